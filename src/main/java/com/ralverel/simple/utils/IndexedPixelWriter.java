package com.ralverel.simple.utils;

import android.graphics.Color;

public final class IndexedPixelWriter implements ArgbPixelHost.PixelCallback {

    public final int[] pixels;

    public final int width;

    /*
     * 调色板，按索引取各通道的颜色分量
     */
    public final int[] palette;

    @Override
    public final void writePixel(int x, int y, int alpha, int redIndex,
        int greenIndex, int blueIndex) {
        this.pixels[y * this.width + x] = Color.argb(alpha,
            this.palette[redIndex], this.palette[greenIndex],
            this.palette[blueIndex]);
    }

    public IndexedPixelWriter(int[] pixels, int[] palette, int width) {
        this.pixels = pixels;
        this.width = width;
        this.palette = palette;
    }

}
