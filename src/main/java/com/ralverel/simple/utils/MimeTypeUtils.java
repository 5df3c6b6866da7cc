package com.ralverel.simple.utils;

/** The MIME type of a file by its extension (StringDecoder's table; star/star when unknown). */
public final class MimeTypeUtils {

    private MimeTypeUtils() {
    }

    public static String getMimeType(String filePath) {
        return StringDecoder.lookupValue(filePath);
    }
}
