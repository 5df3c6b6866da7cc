package com.ralverel.simple;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ufe99u644ufea9u62c_2;
import com.gyf.immersionbar.ufeafufeb5u62aufedd_2;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityHomeBinding;
import com.ralverel.simple.fragment.HomeMusicFragment;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ufe99u644ufea9u62c_2 with = ufe99u644ufea9u62c_2.ﺵبهﺩ(this);
        with.ﺯكعض();
        with.غطدس.ﻍغجﺡ = true;
        if (with.ﺯظﺕح == 0) {
            with.ﺯظﺕح = 4;
        }
        // 白天或黑夜状态
        with.ﺝمحﺯ(getResources().getConfiguration().uiMode != 0x21);
        // 白天深色文字 或 黑夜浅色文字
        with.فمضﺝ(getResources().getConfiguration().uiMode == 0x21 ? false : true);
        // 初始化
        with.ﺙلﺩج();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeMusicFragment());

        ViewPager2Adapter adapter = new ViewPager2Adapter(((FragmentActivity)context), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

}
