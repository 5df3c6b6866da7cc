/*
 * Screen that sends the typed text as the tail of a request URL and shows the raw response body in
 * a text view. It also has buttons to clear both fields, copy the result and go back. The private
 * click handlers are reached through static forwarders that take the activity as their first
 * argument. initActivity wires the toolbar and buttons to listener objects when the screen starts,
 * and all visible strings come from stringDecrypt.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.LayoutChangeAnimator;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityIdCardBinding;
import com.ralverel.simple.utils.Utils;

import http.HttpRequest2;

import ViewListeners.CloseClickListener;

public class IdCardActivity extends BaseActivity<ActivityIdCardBinding> {

    private void onClearClick(View view) {
        // Called before the texts change, so the resulting layout change is animated.
        LayoutChangeAnimator.animateNextChange(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void onQueryClick(View view) {
        // Empty input only shows a toast, and no request is made.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 74), Toast.LENGTH_SHORT).show();
        } else {
            HttpRequest2 request = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(context);
            // The typed text is appended directly to the decoded prefix to form the URL.
            request.url = stringDecrypt("", 74) + binding.textInputEditText.getText();
            request.execute().enqueue(new com.ralverel.simple.utils.BodyReader(2) {
                @Override
                public final void onSuccess(int responseCode, Object obj) {
                    String response = (String) obj;
                    // Both callbacks dismiss the dialog as their first step, so it closes however
                    // the request ends.
                    Utils.loadingDialog.dismiss();
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.textview.setText(response);
                }

                @Override
                public final void onFailure(Exception exc) {
                    Utils.loadingDialog.dismiss();
                    // On failure the exception text is shown in a dialog, and the result view is
                    // left unchanged.
                    Utils.showMessageDialog(IdCardActivity.this.context, "", exc.toString());
                }
            });
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Copies the result view's current text to the clipboard, even when it is empty, then confirms
     * with a toast.
     */
    private void onCopyClick(View view) {
        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 74), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 74), Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex string and undoes the chained XOR applied to its bytes.
    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[(index * 2) + 1]));
            }
            // The key comes from the caller's number, and every call here passes 74, so key = 74 ^
            // 9 = 67. The first byte is XORed with 93.
            byte key = (byte) (i ^ 9);
            byte current = (byte) (bytes[0] ^ 93);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * These static forwarders give code that holds only the activity access to each private
     * handler.
     */
    public static void onClearClick(IdCardActivity iDCardActivity, View view) {
        iDCardActivity.onClearClick(view);
    }

    public static void onQueryClick(IdCardActivity iDCardActivity, View view) {
        iDCardActivity.onQueryClick(view);
    }

    public static void onCopyClick(IdCardActivity iDCardActivity, View view) {
        iDCardActivity.onCopyClick(view);
    }

    public static void onBackClick(IdCardActivity iDCardActivity, View view) {
        iDCardActivity.onBackClick(view);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar instance = ImmersionBar.with(this);
        instance.transparentBar();
        instance.titleBar(binding.toolbar);
        boolean z = true;
        // uiMode 33 is night mode with the normal UI type. Only an exact match switches status-bar
        // text and navigation icons to light, and any other value keeps them dark.
        instance.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        if (getResources().getConfiguration().uiMode == 33) {
            z = false;
        }
        instance.navigationBarDarkIcon(z);
        instance.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 74));
        binding.ctl.setSubtitle(stringDecrypt("", 74));
        binding.toolbar.setNavigationOnClickListener(new com.ralverel.music.adapter.ClickDispatcher(6, this));
        Utils.applyInsetListener(binding.linear, 10);
        binding.button1.setOnClickListener(new ActivityNavClickListener(3, this));
        binding.button2.setOnClickListener(new com.ralverel.simple.SnackbarActionListener(4, this));
        binding.copy.setOnClickListener(new CloseClickListener(4, this));
    }
}
