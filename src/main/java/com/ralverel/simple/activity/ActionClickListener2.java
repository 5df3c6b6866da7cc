/*
 * Handles clicks on dialog buttons for several screens, with the int given to the constructor
 * choosing the action. Kinds 0 to 3 cast the target to one listener object and the data to a
 * HashMap, dismiss the dialog, then reach the owning activity through that object's this$0 field.
 * Kind 0 queues an Aria download and shows a Snackbar, kinds 1 and 2 open BrowserActivity with a
 * URL extra, and kind 3 copies a map value to the clipboard and shows a Toast. Any other kind
 * passes all four fields and the clicked view to DownAdapter.callCancelAndDeleteTask.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.DataListener;
import com.ralverel.simple.adapter.DownAdapter;
import com.ralverel.simple.utils.FileUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick, so the caller must pair it with a target and data of the
     * types that branch casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    /**
     * A HashMap for kinds 0 to 3 and an AbsEntity for any other kind.
     */
    public final Serializable data;

    public ActionClickListener2(Object target, AlertDialog dialog, Serializable data, int i) {
        this.kind = i;
        this.target = target;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AvatarDetailsActivity$1 avatarDetailsActivity$1 = (AvatarDetailsActivity$1) this.target;
                HashMap hashMap = (HashMap) this.data;
                // The dialog is dismissed first, so it is already closed if the download setup
                // below throws.
                this.dialog.dismiss();
                AvatarDetailsActivity avatarDetailsActivity = avatarDetailsActivity$1.this$0;
                // The same map value is used as both the download URL and the extended field. The
                // file path joins the external storage root, an app string resource, fixed text
                // and the current Date formatted with SimpleDateFormat. ignoreFilePathOccupy lets
                // Aria create the task even when that path is already taken.
                Aria.download(avatarDetailsActivity.context).load(String.valueOf(hashMap.get(AvatarDetailsActivity$1.decryptString("7e5d53")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(hashMap.get(AvatarDetailsActivity$1.decryptString("7e5d53")))).setFilePath(FileUtils.getExternalStoragePath() + AvatarDetailsActivity$1.decryptString("38") + avatarDetailsActivity.getString(2131886135) + AvatarDetailsActivity$1.decryptString("3893277c003757f13f7d555f5b11") + new SimpleDateFormat(AvatarDetailsActivity$1.decryptString("5f593c1959190759")).format(new Date()) + AvatarDetailsActivity$1.decryptString("39074750")).create();
                // The Snackbar action wraps the same listener object in a DataListener of kind 1,
                // so its handling stays with that object.
                Snackbar.make(avatarDetailsActivity.binding.getRoot(), AvatarDetailsActivity$1.decryptString("f20b5c0d08550736731c34610d056a3a0c59013446261050"), Snackbar.LENGTH_LONG).setAction(AvatarDetailsActivity$1.decryptString("f2355d310267"), new DataListener(1, avatarDetailsActivity$1)).show();
                return;
            case 1:
                PictureBingActivity$3 pictureBingActivity$3 = (PictureBingActivity$3) this.target;
                HashMap hashMap2 = (HashMap) this.data;
                this.dialog.dismiss();
                PictureBingActivity pictureBingActivity = pictureBingActivity$3.this$0;
                // The extra's name and the map key come from the same decoded text, and the
                // extra's value is a fixed prefix joined with that map value.
                pictureBingActivity.startActivity(new Intent(pictureBingActivity.context, BrowserActivity.class).putExtra(PictureBingActivity$3.decryptString("1f677e"), PictureBingActivity$3.decryptString("027c6064632975603c3d2d6d202c6b676929206b71") + hashMap2.get(PictureBingActivity$3.decryptString("1f677e"))));
                return;
            case 2:
                SgameImageActivity$1 sgameImageActivity$1 = (SgameImageActivity$1) this.target;
                HashMap hashMap3 = (HashMap) this.data;
                this.dialog.dismiss();
                SgameImageActivity sgameImageActivity = sgameImageActivity$1.this$0;
                // Unlike kind 1, the map value goes into the extra unchanged, and the extra name
                // and map key come from two different decoded strings.
                sgameImageActivity.startActivity(new Intent(sgameImageActivity.context, BrowserActivity.class).putExtra(SgameImageActivity$1.stringDecrypt("644c55"), String.valueOf(hashMap3.get(SgameImageActivity$1.stringDecrypt("784f41")))));
                return;
            case 3:
                WallpaperTwoActivity$1 wallpaperTwoActivity$1 = (WallpaperTwoActivity$1) this.target;
                HashMap hashMap4 = (HashMap) this.data;
                this.dialog.dismiss();
                // The next statement fetches the ClipboardManager and stores the map value as
                // plain text, with a clip label equal to the service name text.
                WallpaperTwoActivity wallpaperTwoActivity = wallpaperTwoActivity$1.this$0;
                ((ClipboardManager) wallpaperTwoActivity.context.getSystemService(WallpaperTwoActivity$1.decryptText("306a607c77686b7673"))).setPrimaryClip(ClipData.newPlainText(WallpaperTwoActivity$1.decryptText("306a607c77686b7673"), String.valueOf(hashMap4.get(WallpaperTwoActivity$1.decryptText("3a616f")))));
                Toast.makeText(wallpaperTwoActivity.context, WallpaperTwoActivity$1.decryptText("b6244c0d085b350b7d100a70"), Toast.LENGTH_SHORT).show();
                return;
            default:
                // Any kind outside 0 to 3 lands here, so the target must be a DownAdapter and the
                // data an AbsEntity.
                DownAdapter.callCancelAndDeleteTask((DownAdapter) this.target, this.dialog, (AbsEntity) this.data, view);
                return;
        }
    }
}
