/*
 * Starts or pauses music through the controller of the MusicNotificationManager singleton,
 * depending on its current playback state.
 */
package app.clicklisteners;

import android.view.View;

import com.ralverel.music.notification.MusicNotificationManager;

/**
 * 播放/暂停切换按钮点击事件监听器的封装类。
 */
public final class PlayToggleClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // 状态为 0 或 2 时开始播放，为 3 时暂停
        if (MusicNotificationManager.getInstance().controller.getState().state == 0 || MusicNotificationManager.getInstance().controller.getState().state == 2) {
            MusicNotificationManager.getInstance().controller.getPlayer().play();
        } else if (MusicNotificationManager.getInstance().controller.getState().state == 3) {
            MusicNotificationManager.getInstance().controller.getPlayer().transportControls.pause();
        }
    }

}
