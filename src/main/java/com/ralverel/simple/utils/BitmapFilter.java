package com.ralverel.simple.utils;

import android.graphics.Bitmap;

public abstract class BitmapFilter {
    public Bitmap bitmap;

    public interface PixelCallback {

    }

    public BitmapFilter.PixelCallback callback;
}
