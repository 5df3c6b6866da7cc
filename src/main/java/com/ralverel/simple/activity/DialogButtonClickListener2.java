/*
 * Handles clicks for dialog buttons and chips, choosing behaviour by an action code. Each
 * constructor fixes the code and fills three untyped slots, and onClick casts those slots back
 * according to that code. Codes 0 and 2 close a dialog and open BrowserActivity with a value built
 * from a map entry. Code 1 and code 3 delegate to static handlers. The default closes a dialog and
 * copies a string to the clipboard.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.adapter.HomeOne1Adapter;
import com.ralverel.simple.utils.Utils;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogButtonClickListener2 implements View.OnClickListener {
    public final int action;
    /**
     * Typed as KeyEvent.Callback only because both AlertDialog and Chip implement it; it holds one
     * or the other depending on action.
     */
    public final KeyEvent.Callback first;
    public final Object second;
    /**
     * Holds either a HashMap or a String; both are Serializable, which lets one field carry
     * either.
     */
    public final Serializable third;

    /**
     * Always yields action 4, which reaches the default branch: dismiss the dialog, copy str, show
     * a toast.
     */
    public DialogButtonClickListener2(AlertDialog alertDialog, Context context, String str) {
        this.action = 4;
        this.first = alertDialog;
        this.second = context;
        this.third = str;
    }

    /**
     * Used for codes 0, 1 and 2; any other code passed here reaches the default branch, which then
     * casts obj to Context.
     */
    public DialogButtonClickListener2(Object obj, AlertDialog alertDialog, Serializable serializable, int i) {
        this.action = i;
        this.second = obj;
        this.first = alertDialog;
        this.third = serializable;
    }

    /**
     * Fixes action 3, so the chip click is forwarded to HomeOne1Adapter.dispatchChipClick with the
     * map.
     */
    public DialogButtonClickListener2(HomeOne1Adapter homeOne1Adapter, HashMap hashMap, Chip chip) {
        this.action = 3;
        this.second = homeOne1Adapter;
        this.third = hashMap;
        this.first = chip;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Serializable serializable = this.third;
        KeyEvent.Callback callback = this.first;
        Object obj = this.second;
        switch (i) {
            case 0:
                AtlasParseActivity$4 this$1 = (AtlasParseActivity$4) obj;
                AlertDialog dialog = (AlertDialog) callback;
                HashMap map = (HashMap) serializable;
                // Dismisses first because the button's own listener replaced the dialog's
                // automatic close.
                dialog.dismiss();
                AtlasParseActivity atlasParseActivity = this$1.outer;
                Intent intent = new Intent(atlasParseActivity.context, BrowserActivity.class);
                // String.valueOf means a missing map key is sent as the text "null" rather than
                // throwing.
                atlasParseActivity.startActivity(intent.putExtra(AtlasParseActivity$4.decryptString("076d74"), String.valueOf(map.get(AtlasParseActivity$4.decryptString("1b6e60")))));
                return;
            case 1:
                SearchPictureActivity.copyUrlToClipboard((SearchPictureActivity) obj, (AlertDialog) callback, (String) serializable, view);
                return;
            case 2:
                StickerSearchActivity$2 this$12 = (StickerSearchActivity$2) obj;
                AlertDialog dialog2 = (AlertDialog) callback;
                HashMap map2 = (HashMap) serializable;
                dialog2.dismiss();
                StickerSearchActivity stickerSearchActivity = this$12.outer;
                Intent intent2 = new Intent(stickerSearchActivity.context, BrowserActivity.class);
                // Plain concatenation, so a missing map entry appends "null" to the prefix.
                stickerSearchActivity.startActivity(intent2.putExtra(StickerSearchActivity$2.decodeText("2b776e"), StickerSearchActivity$2.decodeText("366c70747339657036747c76723b3a767063633c3d7c7232") + map2.get(StickerSearchActivity$2.decodeText("2e61656c"))));
                return;
            case 3:
                HomeOne1Adapter.dispatchChipClick((HomeOne1Adapter) obj, (HashMap) serializable, (Chip) callback, view);
                return;
            default:
                AlertDialog dialog3 = (AlertDialog) callback;
                Context context = (Context) obj;
                String str = (String) serializable;
                dialog3.dismiss();
                // Both the service lookup and the clip label go through the same decoded text, and
                // the toast follows the clipboard write.
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Utils.decryptString("7f5b514d46595a4742"));
                clipboardManager.setPrimaryClip(ClipData.newPlainText(Utils.decryptString("7f5b514d46595a4742"), str));
                Toast.makeText(context, Utils.decryptString("f9157d3c396a043a4c213b41"), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
