package com.ralverel.simple.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.core.view.inputmethod.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.media.events.MultiEventRouter;

public abstract class BitmapFilter {
    public Bitmap bitmap;

    public interface PixelCallback {

    }

    /** Told (through the app's dispatchers) when the nine tiles are ready or the cut failed. */
    public interface Callback extends PixelCallback {

    }

    public BitmapFilter.PixelCallback callback;

    public BitmapFilter.Callback pixelCallback;

    public void setCallback(BitmapFilter.Callback callback) {
        this.callback = callback;
        // Both fields always refer to the same object after this call; only the field named
        // callback is typed as the wider PixelCallback.
        this.pixelCallback = callback;
    }

    /** Cuts bitmap into nine tiles off the main thread, then hands them (or the failure) back on the main thread. */
    public void start() {
        // The handler is bound to the main looper, so results are posted to the main thread
        // whichever thread calls start().
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Any Throwable from the cut, including cutNine's IllegalArgumentException for
                // tiny images, goes to the failure dispatch rather than the tiles dispatch.
                List<Bitmap> tiles = cutNine(bitmap);
                handler.post(() -> new CallbackDispatcher(0, this).accept(tiles));
            } catch (Throwable t) {
                handler.post(() -> new MultiEventRouter(0, this).accept(t));
            }
        }).start();
    }

    /** The largest centred square of source, cut into 3 x 3 tiles, row by row. */
    public static List<Bitmap> cutNine(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        // Integer division drops the remainder. For example, 100x70 gives side 70, tile 23, a
        // 69-pixel square, left (100-69)/2 = 15 and top (70-69)/2 = 0.
        int tile = side / 3;
        if (tile == 0) {
            throw new IllegalArgumentException("image too small: " + source.getWidth() + "x" + source.getHeight());
        }
        int left = (source.getWidth() - tile * 3) / 2;
        int top = (source.getHeight() - tile * 3) / 2;
        List<Bitmap> tiles = new ArrayList<>(9);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                Bitmap part = Bitmap.createBitmap(source, left + column * tile, top + row * tile, tile, tile);
                // A tile that is the source object itself is copied to ARGB_8888, so no list entry
                // is the source bitmap.
                tiles.add(part == source ? source.copy(Bitmap.Config.ARGB_8888, false) : part);
            }
        }
        return tiles;
    }
}
