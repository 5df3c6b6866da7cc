package com.ralverel.simple.activity;

/** Callback of a sticker search page (pull to refresh), whose dialog saves the sticker. */
public final class StickerSearchActivity$2 extends StickerSearchActivity.StickerItemHandler {
    public final StickerSearchActivity this$0;

    public StickerSearchActivity$2(StickerSearchActivity activity) {
        super(activity);
        this.this$0 = activity;
    }
}
