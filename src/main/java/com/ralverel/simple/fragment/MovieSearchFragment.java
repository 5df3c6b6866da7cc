/*
 * Shows paged search results in a three-column staggered grid that is driven by a pull-to-refresh
 * layout. onInitView reads the base address and the query from the fragment arguments, then starts
 * a refresh. A refresh fetches page 1 and installs a new adapter over listmap. A load-more fetches
 * the next page and appends it to that same list through the existing adapter. The page counter ye
 * is shared by both paths and is stepped back when a load-more fails, and refresh(String) swaps
 * the query and restarts from page 1.
 */
package com.ralverel.simple.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.MovieOneAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentMovieBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {
    /**
     * Backing list given to the adapter on refresh; load-more appends to it in place so the
     * adapter sees the new rows.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String url;
    private String string;
    /**
     * Current page number: reset to 1 by a refresh and raised before each load-more request.
     */
    private int ye = 1;
    /**
     * Rows of the latest load-more page, used to work out where the inserted range starts.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();


    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle bundle, FragmentMovieBinding binding, FragmentActivity fragment) {
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments()!=null) {
            // Both values are read under keys built by stringDecrypt; without arguments the fields
            // stay null.
            url = getArguments().getString(stringDecrypt("",39));
            string = getArguments().getString(stringDecrypt("",39));
        }
        Utils.applyInsetListener(binding.rv, 15);

        binding.srl.setOnRefreshListener(refreshLayout -> doReloadFirstPage(binding,refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> doLoadNextPage(binding,refreshLayout));
        // A zero delay starts the refresh at once, which fires doReloadFirstPage through the
        // listener above.
        binding.srl.autoRefresh(0);

    }


    private void doReloadFirstPage(FragmentMovieBinding binding,RefreshLayout refreshLayout) {
        ye = 1;
        HttpRequest2 request = new HttpRequest2();
        // The address is the base url, a decoded separator, the query, a second decoded separator
        // and the page number, which is always 1 here.
        request.url = url+stringDecrypt("",39)+string+stringDecrypt("",39)+ye;
        request.getCallback().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object future) {
                binding.getRoot().finishRefresh(true);
                try {
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) future, new RefreshMapTypeToken().getType());
                    // The list under a decoded key is re-serialised and parsed again as typed
                    // rows; a malformed body raises JsonSyntaxException, which is only printed,
                    // leaving the earlier grid in place.
                    listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new RefreshListTypeToken().getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // Each refresh installs a new layout manager and adapter, and load-more relies
                    // on this adapter being present and wrapping listmap.
                    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                    BaseAdapter adapter = new MovieOneAdapter(listmap);
                    adapter.setOnItemClickListener((view, position, data) -> {
                    });
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(Exception e) {
                // A failed refresh only stops the indicator; ye stays 1 and the grid keeps its
                // previous rows.
                binding.getRoot().finishRefresh(false);
            }
        });

    }

    private void doLoadNextPage(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        // Raised before building the address so the request targets the next page; onFailure steps
        // it back.
        ye++;
        HttpRequest2 request = new HttpRequest2();
        request.url = url+stringDecrypt("",39)+string+stringDecrypt("",39)+ye;
        // Only load-more requests carry the WebView default User-Agent header.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.getCallback().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object future) {
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap.clear();
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) future, new LoadMoreMapTypeToken().getType());
                    morelistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptConstant())), new LoadMoreListTypeToken().getType());
                    listmap.addAll(morelistmap);
                    // Example: with 30 rows shown and 20 new rows, listmap grows to 50 and 20
                    // items are inserted from position 30; with no adapter yet, requireNonNull
                    // throws and the catch below handles it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted((listmap.size()-morelistmap.size()), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishLoadMore(false);
                // Stepping back means the next load-more asks for the same page again.
                ye--;
            }
        });
    }

    /**
     * Reads the input two characters at a time, looking each one up in a character table as a high
     * and a low nibble. It XORs the first byte with a fixed mask and every later byte with the
     * already decoded byte before it and with a key byte. Any failure, including an unsupported
     * charset name, is printed and yields an empty result. For key 39 the key byte is 39 ^ 0x53 =
     * 116. Odd-length input drops its last character.
     */
    public static  String stringDecrypt(String encrypted, int key) {
        try {
            // 将输入的字符串转换为字节数组
            byte[] bytes = new byte[encrypted.length() / 2];
            char[] chars = encrypted.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) |
                        "".indexOf(chars[2 * i + 1]));
            }

            // 使用动态加密密钥对字节数组进行解密
            byte keyByte = 0;//全局密钥
            keyByte = (byte) (keyByte ^ (byte) (key ^ 0x53));//动态密钥
            bytes[0] = (byte) (bytes[0] ^ 0x79);//首字符串密钥
            // Because each byte is XORed with the decoded byte before it, one wrong byte corrupts
            // every byte after it.
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keyByte);//其他密钥
            }

            // 将字节数组转换为字符串并返回
            return new String(bytes, "");//字符编码
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 使用固定密钥解密字符串
    private static String decryptString(String encrypted) {
        try {
            // Same decoding as stringDecrypt, but with the fixed key byte 98 and the first-byte
            // mask 7.
            byte[] bytes = new byte[encrypted.length() / 2];
            char[] chars = encrypted.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) |
                        "".indexOf(chars[2 * i + 1]));
            }

            byte keyByte = (byte) 98;
            bytes[0] = (byte) (bytes[0] ^ 7);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keyByte);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 解密内置的四字节常量
    private static String decryptConstant() {
        try {
            char[] chars = "".toCharArray();
            // Always decodes exactly four bytes from eight table characters, with the key byte 116
            // and the first-byte mask 0x23; too few characters throws, and the catch handles it.
            byte[] bytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                bytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) |
                        "".indexOf(chars[2 * i + 1]));
            }

            byte keyByte = (byte) 116;
            bytes[0] = (byte) (bytes[0] ^ 0x23);
            for (int i = 1; i < 4; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keyByte);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Sets the new query and restarts from page 1 through the refresh listener; binding must
     * already exist, so this works only after onInitView.
     */
    public void refresh(String str){
        string=str;
        binding.srl.autoRefresh(0);
    }

}
