/*
 * Shows a paged list of posts in a RecyclerView that supports pull-to-refresh and load-more. The
 * fragment arguments hold a JSON list of categories, and the first category's fields are sent with
 * every request. A refresh requests page 1, decrypts and parses the reply, and installs a new
 * adapter. A load-more requests the next page, appends it to listmap and notifies only the
 * inserted range. The page counter ye and the list fields are shared between the two paths, so a
 * load-more relies on an adapter that an earlier successful refresh has set.
 */
package com.ralverel.simple.hide.chiguawang;

import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.MainActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentXjListBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.listener.ActionHandler;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.HttpUtils;

import request.RequestBuilder;

public class CgwOneListFragment extends BaseFragment<FragmentXjListBinding> {
    /**
     * Starts as the argument JSON read in onInitView, and each successful fetch overwrites it with
     * the decrypted reply text.
     */
    String data;

    @Override
    public void lazyLoad() {

    }

    /**
     * The current page number. doRefresh sets it to 1, and doLoadMore increments it before each
     * request, so the first load-more asks for page 2.
     */
    int ye = 1;
    /**
     * The rows shown by the adapter. A refresh replaces this list, and a load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    // The categories this list was opened with; listmap holds the posts once a page has loaded
    private ArrayList<HashMap<String, Object>> categories = new ArrayList<>();

    /**
     * Static entry point that the load-more listener in onInitView uses to reach the private
     * doLoadMore.
     */
    public static void loadMoreItems(CgwOneListFragment target, RefreshLayout refreshLayout) {
        target.doLoadMore(refreshLayout);
    }

    /**
     * Resets paging so later load-mores continue from page 2. The layout argument is not used
     * here, because getList closes the refresh itself.
     */
    private void doRefresh(RefreshLayout refreshLayout) {
        ye = 1;

        getList(ye);
    }

