/*
 * Receives the media scanner's completion callback. It passes the callback, together with the path
 * stored at construction, to a static handler on IconMakerActivity for type 0 or on
 * ExtractAudioActivity for any other type.
 */
package com.ralverel.simple;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ralverel.simple.activity.ExtractAudioActivity;
import com.ralverel.simple.activity.IconMakerActivity;
import com.ralverel.simple.base.BaseActivity;

/**
 * 媒体文件扫描完成监听器
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int type;
    public final BaseActivity activity;
    /**
     * The path this listener was created with; the handlers receive it separately from the
     * scanner's own path argument s and the resulting Uri.
     */
    public final String path;

    public MediaScanCompletedListener(BaseActivity activity, String path, int type) {
        this.type = type;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String s, Uri uri) {
        switch (type) {
            case 0:
                IconMakerActivity.onScanCompleted((IconMakerActivity) activity, path, s, uri);
                break;
            default:
                ExtractAudioActivity.onAudioSaved((ExtractAudioActivity) activity, path, s, uri);
                break;
        }
    }
}
