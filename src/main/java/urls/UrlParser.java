package urls;

import http.HttpUtils;
import okhttp3.HttpUrl;

/** Checks an address the way OkHttp does and makes a request for it; a bad one throws IllegalArgumentException. */
public final class UrlParser {

    private UrlParser() {
    }

    public static HttpUtils parse(String address) {
        return HttpUtils.create(HttpUrl.get(address).toString());
    }
}
