/*
 * Handles a click in a dialog by closing it, creating an Aria download of a URL read from the
 * params map, and showing a Snackbar whose action is an ActivityNavClickListener with kind 0. The
 * host object gives access to the outer AtlasParseActivity through this$0. That activity supplies
 * the context, the string resource and the root view that the download and the Snackbar need.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class AtlasDownloadListener implements View.OnClickListener {
    public final HashMap params;
    public final AlertDialog dialog;
    public final AtlasParseActivity$4 host;

    public AtlasDownloadListener(AtlasParseActivity$4 atlasparseactivity$4, AlertDialog alertdialog, HashMap hashmap) {
        host = atlasparseactivity$4;
        dialog = alertdialog;
        params = hashmap;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        AtlasParseActivity activity = host.this$0;
        // One map entry serves as the download URL and, with a decoded suffix appended, as the
        // extend field; a missing entry becomes the text "null". The file path joins the external
        // storage root, a separator, a string resource, a fixed decoded segment, the current time
        // formatted by SimpleDateFormat and a decoded suffix.
        Aria.download(activity.context).load(String.valueOf(params.get(AtlasParseActivity$4.decodeString("1b6e60")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField((new StringBuilder()).append(params.get(AtlasParseActivity$4.decodeString("1b6e60"))).append(AtlasParseActivity$4.decodeString("54256e666c68595566782f7776762d2d766f6c")).toString()).setFilePath((new StringBuilder()).append(FileUtils.getExternalStoragePath()).append(AtlasParseActivity$4.decodeString("5d")).append(activity.getString(2131886135)).append(AtlasParseActivity$4.decodeString("5da0144f330464c20c4e666c6822")).append((new SimpleDateFormat(AtlasParseActivity$4.decodeString("3a6a0f2a6a2a346a"))).format(new Date())).append(AtlasParseActivity$4.decodeString("5c347463")).toString()).create();
        Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), AtlasParseActivity$4.decodeString("97386f3e3b663405402f07523e3659093f6a320775152363"), Snackbar.LENGTH_LONG);
        snackbar.setAction(AtlasParseActivity$4.decodeString("97066e023154"), new ActivityNavClickListener(0,host));
        snackbar.show();
    }
}
