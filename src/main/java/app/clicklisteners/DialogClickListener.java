/*
 * Dispatches clicks from dialogs and screens to handlers chosen by kind, casting target to the
 * type that kind needs. Kind 0 closes a BottomSheetDialog through MusicActivity. Kinds 1, 2 and 7
 * open DownloadActivity themselves. The rest forward the target and the clicked view to a static
 * method of an activity class.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.simple.activity.AtlasParseActivity;
import com.ralverel.simple.activity.AvatarTwoActivity;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.ExtractAudioActivity;
import com.ralverel.simple.activity.IdiomActivity;
import com.ralverel.simple.activity.LrcSearchActivity;
import com.ralverel.simple.activity.NewsActivity;
import com.ralverel.simple.activity.PictureBingActivity$2;
import com.ralverel.simple.activity.AvatarTwoActivity$3;
import com.ralverel.simple.activity.PictureColorMakeActivity;
import com.ralverel.simple.activity.PictureSketchActivity;
import com.ralverel.simple.activity.RandomBeautiesActivity;
import com.ralverel.simple.activity.RalverelActivity;
import com.ralverel.simple.activity.TranslationActivity;

/**
 * 活动界面中弹窗点击事件监听器的封装类。
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * 该点击事件监听器负责处理的点击事件的类型。
     */
    public final int kind;

    /**
     * 持有该点击事件的实例。
     */
    public final Object target;

    /**
     * 初始化该点击事件监听器的一个新实例。
     *
     * @param kind 决定事件处理方式的值。
     * @param target 持有点击事件的实例。
     */
    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each kind's cast happens at click time, so a target of the wrong type fails here with a
        // ClassCastException rather than when the listener is built.
        switch (kind) {
            case 0:
                MusicActivity.closeDialog((BottomSheetDialog) target, v);
                break;
            case 1:
                // Kind 1 builds the Intent from the context field of atlasHandler.owner and starts
                // it on that same owner; the view v is not used.
                AtlasParseActivity.MiniDetailHandler atlasHandler = (AtlasParseActivity.MiniDetailHandler) target;
                Intent atlasWebIntent = new Intent(atlasHandler.owner.context, DownloadActivity.class);
                atlasHandler.owner.startActivity(atlasWebIntent);
                break;
            case 2:
                // Kind 2 follows the same steps through avatarHandler.this$0.
                AvatarTwoActivity$3 avatarHandler = (AvatarTwoActivity$3) target;
                Intent avatarWebIntent = new Intent(avatarHandler.this$0.context, DownloadActivity.class);
                avatarHandler.this$0.startActivity(avatarWebIntent);
                break;
            case 3:
                ExtractAudioActivity.onExtractClick((ExtractAudioActivity) target, v);
                break;
            case 4:
                IdiomActivity.onBackClick((IdiomActivity) target, v);
                break;
            case 5:
                LrcSearchActivity.onBackClick((LrcSearchActivity) target, v);
                break;
            case 6:
                NewsActivity.onNewsClick((NewsActivity) target, v);
                break;
            case 7:
                // Kind 7 matches kind 2 for a PictureBingActivity$2 target; ActivityClickListener
                // kind 5 does the same for PictureBingActivity$3.
                PictureBingActivity$2 bingHandler = (PictureBingActivity$2) target;
                Intent webIntent = new Intent(bingHandler.this$0.context, DownloadActivity.class);
                bingHandler.this$0.startActivity(webIntent);
                break;
            case 8:
                PictureColorMakeActivity.onColorMakeClick((PictureColorMakeActivity) target, v);
                break;
            case 9:
                PictureSketchActivity.handleBackClick((PictureSketchActivity) target, v);
                break;
            case 10:
                RandomBeautiesActivity.onNavigationClick((RandomBeautiesActivity) target, v);
                break;
            case 11:
                RalverelActivity.handleBackClick((RalverelActivity) target, v);
                break;
            default:
                // Every kind above 11 or below 0 ends here, so such a listener must carry a
                // TranslationActivity. The method called is onTranslateClick, not the
                // onTranslationClick that ActivityClickListener uses for its kind 10.
                TranslationActivity.onTranslateClick((TranslationActivity) target, v);
                break;
        }
    }

}
