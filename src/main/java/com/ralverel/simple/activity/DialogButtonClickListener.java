/*
 * Closes the given AlertDialog on click; both branches only call dismiss, so every index behaves
 * the same.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int index; public final AlertDialog dialog;
    public DialogButtonClickListener(AlertDialog dialog, int i) { this.index = i; this.dialog = dialog; }
    @Override public final void onClick(View view) { switch (index) { case 0: dialog.dismiss(); break; default: dialog.dismiss(); break; } }
}
