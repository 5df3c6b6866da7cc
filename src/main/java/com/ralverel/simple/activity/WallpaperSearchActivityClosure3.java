/*
 * Handles the result of an asynchronous request for the wallpaper search screen, with both the
 * success and failure paths first dismissing the shared loading dialog. On success, Gson parses
 * the response text into a map and hands it to the host activity. Two nested values are then read
 * back from the host's response data, using keys produced by decryptString, and bound as a map and
 * a list. Finally the host's wallpaper list is shown in a three-column grid.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;

import androidx.constraintlayout.core.state.LoadMoreDispatcher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.WallpaperTwoAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperSearchActivityClosure3 extends BodyReader {
    /**
     * The activity whose static helpers and binding this callback works on.
     */
    public final WallpaperSearchActivity host;

    public WallpaperSearchActivityClosure3(WallpaperSearchActivity wallpaperSearchActivity) {
        super(2);
        this.host = wallpaperSearchActivity;
    }

    // Hex-decodes the input, then undoes a chained XOR (seed 0x7e, step key 87)
    public static String decryptString(String encryptedHex) {
        try {
            // Two hex characters make one byte, so an odd trailing character is ignored.
            int totalBytes = encryptedHex.length() / 2;
            char[] hexChars = encryptedHex.toCharArray();
            byte[] decryptedBytes = new byte[totalBytes];
            for (int i = 0; i < totalBytes; i++) {
                int pos = i * 2;
                // Only lowercase hex digits are matched, because indexOf returns -1 for any other
                // character.
                int high = "0123456789abcdef".indexOf(hexChars[pos]) << 4;
                // The high nibble is ORed with the low one, so "4f" gives 4 << 4 = 64, then 64 |
                // 15 = 79.
                decryptedBytes[i] = (byte) ("0123456789abcdef".indexOf(hexChars[pos + 1]) | high);
            }
            byte key = (byte) 87;
            // Input with fewer than two characters leaves the array empty, so this index throws
            // and the catch returns an empty string.
            byte current = (byte) (decryptedBytes[0] ^ 0x7e);
            decryptedBytes[0] = current;
            for (int i = 1; i < totalBytes; i++) {
                // Each output byte is the previous output XOR the raw byte XOR the key, so every
                // byte depends on all the bytes before it.
                current = (byte) (current ^ decryptedBytes[i] ^ key);
                decryptedBytes[i] = current;
            }
            return new String(decryptedBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void onSuccess(int i, Object obj) {
        String str = (String) obj;
        WallpaperSearchActivity wallpaperSearchActivity = this.host;
        // The dialog is dismissed before parsing, so it closes even if binding then fails.
        Utils.loadingDialog.dismiss();
        try {
            WallpaperSearchActivity.bindInfo(wallpaperSearchActivity, (HashMap) GsonFactory.getSingletonGson().fromJson(str, new WallpaperSearchActivityClosure2x1().getType()));
            // The nested value is written back to JSON and parsed again, which turns Gson's
            // generic object into a HashMap of the requested type.
            WallpaperSearchActivity.bindInfo(wallpaperSearchActivity, (HashMap) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperSearchActivity.getResponseData(wallpaperSearchActivity).get(decryptString("0c4041"))), new WallpaperSearchActivityClosure2x2().getType()));
            // The same round trip turns a nested array into a list of maps.
            WallpaperSearchActivity.bindList(wallpaperSearchActivity, (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperSearchActivity.getResponseData(wallpaperSearchActivity).get(decryptString("084440514a5d555a"))),
                    new WallpaperSearchActivityClosure2x3().getType()));
            TransitionManager.beginDelayedTransition(wallpaperSearchActivity.binding.rv, new AutoTransition());
            BaseAdapter adapter = new WallpaperTwoAdapter(WallpaperSearchActivity.getWallpapers(wallpaperSearchActivity));
            adapter.setOnItemClickListener(new LoadMoreDispatcher(8, this));
            // Three columns per row.
            wallpaperSearchActivity.binding.rv.setLayoutManager(new GridLayoutManager(wallpaperSearchActivity.context, 3));
            wallpaperSearchActivity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // On failure the dialog is closed and the list is left as it was.
        Utils.loadingDialog.dismiss();
    }
}
