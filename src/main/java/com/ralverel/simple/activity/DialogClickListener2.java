/*
 * Click listener that hands its dialog and the clicked view to a handler picked by kind: 0 goes to
 * MusicSearchActivity.onConfirmClick and 1 to HomeTwoAdapter.onDismissPermissionDialog.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.adapter.HomeTwoAdapter;

public final class DialogClickListener2 implements View.OnClickListener {
    // selects which handler receives the click
    public final int kind;
    public final AlertDialog dialog;

    public DialogClickListener2(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MusicSearchActivity.onConfirmClick(this.dialog, view);
                return;
            case 1:
                HomeTwoAdapter.onDismissPermissionDialog(this.dialog, view);
                return;
            default:
                // Fallback for every kind except 0 and 1, which only dismisses the dialog.
                this.dialog.dismiss();
                return;
        }
    }
}
