/*
 * Toggles play and pause for one of two players, chosen by kind. Kind 0 forwards to
 * MusicActivity.handlePlayClick with a BottomSheetDialog. Any other kind drives a MediaPlayer
 * directly and keeps MusicSearchActivity's update runnable and play icon in step with it.
 */
package app.clicklisteners;

import android.media.MediaPlayer;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.simple.R;
import com.ralverel.simple.activity.MusicSearchActivity;
import com.ralverel.simple.activity.MusicSearchPlayTask;

/**
 * 音乐播放界面播放或暂停按钮点击事件监听器的封装类。
 */
public final class PlayPauseClickListener implements View.OnClickListener {

    /**
     * 该点击事件监听器负责处理的点击事件的类型的值。
     */
    public final int kind;

    /**
     * 处理该点击事件的对象。
     */
    public final Object activity;

    /**
     * 底部弹窗或媒体播放器实例。
     */
    public final Object player;

    /**
     * 初始化该点击事件监听器的一个新实例。
     *
     * @param kind     决定事件处理方式的值。
     * @param activity 处理该点击事件的对象。
     * @param bsd      底部弹窗或媒体播放器实例。
     */
    public PlayPauseClickListener(int kind, Object activity, Object bsd) {
        this.kind = kind;
        this.activity = activity;
        this.player = bsd;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MusicActivity.handlePlayClick((MusicActivity) activity, (BottomSheetDialog) player, v);
                break;
            default:
                MusicSearchPlayTask task = (MusicSearchPlayTask) activity;
                MediaPlayer player = (MediaPlayer) this.player;
                // The branch follows isPlaying at click time. Pausing removes the update runnable
                // from the handler so progress updates stop while paused, and starting posts it
                // again. The play button then shows the icon for the opposite action.
                if (player.isPlaying()) {
                    player.pause();
                    MusicSearchActivity.getHandler(task.host.owner).removeCallbacks(MusicSearchActivity.getUpdateRunnable(task.host.owner));
                    task.host.owner.binding.play.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                } else {
                    player.start();
                    MusicSearchActivity.getHandler(task.host.owner).post(MusicSearchActivity.getUpdateRunnable(task.host.owner));
                    task.host.owner.binding.play.setImageResource(R.drawable.ic_baseline_pause_24);
                }
                break;
        }
    }

}
