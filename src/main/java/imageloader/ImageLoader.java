package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import http.HttpUtils;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Loads a picture from the network on the calling thread (the rich-text view calls it off the main thread). */
public final class ImageLoader {

    private static ImageLoader instance;

    private ImageLoader() {
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /** The decoded picture at url, or null when it cannot be fetched or decoded. */
    public Bitmap loadImageSync(String url) {
        try (Response response = HttpUtils.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return BitmapFactory.decodeStream(body.byteStream());
        } catch (Exception e) {
            return null;
        }
    }
}
