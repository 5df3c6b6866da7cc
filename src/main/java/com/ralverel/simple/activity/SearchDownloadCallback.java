/*
 * Handles the response of a music download request. BodyReader delivers either a body to onSuccess
 * or an exception to onError, and both start by closing the shared Utils.loadingDialog. On
 * success, the download URL is cut from the body between two markers, and an Aria download is
 * created. Its file name joins two params entries and a piece of urls[index]. A Snackbar anchored
 * to the bottom view then offers a NavigationClickListener action. decodeHexXor supplies every
 * literal these steps use.
 */
package com.ralverel.simple.activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonSyntaxException;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import app.clicklisteners.NavigationClickListener;

public final class SearchDownloadCallback extends BodyReader {

    public final String[] urls;
    public final int index;
    public final HashMap params;
    public final MusicSearchActivity$1 activity;

    @Override
    public final void onSuccess(int i, Object o) {
        // The cast runs before the try block, so a result that is not a String throws out of
        // onSuccess.
        String s = (String) o;
        Utils.loadingDialog.dismiss();
        try {
            MusicSearchActivity searchActivity = activity.this$0;
            DownloadReceiver receiver = Aria.download(searchActivity.context);
            // The URL is whatever Utils.substringBetween returns for the body and the two decoded
            // markers; the extend field is one fixed decoded text.
            HttpBuilderTarget target = receiver.load(Utils.substringBetween(s, decodeHexXor("74253c73"), decodeHexXor("0b")))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(decodeHexXor("e8540e786911"));
            // The path joins the storage root, a separator, a string resource, a fixed segment,
            // two params values split by a decoded character, and the part of urls[index] between
            // two markers. Missing entries become "null", and an index outside urls throws
            // ArrayIndexOutOfBoundsException, which the catch below does not handle.
            target.setFilePath(FileUtils.getExternalStoragePath() + decodeHexXor("2e") + searchActivity.getString(2131886135) + decodeHexXor("2ee4540e7869119c") + String.valueOf(params.get(decodeHexXor("723e232b0b0d2e2a"))) + decodeHexXor("2c") + String.valueOf(params.get(decodeHexXor("6031243f3825"))) + decodeHexXor("2f") + Utils.substringBetween(urls[index], decodeHexXor("2c"), decodeHexXor("ee7116")))
                    .create();
            Snackbar snackbar = Snackbar.make(searchActivity.binding.getRoot(), decodeHexXor("e4702776732e7c4d08674f1a767e114177227a4f3d5d6b2b"), Snackbar.LENGTH_LONG);
            snackbar.setAnchorView(searchActivity.binding.bottom);
            // The action listener receives this callback itself, with kind 10.
            snackbar.setAction(decodeHexXor("e44e264a791c"), new NavigationClickListener(10, SearchDownloadCallback.this));
            snackbar.show();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exception) {
        Utils.loadingDialog.dismiss();
    }

    public SearchDownloadCallback(MusicSearchActivity$1 activity, HashMap params, String[] urls, int index) {
        super(2);
        this.activity = activity;
        this.params = params;
        this.urls = urls;
        this.index = index;
    }

    // Hex-decodes the text, then undoes a chained XOR over the bytes.
    public static String decodeHexXor(String hex) {
        try {
            // Each byte takes two characters, so an odd trailing character is dropped; only
            // lowercase digits match because the lookup string holds lowercase letters.
            int len = hex.length() / 2;
            String hexChars = "0123456789abcdef";
            byte[] bytes = new byte[len];
            char[] hexArray = hex.toCharArray();
            
            for (int i = 0; i < len; i++) {
                int high = hexChars.indexOf(hexArray[i * 2]) << 4;
                int low = hexChars.indexOf(hexArray[i * 2 + 1]);
                bytes[i] = (byte)(high | low);
            }
            
            // The first byte is XORed with 1, and each later byte with 34 and with the byte before
            // it, which is already decoded. For example "4121" gives 0x41^1=0x40, then
            // 0x21^0x40^0x22=0x43, the text "@C".
            byte xorKey = 34;
            bytes[0] ^= 1;
            for (int i = 1; i < len; i++) {
                bytes[i] ^= bytes[i - 1];
                bytes[i] ^= xorKey;
            }
            
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
