package com.ralverel.movie.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityMovieBinding;
import com.ralverel.simple.fragment.MovieFragment;

import java.util.ArrayList;
import java.util.List;

import app.media.events.MultiEventRouter;

/** Film & TV browser: one tab per category of the configured film source ("name|url|type"), each a MovieFragment grid. */
public class MovieActivity extends BaseActivity<ActivityMovieBinding> {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 21));
        binding.ctl.setSubtitle(stringDecrypt("", 21));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        ArrayList<String> categories = GsonFactory.getSingletonGson().fromJson(
                GsonFactory.getSingletonGson().toJson(FirstActivity.config.get(stringDecrypt("", 21))),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        if (categories == null) {
            return;
        }
        for (String category : categories) {
            String[] parts = category.split("\\|");
            Bundle args = new Bundle();
            args.putString("url", parts.length > 1 ? parts[1] : "");
            args.putString("type", parts.length > 2 ? parts[2] : "");
            Fragment fragment = new MovieFragment();
            fragment.setArguments(args);
            titles.add(parts[0]);
            fragments.add(fragment);
        }
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        new TabLayoutMediator(binding.tab, binding.viewpager, new MultiEventRouter(0, this)).attach();
    }

    public static void onTabSelected(MovieActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(activity.titles.get(position));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
