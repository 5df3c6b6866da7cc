package com.ralverel.simple.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.DataListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityBilibiliCoverBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.clicklisteners.NavigationClickListener;
import app.clicklisteners.SwitchClickListener;
import http.HttpRequest2;

/**
 * Bilibili cover extractor: a video id or link is looked up, the cover is shown, and a tap on it saves it
 * into the app folder's picture directory (media-scanned).
 */
public class BilibiliCoverActivity extends BaseActivity<ActivityBilibiliCoverBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 95));
        binding.ctl.setSubtitle(stringDecrypt("", 95));
        binding.toolbar.setNavigationOnClickListener(new DataListener(2, this));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.fab.setOnClickListener(new NavigationClickListener(2, this));
        binding.img.setOnClickListener(new SwitchClickListener(5, this));
    }

    /** Back. */
    public static void onViewClick(BilibiliCoverActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Looks the cover of the entered video up and shows it. */
    public static void onBilibiliCoverClick(BilibiliCoverActivity activity, View view) {
        String input = String.valueOf(activity.binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(input)) {
            activity.binding.textInputLayout.setErrorEnabled(true);
            activity.binding.textInputLayout.setError(stringDecrypt("", 95));
            return;
        }
        if (Utils.isVpnActive()) {
            return;
        }
        Utils.hideKeyboard(activity.context, view);
        Utils.showLoadingDialog(activity.context);
        HttpRequest2 request = new HttpRequest2();
        request.url = stringDecrypt("", 95) + input;
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object response) {
                try {
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) response,
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(map.get(stringDecrypt("", 95))),
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    String cover = String.valueOf(data.get(stringDecrypt("", 95)));
                    Glide.with(activity.context).asBitmap().load(cover)
                            .into(new CoverImageTarget(new BilibiliCoverActivity$2(activity), activity.binding.img));
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.loadingDialog.dismiss();
                    Toast.makeText(activity.context, "获取失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Exception e) {
                Utils.loadingDialog.dismiss();
                Toast.makeText(activity.context, "获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Saves the cover on screen as a PNG and has it media-scanned. */
    public static void onCoverClick(BilibiliCoverActivity activity, View view) {
        Drawable drawable = activity.binding.img.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        String dir = FileUtils.getExternalStoragePath() + "/" + activity.getString(2131886135) + "/图片/";
        FileUtils.ensureDirectory(dir);
        String path = dir + "Cover-" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".png";
        try (OutputStream out = new FileOutputStream(new File(path))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, new MediaScanListener3(activity, path, 0));
    }

    public static void onScanComplete(BilibiliCoverActivity activity, String filePath, String path, Uri uri) {
        activity.runOnUiThread(new ActivityRunnable(activity, filePath, 0));
    }

    public static void handleResult(BilibiliCoverActivity activity, String text) {
        Snackbar.make(activity.binding.getRoot(), "已保存到 " + text, Snackbar.LENGTH_LONG).show();
    }
}
