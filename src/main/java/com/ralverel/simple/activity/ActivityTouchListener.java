/*
 * Routes touch events to one of two activities' static touch handlers, picked by the kind fixed at
 * construction, and returns that handler's result as the consumed flag.
 */
package com.ralverel.simple.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ralverel.simple.base.BaseActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final int kind;
    public final BaseActivity activity;

    public ActivityTouchListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kind 0 goes to LengthActivity and any other kind goes to VolumeActivity, so the activity
        // passed in must match the kind or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return LengthActivity.handleTouch((LengthActivity) activity, view, motionEvent);
            default:
                return VolumeActivity.handleTouch((VolumeActivity) activity, view, motionEvent);
        }
    }
}
