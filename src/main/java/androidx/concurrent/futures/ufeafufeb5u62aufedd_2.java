package androidx.concurrent.futures;

/** The app's own string helper that the shrinker placed in this package: the parse API address followed by the page address. */
public final class ufeafufeb5u62aufedd_2 {

    private ufeafufeb5u62aufedd_2() {
    }

    public static String ﺵﺱﻭع(String api, String pageUrl) {
        return api + pageUrl;
    }
}
