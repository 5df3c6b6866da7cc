package com.ralverel.simple.activity;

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
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.fragment.SniffVideoFragment;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import videoparse.VideoInfo;

public final class DialogActionListener implements View.OnClickListener {
   public final int type;
   public final Object target;
   public final AlertDialog dialog;
   public final Object data;

   @Override
   public final void onClick(View v) {
       switch (this.type) {
           case 0: {
               AvatarTwoActivity$2 avatarCallback = (AvatarTwoActivity$2) this.target;
               HashMap map = (HashMap) this.data;
               this.dialog.dismiss();
               AvatarTwoActivity activity = avatarCallback.this$0;
               ((ClipboardManager) activity.context.getSystemService(AvatarTwoActivity$2.decode("140d071b100f0c1114")))
                       .setPrimaryClip(ClipData.newPlainText(AvatarTwoActivity$2.decode("140d071b100f0c1114"),
                       String.valueOf(map.get(AvatarTwoActivity$2.decode("031e1f1a0d")))));
               Toast.makeText(activity.context, AvatarTwoActivity$2.decode("92432b6a6f3c526c1a776d17"), Toast.LENGTH_SHORT)
                       .show();
               break;
           }
           case 1: {
               VideoParseBrowserActivity$1 browserCallback = (VideoParseBrowserActivity$1) this.target;
               VideoInfo info = (VideoInfo) this.data;
               this.dialog.dismiss();
               Intent intent = new Intent();
               intent.putExtra(VideoParseBrowserActivity$1.decode("0f637a"), info.getUrl());
               String key = VideoParseBrowserActivity$1.decode("0e79797c6d");
               VideoParseBrowserActivity activity = browserCallback.this$0;
               intent.putExtra(key, activity.binding.toolbar.getTitle());
               intent.putExtra(VideoParseBrowserActivity$1.decode("137e7b617b77"), false);
               intent.setClass(activity.context, PlayerActivity.class);
               activity.startActivity(intent);
               break;
           }
           case 2: {
               WallpaperTwoActivity$3 wallpaperCallback = (WallpaperTwoActivity$3) this.target;
               HashMap map = (HashMap) this.data;
               this.dialog.dismiss();
               WallpaperTwoActivity activity = wallpaperCallback.this$0;
               Aria.download(activity.context)
                       .load(String.valueOf(map.get(WallpaperTwoActivity$3.decode("1a55"))))
                       .ignoreCheckPermissions().ignoreFilePathOccupy()
                       .setExtendField(String.valueOf(map.get(WallpaperTwoActivity$3.decode("194e4f4a5d"))))
                       .setFilePath(FileUtils.getExternalStoragePath() + WallpaperTwoActivity$3.decode("42")
                       + activity.getString(2131886135)
                       + WallpaperTwoActivity$3.decode("42982c770b3c5cfa34765e54501a")
                       + new SimpleDateFormat(WallpaperTwoActivity$3.decode("2552371252120c52"))
                       .format(new Date()) + WallpaperTwoActivity$3.decode("430c4c5b")).create();
               Snackbar snackbar = Snackbar.make(activity.binding.getRoot(),
                       WallpaperTwoActivity$3.decode("88005706035e0c3d78173f6a060e613107520a3f4d2d1b5b"), Snackbar.LENGTH_LONG);
               snackbar.setAction(WallpaperTwoActivity$3.decode("883e563a096c"),
                       new com.google.android.material.datepicker.ClickDispatcher(16, wallpaperCallback));
               snackbar.show();
               break;
           }
           case 3: {
               DialogEditBinding binding = (DialogEditBinding) this.target;
               Context context = (Context) this.data;
               if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                   binding.textInputLayout.setError(KeywordRouter.decode("d54916515823786e2efa0eba53267b6436"));
                   binding.textInputLayout.setErrorEnabled(true);
               } else {
                   this.dialog.dismiss();
                   context.startActivity(new Intent(KeywordRouter.decode("5c010418130803444909141f051454410c1913080f4e7611021c"),
                           Uri.parse(KeywordRouter.decode("50120e08091f551b0e480a4c4205071b455205071b252503071b5644091f495d12095d")
                           + binding.textInputEditText.getText()
                           + KeywordRouter.decode("1b5e1d190f14080f5d02"))));
               }
               break;
           }
           default: {
               SniffVideoFragment.handleCopyLink((SniffVideoFragment) this.target, this.dialog, (HashMap) this.data, v);
               break;
           }
       }
   }

   public DialogActionListener(Object target, AlertDialog dialog, Object data, int type) {
       super();
       this.type = type;
       this.target = target;
       this.dialog = dialog;
       this.data = data;
   }
}
