package com.ralverel.simple.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ralverel.simple.base.BaseActivity;

public final class ImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
   public final int type;
   public final BaseActivity activity;
   public final String path;

   @Override
   public final void onScanCompleted(String scannedPath, Uri uri) {
       switch (this.type) {
           case 0: {
               PictureGreyActivity.lambda$convertToGrey$2$PictureGreyActivity((PictureGreyActivity) this.activity, this.path, scannedPath, uri);
               break;
           }
           default: {
               PlacardActivity.lambda$createPlacard$12$PlacardActivity((PlacardActivity) this.activity, this.path, scannedPath, uri);
               break;
           }
       }
   }

   public ImageScanListener(BaseActivity activity, String path, int type) {
       super();
       this.type = type;
       this.activity = activity;
       this.path = path;
   }
}
