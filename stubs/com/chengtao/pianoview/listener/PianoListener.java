// Stand-in for PianoView (ChengTao, com.chengtao.pianoview): a small replacement written for this app, not the original library.
package com.chengtao.pianoview.listener;

import com.chengtao.pianoview.entity.Piano;

public interface PianoListener {
    /** The keyboard is laid out. */
    void onPianoInitFinish();

    /** A key was pressed: type, note name, index in its group, group (octave) number. */
    void onPianoClick(Piano.KeyType type, Piano.KeyVoice voice, int clickIndex, int bigIndex);
}
