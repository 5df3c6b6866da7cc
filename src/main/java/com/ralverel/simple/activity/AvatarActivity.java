package com.ralverel.simple.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityAvatarBinding;
import com.ralverel.simple.fragment.AvatarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Avatars by keyword: one tab (an AvatarFragment) per keyword of the extra "keywords", titled by "name".
 */
public class AvatarActivity extends BaseActivity<ActivityAvatarBinding> {
    public final List<String> keywords = new ArrayList<>();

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
        String[] extra = getIntent().getStringArrayExtra("keywords");
        if (extra != null) {
            for (String keyword : extra) {
                keywords.add(keyword);
            }
        }
        List<Fragment> fragments = new ArrayList<>();
        for (String keyword : keywords) {
            fragments.add(new AvatarFragment(keyword));
        }
        ViewPager2 pager = findViewById(R.id.view_pager);
        pager.setAdapter(new ViewPager2Adapter(this, fragments));
        new TabLayoutMediator(binding.tab, pager, (tab, position) -> tab.setText(keywords.get(position))).attach();
    }
}
