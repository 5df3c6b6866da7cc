/*
 * Shows a paged list of video entries fetched over HTTP inside a pull-to-refresh list. Pulling
 * down runs refreshData, which resets the page counter ye to 1, requests the first page and
 * installs a new RalverelVideoListAdapter. Pulling up runs loadMoreData, which requests the next
 * page and appends the results to listmap. Both build the request URL from url, string and ye,
 * joined by strings from stringDecrypt. Both take the item array out of a JSON object, using a key
 * that a helper produces. refresh(String) replaces string and reruns the first-page load.
 */
package com.ralverel.simple.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralverel.simple.adapter.RalverelVideoListAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentRalverelVideoBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;
import app.media.events.ListenerAdapter;

public class RalverelVideoFragment extends BaseFragment<FragmentRalverelVideoBinding> {
    /**
     * Items currently shown. Each refresh replaces the whole list, and each successful load-more
     * adds to it.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String,Object>> morelistmap = new ArrayList<>();
    private String url;
    private String string;
    /**
     * Page number, starting at 1. Refresh resets it, load-more raises it before the request, and a
     * failed load-more lowers it again so the next attempt asks for the same page.
     */
    private int ye = 1;
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentRalverelVideoBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached instead of rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 41));
            string = getArguments().getString(stringDecrypt("", 41)); }
            // The listeners are registered before autoRefresh so that the refresh it starts
            // reaches refreshData and loads page 1 as soon as the view is set up.
            binding.srl.setOnRefreshListener(refreshLayout -> refreshData(binding, refreshLayout));
              binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding, refreshLayout));
              binding.srl.autoRefresh(0);
    }

    private void refreshData(FragmentRalverelVideoBinding binding,  RefreshLayout refreshLayout) {
        //下拉刷新执行
        ye = 1;
        HttpRequest2 net = new HttpRequest2();
        net.url = url + stringDecrypt("", 41) + string + stringDecrypt("", 41) + ye;
        net.build().enqueue(new BodyReader(2) {
            @Override
            public void onResponse(int statusCode, Object result) {
                String responseString = (String) result;
                // The refresh header is closed as successful before parsing. A body that fails to
                // parse still ends the spinner, and the catch below only logs it.
                binding.getRoot().finishRefresh(true);
                try {
                    // The body is parsed into a generic map. The value under the helper's key is
                    // then written back to JSON and parsed again so that Gson returns a list of
                    // maps. A body that is not a JSON object raises JsonSyntaxException, which is
                    // logged.
                    HashMap<String,Object> json = GsonFactory.getSingletonGson().fromJson(responseString , new TypeToken<HashMap<String, Object>>() {}.getType());
                    listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(json.get(decryptKeySix(""))), new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());    
                    TransitionManager.beginDelayedTransition(binding.rv ,new    AutoTransition());
                    BaseAdapter adapter = new RalverelVideoListAdapter(listmap);
                    adapter.setOnItemClickListener(new ListenerAdapter(10, new RalverelVideoFragment$2(RalverelVideoFragment.this)));
                    binding.rv.setAdapter(adapter);
                } catch (
                        JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
            // Reads the input two characters at a time and turns each pair into one byte from two
            // 4-bit lookups. The first byte is XORed with 98. Every later byte is XORed with 6 and
            // with the byte before it after that byte was changed, so each result depends on all
            // earlier ones. A trailing odd character is ignored. Any exception is printed and
            // returns an empty string.
            public static String decryptKeySix(String encrypted) {
    try {
        int length = encrypted.length() / 2;
        char[] chars = encrypted.toCharArray();
        byte[] bytes = new byte[length];
        // 将十六进制字符串转换为字节数组
        for (int i = 0; i < length; i++) {
            int index = i * 2;
            int high = "".indexOf(chars[index]) << 4;
            int low = "".indexOf(chars[index + 1]);
            bytes[i] = (byte) (high | low);
        }
        // 使用密钥解密（十进制: 6）
        byte key = (byte) 6;
        bytes[0] = (byte) (bytes[0] ^ 98);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
        }
        return new String(bytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}
            @Override
            public void onFailure(Exception e) {
                //异常返回，e为异常信息
                binding.getRoot().finishRefresh(false);
            }
        }); }

    private void loadMoreData(FragmentRalverelVideoBinding binding,RefreshLayout refreshLayout) {
        //上拉加载执行
        ye ++; 
        HttpRequest2 net = new HttpRequest2();
        // Uses the same URL shape as refresh, with ye now set to the next page. For example, after
        // page 1 has loaded, ye is 2 here.
        net.url = url + stringDecrypt("", 41) + string + stringDecrypt("", 41) + ye;
        
        // Only load-more sends the WebView default User-Agent; refresh requests are sent without
        // it.
        net.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        net.build().enqueue(new BodyReader(2) {
            @Override
            public void onResponse(int statusCode, Object result) {
                String responseString = (String) result;
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap.clear();
                    // Parses in the same two steps as refresh, but the list key comes from
                    // decryptEmptyKey.
                    HashMap<String,Object> json = GsonFactory.getSingletonGson().fromJson(responseString , new TypeToken<HashMap<String, Object>>() {}.getType());morelistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(json.get(decryptEmptyKey())), new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());
                    listmap.addAll(morelistmap);
                    // The inserted range starts at the old size. With 20 items shown and 10 new
                    // ones, listmap grows to 30 and positions 20 to 29 are announced. If no
                    // adapter has been set yet, requireNonNull throws and the catch logs it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(),morelistmap.size());
                } catch (
                        JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                } }
            // Uses the same pair-to-byte scheme as decryptKeySix, but always builds 4 bytes from
            // the first 8 characters of its constant. The first byte is XORed with 10, and each
            // later byte with 125 and with the byte before it.
            public static String decryptEmptyKey() {
    try {
        int length = 4;
        char[] chars = "".toCharArray();
        byte[] bytes = new byte[length];
        // 将十六进制字符串转换为字节数组
        for (int i = 0; i < length; i++) {
            int index = i * 2;
            int high = "".indexOf(chars[index]) << 4;
            int low = "".indexOf(chars[index + 1]);
            bytes[i] = (byte) (high | low);
        }
        // 使用密钥解密
        byte key = (byte) 125;
        bytes[0] = (byte) (bytes[0] ^ 10);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
        }
        return new String(bytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}
            @Override
            public void onFailure(Exception e) {
                //异常返回，e为异常信息
                binding.getRoot().finishLoadMore(false);
                // Undoes the increment so that the next pull-up retries the page that failed.
                ye --;
                }
                }); }
    /**
     * Uses the same chain as decryptKeySix. The first byte is XORed with 17, and later bytes are
     * XORed with key ^ 92 and the previous result. The 41 used in this class gives 117.
     */
    public static String stringDecrypt(String encrypted, int key) {
    try {
        int length = encrypted.length() / 2;
        char[] chars = encrypted.toCharArray();
        byte[] bytes = new byte[length];
        // 将十六进制字符串转换为字节数组
        for (int i = 0; i < length; i++) {
            int index = i * 2;
            int high = "".indexOf(chars[index]) << 4;
            int low = "".indexOf(chars[index + 1]);
            bytes[i] = (byte) (high | low);
        }
        // 使用密钥解密
        byte keyByte = (byte) (key ^ 92);
        bytes[0] = (byte) (bytes[0] ^ 17);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyByte ^ bytes[i - 1]);
        }
        return new String(bytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}
        
    /**
     * Stores the new value in string and starts the pull-down refresh, so the list restarts at
     * page 1.
     */
    public void refresh(String string) {
        this.string = string;
        binding.srl.autoRefresh(0); }
        }
