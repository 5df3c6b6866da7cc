/*
 * Callback for a finished media scan. For kind 0 it forwards the result to BilibiliCoverActivity.
 * For any other kind it broadcasts the scanned Uri, closes the shared loading dialog and shows a
 * toast with the saved path.
 */
package com.ralverel.simple.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.res.SavedPathToast;

import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.utils.Utils;

public final class MediaScanListener3 implements MediaScannerConnection.OnScanCompletedListener {
    // selects which handler runs after the scan
    public final int kind;
    public final Context context;
    public final String filePath;

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        switch (this.kind) {
            case 0:
                // Requires context to be a BilibiliCoverActivity; the stored file path is passed
                // along with the scanned path and Uri.
                BilibiliCoverActivity.onScanComplete((BilibiliCoverActivity) this.context, this.filePath, str, uri);
                return;
            default:
                // The Uri produced by the scan is set as the intent's data before the broadcast is
                // sent through the stored context.
                Intent intent = new Intent(KeywordRouter.decodeHex(""));
                intent.setData(uri);
                this.context.sendBroadcast(intent);
                // The loading dialog is closed before the toast is posted through runOnUiThread,
                // which requires context to be an Activity in this branch.
                Utils.loadingDialog.dismiss();
                ((Activity) this.context).runOnUiThread(new SavedPathToast(4, this.context, this.filePath));
                return;
        }
    }

    public MediaScanListener3(Context context, String str, int i) {
        this.kind = i;
        this.context = context;
        this.filePath = str;
    }
}
