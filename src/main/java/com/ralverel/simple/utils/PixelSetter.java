/*
 * Writes recolored pixels into a row-major int array for a bitmap.
 */
package com.ralverel.simple.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class PixelSetter implements ArgbPixelHost.PixelCallback {

    public final Bitmap bitmap;
    public final int[] pixels;
    public final int width;

    public PixelSetter(Bitmap bitmap, int[] iArr, int i) {
        this.bitmap = bitmap;
        this.pixels = iArr;
        this.width = i;
    }

    @Override
    public final void setPixel(int x, int y, int rgb, int r, int g, int b) {
        // Index is width*y+x, so (3,2) at width 100 lands at 203; alpha comes from the bitmap, RGB
        // from r, g and b.
        this.pixels[(this.width * y) + x] = Color.argb(Color.alpha(this.bitmap.getPixel(x, y)), r, g, b);
    }
}
