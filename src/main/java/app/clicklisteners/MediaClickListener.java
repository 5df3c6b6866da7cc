/*
 * Routes a click to one of four actions, chosen by kind, using two captured objects whose types
 * depend on that kind. Case 0 shows a web dialog for a media item's id, and case 1 delegates to
 * MainActivity. Case 2 queues an Aria download built from a string and shows a Snackbar whose
 * action opens DownloadActivity through NavigationClickListener kind 5. The default case opens the
 * parsed video's URL with an implicit intent and swallows any failure.
 */
package app.clicklisteners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.music.activity.MusicActivity$2;
import com.ralverel.simple.MainActivity;
import com.ralverel.simple.activity.ExpressActivity;
import com.ralverel.simple.activity.ExpressActivity$4;
import com.ralverel.simple.activity.VideoParseActivity$1;
import com.ralverel.simple.activity.ExpressResultCallback;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import videoparse.VideoInfo;

import app.pkgdata.StringHelper;

/**
 * Shared click listener: {@code kind} selects the action, the two objects are the values it works on.
 */
public final class MediaClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 pick a case; any other value takes the default branch, which expects a
     * VideoParseActivity$1 and a VideoInfo.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MediaClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                MusicActivity$2 musicActivity2 = (MusicActivity$2) first;
                MediaMetadataCompat mediaMetadataCompat = (MediaMetadataCompat) second;
                MusicActivity musicActivity = musicActivity2.this$0;
                Context context = musicActivity.context;
                // The id passed to the dialog is the media id from the metadata's description, not
                // from a separate field.
                MediaDescriptionCompat descriptionCompat = mediaMetadataCompat.getDescription();
                Utils.showWebDialog(context, descriptionCompat.getMediaId(), musicActivity.binding.getRoot());
                return;
            case 1:
                MainActivity.onDialogButtonClick((MainActivity) first, (AlertDialog) second, view);
                return;
            case 2:
                ExpressResultCallback expressResultCallback = (ExpressResultCallback) first;
                String str = (String) second;
                ExpressActivity$4 expressActivity4 = expressResultCallback.owner;
                ExpressActivity expressActivity = expressActivity4.this$0;
                // The URL is a fixed prefix joined with str after String.replace removes every
                // occurrence of one string, then passed through formatUrl. Unlike the map-based
                // downloads, the extend field is a constant. The file name ends with the formatted
                // current time, so two downloads in the same time unit share a path.
                Aria.download(expressActivity.context).load(StringHelper.formatUrl(ExpressResultCallback.decodeText("582f3337") + str.replace(ExpressResultCallback.decodeText("6c"), ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(ExpressResultCallback.decodeText("d87c125c7800")).setFilePath(FileUtils.getExternalStoragePath() + ExpressResultCallback.decodeText("1f") + expressActivity.getString(2131886135) + ExpressResultCallback.decodeText("1ff47c125c78008d4a0c3e323971") + new SimpleDateFormat(ExpressResultCallback.decodeText("7833567333736d33")).format(new Date()) + ExpressResultCallback.decodeText("1e702e77")).create();
                Snackbar snackbar = Snackbar.make(expressActivity.binding.getRoot(), ExpressResultCallback.decodeText("d5613667623f6d5c19765e0b676f005066336b5e2c4c7a3a"), Snackbar.LENGTH_LONG);
                // Reuses expressResultCallback so that NavigationClickListener case 5 can reach
                // ExpressActivity and start DownloadActivity.
                snackbar.setAction(ExpressResultCallback.decodeText("d55f375b680d"), new NavigationClickListener(5, expressResultCallback));
                snackbar.show();
                return;
            default:
                VideoParseActivity$1 videoParseActivity1 = (VideoParseActivity$1) first;
                VideoInfo videoInfo = (VideoInfo) second;
                // Any exception, such as no installed activity handling the intent or a null URL
                // reaching Uri.parse, is printed and the click simply ends.
                try {
                    videoParseActivity1.this$0.startActivity(new Intent().setAction(VideoParseActivity$1.decryptString("306c69757e656e29246479726879392c61747e6562231b7c6f71")).setData(Uri.parse(videoInfo.getUrl())));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
