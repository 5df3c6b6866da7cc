/*
 * Closes an alert dialog when one of its views is clicked, choosing how to close it from an
 * integer action code fixed at construction.
 */
package com.ralverel.simple.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Action 0 passes both the dialog and the clicked view to HomeThreeFragment; every other
        // code only dismisses the dialog.
        switch (action){
            case 0:
                HomeThreeFragment.dismissConfirmDialog(dialog, view);
                break;
            default:
                dialog.dismiss();
        }
    }
}
