package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.ralverel.simple.MediaScanCompletedListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityIconMakerBinding;
import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图标制作: a square icon with rounded corners in the chosen colour, the typed text (one to four characters) in
 * white at its centre; the slider sets the corner radius in percent of the side.
 */
public class IconMakerActivity extends BaseActivity<ActivityIconMakerBinding> {
    public static final int SIZE = 512;

    public int color = 0xFF3F51B5;
    public Bitmap icon;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("图标制作");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.seekbar1.setValueFrom(0);
        binding.seekbar1.setValueTo(50);
        binding.seekbar1.setStepSize(1);
        binding.seekbar1.setValue(20);
        binding.card.setCardBackgroundColor(color);
        binding.button1.setOnClickListener(v -> pickColor());
        binding.button2.setOnClickListener(v -> makeAndSave());
    }

    private void pickColor() {
        ColorPickerDialog picker = ColorPickerDialog.newBuilder().setColor(color).create();
        picker.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int picked) {
                color = picked;
                binding.card.setCardBackgroundColor(picked);
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        picker.show(getSupportFragmentManager(), "icon-color");
    }

    /** The icon: SIZE x SIZE, transparent outside the rounded square, text centred in white. */
    public static Bitmap makeIcon(String text, int color, int radiusPercent) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        float radius = SIZE * radiusPercent / 100f;
        canvas.drawRoundRect(new RectF(0, 0, SIZE, SIZE), radius, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        int length = text.codePointCount(0, text.length());
        paint.setTextSize(length <= 1 ? SIZE * 0.6f : SIZE * 1.1f / length);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(text, SIZE / 2f, SIZE / 2f - (metrics.ascent + metrics.descent) / 2f, paint);
        return bitmap;
    }

    private void makeAndSave() {
        String text = String.valueOf(binding.textInputEditText.getText()).trim();
        int length = text.codePointCount(0, text.length());
        if (length == 0 || length > 4) {
            binding.textInputLayout.setError("请输入 1 到 4 个字");
            return;
        }
        binding.textInputLayout.setError(null);
        icon = makeIcon(text, color, (int) binding.seekbar1.getValue());
        binding.img.setImageBitmap(icon);
        String path = Utils.saveBitmap(icon, "/" + getString(2131886135) + "/",
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanCompletedListener(this, path, 0));
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onScanCompleted(IconMakerActivity activity, String path, String scannedPath, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        activity.context.sendBroadcast(intent);
        activity.runOnUiThread(() -> Toast.makeText(activity.context, "已保存到 " + path, Toast.LENGTH_SHORT).show());
    }
}
