package com.ralverel.simple.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** A dialog button that closes its dialog. */
public final class FragmentDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public FragmentDialogDismissListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
