package request;

import http.HttpRequest;
import http.HttpUtils;

/** A POST of a JSON body (or of form params) to url, or to the endpoint's address when no url is set. */
public class RequestBuilder extends HttpRequest {

    public HttpUtils endpoint;

    public RequestBuilder() {
    }

    @Override
    public RequestBuilder build() {
        if ((url == null || url.isEmpty()) && endpoint != null) {
            url = endpoint.url;
        }
        post();
        return this;
    }
}
