/*
 * Sets up the buttons of an AlertDialog as soon as it is shown. Type 0 hands the work to
 * SearchPictureActivity.setupThreeButtonDialog with a String payload. Any other type treats the
 * payload as a HashMap and attaches one listener per button for the sticker fragment. Buttons are
 * fetched in onShow because getButton relies on the dialog having been built.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.fragment.DialogClickListener2;
import com.ralverel.simple.fragment.StickerFragment$2;

import java.io.Serializable;
import java.util.HashMap;

public final class SearchDialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final Object target;
    public final AlertDialog dialog;
    public final Serializable payload;

    public SearchDialogShowListener(Object target, AlertDialog dialog, Serializable payload, int type) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                SearchPictureActivity.setupThreeButtonDialog((SearchPictureActivity) this.target, this.dialog, (String) this.payload, dialogInterface);
                return;
            default:
                StickerFragment$2 stickerCallback = (StickerFragment$2) this.target;
                HashMap hashMap = (HashMap) this.payload;
                View button = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View button2 = this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                View button3 = this.dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                // Only the positive button gets the sticker callback and the map. The negative and
                // neutral listeners receive just the dialog and a kind (1 and 0).
                button.setOnClickListener(new DialogActionClickListener2(stickerCallback, this.dialog, hashMap, 5));
                button2.setOnClickListener(new LanzouDialogClickListener(this.dialog, 1));
                button3.setOnClickListener(new DialogClickListener2(this.dialog, 0));
                return;
        }
    }
}
