package com.ralverel.simple.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class ClassDescriptor implements View.OnClickListener {
    public final int kind;
    public final ActivityResultLauncher launcher;

    /**
     * The launcher comes before kind in the constructor, the reverse of the field order.
     */
    public ClassDescriptor(ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
            this.launcher.launch("video/*");
            return;
            default:
            PictureHideActivity.onSelectClick(this.launcher, v);
            return;
        }
    }

}
