package com.ralverel.simple;

import com.ralverel.simple.utils.BodyReader;

/** Reads the answer of the token url that MainActivity found in its start intent into MainActivity.cgw_token. */
public final class InputBodyReader extends BodyReader {
    public final MainActivity activity;

    public InputBodyReader(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onConfigResult(int kind, Object item) {
        MainActivity.cgw_token = String.valueOf(item).trim();
    }
}
