// Stand-in for PianoView (ChengTao, com.chengtao.pianoview): a small replacement written for this app, not the original library.
package com.chengtao.pianoview.listener;

public interface AutoPlayListener {
    void onPianoAutoPlayStart();

    void onPianoAutoPlayEnd();
}
