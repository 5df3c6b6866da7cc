/*
 * Skips to the next track on click, through the transport controls of the player held by the
 * controller of the MusicNotificationManager singleton.
 */
package app.clicklisteners;

import android.view.View;

import com.ralverel.music.notification.MusicNotificationManager;

/**
 * 播放下一首按钮点击事件监听器的封装类。
 */
public final class NextClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        MusicNotificationManager.getInstance().controller.getPlayer().transportControls.skipToNext();
    }

}
