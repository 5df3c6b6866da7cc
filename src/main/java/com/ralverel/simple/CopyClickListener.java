package com.ralverel.simple;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.StickerSearchActivity;
import com.ralverel.simple.activity.StickerSearchActivity$1;
import com.ralverel.simple.activity.WallpaperTwoActivity;
import com.ralverel.simple.activity.WallpaperTwoActivity$1;
import com.ralverel.simple.activity.WallpaperTwoActivity$5;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Button listener of the link dialogs (browser image dialog, sticker dialog: open / download / copy, wallpaper dialog).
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
            case 12: {
                StickerSearchActivity$1 stickerCallback = (StickerSearchActivity$1) owner;
                HashMap map = (HashMap) data;
                dialog.dismiss();
                StickerSearchActivity activity = stickerCallback.outer;
                String url = StickerSearchActivity.StickerItemHandler.decodeText("366c70747339657036747c76723b3a767063633c3d7c7232")
                        + map.get(StickerSearchActivity.StickerItemHandler.decodeText("2e61656c"));
                String extension = url.endsWith(".gif") ? StickerSearchActivity.StickerItemHandler.decodeText("70397e7f")
                        : StickerSearchActivity.StickerItemHandler.decodeText("702e6e79");
                Aria.download(activity.context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                        .setFilePath(FileUtils.getExternalStoragePath() + StickerSearchActivity.StickerItemHandler.decodeText("71")
                                + activity.getString(2131886135)
                                + StickerSearchActivity.StickerItemHandler.decodeText("71ba0e55291e7ed816547c767238")
                                + new SimpleDateFormat(StickerSearchActivity.StickerItemHandler.decodeText("1670153070302e70")).format(new Date())
                                + extension)
                        .create();
                Snackbar snackbar = Snackbar.make(activity.binding.getRoot(),
                        StickerSearchActivity.StickerItemHandler.decodeText("bb227524217c2e1f5a351d48242c43132570281d6f0f3979"), Snackbar.LENGTH_LONG);
                snackbar.setAction(StickerSearchActivity.StickerItemHandler.decodeText("bb1c74182b4e"),
                        v -> activity.startActivity(new Intent(activity.context, DownloadActivity.class)));
                snackbar.show();
                return;
            }
            case 13: {
                StickerSearchActivity$1 stickerCallback = (StickerSearchActivity$1) owner;
                HashMap map = (HashMap) data;
                dialog.dismiss();
                StickerSearchActivity activity = stickerCallback.outer;
                ((ClipboardManager) activity.context.getSystemService(StickerSearchActivity.StickerItemHandler.decodeText("3d7f7569627d7e6366")))
                        .setPrimaryClip(ClipData.newPlainText(StickerSearchActivity.StickerItemHandler.decodeText("3d7f7569627d7e6366"),
                                StickerSearchActivity.StickerItemHandler.decodeText("366c70747339657036747c76723b3a767063633c3d7c7232")
                                        + map.get(StickerSearchActivity.StickerItemHandler.decodeText("2e61656c"))));
                Toast.makeText(activity.context, StickerSearchActivity.StickerItemHandler.decodeText("bb3159181d4e201e68051f65"), Toast.LENGTH_SHORT).show();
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
