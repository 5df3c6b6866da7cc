package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityBase64Binding;
import com.ralverel.simple.utils.Utils;

import java.nio.charset.StandardCharsets;

/** Base64: encodes text (UTF-8) and decodes Base64 back to text; copy the result. */
public class Base64Activity extends BaseActivity<ActivityBase64Binding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("Base64");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 10);
        binding.button1.setOnClickListener(new ActivityClickListener(1, this));
        binding.button2.setOnClickListener(new ActivityClickListener(1, this));
        binding.copy.setOnClickListener(new ActivityClickListener(1, this));
    }

    private void handleClick(View view) {
        if (view.getId() == R.id.copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("base64", binding.textview.getText()));
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            return;
        }
        String text = String.valueOf(binding.textInputEditText.getText());
        if (TextUtils.isEmpty(text)) {
            binding.textInputLayout.setError("请输入内容");
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        binding.textInputLayout.setErrorEnabled(false);
        if (view.getId() == R.id.button1) {
            binding.textview.setText(encode(text));
        } else {
            String decoded = decode(text);
            if (decoded == null) {
                binding.textInputLayout.setError("不是有效的Base64");
                binding.textInputLayout.setErrorEnabled(true);
            } else {
                binding.textview.setText(decoded);
            }
        }
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The decoded text, or null when the input is no Base64. */
    public static String decode(String base64) {
        try {
            return new String(Base64.decode(base64.trim(), Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void handleClick(Base64Activity activity, View view) {
        activity.handleClick(view);
    }
}
