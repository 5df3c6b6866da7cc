package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.DataListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityQqBindBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import app.clicklisteners.SwitchClickListener;
import http.HttpRequest2;

/** QQ bind lookup: sends the QQ number to the lookup service and shows its answer; copy. The address is not in the first commit. */
public class QqBindActivity extends BaseActivity<ActivityQqBindBinding> {

    /** Address of the lookup service (lost with the first commit's string literals). */
    static final String LOOKUP_URL = "";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("QQ绑定查询");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 10);
        binding.fab.setOnClickListener(new SwitchClickListener(14, this));
        Utils.showOnly(binding.textview);
        binding.copy.setOnClickListener(new DataListener(11, this));
    }

    /** Looks the number up. */
    private void onQqBindClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError("请输入QQ号");
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        binding.textInputLayout.setErrorEnabled(false);
        if (Utils.isVpnActive()) {
            return;
        }
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2(context);
        request.url = LOOKUP_URL;
        request.body = String.valueOf(binding.textInputEditText.getText());
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                Utils.loadingDialog.dismiss();
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.textview.setText(String.valueOf(body));
            }

            @Override
            public void onFailure(Exception e) {
                Utils.loadingDialog.dismiss();
                Utils.showMessageDialog(context, "查询失败", e.toString());
            }
        });
    }

    /** Copies the answer. */
    private void onViewClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("qq", binding.textview.getText()));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }

    public static void onQqBindClick(QqBindActivity activity, View view) {
        activity.onQqBindClick(view);
    }

    public static void onViewClick(QqBindActivity activity, View view) {
        activity.onViewClick(view);
    }
}
