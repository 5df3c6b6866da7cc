/*
 * Routes a click to one of nine actions, chosen by kind, using up to three captured objects whose
 * types depend on that kind. Each case casts first, second and third to the types its action
 * needs, so the constructor call must pair a kind with matching objects or onClick throws
 * ClassCastException. Cases 0, 3, 4 and 7 hand the objects and the view to a static method on the
 * owning class. The other cases dismiss an AlertDialog, then copy a map value to the clipboard,
 * queue an Aria download, or start BrowserActivity with a URL taken from a map or an array.
 */
package app.clicklisteners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.sidesheet.ClickDispatcher;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.activity.AtlasParseActivity;
import com.ralverel.simple.activity.AtlasParseActivity$1;
import com.ralverel.simple.activity.AvatarTwoActivity;
import com.ralverel.simple.activity.AvatarTwoActivity$2;
import com.ralverel.simple.activity.MovieDetailsActivity;
import com.ralverel.simple.activity.MusicSearchActivity;
import com.ralverel.simple.activity.WallpaperSearchActivity;
import com.ralverel.simple.activity.WallpaperSearchActivity$3;
import com.ralverel.simple.activity.WallpaperTwoActivity;
import com.ralverel.simple.activity.WallpaperTwoActivity$3;
import com.ralverel.simple.adapter.HomeTwoAdapter;
import com.ralverel.simple.databinding.DialogEditMusicBinding;
import com.ralverel.simple.databinding.DialogSheetEditBinding;
import com.ralverel.simple.fragment.PanTwoFragment;
import com.ralverel.simple.fragment.PanTwoFragment$2;
import com.ralverel.simple.fragment.VxatApkFragmentClosure2;
import com.ralverel.simple.fragment.VxatApkDialogCallback;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.pkgdata.StringHelper;

