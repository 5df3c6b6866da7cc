/*
 * Lets the user pick a file, uploads it as one multipart file part with HttpRequest, shows the
 * server's reply formatted as JSON, and can copy that text to the clipboard. The GetContent
 * launcher passes the chosen Uri to onFilePicked, which writes the resolved path into the path
 * view. onUploadClick reads the path back from that view, so the view is the only state shared
 * between picking and uploading. The request callback dismisses the loading dialog on both success
 * and error. Static dispatch methods let the listeners built in initActivity reach the private
 * handlers.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.LayoutChangeAnimator;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureUrlBinding;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.utils.FileUtils;

import java.io.File;

import http.HttpRequest;

import app.pkgdata.StringHelper;


public class PictureUrlActivity extends BaseActivity<ActivityPictureUrlBinding> {
    private void onFilePicked(Uri uri) {
        if (uri != null) {
            // Animates the card appearing along with the path text.
            LayoutChangeAnimator.animateNextChange(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // The path text is the only record of the selection; onUploadClick reads it back from
            // here.
            binding.path.setText(FileUtils.getPath(context, uri));
        }
    }

    private void onUploadClick(View view) {
        // Stops with a toast when no file has been picked yet, before any dialog or request is
        // created.
        if (TextUtils.isEmpty(binding.path.getText())) {
            Toast.makeText(context, stringDecrypt("", 107), Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showLoading(context);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 107);
        // The part's file name is the last path segment, so "/sdcard/Download/cat.jpg" is sent as
        // "cat.jpg", and the file itself is the part body. Appending "" turns the CharSequence
        // into a String.
        httpRequest.parts.add(new HttpRequest.FilePart(stringDecrypt("", 107), new File(binding.path.getText() + "").getName(), new File(binding.path.getText() + "")));
        // enqueue reports back through onSuccess or onError.
        httpRequest.build().enqueue(new com.ralverel.simple.utils.BodyReader(2) {
            @Override
            public final void onSuccess(int i, Object obj) {
                // The reply object is cast to String, so any other type makes the cast throw.
                String str = (String) obj;
                PictureUrlActivity activity = PictureUrlActivity.this;
                // The dialog is dismissed before parsing, so a malformed reply cannot leave it
                // open.
                Utils.loadingDialog.dismiss();
                try {
                    TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                    // replace removes every occurrence of the decoded marker before formatting.
                    activity.binding.textview.setText(StringHelper.formatJson(str.replace(decodeSuffix(), "")));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            // Decodes the single-byte marker that is stripped from the response.
            public static String decodeSuffix() {
                try {
                    char[] hex = "".toCharArray();
                    byte[] bytes = new byte[1];
                    for (int i = 0; i < 1; i++) {
                        // One byte is built from a pair of characters looked up by position, as in
                        // stringDecrypt.
                        int high = "".indexOf(hex[i * 2]) << 4;
                        int low = "".indexOf(hex[i * 2 + 1]);
                        bytes[i] = (byte) (high | low);
                    }
                    // XOR 3 flips the two lowest bits, so 0x41 would become 0x42.
                    bytes[0] ^= 3;
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final void onError(Exception e) {
                // Shows the exception text in a message, then closes the loading dialog.
                Utils.showMessage(PictureUrlActivity.this.context, "", e.toString());
                Utils.loadingDialog.dismiss();
            }
        });
    }

    private void handleBackClickInstance(View view) {
        onBackPressed();
    }

    private static void openFilePicker(ActivityResultLauncher launcher, View view) {
        launcher.launch(stringDecrypt("", 107));
    }

    private void onCopyClick(View view) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        // Copies the response view's current text, whatever it holds at the time, including text
        // left from an earlier upload.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 107), binding.textview.getText() + ""));
        Toast.makeText(context, stringDecrypt("", 107), Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from xorKey.
    public static String stringDecrypt(String encrypted, int xorKey) {
        try {
            String alphabet = "";
            // Two characters make one byte; an odd trailing character is dropped.
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = alphabet.indexOf(chars[i * 2]) << 4;
                int low = alphabet.indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            int chainKey = 0x11;
            // With xorKey 107 this is 0x11 ^ 0x6B = 0x7A.
            chainKey = (chainKey ^ xorKey);
            // Throws when fewer than two characters were given; the catch handles it.
            int prevCipher = bytes[0] ^ 0x6F;
            bytes[0] = (byte) prevCipher;
            for (int i = 1; i < len; i++) {
                // Chained on the previous output byte: bytes 0x50, 0x10 give 0x50 ^ 0x6F = 0x3F,
                // then 0x10 ^ 0x3F ^ 0x7A = 0x55.
                prevCipher = (bytes[i] ^ prevCipher) ^ chainKey;
                bytes[i] = (byte) prevCipher;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure is printed and the fallback is returned instead of an exception.
            e.printStackTrace();
            return "";
        }
    }

    public static void dispatchOpenFilePicker(ActivityResultLauncher launcher, View view) { openFilePicker(launcher, view); }

    public static void dispatchFilePicked(PictureUrlActivity activity, Uri uri) { activity.onFilePicked(uri); }

    public static void dispatchUploadClick(PictureUrlActivity activity, View view) { activity.onUploadClick(view); }

    public static void handleBackClick(PictureUrlActivity activity, View view) { activity.handleBackClickInstance(view); }

    /**
     * This and onCopyClick below both forward to the same private handler.
     */
    public static void dispatchCopyClick(PictureUrlActivity activity, View view) { activity.onCopyClick(view); }

    public static void onCopyClick(PictureUrlActivity activity, View view) { activity.onCopyClick(view); }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(this.binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(this.binding.toolbar);
        this.binding.ctl.setTitle(stringDecrypt("", 107));
        this.binding.ctl.setSubtitle(stringDecrypt("", 107));
        this.binding.toolbar.setNavigationOnClickListener(new com.google.android.material.search.BackClickListener(6, PictureUrlActivity.this));
        Utils.setupLayout(binding.linear, 10);
        // GetContent delivers null when the user cancels, and onFilePicked ignores null.
        final ActivityResultLauncher<String> pickFile = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> dispatchFilePicked(PictureUrlActivity.this, uri));
        binding.button1.setOnClickListener(new app.clicklisteners.NavigationClickListener(11, pickFile));
        // Upload runs on the UI thread only up to enqueue; the reply comes through the callback.
        binding.button2.setOnClickListener(view -> dispatchUploadClick(PictureUrlActivity.this, view));
        Utils.showOnly(binding.textview);
        binding.copy.setOnClickListener(new com.ralverel.simple.DataListener(10, PictureUrlActivity.this));
    }
}