    // Decodes a hex string whose bytes are chained with XOR
    public static String stringDecrypt(String src, int key) {
        try {
            // Two characters make one byte, so an odd trailing character is dropped.
            int length = src.length() / 2;
            char[] hexData = src.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // The high nibble is the first character's lookup position shifted left four bits,
                // and it is ORed with the second character's position.
                int highNibble = "".indexOf(hexData[pos]) << 4;
                int lowNibble = "".indexOf(hexData[pos + 1]);
                data[i] = (byte) (highNibble | lowNibble);
            }

            // With the key 55 used throughout this class, k is 0x37 ^ 0x65 = 0x52.
            byte k = (byte) (key ^ 0x65);
            // The first byte is XORed with a fixed 92 instead of k. For example, an input byte of
            // 0x10 gives 0x10 ^ 0x5C = 0x4C.
            byte prev = (byte) (data[0] ^ 92);
            data[0] = prev;

            // Each output byte depends on the previous decoded byte, so the bytes must be decoded
            // in order. Continuing the example, a next byte of 0x20 gives 0x4C ^ 0x20 ^ 0x52 =
            // 0x3E.
            for (int i = 1; i < length; i++) {
                byte current = data[i];
                byte decrypted = (byte) (prev ^ current ^ k);
                data[i] = decrypted;
                prev = decrypted;
            }

            return new String(data, "");
        } catch (Exception e) {
            // Any exception, including indexing an empty input, prints a trace and yields an empty
            // string instead of propagating.
            e.printStackTrace();
            return "";
        }
    }

    // The categories this list was opened with; the item dispatcher reads the first one's ids
    public static ArrayList<HashMap<String, Object>> getItems(CgwOneListFragment target) {
        return target.categories;
    }

    /**
     * Static entry point for the refresh listener, which also receives the layout cast to
     * SmartRefreshLayout.
     */
    public static void refreshFirstPage(CgwOneListFragment target, SmartRefreshLayout refreshLayout) {
        target.doRefresh(refreshLayout);
    }

    private void doLoadMore(RefreshLayout refreshLayout) {
        ye += 1;

        getMoreList(ye);
    }

    /**
     * Holds only the page most recently fetched by load-more, and its size is used to compute the
     * inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    /**
     * Reads categories.get(0), so it throws outside any handler when categories is null or empty.
     * The params map is sent as a JSON body, and the headers include the shared
     * MainActivity.cgw_token.
     */
    private void getList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(stringDecrypt("", 55), String.valueOf(categories.get(0).get(stringDecrypt("", 55))));
        params.put(stringDecrypt("", 55), categories.get(0).get(stringDecrypt("", 55)));

        params.put(stringDecrypt("", 55), stringDecrypt("", 55));
        // The page argument is the value of ye chosen by doRefresh.
        params.put(stringDecrypt("", 55), page);
        params.put(stringDecrypt("", 55), 1);
        params.put(stringDecrypt("", 55), 20);

        params.put(stringDecrypt("", 55), stringDecrypt("", 55));

        RequestBuilder req = new RequestBuilder();
        req.url = stringDecrypt("", 55);

        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), MainActivity.cgw_token);
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.body = GsonFactory.getSingletonGson().toJson(params);
        req.endpoint = HttpUtils.resolve(stringDecrypt("", 55));

        req.build().enqueue(new BodyReader(2) {
            @Override
            public final void onSuccess(int code, Object result) {
                String response = (String) result;
                // The spinner is closed before parsing, so it stops even when decryption or
                // parsing fails below.
                binding.srl.finishRefresh(true);

                try {
                    byte[] keyBytes = Base64.decode(hexXorDecode(""), Base64.DEFAULT);
                    byte[] ivBytes = Base64.decode(hexXorDecode(""), Base64.DEFAULT);
                    FragmentActivity activity = context;
                    // Only the text between two markers in the reply is decrypted, using the
                    // Base64-decoded key and IV.
                    data = CgwActivity.decrypt(Utils.substringBetween(response, hexXorDecode(""), hexXorDecode("")), keyBytes, ivBytes);
                    HashMap<String, Object> responseMap = GsonFactory.getSingletonGson().fromJson(data, new RefreshResponseMapToken().getType());
                    // The nested value is serialized back to JSON and parsed again, so that Gson
                    // produces a typed HashMap and then an ArrayList.
                    HashMap<String, Object> dataMap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(responseMap.get(hexXorDecode(""))), new RefreshDataMapToken().getType());
                    listmap = (ArrayList<HashMap<String, Object>>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(dataMap.get(hexXorDecode(""))), new RefreshDataListToken().getType());
                    // A fresh adapter is built on every refresh, so rows from earlier pages are
                    // dropped.
                    BaseAdapter adapter = new CgwOneListAdapter(listmap);
                    adapter.setOnItemClickListener(new ActionHandler(9, new CgwOneListFragment$3(CgwOneListFragment.this)));
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception e) {
                binding.srl.finishRefresh(false);
            }
        });
    }

    // Decodes a hex string whose bytes are chained with XOR (refresh response)
    private static String hexXorDecode(String src) {
        // Uses the same chained-XOR scheme as stringDecrypt, but with the fixed constants 28 and
        // 68, so these strings decode correctly only through this method.
        try {
            int length = src.length() / 2;
            char[] hexChars = src.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int highNibble = "".indexOf(hexChars[pos]) << 4;
                int lowNibble = "".indexOf(hexChars[pos + 1]);
                data[i] = (byte) (highNibble | lowNibble);
            }

            byte xorKey = (byte) 28;
            byte prev = (byte) (data[0] ^ 68);
            data[0] = prev;

            for (int i = 1; i < length; i++) {
                byte currentByte = data[i];
                byte newByte = (byte) (prev ^ currentByte ^ xorKey);
                data[i] = newByte;
                prev = newByte;
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes a hex string whose bytes are chained with XOR (load-more response)
    private static String hexXorDecodeLoadMore(String src) {
        // The same scheme again, with the constants 62 and 10, used only for the load-more reply.
        try {
            int length = src.length() / 2;
            char[] hexChars = src.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int highNibble = "".indexOf(hexChars[pos]) << 4;
                int lowNibble = "".indexOf(hexChars[pos + 1]);
                data[i] = (byte) (highNibble | lowNibble);
            }

            byte xorKey = (byte) 62;
            byte prev = (byte) (data[0] ^ 10);
            data[0] = prev;

            for (int i = 1; i < length; i++) {
                byte currentByte = data[i];
                byte newByte = (byte) (prev ^ currentByte ^ xorKey);
                data[i] = newByte;
                prev = newByte;
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the same request as getList. Only the page differs, and it comes from doLoadMore.
     */
    private void getMoreList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(stringDecrypt("", 55), String.valueOf(categories.get(0).get(stringDecrypt("", 55))));
        params.put(stringDecrypt("", 55), categories.get(0).get(stringDecrypt("", 55)));
        params.put(stringDecrypt("", 55), stringDecrypt("", 55));
        params.put(stringDecrypt("", 55), page);
        params.put(stringDecrypt("", 55), 1);
        params.put(stringDecrypt("", 55), 20);
        params.put(stringDecrypt("", 55), stringDecrypt("", 55));

        RequestBuilder req = new RequestBuilder();
        req.url = stringDecrypt("", 55);

        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), MainActivity.cgw_token);
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.addParam(stringDecrypt("", 55), stringDecrypt("", 55));
        req.body = GsonFactory.getSingletonGson().toJson(params);
        req.endpoint = HttpUtils.resolve(stringDecrypt("", 55));

        req.build().enqueue(new BodyReader(2) {
            @Override
            public final void onSuccess(int code, Object result) {
                String response = (String) result;
                binding.srl.finishLoadMore(true);

                try {
                    byte[] keyBytes = Base64.decode(hexXorDecodeLoadMore(""), Base64.DEFAULT);
                    byte[] ivBytes = Base64.decode(hexXorDecodeLoadMore(""), Base64.DEFAULT);
                    FragmentActivity activity = context;
                    data = CgwActivity.decrypt(Utils.substringBetween(response, hexXorDecodeLoadMore(""), hexXorDecodeLoadMore("")), keyBytes, ivBytes);
                    HashMap<String, Object> responseMap = GsonFactory.getSingletonGson().fromJson(data, new LoadMoreResponseMapToken().getType());
                    HashMap<String, Object> dataMap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(responseMap.get(hexXorDecodeLoadMore(""))), new LoadMoreDataMapToken().getType());
                    listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(dataMap.get(hexXorDecodeLoadMore(""))), new LoadMoreDataListToken().getType());
                    // New rows are appended after the existing ones.
                    listmap.addAll(listmap1);
                    RecyclerView.Adapter adapter = binding.rv.getAdapter();

                    // For example, 20 existing rows and 20 new rows give a size of 40, so the
                    // range starts at 40 - 20 = 20 with a count of 20. If no refresh has installed
                    // an adapter yet, requireNonNull throws and the catch below handles it.
                    Objects.requireNonNull(adapter).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                } catch (JsonSyntaxException | NullPointerException ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception e) {
                binding.srl.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentXjListBinding binding, FragmentActivity activity) {
        // A very large view cache keeps item views from being recycled.
        binding.rv.setItemViewCacheSize(9999);

        if (getArguments() != null) {
            // Without arguments, data stays null.
            data = getArguments().getString(stringDecrypt("", 55));
        }
        // Both fields start as the same list. A later refresh points listmap at a new list, but
        // categories keeps the request parameters.
        listmap = categories = GsonFactory.getSingletonGson().fromJson(data, new ListMapToken().getType());
        binding.srl.setOnRefreshListener(refreshLayout -> {
            CgwOneListFragment.refreshFirstPage(CgwOneListFragment.this, ((SmartRefreshLayout) refreshLayout));
        });
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            CgwOneListFragment.loadMoreItems(CgwOneListFragment.this, refreshLayout);
        });
        // Starts a refresh with no delay, which runs the refresh listener and fetches page 1.
        binding.srl.autoRefresh(0);

    }

    /**
     * Static accessors let other classes read or replace the two list fields of a given fragment
     * instance.
     */
    public static ArrayList getListmap1(CgwOneListFragment fragment) {
        return fragment.listmap1;
    }

    public static void setListmap(CgwOneListFragment fragment, ArrayList arrayList) {
        fragment.listmap = arrayList;
    }

    public static ArrayList getListmap(CgwOneListFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap1(CgwOneListFragment fragment, ArrayList arrayList) {
        fragment.listmap1 = arrayList;
    }
}
