/*
 * Shows a paged list fetched over HTTP with pull-to-refresh and load-more. Setup reads an id from
 * the arguments and triggers an immediate refresh; a refresh resets the page counter and requests
 * page 1 through CgwOneList1Fragment$2, which replaces the list and builds the adapter. Each
 * load-more bumps the counter, requests the next page and appends the rows to the same list,
 * notifying the adapter set by the last refresh. A load-more therefore relies on a refresh having
 * already installed an adapter.
 */
package com.ralverel.simple.hide.chiguawang;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentXjListBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;

public class CgwOneList1Fragment extends BaseFragment<FragmentXjListBinding> {
    /**
     * Taken from the fragment arguments and appended as the last part of every request URL.
     */
    String id;
    /**
     * Number of the last page requested; starts at 1 and rises by one on each load-more.
     */
    int ye = 1;

    /**
     * 基本数据List
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the rows of the most recent load-more page, used to compute where they were
     * inserted.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    private void getList(int page) {
        HttpRequest2 httpRequest = new HttpRequest2();
        // The URL is a base taken from the shared config map, then a fixed piece, the page number,
        // another fixed piece and the id.
        httpRequest.url = FirstActivity.config.get(stringDecrypt("", 35))+stringDecrypt("", 35)+page+ stringDecrypt("", 35)+id;
        httpRequest.send().enqueue(new CgwOneList1Fragment$2(this));
    }
    private void getMoreList(int page) {
        HttpRequest2 httpRequest = new HttpRequest2();
        httpRequest.url = FirstActivity.config.get(stringDecrypt("", 35))+stringDecrypt("", 35)+page+ stringDecrypt("", 35)+id;
        httpRequest.send().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                String t = (String) body;
                binding.srl.finishLoadMore(true);
                try {
                    HashMap<String, Object> h = GsonFactory.getSingletonGson().fromJson(t, new CgwOneList1Fragment$2$1().getType());
                    HashMap<String, Object> h1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(h.get(decryptString(""))), new CgwOneList1Fragment$2$2().getType());
                    ArrayList<HashMap<String, Object>> lm = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(h1.get(decryptString(""))), new CgwOneList1Fragment$2$3().getType());
                    // A missing array gives null here, and addAll(null) on the next line throws a
                    // NullPointerException that the catch handles.
                    listmap1 = lm;
                    listmap.addAll(listmap1);
                    // The new rows start at the old size: with 20 rows and 10 added, size is 30,
                    // so rows 20 to 29 are reported. With no adapter yet, requireNonNull throws
                    // after addAll, and the catch handles it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(),listmap1.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            public static String decryptString(String hexString) {
                try {
                    String key = "";
                    byte[] data = new byte[hexString.length() / 2];
                    char[] arrayOfChar = hexString.toCharArray();
                    for (int i = 0; i < data.length; i++) {
                        data[i] = (byte) ((key.indexOf(arrayOfChar[(i * 2)]) << 4) | key.indexOf(arrayOfChar[((i * 2) + 1)]));
                    }
                    // Same chain as the other decoders, but with its own key and start value.
                    byte xorKey = (byte) 32;
                    byte preValue = (byte) (0x44 ^ data[0]);
                    data[0] = preValue;
                    for (int i = 1; i < data.length; i++) {
                        preValue = (byte) (preValue ^ data[i] ^ xorKey);
                        data[i] = preValue;
                    }
                    return new String(data, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.srl.finishLoadMore(false);
            }
        });
    }

    public static String stringDecrypt(String hexString, int seed) {
        try {
            String key = "";
            byte[] data = new byte[hexString.length() / 2];
            char[] arrayOfChar = hexString.toCharArray();
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ((key.indexOf(arrayOfChar[(i * 2)]) << 4) | key.indexOf(arrayOfChar[((i * 2) + 1)]));
            }
            // Every call here passes seed 35, so the key is 35 ^ 12 = 47.
            byte xorKey = (byte) (seed ^ 0xc);
            byte preValue = (byte) (0x77 ^ data[0]);
            data[0] = preValue;
            for (int i = 1; i < data.length; i++) {
                preValue = (byte) (preValue ^ data[i] ^ xorKey);
                data[i] = preValue;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static access to the private list for the response handler CgwOneList1Fragment$2.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(CgwOneList1Fragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(CgwOneList1Fragment fragment, ArrayList<HashMap<String, Object>> listmap) {
        fragment.listmap = listmap;
    }

    /**
     * Left empty; loading starts from onInitView through autoRefresh instead.
     */
    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentXjListBinding binding, FragmentActivity mainActivity) {
        // A cache this large keeps nearly every row view alive instead of recycling it.
        binding.rv.setItemViewCacheSize(9999);
        if (this.getArguments()!=null) {
            id = this.getArguments().getString(stringDecrypt("", 35));
        }
        binding.srl.setOnRefreshListener(this::refreshList);
        binding.srl.setOnLoadMoreListener(this::loadMoreList);
        // Fires the refresh listener at once, so the first page loads as soon as the view is set
        // up.
        binding.srl.autoRefresh(0);
    }
    private void refreshList(RefreshLayout refreshLayout) {
        // Resetting the counter makes the next load-more ask for page 2.
        ye = 1;
        getList(1);
    }

    private void loadMoreList(RefreshLayout refreshLayout) {
        // The counter rises before the request whether or not the previous load-more succeeded.
        ye = ye+1;
        getMoreList(ye);
    }
}
