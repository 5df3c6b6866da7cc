package transformations;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that turns a picture into a pencil sketch: the grey picture is "colour dodged" with a blurred
 * copy of its negative, so flat areas go white and edges stay dark.
 */
public class SketchTransformation extends BitmapTransformation {
    private static final String ID = "transformations.SketchTransformation.1";
    private static final int RADIUS = 3;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return sketch(toTransform);
    }

    /** The sketch of source, of the same size. */
    public static Bitmap sketch(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] grey = new int[pixels.length];
        int[] inverted = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            grey[i] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            inverted[i] = 255 - grey[i];
        }
        int[] blurred = boxBlur(inverted, width, height, RADIUS);
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int b = blurred[i];
            int value = b >= 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - b));
            out[i] = Color.argb(Color.alpha(pixels[i]), value, value, value);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    /** Mean over a (2r+1) x (2r+1) square, clipped at the borders. */
    static int[] boxBlur(int[] values, int width, int height, int r) {
        int[] horizontal = new int[values.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sum = 0;
                int count = 0;
                for (int dx = Math.max(0, x - r); dx <= Math.min(width - 1, x + r); dx++) {
                    sum += values[y * width + dx];
                    count++;
                }
                horizontal[y * width + x] = sum / count;
            }
        }
        int[] out = new int[values.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sum = 0;
                int count = 0;
                for (int dy = Math.max(0, y - r); dy <= Math.min(height - 1, y + r); dy++) {
                    sum += horizontal[dy * width + x];
                    count++;
                }
                out[y * width + x] = sum / count;
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SketchTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
