/*
 * Handles two unrelated clicks chosen by kind. Kind 0 toggles music playback through the
 * MusicNotificationManager singleton. Any other kind calls GameSearchActivity.onEmptyClick with
 * the view.
 */
package app.clicklisteners;

import android.view.View;

import com.ralverel.music.notification.MusicNotificationManager;
import com.ralverel.simple.activity.GameSearchActivity;

/**
 * 播放/暂停按钮及其他简单点击事件监听器的封装类。
 */
public final class PlayerControlClickListener implements View.OnClickListener {

    /**
     * 该点击事件监听器负责处理的点击事件的类型的值。
     */
    public final int kind;

    /**
     * 初始化该点击事件监听器的一个新实例。
     *
     * @param kind 决定事件处理方式的值。
     */
    public PlayerControlClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // 状态为 0 或 2 时开始播放，为 3 时暂停
                if (MusicNotificationManager.getInstance().controller.getState().state == 0 || MusicNotificationManager.getInstance().controller.getState().state == 2) {
                    MusicNotificationManager.getInstance().controller.getPlayer().play();
                } else if (MusicNotificationManager.getInstance().controller.getState().state == 3) {
                    MusicNotificationManager.getInstance().controller.getPlayer().transportControls.pause();
                }
                break;
            default:
                // Only the view is passed on; the listener stores no target, so this branch uses
                // no state from it.
                GameSearchActivity.onEmptyClick(v);
                break;
        }
    }

}
