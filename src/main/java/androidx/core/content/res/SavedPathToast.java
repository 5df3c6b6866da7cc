package androidx.core.content.res;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's own UI-thread step after a saved file was scanned into the media store (R8 placed it in
 * this library package): tells where the file now is.
 */
public final class SavedPathToast implements Runnable {
    public final int kind;
    public final Context context;
    public final String path;

    public SavedPathToast(int kind, Context context, String path) {
        this.kind = kind;
        this.context = context;
        this.path = path;
    }

    @Override
    public final void run() {
        Toast.makeText(context, path, Toast.LENGTH_LONG).show();
    }
}
