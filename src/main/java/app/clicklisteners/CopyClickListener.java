/*
 * Handles clicks that show or copy a text value, selected by kind, with target and extra carrying
 * the objects each kind casts and reads. Kind 0 opens a web dialog for a track's media id. Kind 1
 * copies a URL built from extra, and every other kind copies a parsed video's link. Both copying
 * branches look up the clipboard service, set a plain-text clip and show a short toast.
 */
package app.clicklisteners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;
import android.widget.Toast;

import com.ralverel.music.activity.MusicActivity;
import com.ralverel.simple.activity.ExpressResultCallback;
import com.ralverel.simple.activity.VideoParseActivity$1;
import com.ralverel.simple.utils.Utils;

import videoparse.VideoInfo;

import app.pkgdata.StringHelper;

/**
 * 文本复制点击事件监听器的封装类。
 */
public final class CopyClickListener implements View.OnClickListener {

    /**
     * 该点击事件监听器负责处理的点击事件的类型的值。
     */
    public final int kind;

    /**
     * 持有该点击事件的实例。
     */
    public final Object target;

    /**
     * 其他的参数。
     */
    public final Object extra;

    /**
     * 初始化该点击事件监听器的一个新实例。
     *
     * @param kind 此点击事件监听器负责处理的事件的类型。
     * @param target 持有该点击事件的实例。
     * @param extra 其他的参数。
     */
    public CopyClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Kind 0 copies nothing: it passes the media id from extra's description, the
                // holder owner's context and its root view to Utils.showWebDialog.
                MusicActivity.PlayerUiHolder holder = (MusicActivity.PlayerUiHolder) target;
                MediaMetadataCompat metadata = (MediaMetadataCompat) extra;
                Utils.showWebDialog(holder.owner.context, metadata.getDescription().getMediaId(), holder.owner.binding.getRoot());
                break;
            case 1:
                ExpressResultCallback expressResultCallback = (ExpressResultCallback) target;
                String url = (String) extra;
                // Any failure, such as a null clipboard service, is printed and dropped. The toast
                // comes after setPrimaryClip inside the try, so it appears only when the clip was
                // set.
                try {
                    ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(ExpressResultCallback.decodeText("533c362a213e3d2025"));
                    // The clip text is a decoded prefix joined to url and run through
                    // StringHelper.decodeUrl; one decoded string serves as both the service name
                    // and the clip label.
                    cm.setPrimaryClip(ClipData.newPlainText(ExpressResultCallback.decodeText("533c362a213e3d2025"), StringHelper.decodeUrl(ExpressResultCallback.decodeText("582f3337") + url)));
                    Toast.makeText(expressResultCallback.owner.owner.context, ExpressResultCallback.decodeText("d5721a5b5e0d635d2b465c26"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                VideoParseActivity$1 videoHandler = (VideoParseActivity$1) target;
                VideoInfo videoInfo = (VideoInfo) extra;

                try {
                    ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(VideoParseActivity$1.decryptString("326c667a716e6d7075"));
                    // Unlike kind 1, the link from videoInfo is copied as it is, with no prefix
                    // and no decodeUrl step.
                    cm.setPrimaryClip(ClipData.newPlainText(VideoParseActivity$1.decryptString("326c667a716e6d7075"), videoInfo.getLink()));
                    Toast.makeText(videoHandler.this$0.context, VideoParseActivity$1.decryptString("b4224a0b0e5d330d7b160c76"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
