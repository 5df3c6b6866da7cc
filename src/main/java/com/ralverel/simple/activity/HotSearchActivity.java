/*
 * Shows a tabbed screen of HotSearchFragment pages under a collapsing toolbar. initActivity draws
 * the status bar over the toolbar, builds one fragment per url entry, puts them in a ViewPager2
 * and lets a TabLayoutMediator label each tab from a parallel title list. Every displayed string
 * comes from stringDecrypt, which turns character pairs into bytes and undoes a chained XOR.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityHotSearchBinding;
import com.ralverel.simple.fragment.HotSearchFragment;

import java.util.ArrayList;
import java.util.List;

public class HotSearchActivity extends BaseActivity<ActivityHotSearchBinding> {
    /**
     * Decoded once per activity instance, at construction; fragments receive entries by index.
     */
    private String[] url = new String[]{
            stringDecrypt("",21),
            stringDecrypt("",21),
            stringDecrypt("",21),
            stringDecrypt("",21),
            stringDecrypt("",21),
            stringDecrypt("",21)
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.titleBar(binding.toolbar);
        // 33 = night mode with normal UI type
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",21));
        binding.ctl.setSubtitle(stringDecrypt("",21));
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // The fragment and title lists are parallel: the mediator labels tab i with
        // titlelist.get(i), so both need as many entries as the adapter has pages.
        ArrayList<Fragment> list = new ArrayList<>();
        List<String> titlelist = new ArrayList<>();
        titlelist.add(stringDecrypt("",21));
        titlelist.add(stringDecrypt("",21));
        titlelist.add(stringDecrypt("",21));
        titlelist.add(stringDecrypt("",21));
        titlelist.add(stringDecrypt("",21));
        list.add(new HotSearchFragment(url[0]));
        list.add(new HotSearchFragment(url[1]));
        list.add(new HotSearchFragment(url[2]));
        list.add(new HotSearchFragment(url[3]));
        list.add(new HotSearchFragment(url[4]));

        ViewPager2Adapter adapter = new ViewPager2Adapter(this, list);
        binding.viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive while swiping.
        binding.viewPager.setOffscreenPageLimit(2);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tab, binding.viewPager, (tab, i) -> setTabTitle(titlelist, tab, i));
        mediator.attach();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private static void setTabTitle(List titlelist, TabLayout.Tab tab, int i) {
        tab.setText((CharSequence) titlelist.get(i));
    }


    public static String stringDecrypt(String encrypted, int key) {
        try {
            // Two input characters make one byte; an odd trailing character is dropped by the
            // integer division.
            byte[] bytes = new byte[encrypted.length() / 2];
            char[] chars = encrypted.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                // High nibble is the first character's index in the lookup alphabet, low nibble
                // the second's.
                bytes[i] = (byte) ((("").indexOf(chars[2*i]) << 4) | ("").indexOf(chars[2*i+1]));
            }
            // With key 21 (0x15), the mask is 0x15 ^ 0x4c = 0x59.
            byte mask = (byte) (key ^ 0x4c);
            bytes[0] = (byte) (bytes[0] ^ 0x44);
            for (int i = 1; i < bytes.length; i++) {
                // Chained XOR: bytes[i-1] is already decoded in place, so each byte depends on the
                // plain byte before it.
                bytes[i] = (byte) (mask ^ bytes[i] ^ bytes[i-1]);
            }
            encrypted = new String(bytes, "");
            return encrypted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
