package com.ralverel.simple.activity;

import android.text.TextUtils;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.BrowserActivity;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

public final class MixedActionClickListener implements android.view.View.OnClickListener {
    public final int actionType;
    public final Object owner;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Object payload;

    @Override
    public final void onClick(android.view.View v) {
        switch (actionType) {
            case 0:
                LuckyWheelActivity wheelActivity = (LuckyWheelActivity) owner;
                DialogEditBinding editBinding = (DialogEditBinding) payload;
                if (TextUtils.isEmpty(editBinding.textInputEditText.getText())) {
                    editBinding.textInputLayout.setError(LuckyWheelActivity.stringDecrypt("", 7));
                    editBinding.textInputLayout.setErrorEnabled(true);
                    break;
                }
                dialog.dismiss();
                wheelActivity.binding.rotatePan.setNames(new ArrayList<>(Arrays.asList(String.valueOf(editBinding.textInputEditText.getText()).split(LuckyWheelActivity.stringDecrypt("", 7)))));
                wheelActivity.getSharedPreferences(LuckyWheelActivity.stringDecrypt("", 7), 0).edit().putString(LuckyWheelActivity.stringDecrypt("", 7), String.valueOf(editBinding.textInputEditText.getText())).apply();
                break;
            case 1:
                ShortVideoTestActivity testActivity = (ShortVideoTestActivity) owner;
                HashMap any = (HashMap) payload;
                dialog.dismiss();
                for (int i = 0; i < 3; i++) {
                    if (String.valueOf(any.get(ShortVideoTestActivity.stringDecrypt("", 34))).contains(ShortVideoTestActivity.stringDecrypt("", 34))) {
                        Aria.download(testActivity.context).load(String.valueOf(any.get(ShortVideoTestActivity.stringDecrypt("", 34)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(ShortVideoTestActivity.stringDecrypt("", 34)).setFilePath(FileUtils.getExternalStoragePath() + "/" + testActivity.getString(2131886135) + "/视频/Video-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".mp4").create();
                    }
                }
                Snackbar snackbar = Snackbar.make(testActivity.binding.getRoot(), ShortVideoTestActivity.stringDecrypt("", 34), Snackbar.LENGTH_LONG);
                snackbar.setAnchorView(testActivity.binding.fab);
                snackbar.setAction(ShortVideoTestActivity.stringDecrypt("", 34), view -> testActivity.startActivity(new Intent(testActivity.context, DownloadActivity.class)));
                snackbar.show();
                break;
            default: {
                WallpaperSearchActivity$1 callback = (WallpaperSearchActivity$1) owner;
                HashMap map = (HashMap) payload;
                dialog.dismiss();
                WallpaperSearchActivity activity = callback.this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, BrowserActivity.class)
                        .putExtra(WallpaperSearchActivity$1.decode("0e1f06"),
                        String.valueOf(map.get(WallpaperSearchActivity$1.decode("0c1f")))));
                break;
            }
        }
    }

    public MixedActionClickListener(LuckyWheelActivity context, DialogEditBinding editBinding, androidx.appcompat.app.AlertDialog dialog) {
        this.actionType = 0;
        this.owner = context;
        this.payload = editBinding;
        this.dialog = dialog;
    }

    public MixedActionClickListener(Object activity, androidx.appcompat.app.AlertDialog dialog, java.util.HashMap dateTime, int i) {
        this.actionType = i;
        this.owner = activity;
        this.dialog = dialog;
        this.payload = dateTime;
    }
}
