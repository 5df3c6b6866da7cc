package com.ralverel.simple.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import videoparse.VideoInfo;

/**
 * Opens a parsed video URL in an external app as video content when clicked. The intent is
 * launched from the enclosing activity, and any failure is only logged.
 */
public final class VideoOpenClickListener implements View.OnClickListener {
    public final VideoInfo parseResult;
    public final VideoParseBrowserActivity$1 this$1;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoInfo parseResult = this.parseResult;
        VideoParseBrowserActivity$1 this$1 = this.this$1;
        try {
            Intent intent = new Intent();
            intent.setAction(VideoParseBrowserActivity$1.decryptString("1b6b6e727962692e23637e756f7e3e2b6673796265241c7b6876"));
            // setDataAndType sets both at once, because calling setData and setType separately
            // would clear each other.
            intent.setDataAndType(Uri.parse(parseResult.getUrl()), VideoParseBrowserActivity$1.decryptString("0c7b69656e2461"));
            this$1.outer.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VideoOpenClickListener(VideoParseBrowserActivity$1 videoParseBrowserActivity$1, VideoInfo videoInfo) {
        this.this$1 = videoParseBrowserActivity$1;
        this.parseResult = videoInfo;
    }
}
