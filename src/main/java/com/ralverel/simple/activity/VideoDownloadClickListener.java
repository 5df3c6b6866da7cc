package com.ralverel.simple.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import parser.VideoInfo;

/** Download button of a sniffed video: queues the stream in the app folder's video directory (/视频/). */
public final class VideoDownloadClickListener implements View.OnClickListener {

    public final int kind;
    public final VideoParseBrowserActivity$1 owner;
    public final AlertDialog dialog;
    public final VideoInfo info;

    public VideoDownloadClickListener(VideoParseBrowserActivity$1 owner, AlertDialog dialog, VideoInfo info, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        VideoParseBrowserActivity activity = owner.this$0;
        Aria.download(activity.context).load(info.getUrl()).ignoreCheckPermissions().ignoreFilePathOccupy()
                .setExtendField(String.valueOf(info.getText()))
                .setFilePath(FileUtils.getExternalStoragePath() + "/" + activity.getString(2131886135) + "/视频/Video-"
                        + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".mp4")
                .create();
        Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), "已添加到下载列表", Snackbar.LENGTH_LONG);
        snackbar.setAction("查看", v -> activity.startActivity(new android.content.Intent(activity.context, DownloadActivity.class)));
        snackbar.show();
    }
}
