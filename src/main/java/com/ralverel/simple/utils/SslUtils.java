package com.ralverel.simple.utils;

/** The TLS protocol name the app's SSL contexts are made with. */
public final class SslUtils {

    private SslUtils() {
    }

    public static String getProtocol() {
        return "TLS";
    }
}
