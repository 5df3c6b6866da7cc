/*
 * Starts playback once the MediaPlayer is prepared and puts the bottom player bar into its playing
 * state. It closes the shared loading dialog, animates the bar, shows the pause icon, sizes the
 * progress bar to the track, slides the bar into view and begins progress updates. The bar's
 * layout behaviour must be a HideBottomViewOnScrollBehavior for the cast to succeed.
 */
package com.ralverel.simple.activity;

import android.media.MediaPlayer;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.ralverel.simple.R;
import com.ralverel.simple.utils.Utils;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicKgPlayTask holder;
    public MusicPreparedListener(MusicKgPlayTask task) { this.holder = task; }
    /**
     * Utils.loadingDialog is a shared static. beginDelayedTransition runs before the layout
     * changes below so that AutoTransition can animate them.
     */
    @Override public final void onPrepared(MediaPlayer mp) { MusicKgPlayTask task = holder; Utils.loadingDialog.dismiss(); MusicKgActivity$1 host = task.host; TransitionManager.beginDelayedTransition(host.outer.binding.bottom, new AutoTransition()); // 设置播放按钮图标为暂停图标
        MusicKgActivity outer = host.outer; outer.binding.play.setImageResource(R.drawable.ic_baseline_pause_24); mp.start(); // 设置进度条的最大值为音频的总时长
        // getDuration returns milliseconds, so a three-minute track gives a maximum of 180000, and
        // the update runnable must report progress in the same unit.
        outer.binding.progressBar.setMax(mp.getDuration()); // 设置进度条的当前进度为0
        outer.binding.progressBar.setProgress(0); // 让底部播放控制栏向上滑出显示
        ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) outer.binding.bottom.getLayoutParams()).getBehavior()).slideUp(outer.binding.bottom, true); // 开始定时更新进度条
        MusicKgActivity.getProgressHandler(outer).post(MusicKgActivity.getProgressRunnable(outer)); // 设置底部播放控制栏的播放/暂停按钮的点击事件
        // The play card listener is bound only now, with this prepared MediaPlayer, so toggling
        // acts on the player that is actually ready.
        outer.binding.playCard.setOnClickListener(new MusicPlayToggleListener(task, mp)); }
}
