package com.ralverel.simple;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Click on a button of a main-screen dialog; kind 0 closes the dialog. */
public final class ButtonClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public ButtonClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                MainActivity.onDismissClick(dialog, view);
        }
    }
}
