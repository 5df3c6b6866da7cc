package androidx.concurrent.futures;

/** The app's own string helper that the shrinker placed in this package: the parse API address followed by the page address. */
public final class ParseAddress {

    private ParseAddress() {
    }

    public static String of(String api, String pageUrl) {
        return api + pageUrl;
    }
}
