package com.ralverel.simple.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The kind picks which activity's image picker runs with the launcher. Anything other than 0 or 1
 * goes to PictureWaterActivity.
 */
public final class LauncherClickListener2 implements View.OnClickListener {
    public final ActivityResultLauncher launcher;
    public final int kind;

    public LauncherClickListener2(ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        ActivityResultLauncher launcher = this.launcher;
        switch (kind) {
            case 0:
                AvatarMakeActivity.launchImagePicker(launcher, view);
                return;
            case 1:
                PictureHideActivity.launchImagePicker(launcher, view);
                return;
            default:
                PictureWaterActivity.launchImagePicker(launcher, view);
        }
    }
}
