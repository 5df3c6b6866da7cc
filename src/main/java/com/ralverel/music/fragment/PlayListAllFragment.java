/*
 * Builds a tabbed playlist browser from a list of tags fetched over HTTP. lazyLoad calls
 * getRcmTagList, which shows the loading dialog and sends the request. On success it reads a
 * nested array of tags from the JSON and creates one PlayListFragment per tag in a ViewPager2. The
 * same tag maps also feed a vertical button list, so position i in the button list and page i in
 * the pager come from the same tag. URLs and JSON keys are stored as encoded hex text and decoded
 * by the static helpers, which chain each byte with the one before it.
 */
package com.ralverel.music.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ui.LayoutCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.movie.adapter.MovieButtonAdapter;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentPlaylistAllBinding;
import com.ralverel.simple.utils.SniffVideoCallback;
import com.ralverel.simple.utils.Utils;
import http.HttpRequest2;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {
    
    /**
     * Pages and their labels are appended on each successful response and never cleared here; both
     * stay index-aligned with the tag maps.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> strings = new ArrayList<>();

    //查询所有歌单标签
    public void getRcmTagList() {
        Utils.showLoadingDialog(context);
        HttpRequest2 httpRequest2 = new HttpRequest2();
        httpRequest2.url = stringDecrypt("", 19);
        httpRequest2.setHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        httpRequest2.create().enqueue(new SniffVideoCallback(2) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(int i, Object response) {
                Utils.loadingDialog.dismiss();
                // The dialog is dismissed first so it never stays up, and the rest is skipped when
                // the fragment is detached, since requireActivity would throw.
                if (!isAdded()) return;
                try {
                    HashMap<String, Object> stringObjectHashMap = GsonFactory.getSingletonGson().fromJson((String) response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    ArrayList<HashMap<String, Object>> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(stringObjectHashMap.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // The tags are read from the element at index 1 of the outer array, not from
                    // the first one.
                    ArrayList<HashMap<String, Object>> maps = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data.get(1).get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    for (int i1 = 0; i1 < maps.size(); i1++) {
                        Bundle bundle = new Bundle();
                        // Each page receives one value from its tag as a Bundle argument under a
                        // decoded key, turned into a String with String.valueOf, so a missing
                        // value arrives as "null".
                        bundle.putString(decryptString(""), String.valueOf(maps.get(i1).get(decryptString(""))));
                        PlayListFragment playListFragment = new PlayListFragment();
                        playListFragment.setArguments(bundle);
                        fragments.add(playListFragment);
                        strings.add(String.valueOf(maps.get(i1).get(decryptString(""))));
                    }
                    ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(requireActivity(), fragments);
                    // Up to three pages on each side of the current one are kept alive.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(viewPagerAdapter);
                    // Swiping is turned off, so the visible page changes only through code, such
                    // as the button list's click callback.
                    binding.viewPager.setUserInputEnabled(false);
                    MovieButtonAdapter movieButtonAdapter = new MovieButtonAdapter(maps);
                    movieButtonAdapter.setOnItemClickListener(new LayoutCallback(3, PlayListAllFragment.this, movieButtonAdapter));
                    // The first button is marked selected to match page 0, which the pager shows
                    // at the start.
                    movieButtonAdapter.setSelection(0);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    TransitionManager.beginDelayedTransition(binding.flRv, new AutoTransition());
                    binding.flRv.setLayoutManager(layoutManager);
                    binding.flRv.setAdapter(movieButtonAdapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
            
            // Decodes an obfuscated hex-encoded string
            public static String decryptString(String str) {
                try {
                    int len = str.length() / 2;
                    char[] c = str.toCharArray();
                    byte[] byteArray = new byte[len];
                    for (int i = 0; i < len; i++) {
                        byteArray[i] = (byte) ((("".indexOf(c[i * 2])) << 4) | ("".indexOf(c[i * 2 + 1])));
                    }
                    byte mask = 16;
                    byteArray[0] = (byte) (byteArray[0] ^ 0x000f);
                    for (int i = 1; i < len; i++) {
                        byteArray[i] = (byte) (byteArray[i] ^ byteArray[i - 1] ^ mask);
                    }
                    return new String(byteArray, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
            
            @Override
            public void onFailure(Exception e) {
                Utils.loadingDialog.dismiss();
            }
        });
    }

    // Decodes an obfuscated hex-encoded string
    public static String stringDecrypt(String str, int mask) {
        try {
            int len = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] byteArray = new byte[len];
            for (int i = 0; i < len; i++) {
                byteArray[i] = (byte) ((("".indexOf(c[i * 2])) << 4) | ("".indexOf(c[i * 2 + 1])));
            }
            // With the 19 passed by getRcmTagList, the mask value is 0x13 ^ 0x6c = 0x7f (127).
            // That value is XORed into every byte after the first, together with the decoded byte
            // before it.
            int maskValue = (byte) (mask ^ 0x006c);
            byteArray[0] = (byte) (byteArray[0] ^ 0x001c);
            for (int i = 1; i < len; i++) {
                byteArray[i] = (byte) (byteArray[i] ^ byteArray[i - 1] ^ maskValue);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding binding, FragmentActivity activity) {

    }

    @Override
    public void lazyLoad() {
        getRcmTagList();
    }
}
