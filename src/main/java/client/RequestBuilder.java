package client;

import java.util.LinkedHashMap;
import java.util.Map;

import http.HttpRequest;
import http.HttpUtils;

/** A request described field by field (address, method, headers, body); build() makes the app's request of it. */
public class RequestBuilder {

    public HttpUtils url;
    public String method;
    public String body;
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public void header(String name, String value) {
        headers.put(name, value);
    }

    public HttpRequest build() {
        HttpRequest request = new HttpRequest();
        request.url = url == null ? "" : url.url;
        for (Map.Entry<String, String> e : headers.entrySet()) {
            request.addHeader(e.getKey(), e.getValue());
        }
        if (body != null && !body.isEmpty()) {
            request.body = body;
        }
        if ("POST".equalsIgnoreCase(method)) {
            request.post();
        }
        return request;
    }
}
