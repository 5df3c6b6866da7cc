package com.ralverel.simple.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Encodes a query value for a URL (UTF-8). */
public final class UrlUtils {

    private UrlUtils() {
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return value;
        }
    }
}
