package androidx.constraintlayout.core;

import android.content.Context;

import http.HttpRequest2;

/** The app's request factory that the shrinker placed in this package: a new request for the screen. */
public final class RequestFactory {

    private RequestFactory() {
    }

    public static HttpRequest2 newRequest(Context context) {
        return new HttpRequest2(context);
    }
}
