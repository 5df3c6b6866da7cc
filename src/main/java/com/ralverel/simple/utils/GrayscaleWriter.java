package com.ralverel.simple.utils;

import android.graphics.Color;

/**
 * @Description: 图片处理
 */

public final class GrayscaleWriter implements ArgbPixelHost.PixelCallback {
    public final int[] pixels;
    public final int width;

    public GrayscaleWriter(int width, int[] pixels) {
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void writeGrayPixel(int x, int y, int a, int r, int g, int b) {
        // This is a plain unweighted mean, so pure red (255, 0, 0) becomes 85. Alpha is kept as
        // given.
        int gray = (r + g + b) / 3;
        // The array is row-major, so it must hold at least width * height entries.
        pixels[y * width + x] = Color.argb(a, gray, gray, gray);
    }
}
