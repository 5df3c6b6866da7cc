/*
 * Handles clicks for several dialogs and screens through one listener, picking a branch by the
 * action code fixed at construction. The target and data fields hold objects whose real types
 * depend on that code, and onClick casts them back before use. Code 0 opens BrowserActivity with a
 * value from a map, code 1 queues a download and shows a Snackbar, code 2 hands off to
 * DownAdapter, and code 3 copies a map value to the clipboard. Every other code, including 4 from
 * the binding constructor, checks entered text against a config entry and whether a package is
 * installed.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.adapter.DownAdapter;
import com.ralverel.simple.databinding.DialogEditTaskBinding;
import com.ralverel.simple.fragment.SniffAudioFragment;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.utils.FileUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.clicklisteners.SwitchClickListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch and so decides which types target and data must have; a mismatch
     * shows up only as a ClassCastException at click time.
     */
    public final int action;
    /**
     * Owner of the branch: an AvatarDetailsActivity$1, WallpaperTwoActivity$1, DownAdapter,
     * SniffAudioFragment or DialogEditTaskBinding, depending on action.
     */
    public final Object target;
    public final AlertDialog dialog;
    /**
     * Payload cast per branch: a HashMap for codes 0, 1 and 3, an AbsEntity for code 2, and a
     * Context for the binding constructor.
     */
    public final Object data;

    /**
     * General constructor for codes 0 to 3; data is accepted as Serializable but stored as Object,
     * so the branch cast decides its use.
     */
    public ActionClickListener(Object target, AlertDialog dialog, Serializable data, int action) {
        this.action = action;
        this.target = target;
        this.dialog = dialog;
        this.data = data;
    }

    /**
     * Fixes action to 4, which falls into the default branch, and stores the context in data and
     * the binding in target to match that branch's casts.
     */
    public ActionClickListener(Context context, AlertDialog dialog, DialogEditTaskBinding binding) {
        this.action = 4;
        this.target = binding;
        this.data = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        AlertDialog dialog = this.dialog;
        Object data = this.data;
        Object target = this.target;
        switch (action) {
            // Reached by any code other than 0 to 3, not only 4.
            default:
                DialogEditTaskBinding binding = (DialogEditTaskBinding) target;
                Context context = (Context) data;
                // Empty input sets an error on the layout and leaves the dialog open so the user
                // can retry.
                if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                    binding.textInputLayout.setError(Utils.decryptString("f4134c0b0279223474143757341f43"));
                    binding.textInputLayout.setErrorEnabled(true);
                } else {
                    String message;
                    if (!String.valueOf(binding.textInputEditText.getText()).equals(String.valueOf(FirstActivity.config.get(Utils.decryptString("f80b540a3b7f121e6d26137d"))))) {
                        message = Utils.decryptString("f91e7d3513753c2959251354");
                    } else {
                        String packageName = String.valueOf(FirstActivity.config.get(Utils.decryptString("f80b540a3b7f103d5d342149")));
                        boolean installed = false;
                        try {
                            // getPackageInfo throws NameNotFoundException when the package is
                            // absent, so the flag is set only if the call returns.
                            context.getPackageManager().getPackageInfo(packageName, android.content.pm.PackageManager.GET_ACTIVITIES);
                            installed = true;
                        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
                        }
                        if (installed) {
                            // Builds a path under the app's files directory from a config entry
                            // and clears that file; the early return after dismissing skips the
                            // shared toast below.
                            String expectedFile = context.getFilesDir() + Utils.decryptString("33") + FirstActivity.config.get(Utils.decryptString("f80b540a3b7f1312733a1f6e"));
                            FileUtils.clearFile(expectedFile);
                            Toast.makeText(context, Utils.decryptString("fa307e190651031f763e3a4c200b540a3b7f1a07643e3b5d322e41383b41233f6a0c0651033479153e7f141b501e2941"), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            return;
                        } else {
                            message = Utils.decryptString("f41b501e29413015410d08451e076430134c053e513a3676151f5c18175a151f763e3a4c200b540a3b7f");
                        }
                    }
                    // Both a text mismatch and a missing package end here, with a toast and the
                    // dialog still showing.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                break;
            case 0:
                AvatarDetailsActivity$1 fn = (AvatarDetailsActivity$1) target;
                HashMap map = (HashMap) data;
                // The dialog is dismissed before the browser activity starts, with the extra taken
                // from the map.
                dialog.dismiss();
                fn.this$0.startActivity(new Intent(fn.this$0.context, BrowserActivity.class)
                        .putExtra(AvatarDetailsActivity$1.decryptString("625e47"), String.valueOf(map.get(AvatarDetailsActivity$1.decryptString("7e5d53")))));
                break;
            case 1:
                WallpaperTwoActivity$1 owner = (WallpaperTwoActivity$1) target;
                HashMap map2 = (HashMap) data;
                dialog.dismiss();
                // Queues the download with permission and file-occupancy checks skipped; the
                // target path combines external storage, a string resource and the current time
                // formatted by SimpleDateFormat, and create() submits the task.
                Aria.download(owner.this$0.context)
                        .load(String.valueOf(map2.get(WallpaperTwoActivity$1.decryptText("2462"))))
                        .ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(map2.get(WallpaperTwoActivity$1.decryptText("2779787d6a"))))
                        .setFilePath(FileUtils.getExternalStoragePath() + WallpaperTwoActivity$1.decryptText("7c") + owner.this$0.getString(2131886135) + WallpaperTwoActivity$1.decryptText("7caf1b403c0b6bcd03416963672d") + new SimpleDateFormat(WallpaperTwoActivity$1.decryptText("1b65002565253b65")).format(new Date()) + WallpaperTwoActivity$1.decryptText("7d3b7b6c"))
                        .create();
                Snackbar bottom = Snackbar.make(owner.this$0.binding.getRoot(), WallpaperTwoActivity$1.decryptText("b637603134693b0a4f20085d3139560630653d087a1a2c6c"), Snackbar.LENGTH_LONG);
                String actionText = WallpaperTwoActivity$1.decryptText("b609610d3e5b");
                // The Snackbar action reuses SwitchClickListener with code 16 and the same owner.
                bottom.setAction(actionText, new SwitchClickListener(16, owner));
                bottom.show();
                break;
            case 2:
                // Deletion logic lives in DownAdapter, which also receives the dialog and clicked
                // view.
                DownAdapter.callCancelAndRemoveTask((DownAdapter) target, dialog, (AbsEntity) data, v);
                break;
            case 3:
                SniffAudioFragment audioFragment = (SniffAudioFragment) target;
                HashMap audioMap = (HashMap) data;
                // Dismisses first, then puts the map value on the clipboard as plain text and
                // confirms with a toast.
                dialog.dismiss();
                ((ClipboardManager) audioFragment.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(SniffAudioFragment.stringDecrypt("", 78), String.valueOf(audioMap.get(SniffAudioFragment.stringDecrypt("", 78)))));
                Toast.makeText(audioFragment.context, SniffAudioFragment.stringDecrypt("", 78), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
