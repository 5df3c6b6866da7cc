/*
 * Closes an AlertDialog on click. Kind 0 hands the dialog and the clicked view to
 * DrawActivity.dismissDialog, while every other kind calls dismiss directly. Both fields are set
 * once in the constructor.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DrawDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DrawActivity.dismissDialog(dialog, view);
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
    public DrawDialogListener(AlertDialog dialog, int kind) {
        this.kind         = kind;
        this.dialog       = dialog;
    }
}
