/*
 * Wires up dialog buttons once an AlertDialog is shown, since getButton looks up buttons that
 * exist only after the dialog has been built. Type 0 attaches CopyClickListener instances with
 * kinds 1, 12 and 13 to the positive, negative and neutral buttons, all sharing a sticker result
 * map. Any other type delegates to Cgw1Activity.onEditDialogShow with an edit binding.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.CopyClickListener;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.hide.chiguawang.Cgw1Activity;

import java.util.HashMap;

public final class EditDialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final Object target;
    public final AlertDialog dialog;
    public final Object payload;

    public EditDialogShowListener(Object obj, AlertDialog alertDialog, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.dialog = alertDialog;
        this.payload = obj2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                StickerSearchActivity$1 stickerCallback = (StickerSearchActivity$1) this.target;
                HashMap hashMap = (HashMap) this.payload;
                View button = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View button2 = this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                View button3 = this.dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                // Setting a listener directly on the button view replaces AlertDialog's own click
                // handling, which would otherwise dismiss the dialog, so each listener receives
                // the dialog to manage it.
                button.setOnClickListener(new CopyClickListener(stickerCallback, this.dialog, hashMap, 1));
                button2.setOnClickListener(new CopyClickListener(stickerCallback, this.dialog, hashMap, 12));
                button3.setOnClickListener(new CopyClickListener(stickerCallback, this.dialog, hashMap, 13));
                return;
            default:
                Cgw1Activity.onEditDialogShow((Cgw1Activity) this.target, this.dialog, (DialogEditBinding) this.payload, dialogInterface);
                return;
        }
    }
}
