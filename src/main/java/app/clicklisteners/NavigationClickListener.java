/*
 * Routes a click to one of twenty-one actions, chosen by kind, with a single captured object whose
 * type depends on that kind. Most cases pass that object and the view to a static handler on an
 * activity or fragment. Case 1 queues one download per parsed atlas item and offers a Snackbar
 * action. Cases 5 and 10 open DownloadActivity, case 5 being the Snackbar action set up by
 * MediaClickListener case 2. The default case treats the object as a Context and opens a URL read
 * from FirstActivity.config.
 */
package app.clicklisteners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.music.activity.MusicActivity$2;
import com.ralverel.simple.activity.AtlasParseActivity;
import com.ralverel.simple.activity.AtlasParseActivity$4;
import com.ralverel.simple.activity.BilibiliCoverActivity;
import com.ralverel.simple.activity.CameraWallActivity;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.DrawActivity;
import com.ralverel.simple.activity.ExpressActivity$4;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.activity.FloatTimeActivity;
import com.ralverel.simple.activity.LanzouActivity;
import com.ralverel.simple.activity.MiniEnglishActivity;
import com.ralverel.simple.activity.MusicKgActivity;
import com.ralverel.simple.activity.MusicSearchActivity$1;
import com.ralverel.simple.activity.PictureUrlActivity;
import com.ralverel.simple.activity.PlacardActivity;
import com.ralverel.simple.activity.ScreenActivity;
import com.ralverel.simple.activity.ShortVideoActivity;
import com.ralverel.simple.activity.ShortVideoTestActivity;
import com.ralverel.simple.activity.TimeActivity;
import com.ralverel.simple.activity.WallpaperTwoActivity;
import com.ralverel.simple.activity.ExpressResultCallback;
import com.ralverel.simple.activity.SearchDownloadCallback;
import com.ralverel.simple.hide.chiguawang.CgwSearchActivity;
import com.ralverel.simple.hide.xiangjiao.XjOneFragment;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Shared click listener: {@code kind} selects the action, {@code first} is the object it works on.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Values 0 to 19 pick a case; any other value takes the default branch, which expects a
     * Context.
     */
    public final int kind;
    public final Object first;

    public NavigationClickListener(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object first = this.first;
        switch (i) {
            case 0:
                Toast.makeText(((MusicActivity$2) first).this$0.context, MusicActivity$2.decryptString("b805630f135a22355c0104513d3059"), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                AtlasParseActivity$4 atlasParseActivity4 = (AtlasParseActivity$4) first;
                AtlasParseActivity atlasParseActivity = atlasParseActivity4.this$0;
                int i2 = 0;
                // Queue one download per parsed item, numbering the files by index
                while (i2 < AtlasParseActivity.getItemList(atlasParseActivity).size()) {
                    // getItemList is read again on every pass and for both the load and the extend
                    // field. The file name is the formatted time followed by the index, so items
                    // queued in one run stay distinct, for example "...0" and "...1". An empty
                    // list queues nothing, but the Snackbar below is still shown.
                    Aria.download(atlasParseActivity.context).load(String.valueOf(((HashMap) AtlasParseActivity.getItemList(atlasParseActivity).get(i2)).get(AtlasParseActivity$4.decryptString("1b6e60")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) AtlasParseActivity.getItemList(atlasParseActivity).get(i2)).get(AtlasParseActivity$4.decryptString("1b6e60")))).setFilePath(FileUtils.getExternalStoragePath() + AtlasParseActivity$4.decryptString("5d") + atlasParseActivity.getString(2131886135) + AtlasParseActivity$4.decryptString("5da0144f330464c20c4e666c6822") + new SimpleDateFormat(AtlasParseActivity$4.decryptString("3a6a0f2a6a2a346a")).format(new Date()) + i2 + AtlasParseActivity$4.decryptString("5c347463")).create();
                    i2++;
                }
                Snackbar snackbar = Snackbar.make(atlasParseActivity.binding.getRoot(), AtlasParseActivity$4.decryptString("97386f3e3b663405402f07523e3659093f6a320775152363"), Snackbar.LENGTH_LONG);
                // Anchoring to the floating action button places the Snackbar above it instead of
                // covering it.
                snackbar.setAnchorView(atlasParseActivity.binding.fab);
                // The action hands the same AtlasParseActivity$4 object on to a
                // SwitchClickListener with kind 3.
                snackbar.setAction(AtlasParseActivity$4.decryptString("97066e023154"), new SwitchClickListener(3, atlasParseActivity4));
                snackbar.show();
                return;
            case 2:
                BilibiliCoverActivity.onBilibiliCoverClick((BilibiliCoverActivity) first, view);
                return;
            case 3:
                CameraWallActivity.onSetWallpaperClick((CameraWallActivity) first, view);
                return;
            case 4:
                DrawActivity.onUndoClick((DrawActivity) first, view);
                return;
            case 5:
                // Case 5 reaches the activity through the callback's owner, using the outer
                // activity's context to open the download list.
                ExpressActivity$4 expressActivity4 = ((ExpressResultCallback) first).owner;
                expressActivity4.this$0.startActivity(new Intent(expressActivity4.this$0.context, DownloadActivity.class));
                return;
            case 6:
                FloatTimeActivity.onPermissionButtonClick((FloatTimeActivity) first, view);
                return;
            case 7:
                LanzouActivity.onLanzouClick((LanzouActivity) first, view);
                return;
            case 8:
                MiniEnglishActivity.onTitleBarClick((MiniEnglishActivity) first, view);
                return;
            case 9:
                MusicKgActivity.onMusicKgClick((MusicKgActivity) first, view);
                return;
            case 10:
                // Case 10 mirrors case 5 for the music search, reaching the activity through
                // SearchDownloadCallback.activity.
                MusicSearchActivity$1 musicSearchActivity1 = ((SearchDownloadCallback) first).activity;
                musicSearchActivity1.this$0.startActivity(new Intent(musicSearchActivity1.this$0.context, DownloadActivity.class));
                return;
            case 11:
                // Case 11 is the only one whose object is an ActivityResultLauncher rather than an
                // activity or fragment.
                PictureUrlActivity.dispatchOpenFilePicker((ActivityResultLauncher) first, view);
                return;
            case 12:
                PlacardActivity.onGenerateClick((PlacardActivity) first, view);
                return;
            case 13:
                ScreenActivity.onRootClick((ScreenActivity) first, view);
                return;
            case 14:
                ShortVideoActivity.pasteClipboardText((ShortVideoActivity) first, view);
                return;
            case 15:
                ShortVideoTestActivity.navigateBack((ShortVideoTestActivity) first, view);
                return;
            case 16:
                TimeActivity.onTimeClick((TimeActivity) first, view);
                return;
            case 17:
                WallpaperTwoActivity.onBackClicked((WallpaperTwoActivity) first, view);
                return;
            case 18:
                CgwSearchActivity.onCgwSearchClick((CgwSearchActivity) first, view);
                return;
            case 19:
                XjOneFragment.categoryClick3((XjOneFragment) first, view);
                return;
            default:
                // The config value goes through String.valueOf, so a missing key parses the text
                // "null" as the URI. Any exception from starting the intent is printed, and the
                // click ends without feedback.
                Context context = (Context) first;
                try {
                    context.startActivity(new Intent().setAction(Utils.decryptString("7d5b5e424952591e13534e455f4e0e1b5643495255142c4b5846")).setData(Uri.parse(String.valueOf(FirstActivity.config.get(Utils.decryptString("f90d510a1969253e51342f681e0a62312e790c3c7f"))))));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
