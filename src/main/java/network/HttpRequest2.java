package network;

import android.content.Context;

/** The request type the launcher and the live screens use; see http.HttpRequest. */
public class HttpRequest2 extends http.HttpRequest {

    public HttpRequest2() {
    }

    public HttpRequest2(Context context) {
        super(context);
    }

    @Override
    public HttpRequest2 send() {
        return this;
    }
}
