package com.ralverel.simple.activity;

/** The chart callback of MusicSearchActivity (musiclist): see MusicSearchActivityClosure6. */
public abstract class MusicSearchActivity$6 extends MusicSearchActivity.MusicListCallback {

    public final MusicSearchActivity this$0;

    public MusicSearchActivity$6(MusicSearchActivity activity) {
        super(activity);
        this.this$0 = activity;
    }
}
