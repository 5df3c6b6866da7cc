/*
 * Resets the player screen when playback ends: the button returns to the play icon, the progress
 * bar goes to 0, progress updates stop, and a dialog may be dismissed.
 */
package com.ralverel.simple.activity;

import android.media.MediaPlayer;

import com.ralverel.simple.R;
import com.ralverel.simple.utils.BodyReader;

public final class MusicSearchCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicSearchPlayTask owner;

    public MusicSearchCompletionListener(MusicSearchPlayTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        MusicSearchActivity$2 reader = owner.host;
        reader.this$0.binding.play.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        reader.this$0.binding.progressBar.setProgress(0);
        MusicSearchActivity mActivity = reader.this$0;
        // Removing the progress runnable keeps a pending update from overwriting the reset
        // progress of 0.
        MusicSearchActivity.getHandler(mActivity).removeCallbacks(MusicSearchActivity.getProgressTask(mActivity));
        // The dialog is dismissed only when getLoading returns non-null.
        if (MusicSearchActivity.getLoading(mActivity) != null) {
            MusicSearchActivity.getDialog(mActivity).dismiss();
        }
    }
}
