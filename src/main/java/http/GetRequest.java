package http;

/** The request type the music screens fetch with; see HttpRequest. */
public class GetRequest extends HttpRequest {
}
