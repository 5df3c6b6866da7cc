package app.http;

/** The request type the item screens build and enqueue; see http.HttpRequest. */
public class RequestBuilder extends http.HttpRequest {
}
