/*
 * Screen that converts typed text using one of ten styles picked from a dropdown, shows the result
 * and copies it to the clipboard. initActivity sets up the status bar, toolbar and titles, fills
 * the dropdown and wires the clear, convert and copy buttons. Convert compares the picked option's
 * text with each decoded label and applies the matching transformation to the input. Copy reads
 * whatever the result view currently shows. Every label, title and message comes from
 * stringDecrypt with key 35.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.LayoutChangeAnimator;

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
        // titleBar pads the toolbar by the status bar height, so it sits below the transparent
        // status bar.
        immersionBar.titleBar(binding.toolbar);
        // uiMode 33 is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (1). Dark status
        // text and navigation icons are used unless the mode is exactly normal type in night mode.
        immersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 35));
        binding.ctl.setSubtitle(stringDecrypt("", 35));
        binding.toolbar.setNavigationOnClickListener(this::invokeBackClick);
        Utils.applyInsetListener(binding.linear, 10);
        // Conversion matches on label text, so each of these ten labels must equal one of the
        // comparisons in invokeConvertClick character for character; their order is the dropdown
        // order.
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
        binding.textInputEditText1.setAdapter(adapter);
        binding.button1.setOnClickListener(this::invokeClearClick);
        binding.button2.setOnClickListener(this::invokeConvertClick);
        Utils.showOnly(binding.textview);
        binding.copy.setOnClickListener(this::invokeCopyClick);
    }

    /**
     * Empties the input and the result view; the style chosen in the dropdown is kept.
     */
    private void invokeClearClick(View v) {
        LayoutChangeAnimator.animateNextChange(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void invokeBackClick(View v) {
        this.onBackPressed();
    }

    private void invokeConvertClick(View v) {
        // An empty input shows a toast and leaves the previous result in place.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 35), Toast.LENGTH_SHORT).show();
        } else {
            LayoutChangeAnimator.animateNextChange(binding.getRoot());
            // Any exception here is swallowed with no message, leaving the result view as it was.
            try {
                // The ten checks are separate ifs, not else-if, so every one is evaluated. If the
                // picked text matches none, the result keeps its old text; if two labels were
                // equal, the later branch would overwrite the earlier one.
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    // This style puts a fixed string in front of the input instead of replacing
                    // within it.
                    binding.textview.setText(stringDecrypt("", 35).concat(binding.textInputEditText.getText().toString()));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    // The two replacements run in order, so the second works on the output of the
                    // first.
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 35)).replace(stringDecrypt("", 35), ""));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 35)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 35))) {
                    // As above, two chained replacements, followed by a fixed suffix added to the
                    // end.
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 35)).replace(stringDecrypt("", 35), "").concat(stringDecrypt("", 35)));
                }
            } catch (Exception ignored) {
            }
        }
    }

    private void invokeCopyClick(View v) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        // Copies the current result text, which may be empty, or out of date if the input changed
        // without converting again.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 35), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 35), Toast.LENGTH_SHORT).show();
    }

    // Decodes an obfuscated hex-encoded string literal with the given key.
    public static String stringDecrypt(String encryptedText, int key) {
        try {
            // Same pair-to-byte decoding as the closures; here the chain key is derived from the
            // argument.
            int byteLength = encryptedText.length() / 2;
            char[] hexChars = encryptedText.toCharArray();
            byte[] decodedBytes = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                int hexIndex = i * 2;
                int highNibble = "".indexOf(hexChars[hexIndex]) << 4;
                decodedBytes[i] = (byte) ("".indexOf(hexChars[hexIndex + 1]) | highNibble);
            }
            // Every caller passes 35, giving 0x23 ^ 0x10 = 0x33 (51) as the chain key; the first
            // byte is XORed with 0x54 instead.
            byte keyByte = (byte) (key ^ 0x10);
            byte previousByte = (byte) (decodedBytes[0] ^ 0x54);
            decodedBytes[0] = previousByte;
            for (int i = 1; i < byteLength; i++) {
                previousByte = (byte) (previousByte ^ decodedBytes[i] ^ keyByte);
                decodedBytes[i] = previousByte;
            }
            // Any failure, including input shorter than two characters, is printed and yields an
            // empty string.
            return new String(decodedBytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