/**
 * Shared click listener: {@code kind} selects the action, the three objects are the values it works on.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; any value other than 0 to 8 falls through to the default
     * branch, which expects a VxatApkDialogCallback, an AlertDialog and a String array.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the other listeners, kind is the last argument here. The objects are stored as given,
     * with no null or type check until onClick casts them.
     */
    public ActionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals once, and each case reads only the ones it needs.
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                MusicActivity.onEditSheetClick((MusicActivity) first, (DialogSheetEditBinding) second, (BottomSheetDialog) third, view);
                return;
            case 1:
                // Case 1 expects the AtlasParseActivity$1 object, its dialog, and the item map the
                // dialog was shown for.
                AtlasParseActivity$1 atlasParseActivity1 = (AtlasParseActivity$1) first;
                AlertDialog alertDialog = (AlertDialog) second;
                HashMap map = (HashMap) third;
                // Dismissing first means the dialog closes before the clipboard write and the
                // toast.
                alertDialog.dismiss();
                // The enclosing activity supplies the context for both the clipboard service and
                // the toast. The copied text is String.valueOf of a map value, so a missing key
                // copies the text "null" rather than failing.
                AtlasParseActivity atlasParseActivity = atlasParseActivity1.this$0;
                ((ClipboardManager) atlasParseActivity.context.getSystemService(AtlasParseActivity$1.decryptString("71040e12190605181d"))).setPrimaryClip(ClipData.newPlainText(AtlasParseActivity$1.decryptString("71040e12190605181d"), String.valueOf(map.get(AtlasParseActivity$1.decryptString("7b0f01")))));
                Toast.makeText(atlasParseActivity.context, AtlasParseActivity$1.decryptString("f74a226366355b65137e641e"), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                AvatarTwoActivity$2 avatarTwoActivity2 = (AvatarTwoActivity$2) first;
                AlertDialog alertDialog2 = (AlertDialog) second;
                HashMap map2 = (HashMap) third;
                // Case 2 closes the dialog before queueing the download, so a failure in the Aria
                // chain still leaves it dismissed.
                alertDialog2.dismiss();
                AvatarTwoActivity avatarTwoActivity = avatarTwoActivity2.this$0;
                // The same map value serves as both the download URL and the extend field.
                // ignoreCheckPermissions and ignoreFilePathOccupy skip Aria's permission and
                // occupied-path checks. The file path is the external storage path, a separator,
                // an app string resource, a fixed segment, the current time formatted by a
                // SimpleDateFormat pattern, and a suffix. Two downloads started within the same
                // formatted time unit therefore get the same path.
                Aria.download(avatarTwoActivity.context).load(String.valueOf(map2.get(AvatarTwoActivity$2.decryptString("031e1f1a0d")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map2.get(AvatarTwoActivity$2.decryptString("031e1f1a0d")))).setFilePath(FileUtils.getExternalStoragePath() + AvatarTwoActivity$2.decryptString("58") + avatarTwoActivity.getString(2131886135) + AvatarTwoActivity$2.decryptString("58c87c275b6c0caa64260e04004a") + new SimpleDateFormat(AvatarTwoActivity$2.decryptString("3f02674202425c02")).format(new Date()) + AvatarTwoActivity$2.decryptString("595c1c0b")).create();
                Snackbar snackbar = Snackbar.make(avatarTwoActivity.binding.getRoot(), AvatarTwoActivity$2.decryptString("92500756530e5c6d28476f3a565e316157025a6f1d7d4b0b"), Snackbar.LENGTH_LONG);
                // The Snackbar action hands the same AvatarTwoActivity$2 object on to a
                // ClickDispatcher with kind 3.
                snackbar.setAction(AvatarTwoActivity$2.decryptString("926e066a593c"), new ClickDispatcher(3, avatarTwoActivity2));
                snackbar.show();
                return;
            case 3:
                MovieDetailsActivity.copyLink((MovieDetailsActivity) first, (AlertDialog) second, (HashMap) third, view);
                return;
            case 4:
                // Here the binding comes before the dialog, the reverse of the order used by cases
                // 1, 2, 5, 6 and 8.
                MusicSearchActivity.onEditMusicClick((MusicSearchActivity) first, (DialogEditMusicBinding) second, (AlertDialog) third, view);
                return;
            case 5:
                // Case 5 follows the same steps as case 1, with WallpaperSearchActivity$3
                // supplying the keys and the context.
                WallpaperSearchActivity$3 wallpaperSearchActivity3 = (WallpaperSearchActivity$3) first;
                AlertDialog alertDialog3 = (AlertDialog) second;
                HashMap map3 = (HashMap) third;
                alertDialog3.dismiss();
                WallpaperSearchActivity wallpaperSearchActivity = wallpaperSearchActivity3.this$0;
                ((ClipboardManager) wallpaperSearchActivity.context.getSystemService(WallpaperSearchActivity$3.decryptString("1d58524e455a594441"))).setPrimaryClip(ClipData.newPlainText(WallpaperSearchActivity$3.decryptString("1d58524e455a594441"), String.valueOf(map3.get(WallpaperSearchActivity$3.decryptString("17535d")))));
                Toast.makeText(wallpaperSearchActivity.context, WallpaperSearchActivity$3.decryptString("9b167e3f3a6907394f223842"), Toast.LENGTH_SHORT).show();
                return;
            case 6:
                WallpaperTwoActivity$3 wallpaperTwoActivity3 = (WallpaperTwoActivity$3) first;
                AlertDialog alertDialog4 = (AlertDialog) second;
                HashMap map4 = (HashMap) third;
                alertDialog4.dismiss();
                WallpaperTwoActivity wallpaperTwoActivity = wallpaperTwoActivity3.this$0;
                Context context = wallpaperTwoActivity.context;
                // The browser extra is String.valueOf of a map value, so a missing key sends the
                // text "null" as the address.
                wallpaperTwoActivity.startActivity(new Intent(context, BrowserActivity.class).putExtra(WallpaperTwoActivity$3.decryptString("18554c"), String.valueOf(map4.get(WallpaperTwoActivity$3.decryptString("1a55")))));
                return;
            case 7:
                // Case 7 passes a Chip as the third object rather than a map.
                HomeTwoAdapter.onChipRemoveConfirm((HomeTwoAdapter) first, (AlertDialog) second, (Chip) third, view);
                return;
            case 8:
                PanTwoFragment$2 panTwoFragment2 = (PanTwoFragment$2) first;
                AlertDialog alertDialog5 = (AlertDialog) second;
                HashMap map5 = (HashMap) third;
                alertDialog5.dismiss();
                PanTwoFragment panTwoFragment = panTwoFragment2.this$0;
                FragmentActivity fragmentActivity = panTwoFragment.context;
                // Case 8 starts the browser through the fragment, which must still be attached to
                // its activity when the click arrives.
                panTwoFragment.startActivity(new Intent(fragmentActivity, BrowserActivity.class).putExtra(PanTwoFragment$2.decryptString("6e120b"), String.valueOf(map5.get(PanTwoFragment$2.decryptString("77101210")))));
                return;
            default:
                VxatApkDialogCallback vxatApkDialogCallback = (VxatApkDialogCallback) first;
                AlertDialog alertDialog6 = (AlertDialog) second;
                String[] strArr = (String[]) third;
                alertDialog6.dismiss();
                VxatApkFragmentClosure2 vxatApkFragment2 = vxatApkDialogCallback.holder;
                Fragment vxatApkFragment = vxatApkFragment2.fragment;
                FragmentActivity fragmentActivity2 = vxatApkFragment2.fragment.context;
                // strArr must hold at least one element, or this throws
                // ArrayIndexOutOfBoundsException after the dialog has already been dismissed. The
                // first element is passed through StringHelper.formatUrl before it becomes the
                // browser extra.
                vxatApkFragment.startActivity(new Intent(fragmentActivity2, BrowserActivity.class).putExtra(VxatApkDialogCallback.decodeString11("09736a"), StringHelper.formatUrl(strArr[0])));
                return;
        }
    }
}
