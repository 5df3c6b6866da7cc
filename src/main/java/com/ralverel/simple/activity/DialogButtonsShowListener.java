package com.ralverel.simple.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.fragment.PanTwoFragment$2;

import java.util.HashMap;

import app.clicklisteners.ActionClickListener;

/**
 * Wires the dialog buttons once the dialog is on screen. AlertDialog.getButton gives null before
 * the dialog is shown, so the wiring cannot move earlier.
 */
public final class DialogButtonsShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Object arg;
    public final Object extra;
    public final int kind;

    public DialogButtonsShowListener(Object arg, AlertDialog dialog, HashMap extra, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.dialog = dialog;
        this.extra = extra;
    }

    public DialogButtonsShowListener(AlertDialog dialog, DialogEditBinding binding, Context context) {
        this.kind = 1;
        this.dialog = dialog;
        this.arg = binding;
        this.extra = context;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        int kind = this.kind;
        AlertDialog dialog = this.dialog;
        Object extra = this.extra;
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                WallpaperTwoActivity.WallpaperListCallback callback = (WallpaperTwoActivity.WallpaperListCallback) arg;
                HashMap map = (HashMap) extra;
                // Setting a listener on the button itself replaces the dialog's default handling,
                // so the dialog stays open unless the new listener dismisses it.
                Button yesButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button naButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button neButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                yesButton.setOnClickListener(new ActionClickListener(callback, dialog, map, 6));
                naButton.setOnClickListener(new DialogActionListener(callback, dialog, map, 2));
                neButton.setOnClickListener(new ClipboardClickListener(callback, dialog, map, 0));
                return;
            }
            case 1: {
                DialogEditBinding binding = (DialogEditBinding) arg;
                Context context = (Context) extra;
                // This dialog only uses the positive and negative buttons. The neutral button is
                // left as it was built.
                Button yesButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button naButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                yesButton.setOnClickListener(new MultiActionClickListener2(binding, dialog, context, 3));
                naButton.setOnClickListener(new DrawDialogListener(dialog, 1));
                return;
            }
            // Every kind other than 0 and 1 lands here and casts arg to PanTwoFragment$2. The
            // negative button is not touched.
            default: {
                PanTwoFragment$2 callback = (PanTwoFragment$2) arg;
                HashMap map = (HashMap) extra;
                Button yesButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button neButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                yesButton.setOnClickListener(new ActionClickListener(callback, dialog, map, 8));
                neButton.setOnClickListener(new DialogButtonClickListener(dialog, 1));
            }
        }
    }
}
