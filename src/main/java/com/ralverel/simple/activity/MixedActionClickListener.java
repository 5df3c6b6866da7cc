/*
 * Dispatches a dialog button click by type code. Code 0 saves names through LuckyWheelActivity and
 * 1 downloads a video through ShortVideoTestActivity. Any other code closes the dialog and opens
 * BrowserActivity with a value read from the map.
 */
package com.ralverel.simple.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.databinding.DialogEditBinding;

import java.util.HashMap;

public final class MixedActionClickListener implements android.view.View.OnClickListener {
    public final int actionType;
    public final Object owner;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Object payload;

    @Override
    public final void onClick(android.view.View v) {
        switch (actionType) {
            case 0:
                LuckyWheelActivity.onSaveNamesClicked((LuckyWheelActivity) owner, (DialogEditBinding) payload, dialog, v);
                break;
            case 1:
                ShortVideoTestActivity.downloadVideo((ShortVideoTestActivity) owner, dialog, (java.util.HashMap) payload, v);
                break;
            // Any code other than 0 or 1 lands here, so owner must then be a
            // WallpaperSearchActivity$1 and payload a HashMap.
            default: {
                WallpaperSearchActivity$1 callback = (WallpaperSearchActivity$1) owner;
                HashMap map = (HashMap) payload;
                dialog.dismiss();
                WallpaperSearchActivity activity = callback.this$0;
                Context context = activity.context;
                // A missing key yields the string "null" through String.valueOf.
                activity.startActivity(new Intent(context, BrowserActivity.class)
                        .putExtra(WallpaperSearchActivity$1.decode("0e1f06"),
                        String.valueOf(map.get(WallpaperSearchActivity$1.decode("0c1f")))));
                break;
            }
        }
    }

    /**
     * Fixes type 0, so the payload is the edit binding the names are read from.
     */
    public MixedActionClickListener(LuckyWheelActivity context, DialogEditBinding editBinding, androidx.appcompat.app.AlertDialog dialog) {
        this.actionType = 0;
        this.owner = context;
        this.payload = editBinding;
        this.dialog = dialog;
    }

    /**
     * The caller's code picks the branch; for both map branches the payload is the HashMap.
     */
    public MixedActionClickListener(Object activity, androidx.appcompat.app.AlertDialog dialog, java.util.HashMap dateTime, int i) {
        this.actionType = i;
        this.owner = activity;
        this.dialog = dialog;
        this.payload = dateTime;
    }
}
