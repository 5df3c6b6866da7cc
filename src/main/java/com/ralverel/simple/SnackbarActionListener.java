package com.ralverel.simple;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.IdCardActivity;
import com.ralverel.simple.activity.SearchPictureActivity;

/**
 * The app's click dispatcher for snackbar actions and buttons: {@code kind} selects the action
 * (most open the download manager after a download was queued).
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SnackbarActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                BrowserActivity.dispatchOpenDownloads((BrowserActivity) target, view);
                return;
            case 4:
                IdCardActivity.onQueryClick((IdCardActivity) target, view);
                return;
            case 8:
                SearchPictureActivity.openDownloadPage((SearchPictureActivity) target, view);
                return;
            default:
                Context context = (Context) target;
                context.startActivity(new Intent(context, DownloadActivity.class));
        }
    }
}
