package com.ralverel.simple.activity;

/** The chips of MusicSearchActivity's search dialog: a tap searches the chip's word (DialogItemClickListener, 2). */
public final class MusicSearchActivity$10 {

    public final MusicSearchActivity this$0;

    public MusicSearchActivity$10(MusicSearchActivity activity) {
        this.this$0 = activity;
    }
}
