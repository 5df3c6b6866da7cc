package com.ralverel.simple.activity;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Makes and saves the hidden picture of PictureHideActivity off the main thread. */
public final class PictureHideActivity$1 implements Runnable {
    /** How many pictures this screen has made. */
    public static int state;

    public final PictureHideActivity this$0;
    public Bitmap result;

    public PictureHideActivity$1(PictureHideActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        result = PictureHideActivity.makeHiddenImage(this$0.frontBitmap, this$0.backBitmap);
        state++;
        String path = Utils.saveBitmap(result, "/" + this$0.getString(2131886135) + "/",
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        if (path != null) {
            MediaScannerConnection.scanFile(this$0.context, new String[]{path}, null, new MediaScanListener(this, path, 1));
        } else {
            this$0.runOnUiThread(() -> Utils.loadingDialog.dismiss());
        }
    }

    /** Hex text: bytes chained by XOR (first byte ^ 0x23, then each with the previous clear byte ^ 0x2e). */
    public static String decode(String hex) {
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        if (length == 0) {
            return "";
        }
        bytes[0] = (byte) (bytes[0] ^ 0x23);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 0x2e);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
