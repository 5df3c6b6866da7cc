package com.ralverel.simple;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivitySniffBinding;
import com.ralverel.simple.fragment.SniffAudioFragment;
import com.ralverel.simple.fragment.SniffImageFragment;
import com.ralverel.simple.fragment.SniffVideoFragment;
import com.ralverel.simple.fragment.SniffWebFragment;

import java.util.ArrayList;

import app.media.events.ListenerAdapter;

/**
 * The web resource sniffer: the page (opened from the url the router's dialog passes) in the first
 * tab; every resource it loads is probed and sorted into the image, video and audio tabs.
 */
public class SniffActivity extends BaseActivity<ActivitySniffBinding> {

    public SniffWebFragment sniffWebFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;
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
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        String url = getIntent().getStringExtra("url");
        binding.searchEdit.setText(url);
        binding.searchEdit.setOnEditorActionListener(new SniffRubbishEditorActionListener(this, 0));

        titles.add(getString(R.string.sniff_tab_web));
        titles.add(getString(R.string.sniff_tab_image));
        titles.add(getString(R.string.sniff_tab_video));
        titles.add(getString(R.string.sniff_tab_audio));
        sniffWebFragment = new SniffWebFragment(url);
        sniffImageFragment = new SniffImageFragment();
        sniffVideoFragment = new SniffVideoFragment();
        sniffAudioFragment = new SniffAudioFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(sniffWebFragment);
        fragments.add(sniffImageFragment);
        fragments.add(sniffVideoFragment);
        fragments.add(sniffAudioFragment);
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        new TabLayoutMediator(binding.tab, binding.viewpager, new ListenerAdapter(0, this)).attach();
    }

    public ActivitySniffBinding getBinding() {
        return binding;
    }

    public static void configureTab(SniffActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(activity.titles.get(position));
    }

    /** Go on the address field: open the typed address in the page tab. */
    public static boolean onEditorAction(SniffActivity activity, TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
            String url = String.valueOf(view.getText());
            if (!TextUtils.isEmpty(url) && activity.sniffWebFragment.mAgentWeb != null) {
                activity.sniffWebFragment.mAgentWeb.getWebCreator().getWebView().loadUrl(url);
            }
            return true;
        }
        return false;
    }
}
