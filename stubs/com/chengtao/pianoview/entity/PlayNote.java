// Stand-in for PianoView (ChengTao, com.chengtao.pianoview): a small replacement written for this app, not the original library.
package com.chengtao.pianoview.entity;

/** One note of an automatic performance: which key, and how long to wait before playing it. */
public class PlayNote {
    public final Piano.KeyType type;
    public final int group;
    public final int position;
    public final long delayMillis;

    public PlayNote(Piano.KeyType type, int group, int position, long delayMillis) {
        this.type = type;
        this.group = group;
        this.position = position;
        this.delayMillis = delayMillis;
    }
}
