package com.ralverel.simple.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.databinding.DialogEditTaskBinding;
import com.ralverel.simple.databinding.DialogSeekbarBinding;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import com.ralverel.simple.DataListener;
import com.ralverel.simple.DialogItemClickListener;
import app.clicklisteners.NavigationClickListener;
import app.clicklisteners.SwitchClickListener;

/**
 * Show listener numbered 0 and 1 by its own constructors. The four-argument constructor shifts its
 * kind by 2, so its 0 becomes 2, its 1 becomes 3, and anything larger lands in default.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Object arg;
    public final Object extra;
    public final int kind;

    /**
     * Always kind 0: the wallpaper item dialog.
     */
    public DialogShowListener(WallpaperTwoActivity.WallpaperItemHandler arg, AlertDialog dialog, HashMap extra) {
        this.kind = 0;
        this.arg = arg;
        this.dialog = dialog;
        this.extra = extra;
    }

    /** kind 0: avatar dialog, 1: pen size dialog, otherwise: picture dialog (stored as kind + 2). */
    public DialogShowListener(Object first, AlertDialog dialog, Object second, int kind) {
        this.kind = kind + 2;
        this.arg = first;
        this.dialog = dialog;
        this.extra = second;
    }

    /**
     * Always kind 1: the task edit dialog.
     */
    public DialogShowListener(Context context, AlertDialog dialog, DialogEditTaskBinding binding) {
        this.kind = 1;
        this.dialog = dialog;
        this.arg = binding;
        this.extra = context;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        int kind = this.kind;

        AlertDialog alertDialog = this.dialog;
        Object extra = this.extra;
        Object arg = this.arg;
        // This check must run before the switch. A PictureListCallback given with kind 2 or higher
        // would otherwise be cast to AvatarTwoActivity$3, DrawActivity or PictureBingActivity$2
        // and fail.
        if (kind >= 2 && arg instanceof PictureBingActivity.PictureListCallback) {
            // the Bing list's dialog (ActivityCallbackListener numbers it 0): open / download / copy of that page
            new ShareDialogShowListener((com.ralverel.simple.utils.BodyReader) arg, alertDialog, (HashMap) extra, 0).onShow(dialogInterface);
            return;
        }
        switch (kind) {
            case 2: {
                AvatarTwoActivity$3 owner = (AvatarTwoActivity$3) arg;
                HashMap map1 = (HashMap) extra;
                // Buttons are read in onShow because getButton gives null before the dialog is
                // shown.
                View button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View button2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View button3 = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                button.setOnClickListener(new ActionDialogClickListener(owner, alertDialog, map1, 0));
                button2.setOnClickListener(new ImageActionClickListener(owner, alertDialog, map1, 0));
                button3.setOnClickListener(new DialogItemClickListener(owner, alertDialog, map1, 1));
                return;
            }
            case 3:
                DrawActivity.onSeekbarDialogShow((DrawActivity) arg, alertDialog, (DialogSeekbarBinding) extra, dialogInterface);
                return;
            case 0: {
                WallpaperTwoActivity.WallpaperItemHandler handler = (WallpaperTwoActivity.WallpaperItemHandler)arg;
                HashMap map = (HashMap)extra;
                Button yesButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button naButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button neButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                yesButton.setOnClickListener(new WallpaperActionListener(handler, alertDialog, map, 1));
                naButton.setOnClickListener(new ActionClickListener(handler, alertDialog, map, 1));
                neButton.setOnClickListener(new ActionClickListener2(handler, alertDialog, map, 3));
                return;
            }
            case 1: {
                DialogEditTaskBinding binding = (DialogEditTaskBinding)arg;
                Context context = (Context)extra;
                Button yesButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button naButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button neButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                // String.valueOf turns a missing config entry into "null", which is not empty. A
                // button is hidden only when its entry exists and is an empty string.
                if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(Utils.decryptString("f90d510a1969253e51342f681e086c"))))) {
                    yesButton.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(Utils.decryptString("f90d510a1969253e51342f681e0a62"))))) {
                    naButton.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(Utils.decryptString("f90d510a1969253e51342f681e0865"))))) {
                    neButton.setVisibility(View.GONE);
                }

                // Listeners are set even on hidden buttons, which makes no difference because a
                // hidden button cannot be clicked.
                yesButton.setOnClickListener(new ActionClickListener(context, alertDialog, binding));
                naButton.setOnClickListener(new NavigationClickListener(20, context));
                neButton.setOnClickListener(new SwitchClickListener(20, context));
                return;
            }
            // Internal kind 4 and above: the picture dialog for PictureBingActivity$2.
            default: {
                PictureBingActivity$2 owner = (PictureBingActivity$2) arg;
                HashMap map2 = (HashMap) extra;
                View button7 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View button8 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View button9 = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                button7.setOnClickListener(new ActionDialogClickListener(owner, alertDialog, map2, 1));
                button8.setOnClickListener(new ImageActionClickListener(owner, alertDialog, map2, 1));
                button9.setOnClickListener(new DialogItemClickListener(owner, alertDialog, map2, 3));
            }
        }
    }
}
