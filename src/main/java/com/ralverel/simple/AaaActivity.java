package com.ralverel.simple;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityAaaBinding;
import com.ralverel.simple.utils.Utils;

import app.clicklisteners.SwitchClickListener;

/** A bare screen of the app (its binding holds a collapsing toolbar and an empty list area); back leaves it. */
public class AaaActivity extends BaseActivity<ActivityAaaBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(1, this));
        Utils.applyInsetListener(binding.linear, 10);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    public static void dispatchNavigationClick(AaaActivity activity, View view) {
        activity.onNavigationClick(view);
    }
}
