package app.control;

import callback.BaseCallback;

import player.PlayerController;

/**
 * 活动控制器的基类。
 */
public interface Controller extends BaseCallback {

    /**
     * 返回此控制器所包含的播放器实例。
     *
     * @return 播放器实例。
     */
    PlayerController getPlayer();

}
