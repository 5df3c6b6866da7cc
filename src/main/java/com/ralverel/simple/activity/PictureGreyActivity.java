package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.DataListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureGreyBinding;
import com.ralverel.simple.utils.ArgbPixelHost;
import com.ralverel.simple.utils.GrayscaleWriter;
import com.ralverel.simple.utils.Utils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 黑白图片: the picked picture in grey (the mean of red, green and blue), saved to the app folder.
 */
public class PictureGreyActivity extends BaseActivity<ActivityPictureGreyBinding> {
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
        binding.ctl.setTitle("黑白图片");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        binding.button1.setOnClickListener(new LauncherClickListener(pickImage, 1));
        binding.button2.setOnClickListener(new DataListener(8, this));
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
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

    /** Every pixel replaced by the grey of (red + green + blue) / 3, alpha kept. */
    public static Bitmap toGrey(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        ArgbPixelHost.forEachPixel(source, new GrayscaleWriter(width, pixels));
        return ArgbPixelHost.toBitmap(pixels, width, height);
    }

    public static void onViewClick(PictureGreyActivity activity, View view) {
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, "请先选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showLoadingDialog(activity.context);
        new Thread(() -> activity.convertToGrey()).start();
    }

    private void convertToGrey() {
        result = toGrey(bitmap);
        String path = Utils.saveBitmap(result, "/" + getString(2131886135) + "/",
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new ImageScanListener(this, path, 0));
        } else {
            runOnUiThread(() -> Utils.loadingDialog.dismiss());
        }
    }

    public static void lambda$convertToGrey$2$PictureGreyActivity(PictureGreyActivity activity, String path, String scannedPath, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        activity.context.sendBroadcast(intent);
        activity.runOnUiThread(new ActivityRunnable(activity, path, 1));
    }

    public static void handleResult(PictureGreyActivity activity, String path) {
        if (Utils.loadingDialog != null) {
            Utils.loadingDialog.dismiss();
        }
        activity.binding.img.setImageBitmap(activity.result);
        Toast.makeText(activity.context, "已保存到 " + path, Toast.LENGTH_SHORT).show();
    }
}
