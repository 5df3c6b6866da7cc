package com.ralverel.simple.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewParent;

/** When the wheel stops: re-enables the start button, slows the lights and reports the sector. */
public final class PanAnimatorListener extends AnimatorListenerAdapter {

    public final RotatePan pan;

    public PanAnimatorListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        pan.currentAngle = (pan.currentAngle % 360 + 360) % 360;
        ViewParent parent = pan.getParent();
        if (parent instanceof LuckPanLayout) {
            LuckPanLayout layout = (LuckPanLayout) parent;
            layout.setStartBtnEnable(true);
            layout.setDelayTime(LuckPanLayout.DEFAULT_DELAY);
            layout.onPanStopped(pan.queryPosition());
        }
    }
}
