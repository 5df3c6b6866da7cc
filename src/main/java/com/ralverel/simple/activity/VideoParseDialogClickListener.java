/*
 * Forwards a choice from a dialog list to an onApiSelected handler: kind 0 goes to
 * VideoParseActivity and any other kind to VideoParseBrowserActivity. The dialog and the clicked
 * index are passed through unchanged, and the stored activity must be the type its branch casts
 * to.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;

import com.ralverel.simple.base.BaseActivity;

public final class VideoParseDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public VideoParseDialogClickListener(BaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                VideoParseActivity.onApiSelected((VideoParseActivity) this.activity, dialogInterface, i);
                return;
            default:
                VideoParseBrowserActivity.onApiSelected((VideoParseBrowserActivity) this.activity, dialogInterface, i);
                return;
        }
    }
}
