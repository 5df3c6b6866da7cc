/*
 * Resets the player bar when a track finishes. The play icon returns, the progress bar drops to
 * zero and the periodic progress update is removed from its handler, then any open dialog is
 * closed.
 */
package com.ralverel.simple.activity;

import android.media.MediaPlayer;

import com.ralverel.simple.R;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicKgPlayTask holder;
    public MusicCompletionListener(MusicKgPlayTask task) { this.holder = task; }
    @Override public final void onCompletion(MediaPlayer mp) { MusicKgActivity$1 host = holder.host; host.outer.binding.play.setImageResource(R.drawable.ic_baseline_play_arrow_24); // 重置播放按钮
        // Removing the runnable stops the progress ticks that MusicPreparedListener started with
        // post; without it the bar would keep updating after playback ended.
        MusicKgActivity outer = host.outer; outer.binding.progressBar.setProgress(0); MusicKgActivity.getProgressHandler(outer).removeCallbacks(MusicKgActivity.getProgressRunnable(outer));
        // 如果存在弹窗，则将其关闭
        if (MusicKgActivity.peekDialog(outer)!= null) MusicKgActivity.getDialog(outer).dismiss(); }
}
