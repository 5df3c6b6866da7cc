package request;

import http.HttpRequest;

/** A JSON POST that carries the site's cookie: the body set by the screen, the cookie as a header. */
public class PostRequest extends HttpRequest {

    public String cookie;

    public PostRequest() {
    }

    @Override
    public PostRequest build() {
        if (cookie != null && !cookie.isEmpty()) {
            addHeader("Cookie", cookie);
        }
        post();
        return this;
    }
}
