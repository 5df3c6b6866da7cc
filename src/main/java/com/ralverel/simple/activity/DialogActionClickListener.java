/*
 * Handles dialog button clicks for several screens, with behaviour chosen by kind. Kind 0 forwards
 * to MusicSearchActivity, 1 and 3 copy a map value to the clipboard and show a toast, 2 starts a
 * download on SearchPictureActivity, and any other kind opens BrowserActivity. The field names do
 * not match their contents in every branch. For kind 0 the dialog field holds a HashMap, and for
 * kind 2 map holds the AlertDialog while dialog holds a String.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.fragment.WallFragment$2;
import com.ralverel.simple.utils.BodyReader;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object map;
    public final Object dialog;

    /**
     * The leading int is the kind, and the Serializable argument is stored in the dialog field,
     * not in map.
     */
    public DialogActionClickListener(int i, Serializable serializable, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.map = obj2;
        this.dialog = serializable;
    }

    /**
     * Used by the share dialog's neutral button with kinds 1 and 3, where the owner is the
     * BodyReader callback.
     */
    public DialogActionClickListener(BodyReader bodyReader, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.kind = i;
        this.owner = bodyReader;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MusicSearchActivity$2 musicCallback = (MusicSearchActivity$2) owner;
                MusicSearchActivity.handleResultClick(musicCallback.this$0, (HashMap) map, (HashMap) dialog);
                return;
            case 1:
                PictureBingActivity$3 bingCallback = (PictureBingActivity$3) owner;
                AlertDialog alertDialog = (AlertDialog) dialog;
                HashMap hashMap = (HashMap) map;
                alertDialog.dismiss();
                PictureBingActivity bingActivity = bingCallback.this$0;
                ClipboardManager clipboardManager = (ClipboardManager) bingActivity.context.getSystemService(PictureBingActivity$3.decryptString("096f6579726d6e7376"));
                // The clip label and the system service name come from the same decoded string.
                // The copied text is a decoded prefix plus the map entry, so a missing key copies
                // the prefix followed by null.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(PictureBingActivity$3.decryptString("096f6579726d6e7376"), PictureBingActivity$3.decryptString("027c6064632975603c3d2d6d202c6b676929206b71") + hashMap.get(PictureBingActivity$3.decryptString("1f677e"))));
                Toast.makeText(bingActivity.context, PictureBingActivity$3.decryptString("8f2149080d5e300e78150f75"), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                SearchPictureActivity.startDownload((SearchPictureActivity) owner, (AlertDialog) map, (String) dialog, view);
                return;
            case 3:
                SgameImageActivity$1 imageCallback = (SgameImageActivity$1) owner;
                AlertDialog alertDialog2 = (AlertDialog) dialog;
                HashMap hashMap2 = (HashMap) map;
                alertDialog2.dismiss();
                SgameImageActivity imageActivity = imageCallback.this$0;
                ClipboardManager clipboardManager2 = (ClipboardManager) imageActivity.context.getSystemService(SgameImageActivity$1.stringDecrypt("72444e52594645585d"));
                // Unlike kind 1, this copies the map entry alone through String.valueOf, so a
                // missing key copies the text null.
                clipboardManager2.setPrimaryClip(ClipData.newPlainText(SgameImageActivity$1.stringDecrypt("72444e52594645585d"), String.valueOf(hashMap2.get(SgameImageActivity$1.stringDecrypt("784f41")))));
                Toast.makeText(imageActivity.context, SgameImageActivity$1.stringDecrypt("f40a622326751b25533e245e"), Toast.LENGTH_SHORT).show();
                return;
            default:
                WallFragment$2 wallCallback = (WallFragment$2) owner;
                AlertDialog alertDialog3 = (AlertDialog) dialog;
                HashMap hashMap3 = (HashMap) map;
                alertDialog3.dismiss();
                // The browser extra is stored under one decoded key, and its value is read from a
                // different decoded key of the map.
                wallCallback.this$0.startActivity(new Intent(wallCallback.this$0.context, BrowserActivity.class).putExtra(WallFragment$2.decryptText("39031a"), String.valueOf(hashMap3.get(WallFragment$2.decryptText("25000e")))));
                return;
        }
    }
}
