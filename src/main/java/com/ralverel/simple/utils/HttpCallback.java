package com.ralverel.simple.utils;

import java.io.IOException;

import callback.ResponseCallback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Callback of one request that wants the body as text: onSuccess gets it, onError the failure. */
public abstract class HttpCallback extends ResponseCallback {
    public final int kind;

    public HttpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object readByKind(Response source, int tag) {
        ResponseBody body = source.body();
        if (body == null) {
            return "";
        }
        try {
            return body.string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
