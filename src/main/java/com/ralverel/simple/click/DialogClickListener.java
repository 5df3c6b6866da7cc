/*
 * Click handler tied to one AlertDialog. Actions 0 and 1 both dismiss it; any other action value
 * passes the dialog and the clicked view to SniffWebFragment.dismissDialogOnClick.
 */
package com.ralverel.simple.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.fragment.SniffWebFragment;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;

    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default:
                SniffWebFragment.dismissDialogOnClick(dialog, view);
        }
    }
}
