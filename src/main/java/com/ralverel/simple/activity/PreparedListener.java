/*
 * Reacts to a media player finishing preparation by revealing the playback controls and starting
 * playback. It dismisses the shared loading dialog, animates the bottom bar while the card
 * appears, starts the player and resets the progress bar to its duration. It then slides the bar
 * into view, posts the activity's progress task and binds the play card to a play/pause listener
 * holding this player.
 */
package com.ralverel.simple.activity;

import android.media.MediaPlayer;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.clicklisteners.PlayPauseClickListener;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.ralverel.simple.R;
import com.ralverel.simple.utils.Utils;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicSearchPlayTask owner;

    public PreparedListener(MusicSearchPlayTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        MusicSearchPlayTask m = owner;
        Utils.loadingDialog.dismiss();
        // The delayed transition must begin before the visibility and icon changes so that they
        // animate instead of jumping.
        androidx.transition.TransitionManager.beginDelayedTransition(m.host.activity
                .binding.bottom, new androidx.transition.AutoTransition());

        m.host.activity.binding.downCard.setVisibility(View.VISIBLE);
        m.host.activity.binding.play.setImageResource(R.drawable.ic_mtrl_pause);
        mp.start();
        // MediaPlayer reports duration in milliseconds, so the bar's range runs from zero to the
        // track length in that unit.
        m.host.activity.binding.progressBar.setMax(
                mp.getDuration()
        );
        m.host.activity.binding.progressBar.setProgress(
                0
        );
        ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) m.host.activity
                .binding.bottom.getLayoutParams()).getBehavior()).slideUp(
                m.host.activity.binding.bottom, true);
        MusicSearchActivity.getHandler(m.host.activity).post(
                (MusicSearchActivity.progressTask(m.host.activity))
        );
        // Replaces the play card's listener on each preparation, so it always acts on the player
        // that was just prepared.
        m.host.activity.binding.playCard.setOnClickListener(
                new PlayPauseClickListener(1, m, mp)
        );
    }
}
