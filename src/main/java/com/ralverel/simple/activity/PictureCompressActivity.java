package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureCompressBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图片压缩: the picked picture written again as JPEG at the quality of the slider, and saved.
 */
public class PictureCompressActivity extends BaseActivity<ActivityPictureCompressBinding> {
    public Bitmap bitmap;
    public long originalSize;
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
        binding.ctl.setTitle("图片压缩");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.seekbar1.setValueFrom(1);
        binding.seekbar1.setValueTo(100);
        binding.seekbar1.setStepSize(1);
        binding.seekbar1.setValue(60);
        ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        binding.button1.setOnClickListener(new LauncherClickListener4(pickImage, 0));
        binding.button2.setOnClickListener(v -> compress());
    }

    public static void onPickImageClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    private void onImagePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            originalSize = bytes.size();
            bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            binding.img.setImageBitmap(bitmap);
            binding.textview.setText("原图：" + Utils.formatFileSize(originalSize));
        }
    }

    /** The picture as JPEG bytes at quality (1..100). */
    public static byte[] compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    private void compress() {
        if (bitmap == null) {
            Toast.makeText(context, "请先选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        int quality = (int) binding.seekbar1.getValue();
        byte[] jpeg = compress(bitmap, quality);
        File folder = new File(FileUtils.getExternalStoragePath() + "/" + getString(2131886135) + "/");
        folder.mkdirs();
        File file = new File(folder, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        savedPath = file.getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
        binding.textview.setText("原图：" + Utils.formatFileSize(originalSize) + "  压缩后：" + Utils.formatFileSize(jpeg.length)
                + "（质量 " + quality + "）");
        Toast.makeText(context, "已保存到 " + savedPath, Toast.LENGTH_SHORT).show();
    }
}
