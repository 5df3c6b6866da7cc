/*
 * Attaches button behaviour to an AlertDialog when it is shown. Kind 0 hands the dialog, a String
 * and the shown DialogInterface to a static setup method on SearchPictureActivity. Any other kind
 * treats the target as a WallFragment$2 and the data as a HashMap. The positive button then gets a
 * listener built from both, while the negative and neutral buttons get listeners that receive only
 * the dialog and a kind number.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.adapter.DialogDismissListener;
import com.ralverel.simple.fragment.WallFragment$2;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogShowListenerThree implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    /**
     * A String for kind 0 and a HashMap for any other kind; the wrong type throws
     * ClassCastException when the dialog shows.
     */
    public final Serializable data;

    public DialogShowListenerThree(Object target, AlertDialog dialog, Serializable data, int i) {
        this.kind = i;
        this.target = target;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                // Both the stored AlertDialog and the DialogInterface given to onShow are handed
                // over.
                SearchPictureActivity.setupTwoButtonDialog((SearchPictureActivity) this.target, this.dialog, (String) this.data, dialog);
                return;
            default:
                WallFragment$2 wallFragment$2 = (WallFragment$2) this.target;
                HashMap hashMap = (HashMap) this.data;
                View button = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View negativeButton = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View neutralButton = this.dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                button.setOnClickListener(new DialogActionClickListener(wallFragment$2, this.dialog, hashMap, 4));
                negativeButton.setOnClickListener(new DialogDismissClickListener(this.dialog, 2));
                neutralButton.setOnClickListener(new DialogDismissListener(this.dialog, 1));
                return;
        }
    }
}
