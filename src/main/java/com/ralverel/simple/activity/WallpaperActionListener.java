/*
 * Click listener for dialogs on two wallpaper screens, chosen by kind, and both paths dismiss the
 * dialog first. Kind 0 treats owner as WallpaperSearchActivity$1, copies a params value to the
 * clipboard and shows a short toast. Every other kind treats owner as WallpaperTwoActivity$1 and
 * opens BrowserActivity with a params value as an intent extra. In both paths the outer activity
 * is reached through this$0.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.utils.BodyReader;

import java.util.HashMap;

public final class WallpaperActionListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final HashMap params;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WallpaperSearchActivity$1 listener1 = (WallpaperSearchActivity$1) owner;
                dialog.dismiss();
                WallpaperSearchActivity activity = listener1.this$0;
                // The service name and clip label share one decoded string; no exception handling
                // wraps these calls.
                ClipboardManager clipboard = (ClipboardManager) activity.context
                        .getSystemService(WallpaperSearchActivity$1.decodeString("18171d010a15160b0e"));
                clipboard.setPrimaryClip(ClipData.newPlainText(
                        WallpaperSearchActivity$1.decodeString("18171d010a15160b0e"),
                        String.valueOf(params.get(WallpaperSearchActivity$1.decodeString("121c12")))
                ));
                Toast.makeText(activity.context,
                        WallpaperSearchActivity$1.decodeString("9e59317075264876006d770d"),
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                WallpaperTwoActivity$1 listener2 = (WallpaperTwoActivity$1) owner;
                dialog.dismiss();
                WallpaperTwoActivity activity2 = listener2.this$0;
                // The extra's name and the map key come from decryptText; the value is
                // stringified, so a missing entry arrives as "null".
                activity2.startActivity(new Intent(activity2.context, BrowserActivity.class)
                        .putExtra(
                                WallpaperTwoActivity$1.decryptText("26627b"),
                                String.valueOf(params.get(WallpaperTwoActivity$1.decryptText("2462")))
                        ));
                break;
        }
    }

    /**
     * Argument order is owner, dialog, params, then kind, unlike the kind-first order of the other
     * listeners.
     */
    public WallpaperActionListener(Object owner, AlertDialog dialog, HashMap params, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.params = params;
    }
}
