package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityTextReplaceBinding;
import com.ralverel.simple.utils.Utils;

import app.media.events.ListenerAdapter;

/** Text replace: replaces every occurrence of one piece of text by another; copy the result. */
public class TextReplaceActivity extends BaseActivity<ActivityTextReplaceBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("文本替换");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, new ListenerAdapter(0, this));
        binding.fab.setOnClickListener(new ActivityClickListener(8, this));
        Utils.showOnly(binding.textview);
        binding.copy.setOnClickListener(new ActivityClickListener(8, this));
    }

    private void handleClick(View view) {
        if (view.getId() == R.id.copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("replace", binding.textview.getText()));
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.textInputLayout1.setErrorEnabled(false);
        binding.textInputLayout2.setErrorEnabled(false);
        if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
            binding.textInputLayout1.setError("请输入文本");
            binding.textInputLayout1.setErrorEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
            binding.textInputLayout2.setError("请输入要替换的内容");
            binding.textInputLayout2.setErrorEnabled(true);
            return;
        }
        binding.textview.setText(String.valueOf(binding.textInputEditText1.getText())
                .replace(String.valueOf(binding.textInputEditText2.getText()), String.valueOf(binding.textInputEditText3.getText())));
    }

    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        int margin = Utils.dpToPx(context, 20);
        params.setMargins(margin, margin, margin, insets.getSystemWindowInsetBottom() + margin);
        return insets;
    }

    public static void handleClick(TextReplaceActivity activity, View view) {
        activity.handleClick(view);
    }

    public static WindowInsetsCompat applyWindowInsets(TextReplaceActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return activity.applyWindowInsets(view, insets, padding);
    }
}
