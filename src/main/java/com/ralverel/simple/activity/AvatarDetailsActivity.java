package com.ralverel.simple.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityAvatarDetailsBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import http.HttpRequest2;

/**
 * One avatar set (its page address in the extra "url", title in "name"): the pictures of the page in a grid.
 */
public class AvatarDetailsActivity extends BaseActivity<ActivityAvatarDetailsBinding> {
    private static final Pattern IMAGE = Pattern.compile("<img(?:(?![^>]*?(?:data-original|data-src)\\s*=)[^>]+?src|[^>]+?(?:data-original|data-src))\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    private ArrayList<HashMap<String, Object>> pictures = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        String name = getIntent().getStringExtra("name");
        binding.ctl.setTitle(name != null ? name : "头像");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.rv, 10);
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2(context);
        request.url = String.valueOf(getIntent().getStringExtra(AvatarDetailsActivity$1.decryptString("625e47")));
        request.setHeadRaw("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.execute().enqueue(new AvatarDetailsActivity$1(this));
    }

    /** The pictures of a page: every distinct img address (lazy-load attributes first), absolute ones only. */
    public static ArrayList<HashMap<String, Object>> parsePictures(String html) {
        Set<String> seen = new LinkedHashSet<>();
        Matcher matcher = IMAGE.matcher(html);
        while (matcher.find()) {
            String src = matcher.group(1).trim();
            if (src.startsWith("//")) {
                src = "https:" + src;
            }
            if (src.startsWith("http")) {
                seen.add(src);
            }
        }
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (String src : seen) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(AvatarDetailsActivity$1.decryptString("7e5d53"), src);
            list.add(item);
        }
        return list;
    }

    public static void setPictures(AvatarDetailsActivity activity, ArrayList list) {
        activity.pictures = list;
    }

    public static ArrayList getPictures(AvatarDetailsActivity activity) {
        return activity.pictures;
    }
}
