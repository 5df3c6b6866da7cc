package kotlinx.coroutines.internal;

import java.util.Locale;

/** The app's own matcher that the shrinker placed in this package: whether a loaded resource address is a video stream. */
public final class VideoAddressMatcher {

    private static final String[] VIDEO_TYPES = {".m3u8", ".mp4", ".flv", ".m4v", ".mkv", ".mov", ".webm", ".ts"};

    public boolean matches(String url) {
        if (url == null) {
            return false;
        }
        String path = url.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        for (String type : VIDEO_TYPES) {
            if (path.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    /** The stream type of a matching address (its extension without the dot). */
    public String typeOf(String url) {
        String path = url.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('.') + 1);
    }
}
