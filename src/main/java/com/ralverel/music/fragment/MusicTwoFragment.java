/*
 * Loads one playlist listing over HTTP and shows it in a three-column grid once the fragment is
 * lazily loaded. lazyLoad shows the loading dialog and then calls getPlayList; the callback
 * dismisses that dialog on success and on failure alike, so the show must come before the request.
 * The JSON response is read as untyped maps two levels deep, and the inner array becomes the
 * adapter's data with an extra null row at index 0. The URL and the JSON keys are kept as encoded
 * hex text and decoded at run time by the two static helpers.
 */
package com.ralverel.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ui.ItemClickCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.music.adapter.MusicPlayListAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentMusicTwoBinding;
import com.ralverel.simple.utils.SniffVideoCallback;
import com.ralverel.simple.utils.Utils;
import http.HttpRequest2;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    //查询歌单
    public void getPlayList(String url) {
        HttpRequest2 httpRequest2 = new HttpRequest2();
        // The final URL is a decoded fixed prefix followed by the caller's argument, so the
        // argument must be only the part after that prefix.
        httpRequest2.url = stringDecrypt("", 17) + url;
        httpRequest2.setHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        httpRequest2.create().enqueue(new SniffVideoCallback(2) {
            @Override
            public void onSuccess(int i, Object response) {
                Utils.loadingDialog.dismiss();
                try {
                    // The whole body is parsed into a loosely typed map first; nested values come
                    // back as generic Gson maps and lists, not the wanted types.
                    HashMap<String, Object> stringObjectHashMap = GsonFactory.getSingletonGson().fromJson((String) response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Each nested level is turned back into JSON and parsed again with its own
                    // TypeToken, which gives a typed map or list. If a key is missing, get returns
                    // null, toJson gives "null" and fromJson gives null, so the failure shows up
                    // later as the NullPointerException caught below.
                    HashMap<String, Object> playlists = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(stringObjectHashMap.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(playlists.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // placeholder entry at the head of the list
                    list.add(0, null);
                    BaseAdapter playListAdapter = new MusicPlayListAdapter(list);
                    // Item clicks are handed to the callback together with this fragment, so the
                    // callback can act on it.
                    playListAdapter.setOnItemClickListener(new ItemClickCallback(4, MusicTwoFragment.this));
                    GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                    // The null row at index 0 is meant to be laid out by HeaderSpanSizeLookup,
                    // while every other row takes one of the three columns.
                    layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup());
                    layoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
                    binding.rv.setLayoutManager(layoutManager);
                    binding.rv.setAdapter(playListAdapter);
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
                        // Every two characters form one byte: the position of the first in the
                        // lookup string is the high nibble and the second's is the low nibble.
                        byteArray[i] = (byte) ((("".indexOf(c[i * 2])) << 4) | ("".indexOf(c[i * 2 + 1])));
                    }
                    byte mask = 66;
                    byteArray[0] = (byte) (byteArray[0] ^ 0x007d);
                    for (int i = 1; i < len; i++) {
                        // Decoding runs left to right in place, so byteArray[i - 1] is the byte
                        // already decoded, and each step depends on all earlier ones.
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
            int maskValue = (byte) (mask ^ 0x0011);
            byteArray[0] = (byte) (byteArray[0] ^ 0x006d);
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
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // A very large view cache keeps grid rows that scroll off screen instead of rebinding
        // them.
        binding.rv.setItemViewCacheSize(9999);
    }

    @Override
    public void lazyLoad() {
        Utils.showLoadingDialog(context);
        getPlayList(stringDecrypt("", 17));
    }
}
