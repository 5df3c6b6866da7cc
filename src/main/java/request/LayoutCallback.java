package request;

import http.HttpRequest;
import http.HttpUtils;

/**
 * A JSON POST on the app's OkHttp client: the screens fill the url, the JSON text (params or body)
 * and the media-type holder, then send it with execute()/send() and enqueue a BodyReader.
 */
public class LayoutCallback extends HttpRequest {

    /** The JSON text sent as the body. */
    public String params;
    public String apiName;
    public HttpUtils client;
    public HttpUtils service;

    public LayoutCallback() {
    }

    private LayoutCallback asJsonPost() {
        if (body == null && params != null) {
            body = params;
        }
        post();
        return this;
    }

    @Override
    public LayoutCallback execute() {
        return asJsonPost();
    }

    @Override
    public LayoutCallback send() {
        return asJsonPost();
    }
}
