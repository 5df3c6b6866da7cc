package com.ralverel.simple.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Kinds 0 and any value above 1 only dismiss. Kind 1 hands the click and the view to
 * LauncherActivity.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogDismissClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        AlertDialog alertDialog = this.dialog;
        switch (kind) {
            case 0:
                alertDialog.dismiss();
                return;
            case 1:
                // Delegated so that LanzouActivity decides what else happens with the view besides
                // closing the dialog.
                LanzouActivity.dismissDialog(alertDialog, view);
                return;
            default:
                alertDialog.dismiss();
        }
    }
}
