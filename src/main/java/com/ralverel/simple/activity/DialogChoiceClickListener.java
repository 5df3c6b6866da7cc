/*
 * Forwards a dialog choice click to an activity's static handler, picked by an action code set at
 * construction. The dialog and the clicked item index are passed through unchanged.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;

import com.ralverel.simple.base.BaseActivity;

public final class DialogChoiceClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public DialogChoiceClickListener(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        BaseActivity baseActivity = this.activity;
        // Only code 0 goes to ExpressActivity; every other code casts the activity to
        // ProtractorActivity, and a mismatched activity throws ClassCastException.
        switch (i2) {
            case 0:
                ExpressActivity.handleSingleChoiceClick((ExpressActivity) baseActivity, dialogInterface, i);
                return;
            default:
                ProtractorActivity.onPermissionRationaleConfirm((ProtractorActivity) baseActivity, dialogInterface, i);
                return;
        }
    }
}
