package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.DataListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureColorBinding;

import java.io.InputStream;
import java.util.Locale;

import app.clicklisteners.ActivityClickListener;

/**
 * 图片取色: touch the picked picture to read the colour under the finger.
 */
public class PictureColorActivity extends BaseActivity<ActivityPictureColorBinding> {
    public Bitmap bitmap;
    public int color;
    public String colorText;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("图片取色");
        binding.toolbar.setNavigationOnClickListener(new DataListener(7, this));
        binding.img.setScaleType(ImageView.ScaleType.FIT_XY);
        ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        binding.button1.setOnClickListener(new LauncherClickListener(pickImage, 0));
        binding.button2.setOnClickListener(new ActivityClickListener(6, this));
        binding.img.setOnTouchListener((v, event) -> {
            if (bitmap != null && v.getWidth() > 0 && v.getHeight() > 0) {
                showColor(colorAt(bitmap, event.getX() / v.getWidth(), event.getY() / v.getHeight()));
            }
            return event.getAction() != MotionEvent.ACTION_CANCEL;
        });
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onViewClick(PictureColorActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Copies the colour last read. */
    public static void onColorClick(PictureColorActivity activity, View view) {
        if (activity.colorText == null) {
            Toast.makeText(activity.context, "请先在图片上点选颜色", Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("color", activity.colorText));
        Toast.makeText(activity.context, "已复制 " + activity.colorText, Toast.LENGTH_SHORT).show();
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

    /** The colour at the point (fx, fy), given as fractions of the picture's width and height. */
    public static int colorAt(Bitmap bitmap, float fx, float fy) {
        int x = Math.max(0, Math.min(bitmap.getWidth() - 1, (int) (fx * bitmap.getWidth())));
        int y = Math.max(0, Math.min(bitmap.getHeight() - 1, (int) (fy * bitmap.getHeight())));
        return bitmap.getPixel(x, y);
    }

    /** #RRGGBB, then the three channels in decimal. */
    public static String describe(int color) {
        return String.format(Locale.ROOT, "#%06X  RGB(%d, %d, %d)", color & 0xFFFFFF, Color.red(color), Color.green(color), Color.blue(color));
    }

    private void showColor(int picked) {
        color = picked;
        colorText = String.format(Locale.ROOT, "#%06X", picked & 0xFFFFFF);
        binding.card1.setCardBackgroundColor(picked);
        binding.textview.setText(describe(picked));
    }
}
