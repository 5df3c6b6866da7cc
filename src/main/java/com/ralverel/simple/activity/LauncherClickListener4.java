/*
 * Click listener that passes its ActivityResultLauncher and the clicked view to an image-pick
 * handler. Kind 0 uses PictureCompressActivity's handler, and every other kind uses
 * PictureTextActivity's, with no state beyond the two final fields.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener4 implements View.OnClickListener {
    // selects which activity handles the click
    public final int kind;
    public final ActivityResultLauncher launcher;

    public LauncherClickListener4(ActivityResultLauncher activityResultLauncher, int i) {
        this.kind = i;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PictureCompressActivity.onPickImageClick(this.launcher, view);
                return;
            default:
                PictureTextActivity.onPickImageClick(this.launcher, view);
                return;
        }
    }
}
