/*
 * Lookup screen that appends the typed word to a decoded URL and fetches it with the WebView's
 * default User-Agent. It then cuts a JSON object out of the response text and shows seven of its
 * fields in separate text views. Requests go out only when the input is non-empty and
 * Utils.isVpnActive() returns false. An empty query shows an error on the input layout, and the
 * text watcher clears it as soon as the user edits.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityIdiomBinding;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import http.HttpRequest2;

import app.clicklisteners.DialogClickListener;

public class IdiomActivity extends BaseActivity<ActivityIdiomBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onQueryClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            // The error is set before it is enabled, and the watcher in initActivity disables it
            // again on the next edit.
            binding.textInputLayout.setError(stringDecrypt("", 86));
            binding.textInputLayout.setErrorEnabled(true);
        } else if (!Utils.isVpnActive()) {
            HttpRequest2 request = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(this.context);
            request.url = stringDecrypt("", 86) + binding.textInputEditText.getText();
            // Sends the device's default WebView User-Agent, so the server sees the same header a
            // WebView on this device would send.
            request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this.context));
            request.execute().enqueue(new com.ralverel.simple.utils.BodyReader(2) {
                @Override
                public final void onSuccess(int code, Object body) {
                    String string = (String) body;
                    Utils.loadingDialog.dismiss();
                    try {
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // The result area is made visible before parsing, so a parse failure still
                        // shows it with whatever text it held.
                        binding.layout.setVisibility(View.VISIBLE);
                        // The body is not parsed whole. The text between two decoded markers is
                        // taken, a decoded suffix is appended, and the result is parsed as a map.
                        HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(Utils.substringBetween(string, decrypt(""), decrypt("")).concat(decrypt("")), new IdiomActivityClosure2x1().getType());
                        // String.valueOf turns a missing key into the text null instead of
                        // throwing.
                        binding.textview1.setText(String.valueOf(map.get(decrypt(""))).trim());
                        binding.textview2.setText(String.valueOf(map.get(decrypt(""))).trim());
                        binding.textview3.setText(String.valueOf(map.get(decrypt(""))).trim());
                        binding.textview4.setText(String.valueOf(map.get(decrypt(""))).trim());
                        binding.textview5.setText(String.valueOf(map.get(decrypt(""))).trim());
                        binding.textview6.setText(String.valueOf(map.get(decrypt(""))).trim());
                        binding.textview7.setText(String.valueOf(map.get(decrypt(""))).trim());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }

                // Decodes a hex string and undoes the chained XOR applied to its bytes.
                public static String decrypt(String str) {
                    try {
                        // Two characters make one byte, high nibble first, taken from their
                        // positions in the lookup alphabet. An odd trailing character is ignored.
                        int length = str.length() / 2;
                        char[] chars = str.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[(index * 2) + 1]));
                        }
                        byte key = (byte) 9;
                        // Here the first byte is XORed with 66, and later bytes chain through key
                        // 9: each decoded byte = previous decoded ^ raw ^ 9.
                        byte current = (byte) (bytes[0] ^ 66);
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

                @Override
                public final void onFailure(Exception e) {
                    // Only closes the loading dialog, and the user gets no failure message.
                    Utils.loadingDialog.dismiss();
                }

            });
        }
    }

    /**
     * These static forwarders give code that holds only the activity access to the private
     * handlers.
     */
    public static void onBackClick(IdiomActivity idiomActivity, View view) {
        idiomActivity.onBackClick(view);
    }

    public static void onQueryClick(IdiomActivity idiomActivity, View view) {
        idiomActivity.onQueryClick(view);
    }

    // Decodes a hex string and undoes the chained XOR applied to its bytes.
    public static String stringDecrypt(String str, int i) {
        // The key is the caller's number XOR 46, and every call here passes 86, so key = 86 ^ 46 =
        // 120. The first byte is XORed with 29.
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[(index * 2) + 1]));
            }
            byte key = (byte) (i ^ 46);
            byte current = (byte) (bytes[0] ^ 29);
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

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar instance = ImmersionBar.with(this);
        instance.transparentBar();
        instance.titleBar(binding.toolbar);
        boolean z = true;
        // Status-bar text and navigation icons turn light only when uiMode is exactly 33, which is
        // night mode with the normal UI type.
        instance.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        if (getResources().getConfiguration().uiMode == 33) {
            z = false;
        }
        instance.navigationBarDarkIcon(z);
        instance.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 86));
        binding.ctl.setSubtitle(stringDecrypt("", 86));
        binding.toolbar.setNavigationOnClickListener(new DialogClickListener(4, this));
        Utils.applyInsetListener(binding.linear, 10);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            // Hides the empty-input error as soon as the text starts changing.
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        binding.fab.setOnClickListener(new MultiActionClickListener(3, this));
    }
}
