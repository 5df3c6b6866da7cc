package com.ralverel.simple.activity;

/** The cover request of WechatCoverActivity, whose target shows the loaded cover. */
public final class WechatCoverActivity$2 {
    public final WechatCoverActivity this$0;

    public WechatCoverActivity$2(WechatCoverActivity activity) {
        this.this$0 = activity;
    }
}
