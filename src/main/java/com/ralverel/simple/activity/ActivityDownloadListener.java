/*
 * Forwards a WebView download request to one of two activities' static startDownload handlers,
 * chosen by the kind given at construction. Kind 0 goes to AvatarMakeActivity and any other value
 * to LanzouUrlActivity, so the activity passed in must be that subclass or the cast throws
 * ClassCastException when a download starts.
 */
package com.ralverel.simple.activity;

import android.webkit.DownloadListener;

import com.ralverel.simple.base.BaseActivity;

public final class ActivityDownloadListener implements DownloadListener {
    public final int kind;
    public final BaseActivity activity;

    public ActivityDownloadListener(BaseActivity baseactivity, int i) {
        kind = i;
        activity = baseactivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch( kind) {
        case 0:
            AvatarMakeActivity.startDownload((AvatarMakeActivity) activity, url, userAgent, contentDisposition, mimetype, contentLength);
            break;
        default:
            LanzouUrlActivity.startDownload((LanzouUrlActivity) activity, url, userAgent, contentDisposition, mimetype, contentLength);
            break;
        }
    }
}
