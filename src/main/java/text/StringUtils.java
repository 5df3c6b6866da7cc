package text;

import java.io.UnsupportedEncodingException;

/** String helpers of the main screen. */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text between the first {@code open} and the next {@code close} after it; null when either is absent. */
    public static String substringBetween(String str, String open, String close) throws UnsupportedEncodingException {
        if (str == null || open == null || close == null) {
            return null;
        }
        int start = str.indexOf(open);
        if (start != -1) {
            int end = str.indexOf(close, start + open.length());
            if (end != -1) {
                return str.substring(start + open.length(), end);
            }
        }
        return null;
    }
}
