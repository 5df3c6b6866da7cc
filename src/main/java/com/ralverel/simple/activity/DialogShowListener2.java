/*
 * Once the dialog is shown, wires its positive, negative and neutral buttons to three different
 * click listeners that share the same owner, dialog and HashMap.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
   public final WallpaperSearchActivity$1 owner; public final AlertDialog dialog; public final HashMap dataMap;
    public DialogShowListener2(WallpaperSearchActivity$1 owner, AlertDialog dialog, HashMap map) { this.owner = owner; this.dialog = dialog; this.dataMap = map; }
    /**
     * The buttons are fetched in onShow because the dialog has been created by then. Each of the
     * three buttons must have been set on the dialog, or getButton returns null and
     * setOnClickListener throws. Positive and negative use index 2, neutral index 0.
     */
    @Override public final void onShow(DialogInterface dialogInterface) { WallpaperSearchActivity$1 listener = owner; AlertDialog alertDialog = dialog; // 获取对话框的三个按钮并设置点击事件
        Button submitButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE); Button previousButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE); Button randomButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL); HashMap map = dataMap; submitButton.setOnClickListener(new MixedActionClickListener(listener, alertDialog, map, 2)); previousButton.setOnClickListener(new MultiActionClickListener2(listener, alertDialog, map, 2)); randomButton.setOnClickListener(new WallpaperActionListener(listener, alertDialog, map, 0)); }
}
