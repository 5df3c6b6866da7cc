/*
 * Searches three sources at once for the text in a search field, each shown on its own tab.
 * initActivity builds three titles and three fragments in matching order, puts the fragments in a
 * ViewPager2 and lets TabLayoutMediator label each tab from titles by position. searchClick passes
 * the same query to the refresh method of every fragment. The FAB's bottom margin follows the
 * bottom system inset, and display texts come from stringDecrypt with the key 120.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityDiskSearchBinding;
import com.ralverel.simple.fragment.PanFourFragment;
import com.ralverel.simple.fragment.PanThreeFragment;
import com.ralverel.simple.fragment.PanTwoFragment;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DiskSearchActivity extends BaseActivity<ActivityDiskSearchBinding> {
    /**
     * fragments and titles are matched by index: the adapter pages through fragments and
     * configureTab reads titles at the same position, so both lists must keep the same length and
     * order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Direct references are kept so searchClick can call refresh on each page without looking it
     * up through the adapter.
     */
    private PanTwoFragment panTwoFragment;
    private PanThreeFragment panThreeFragment;
    private PanFourFragment panFourFragment;

    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.titleBar(binding.toolbar);
        // uiMode 33 is the normal UI type in night mode; any other uiMode gets dark status bar
        // text and dark navigation icons.
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 120));
        binding.ctl.setSubtitle(stringDecrypt("", 120));
        binding.toolbar.setNavigationOnClickListener((v) -> {
            this.backClick(v);
        });
        // applyInsets runs whenever window insets are dispatched to the FAB.
        com.google.android.material.internal.ViewInsets.doOnApplyWindowInsets(binding.fab, this::applyInsets);
        titles.add(stringDecrypt("", 120));
        titles.add(stringDecrypt("", 120));
        titles.add(stringDecrypt("", 120));
        panTwoFragment = new PanTwoFragment();
        panThreeFragment = new PanThreeFragment();
        panFourFragment = new PanFourFragment();
        fragments.add(panTwoFragment);
        fragments.add(panThreeFragment);
        fragments.add(panFourFragment);
        ViewPager2Adapter pageAdapter = new ViewPager2Adapter(this, fragments);
        // A limit of 2 keeps both neighbours of the current page alive; with three pages, every
        // fragment stays created while any tab is shown.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(pageAdapter);
        // attach() must come after setAdapter, because the mediator needs the adapter's item count
        // when it is attached in order to build the tabs.
        new TabLayoutMediator(binding.tab, binding.viewpager, this::configureTab).attach();
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any change to the text clears the empty-field error.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.fab.setOnClickListener(v -> this.searchClick(v));
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // position comes from the pager, from 0 to 2, and indexes titles directly.
        tab.setText(titles.get(position));
    }

    private WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets, com.google.android.material.internal.ViewInsets.InitialPadding config) {
        CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        // Every FAB margin is 20dp; the bottom one also adds the bottom system inset so the button
        // sits above the navigation bar.
        fabLayoutParams.setMargins(com.google.android.material.internal.ViewInsets.dpToPx(20, context), com.google.android.material.internal.ViewInsets.dpToPx(20, context), com.google.android.material.internal.ViewInsets.dpToPx(20, context), insets.getSystemWindowInsetBottom() + com.google.android.material.internal.ViewInsets.dpToPx(20, context));
        return insets;
    }

    private void searchClick(View v) {
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            // An active VPN makes the click do nothing, with no message.
            if (!Utils.isVpnActive()) {
                // All three fragments get the same query, read again from the field for each call.
                panTwoFragment.refresh(String.valueOf(binding.textInputEditText.getText()));
                panThreeFragment.refresh(String.valueOf(binding.textInputEditText.getText()));
                panFourFragment.refresh(String.valueOf(binding.textInputEditText.getText()));
            }
        } else {
            binding.textInputLayout.setErrorEnabled(true);
            // Only an empty field shows this error.
            binding.textInputLayout.setError(stringDecrypt("", 120));
        }
    }


    private void backClick(View v) {
        // The toolbar's navigation icon behaves like the system back action.
        onBackPressed();
    }

    /**
     * Uses the same pair-to-byte parsing and chaining as in DictionaryActivity, with 0x5d for the
     * first byte and xorKey ^ 4 as the chain key.
     */
    public static String stringDecrypt(String input, int xorKey) {
        try {
            int len = input.length() / 2;
            byte[] result = new byte[len];
            char[] achar = input.toCharArray();

            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // Parse hex pairs into bytes
                result[i] = (byte) (
                        ("".indexOf(achar[pos]) << 4)
                                | "".indexOf(achar[pos + 1])
                );
            }

            byte localByte;
            byte preByte; // Variable to store the previous byte value for XOR dependency

            // Decrypt the first byte
            localByte = result[0];
            localByte ^= 0x5d; // First XOR with fixed stage key
            result[0] = localByte; // Update the array with the decrypted byte

            preByte = localByte; // Set the previous byte value

            // Decrypt subsequent bytes using the preByte and the xorKey
            for (int i = 1; i < len; i++) {
                localByte = result[i];
                localByte ^= preByte;
                // With xorKey 120 (0x78) the chain key is 0x7c. For parsed bytes 0x60, 0x10:
                // 0x60^0x5d gives 0x3d, then 0x10^0x3d^0x7c gives 0x51.
                localByte ^= (byte) (xorKey ^ 4); // Apply XOR with the key derived from xorKey
                result[i] = localByte; // Update the array with the decrypted byte
                preByte = localByte; // Update the preByte for the next iteration
            }

            return new String(result, "");
        } catch (Exception e) {
            // Failures are printed and the method returns an empty string below.
            e.printStackTrace();
        }
        return "";
    }

}
