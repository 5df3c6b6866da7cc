/*
 * Forwards a click to FirstActivity.onUrlChosen with the activity, an AlertDialog, a separate
 * DialogInterface and a string array stored at construction. The constructor takes the
 * DialogInterface first and the activity third, an order unlike the handler's own argument list.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class FirstActivityClickListener implements View.OnClickListener {
    public final FirstActivity activity;
    public final AlertDialog dialog;
    public final DialogInterface di;
    public final String[] items;

    public FirstActivityClickListener(DialogInterface dialogInterface, AlertDialog alertDialog, FirstActivity firstActivity, String[] strArr) {
        this.activity = firstActivity;
        this.dialog = alertDialog;
        this.di = dialogInterface;
        this.items = strArr;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.di;
        String[] strArr = this.items;
        FirstActivity.onUrlChosen(this.activity, this.dialog, dialogInterface, strArr, view);
    }
}
