/*
 * Receives a loaded bitmap for the image view given to BitmapViewTarget. When the bitmap is not
 * null, it closes the shared loading dialog and shows the bitmap in the outer
 * WechatCoverActivity's img view.
 */
package com.ralverel.simple.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralverel.simple.utils.Utils;

import target.BitmapViewTarget;

public final class WechatCoverLoadCallback extends BitmapViewTarget {
    public final WechatCoverActivity$2 host;

    public WechatCoverLoadCallback(WechatCoverActivity$2 wechatcoveractivity$2, AppCompatImageView appcompatimageview) {
        super(appcompatimageview);
        host = wechatcoveractivity$2;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // A null bitmap leaves both the loading dialog and the image unchanged.
        if(bitmap != null) {
            Utils.loadingDialog.dismiss();
            host.this$0.binding.img.setImageBitmap(bitmap);
        }
    }
}
