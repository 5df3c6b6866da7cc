/*
 * Attaches click listeners to the three buttons of a shown AlertDialog for one of two image
 * callbacks, chosen by type. Type 0 binds the Bing picture callback and any other type binds the
 * SgameImageActivity callback. Both use the same three listener classes, with kinds 1, 2, 1 versus
 * 2, 3, 3. The BodyReader owner must be the callback type its branch casts to, and the map carries
 * the selected item's data to every listener.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.utils.BodyReader;

import java.util.HashMap;

public final class ShareDialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final BodyReader owner;
    public final AlertDialog dialog;
    public final HashMap map;

    public ShareDialogShowListener(BodyReader bodyReader, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.type = i;
        this.owner = bodyReader;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                PictureBingActivity$3 bingCallback = (PictureBingActivity$3) this.owner;
                HashMap hashMap = this.map;
                AlertDialog alertDialog = this.dialog;
                View button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View button2 = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                View button3 = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                button.setOnClickListener(new ActionClickListener2(bingCallback, alertDialog, hashMap, 1));
                button2.setOnClickListener(new MultiActionClickListener3(bingCallback, alertDialog, hashMap, 2));
                // Kind 1 selects the DialogActionClickListener branch that copies a prefixed map
                // value to the clipboard.
                button3.setOnClickListener(new DialogActionClickListener(bingCallback, alertDialog, hashMap, 1));
                return;
            default:
                SgameImageActivity$1 imageCallback = (SgameImageActivity$1) this.owner;
                HashMap hashMap2 = this.map;
                AlertDialog alertDialog2 = this.dialog;
                View button4 = alertDialog2.getButton(AlertDialog.BUTTON_POSITIVE);
                View button5 = alertDialog2.getButton(AlertDialog.BUTTON_NEGATIVE);
                View button6 = alertDialog2.getButton(AlertDialog.BUTTON_NEUTRAL);
                button4.setOnClickListener(new ActionClickListener2(imageCallback, alertDialog2, hashMap2, 2));
                button5.setOnClickListener(new MultiActionClickListener3(imageCallback, alertDialog2, hashMap2, 3));
                // Kind 3 selects the DialogActionClickListener branch that copies the map value
                // alone to the clipboard and shows a toast.
                button6.setOnClickListener(new DialogActionClickListener(imageCallback, alertDialog2, hashMap2, 3));
                return;
        }
    }
}
