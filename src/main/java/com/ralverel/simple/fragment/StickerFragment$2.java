package com.ralverel.simple.fragment;

/** Callback of a sticker page, whose dialog copies, saves or opens one sticker. */
public final class StickerFragment$2 extends StickerFragment.StickerItemHandler {
    public final StickerFragment this$0;

    public StickerFragment$2(StickerFragment fragment) {
        super(fragment);
        this.this$0 = fragment;
    }
}
