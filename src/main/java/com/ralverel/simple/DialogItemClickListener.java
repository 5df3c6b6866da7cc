/*
 * Click handler for buttons inside dialogs and list items, selected by a type code set in the
 * constructor. Most branches first dismiss the dialog and then act for the enclosing activity
 * reached through the owner's this$0 field. Those actions copy a value from a HashMap to the
 * clipboard, re-run a music search with a chip's text, or queue a download with Aria and offer a
 * snackbar action. Type 0 and the fallback delegate to static methods on BrowserActivity and
 * HomeTwoAdapter.
 */
package com.ralverel.simple;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.activity.AvatarTwoActivity;
import com.ralverel.simple.activity.AvatarTwoActivity$3;
import com.ralverel.simple.activity.MultiActionClickListener;
import com.ralverel.simple.activity.MusicSearchActivity;
import com.ralverel.simple.activity.MusicSearchActivity$10;
import com.ralverel.simple.activity.PictureBingActivity;
import com.ralverel.simple.activity.PictureBingActivity$2;
import com.ralverel.simple.activity.WallpaperTwoActivity;
import com.ralverel.simple.activity.WallpaperTwoActivity$5;
import com.ralverel.simple.adapter.HomeTwoAdapter;
import com.ralverel.simple.databinding.ItemHomeTwoBottomBinding;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 弹窗及列表项目点击监听器
 */
public final class DialogItemClickListener implements View.OnClickListener {

    /**
     * 0 BrowserActivity, 1 AvatarTwoActivity$3, 2 MusicSearchActivity$10, 3 PictureBingActivity$2,
     * 4 WallpaperTwoActivity$5, any other value HomeTwoAdapter; the owner must be an instance of
     * that class.
     */
    public final int type;
    public final Object owner;
    /**
     * Usually an AlertDialog, but an ItemHomeTwoBottomBinding in the fallback branch.
     */
    public final Object dialog;
    /**
     * Payload by type: a String, a HashMap of item fields, or a Chip.
     */
    public final Object data;

    public DialogItemClickListener(Object owner, Object dialog, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BrowserActivity.dispatchDownload((BrowserActivity) owner, (AlertDialog) dialog, (String) data, view);
                break;
            case 1: {
                AvatarTwoActivity$3 avatarListener = (AvatarTwoActivity$3) owner;
                AlertDialog alertDialog = (AlertDialog) dialog;
                HashMap map = (HashMap) data;
                // Dismissing comes before the copy, so the dialog closes even if the copy below
                // throws.
                alertDialog.dismiss();
                // The activity's context supplies both the clipboard service and the toast, and
                // String.valueOf turns a missing map value into the text "null" instead of
                // throwing.
                AvatarTwoActivity activity = avatarListener.this$0;
                ((ClipboardManager) activity.context.getSystemService(AvatarTwoActivity$3.decrypt("5d59534f445b584540")))
                        .setPrimaryClip(ClipData.newPlainText(AvatarTwoActivity$3.decrypt("5d59534f445b584540"),
                                String.valueOf(map.get(AvatarTwoActivity$3.decrypt("4a4a4b4e59")))));
                // There is no error handling around the copy, so a failed copy throws out of
                // onClick and no toast appears.
                Toast.makeText(activity.context, AvatarTwoActivity$3.decrypt("db177f3e3b6806384e233943"), Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            case 2: {
                MusicSearchActivity$10 musicListener = (MusicSearchActivity$10) owner;
                AlertDialog alertDialog = (AlertDialog) dialog;
                Chip chip = (Chip) data;
                alertDialog.dismiss();
                // String.valueOf also covers a chip with null text, which would search for the
                // keyword "null".
                String keyword = String.valueOf(chip.getText());
                MusicSearchActivity.search(musicListener.this$0, keyword);
                break;
            }
            case 3: {
                PictureBingActivity$2 bingListener = (PictureBingActivity$2) owner;
                AlertDialog alertDialog = (AlertDialog) dialog;
                HashMap map = (HashMap) data;
                alertDialog.dismiss();
                // Unlike case 1, the map value is appended to a fixed prefix by string
                // concatenation, so a missing value also ends up as "null" inside the copied text.
                PictureBingActivity activity = bingListener.this$0;
                ((ClipboardManager) activity.context.getSystemService(PictureBingActivity$2.decrypt("4b39332f243b382520")))
                        .setPrimaryClip(ClipData.newPlainText(PictureBingActivity$2.decrypt("4b39332f243b382520"),
                                PictureBingActivity$2.decrypt("402a3632357f23366a6b7b3b767a3d313f7f763d27")
                                        + map.get(PictureBingActivity$2.decrypt("5d3128"))));
                Toast.makeText(activity.context, PictureBingActivity$2.decrypt("cd771f5e5b0866582e435923"), Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            case 4: {
                WallpaperTwoActivity$5 wallpaperListener = (WallpaperTwoActivity$5) owner;
                AlertDialog alertDialog = (AlertDialog) dialog;
                HashMap map = (HashMap) data;
                alertDialog.dismiss();
                WallpaperTwoActivity activity = wallpaperListener.this$0;
                // The download URL and an extra field come from the item map. The file path is
                // built from external storage, an app string resource and the current time
                // formatted when clicked. ignoreCheckPermissions and ignoreFilePathOccupy relax
                // Aria's pre-checks before create() queues the task.
                Aria.download(activity.context)
                        .load(String.valueOf(map.get(WallpaperTwoActivity$5.decrypt("3b1e"))))
                        .ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(map.get(WallpaperTwoActivity$5.decrypt("3805040116"))))
                        .setFilePath(FileUtils.getExternalStoragePath() + WallpaperTwoActivity$5.decrypt("63")
                                + activity.getString(2131886135)
                                + WallpaperTwoActivity$5.decrypt("63d3673c407717b17f3d151f1b51")
                                + new SimpleDateFormat(WallpaperTwoActivity$5.decrypt("04197c5919594719"))
                                .format(new Date()) + WallpaperTwoActivity$5.decrypt("62470710")).create();
                // The snackbar is attached to the activity's root view, and its action is handled
                // by MultiActionClickListener type 14 with the same listener as owner.
                Snackbar snackbar = Snackbar.make(activity.binding.getRoot(),
                        WallpaperTwoActivity$5.decrypt("a94b1c4d48154776335c74214d452a7a4c19417406665010"), Snackbar.LENGTH_LONG);
                snackbar.setAction(WallpaperTwoActivity$5.decrypt("a9751d714227"),
                        new MultiActionClickListener(14, wallpaperListener));
                snackbar.show();
                break;
            }
            default:
                // Here the dialog field carries the item binding, which is handed with the item
                // map and the view to the adapter's static handler.
                HomeTwoAdapter.onBottomCardToggle((HomeTwoAdapter) owner, (ItemHomeTwoBottomBinding) dialog, (HashMap) data, view);
                break;
        }
    }
}
