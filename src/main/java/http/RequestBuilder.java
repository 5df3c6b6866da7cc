package http;

/** The request the music pages use: an HttpRequest (url, headers) sent with a ResultCallback. */
public class RequestBuilder extends HttpRequest {

    public RequestBuilder() {
    }
}
