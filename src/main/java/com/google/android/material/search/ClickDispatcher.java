package com.google.android.material.search;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.ralverel.simple.activity.AppSearchActivity$1;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.SearchPictureActivity;
import com.ralverel.simple.activity.ShortVideoTestActivity$1;

/** The app's own click dispatcher that the shrinker placed in this package: {@code kind} selects the action. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                // the snackbar's action after an app download was queued: open the download list
                AppSearchActivity$1 callback = (AppSearchActivity$1) this.target;
                callback.outer.startActivity(new Intent(callback.outer.context, DownloadActivity.class));
                return;
            }
            case 13:
                SearchPictureActivity.launchFilePicker((ActivityResultLauncher) this.target, view);
                return;
            default: {
                // the snackbar's action after a video download was queued: open the download list
                ShortVideoTestActivity$1 callback = (ShortVideoTestActivity$1) this.target;
                callback.outer.startActivity(new Intent(callback.outer.context, DownloadActivity.class));
                return;
            }
        }
    }
}
