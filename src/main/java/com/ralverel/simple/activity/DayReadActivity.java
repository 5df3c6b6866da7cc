package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityDayReadBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import app.clicklisteners.SwitchClickListener;
import http.HttpRequest2;

/** Daily reading: fetches today's article and shows it. The service's address is not in the first commit. */
public class DayReadActivity extends BaseActivity<ActivityDayReadBinding> {

    /** Address of the article service (lost with the first commit's string literals). */
    static final String ARTICLE_URL = "";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("每日一文");
        binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(6, this));
        if (!Utils.isVpnActive()) {
            Utils.showLoadingDialog(context);
            HttpRequest2 request = new HttpRequest2(context);
            request.url = ARTICLE_URL;
            request.build().enqueue(new BodyReader(2) {
                @Override
                public void onSuccess(int code, Object body) {
                    Utils.loadingDialog.dismiss();
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.linear.setText(Html.fromHtml(String.valueOf(body), Html.FROM_HTML_MODE_COMPACT));
                }

                @Override
                public void onFailure(Exception e) {
                    Utils.loadingDialog.dismiss();
                    Utils.showMessageDialog(context, "获取失败", e.toString());
                }
            });
        }
    }

    private void onDayReadClick(View view) {
        onBackPressed();
    }

    public static void onDayReadClick(DayReadActivity activity, View view) {
        activity.onDayReadClick(view);
    }
}
