package requests;

/** Builds the launcher's config request url: the line's url with an optional query pair. */
public final class RequestFactory {

    private RequestFactory() {
    }

    public static String create(String url, String name, String value) {
        if (name == null || name.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + name + "=" + (value == null ? "" : value);
    }
}
