package com.ralverel.simple.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.base.BaseActivity;

import java.util.HashMap;

public final class ActivityActionListener implements View.OnClickListener {
   public final int type;
   public final BaseActivity activity;
   public final Object data;

   public ActivityActionListener(BaseActivity activity, Object data, int type) {
       super();
       this.type = type;
       this.activity = activity;
       this.data = data;
   }

   @Override
   public final void onClick(View v) {
       switch (this.type) {
           case 0: {
               HomeActivity homeActivity = (HomeActivity) this.activity;
               try {
                   Intent intent = new Intent();
                   intent.setAction(HomeActivity.stringDecrypt("", 15));
                   intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(HomeActivity.stringDecrypt("", 15)))));
                   homeActivity.startActivity(intent);
               } catch (Exception e) {
                   e.printStackTrace();
                   ((AlertDialog) this.data).dismiss();
               }
               break;
           }
           default: {
               MovieDetailsActivity.lambda$isystar$17$MovieDetailsActivity((MovieDetailsActivity) this.activity, (HashMap) this.data, v);
               break;
           }
       }
   }
}
