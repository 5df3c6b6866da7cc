package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityLanzouUrlBinding;
import com.ralverel.simple.utils.Utils;

/**
 * The Lanzou direct-link resolver: the pasted share link is opened in the headless web view; the
 * download the page starts hands over the direct link, which is shown and can be copied.
 */
public class LanzouUrlActivity extends BaseActivity<ActivityLanzouUrlBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.webview.setDownloadListener(new ActivityDownloadListener(this, 1));
        Utils.showOnly(binding.textview);
        binding.copy.setOnClickListener(new MultiActionClickListener(4, this));
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                resolve();
                return true;
            }
            return false;
        });
    }

    private void resolve() {
        String link = String.valueOf(binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(link)) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(getString(R.string.lanzou_url_empty));
            return;
        }
        binding.textInputLayout.setErrorEnabled(false);
        binding.textview.setText("");
        binding.webview.loadUrl(link);
    }

    /** The page started its download: that address is the direct link. */
    public static void startDownload(LanzouUrlActivity activity, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.binding.textview.setText(url);
    }

    /** The copy card: the direct link to the clipboard. */
    public static void lambda$setupClickListeners$3$LanzouUrlActivity(LanzouUrlActivity activity, View view) {
        String link = String.valueOf(activity.binding.textview.getText());
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("url", link));
        Toast.makeText(activity, R.string.lanzou_url_copied, Toast.LENGTH_SHORT).show();
    }
}
