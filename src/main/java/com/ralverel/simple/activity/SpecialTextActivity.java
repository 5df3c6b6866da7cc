package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.u628ufe99u630u646_2;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivitySpecialTextBinding;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.R;

public class SpecialTextActivity extends BaseActivity<ActivitySpecialTextBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(((ActivitySpecialTextBinding) binding).toolbar);
        immersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(((ActivitySpecialTextBinding) binding).toolbar);
        ((ActivitySpecialTextBinding) binding).ctl.setTitle(stringDecrypt("", 35));
        ((ActivitySpecialTextBinding) binding).ctl.setSubtitle(stringDecrypt("", 35));
        ((ActivitySpecialTextBinding) binding).toolbar.setNavigationOnClickListener(this::invokeBackClick);
        Utils.applyInsetListener(((ActivitySpecialTextBinding) binding).linear, 10);
        String[] items = new String[]{stringDecrypt("", 35),
                stringDecrypt("", 35),
                stringDecrypt("", 35),
                stringDecrypt("", 35),
                stringDecrypt("", 35),
                stringDecrypt("", 35),
                stringDecrypt("", 35),
                stringDecrypt("", 35),
                stringDecrypt("", 35),
                stringDecrypt("", 35)
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, items);
        ((ActivitySpecialTextBinding) binding).textInputEditText1.setAdapter(adapter);
        ((ActivitySpecialTextBinding) binding).button1.setOnClickListener(this::invokeClearClick);
        ((ActivitySpecialTextBinding) binding).button2.setOnClickListener(this::invokeConvertClick);
        Utils.showOnly(((ActivitySpecialTextBinding) binding).textview);
        ((ActivitySpecialTextBinding) binding).copy.setOnClickListener(this::invokeCopyClick);
    }

    private void invokeClearClick(View v) {
        u628ufe99u630u646_2.ﺵﺱﻭع(binding.getRoot());
        ((ActivitySpecialTextBinding) binding).textInputEditText.setText("");
        ((ActivitySpecialTextBinding) binding).textview.setText("");
    }

    private void invokeBackClick(View v) {
        this.onBackPressed();
    }

    private void invokeConvertClick(View v) {
        if (TextUtils.isEmpty(((ActivitySpecialTextBinding) binding).textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 35), Toast.LENGTH_SHORT).show();
        } else {
            u628ufe99u630u646_2.ﺵﺱﻭع(binding.getRoot());
            try {
                if (((ActivitySpecialTextBinding) binding).textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    ((ActivitySpecialTextBinding) binding).textview.setText(((ActivitySpecialTextBinding) binding).textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (((ActivitySpecialTextBinding) binding).textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    ((ActivitySpecialTextBinding) binding).textview.setText(((ActivitySpecialTextBinding) binding).textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (((ActivitySpecialTextBinding) binding).textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    ((ActivitySpecialTextBinding) binding).textview.setText(stringDecrypt("", 35).concat(((ActivitySpecialTextBinding) binding).textInputEditText.getText().toString()));
                }
                if (((ActivitySpecialTextBinding) binding).textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    ((ActivitySpecialTextBinding) binding).textview.setText(((ActivitySpecialTextBinding) binding).textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (((ActivitySpecialTextBinding) binding).textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    ((ActivitySpecialTextBinding) binding).textview.setText(((ActivitySpecialTextBinding) binding).textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (((ActivitySpecialTextBinding) binding).textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    ((ActivitySpecialTextBinding) binding).textview.setText(((ActivitySpecialTextBinding) binding).textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (((ActivitySpecialTextBinding) binding).textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    ((ActivitySpecialTextBinding) binding).textview.setText(((ActivitySpecialTextBinding) binding).textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (((ActivitySpecialTextBinding) binding).textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    ((ActivitySpecialTextBinding) binding).textview.setText(((ActivitySpecialTextBinding) binding).textInputEditText.getText().toString().replace("", stringDecrypt("", 35)).replace(stringDecrypt("", 35), ""));
                }
                if (((ActivitySpecialTextBinding) binding).textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    ((ActivitySpecialTextBinding) binding).textview.setText(((ActivitySpecialTextBinding) binding).textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (((ActivitySpecialTextBinding) binding).textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    ((ActivitySpecialTextBinding) binding).textview.setText(((ActivitySpecialTextBinding) binding).textInputEditText.getText().toString().replace("", stringDecrypt("", 35)).replace(stringDecrypt("", 35), "").concat(stringDecrypt("", 35)));
                }
            } catch (Exception ignored) {
            }
        }
    }

    private void invokeCopyClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 35), ((ActivitySpecialTextBinding) binding).textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 35), Toast.LENGTH_SHORT).show();
    }

    // Decodes an obfuscated hex-encoded string literal with the given key.
    public static String stringDecrypt(String encryptedText, int key) {
        try {
            int byteLength = encryptedText.length() / 2;
            char[] hexChars = encryptedText.toCharArray();
            byte[] decodedBytes = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                int hexIndex = i * 2;
                int highNibble = "".indexOf(hexChars[hexIndex]) << 4;
                decodedBytes[i] = (byte) ("".indexOf(hexChars[hexIndex + 1]) | highNibble);
            }
            byte keyByte = (byte) (key ^ 0x10);
            byte previousByte = (byte) (decodedBytes[0] ^ 0x54);
            decodedBytes[0] = previousByte;
            for (int i = 1; i < byteLength; i++) {
                previousByte = (byte) (previousByte ^ decodedBytes[i] ^ keyByte);
                decodedBytes[i] = previousByte;
            }
            return new String(decodedBytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
