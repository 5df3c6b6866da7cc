package com.ralverel.simple.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.chengtao.pianoview.utils.HiddenPictureSavedStep;
import com.ralverel.simple.utils.Utils;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
   public final int type;
   public final Object owner;
   public final String path;

   public MediaScanListener(Object owner, String path, int type) {
       super();
       this.type = type;
       this.owner = owner;
       this.path = path;
   }

   @Override
   public final void onScanCompleted(String scannedPath, Uri uri) {
       switch (this.type) {
           case 0: {
               PictureClarityActivity.lambda$enhanceImage$2$PictureClarityActivity((PictureClarityActivity) this.owner, this.path, scannedPath, uri);
               break;
           }
           case 2: {
               PictureSketchActivity.dispatchSaveComplete((PictureSketchActivity) this.owner, this.path, scannedPath, uri);
               break;
           }
           case 3: {
               WechatCoverActivity.onImageScanned((WechatCoverActivity) this.owner, this.path, scannedPath, uri);
               break;
           }
           default: {
               PictureHideActivity$1 hideCallback = (PictureHideActivity$1) this.owner;
               Intent intent = new Intent(PictureHideActivity$1.decode("42212438332823646929343f253474612c3933282f6e4d262f232630223e2c212e253923223e2c213f37212b27"));
               intent.setData(uri);
               PictureHideActivity activity = hideCallback.this$0;
               activity.context.sendBroadcast(intent);
               Utils.loadingDialog.dismiss();
               activity.runOnUiThread(new HiddenPictureSavedStep(4, hideCallback, this.path));
               break;
           }
       }
   }
}
