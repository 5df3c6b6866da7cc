/*
 * Opens a media scanner connection on construction and scans pendingPath with mimeType once
 * connected.
 */
package com.ralverel.simple.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public String mimeType;
    public final MediaScannerConnection mMs;
    public String pendingPath;

    public MediaScanner(Context context) {
        this.mMs = new MediaScannerConnection(context, this);
        this.mMs.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        // pendingPath must be set before the connection completes; both fields are cleared
        // afterwards, so each connection scans at most one file.
        if (this.pendingPath != null) {
            this.mMs.scanFile(this.pendingPath, this.mimeType);
        }
        this.pendingPath = null;
        this.mimeType = null;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }

}
