/*
 * Assigns button click listeners once a result dialog is shown, for a wallpaper callback (type 0)
 * or a pan fragment callback (any other type). The wallpaper branch binds all three buttons, each
 * to a different listener class sharing the dialog and the item map. The pan branch binds only the
 * positive and neutral buttons and leaves the negative button's default handling in place.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.CopyClickListener;
import com.ralverel.simple.DialogItemClickListener;
import com.ralverel.simple.fragment.PanThreeFragment$2;

import java.util.HashMap;

public final class WallpaperDialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final Object owner;
    public final AlertDialog dialog;
    public final HashMap map;

    /**
     * Despite the parameter name, the owner must be a WallpaperTwoActivity$5 or a
     * PanThreeFragment$2 to match the casts in onShow.
     */
    public WallpaperDialogShowListener(Object bodyReader, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.type = i;
        this.owner = bodyReader;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                WallpaperTwoActivity$5 wallpaperCallback = (WallpaperTwoActivity$5) this.owner;
                HashMap hashMap = this.map;
                AlertDialog alertDialog = this.dialog;
                View button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View button2 = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                View button3 = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                button.setOnClickListener(new ImageActionClickListener(wallpaperCallback, alertDialog, hashMap, 2));
                button2.setOnClickListener(new DialogItemClickListener(wallpaperCallback, alertDialog, hashMap, 4));
                button3.setOnClickListener(new CopyClickListener(wallpaperCallback, alertDialog, hashMap, 2));
                return;
            default:
                PanThreeFragment$2 panCallback = (PanThreeFragment$2) this.owner;
                HashMap hashMap2 = this.map;
                AlertDialog alertDialog2 = this.dialog;
                View button4 = alertDialog2.getButton(AlertDialog.BUTTON_POSITIVE);
                View button5 = alertDialog2.getButton(AlertDialog.BUTTON_NEUTRAL);
                button4.setOnClickListener(new ImageActionClickListener(panCallback, alertDialog2, hashMap2, 3));
                // The neutral button's listener receives only the dialog and kind 11, not the item
                // map.
                button5.setOnClickListener(new DialogButtonClickListener(alertDialog2, 11));
                return;
        }
    }
}
