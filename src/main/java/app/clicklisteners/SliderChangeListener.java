/*
 * Forwards slider value changes to MusicActivity.updateSeekMode for the activity reached through
 * owner.owner.
 */
package app.clicklisteners;

import com.google.android.material.slider.Slider;
import com.ralverel.music.activity.MusicActivity;

/**
 * 音乐播放界面拖动条改变事件监听器的封装类。
 */
public final class SliderChangeListener implements Slider.OnChangeListener {

    /**
     * 持有此监听器的对象。
     */
    public final MusicActivity.PlayerUiHolder owner;

    /**
     * 初始化拖动条改变事件监听器的一个实例。
     *
     * @param owner 当前持有此事件的对象。
     */
    public SliderChangeListener(MusicActivity.PlayerUiHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Only fromUser is passed on; the slider and its new value are ignored here.
        MusicActivity.updateSeekMode(owner.owner, fromUser);
    }

}
