package network;

import java.util.Map;

import http.HttpUtils;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A JSON POST: params go into the query string, body is the JSON; client, when set, supplies the address. */
public class UpdatePacket extends http.HttpRequest {

    public HttpUtils client;

    @Override
    public UpdatePacket build() {
        if (client != null && (url == null || url.isEmpty())) {
            url = client.url;
        }
        post();
        return this;
    }

    @Override
    public Request toRequest() {
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            target.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder builder = new Request.Builder().url(target.build());
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        builder.post(RequestBody.create(body == null ? "" : body, MediaType.parse(contentType)));
        return builder.build();
    }
}
