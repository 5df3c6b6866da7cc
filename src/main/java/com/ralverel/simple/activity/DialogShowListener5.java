/*
 * Attaches click listeners to an AlertDialog's buttons once the dialog is shown, since getButton
 * returns the buttons only after that. Kind 0 gives the positive, negative and neutral buttons
 * three listeners that share the same target, dialog and params. Any other kind treats the target
 * as a PanFourFragment$2 and sets only the positive and neutral buttons.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.fragment.PanFourFragment$2;

import java.util.HashMap;

public final class DialogShowListener5 implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    /**
     * Passed unchanged to the button listeners; this class never reads its entries.
     */
    public final HashMap params;

    @Override
    public final void onShow(DialogInterface dialog) {
        int kind = this.kind;
        HashMap params = this.params;
        AlertDialog dialog2 = this.dialog;
        Object target = this.target;
        switch (kind) {
            case 0:
                dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener(target, dialog2, params, 0));
                dialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new MixedActionClickListener(target, dialog2, params, 1));
                dialog2.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new MultiActionClickListener2(target, dialog2, params, 1));
                return;
            default:
                PanFourFragment$2 listener = (PanFourFragment$2) target;
                View button = dialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                View neutralButton = dialog2.getButton(DialogInterface.BUTTON_NEUTRAL);
                button.setOnClickListener(new DialogClickListener(listener, dialog2, params, 3));
                // The neutral listener receives only the dialog and a kind number, not the target
                // or params.
                neutralButton.setOnClickListener(new DialogButtonClickListener(dialog2, 1));
                return;
        }
    }

    public DialogShowListener5(Object target, AlertDialog dialog, HashMap params, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.params = params;
    }
}
