package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.music.adapter.ClickDispatcher;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityWechatCoverBinding;
import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 微信封面: the typed text (or link) is sent to the cover service; the cover picture comes back and can be saved.
 */
public class WechatCoverActivity extends BaseActivity<ActivityWechatCoverBinding> {
    public String savedPath;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("微信封面");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.button1.setOnClickListener(new ClickDispatcher(14, this));
        binding.button2.setOnClickListener(new ActivityNavClickListener(10, this));
    }

    public static void onSubmitClick(WechatCoverActivity activity, View view) {
        String text = String.valueOf(activity.binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(text)) {
            activity.binding.textInputLayout.setErrorEnabled(true);
            activity.binding.textInputLayout.setError("请输入内容");
            return;
        }
        activity.binding.textInputLayout.setErrorEnabled(false);
        Utils.showLoadingDialog(activity.context);
        Glide.with(activity).asBitmap().load(stringDecrypt("", 73) + text)
                .into(new WechatCoverLoadCallback(new WechatCoverActivity$2(activity), activity.binding.img));
    }

    public static void onSaveClick(WechatCoverActivity activity, View view) {
        if (!(activity.binding.img.getDrawable() instanceof BitmapDrawable)) {
            Toast.makeText(activity.context, "还没有封面", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
        activity.savedPath = Utils.saveBitmap(bitmap, "/" + activity.getString(2131886135) + "/",
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        if (activity.savedPath != null) {
            MediaScannerConnection.scanFile(activity.context, new String[]{activity.savedPath}, null, new MediaScanListener(activity, activity.savedPath, 3));
        } else {
            Toast.makeText(activity.context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onImageScanned(WechatCoverActivity activity, String path, String scannedPath, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        activity.context.sendBroadcast(intent);
        activity.runOnUiThread(() -> Toast.makeText(activity.context, "已保存到 " + path, Toast.LENGTH_SHORT).show());
    }
}
