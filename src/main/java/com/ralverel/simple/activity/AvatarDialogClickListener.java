/*
 * Serves as one click handler for dialog buttons across several screens, with kind choosing which
 * owner type and action apply. Each branch casts owner to the type that kind expects, dismisses
 * the dialog, then acts on a value read from the shared map: it copies the value to the clipboard,
 * queues an Aria download, or opens BrowserActivity with it. Any kind other than 0 to 4 passes the
 * owner, dialog, map and clicked view to SniffVideoFragment.handleOpenInBrowser. If kind and the
 * owner's runtime type do not match, a ClassCastException is thrown at click time, not at
 * construction.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.fragment.SniffVideoFragment;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class AvatarDialogClickListener implements View.OnClickListener {
    // selects which owner this shared listener acts for
    public final int kind;
    /**
     * Typed only as Object and cast in each case, so the constructor caller must pair it with the
     * matching kind.
     */
    public final Object owner;
    public final AlertDialog dialog;
    /**
     * Raw map of item fields; values are turned into text with String.valueOf or string
     * concatenation, so a missing key yields the text "null" rather than an exception.
     */
    public final HashMap map;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
            {
                AppSearchActivity$1 anonymousClass13 = (AppSearchActivity$1) this.owner;
                // The dialog is dismissed first, so it closes even if the clipboard or toast call
                // below throws.
                dialog.dismiss();
                AppSearchActivity appSearchActivity = anonymousClass13.outer;
                ((ClipboardManager) appSearchActivity.context.getSystemService(AppSearchActivity$1.decryptString("327d776b607f7c6164"))).setPrimaryClip(ClipData.newPlainText(AppSearchActivity$1.decryptString("327d776b607f7c6164"), String.valueOf(map.get(AppSearchActivity$1.decryptString("24756c")))));
                // Confirms the copy with a short toast shown on the outer activity's context.
                Toast.makeText(appSearchActivity.context, AppSearchActivity$1.decryptString("b4335b1a1f4c221c6a071d67"), Toast.LENGTH_SHORT).show();
                return;
            }
            case 1:
            {
                AtlasParseActivity$1 anonymousClass1 = (AtlasParseActivity$1) this.owner;
                dialog.dismiss();
                AtlasParseActivity outer = anonymousClass1.this$0;
                // Builds an Aria HTTP download for the map value and skips Aria's permission check
                // and its occupied-path check; the extend field stores the same value followed by
                // a fixed suffix.
                HttpBuilderTarget builderTarget = Aria.download(outer.context).load(String.valueOf(map.get(AtlasParseActivity$1.decryptString("7b0f01")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(map.get(AtlasParseActivity$1.decryptString("7b0f01")) + AtlasParseActivity$1.decryptString("34440f070d09383407194e1617174c4c170e0d"));
                String externalStoragePath = FileUtils.getExternalStoragePath();
                String separator = AtlasParseActivity$1.decryptString("3d");
                String appName = outer.getString(2131886135);
                String folder = AtlasParseActivity$1.decryptString("3dc1752e526505a36d2f070d0943");
                String str = AtlasParseActivity$1.decryptString("5a0b6e4b0b4b550b");
                // The target path is built from the external storage root, a separator, an app
                // string resource, a fixed folder segment, the current time formatted with the
                // pattern in str, and a fixed suffix; create() then submits the task.
                builderTarget.setFilePath(externalStoragePath + separator + appName + folder + new SimpleDateFormat(str).format(new Date()) + AtlasParseActivity$1.decryptString("3c551502")).create();
                Snackbar snackbar = Snackbar.make(outer.binding.getRoot(), AtlasParseActivity$1.decryptString("f7590e5f5a075564214e66335f5738685e0b536614744202"), Snackbar.LENGTH_LONG);
                // The snackbar action passes the outer anonymous instance to
                // NavigationClickListener with kind 1.
                snackbar.setAction(AtlasParseActivity$1.decryptString("f7670f635035"), new NavigationClickListener(1, anonymousClass1));
                snackbar.show();
                return;
            }
            case 2:
            {
                AvatarTwoActivity$2 anonymousClass2 = (AvatarTwoActivity$2) this.owner;
                dialog.dismiss();
                AvatarTwoActivity avatarTwoActivity = anonymousClass2.this$0;
                Context context = avatarTwoActivity.context;
                // Opens BrowserActivity and passes the map value as a string extra; the extra key
                // and the map key come from separate decryptString calls.
                avatarTwoActivity.startActivity(new Intent(context, BrowserActivity.class).putExtra(AvatarTwoActivity$2.decryptString("02051c"), String.valueOf(map.get(AvatarTwoActivity$2.decryptString("031e1f1a0d")))));
                return;
            }
            case 3:
            {
                ShortVideoTestActivity$1 anonymousClass14 = (ShortVideoTestActivity$1) this.owner;
                dialog.dismiss();
                ShortVideoTestActivity outer = anonymousClass14.this$0;
                ((ClipboardManager) outer.context.getSystemService(ShortVideoTestActivity$1.decryptString("4e0208141f00031e1b"))).setPrimaryClip(ClipData.newPlainText(ShortVideoTestActivity$1.decryptString("4e0208141f00031e1b"), String.valueOf(map.get(ShortVideoTestActivity$1.decryptString("440907")))));
                // Same copy-and-toast flow as case 0, but on ShortVideoTestActivity with its own
                // keys.
                Toast.makeText(outer.context, ShortVideoTestActivity$1.decryptString("c84c246560335d6315786218"), Toast.LENGTH_SHORT).show();
                return;
            }
            case 4:
            {
                WallpaperSearchActivity$3 anonymousClass32 = (WallpaperSearchActivity$3) this.owner;
                dialog.dismiss();
                WallpaperSearchActivity outer = anonymousClass32.this$0;
                // Unlike case 1, the extend field here comes from a separate map entry rather than
                // the URL value plus a suffix.
                HttpBuilderTarget builderTarget3 = Aria.download(outer.context).load(String.valueOf(map.get(WallpaperSearchActivity$3.decryptString("0950")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get(WallpaperSearchActivity$3.decryptString("0a4b4a4f58"))));
                String externalStoragePath1 = FileUtils.getExternalStoragePath();
                String separator1 = WallpaperSearchActivity$3.decryptString("51");
                String appName1 = outer.getString(2131886135);
                String folder1 = WallpaperSearchActivity$3.decryptString("519d29720e3959ff31735b51551f");
                String str1 = WallpaperSearchActivity$3.decryptString("3657321757170957");
                builderTarget3.setFilePath(externalStoragePath1 + separator1 + appName1 + folder1 + new SimpleDateFormat(str1).format(new Date()) + WallpaperSearchActivity$3.decryptString("5009495e")).create();
                Snackbar snackbar_4 = Snackbar.make(outer.binding.getRoot(), WallpaperSearchActivity$3.decryptString("9b055203065b09387d123a6f030b643402570f3a48281e5e"), Snackbar.LENGTH_LONG);
                // Same snackbar flow as case 1, but NavigationClickListener gets kind 11.
                snackbar_4.setAction(WallpaperSearchActivity$3.decryptString("9b3b533f0c69"), new NavigationClickListener(11, anonymousClass32));
                snackbar_4.show();
                return;
            }
            default:
            // Fallback for every other kind; the owner must be a SniffVideoFragment here.
            SniffVideoFragment.handleOpenInBrowser((SniffVideoFragment) this.owner, dialog, map, v);
            return;
        }
    }

    /**
     * The argument order differs from the field order: kind comes last here.
     */
    public AvatarDialogClickListener(Object owner, AlertDialog dialog, HashMap map, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
    }

}
