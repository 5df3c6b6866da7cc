/*
 * Shows a tabbed category screen. After styling the status bar and toolbar, it posts a JSON body
 * to a decoded URL, and on the first successful reply it turns each list entry after the first
 * into a WwListFragment page with a tab title. The fragments and strings lists are filled in the
 * same loop, so index n of each belongs to the same tab. The is flag keeps later replies from
 * appending again. The URL, body, JSON keys and toolbar title are decoded at run time, and static
 * accessors expose the flag and both lists to other classes.
 */
package com.ralverel.simple.hide.wowoshequ;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityXjCategoryBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import request.LayoutCallback;

import http.HttpUtils;

public class WwCategoryActivity extends BaseActivity<ActivityXjCategoryBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private final java.util.ArrayList<Fragment>  fragments =  new java.util.ArrayList<Fragment>();
    private final java.util.ArrayList<String> strings = new java.util.ArrayList<String>();
    /**
     * Stays true until the first reply has built the tabs, so the pages are never added twice.
     */
    private boolean is = true;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status and navigation icons are used unless uiMode equals exactly 33, so any other
        // combination of uiMode bits keeps them dark.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        // The screen closes when the file named by this config entry is not a regular file in app
        // storage. finish() does not return, so the setup below still runs.
        if (!FileUtils.isRegularFile(context.getFilesDir()+ "/" + FirstActivity.config.get("任务标题"))) finish();
        binding.toolbar.setTitle(stringDecrypt("", 83));
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> {
            navigateBack(v);
        });

        Utils.showLoadingDialog(context);
        HashMap<String, String> map = new HashMap<>();
        map.put(stringDecrypt("", 83), stringDecrypt("", 83));
        map.put(stringDecrypt("", 83), stringDecrypt("", 83));
        map.put(stringDecrypt("", 83), stringDecrypt("", 83));
        LayoutCallback client = new LayoutCallback();
        client.url = stringDecrypt("", 83);
        // The three decoded key and value pairs are sent as a JSON object string.
        client.params = GsonFactory.getSingletonGson().toJson(map);
        client.client = HttpUtils.create( stringDecrypt("", 83));
        client.execute().enqueue(new BodyReader(2) {
            @Override public final void onSuccess(int code, Object result) {
                String json = (String) result;
                Utils.loadingDialog.dismiss();
                // Animates the layout change caused by adding the tabs and pages below.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(json, new WwCategoryActivity$1$1().getType());
                if (is) {
                    // The chosen entry is serialised and parsed again to get a list of
                    // string-keyed maps.
                    java.util.ArrayList listmap = (java.util.ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new WwCategoryActivity$1$2().getType());
                    // Index 0 is skipped. A list of four entries gives three tabs at positions 0
                    // to 2, built from entries 1 to 3, and a list of one or no entries gives no
                    // tabs.
                    for (int i = 1; i < listmap.size(); i++) {
                        HashMap<String, Object> _data = (HashMap<String, Object>) listmap.get(i);
                        strings.add(String.valueOf(_data.get(decryptString(""))));
                        Bundle bundle = new Bundle();
                        bundle.putString(decryptString(""), String.valueOf(_data.get(decryptString(""))));
                        Fragment fm = new WwListFragment();
                            fm.setArguments(bundle);
                        fragments.add(fm);
                    }
                    ViewPager2Adapter adapter = new ViewPager2Adapter((FragmentActivity) context, fragments);
                    // Keeps up to three pages on each side of the current one alive.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(adapter);
                    // Each tab label is looked up by its position in strings, which lines up with
                    // fragments because both lists were filled in the same loop.
                    TabLayoutMediator mTabLayoutMediator = new TabLayoutMediator(
                            binding.tab, binding.viewPager,
                            (tab, position) -> tab.setText(strings.size() > 0 ? strings.get(position) : "")
                    );
                    mTabLayoutMediator.attach();
                    is = false;
                }
            }

            // Decodes a hex string and undoes the chained XOR obfuscation
            public static String decryptString(String str) {
                try {
                    int i2 = str.length() / 2;
                    char[] charArray = str.toCharArray();
                    byte[] bArr = new byte[i2];
                    for (int i3 = 0; i3 < i2; i3++) {
                        int i4 = i3 * 2;
                        // Uses the same scheme as the outer decoders, but the first byte is XORed
                        // with 0x3f and each later byte with 100 and its decoded predecessor.
                        bArr[i3] = (byte) ("".indexOf(charArray[i4 + 1]) | ("".indexOf(charArray[i4]) << 4));
                    }
                    byte key = (byte) 100;
                    bArr[0] = (byte) (bArr[0] ^ 0x3f);
                    for (int i5 = 1; i5 < i2; i5++) {
                        bArr[i5] = (byte) (bArr[i5 - 1] ^ bArr[i5] ^ key);
                    }
                    return new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            // A failed request only hides the loading dialog, and no tabs are built.
            @Override public final void onError(Exception exception) { Utils.loadingDialog.dismiss(); }
        });
    }

    // Decodes a hex string and undoes the chained XOR obfuscation
    public static String stringDecrypt(String str, int i) {
        try {
            int i2 = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[i2];
            for (int i3 = 0; i3 < i2; i3++) {
                int i4 = i3 * 2;
                bArr[i3] = (byte) ("".indexOf(charArray[i4 + 1]) | ("".indexOf(charArray[i4]) << 4));
            }
            // The chain key depends on the argument. Every call in this class passes 83, and 83 ^
            // 102 gives 53 (0x35).
            byte key = (byte) (i ^ 102);
            bArr[0] = (byte) (bArr[0] ^ 0x44);
            for (int i5 = 1; i5 < i2; i5++) {
                // Uses the previous byte after it was decoded, so the loop must run from front to
                // back.
                bArr[i5] = (byte) (bArr[i5 - 1] ^ bArr[i5] ^ key);
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isActive(WwCategoryActivity that) { return that.is; }
    private void navigateBack(View _view) { onBackPressed(); }
    /**
     * Clearing the flag stops a later reply from building tabs.
     */
    public static void markInactive(WwCategoryActivity that) { that.is = false; }
    /**
     * Both getters return the field lists themselves rather than copies, so changes made by
     * callers reach this activity's state.
     */
    public static java.util.ArrayList getTitles(WwCategoryActivity that) { return that.strings; }
    public static java.util.ArrayList getFragments(WwCategoryActivity that) { return that.fragments; }

}
