// Stand-in for PianoView (ChengTao, com.chengtao.pianoview): a small replacement written for this app, not the original library.
package com.chengtao.pianoview.player;

import com.chengtao.pianoview.entity.PlayNote;
import com.chengtao.pianoview.view.PianoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a list of notes on a PianoView (each after its delay), telling the view's AutoPlayListener when
 * it starts and ends; afterwards the keys can be pressed again. A null list plays nothing.
 */
public class AutoPlayThread extends Thread {
    private final PianoView piano;
    private final List<PlayNote> notes;

    public AutoPlayThread(PianoView piano, ArrayList<PlayNote> notes) {
        super("piano-autoplay");
        this.piano = piano;
        this.notes = notes == null ? new ArrayList<>() : new ArrayList<>(notes);
    }

    @Override
    public void run() {
        piano.post(piano::notifyAutoPlayStart);
        try {
            for (PlayNote n : notes) {
                if (n.delayMillis > 0) Thread.sleep(n.delayMillis);
                piano.post(() -> piano.playKey(n.type, n.group, n.position));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        piano.post(() -> {
            piano.isAutoPlaying = false;
            piano.setCanPress(true);
            piano.notifyAutoPlayEnd();
        });
    }
}
