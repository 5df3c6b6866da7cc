package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The app's shared OkHttp client and the request factories its screens call. */
public class HttpUtils extends HttpRequest {

    private static OkHttpClient client;

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static HttpUtils create(String url) {
        HttpUtils request = new HttpUtils();
        request.url = url;
        return request;
    }

    public static HttpUtils createRequest(String url) {
        return create(url);
    }

    public static HttpUtils get(String url) {
        return create(url);
    }

    public static HttpUtils getUrl(String url) {
        return create(url);
    }

    public static HttpUtils resolve(String url) {
        return create(url);
    }
}
