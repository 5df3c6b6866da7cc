package com.ralverel.simple.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityBrainsBinding;
import com.ralverel.simple.utils.Utils;

import http.HttpRequest2;

/**
 * Brain teasers: fetches a page with a question, shows it, and reveals the answer (hidden in the
 * page) when asked. The page's address is not in the first commit.
 */
public class BrainsActivity extends BaseActivity<ActivityBrainsBinding> {

    /** Address of the question page (lost with the first commit's string literals). */
    static final String QUESTION_URL = "";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("脑筋急转弯");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 10);
        binding.button1.setOnClickListener(this::loadQuestion);
        loadQuestion(null);
    }

    private void loadQuestion(View view) {
        if (!Utils.isVpnActive()) {
            Utils.showLoadingDialog(context);
            binding.textInputEditText2.setText("");
            HttpRequest2 request = new HttpRequest2(context);
            request.url = QUESTION_URL;
            request.build().enqueue(new BrainsActivity$1(this));
        }
    }
}
