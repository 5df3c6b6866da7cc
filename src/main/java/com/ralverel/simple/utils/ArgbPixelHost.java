package com.ralverel.simple.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Walks the pixels of a bitmap and hands each one, split into its channels, to a callback.
 */
public final class ArgbPixelHost {

    /** One pixel: x, y, then four values (alpha, red, green, blue unless the caller says otherwise). */
    public interface PixelCallback {
        default void pixel(int x, int y, int a, int r, int g, int b) {
            mapPixel(x, y, a, r, g, b);
            onPixel(x, y, a, r, g, b);
            setPixel(x, y, a, r, g, b);
            writeGrayPixel(x, y, a, r, g, b);
            writePixel(x, y, a, r, g, b);
        }

        default void mapPixel(int x, int y, int a, int r, int g, int b) {
        }

        default void onPixel(int x, int y, int a, int r, int g, int b) {
        }

        default void setPixel(int x, int y, int a, int r, int g, int b) {
        }

        default void writeGrayPixel(int x, int y, int a, int r, int g, int b) {
        }

        default void writePixel(int x, int y, int a, int r, int g, int b) {
        }
    }

    private ArgbPixelHost() {
    }

    /** Calls the callback with (x, y, alpha, red, green, blue) of every pixel of the bitmap. */
    public static void forEachPixel(Bitmap bitmap, PixelCallback callback) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] source = new int[width * height];
        bitmap.getPixels(source, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = source[y * width + x];
                callback.pixel(x, y, Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            }
        }
    }

    /** A bitmap of the given size made of the pixels a writer has filled in. */
    public static Bitmap toBitmap(int[] pixels, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
