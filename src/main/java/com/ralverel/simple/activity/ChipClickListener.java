/*
 * Routes a click by kind: 0 starts MusicKgActivity playback for a map carried alongside a
 * MusicKgPlayTask, and any other kind forwards an adapter and chip to HomeTwoAdapter.onChipClick.
 * Both Object fields are cast in each branch, so callers must pair them with the right kind.
 */
package com.ralverel.simple.activity;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.ralverel.simple.adapter.HomeTwoAdapter;

import java.util.HashMap;

public final class ChipClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
            {
                MusicKgPlayTask task = (MusicKgPlayTask) first;
                HashMap map = (HashMap) second;
                // Playback is started on the activity held by the task's host, not on the clicked
                // view's context.
                MusicKgActivity.startPlayback(task.host.this$0, map);
                return;
            }
            default:
            HomeTwoAdapter.onChipClick((HomeTwoAdapter) first, (Chip) second, v);
            return;
        }
    }

    public ChipClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
