package net;

import android.webkit.CookieManager;

/** The cookies the app's web views keep, by address. */
public final class HttpUtils {

    private HttpUtils() {
    }

    /** The cookie header the web views hold for url, or null when there is none. */
    public static String getCookie(String url) {
        try {
            return CookieManager.getInstance().getCookie(url);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
