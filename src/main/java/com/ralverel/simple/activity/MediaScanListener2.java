package com.ralverel.simple.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ralverel.simple.base.BaseActivity;

/**
 * Passes a finished media scan to the activity that asked for it. The activity must match the
 * type: 0 for AvatarMakeActivity, anything else for PictureColorMakeActivity.
 */
public final class MediaScanListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public final BaseActivity activity;
    public final String path;
    public final int type;

    public MediaScanListener2(BaseActivity activity, String path, int type) {
        this.type = type;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onScanCompleted(String filePath, Uri uri) {
        int type = this.type;
        String path = this.path;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0:
                // Both the stored path and the scanner's own path are passed on. The uri is null
                // when the scan did not add the file.
                AvatarMakeActivity.onImageScanned((AvatarMakeActivity) activity, path, filePath, uri);
                return;
            default:
                PictureColorMakeActivity.onImageScanned((PictureColorMakeActivity) activity, path, filePath, uri);
                return;
        }
    }
}
