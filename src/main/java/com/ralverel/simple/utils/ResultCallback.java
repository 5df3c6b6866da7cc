package com.ralverel.simple.utils;

/** A string answer (BodyReader) handed to onSuccess(Object); failures reach onFailure / onError. */
public abstract class ResultCallback extends BodyReader {

    public ResultCallback(int kind) {
        super(kind);
    }

    @Override
    public void onSuccess(int code, Object body) {
        onSuccess(body);
    }

    public void onSuccess(Object result) {
    }
}
