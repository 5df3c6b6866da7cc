/*
 * Wires the dialog's buttons once the dialog is shown. The neutral button gets a
 * SwitchClickListener with code 17, and the positive button gets a DialogActionClickListener with
 * code 2 that also receives the owner.
 */
package com.ralverel.simple.fragment;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import actions.DialogActionClickListener;
import app.clicklisteners.SwitchClickListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final PanOneFragmentClosure2 owner;

    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface p1) {
        // AlertDialog creates its buttons only when it is shown, which is why they are looked up
        // in onShow. Putting view click listeners on them replaces the dialog's own handlers, so
        // these buttons no longer dismiss the dialog by themselves.
        View decorator = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        View positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        decorator.setOnClickListener(new SwitchClickListener(17, dialog));
        positive.setOnClickListener(new DialogActionClickListener(2, owner, dialog));
    }

    public DialogShowListener(PanOneFragmentClosure2 owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
