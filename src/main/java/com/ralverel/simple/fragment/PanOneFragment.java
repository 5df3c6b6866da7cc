/*
 * Shows a paged list of results for one query string, fetched over HTTP and parsed with Gson into
 * lists of maps. doLoadFirstPage resets the page to 1, replaces listmap and installs a new
 * adapter. doLoadNextPage raises the page, appends the new rows to listmap and notifies only the
 * inserted range. The field page is shared by both loaders and is rolled back when a next-page
 * request fails. The static loadFirstPage and loadNextPage hand off to the private loaders.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.activity.SearchListenerAdapter;
import com.ralverel.simple.adapter.PanOneAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentPanBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.listener.LoadMoreListener2;
import app.listener.MultiFragmentCallback;
import http.HttpRequest2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PanOneFragment extends BaseFragment<FragmentPanBinding> {

    /**
     * Rows currently listed. A first page replaces it; each next page is appended to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the latest next-page response only; its size gives the count for the inserted
     * range.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Page number sent in the URL, starting at 1. It is incremented before a next-page request and
     * decremented if that request fails, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Query segment placed in the request URL; replaced by refresh.
     */
    private String string;

    public PanOneFragment() {
    }

    /**
     * The value is also stored in the arguments Bundle, so a fragment rebuilt through the
     * no-argument constructor still finds it in onInitView.
     */
    public PanOneFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPanBinding binding, FragmentActivity activity) {
        // Reads the query back from the arguments; requireArguments throws if no arguments were
        // set.
        string = requireArguments().getString("string");
        // A very large cache size keeps almost every item view built rather than rebinding it.
        binding.rv.setItemViewCacheSize(9999);
        Utils.applyInsetListener(binding.rv, 10);
        binding.srl.setOnRefreshListener(new SearchListenerAdapter(2, this, binding));
        binding.srl.setOnLoadMoreListener(new LoadMoreListener2(4, this, binding));
        // 自動啟動刷新
        binding.srl.autoRefresh(0);
    }

    /**
     * Left empty; loading starts from autoRefresh in onInitView instead.
     */
    @Override
    public void lazyLoad() {
    }

    private void doLoadFirstPage(FragmentPanBinding binding, RefreshLayout refreshlayout) {
        page = 1;
        HttpRequest2 httpRequest = new HttpRequest2();
        // The same decoded piece is placed before the query and before the page number.
        httpRequest.url = stringDecrypt("", 66) + string + stringDecrypt("", 66) + page;
        httpRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        httpRequest.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                // The refresh is finished before parsing, so the indicator stops even if parsing
                // fails.
                binding.getRoot().finishRefresh(true);
                try{
                    HashMap<String, Object> m = GsonFactory.getSingletonGson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The value under the decoded key is turned back into JSON and parsed again to
                    // get a map; a missing key or a non-object body throws, and the catch below
                    // handles it.
                    HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(m.get(decryptRefreshString(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(
                            data.get(decryptRefreshString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new PanOneAdapter(listmap);
                    // The click listener receives the whole raw response body, not just the parsed
                    // rows.
                    adapter.setOnItemClickListener(new PanOneFragmentClosure2(PanOneFragment.this, (String) body));
                    binding.rv.setAdapter(adapter);
                }
                catch (JsonSyntaxException | NullPointerException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Exception e) {
                // On failure the old list and adapter stay as they were, and page stays 1.
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    private void doLoadNextPage(FragmentPanBinding binding, RefreshLayout refreshlayout) {
        page = page + 1;
        HttpRequest2 httpRequest = new HttpRequest2();
        httpRequest.url = stringDecrypt("", 66) + string + stringDecrypt("", 66) + page;
        httpRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        httpRequest.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                // The load-more state is finished before parsing, so it ends even when parsing
                // fails.
                binding.getRoot().finishLoadMore(true);
                try{
                    HashMap<String, Object> m = GsonFactory.getSingletonGson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(m.get(decryptLoadMoreString(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    morelistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(
                            data.get(decryptLoadMoreString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                    listmap.addAll(morelistmap);
                    // Start of the inserted range, e.g. 20 rows plus 10 new gives size 30, start
                    // 20, count 10. With no adapter set yet, requireNonNull throws and the catch
                    // absorbs it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-morelistmap.size(), morelistmap.size());
                }
                catch (JsonSyntaxException | NullPointerException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishLoadMore(false);
                // Undoes the increment so the next attempt requests the same page; a parse failure
                // in onSuccess does not undo it.
                page = page - 1;
            }
        });
    }

    /**
     * Swaps the query and starts a refresh, which reloads from page 1 with the new value.
     */
    public void refresh(String str) {
        string = str;
        binding.srl.autoRefresh(0);
    }

    // Entry points used by the refresh and load-more listeners
    public static void loadFirstPage(PanOneFragment fragment, FragmentPanBinding binding, SmartRefreshLayout layout) {
        fragment.doLoadFirstPage(binding, layout);
    }

    public static void loadNextPage(PanOneFragment fragment, FragmentPanBinding binding, RefreshLayout layout) {
        fragment.doLoadNextPage(binding, layout);
    }

    /**
     * Each pair of input characters is looked up in a table string to give two 4-bit halves of one
     * byte. The bytes are then XOR-chained: the first with a fixed seed, and each later one with
     * the previous output and k. An odd trailing character is ignored.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                b[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte x = (byte) 0x2b;
            // With key 66, k is 0x42 ^ 0x44 = 0x06.
            byte k = (byte) (key ^ 0x44);
            x ^= b[0];
            b[0] = x;
            for (int i = 1; i < b.length; i++) {
                // Each output byte depends on every byte before it, so one wrong input byte
                // changes all the bytes that follow.
                x ^= b[i] ^ k;
                b[i] = x;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same scheme as stringDecrypt, with seed 0x20 and a fixed k of 40. A first byte 0x41 gives
     * 0x20^0x41 = 0x61, and a following 0x05 gives 0x61^0x05^0x28 = 0x4C.
     */
    public static String decryptRefreshString(String str) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                b[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte x = (byte) 0x20;
            byte k = (byte) 40;
            x ^= b[0];
            b[0] = x;
            for (int i = 1; i < b.length; i++) {
                x ^= b[i] ^ k;
                b[i] = x;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same scheme again, with seed 6 and k 88; it decodes the keys read from next-page responses.
     */
    public static String decryptLoadMoreString(String str) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                b[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte x = (byte) 6;
            byte k = (byte) 88;
            x ^= b[0];
            b[0] = x;
            for (int i = 1; i < b.length; i++) {
                x ^= b[i] ^ k;
                b[i] = x;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
