package com.ralverel.simple.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** A dialog button that closes its dialog. */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogDismissListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
