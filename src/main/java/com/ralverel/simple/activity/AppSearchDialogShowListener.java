/*
 * Attaches click handlers to an AlertDialog's positive and neutral buttons once it is shown.
 * Setting a listener directly on a button replaces the dialog's default click handling, which
 * would close it, so closing is up to the new handlers.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class AppSearchDialogShowListener implements DialogInterface.OnShowListener {
    public final HashMap extras;
    public final HashMap params;
    public final AppSearchActivity$1 owner;
    public final AlertDialog dialog;

    public AppSearchDialogShowListener(AppSearchActivity$1 owner, AlertDialog dialog, HashMap params, HashMap extras) {
        this.owner = owner;
        this.dialog = dialog;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        // getButton can return null before the dialog is shown, which is why this runs in onShow.
        View btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View btn1 = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        // The positive button gets both maps for the download; the neutral one gets only params
        // and code 0.
        btn.setOnClickListener(new com.ralverel.simple.activity.DownloadClickListener(owner, dialog, params, extras));
        btn1.setOnClickListener(new com.ralverel.simple.activity.AvatarDialogClickListener(owner, dialog, params, 0));
    }
}
