/*
 * Pixel callback that copies one Bitmap pixel into an ARGB array and rescales each colour channel
 * against a divisor passed on each call. The bitmap, the output array and its row width are fixed
 * at construction, and each mapPixel call reads (x, y) and writes index y * width + x.
 */
package com.ralverel.simple.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class PixelMapper implements ArgbPixelHost.PixelCallback {
    public final Bitmap bitmap;
    public final int[] pixels;
    public final int width;

    public PixelMapper(Bitmap bitmap, int[] pixels, int width) {
        this.bitmap = bitmap;
        this.pixels = pixels;
        this.width = width;
    }

    @Override // ArgbPixelHost.PixelCallback
    public final void mapPixel(int x, int y, int unused, int finalWidth, int finalHeight, int index) {
        int pixelColor = bitmap.getPixel(x, y);
        int red = Color.red(pixelColor);
        int green = Color.green(pixelColor);
        int blue = Color.blue(pixelColor);

        int pixelIndex = (y * width) + x;
        // Each channel becomes 255 × value / divisor and alpha is always 255. For example, red 128
        // over finalWidth 255 gives 128, and a zero channel gives 255 / Infinity = 0.
        pixels[pixelIndex] = Color.argb(255,
                (int) (255.0f / ((float) finalWidth / red)),
                (int) (255.0f / ((float) finalHeight / green)),
                (int) (255.0f / ((float) index / blue)));
    }
}
