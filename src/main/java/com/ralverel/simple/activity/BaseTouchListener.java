/*
 * Forwards touch events to LengthActivity when id is 0 and to VolumeActivity for any other id. The
 * stored BaseActivity is cast to match, and the handler's boolean is returned as the flag that
 * says whether the touch was consumed.
 */
package com.ralverel.simple.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ralverel.simple.base.BaseActivity;

public final class BaseTouchListener implements View.OnTouchListener {
    public final int id;
    public final BaseActivity activity;

    public BaseTouchListener(BaseActivity baseActivity, int i) {
        this.id = i;
        this.activity = baseActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.id;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                return LengthActivity.onInputTouch((LengthActivity) baseActivity, view, motionEvent);
            default:
                return VolumeActivity.onValueTouch((VolumeActivity) baseActivity, view, motionEvent);
        }
    }
}
