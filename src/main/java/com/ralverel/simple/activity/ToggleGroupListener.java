package com.ralverel.simple.activity;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.ralverel.simple.base.BaseActivity;

public final class ToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
   public final int type;
   public final BaseActivity activity;

   public ToggleGroupListener(BaseActivity activity, int type) {
       super();
       this.type = type;
       this.activity = activity;
   }

   @Override
   public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
       switch (this.type) {
           case 0: {
               FontSizeActivity.lambda$setupToggleGroup$2$FontSizeActivity((FontSizeActivity) this.activity, group, checkedId, isChecked);
               break;
           }
           default: {
               PictureWaterActivity.onToggleChanged((PictureWaterActivity) this.activity, group, checkedId, isChecked);
               break;
           }
       }
   }
}
