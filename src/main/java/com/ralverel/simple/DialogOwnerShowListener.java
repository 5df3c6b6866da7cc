/*
 * Waits until a dialog is shown so its buttons exist. It then either hands the dialog to a static
 * setup method or attaches listeners to the positive, negative and neutral buttons. The type code
 * decides which class the owner is cast to and which listener codes are passed along, so both must
 * agree with how the listener was constructed.
 */
package com.ralverel.simple;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.clicklisteners.ActionClickListener;
import com.ralverel.simple.activity.AtlasParseActivity$1;
import com.ralverel.simple.activity.DialogActionClickListener3;
import com.ralverel.simple.activity.MusicSearchActivity;
import com.ralverel.simple.activity.AvatarDialogClickListener;
import com.ralverel.simple.activity.WallpaperSearchActivity$3;
import com.ralverel.simple.databinding.DialogEditBinding;

import java.util.HashMap;

/**
 * 弹窗显示监听器，弹窗显示后为其按钮设置点击事件
 */
public final class DialogOwnerShowListener implements DialogInterface.OnShowListener {

    /**
     * 0 BrowserActivity, 1 AtlasParseActivity$1, 2 MusicSearchActivity, any other value
     * WallpaperSearchActivity$3.
     */
    public final int type;
    public final Object owner;
    public final AlertDialog dialog;
    /**
     * A String for type 0, a DialogEditBinding for type 2, and a HashMap for the others.
     */
    public final Object data;

    public DialogOwnerShowListener(Object owner, AlertDialog dialog, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                BrowserActivity.dispatchDialogShown((BrowserActivity) owner, dialog, (String) data, dialogInterface);
                break;
            case 1: {
                final AtlasParseActivity$1 atlasListener = (AtlasParseActivity$1) owner;
                final HashMap map = (HashMap) data;

                // getButton returns null for a button the dialog was not built with, and the
                // setOnClickListener calls below would then throw, so this dialog must define all
                // three buttons.
                final Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                final Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                final Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

                // The trailing numbers select branches inside those listener classes; each
                // receives the same dialog and map.
                positive.setOnClickListener(new AvatarDialogClickListener(atlasListener, dialog, map, 1));
                negative.setOnClickListener(new DialogActionClickListener3(atlasListener, dialog, map, 0));
                neutral.setOnClickListener(new ActionClickListener(atlasListener, dialog, map, 1));
                break;
            }
            case 2:
                MusicSearchActivity.onEditDialogShow((MusicSearchActivity) owner, dialog, (DialogEditBinding) data, dialogInterface);
                break;
            default: {
                final WallpaperSearchActivity$3 wallpaperListener = (WallpaperSearchActivity$3) owner;
                final HashMap map = (HashMap) data;

                final Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                final Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                final Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

                // Same three listener classes as type 1 but with codes 4, 4 and 5, so each
                // listener runs a different branch than it does for the atlas dialog.
                positive.setOnClickListener(new AvatarDialogClickListener(wallpaperListener, dialog, map, 4));
                negative.setOnClickListener(new DialogActionClickListener3(wallpaperListener, dialog, map, 4));
                neutral.setOnClickListener(new ActionClickListener(wallpaperListener, dialog, map, 5));
                break;
            }
        }
    }
}
