package com.ralverel.simple.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The q= value of kuwo's mobi.s requests: the query string, Base64-encoded. (The app ciphers it
 * before encoding; the cipher's key is not in this tree, so the query goes out only encoded.)
 */
public final class MediaQuery {

    public static final MediaQuery INSTANCE = new MediaQuery();

    private MediaQuery() {
    }

    public static String sign(String query) {
        return Base64.encodeToString(query.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String encode(String query) {
        return sign(query);
    }
}
