package com.lxj.easyadapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.MainActivity;

/** The app's click dispatcher: kind 1 is the neutral button of the main screen's update dialog. */
public final class DialogClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object dialog;

    public DialogClickDispatcher(int kind, Object owner, Object dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                MainActivity.onSecondaryLinkClick((MainActivity) owner, (AlertDialog) dialog, view);
        }
    }
}
