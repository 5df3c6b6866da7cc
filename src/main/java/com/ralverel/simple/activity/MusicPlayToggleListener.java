/*
 * Toggles a MediaPlayer between playing and paused, keeping the activity's progress updater and
 * play button icon in step with the player's state.
 */
package com.ralverel.simple.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.ralverel.simple.R;

public final class MusicPlayToggleListener implements View.OnClickListener {
    public final MediaPlayer player;
    public final MusicKgPlayTask controller;

    public MusicPlayToggleListener(MusicKgPlayTask controller, MediaPlayer player) {
        this.controller = controller;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        MusicKgPlayTask playTask = this.controller;
        MediaPlayer player = this.player;
        MusicKgActivity$1 owner = playTask.host;
        // Pausing removes the progress runnable so the bar stops, and the icon switches to play,
        // the action the next click will perform.
        if (player.isPlaying()) {
            player.pause();
            MusicKgActivity.getHandler(owner.this$0).removeCallbacks(MusicKgActivity.getProgressTask(owner.this$0));
            owner.this$0.binding.play.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        } else {
            player.start();
            // Posting the runnable from getProgressTask restarts progress updates; removeCallbacks
            // above only cancels it if this is the same instance.
            MusicKgActivity.getHandler(owner.this$0).post(MusicKgActivity.getProgressTask(owner.this$0));
            owner.this$0.binding.play.setImageResource(R.drawable.ic_baseline_pause_24);
        }
    }
}
