/*
 * Handles clicks on an AlertDialog button, with the behaviour chosen by an action code: 0 simply
 * dismisses the dialog, and any other value passes the dialog and the clicked view to
 * Cgw1Activity.onDialogAction.
 */
package com.ralverel.simple.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.hide.chiguawang.Cgw1Activity;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int action;

    public final AlertDialog dialog;

    @Override
    public final void onClick(View p1) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                Cgw1Activity.onDialogAction(dialog, p1);
                break;
        }
    }

    public DialogClickListener2(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
