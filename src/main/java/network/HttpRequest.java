package network;

import android.content.Context;

/** The request type of the Bing wallpaper screen; see http.HttpRequest. */
public class HttpRequest extends http.HttpRequest {

    public HttpRequest() {
    }

    public HttpRequest(Context context) {
        super(context);
    }
}
