/*
 * Starts an image pick through a stored ActivityResultLauncher. Index 0 goes through
 * AvatarMakeActivity.launchPicker and any other index through
 * PictureSketchActivity.dispatchOpenImagePicker, with the same launcher and the clicked view
 * passed to either.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener3 implements View.OnClickListener {
    public final int index; public final ActivityResultLauncher launcher;
    public LauncherClickListener3(ActivityResultLauncher launcher, int i) { this.index = i; this.launcher = launcher; }
    @Override public final void onClick(View view) { switch (index) { case 0: AvatarMakeActivity.launchPicker(launcher, view); break; default: PictureSketchActivity.dispatchOpenImagePicker(launcher, view); break; } }
}
