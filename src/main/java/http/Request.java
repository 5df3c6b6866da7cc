package http;

/** The request type the list screens post with; see HttpRequest. */
public class Request extends HttpRequest {
}
