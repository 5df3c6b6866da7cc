package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureTextBinding;
import com.ralverel.simple.utils.Utils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文字图片: the picked picture redrawn with the typed text, each character in the colour of the picture under it,
 * on the chosen background colour; the character size comes from the slider.
 */
public class PictureTextActivity extends BaseActivity<ActivityPictureTextBinding> {
    public Bitmap bitmap;
    public Bitmap result;
    public int backgroundColor = Color.WHITE;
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
        binding.ctl.setTitle("文字图片");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.seekbar1.setValueFrom(4);
        binding.seekbar1.setValueTo(60);
        binding.seekbar1.setStepSize(1);
        binding.seekbar1.setValue(12);
        binding.selectColor.setCardBackgroundColor(backgroundColor);
        binding.backColor.setOnClickListener(v -> pickBackground());
        binding.selectColor.setOnClickListener(v -> pickBackground());
        ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        binding.button1.setOnClickListener(new LauncherClickListener4(pickImage, 1));
        binding.button2.setOnClickListener(new ActivityClickListener(5, this));
    }

    public static void onPickImageClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    private void pickBackground() {
        ColorPickerDialog picker = ColorPickerDialog.newBuilder().setColor(backgroundColor).create();
        picker.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                backgroundColor = color;
                binding.selectColor.setCardBackgroundColor(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        picker.show(getSupportFragmentManager(), "background-color");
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

    /**
     * A picture of the size of source, cut into cells of cellSize pixels; cell n holds character n of text (again
     * from the start when the text runs out), painted in the colour of the source pixel at the cell's centre.
     */
    public static Bitmap render(Bitmap source, String text, int cellSize, int background) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(background);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(cellSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = cellSize / 2f - (metrics.ascent + metrics.descent) / 2f;
        int[] codePoints = text.codePoints().toArray();
        int index = 0;
        for (int top = 0; top < height; top += cellSize) {
            for (int left = 0; left < width; left += cellSize) {
                int cx = Math.min(width - 1, left + cellSize / 2);
                int cy = Math.min(height - 1, top + cellSize / 2);
                paint.setColor(source.getPixel(cx, cy) | 0xFF000000);
                String character = new String(codePoints, index % codePoints.length, 1);
                canvas.drawText(character, left + cellSize / 2f, top + baseline, paint);
                index++;
            }
        }
        return out;
    }

    public static void handleClick(PictureTextActivity activity, View view) {
        String text = String.valueOf(activity.binding.textInputEditText.getText()).replaceAll("\\s", "");
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, "请先选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (text.isEmpty()) {
            activity.binding.textInputLayout.setError("请输入文字");
            return;
        }
        activity.binding.textInputLayout.setError(null);
        activity.result = render(activity.bitmap, text, (int) activity.binding.seekbar1.getValue(), activity.backgroundColor);
        activity.binding.img.setImageBitmap(activity.result);
        activity.savedPath = Utils.saveBitmap(activity.result, "/" + activity.getString(2131886135) + "/",
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        if (activity.savedPath != null) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new java.io.File(activity.savedPath)));
            activity.sendBroadcast(intent);
            Toast.makeText(activity.context, "已保存到 " + activity.savedPath, Toast.LENGTH_SHORT).show();
        }
    }
}
