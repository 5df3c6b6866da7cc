package com.ralverel.simple.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.fragment.SniffVideoFragment;
import com.ralverel.simple.hide.chiguawang.CgwActivity;
import com.ralverel.simple.hide.wowoshequ.WwPlayerActivity;
import com.ralverel.simple.hide.xiangjiao.XjPlayerActivity;

public final class MultiActionClickListener implements View.OnClickListener {
   public final int type;
   public final Object target;

   public MultiActionClickListener(int type, Object target) {
       super();
       this.type = type;
       this.target = target;
   }

   @Override
   public final void onClick(View view) {
       switch (this.type) {
           case 0: {
               AppManagerActivity.lambda$initViews$5$AppManagerActivity((AppManagerActivity) this.target, view);
               break;
           }
           case 1: {
               ((DictionaryActivity) this.target).binding.fab.performClick();
               break;
           }
           case 2: {
               ((FontSizeActivity) this.target).binding.button2.performClick();
               break;
           }
           case 3: {
               IdiomActivity.onQueryClick((IdiomActivity) this.target, view);
               break;
           }
           case 4: {
               LanzouUrlActivity.lambda$setupClickListeners$3$LanzouUrlActivity((LanzouUrlActivity) this.target, view);
               break;
           }
           case 5: {
               LrcSearchActivity.performSearch((LrcSearchActivity) this.target, view);
               break;
           }
           case 6: {
               PictureClarityActivity.lambda$setupClickListeners$0$PictureClarityActivity((PictureClarityActivity) this.target, view);
               break;
           }
           case 7: {
               PictureColorMakeActivity.generateAndShowDialog((PictureColorMakeActivity) this.target, view);
               break;
           }
           case 8: {
               PictureHideActivity.lambda$setupClickListeners$1$PictureHideActivity((PictureHideActivity) this.target, view);
               break;
           }
           case 9: {
               PictureWaterActivity.onSelectColorClick((PictureWaterActivity) this.target, view);
               break;
           }
           case 10: {
               RandomBeautiesActivity.lambda$setupClickListeners$1$RandomBeautiesActivity((RandomBeautiesActivity) this.target, view);
               break;
           }
           case 11: {
               ShortVideoActivity$1 host = ((ShortVideoDownloadCallback) this.target).host;
               ActivityOptions.makeSceneTransitionAnimation((Activity) host.this$0.context, view,
                       ShortVideoDownloadCallback.decodeString5("1b6b7e62707770706b6c"));
               ShortVideoActivity activity = host.this$0;
               Context context = activity.context;
               activity.startActivity(new Intent(context, DownloadActivity.class));
               break;
           }
           case 12: {
               ((AlertDialog) this.target).dismiss();
               break;
           }
           case 13: {
               VideoParseBrowserActivity.lambda$setupClickListeners$1$VideoParseBrowserActivity((VideoParseBrowserActivity) this.target, view);
               break;
           }
           case 14: {
               WallpaperTwoActivity$5 wallpaperCallback = (WallpaperTwoActivity$5) this.target;
               WallpaperTwoActivity activity = wallpaperCallback.this$0;
               Context context = activity.context;
               activity.startActivity(new Intent(context, DownloadActivity.class));
               break;
           }
           case 15: {
               ((WordBoardActivity) this.target).binding.fab.performClick();
               break;
           }
           case 16: {
               SniffVideoFragment.handleOpenDownloads((SniffVideoFragment) this.target, view);
               break;
           }
           case 17: {
               ((CgwActivity) this.target).onBackPressed();
               break;
           }
           case 18: {
               ((WwPlayerActivity) this.target).onBackPressed();
               break;
           }
           default: {
               ((XjPlayerActivity) this.target).onBackPressed();
               break;
           }
       }
   }
}
