package com.ralverel.simple.activity;

/** The picture request of BuyerWelfareActivity, whose target shows what it loaded. */
public final class BuyerWelfareActivity$1 {
    public final BuyerWelfareActivity this$0;

    public BuyerWelfareActivity$1(BuyerWelfareActivity activity) {
        this.this$0 = activity;
    }
}
