package http;

import android.content.Context;

/** The request type most screens use; see HttpRequest. */
public class HttpRequest2 extends network.HttpRequest2 {

    public HttpRequest2() {
    }

    public HttpRequest2(Context context) {
        super(context);
    }

    @Override public HttpRequest2 build() { return this; }
    @Override public HttpRequest2 create() { return this; }
    @Override public HttpRequest2 execute() { return this; }
    @Override public HttpRequest2 get() { return this; }
    @Override public HttpRequest2 getCall() { return this; }
    @Override public HttpRequest2 getCallback() { return this; }
    @Override public HttpRequest2 getCaller() { return this; }
    @Override public HttpRequest2 getListener() { return this; }
    @Override public HttpRequest2 getRequest() { return this; }
    @Override public HttpRequest2 listener() { return this; }
    @Override public HttpRequest2 newCall() { return this; }
    @Override public HttpRequest2 post() { super.post(); return this; }
    @Override public HttpRequest2 send() { return this; }
}
