package com.google.android.material.sidesheet;

import android.content.Intent;
import android.view.View;

import com.ralverel.simple.activity.AvatarTwoActivity$2;
import com.ralverel.simple.activity.DownloadActivity;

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
            default:
                // the snackbar's action after an avatar download was queued: open the download list
                AvatarTwoActivity$2 callback = (AvatarTwoActivity$2) this.target;
                callback.this$0.startActivity(new Intent(callback.this$0.context, DownloadActivity.class));
                return;
        }
    }
}
