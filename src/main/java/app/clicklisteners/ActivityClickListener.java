/*
 * Routes a view click to one of several handlers, chosen by the kind value fixed at construction,
 * and passes along the target object that kind expects. Most kinds call a static method on an
 * activity class with the target cast to that class and the clicked view. Kinds 5 and 8 start
 * DownloadActivity themselves. The target must match its kind's type, because the cast happens
 * only when the click arrives.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import com.ralverel.music.activity.MusicActivity;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.DrawActivity;
import com.ralverel.simple.activity.FloatTimeActivity;
import com.ralverel.simple.activity.HistoryActivity;
import com.ralverel.simple.activity.MorseActivity;
import com.ralverel.simple.activity.PictureBingActivity;
import com.ralverel.simple.activity.PictureBingActivity$3;
import com.ralverel.simple.activity.SgameImageActivity$1;
import com.ralverel.simple.activity.PictureColorActivity;
import com.ralverel.simple.activity.PlayerActivity;
import com.ralverel.simple.activity.SgameImageActivity;
import com.ralverel.simple.activity.ShortVideoTestActivity;
import com.ralverel.simple.activity.TranslationActivity;
import com.ralverel.simple.activity.WallpaperOneActivity;

/**
 * 活动类点击事件监听器的门面，其不但会用做真正的点击事件监听器，还会负责分发点击事件。
 */
public final class ActivityClickListener implements View.OnClickListener {

    /**
     * 该点击事件监听器负责处理的点击事件的类型的值。
     */
    public final int kind;

    /**
     * 拥有点击事件的实例。
     */
    public final Object target;

    /**
     * 初始化该点击事件监听器的一个新实例。
     *
     * @param kind 决定事件处理方式的值。
     * @param target 拥有点击事件的实例。
     */
    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The switch runs on every click, so a mismatch between kind and target shows up here as a
        // ClassCastException rather than at construction; kinds 0 to 10 have their own cases.
        switch (kind) {
            case 0:
                MusicActivity.onMusicClick((MusicActivity) target, v);
                break;
            case 1:
                DrawActivity.onCard4Click((DrawActivity) target, v);
                break;
            case 2:
                FloatTimeActivity.onFloatClick((FloatTimeActivity) target, v);
                break;
            case 3:
                HistoryActivity.openDatePicker((HistoryActivity) target, v);
                break;
            case 4:
                MorseActivity.onMorseClick((MorseActivity) target, v);
                break;
            case 5:
                // Kind 5 does not delegate: it builds an Intent for DownloadActivity from the
                // context field of bingHandler.this$0 and starts it on that same object, and the
                // clicked view is not used.
                PictureBingActivity$3 bingHandler = (PictureBingActivity$3) target;
                Intent webIntent = new Intent(bingHandler.this$0.context, DownloadActivity.class);
                bingHandler.this$0.startActivity(webIntent);
                break;
            case 6:
                PictureColorActivity.onColorClick((PictureColorActivity) target, v);
                break;
            case 7:
                PlayerActivity.onPlayerClick((PlayerActivity) target, v);
                break;
            case 8:
                // Kind 8 repeats the kind 5 steps for an SgameImageActivity$1 target.
                SgameImageActivity$1 sgameHandler = (SgameImageActivity$1) target;
                Intent sgameIntent = new Intent(sgameHandler.this$0.context, DownloadActivity.class);
                sgameHandler.this$0.startActivity(sgameIntent);
                break;
            case 9:
                ShortVideoTestActivity.pasteClipboard((ShortVideoTestActivity) target, v);
                break;
            case 10:
                TranslationActivity.onTranslationClick((TranslationActivity) target, v);
                break;
            default:
                // Any kind outside 0 to 10, including negative values such as -1, lands here, so
                // the target must then be a WallpaperOneActivity.
                WallpaperOneActivity.onWallpaperClick((WallpaperOneActivity) target, v);
                break;
        }
    }

}
