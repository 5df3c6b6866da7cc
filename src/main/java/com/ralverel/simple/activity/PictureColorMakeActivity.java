package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureColorMakeBinding;
import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.clicklisteners.DialogClickListener;

/**
 * 色卡生成: a colour (typed as #RRGGBB or picked) becomes a colour card picture, shown and saved.
 */
public class PictureColorMakeActivity extends BaseActivity<ActivityPictureColorMakeBinding> {
    public static final int CARD_WIDTH = 600;
    public static final int SWATCH_HEIGHT = 600;
    public static final int CARD_HEIGHT = 800;

    public Bitmap card;
    public AlertDialog dialog;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("色卡生成");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.button1.setOnClickListener(new DialogClickListener(8, this));
        binding.button2.setOnClickListener(new MultiActionClickListener(7, this));
    }

    /** Opens the colour picker; the chosen colour is written into the field. */
    public static void onColorMakeClick(PictureColorMakeActivity activity, View view) {
        ColorPickerDialog picker = ColorPickerDialog.newBuilder().setColor(parseColor(String.valueOf(activity.binding.textInputEditText.getText()), Color.RED)).create();
        picker.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                activity.binding.textInputEditText.setText(String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF));
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        picker.show(activity.getSupportFragmentManager(), "color-picker");
    }

    /** #RGB, #RRGGBB or #AARRGGBB (the # may be left out); fallback when the text is no colour. */
    public static int parseColor(String text, int fallback) {
        String value = text == null ? "" : text.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        if (value.length() == 4) {
            value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2) + value.charAt(3) + value.charAt(3);
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** A card: the colour on top, its #RRGGBB and RGB values on a white strip below. */
    public static Bitmap makeCard(int color) {
        Bitmap bitmap = Bitmap.createBitmap(CARD_WIDTH, CARD_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color | 0xFF000000);
        canvas.drawRect(0, 0, CARD_WIDTH, SWATCH_HEIGHT, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(48);
        canvas.drawText(String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF), 40, SWATCH_HEIGHT + 80, paint);
        paint.setTextSize(32);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(String.format(Locale.ROOT, "RGB(%d, %d, %d)", Color.red(color), Color.green(color), Color.blue(color)), 40, SWATCH_HEIGHT + 150, paint);
        return bitmap;
    }

    public static void generateAndShowDialog(PictureColorMakeActivity activity, View view) {
        String text = String.valueOf(activity.binding.textInputEditText.getText());
        int color = parseColor(text, 1);
        if (color == 1 || text.trim().isEmpty()) {
            activity.binding.textInputLayout.setError("请输入颜色，如 #3F51B5");
            return;
        }
        activity.binding.textInputLayout.setError(null);
        activity.binding.card.setCardBackgroundColor(color);
        activity.card = makeCard(color);
        ImageView preview = new ImageView(activity.context);
        preview.setAdjustViewBounds(true);
        preview.setImageBitmap(activity.card);
        activity.dialog = new MaterialAlertDialogBuilder(activity.context)
                .setTitle(String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF))
                .setView(preview)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", (d, which) -> activity.save())
                .create();
        activity.dialog.show();
    }

    private void save() {
        String path = Utils.saveBitmap(card, "/" + getString(2131886135) + "/",
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanListener2(this, path, 1));
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onImageScanned(PictureColorMakeActivity activity, String path, String filePath, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        activity.context.sendBroadcast(intent);
        activity.runOnUiThread(() -> Toast.makeText(activity.context, "已保存到 " + path, Toast.LENGTH_SHORT).show());
    }
}
