/*
 * Handles a dialog button click: code 0 forwards the dialog and view to
 * LanzouActivity.onDownloadClick, and every other code just dismisses the dialog.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class LanzouDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public LanzouDialogClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        AlertDialog dialog = this.dialog;
        switch (action) {
            case 0:
                LanzouActivity.onDownloadClick(dialog, v);
                break;
            // Any nonzero code counts as close.
            default:
                dialog.dismiss();
                break;
        }
    }
}
