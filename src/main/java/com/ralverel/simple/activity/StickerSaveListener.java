/*
 * Saves a sticker shown in a dialog. On click the dialog closes, an Aria download is created for a
 * decoded prefix plus a params entry, and a Snackbar offers an ActivityNavClickListener action
 * with kind 7. The two download branches differ only in the last decoded path segment. Which
 * branch runs depends on whether the dialog's image holds a GifDrawable. The outer
 * StickerSearchActivity, reached through host.this$0, provides the context, the string resource
 * and the root view.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class StickerSaveListener implements View.OnClickListener {

    /**
     * The dialog's content view, kept so onClick can inspect the image it shows; onClick's own
     * parameter is the clicked view, not this one.
     */
    public final View view;
    public final AlertDialog dialog;
    public final HashMap params;
    public final StickerSearchActivity$2 host;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        StickerSearchActivity activity = host.this$0;
        // Reads the drawable of R.id.image in the stored view; a view without that id gives null
        // here and a NullPointerException on getDrawable.
        if(((AppCompatImageView) this.view.findViewById(R.id.image)).getDrawable() instanceof GifDrawable) {
            // URL and extend field are the same string. The path joins the storage root, a
            // separator, a string resource, a fixed segment, the current time formatted by
            // SimpleDateFormat and a decoded suffix, and a missing params entry becomes "null".
            Aria.download(activity.context).load(StickerSearchActivity$2.decodeText("366c70747339657036747c76723b3a767063633c3d7c7232") + String.valueOf(params.get(StickerSearchActivity$2.decodeText("2e61656c")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(StickerSearchActivity$2.decodeText("366c70747339657036747c76723b3a767063633c3d7c7232") + String.valueOf(params.get(StickerSearchActivity$2.decodeText("2e61656c")))).setFilePath((new StringBuilder()).append(FileUtils.getExternalStoragePath()).append(StickerSearchActivity$2.decodeText("71")).append(activity.getString(2131886135)).append(StickerSearchActivity$2.decodeText("71ba0e55291e7ed816547c767238")).append((new SimpleDateFormat(StickerSearchActivity$2.decodeText("1670153070302e70"))).format(new Date())).append(StickerSearchActivity$2.decodeText("70397e7f")).toString()).create();
        } else {
            // Same as the GIF branch except for the final decoded suffix.
            Aria.download(activity.context).load(StickerSearchActivity$2.decodeText("366c70747339657036747c76723b3a767063633c3d7c7232") + String.valueOf(params.get(StickerSearchActivity$2.decodeText("2e61656c")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(StickerSearchActivity$2.decodeText("366c70747339657036747c76723b3a767063633c3d7c7232") + String.valueOf(params.get(StickerSearchActivity$2.decodeText("2e61656c")))).setFilePath((new StringBuilder()).append(FileUtils.getExternalStoragePath()).append(StickerSearchActivity$2.decodeText("71")).append(activity.getString(2131886135)).append(StickerSearchActivity$2.decodeText("71ba0e55291e7ed816547c767238")).append((new SimpleDateFormat(StickerSearchActivity$2.decodeText("1670153070302e70"))).format(new Date())).append(StickerSearchActivity$2.decodeText("702e6e79")).toString()).create();
        }
        Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), StickerSearchActivity$2.decodeText("bb227524217c2e1f5a351d48242c43132570281d6f0f3979"), Snackbar.LENGTH_LONG);
        snackbar.setAction(StickerSearchActivity$2.decodeText("bb1c74182b4e"), new ActivityNavClickListener(7,host));
        snackbar.show();
    }

    public StickerSaveListener(View view, AlertDialog dialog, StickerSearchActivity$2 host, HashMap params) {
        this.host = host;
        this.dialog = dialog;
        this.view = view;
        this.params = params;
    }
}
