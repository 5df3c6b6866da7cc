package com.ralverel.simple.activity;

/** The cover answer handler of BilibiliCoverActivity, as the cover image target sees it. */
public final class BilibiliCoverActivity$2 {

    public final BilibiliCoverActivity this$0;

    public BilibiliCoverActivity$2(BilibiliCoverActivity outer) {
        this.this$0 = outer;
    }
}
