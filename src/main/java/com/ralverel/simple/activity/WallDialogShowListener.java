/*
 * Runs when a dialog appears, for two screens chosen by kind: kind 0 passes the shown dialog to
 * FirstActivity.onDialogShow with a String array, and any other kind attaches listeners to three
 * buttons of a wallpaper dialog owned by WallFragment$4. first and second are typed as Object and
 * cast in each branch, so the caller must match them to kind.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.fragment.FragmentDialogDismissListener;
import com.ralverel.simple.fragment.WallFragment$4;

import java.util.HashMap;

public final class WallDialogShowListener implements DialogInterface.OnShowListener {
    // 0: first-run dialog, otherwise: wallpaper dialog
    public final int kind;
    public final Object first;
    public final AlertDialog dialog;
    public final Object second;

    @Override
    public final void onShow(DialogInterface v) {
        switch (this.kind) {
            case 0:
            FirstActivity.onDialogShow(v, this.dialog, (FirstActivity) this.first, (String[]) this.second);
            return;
            default:
            {
                WallFragment$4 owner = (WallFragment$4) this.first;
                HashMap map = (HashMap) this.second;
                // Buttons exist only after show, so they are fetched here rather than when the
                // dialog is built; a missing button would make setOnClickListener throw a
                // NullPointerException.
                View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View button3 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                // The positive button acts on the item map through ItemDialogClickListener with
                // kind 5, while the negative and neutral buttons get close and dismiss handlers
                // that only receive the dialog.
                button.setOnClickListener(new ItemDialogClickListener(owner, dialog, map, 5));
                button2.setOnClickListener(new CloseDialogClickListener(dialog, 2));
                button3.setOnClickListener(new FragmentDialogDismissListener(dialog, 1));
                return;
            }
        }
    }

    /**
     * Unlike VideoDialogShowListener, kind is passed in by the caller rather than fixed per
     * constructor.
     */
    public WallDialogShowListener(Object first, AlertDialog dialog, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.dialog = dialog;
        this.second = second;
    }

}
