package com.ralverel.simple;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.activity.StickerSearchActivity;
import com.ralverel.simple.activity.StickerSearchActivity$1;
import com.ralverel.simple.activity.WallpaperTwoActivity;
import com.ralverel.simple.activity.WallpaperTwoActivity$1;
import com.ralverel.simple.activity.WallpaperTwoActivity$5;

import java.util.HashMap;

/**
 * Button listener of the link dialogs (browser image dialog, sticker dialog, wallpaper dialog).
 */
public final class CopyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object data;

    public CopyClickListener(Object owner, AlertDialog dialog, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BrowserActivity.dispatchCopy((BrowserActivity) owner, dialog, (String) data, view);
                return;
            case 1: {
                StickerSearchActivity$1 stickerCallback = (StickerSearchActivity$1) owner;
                HashMap map = (HashMap) data;
                dialog.dismiss();
                StickerSearchActivity activity = stickerCallback.outer;
                activity.startActivity(new Intent(activity.context, BrowserActivity.class)
                        .putExtra(StickerSearchActivity$1.decodeText("01465f"),
                                StickerSearchActivity$1.decodeText("1c5d41454208544107454d47430a0b474152520d0c4d4303")
                                        + map.get(StickerSearchActivity$1.decodeText("0450545d"))));
                return;
            }
            default: {
                WallpaperTwoActivity$5 wallpaperCallback = (WallpaperTwoActivity$5) owner;
                HashMap map = (HashMap) data;
                dialog.dismiss();
                WallpaperTwoActivity activity = wallpaperCallback.this$0;
                ((ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText(Context.CLIPBOARD_SERVICE,
                                String.valueOf(map.get(WallpaperTwoActivity$5.decode("3b1e")))));
                Toast.makeText(activity.context, WallpaperTwoActivity$1.decryptText("b6244c0d085b350b7d100a70"), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
