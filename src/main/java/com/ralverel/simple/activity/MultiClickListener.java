/*
 * Dispatches view clicks by kind. Kind 0 forwards to the decibel screen, kind 1 queues a
 * short-video download and shows a snackbar, and any other kind forwards a chip click to the home
 * adapter. first and second are cast to the types each branch needs.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.R;
import com.ralverel.simple.adapter.HomeTwoAdapter;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.pkgdata.StringHelper;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                DecibelActivity.onDecibelClick((DecibelActivity) first, (AlertDialog) second, view);
                return;
            case 1:
                ShortVideoDownloadCallback callback = (ShortVideoDownloadCallback) first;
                String value = (String) second;
                ShortVideoActivity$1 owner = callback.owner;
                ShortVideoActivity activity = owner.activity;
                // The download URL is a decoded prefix joined to value with a decoded substring
                // removed, and the result is passed through StringHelper.decodeString.
                String decodedUrl = StringHelper.decodeString(ShortVideoDownloadCallback.decodeString5("07716d69") + value.replace(ShortVideoDownloadCallback.decodeString5("33"), ""));
                // Aria is told to skip its permission and occupied-path checks, and a decoded
                // extend field is attached to the task.
                HttpBuilderTarget httpBuilderTarget = Aria.download(activity.context).load(decodedUrl).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(ShortVideoDownloadCallback.decodeString5("87224c02265e"));
                // The file goes under the app-named folder, and its name carries the current time
                // formatted with a decoded date pattern.
                String filePath = FileUtils.getExternalStoragePath() + ShortVideoDownloadCallback.decodeString5("40") + activity.getString(R.string.app_name) + ShortVideoDownloadCallback.decodeString5("40aa224c02265ed31452606c672f") + new SimpleDateFormat(ShortVideoDownloadCallback.decodeString5("276d082d6d2d336d")).format(new Date()) + ShortVideoDownloadCallback.decodeString5("412e7029");
                httpBuilderTarget.setFilePath(filePath).create();

                Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), ShortVideoDownloadCallback.decodeString5("8a3f68393c6133024728005539315e0e386d350072122464"), Snackbar.LENGTH_LONG);
                // The snackbar action reuses the same callback through MultiActionClickListener
                // kind 11.
                snackbar.setAction(ShortVideoDownloadCallback.decodeString5("8a0169053653"), new MultiActionClickListener(11, callback));
                snackbar.show();
                return;
            default:
                HomeTwoAdapter.onChipClickAlt((HomeTwoAdapter) first, (Chip) second, view);
                return;
        }
    }
}
