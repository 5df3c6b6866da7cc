/*
 * Builds a screen that fetches a tag list over HTTP and shows each tag as a tab backed by its own
 * PlayListFragment in a ViewPager2. initActivity styles the status and navigation bars and the
 * toolbar, then calls getRcmTagList. That request's callback parses the JSON body with Gson in
 * three nested steps and fills the fragments and strings lists in step. Only after that does it
 * create the pager adapter and attach the TabLayoutMediator. The header keys, URL and labels come
 * from stringDecrypt and decodeKey, which turn hex text into bytes and undo a running XOR.
 */
package com.ralverel.music.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.music.fragment.PlayListFragment;
import com.ralverel.simple.R;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPlaylistAllBinding;
import com.ralverel.simple.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;

public class PlayListAllActivity extends BaseActivity<ActivityPlaylistAllBinding> {
    /**
     * Fragments and strings are index-aligned: entry i of one is the page for tab label i of the
     * other. No shown code clears either list, so any further load would append to them.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> strings = new ArrayList<>();
    @Override
    @SuppressLint("NonConstantResourceId")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        // Setting a transition name on the root content view lets it take part in a shared-element
        // transition that uses the same name.
        findViewById(android.R.id.content).setTransitionName(stringDecrypt("", 124));
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 124));
        binding.ctl.setSubtitle(stringDecrypt("", 124) + getString(R.string.txt_all_album));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Called last because its callback writes into binding views that must already be set up.
        getRcmTagList();
    }

    public void getRcmTagList() {
        RequestBuilder request = new RequestBuilder();
        request.url = stringDecrypt("", 124);
        // Sends the device's default WebView user-agent string as the User-Agent header.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.sendGet().callBack(new ResultCallback(2) {
            @Override
            @SuppressLint("SimpleDateFormat")
            public final void onSuccess(Object o) {
                String t = (String) o;
                try {
                    // With Object as the value type, Gson returns nested objects as maps, lists
                    // and Double numbers. So each deeper level is turned back into JSON with
                    // toJson and parsed again into the needed type.
                    HashMap<String, Object> listHashMap = new Gson().fromJson(t, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    ArrayList<HashMap<String, Object>> message = new Gson().fromJson(new Gson().toJson(listHashMap.get(decodeKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Reads the nested list from the second element (index 1) of message. If a key
                    // is missing, get returns null, toJson(null) gives "null", fromJson gives
                    // null, and the next call throws a NullPointerException that the catch below
                    // handles.
                    ArrayList<HashMap<String, Object>> resultList = new Gson().fromJson(new Gson().toJson(message.get(1).get(decodeKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    for (int i = 0; i < resultList.size(); i++) {
                        Bundle bundle = new Bundle();
                        // String.valueOf writes a missing value as the text "null". A numeric id
                        // arrives as a Double, so 5 becomes "5.0".
                        bundle.putString(decodeKey(""), String.valueOf(resultList.get(i).get(decodeKey(""))));
                        Fragment fragment = new PlayListFragment();
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                        strings.add(String.valueOf(resultList.get(i).get(decodeKey(""))));
                    }
                    // Built after the loop so the adapter sees every fragment. The cast relies on
                    // context being this activity.
                    ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter((FragmentActivity) PlayListAllActivity.this.context, fragments);
                    // Keeps up to three pages on each side of the current one alive.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(viewPagerAdapter);
                    // Each tab label is looked up by position in strings, which works only because
                    // strings was filled in the same order as fragments.
                    new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(strings.get(position))).attach();
                } catch (JsonSyntaxException | NullPointerException e) {
                    // On malformed JSON or a missing key, the stack trace is printed and no tabs
                    // are shown.
                    e.printStackTrace();
                }
            }

            // Decodes an obfuscated hex string with a chained XOR.
            public static String decodeKey(String s) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int j = 0; j < length; j++) {
                        int pos = j * 2;
                        // Each pair of characters becomes one byte: the first character's index in
                        // the alphabet string gives the high four bits and the second gives the
                        // low four. With an odd length, the last character is ignored.
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte key = (byte) 10;
                    // The first byte is XORed with a fixed constant. Each later byte is XORed with
                    // the previous decoded byte and the key, so decoding must run left to right.
                    byte last = (byte) (bytes[0] ^ 0x1c);
                    bytes[0] = last;
                    for (int j = 1; j < length; j++) {
                        last = (byte) (last ^ bytes[j] ^ key);
                        bytes[j] = last;
                    }
                    // If anything above throws, such as an out-of-range index or an unknown
                    // charset name, the stack trace is printed and an empty string is returned.
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            // With an empty handler, a failed request leaves the pager without tabs.
            @Override
            public final void onFailure(Exception e) {
            }
        });
    }

    // Decodes an obfuscated hex string with a chained XOR derived from the seed.
    public static String stringDecrypt(String s, int seed) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The key comes from the seed: 124 (0x7C) ^ 0x74 gives 0x08.
            byte key = (byte) (seed ^ 0x74);
            byte last = (byte) (bytes[0] ^ 0x47);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
