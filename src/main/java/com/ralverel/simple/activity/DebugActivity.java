/*
 * Displays text passed in the launching intent under a collapsing toolbar, with a floating action
 * button kept clear of the system bars. On start, if that text contains a decoded substring, it
 * immediately fires a view intent built from decoded strings, logging any failure. The button
 * fires another intent whose URI joins three decoded parts. Pressing back finishes every activity
 * in the task with this affinity, not only this one.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewInsets;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityDebugBinding;
import com.ralverel.simple.utils.Utils;

public class DebugActivity extends BaseActivity<ActivityDebugBinding> {

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Sets 20dp margins on three sides and 20dp plus the bottom system inset below. With a 48px
     * navigation bar at density 3, that gives 60px on the sides and 108px at the bottom. The
     * insets are returned unconsumed, so other views still receive them.
     */
    private WindowInsetsCompat onInsetsApplied(View v, WindowInsetsCompat insets, ViewInsets.InitialPadding initial) {
        // Keep the FAB 20dp from the edges and above the bottom system inset
        CoordinatorLayout.LayoutParams fabLayoutParams =
                (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        fabLayoutParams.setMargins(
                ViewInsets.dpToPx(20, context),
                ViewInsets.dpToPx(20, context),
                ViewInsets.dpToPx(20, context),
                insets.getSystemWindowInsetBottom() + ViewInsets.dpToPx(20, context));
        return insets;

    }

    private void onFabClick(View v) {
        // The action and the URI both come from decoded strings; the URI is a + (b + c) of three
        // decoded parts.
        startActivity(new Intent(stringDecrypt("", 81), Uri.parse(stringDecrypt("", 81).concat(stringDecrypt("", 81).concat(stringDecrypt("", 81))))));
    }

    /**
     * Same pair-to-byte decoding as the other activities, but here the first byte is XORed with 19
     * and later bytes with (key ^ 97); for key 81 that is 81 ^ 97 = 48.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            // 十六进制字符串转换成普通字符串
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] plainBytes = new byte[len];
            for( int i = 0; i < len; i++){
                int high = "".indexOf(chars[i * 2]) << 4;
                plainBytes[i] = (byte) ("".indexOf(chars[1 + i * 2]) | high);
            }
            byte head = (byte) (key ^ 97);
            byte val = (byte) (plainBytes[0] ^ 19);
            plainBytes[0] = val;
            for( int i = 1; i < len; i++){
                val = (byte) (plainBytes[i] ^ val ^ head);
                plainBytes[i] = val;
            }
            return new String(plainBytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static void onBackClick(DebugActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Static forwarders to the private handlers.
     */
    public static WindowInsetsCompat onInsetsApplied(DebugActivity activity, View view, WindowInsetsCompat insets, ViewInsets.InitialPadding initial) {
        return activity.onInsetsApplied(view, insets, initial);
    }

    public static void onFabClick(DebugActivity activity, View view) {
        activity.onFabClick(view);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar i = ImmersionBar.with(this);
        i.transparentStatusBar();
        i.titleBar(binding.toolbar);
        i.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        i.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        i.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 81));
        binding.ctl.setSubtitle(stringDecrypt("", 81));binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 10);
        // Applies the same margin rule as onInsetsApplied each time insets are dispatched to the
        // button.
        ViewInsets.doOnApplyWindowInsets(binding.fab, (v, insets, initial) -> {
            CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams)
                    binding.fab.getLayoutParams();
            fabLayoutParams.setMargins(
                    ViewInsets.dpToPx(20, context),
                    ViewInsets.dpToPx(20, context),
                    ViewInsets.dpToPx(20, context),
                    insets.getSystemWindowInsetBottom() + ViewInsets.dpToPx(20, context));
            return insets;

        });
        // Shows the extra stored under a decoded key in the launching intent.
        binding.text.setText(getIntent().getStringExtra(stringDecrypt("", 81)));
        // When the extra contains the decoded marker, an intent with a decoded action and data is
        // started right away.
        if (getIntent().getStringExtra(stringDecrypt("", 81)).contains(stringDecrypt("", 81))) {
            try {
                Intent sp1 = new Intent();
                sp1.setAction(stringDecrypt("",
                        81));
                sp1.setData(Uri.parse(stringDecrypt("",
                        81)));
                startActivity(sp1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The button triggers onFabClick's intent.
        binding.fab.setOnClickListener(v -> onFabClick(v));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After normal back handling, finishAffinity also closes the activities below this one in
        // the task that share its affinity.
        finishAffinity();
    }

}
