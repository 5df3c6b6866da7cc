package com.google.android.material.datepicker;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.PictureBingActivity;
import com.ralverel.simple.activity.WallpaperTwoActivity$3;

/** The app's own click dispatcher that the shrinker placed in this package: {@code kind} selects the action. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** MediaPlayer's seek to the nearest frame (API 26). */
    @RequiresApi(26)
    public static void seekClosest(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9:
                PictureBingActivity.navigateBack((PictureBingActivity) this.target, view);
                return;
            case 16: {
                // the snackbar's action after a wallpaper download was queued: open the download list
                WallpaperTwoActivity$3 callback = (WallpaperTwoActivity$3) this.target;
                callback.this$0.startActivity(new Intent(callback.this$0.context, DownloadActivity.class));
                return;
            }
            default:
                ((AlertDialog) this.target).dismiss();
                return;
        }
    }
}
