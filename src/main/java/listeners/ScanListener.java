package listeners;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/** Called when the media scanner has indexed a finished download. */
public final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {

    private final Context context;

    public ScanListener(Context context) {
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ScanListener", "scanned " + path + " -> " + uri);
    }
}
