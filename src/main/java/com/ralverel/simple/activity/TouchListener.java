package com.ralverel.simple.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ralverel.simple.base.BaseActivity;

public final class TouchListener implements View.OnTouchListener {
   public final int type;
   public final BaseActivity activity;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
       switch (this.type) {
           case 0: {
               return LengthActivity.lambda$setupClickListeners$2$LengthActivity((LengthActivity) this.activity, view, event);
           }
           default: {
               return VolumeActivity.lambda$bindEvent$4$VolumeActivity((VolumeActivity) this.activity, view, event);
           }
       }
   }

   public TouchListener(BaseActivity activity, int type) {
       super();
       this.type = type;
       this.activity = activity;
   }
}
