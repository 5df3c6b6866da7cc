/*
 * Handles dialog choices for two activities picked by kind: 0 dismisses the dialog and finishes a
 * ProtractorActivity with its exit transition, and other kinds pass the dialog and chosen index to
 * ShortVideoActivity.onApiChosen.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;

import com.ralverel.simple.base.BaseActivity;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public ChoiceDialogClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
         case 0:
            // Dismissing before finishing keeps the dialog from staying attached to an activity
            // that is closing.
            dialog.dismiss();
            ((ProtractorActivity) activity).supportFinishAfterTransition();
            return;
         default:
            ShortVideoActivity.onApiChosen((ShortVideoActivity) activity, dialog, which);
            return;
        }
    }

}
