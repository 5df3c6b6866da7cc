/*
 * Starts an image picker from a click by passing the stored ActivityResultLauncher to a static
 * launchPicker method. Kind 0 uses PictureColorActivity's method and any other kind uses
 * PictureGreyActivity's. The launcher must already be registered when the click arrives.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityResultLauncher launcher;

    public LauncherClickListener(ActivityResultLauncher activityResultLauncher, int i) {
        this.kind = i;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PictureColorActivity.launchPicker(this.launcher, view);
                return;
            default:
                PictureGreyActivity.launchPicker(this.launcher, view);
                return;
        }
    }
}
