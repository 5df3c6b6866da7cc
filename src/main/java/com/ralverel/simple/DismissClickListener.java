package com.ralverel.simple;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** A dialog button that only closes its dialog. */
public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
