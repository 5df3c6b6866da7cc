/*
 * Puts a loaded cover bitmap into the activity's img view and closes the shared loading dialog.
 */
package com.ralverel.simple.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralverel.simple.utils.Utils;

import imagetarget.ImageTarget;

public final class CoverImageTarget extends ImageTarget {

    public final BilibiliCoverActivity$2 owner;

    public CoverImageTarget(BilibiliCoverActivity$2 owner, AppCompatImageView img) {
        super(img);
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap) {
        // With a null bitmap nothing happens, so the loading dialog stays open.
        if (bitmap != null) {
            Utils.loadingDialog.dismiss();
            owner.this$0.binding.img.setImageBitmap(bitmap);
        }
    }
}
