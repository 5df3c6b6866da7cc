package com.ralverel.simple.widget;

import android.animation.ValueAnimator;

/** Turns the wheel to each value of the spin animation. */
public final class PanUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RotatePan pan;

    public PanUpdateListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        pan.currentAngle = (Integer) animation.getAnimatedValue();
        pan.postInvalidateOnAnimation();
    }
}
