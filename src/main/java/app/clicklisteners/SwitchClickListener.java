/*
 * A single listener class stands in for twenty-one click handlers, picked by the kind number. Most
 * kinds cast the target to one activity or fragment and pass it, together with the clicked view,
 * to that class's static handler. Kinds 3 and 16 receive an inner-class instance, reach its outer
 * activity through this$0 and open DownloadActivity. Kind 17 dismisses a dialog. Any other kind
 * treats the target as a Context and fires an implicit intent whose action comes from
 * Utils.decryptString and whose data URI comes from FirstActivity.config.
 */
package app.clicklisteners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.music.activity.MusicActivity;
import com.ralverel.simple.AaaActivity;
import com.ralverel.simple.activity.AppDetailsActivity;
import com.ralverel.simple.activity.AtlasParseActivity;
import com.ralverel.simple.activity.AtlasParseActivity$4;
import com.ralverel.simple.activity.AvatarTwoActivity;
import com.ralverel.simple.activity.BilibiliCoverActivity;
import com.ralverel.simple.activity.DayReadActivity;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.DrawActivity;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.activity.FloatTimeActivity;
import com.ralverel.simple.activity.HistoryActivity;
import com.ralverel.simple.activity.MiniEnglishActivity;
import com.ralverel.simple.activity.MusicKgActivity;
import com.ralverel.simple.activity.PictureUrlActivity;
import com.ralverel.simple.activity.PlacardActivity;
import com.ralverel.simple.activity.QqBindActivity;
import com.ralverel.simple.activity.TimeActivity;
import com.ralverel.simple.activity.WallpaperTwoActivity;
import com.ralverel.simple.activity.WallpaperTwoActivity$1;
import com.ralverel.simple.fragment.SniffAudioFragment;
import com.ralverel.simple.hide.xiangjiao.XjOneFragment;
import com.ralverel.simple.utils.Utils;

public final class SwitchClickListener implements View.OnClickListener {

   /**
    * Values 0 through 19 select fixed branches; every other value takes the default branch.
    */
   public final int kind;
   /**
    * Its runtime type must match kind, because each branch casts it without checking.
    */
   public final Object target;

   /**
    * Here kind comes first and target second, the reverse of DialogClickListener2's order.
    */
   public SwitchClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int k = kind;
      Object t = target;
      switch (k) {
         case 0:
            // The delegating cases pass the clicked view through unchanged, so the static handler
            // can check which view fired.
            MusicActivity.onMusicClick((MusicActivity) t, view);
            return;
         case 1:
            AaaActivity.dispatchNavigationClick((AaaActivity) t, view);
            return;
         case 2:
            AppDetailsActivity.onDetailsClick((AppDetailsActivity) t, view);
            return;
         case 3: {
            // The target is the inner object, so the activity and its context field are reached
            // through this$0.
            AtlasParseActivity$4 tThis = (AtlasParseActivity$4) t;
            AtlasParseActivity atlasParseActivity = tThis.this$0;
            atlasParseActivity.startActivity(
               new Intent(atlasParseActivity.context, DownloadActivity.class));
            return;
         }
         case 4:
            AvatarTwoActivity.onAvatarClick((AvatarTwoActivity) t, view);
            return;
         case 5:
            BilibiliCoverActivity.onCoverClick((BilibiliCoverActivity) t, view);
            return;
         case 6:
            DayReadActivity.onDayReadClick((DayReadActivity) t, view);
            return;
         case 7:
            DrawActivity.onRedoClick((DrawActivity) t, view);
            return;
         case 8:
            FloatTimeActivity.onFloatTimeClick((FloatTimeActivity) t, view);
            return;
         case 9:
            HistoryActivity.onHistoryClick((HistoryActivity) t, view);
            return;
         case 10:
            MiniEnglishActivity.onMiniEnglishClick((MiniEnglishActivity) t, view);
            return;
         case 11:
            MusicKgActivity.onMusicKgClick((MusicKgActivity) t, view);
            return;
         case 12:
            PictureUrlActivity.dispatchUploadClick((PictureUrlActivity) t, view);
            return;
         case 13:
            PlacardActivity.onShareClick((PlacardActivity) t, view);
            return;
         case 14:
            QqBindActivity.onQqBindClick((QqBindActivity) t, view);
            return;
         case 15:
            TimeActivity.onTimeClick((TimeActivity) t, view);
            return;
         case 16: {
            // Same pattern as kind 3, this time reaching WallpaperTwoActivity through this$0.
            WallpaperTwoActivity$1 tThis = (WallpaperTwoActivity$1) t;
            WallpaperTwoActivity wallpaperTwoActivity = tThis.this$0;
            wallpaperTwoActivity.startActivity(
               new Intent(wallpaperTwoActivity.context, DownloadActivity.class));
            return;
         }
         case 17:
            ((AlertDialog) t).dismiss();
            return;
         case 18:
            SniffAudioFragment.onSniffAudioClick((SniffAudioFragment) t, view);
            return;
         case 19:
            XjOneFragment.categoryClick4((XjOneFragment) t, view);
            return;
         default:
            // This cast sits outside the try, so a target that is not a Context still throws.
            Context context = (Context) t;
            try {
               Intent intent = new Intent();
               intent.setAction(Utils.decryptString("7d5b5e424952591e13534e455f4e0e1b5643495255142c4b5846"));
               // A missing config key is parsed as the URI "null" rather than failing here.
               intent.setData(Uri.parse(String.valueOf(
                  FirstActivity.config.get(Utils.decryptString("f90d510a1969253e51342f681e0865342e790c3c7f")))));
               // If no app handles the intent, startActivity throws ActivityNotFoundException; the
               // catch prints it so the click does not crash.
               context.startActivity(intent);
               return;
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }
      }
   }
}
