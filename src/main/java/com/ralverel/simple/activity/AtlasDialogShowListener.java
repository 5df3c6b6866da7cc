/*
 * Installs click listeners on an AlertDialog's three buttons once the dialog is shown. The same
 * owner, dialog and map are shared with each listener, so every button acts on the same map entry.
 * Positive opens a browser via DialogButtonClickListener2 code 0, negative goes to
 * AtlasDownloadListener, and neutral goes to DialogActionClickListener2 code 0.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class AtlasDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final HashMap map;
    public final AtlasParseActivity$4 owner;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AtlasParseActivity$4 this$1 = this.owner;
        AlertDialog dialog = this.dialog;
        // getButton only returns the buttons after the dialog is shown, which is why this runs in
        // onShow rather than before show().
        View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View button3 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        // A listener set directly on the button replaces the dialog's automatic dismiss, so each
        // listener must dismiss the dialog itself.
        button.setOnClickListener(new DialogButtonClickListener2(this$1, dialog, this.map, 0));
        button2.setOnClickListener(new AtlasDownloadListener(this$1, dialog, this.map));
        button3.setOnClickListener(new DialogActionClickListener2(this$1, dialog, this.map, 0));
    }

    public AtlasDialogShowListener(AtlasParseActivity$4 atlasParseActivity$4, AlertDialog alertDialog, HashMap hashMap) {
        this.owner = atlasParseActivity$4;
        this.dialog = alertDialog;
        this.map = hashMap;
    }
}
