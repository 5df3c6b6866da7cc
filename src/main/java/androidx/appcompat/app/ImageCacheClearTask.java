package androidx.appcompat.app;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * The app's background task for the drawer's menu_4: run on its own thread, it clears the
 * image cache on disk (Glide requires that off the main thread).
 */
public final class ImageCacheClearTask implements Runnable {
    public final Context context;
    public final int kind;

    public ImageCacheClearTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                Glide.get(context).clearDiskCache();
        }
    }
}
