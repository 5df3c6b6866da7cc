package com.ralverel.simple;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.activity.AppSearchActivity;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityApkBinding;
import com.ralverel.simple.fragment.HlxAppFragment;
import com.ralverel.simple.fragment.HlxSqAppFragment;
import com.ralverel.simple.fragment.VxatApkFragment;

import java.util.ArrayList;

/** The app store: the HLX app categories, the HLX "三楼" posts and the vxat software site as tabs. */
public class ApkActivity extends BaseActivity<ActivityApkBinding> {

    private final ArrayList<String> titles = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new DataListener(0, this));
        binding.searchEdit.setFocusable(false);
        binding.searchEdit.setOnClickListener(v -> startActivity(new Intent(context, AppSearchActivity.class)));

        titles.add(getString(R.string.apk_tab_hlx));
        titles.add(getString(R.string.apk_tab_hlx_sq));
        titles.add(getString(R.string.apk_tab_vxat));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HlxAppFragment(""));
        fragments.add(new HlxSqAppFragment(""));
        fragments.add(new VxatApkFragment(""));
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        new TabLayoutMediator(binding.tab, binding.viewpager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    public static void onViewClick(ApkActivity activity, View view) {
        activity.onBackPressed();
    }
}
