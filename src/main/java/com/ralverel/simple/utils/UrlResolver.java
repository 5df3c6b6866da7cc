package com.ralverel.simple.utils;

/** The q= value of kuwo's convert_url request for a download (see MediaQuery). */
public final class UrlResolver {

    /** The query encoder in use. */
    public static final MediaQuery config = MediaQuery.INSTANCE;

    private UrlResolver() {
    }

    public static String resolve(String query) {
        return MediaQuery.sign(query);
    }
}
