package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityLedBinding;
import com.ralverel.simple.utils.Utils;

/** LED marquee: text, colours, speed and size, previewed here and shown full screen by {@link LedShowActivity}. */
public class LedActivity extends BaseActivity<ActivityLedBinding> {

    private int textColor = Color.RED;
    private int backColor = Color.BLACK;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("LED滚动字幕");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 10);
        binding.textColor.setBackgroundColor(textColor);
        binding.backColor.setBackgroundColor(backColor);
        binding.mv.setTextColor(textColor);
        binding.mv.setBackgroundColor(backColor);
        binding.mv.setSpeed(binding.seekbar1.getValue());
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
                binding.mv.setText(s);
            }
        });
        binding.seekbar1.addOnChangeListener((slider, value, fromUser) -> binding.mv.setSpeed(value));
        binding.selectColor1.setOnClickListener(v -> pickColor(textColor, color -> {
            textColor = color;
            binding.textColor.setBackgroundColor(color);
            binding.mv.setTextColor(color);
        }));
        binding.selectColor2.setOnClickListener(v -> pickColor(backColor, color -> {
            backColor = color;
            binding.backColor.setBackgroundColor(color);
            binding.mv.setBackgroundColor(color);
        }));
        binding.button.setOnClickListener(new NavigationClickListener(5, this));
    }

    private interface ColorChoice {
        void chosen(int color);
    }

    private void pickColor(int current, ColorChoice choice) {
        ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_PRESETS)
                .setShowAlphaSlider(false).setColor(current).setAllowPresets(true).create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                choice.chosen(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        dialog.show(getSupportFragmentManager(), "led-color");
    }

    /** Opens the full-screen marquee. */
    private void showLed(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError("请输入字幕内容");
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        Intent intent = new Intent(context, LedShowActivity.class);
        intent.putExtra(LedShowActivity.EXTRA_TEXT, String.valueOf(binding.textInputEditText.getText()));
        intent.putExtra(LedShowActivity.EXTRA_TEXT_COLOR, textColor);
        intent.putExtra(LedShowActivity.EXTRA_BACK_COLOR, backColor);
        intent.putExtra(LedShowActivity.EXTRA_SPEED, (int) binding.seekbar1.getValue());
        intent.putExtra(LedShowActivity.EXTRA_SIZE, (int) binding.seekbar2.getValue());
        startActivity(intent);
    }

    public static void showLed(LedActivity activity, View view) {
        activity.showLed(view);
    }
}
