/*
 * Receives a loaded bitmap for the owner activity, animates the next layout change of its root
 * view, and posts a BuyerPictureStep with code 2 to the UI thread to apply the image.
 */
package com.ralverel.simple.activity;

import android.graphics.Bitmap;

import androidx.activity.result.LayoutChangeAnimator;
import androidx.appcompat.widget.AppCompatImageView;


import imagetarget.ImageTarget;

public final class BuyerWelfareImageTarget extends ImageTarget {

    public final BuyerWelfareActivity$1 owner;

    public BuyerWelfareImageTarget(BuyerWelfareActivity$1 owner, AppCompatImageView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap) {
        // A null bitmap is ignored, so neither the animation nor the step runs.
        if (bitmap != null) {
            BuyerWelfareActivity$1 callback = owner;
            // The animation is armed before the posted step changes the layout, so that change is
            // the one animated.
            LayoutChangeAnimator.animateNextChange(callback.this$0.binding.getRoot());
            callback.this$0.runOnUiThread(new androidx.constraintlayout.motion.widget.BuyerPictureStep(2, this, bitmap));
        }
    }
}
