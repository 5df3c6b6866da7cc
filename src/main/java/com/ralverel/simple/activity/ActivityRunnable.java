/*
 * Passes a result string to one of three activity handlers, picked by kind. Kinds 0 and 1 go to
 * the handleResult methods of BilibiliCoverActivity and PictureGreyActivity, and any other kind
 * goes to PictureWaterActivity.showSavePath. The stored activity must be the type that branch
 * casts to.
 */
package com.ralverel.simple.activity;

import com.ralverel.simple.base.BaseActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;
    public final String text;

    public ActivityRunnable(BaseActivity activity, String str, int i) {
        this.kind = i;
        this.activity = activity;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BilibiliCoverActivity.handleResult((BilibiliCoverActivity) this.activity, this.text);
                return;
            case 1:
                PictureGreyActivity.handleResult((PictureGreyActivity) this.activity, this.text);
                return;
            default:
                PictureWaterActivity.showSavePath((PictureWaterActivity) this.activity, this.text);
                return;
        }
    }
}
