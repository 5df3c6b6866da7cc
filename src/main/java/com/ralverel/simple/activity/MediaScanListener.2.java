package com.ralverel.simple.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ralverel.simple.base.BaseActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final BaseActivity activity;
    public final String path;

    public MediaScanListener(BaseActivity activity, String path, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        switch (kind) {
            case 0:
            PictureSketchActivity.onSaveComplete((PictureSketchActivity) activity, this.path, scannedPath, uri);
            return;
            default:
            WechatCoverActivity.onImageScanned((WechatCoverActivity) activity, this.path, scannedPath, uri);
            return;
        }
    }

}
