package media;

import okhttp3.MediaType;

/** Parses a content type the way OkHttp reads it; an unparseable one is kept as given. */
public final class ContentTypes {

    private ContentTypes() {
    }

    public static String parse(String contentType) {
        MediaType type = MediaType.parse(contentType);
        return type == null ? contentType : type.toString();
    }
}
