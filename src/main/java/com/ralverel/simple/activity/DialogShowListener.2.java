package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.NeutralButtonClickListener;
import com.ralverel.simple.databinding.DialogSeekbarBinding;

import java.util.HashMap;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    // 0: avatar dialog, 1: seekbar dialog, otherwise: picture dialog
    public final int kind;
    public final Object first;
    public final AlertDialog dialog;
    public final Object second;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
            {
                AvatarTwoActivity$3 owner = (AvatarTwoActivity$3) first;
                HashMap map1 = (HashMap) second;
                View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View button3 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                button.setOnClickListener(new PositiveButtonClickListener(owner, dialog, map1, 0));
                button2.setOnClickListener(new NegativeButtonClickListener(owner, dialog, map1, 0));
                button3.setOnClickListener(new NeutralButtonClickListener(owner, dialog, map1, 1));
                return;
            }
            case 1:
            DrawActivity.onSeekbarDialogShow((DrawActivity) first, dialog, (DialogSeekbarBinding) second, dialogInterface);
            return;
            default:
            {
                PictureBingActivity$2 owner = (PictureBingActivity$2) first;
                HashMap map2 = (HashMap) second;
                View button7 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View button8 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View button9 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                button7.setOnClickListener(new PositiveButtonClickListener(owner, dialog, map2, 1));
                button8.setOnClickListener(new NegativeButtonClickListener(owner, dialog, map2, 1));
                button9.setOnClickListener(new NeutralButtonClickListener(owner, dialog, map2, 3));
                return;
            }
        }
    }

    public DialogShowListener(Object first, AlertDialog dialog, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.dialog = dialog;
        this.second = second;
    }

}
