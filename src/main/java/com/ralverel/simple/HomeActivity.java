/*
 * Sets up the home screen by styling the system bars through ImmersionBar, then showing one music
 * fragment in a ViewPager2 with swiping turned off; back closes the whole task.
 */
package com.ralverel.simple;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityHomeBinding;
import com.ralverel.simple.fragment.HomeMusicFragment;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The bar options gathered on this builder take effect only when init() runs at the end.
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.fitsSystemWindows(true);
        // 白天或黑夜状态
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
        // 白天深色文字 或 黑夜浅色文字
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode == 0x21 ? false : true);
        // 初始化
        with.init();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeMusicFragment());

        ViewPager2Adapter adapter = new ViewPager2Adapter(((FragmentActivity)context), fragments);
        binding.viewPager.setAdapter(adapter);
        // With user input off, pages change only from code.
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finishAffinity also finishes the activities below this
        // one in the same task.
        finishAffinity();
    }

}
