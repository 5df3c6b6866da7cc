/*
 * Unpacks a chosen archive into a folder under the app-named directory in external storage, then
 * loads the extracted files into the avatar activity's item list. If nothing was extracted it
 * starts a download instead. The archive path joins the stored path with the text typed into the
 * save-file dialog. When files exist, one map per file is added to the activity's list, and a
 * UiRunnable of kind 2 is posted so the screen updates on the UI thread.
 */
package com.ralverel.simple.activity;

import android.content.Context;

import com.ralverel.simple.R;
import com.ralverel.simple.databinding.DialogSaveFileBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.ZipExtractor;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import runnables.UiRunnable;

public final class AvatarFileRunnable implements Runnable {
    public final AvatarMakeActivity$3 outer;
    public final String path;
    public final DialogSaveFileBinding binding;
    public final Context context;
    public final String fileName;

    public AvatarFileRunnable(AvatarMakeActivity$3 outer, String path, DialogSaveFileBinding binding, Context context, String fileName) {
        this.outer = outer;
        this.path = path;
        this.binding = binding;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        String path = this.path;
        DialogSaveFileBinding binding = this.binding;
        Context context = this.context;
        String fileName = this.fileName;
        AvatarMakeActivity$3 outer = this.outer;
        final AvatarMakeActivity activity = outer.activity;
        try {
            // The source is the storage root plus path plus the dialog's typed text. The target is
            // a fixed folder under the app-named directory, the same folder that is listed two
            // steps later.
            ZipExtractor.extract(FileUtils.getExternalStoragePath().concat(path) + binding.textInputEditText.getText(), FileUtils.getExternalStoragePath() + AvatarMakeActivity$3.decodeString("75") + activity.getString(R.string.app_name) + AvatarMakeActivity$3.decodeString("75d25908497e14704b0c5e6315a7"));
            FileUtils.clearFile(FileUtils.getExternalStoragePath() + AvatarMakeActivity$3.decodeString("75") + activity.getString(R.string.app_name) + AvatarMakeActivity$3.decodeString("75d25908497e14704b0c5e6315a71958191a10191510"));
            final List<File> files = AvatarMakeActivity.listFileSortByModifyTime(FileUtils.getExternalStoragePath() + AvatarMakeActivity$3.decodeString("75") + activity.getString(R.string.app_name) + AvatarMakeActivity$3.decodeString("75d25908497e14704b0c5e6315a7"));
            // With no files, no list entries are added and no UI refresh is posted. Download is
            // called with fileName and the app folder instead.
            if (files.size() == 0) {
                outer.activity.Download(context, AvatarMakeActivity$3.decodeString("be442b7b4d18424b0c5e6315"), AvatarMakeActivity$3.decodeString("bc622e545d3b7e4b267675204f4b0c5e63156e68097b4715414b287c5f00487d23447a2447442b7b4d18406d0670771c7d73264059236153165e451844411a406b24"), fileName, FileUtils.getExternalStoragePath() + AvatarMakeActivity$3.decodeString("75") + activity.getString(R.string.app_name) + AvatarMakeActivity$3.decodeString("75"), AvatarMakeActivity$3.decodeString("bf5908497e14704b0c5e6315a64c0b01"));
            } else {
                for (File file : files) {
                    // Each file gets a fresh map because reusing one map would make every list
                    // entry hold the same, last path.
                    AvatarMakeActivity.setCurrentItem(activity, new HashMap<String, String>());
                    AvatarMakeActivity.getCurrentItem(activity).put(AvatarMakeActivity$3.decodeString("34171410"), file.toString());
                    AvatarMakeActivity.getItemList(activity).add(AvatarMakeActivity.getCurrentItem(activity));
                }
                activity.runOnUiThread(new UiRunnable(2, outer));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
