/*
 * Takes a URL typed into the text field, fetches it when the keyboard sends editor action 3, and
 * shows the response body as plain text. The request URL is the raw field text. The queued
 * BodyReader callback closes the shared Utils.loadingDialog and fills binding.text. An empty field
 * turns on an error on the input layout instead, and the text watcher turns that error off again
 * on the next edit.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityWebCodeBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import http.HttpRequest2;

public class WebCodeActivity extends BaseActivity<ActivityWebCodeBinding> {

    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // ImmersionBar settings are collected first and applied by init(), so init() stays the
        // last call; titleBar keeps the toolbar clear of the transparent status bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status bar text and navigation icons are used unless uiMode equals exactly 33,
        // because the whole value is compared rather than a single bit.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 117));
        binding.ctl.setSubtitle(stringDecrypt("", 117));
        binding.toolbar.setNavigationOnClickListener(ToolActivityClickListener -> goBack(ToolActivityClickListener));
        Utils.applyInsetListener(binding.linear, 10);
        binding.textInputEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }
            @Override public final void afterTextChanged(Editable s) {}
        });
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only editor action id 3 starts a fetch. Returning true marks that action handled,
            // while any other id returns false so default handling runs.
            if (actionId == 3) {
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    HttpRequest2 request = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(context);
                    request.url = String.valueOf(binding.textInputEditText.getText());
                    // Both callbacks dismiss Utils.loadingDialog, so the dialog closes whether the
                    // request succeeds or fails; a failure leaves binding.text unchanged.
                    request.execute().enqueue(new BodyReader(2) {
                        @Override
                        public final void onSuccess(int p, Object s) {
                            String body = (String)s;
                            Utils.loadingDialog.dismiss();
                            // The transition starts before setText so that the layout change
                            // caused by the new text is animated.
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.text.setText(body);
                        }
                        @Override
                        public final void onError(Exception e) {
                            Utils.loadingDialog.dismiss();
                        }
                    });
                } else {
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 117));
                }
                return true;
            }
            return false;
        });
    }

    // Decodes a hex string and undoes the chained XOR with the given key.
    public static String stringDecrypt(String encryptedString, int key) {
        try {
            // Two hex characters make one byte, so a trailing odd character is ignored. An empty
            // input gives a zero-length array, so the access to encOut[0] throws and the catch
            // returns an empty string.
            byte[] encOut = new byte[encryptedString.length() / 2];
            for (int i = 0; i < encOut.length * 2; i += 2) {
                encOut[i/2] = (byte)(("".indexOf(encryptedString.toCharArray()[i]) << 4) | "".indexOf(encryptedString.toCharArray()[i + 1]));
            }
            // With key 117, skey is 117 ^ 45 = 88.
            byte skey = (byte)(key ^ 45);
            encOut[0] = (byte)(encOut[0] ^ 65);
            // Decoding runs in place from left to right, so encOut[i - 1] already holds the
            // decoded previous byte when byte i is XORed with it and skey.
            for (int i = 1; i < encOut.length; i++) {
                encOut[i] = (byte)(encOut[i] ^ encOut[i - 1] ^ skey);
            }
            return new String(encOut, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
