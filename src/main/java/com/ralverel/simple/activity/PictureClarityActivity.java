package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.movie.activity.ClickRouter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureClarityBinding;
import com.ralverel.simple.utils.Utils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图片清晰: the picked picture sharpened (3x3 sharpening kernel), shown and saved.
 */
public class PictureClarityActivity extends BaseActivity<ActivityPictureClarityBinding> {
    public Bitmap bitmap;
    public Bitmap result;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("图片清晰");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        binding.button1.setOnClickListener(new ClickRouter(7, pickImage));
        binding.button2.setOnClickListener(new MultiActionClickListener(6, this));
    }

    public static void launchOnClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    private void onImagePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            binding.img.setImageBitmap(bitmap);
        }
    }

    /** Sharpens with the kernel (0 -1 0 / -1 5 -1 / 0 -1 0); edge pixels use their nearest neighbours, alpha kept. */
    public static Bitmap sharpen(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] in = new int[width * height];
        source.getPixels(in, 0, width, 0, 0, width, height);
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = in[y * width + x];
                int up = in[Math.max(0, y - 1) * width + x];
                int down = in[Math.min(height - 1, y + 1) * width + x];
                int left = in[y * width + Math.max(0, x - 1)];
                int right = in[y * width + Math.min(width - 1, x + 1)];
                int r = clamp(5 * Color.red(c) - Color.red(up) - Color.red(down) - Color.red(left) - Color.red(right));
                int g = clamp(5 * Color.green(c) - Color.green(up) - Color.green(down) - Color.green(left) - Color.green(right));
                int b = clamp(5 * Color.blue(c) - Color.blue(up) - Color.blue(down) - Color.blue(left) - Color.blue(right));
                out[y * width + x] = Color.argb(Color.alpha(c), r, g, b);
            }
        }
        Bitmap sharp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        sharp.setPixels(out, 0, width, 0, 0, width, height);
        return sharp;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    public static void lambda$setupClickListeners$0$PictureClarityActivity(PictureClarityActivity activity, View view) {
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, "请先选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showLoadingDialog(activity.context);
        new Thread(activity::enhanceImage).start();
    }

    private void enhanceImage() {
        result = sharpen(bitmap);
        String path = Utils.saveBitmap(result, "/" + getString(2131886135) + "/",
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanListener(this, path, 0));
        } else {
            runOnUiThread(() -> Utils.loadingDialog.dismiss());
        }
    }

    public static void lambda$enhanceImage$2$PictureClarityActivity(PictureClarityActivity activity, String path, String scannedPath, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        activity.context.sendBroadcast(intent);
        activity.runOnUiThread(() -> {
            if (Utils.loadingDialog != null) {
                Utils.loadingDialog.dismiss();
            }
            activity.binding.img.setImageBitmap(activity.result);
            Toast.makeText(activity.context, "已保存到 " + path, Toast.LENGTH_SHORT).show();
        });
    }
}
