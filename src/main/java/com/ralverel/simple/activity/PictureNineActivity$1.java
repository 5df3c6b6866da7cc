package com.ralverel.simple.activity;

import com.ralverel.simple.utils.BitmapFilter;

/** Callback of the nine-grid cut: the app's dispatchers show the tiles on outer / this$0. */
public final class PictureNineActivity$1 implements BitmapFilter.Callback {
    public final PictureNineActivity outer;
    public final PictureNineActivity this$0;

    public PictureNineActivity$1(PictureNineActivity activity) {
        this.outer = activity;
        this.this$0 = activity;
    }
}
