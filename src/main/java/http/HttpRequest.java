package http;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import callback.ResponseCallback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request on the app's OkHttp client: fill url, headers, params, body or parts, then send it
 * with one of the enqueue forms. GET unless a body, parts or post() make it a POST. A request
 * that cannot be built (an empty or bad url) reaches the callback's failure, like a network error.
 */
public class HttpRequest {

    public String url = "";
    public HashMap<String, String> headers = new HashMap<>();
    public HashMap<String, String> params = new HashMap<>();
    public String body;
    public String contentType = "application/json; charset=utf-8";
    public ArrayList<FilePart> parts = new ArrayList<>();
    public Context context;
    private boolean post;

    public static class FilePart {
        public final String name;
        public final String fileName;
        public final File file;

        public FilePart(String name, String fileName, File file) {
            this.name = name;
            this.fileName = fileName;
            this.file = file;
        }
    }

    public HttpRequest() {
    }

    public HttpRequest(Context context) {
        this.context = context;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void header(String name, String value) {
        addHeader(name, value);
    }

    public void setHeader(String name, String value) {
        addHeader(name, value);
    }

    public void setHeadRaw(String name, String value) {
        addHeader(name, value);
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public HttpRequest post() {
        post = true;
        return this;
    }

    // Chained forms under which the app's screens prepare a request before enqueueing it.
    public HttpRequest build() { return this; }
    public HttpRequest create() { return this; }
    public HttpRequest execute() { return this; }
    public HttpRequest get() { return this; }
    public HttpRequest getCall() { return this; }
    public HttpRequest getCallback() { return this; }
    public HttpRequest getCaller() { return this; }
    public HttpRequest getListener() { return this; }
    public HttpRequest getRequest() { return this; }
    public HttpRequest listener() { return this; }
    public HttpRequest newCall() { return this; }
    public HttpRequest prepare() { return this; }
    public HttpRequest request() { return this; }
    public HttpRequest send() { return this; }
    public HttpRequest sendGet() { return this; }

    /** Builds the OkHttp request; throws IllegalArgumentException for a bad url. */
    public Request toRequest() {
        String target = url;
        boolean isPost = post || body != null || !parts.isEmpty();
        if (!isPost && !params.isEmpty()) {
            okhttp3.HttpUrl.Builder b = okhttp3.HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                b.addQueryParameter(e.getKey(), e.getValue());
            }
            target = b.build().toString();
        }
        Request.Builder builder = new Request.Builder().url(target);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (isPost) {
            RequestBody requestBody;
            if (!parts.isEmpty()) {
                MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> e : params.entrySet()) {
                    mb.addFormDataPart(e.getKey(), e.getValue());
                }
                for (FilePart part : parts) {
                    mb.addFormDataPart(part.name, part.fileName,
                            RequestBody.create(part.file, MediaType.parse("application/octet-stream")));
                }
                requestBody = mb.build();
            } else if (body != null) {
                requestBody = RequestBody.create(body, MediaType.parse(contentType));
            } else {
                FormBody.Builder fb = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    fb.add(e.getKey(), e.getValue());
                }
                requestBody = fb.build();
            }
            builder.post(requestBody);
        }
        return builder.build();
    }

    public void enqueue(ResponseCallback callback) {
        Request request;
        try {
            request = toRequest();
        } catch (RuntimeException e) {
            callback.postFailure(e);
            return;
        }
        HttpUtils.getClient().newCall(request).enqueue(callback);
    }

    public void execute(ResponseCallback callback) { enqueue(callback); }
    public void send(ResponseCallback callback) { enqueue(callback); }
    public void callback(ResponseCallback callback) { enqueue(callback); }
    public void callBack(ResponseCallback callback) { enqueue(callback); }
    public void setCallback(ResponseCallback callback) { enqueue(callback); }
    public void setReader(ResponseCallback callback) { enqueue(callback); }
    public void getAsString(ResponseCallback callback) { enqueue(callback); }
}
