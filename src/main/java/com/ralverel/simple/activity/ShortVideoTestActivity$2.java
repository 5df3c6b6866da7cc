package com.ralverel.simple.activity;

/** The second parse mode's answer handler of ShortVideoTestActivity, as its link callbacks see it. */
public final class ShortVideoTestActivity$2 {

    public final ShortVideoTestActivity this$0;
    public final ShortVideoTestActivity activity;

    public ShortVideoTestActivity$2(ShortVideoTestActivity outer) {
        this.this$0 = outer;
        this.activity = outer;
    }
}
