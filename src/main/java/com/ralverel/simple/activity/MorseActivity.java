package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.music.adapter.ClickDispatcher;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityMorseBinding;
import com.ralverel.simple.utils.MorseCode;
import com.ralverel.simple.utils.Utils;

import app.clicklisteners.ActivityClickListener;

/** Morse code: text to dots and dashes and back, through {@link MorseCode}. */
public class MorseActivity extends BaseActivity<ActivityMorseBinding> {

    private final MorseCode morseCode = new MorseCode();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("摩斯电码");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 10);
        binding.button1.setOnClickListener(new ActivityClickListener(4, this));
        binding.button2.setOnClickListener(new ActivityNavClickListener(4, this));
        binding.copy.setOnClickListener(new ClickDispatcher(7, this));
    }

    /** Text to Morse. */
    private void onMorseClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError("请输入内容");
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        binding.textInputLayout.setErrorEnabled(false);
        binding.textview.setText(morseCode.encode(String.valueOf(binding.textInputEditText.getText())));
    }

    /** Morse to text (the decode button) and copying the result (the copy card). */
    private void handleClick(View view) {
        if (view.getId() == R.id.copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("morse", binding.textview.getText()));
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError("请输入内容");
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        binding.textInputLayout.setErrorEnabled(false);
        try {
            binding.textview.setText(morseCode.decode(String.valueOf(binding.textInputEditText.getText()).trim()));
        } catch (NumberFormatException e) {
            binding.textInputLayout.setError("不是摩斯电码");
            binding.textInputLayout.setErrorEnabled(true);
        }
    }

    public static void onMorseClick(MorseActivity activity, View view) {
        activity.onMorseClick(view);
    }

    public static void handleClick(MorseActivity activity, View view) {
        activity.handleClick(view);
    }
}
