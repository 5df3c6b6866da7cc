package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.movie.activity.ClickRouter;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityRc4Binding;
import com.ralverel.simple.utils.Utils;

import java.nio.charset.StandardCharsets;

/** RC4: encrypts text with a key to hex, and decrypts hex back to text; copy the result. */
public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("RC4加解密");
        binding.toolbar.setNavigationOnClickListener(new ClickRouter(9, this));
        Utils.applyInsetListener(binding.linear, 10);
        binding.button1.setOnClickListener(new NavigationClickListener(7, this));
        binding.button2.setOnClickListener(new NavigationClickListener(7, this));
        Utils.showOnly(binding.textview);
        binding.copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("rc4", binding.textview.getText()));
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
        });
    }

    /** Encrypt (first button) or decrypt (second button). */
    private void onHexRc4Click(View view) {
        String text = String.valueOf(binding.textInputEditText.getText());
        String key = String.valueOf(binding.textInputEditText2.getText());
        binding.textInputLayout.setErrorEnabled(false);
        binding.textInputLayout2.setErrorEnabled(false);
        if (TextUtils.isEmpty(text)) {
            binding.textInputLayout.setError("请输入内容");
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(key)) {
            binding.textInputLayout2.setError("请输入密钥");
            binding.textInputLayout2.setErrorEnabled(true);
            return;
        }
        if (view.getId() == R.id.button1) {
            binding.textview.setText(encryptToHex(text, key));
        } else {
            String plain = decryptFromHex(text.trim(), key);
            if (plain == null) {
                binding.textInputLayout.setError("不是有效的十六进制密文");
                binding.textInputLayout.setErrorEnabled(true);
            } else {
                binding.textview.setText(plain);
            }
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /** RC4 of the bytes with the key (the same call encrypts and decrypts). */
    public static byte[] rc4(byte[] data, byte[] key) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }

    public static String encryptToHex(String text, String key) {
        byte[] out = rc4(text.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : out) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /** The text, or null when the input is no hex. */
    public static String decryptFromHex(String hex, String key) {
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            data[i] = (byte) ((hi << 4) | lo);
        }
        return new String(rc4(data, key.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    public static void onHexRc4Click(Rc4Activity activity, View view) {
        activity.onHexRc4Click(view);
    }

    public static void onNavigationClick(Rc4Activity activity, View view) {
        activity.onNavigationClick(view);
    }
}
