package com.ralverel.simple.utils;

import android.graphics.Color;

public final class InvertedArgbWriter implements ArgbPixelHost.PixelCallback {

    public final int[] pixels;
    public final int width;

    public InvertedArgbWriter(int width, int[] pixels) {
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void onPixel(int x, int y, int alpha, int red, int green, int blue) {
        // Pixels are stored row-major at y * width + x. Alpha is kept and each colour channel
        // becomes 255 minus itself; for example, red 200 becomes 55.
        this.pixels[(y * this.width) + x] =
                Color.argb(
                        alpha,
                        255 - red,
                        255 - green,
                        255 - blue
                );
    }
}
