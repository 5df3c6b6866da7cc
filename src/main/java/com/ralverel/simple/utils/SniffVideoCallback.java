package com.ralverel.simple.utils;

/** The callback most list screens hand to a request: a BodyReader of the given kind. */
public abstract class SniffVideoCallback extends BodyReader {

    public SniffVideoCallback(int kind) {
        super(kind);
    }
}
