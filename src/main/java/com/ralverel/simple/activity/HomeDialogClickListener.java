/*
 * Dismisses the given AlertDialog on click: type 0 goes through HomeActivity.dismissDialog with
 * the clicked view, while every other type, such as 1 used by DialogShowListener4, calls dismiss
 * directly.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class HomeDialogClickListener implements android.view.View.OnClickListener {
    public final int actionType;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void onClick(android.view.View v) {
        switch (actionType) {
            case 0:
                HomeActivity.dismissDialog(dialog, v);
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    public HomeDialogClickListener(androidx.appcompat.app.AlertDialog dialog, int i) {
        this.actionType = i;
        this.dialog = dialog;
    }
}
