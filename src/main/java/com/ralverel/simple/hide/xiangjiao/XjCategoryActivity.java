/*
 * Fetches a category list over HTTP and turns it into a tabbed pager with one tab label and one
 * XjListFragment per category. initActivity styles the system bars, sets up the toolbar with an up
 * arrow, and sends one request. On success the body is parsed through two nested JSON maps down to
 * a list of category maps. The `is` flag gates building the tabs so that a later success does not
 * append to the tab and fragment lists again. The static methods at the end let other classes read
 * or clear that flag, reach the two lists, replace listmap and trigger back navigation.
 */
package com.ralverel.simple.hide.xiangjiao;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.activity.ActivityNavClickListener;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityXjCategoryBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.HttpRequest2;

public class XjCategoryActivity extends BaseActivity<ActivityXjCategoryBinding> {
    /**
     * Category maps from the latest successful response; each success replaces the whole list
     * rather than appending to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Filled in the same loop as strings, one entry per category each time, so index n in strings
     * and index n here describe the same category.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> strings = new ArrayList<>();
    /**
     * True until the tabs have been built; onSuccess clears it after filling strings and
     * fragments.
     */
    private boolean is = true;

    @Override
    public void initActivity(Bundle bundle) {
        // Makes both bars transparent and offsets the toolbar below the status bar; none of these
        // settings take effect until init() is called at the end.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentBar();
        mImmersionBar.titleBar(binding.toolbar);
        // 33: night mode on a normal UI type
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        // Uses the same uiMode test as the status bar font: dark icons unless uiMode is exactly
        // 33.
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        binding.toolbar.setTitle(stringDecrypt("", 70));
        setSupportActionBar(binding.toolbar);
        // requireNonNull throws if no action bar is present after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ActivityNavClickListener(11, this));

        HttpRequest2 request = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(context);
        // Appending the current time in milliseconds gives each request a URL that differs from
        // the one before.
        request.url = stringDecrypt("", 70) + System.currentTimeMillis();
        // Both callbacks dismiss Utils.loadingDialog, so the dialog is closed whichever way the
        // request ends.
        request.send().execute(new BodyReader(2) {
            @Override
            public void onSuccess(int i, Object o) {
                String s = (String) o;
                Utils.loadingDialog.dismiss();
                // Started before the views change so that the pager and tab changes below are
                // animated.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

                // Parses in three steps: the body into a map, one entry of it into map2, and one
                // entry of map2 into a list of maps. Each toJson/fromJson round trip re-reads
                // Gson's generic nested values as the declared HashMap and ArrayList types. If a
                // key is absent, get returns null, toJson writes "null", and the next parse
                // returns null.
                HashMap<?, ?> map = GsonFactory.getSingletonGson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                HashMap<?, ?> map2 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map2.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());

                if (is) {
                    // Parses the same map2 entry again, into a separate list that is used only to
                    // build the tabs.
                    ArrayList<HashMap<?, ?>> list_xiangjiao_barcodelist = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map2.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // The loop variable shadows the listmap field, so the field is not changed
                    // here.
                    for (HashMap<?, ?> listmap : list_xiangjiao_barcodelist) {
                        strings.add(String.valueOf(listmap.get(decryptString(""))));
                        Bundle bundle = new Bundle();
                        // Each fragment gets one value from its category map, stored in its
                        // arguments under a fixed key.
                        bundle.putString(decryptString(""), String.valueOf(listmap.get(decryptString(""))));
                        XjListFragment xjListFragment = new XjListFragment();
                        xjListFragment.setArguments(bundle);
                        fragments.add(xjListFragment);
                    }
                    ViewPager2Adapter adapter = new ViewPager2Adapter((FragmentActivity) context, fragments);
                    // ViewPager2 keeps up to three pages on each side of the current one created.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(adapter);

                    // attach() must follow setAdapter, because TabLayoutMediator throws if the
                    // pager has no adapter when it is attached.
                    new TabLayoutMediator(binding.tab, binding.viewPager, new androidx.core.view.inputmethod.CallbackDispatcher(12, new XjCategoryActivity$1(XjCategoryActivity.this))).attach();

                    is = false;
                }
            }

            // Reads the input two characters at a time and looks up each character in a lookup
            // string to get a 4-bit value. If the length is odd, the last character is ignored.
            // The first byte is XORed with 34. Each later byte is XORed with the already decoded
            // byte before it and with 87. Any exception prints its stack trace and returns an
            // empty string.
            public static String decryptString(String str) {
                try {
                    int len = str.length() / 2;
                    char[] chars = str.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
                    }
                    byte b = (byte) 87;
                    bytes[0] = (byte) (bytes[0] ^ 34);
                    for (int i2 = 1; i2 < bytes.length; i2++) {
                        bytes[i2] = (byte) ((bytes[i2] ^ bytes[i2 - 1]) ^ b);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Exception e) {
                // Only the dialog is closed; no tabs are built and `is` stays true.
                Utils.loadingDialog.dismiss();
            }
        });
    }

    /**
     * Reached from other classes through goBack.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    // Decodes a hex string with a rolling XOR
    public static String stringDecrypt(String str, int key) {
        // Uses the same chained scheme as decryptString, but the first byte is XORed with 125 and
        // the chaining constant is key ^ 86. For example, key 70 gives 70 ^ 86 = 16.
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            byte b = (byte) (key ^ 86);
            bytes[0] = (byte) (bytes[0] ^ 125);
            for (int i2 = 1; i2 < bytes.length; i2++) {
                bytes[i2] = (byte) ((bytes[i2] ^ bytes[i2 - 1]) ^ b);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean getIs(XjCategoryActivity activity) {
        return activity.is;
    }

    public static void goBack(XjCategoryActivity activity, View v) {
        activity.onBackClick(v);
    }

    /**
     * Replaces the field outright; the tab and fragment lists are not touched.
     */
    public static void setListmap(XjCategoryActivity activity, ArrayList<HashMap<String, Object>> arrayList) {
        activity.listmap = arrayList;
    }

    /**
     * Can only clear the flag; nothing here sets it back to true.
     */
    public static void setIs(XjCategoryActivity activity) {
        activity.is = false;
    }

    /**
     * Returns the field itself, so a caller that changes it changes the activity's list.
     */
    public static ArrayList<String> getStrings(XjCategoryActivity activity) {
        return activity.strings;
    }

    public static ArrayList<Fragment> getFragments(XjCategoryActivity activity) {
        return activity.fragments;
    }
}
