/*
 * Takes JSON text from an input field, re-indents it on a worker thread and shows the result, with
 * buttons to clear both fields and copy the output. formatJson reads the input, shows a loading
 * dialog and starts a thread that runs formatText. formatText builds the text in a one-element
 * array shared with the caller, then posts showFormattedText to the UI thread, which dismisses the
 * dialog and displays the text. Labels and messages come from stringDecrypt, and initActivity
 * connects the buttons to these handlers.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.LayoutChangeAnimator;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityJsonFormatBinding;
import com.ralverel.simple.utils.Utils;

import java.util.Scanner;

public class JsonFormatActivity extends BaseActivity<ActivityJsonFormatBinding> {
    private void clearInput(View v) {
        // The animation call comes before the two text changes, so they are animated as one layout
        // change.
        LayoutChangeAnimator.animateNextChange(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void onNavigateBack(View v) {
        onBackPressed();
    }

    private void showFormattedText(String[] result) {
        // The dialog is dismissed before any work that can throw, so it closes even if scanning
        // fails.
        Utils.loadingDialog.dismiss();
        StringBuilder text = new StringBuilder();
        try {
            Scanner scanner = new Scanner(result[0]).useDelimiter(stringDecrypt("", 71));
            // Tokens are joined with no separator, so every delimiter match is dropped from the
            // displayed text.
            while (scanner.hasNext())
                text.append(scanner.next());
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            binding.textview.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Re-indents the JSON text character by character, four spaces per nesting level
    private void formatText(char[] chars, String[] result, boolean[] inString, String newLine) {
        // Each format request starts a new thread, so this prepare runs once per thread and does
        // not throw.
        Looper.prepare();
        int indent = 0;
        for (int position = 0; position < chars.length; position++) {
            char c = chars[position];
            // A backslash inside a string also consumes the next character, so in "a\"b" the
            // escaped quote does not end the string.
            if (c == '\"') {
                result[0] += c;
                inString[0] = !inString[0];
            } else if (inString[0]) {
                result[0] += c;
                if (c == '\\' && position + 1 < chars.length)
                    result[0] += chars[++position];
            } else if (c == ',')
                result[0] += c + newLine + (indent > 0 ? String.format("%" + indent + "s", "") : "");
            else {
                switch (c) {
                    case '[':
                    case '{':
                        // Indent rises before padding, so {"a":1} becomes {, a new line, four
                        // spaces and "a":1, then a new line and } at indent 0.
                        result[0] += c + newLine + ((indent += 4) > 0 ? String.format("%" + indent + "s", "") : "");
                        break;
                    case ':':
                        result[0] += c + stringDecrypt("", 71);
                        break;
                    case ']':
                    case '}':
                        // Indent drops before padding, so a closing bracket lines up with its
                        // opener; unmatched closers push indent below zero, and later lines get no
                        // padding.
                        result[0] += newLine + ((indent -= 4) > 0 ? String.format("%" + indent + "s", "") : "");
                        result[0] += c;
                        break;
                    default:
                        // Whitespace outside strings is dropped, so the input's own layout is
                        // replaced.
                        if (Character.isWhitespace(c))
                            continue;
                        result[0] += c;
                        if (c == '\\' && position + 1 < chars.length)
                            result[0] += chars[++position];
                }
            }
        }
        runOnUiThread(() -> showFormattedText(result));
        // Quitting before loop() lets the loop return once pending messages are handled, so the
        // worker thread can end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

    private void formatJson(View v) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText()))
            Toast.makeText(context, stringDecrypt("", 71), Toast.LENGTH_SHORT).show();
        else {
            try {
                char[] chars = binding.textInputEditText.getText().toString().toCharArray();
                String newLine = System.lineSeparator();
                // One-element arrays let the lambda share values that it could not reassign if
                // they were plain locals.
                boolean[] inString = { false };
                String[] result = { "" };
                Utils.showLoadingDialog(context);
                new Thread(() -> formatText(chars, result, inString, newLine)).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void copyOutput(View v) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 71), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 71), Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex string whose bytes are chained with XOR
    public static String stringDecrypt(String h, int k) {
        try {
            // Each pair of characters gives one byte, so a trailing odd character is ignored.
            int l = h.length() / 2;
            char[] c = h.toCharArray();
            byte[] b = new byte[l];
            // s is k XOR 8; for k = 71 that is 79 (0x4F).
            byte p, s = (byte) (k ^ 8);
            for (int i = 0; i < l; i++)
                b[i] = (byte) (("").indexOf(c[i * 2]) << 4 | ("").indexOf(c[i * 2 + 1]));
            b[0] = p = (byte) (b[0] ^ 0x60);
            // Each later byte is XORed with the previous decoded byte and s, so every byte depends
            // on all the bytes before it.
            for (int i = 1; i < l; i++)
                b[i] = p = (byte) (p ^ b[i] ^ s);
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.titleBar(binding.toolbar);
        // Dark status-bar text and navigation icons are used whenever uiMode differs from 33.
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 71));
        binding.ctl.setSubtitle(stringDecrypt("", 71));
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
        Utils.applyInsetListener(binding.linear, 10);
        binding.button1.setOnClickListener(this::formatJson);
        binding.button2.setOnClickListener(this::clearInput);
        binding.copy.setOnClickListener(this::copyOutput);
    }
}
