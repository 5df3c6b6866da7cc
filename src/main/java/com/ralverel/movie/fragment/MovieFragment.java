/*
 * Shows a paged list of movie entries in a three-column staggered grid, filled from JSON fetched
 * over HTTP. onInitView takes the request URL from the fragment arguments, wires the refresh and
 * load-more listeners and starts a refresh at once. startRefresh resets pageOffset to 0, puts it
 * into the URL and installs a fresh adapter over the parsed listmap. loadMore advances pageOffset
 * by 30, appends the next page to listmap and notifies only the inserted range, so it relies on a
 * refresh having set the adapter first. The JSON key and the URL placeholder come from the XOR
 * decoders below.
 */
package com.ralverel.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.LoadMoreItemDispatcher;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.movie.adapter.MovieItemAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentMovieBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieFragment extends BaseFragment<FragmentMovieBinding> {
    //刷新数据的集合
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    //加更数据的集合
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    //网络请求连接
    private String url;

    //刷新偏移
    private int pageOffset = 0;


    private void startRefresh(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        pageOffset = 0;
        HttpRequest2 httpRequest2 = new HttpRequest2();
        // The placeholder is the same decoded string that onInitView uses as the argument key, and
        // it is replaced by the offset, so a refresh always requests offset 0.
        httpRequest2.url = url.replace(stringDecrypt("", 15), String.valueOf(pageOffset));
        // The request carries the device's default WebView user agent, which needs the fragment's
        // context.
        httpRequest2.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        httpRequest2.execute().setCallback(new BodyReader(2) {
            @Override
            public void onSuccess(int statusCode, Object o) {
                String body = (String) o;
                // The refresh indicator is stopped before parsing, so it ends even when the body
                // cannot be parsed.
                binding.srl.finishRefresh(true);
                HashMap<String, Object> mMap;
                try {
                    // An empty body makes Gson return null, so mMap.get throws the
                    // NullPointerException caught below.
                    mMap = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {}.getType());

                    // The value under the decoded key is serialized back to JSON and parsed again
                    // as a list of maps, which replaces listmap with a new list.
                    listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(mMap.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new three-column vertical layout manager and a new adapter are set on
                    // every refresh.
                    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                    MovieItemAdapter movieItemAdapter = new MovieItemAdapter(listmap);
                    movieItemAdapter.setOnItemClickListener(new LoadMoreItemDispatcher(2, this));
                    binding.rv.setAdapter(movieItemAdapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // Each pair of characters becomes one byte, with the first character's index in the
            // lookup string as the high nibble and the second's as the low nibble. The bytes are
            // then chained: the first is XORed with 0x58, and each later byte with the previous
            // result and 65. For bytes 0x10, 0x20 this gives 0x48, then 0x48^0x20^0x41 = 0x29.
            public String decryptString(String sEncryptStr) {
                try {
                    int iLen = sEncryptStr.length() / 2;
                    final char[] chars = sEncryptStr.toCharArray();
                    byte[] baSrc = new byte[iLen];
                    for (int i = 0; i < iLen; i++) {
                        final int idx1 = i * 2;
                        baSrc[i] = (byte) (("".indexOf(chars[idx1]) << 4) | "".indexOf(chars[idx1 + 1]));
                    }
                    byte iKey = (byte) 65;
                    byte prev = (byte) (baSrc[0] ^ 0x58);
                    baSrc[0] = prev;
                    for (int j = 1; j < iLen; j++) {
                        prev = (byte) (prev ^ baSrc[j] ^ iKey);
                        baSrc[j] = prev;
                    }
                    return new String(baSrc, "");
                } catch (Exception e) {
                    // Any failure, such as an index or charset error, is printed and yields an
                    // empty string instead of propagating.
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request only marks the refresh as unsuccessful, and the current list
                // stays as it was.
                binding.srl.finishRefresh(false);
            }
        });
    }

    private void loadMore(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        pageOffset += 30;
        HttpRequest2 httpRequest2 = new HttpRequest2();
        httpRequest2.url = url.replace(stringDecrypt("", 15), String.valueOf(pageOffset));
        httpRequest2.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        httpRequest2.execute().setCallback(new BodyReader(2) {
            @Override
            public void onSuccess(int statusCode, Object o) {
                String body = (String) o;
                // The binding's root is the view that receives finishLoadMore, so the root is the
                // refresh layout itself.
                binding.getRoot().finishLoadMore(true);
                HashMap<String, Object> mMap;
                try {
                    morelistmap.clear();
                    mMap = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {}.getType());

                    morelistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(mMap.get(decryptString())), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    listmap.addAll(morelistmap);
                    // For 30 existing items and 30 new ones, listmap grows to 60 and the range
                    // starts at 60-30=30 with a count of 30. Without an adapter, requireNonNull
                    // throws, and that exception is caught below after the items were already
                    // appended.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }


            }

            // Decodes a fixed 16-character string into 8 bytes with the same pairing as above, but
            // it starts with XOR 0x0F and then chains with 17.
            public String decryptString() {
                try {
                    final char[] chars = "".toCharArray();
                    byte[] baSrc = new byte[8];
                    for (int i = 0; i < 8; i++) {
                        final int idx1 = i * 2;
                        baSrc[i] = (byte) (("".indexOf(chars[idx1]) << 4) | "".indexOf(chars[idx1 + 1]));
                    }
                    byte iKey = (byte) 17;
                    byte prev = (byte) (baSrc[0] ^ 0xf);
                    baSrc[0] = prev;
                    for (int j = 1; j < 8; j++) {
                        prev = (byte) (prev ^ baSrc[j] ^ iKey);
                        baSrc[j] = prev;
                    }
                    return new String(baSrc, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed page only ends load-more as unsuccessful.
                binding.getRoot().finishLoadMore(false);
            }
        });
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity activity) {
        //增大条目缓存
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 15));
        }
        binding.srl.setOnRefreshListener(refreshLayout -> startRefresh(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(binding, refreshLayout));
        // With a delay of 0, autoRefresh fires the refresh listener at once, and that runs
        // startRefresh.
        binding.srl.autoRefresh(0);
    }

    /**
     * The key is pwd^0x62, which is 0x6D for pwd 15. The first byte is XORed with 0x21, and each
     * later byte with the previous result and the key. For bytes 0x30, 0x40 this gives 0x11, then
     * 0x11^0x40^0x6D = 0x3C.
     */
    public static String stringDecrypt(String sEncryptStr, int pwd) {
        try {
            int iLen = sEncryptStr.length() / 2;
            final char[] chars = sEncryptStr.toCharArray();
            byte[] baSrc = new byte[iLen];
            for (int i = 0; i < iLen; i++) {
                final int idx1 = i * 2;
                baSrc[i] = (byte) (("".indexOf(chars[idx1]) << 4) | "".indexOf(chars[idx1 + 1]));
            }
            //逐字节与前一个结果及密钥异或
            byte iKey = (byte) (pwd ^ 0x62);
            byte prev = (byte) (baSrc[0] ^ 0x21);
            baSrc[0] = prev;
            for (int j = 1; j < iLen; j++) {
                prev = (byte) (prev ^ baSrc[j] ^ iKey);
                baSrc[j] = prev;
            }
            return new String(baSrc, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Left empty, because the first load is started by autoRefresh in onInitView.
     */
    @Override
    public void lazyLoad() {

    }
}
