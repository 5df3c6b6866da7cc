/*
 * Handles clicks for several screens, selected by an action code passed last to the constructor.
 * Three untyped slots carry a dialog, a map, strings or a binding, and onClick casts them by code.
 * Codes 0, 2 and 3 close a dialog and then act on a map entry: a clipboard copy, or a queued Aria
 * download followed by a Snackbar. Code 1 starts a music download. The default validates an
 * edit-dialog field before launching an intent built from the entered text.
 */
package com.ralverel.simple.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.R;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.clicklisteners.ActivityClickListener;

public final class MultiActionClickListener3 implements View.OnClickListener {
    /**
     * 0 to 3 pick a listed case; any other value runs the edit-dialog branch, which expects a
     * DialogEditBinding, AlertDialog and Context.
     */
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                AvatarDetailsActivity$1 this$1 = (AvatarDetailsActivity$1) obj3;
                AlertDialog dialog = (AlertDialog) obj2;
                HashMap map = (HashMap) obj;
                // Closes before copying; String.valueOf turns a missing entry into the text "null"
                // in the clip.
                dialog.dismiss();
                AvatarDetailsActivity avatarDetailsActivity = this$1.outer;
                ClipboardManager clipboardManager = (ClipboardManager) avatarDetailsActivity.context.getSystemService(AvatarDetailsActivity$1.decryptString("74565c404b54574a4f"));
                clipboardManager.setPrimaryClip(ClipData.newPlainText(AvatarDetailsActivity$1.decryptString("74565c404b54574a4f"), String.valueOf(map.get(AvatarDetailsActivity$1.decryptString("7e5d53")))));
                Toast.makeText(avatarDetailsActivity.context, AvatarDetailsActivity$1.decryptString("f218703134670937412c364c"), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                MusicSearchActivity$2 this$12 = (MusicSearchActivity$2) obj3;
                String str = (String) obj2;
                String str2 = (String) obj;
                // Delegates to the outer activity with the two strings in the order they were
                // passed to the constructor.
                this$12.outer.downMusic(str, str2);
                return;
            case 2:
                PictureBingActivity$3 this$13 = (PictureBingActivity$3) obj3;
                AlertDialog dialog2 = (AlertDialog) obj2;
                HashMap map2 = (HashMap) obj;
                dialog2.dismiss();
                PictureBingActivity pictureBingActivity = this$13.outer;
                // The same URL is used for load and for setExtendField. The target path is the
                // external storage root, the app name and a timestamp from SimpleDateFormat of the
                // current time. Two clicks within one timestamp unit get the same path, and
                // ignoreFilePathOccupy lets the second proceed.
                Aria.download(pictureBingActivity.context).load(PictureBingActivity$3.decryptString("027c6064632975603c3d2d6d202c6b676929206b71") + map2.get(PictureBingActivity$3.decryptString("1f677e"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(PictureBingActivity$3.decryptString("027c6064632975603c3d2d6d202c6b676929206b71") + map2.get(PictureBingActivity$3.decryptString("1f677e"))).setFilePath(FileUtils.getExternalStoragePath() + PictureBingActivity$3.decryptString("45") + pictureBingActivity.getString(R.string.app_name) + PictureBingActivity$3.decryptString("45aa1e45390e6ec806446c666228") + new SimpleDateFormat(PictureBingActivity$3.decryptString("2260052060203e60")).format(new Date()) + PictureBingActivity$3.decryptString("443e7e69")).create();
                // The Snackbar action hands this$13 to ActivityClickListener code 5.
                Snackbar.make(pictureBingActivity.binding.getRoot(), PictureBingActivity$3.decryptString("8f326534316c3e0f4a250d58343c53033560380d7f1f2969"), Snackbar.LENGTH_LONG).setAction(PictureBingActivity$3.decryptString("8f0c64083b5e"), new ActivityClickListener(5, this$13)).show();
                return;
            case 3:
                SgameImageActivity$1 this$14 = (SgameImageActivity$1) obj3;
                AlertDialog dialog3 = (AlertDialog) obj2;
                HashMap map3 = (HashMap) obj;
                dialog3.dismiss();
                SgameImageActivity sgameImageActivity = this$14.this$0;
                // Unlike code 2, the map value is the whole URL, wrapped in String.valueOf, so a
                // missing key downloads from the text "null".
                Aria.download(sgameImageActivity.context).load(String.valueOf(map3.get(SgameImageActivity$1.stringDecrypt("784f41")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map3.get(SgameImageActivity$1.stringDecrypt("784f41")))).setFilePath(FileUtils.getExternalStoragePath() + SgameImageActivity$1.stringDecrypt("3e") + sgameImageActivity.getString(R.string.app_name) + SgameImageActivity$1.stringDecrypt("3e81356e122545e32d6f474d4903") + new SimpleDateFormat(SgameImageActivity$1.stringDecrypt("594b2e0b4b0b154b")).format(new Date()) + SgameImageActivity$1.stringDecrypt("3f155542")).create();
                Snackbar.make(sgameImageActivity.binding.getRoot(), SgameImageActivity$1.stringDecrypt("f4194e1f1a471524610e26731f1778281e4b132654340242"), Snackbar.LENGTH_LONG).setAction(SgameImageActivity$1.stringDecrypt("f4274f231075"), new ActivityClickListener(8, this$14)).show();
                return;
            default:
                DialogEditBinding dialogEditBinding = (DialogEditBinding) obj3;
                AlertDialog dialog4 = (AlertDialog) obj2;
                Context context = (Context) obj;
                // An empty field shows the error and returns without dismissing, so the user can
                // correct the input in the same dialog.
                if (TextUtils.isEmpty(dialogEditBinding.textInputEditText.getText())) {
                    dialogEditBinding.textInputLayout.setError(KeywordRouter.decodeHex("d54916515823786e2efa0eba53267b6436"));
                    dialogEditBinding.textInputLayout.setErrorEnabled(true);
                    return;
                }
                dialog4.dismiss();
                StringBuilder sb2 = new StringBuilder();
                // The entered text is inserted verbatim between a fixed prefix and suffix to form
                // the URI.
                sb2.append(KeywordRouter.decodeHex("50120e1e1f175d1b0e420c1d18455215091626210d11010c1d1855420f1f322503071b565a09141f19120103445e1d190f14080f5d02195d12095d"));
                sb2.append(dialogEditBinding.textInputEditText.getText());
                sb2.append(KeywordRouter.decodeHex("1b4b0c1d18352503071b56541b13140b585b1214091f0856420d1f02050f"));
                try {
                    // If no installed app handles the intent, the exception is only logged; the
                    // dialog is already gone and nothing is shown to the user.
                    context.startActivity(new Intent(KeywordRouter.decodeHex("5c010418130803444909141f051454410c1913080f4e7611021c"), Uri.parse(sb2.toString())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    /**
     * Arguments fill first, second and third in order, and the action code comes last.
     */
    public MultiActionClickListener3(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
