/*
 * Handles a click on an item dialog button; the type code chosen at construction decides both the
 * action and the class the owner is cast to. Types 0 and 1 close the dialog, queue an Aria
 * download into external storage under a timestamped file name, and show a long snackbar with an
 * action. Types 2 and 3 close the dialog and open BrowserActivity with a value from the parameter
 * map. Any other type hands everything to SniffImageFragment.handleCopyLink.
 */
package com.ralverel.simple.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.fragment.PanThreeFragment;
import com.ralverel.simple.fragment.PanThreeFragment$2;
import com.ralverel.simple.fragment.SniffImageFragment;
import com.ralverel.simple.utils.FileUtils;
import app.clicklisteners.DialogClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class ImageActionClickListener implements android.view.View.OnClickListener {
    /**
     * Expected owner per type: 0 AvatarTwoActivity$3, 1 PictureBingActivity$2, 2
     * WallpaperTwoActivity$5, 3 PanThreeFragment$2, otherwise SniffImageFragment. A mismatch
     * throws ClassCastException at the cast in onClick.
     */
    public final int actionType;
    public final Object owner;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final java.util.HashMap params;

    @Override
    public final void onClick(android.view.View v) {
        switch (actionType) {
            case 0: {
                AvatarTwoActivity$3 callback = (AvatarTwoActivity$3) owner;
                dialog.dismiss();
                AvatarTwoActivity activity = callback.this$0;
                // The same map value serves as the download URL and as the extend field stored
                // with the task. The two ignore calls make Aria skip its permission check and its
                // check for a file path already taken by another task.
                HttpBuilderTarget target = Aria.download(activity.context)
                        .load(String.valueOf(params.get(AvatarTwoActivity$3.decode("4a4a4b4e59"))))
                        .ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(params.get(AvatarTwoActivity$3.decode("4a4a4b4e59"))));
                // The path is the external storage root, a separator, the app string resource, a
                // fixed segment, the current time in a fixed pattern and a suffix; create() then
                // queues the task.
                target.setFilePath(FileUtils.getExternalStoragePath() + AvatarTwoActivity$3.decode("11")
                        + activity.getString(2131886135)
                        + AvatarTwoActivity$3.decode("119c28730f3858fe30725a50541e")
                        + new SimpleDateFormat(AvatarTwoActivity$3.decode("7656331656160856")).format(new Date())
                        + AvatarTwoActivity$3.decode("1008485f")).create();
                Snackbar snackbar = Snackbar.make(activity.binding.getRoot(),
                        AvatarTwoActivity$3.decode("db045302075a08397c133b6e020a653503560e3b49291f5f"), Snackbar.LENGTH_LONG);
                // Code 2 selects the DialogClickListener branch that the snackbar action runs, and
                // that branch receives the same callback.
                snackbar.setAction(AvatarTwoActivity$3.decode("db3a523e0d68"), new DialogClickListener(2, callback));
                snackbar.show();
                break;
            }
            case 1: {
                PictureBingActivity$2 callback = (PictureBingActivity$2) owner;
                dialog.dismiss();
                PictureBingActivity activity = callback.this$0;
                // The stored value is appended to a fixed URL prefix
                HttpBuilderTarget target = Aria.download(activity.context)
                        .load(PictureBingActivity$2.decode("402a3632357f23366a6b7b3b767a3d313f7f763d27")
                        + params.get(PictureBingActivity$2.decode("5d3128"))).ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(PictureBingActivity$2.decode("402a3632357f23366a6b7b3b767a3d313f7f763d27")
                        + params.get(PictureBingActivity$2.decode("5d3128")));
                // Same path layout as type 0, built from its own fixed pieces.
                target.setFilePath(FileUtils.getExternalStoragePath() + PictureBingActivity$2.decode("07")
                        + activity.getString(2131886135)
                        + PictureBingActivity$2.decode("07fc48136f58389e50123a30347e")
                        + new SimpleDateFormat(PictureBingActivity$2.decode("6036537636766836")).format(new Date())
                        + PictureBingActivity$2.decode("0668283f")).create();
                Snackbar snackbar = Snackbar.make(activity.binding.getRoot(),
                        PictureBingActivity$2.decode("cd643362673a68591c735b0e626a055563366e5b29497f3f"), Snackbar.LENGTH_LONG);
                snackbar.setAction(PictureBingActivity$2.decode("cd5a325e6d08"),
                        new DialogClickListener(7, callback));
                snackbar.show();
                break;
            }
            case 2: {
                WallpaperTwoActivity$5 callback = (WallpaperTwoActivity$5) owner;
                dialog.dismiss();
                WallpaperTwoActivity activity = callback.this$0;
                Context context = activity.context;
                // String.valueOf turns a missing key into the text "null", so the extra is never a
                // null reference.
                activity.startActivity(new Intent(context, BrowserActivity.class)
                        .putExtra(WallpaperTwoActivity$5.decode("391e07"),
                        String.valueOf(params.get(WallpaperTwoActivity$5.decode("3b1e")))));
                break;
            }
            case 3: {
                PanThreeFragment$2 callback = (PanThreeFragment$2) owner;
                dialog.dismiss();
                PanThreeFragment fragment = callback.this$0;
                FragmentActivity activity = fragment.context;
                // The activity is started from the fragment rather than from its activity, though
                // the intent is built with the activity as context.
                fragment.startActivity(new Intent(activity, BrowserActivity.class)
                        .putExtra(PanThreeFragment$2.decode("635b42"),
                        String.valueOf(params.get(PanThreeFragment$2.decode("7a595b59")))));
                break;
            }
            // Covers type 4 and any larger or negative code; the dialog is not dismissed here but
            // passed along.
            default:
                SniffImageFragment.handleCopyLink((SniffImageFragment) owner, dialog, params, v);
                break;
        }
    }

    public ImageActionClickListener(Object Item, androidx.appcompat.app.AlertDialog dialog, java.util.HashMap dateTime, int i) {
        this.actionType = i;
        this.owner = Item;
        this.dialog = dialog;
        this.params = dateTime;
    }
}
