package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityWallpaperSearchBinding;
import com.ralverel.simple.utils.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.events.MultiEventRouter;
import http.HttpRequest2;

/**
 * 壁纸搜索: a keyword gives pages of wallpapers ("res" / "vertical" of the answer); a tap on one opens the copy /
 * download / open dialog.
 */
public class WallpaperSearchActivity extends BaseActivity<ActivityWallpaperSearchBinding> {
    private HashMap<String, Object> responseData = new HashMap<>();
    private ArrayList<HashMap<String, Object>> wallpapers = new ArrayList<>();
    private int skip = 0;
    private String keyword = "";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("壁纸搜索");
        binding.toolbar.setNavigationOnClickListener(new ActivityNavClickListener(9, this));
        Utils.applyInsetListener(binding.rv, 10);
        binding.srl.setEnableRefresh(false);
        binding.srl.setOnLoadMoreListener(new MultiEventRouter(9, this));
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    /** Searches for the typed keyword from the first page. */
    public void search() {
        String text = String.valueOf(binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(text)) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError("请输入关键词");
            return;
        }
        binding.textInputLayout.setErrorEnabled(false);
        keyword = text;
        skip = 0;
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2(context);
        request.url = stringDecrypt("", 66) + keyword + stringDecrypt("", 66) + skip;
        request.execute().enqueue(new WallpaperSearchActivity$3(this));
    }

    private void loadMore(RefreshLayout refreshLayout) {
        skip += 30;
        HttpRequest2 request = new HttpRequest2(context);
        request.url = stringDecrypt("", 66) + keyword + stringDecrypt("", 66) + skip;
        request.execute().enqueue(new WallpaperSearchActivity$1(this));
    }

    public static void onLoadMore(WallpaperSearchActivity activity, RefreshLayout refreshLayout) {
        activity.loadMore(refreshLayout);
    }

    /** The next page failed: ask for the same page next time. */
    public static void pageBack(WallpaperSearchActivity activity) {
        activity.skip = Math.max(0, activity.skip - 30);
    }

    public static void handleClick(WallpaperSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void bindInfo(WallpaperSearchActivity activity, HashMap data) {
        activity.responseData = data;
    }

    public static HashMap getResponseData(WallpaperSearchActivity activity) {
        return activity.responseData;
    }

    public static void bindList(WallpaperSearchActivity activity, ArrayList list) {
        activity.wallpapers = list;
    }

    public static ArrayList getWallpapers(WallpaperSearchActivity activity) {
        return activity.wallpapers;
    }
}
