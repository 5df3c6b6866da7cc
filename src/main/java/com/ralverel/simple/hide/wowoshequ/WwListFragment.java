/*
 * Shows a paged list of items fetched from a remote service, with pull-to-refresh and load-more.
 * When the view is set up, onInitView reads `id` from the arguments and calls `autoRefresh`, which
 * fires the refresh listener. Refresh resets `page` to 1 and calls `getList`, which builds a new
 * adapter over `listmap`. Load-more increments `page` and calls `getMoreList`, which appends the
 * next page to `listmap` and notifies the existing adapter. Request keys, the URL and the service
 * name are decoded at runtime by `stringDecrypt`.
 */
package com.ralverel.simple.hide.wowoshequ;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentWwListBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import request.LayoutCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.HttpUtils;

public class WwListFragment extends BaseFragment<FragmentWwListBinding> {
    /**
     * Current page number: refresh resets it to 1, load-more raises it before requesting, and a
     * failed load-more lowers it again.
     */
    int page = 1;
    /**
     * Read from the fragment arguments in onInitView and sent with every list request.
     */
    String id = "";

    /**
     * Rows on screen: replaced on each successful refresh and extended by each successful
     * load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * The page most recently fetched by load-more; its size gives the count of rows inserted.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();



    private void getList(int page) {

        HashMap<String, Object> params = new HashMap<>();
        // Each body key is decoded with seed 74. The values are the list id, the requested page
        // and the constant 1.
        params.put(stringDecrypt("", 74), id);
        params.put(stringDecrypt("", 74), page);
        params.put(stringDecrypt("", 74), 1);



        var post = new LayoutCallback();
        post.url = stringDecrypt("", 74);
        post.body = GsonFactory.getSingletonGson().toJson(params);
        post.service = HttpUtils.create(stringDecrypt("", 74));
        post.send().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object data) {
                String response = (String) data;
                // The refresh indicator is stopped before parsing, so it stops even if the
                // response fails to parse.
                binding.srl.finishRefresh(true);
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                HashMap<String, Object> map = (HashMap<String, Object>) GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // The value under the decoded key is serialized back to JSON and parsed again,
                // turning Gson's untyped result into a list of string-keyed maps.
                listmap = (ArrayList<HashMap<String, Object>>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decodeKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                // Each refresh builds a fresh adapter over the new list, replacing every old row
                // instead of diffing.
                WwOneListAdapter adaper = new WwOneListAdapter(listmap);
                adaper.setOnItemClickListener((v, position, item) -> {
                });
                binding.rv.setAdapter(adaper);

            }

            @Override
            public void onFailure(Exception data) {
                // Only the indicator is reset; `page` needs no rollback because refresh always
                // requests page 1.
                binding.srl.finishRefresh(false);
            }

            // Decodes the key of the list entry in the response
            private String decodeKey(String encrypted) {
                try {
                    String chars = "";
                    int length = encrypted.length() / 2;
                    char[] data = encrypted.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        // Each pair of characters gives one byte: the first character's position
                        // in the alphabet is the high nibble, the second's is the low nibble.
                        bytes[i] = (byte) ((chars.indexOf(data[i * 2]) << 4) | chars.indexOf(data[i * 2 + 1]));
                    }
                    byte key = (byte) 33;
                    // Chained XOR: the first byte is XORed with 0x36, then each later byte with
                    // the previously decoded byte and the key 33.
                    byte prev = (byte) (bytes[0] ^ 0x36);
                    bytes[0] = prev;
                    for (int i = 1; i < length; i++) {
                        prev = (byte) (bytes[i] ^ prev ^ key);
                        bytes[i] = prev;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });

    }





    /**
     * Sends the same request as getList for the given page, but appends the result to the rows
     * already shown.
     */
    private void getMoreList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(stringDecrypt("", 74), id);
        params.put(stringDecrypt("", 74), page);
        params.put(stringDecrypt("", 74), 1);



        var post = new LayoutCallback();
        post.url = stringDecrypt("", 74);
        post.body = GsonFactory.getSingletonGson().toJson(params);
        post.service = HttpUtils.create(stringDecrypt("", 74));
        post.send().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object data) {
                String response = (String) data;
                binding.srl.finishLoadMore(true);
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                HashMap<String, Object> map = (HashMap<String, Object>) GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // Decode the key of the list entry in the response
                String listKey;
                try {
                    String chars = "";
                    char[] encrypted = "".toCharArray();
                    // The key is decoded inline with a fixed length of four bytes, using the same
                    // chained XOR with 0x52 and key 99.
                    byte[] bytes = new byte[4];
                    for (int i = 0; i < 4; i++) {
                        bytes[i] = (byte) ((chars.indexOf(encrypted[i * 2]) << 4) | chars.indexOf(encrypted[i * 2 + 1]));
                    }
                    byte key = (byte) 99;
                    byte prev = (byte) (bytes[0] ^ 0x52);
                    bytes[0] = prev;
                    for (int i = 1; i < 4; i++) {
                        prev = (byte) (bytes[i] ^ prev ^ key);
                        bytes[i] = prev;
                    }
                    listKey = new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    listKey = "";
                }
                listmap1 = (ArrayList<HashMap<String, Object>>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(listKey)), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                listmap.addAll(listmap1);
                // The insert starts at the old size: with 20 rows shown and 10 fetched,
                // listmap.size() is 30, so the start is 20 and the count is 10. getList must have
                // set an adapter first, or requireNonNull throws.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());

            }

            @Override
            public void onFailure(Exception data) {
                binding.srl.finishLoadMore(false);
                // Undoes the increment from loadMorePage, so the next load-more asks for the same
                // page again.
                WwListFragment.this.page--;
            }
        });

    }


    // Entry points of the list's refresh dispatchers
    public static void triggerRefresh(WwListFragment fragment, RefreshLayout refreshLayout) {
        fragment.refreshFirstPage(refreshLayout);
    }

    public static void onLoadMore(WwListFragment fragment, RefreshLayout refreshLayout) {
        fragment.loadMorePage(refreshLayout);
    }

    private void refreshFirstPage(RefreshLayout refreshLayout) {
        page = 1;
        getList(1);
    }

    private void loadMorePage(RefreshLayout refreshLayout) {
        // The page is raised before the request; onFailure lowers it again if the request fails.
        page++;
        getMoreList(page);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWwListBinding binding, FragmentActivity activity) {

        // A very large view cache keeps off-screen rows built instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);


        if (getArguments() != null) {
            // The list id is read from the arguments under a key decoded with seed 74; without
            // arguments it stays empty.
            id = getArguments().getString(stringDecrypt("", 74));

        }


        binding.srl.setOnRefreshListener(refreshLayout -> refreshFirstPage(refreshLayout));

        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMorePage(refreshLayout));

        // Starts a refresh with no delay, which fires the refresh listener and loads page 1.
        binding.srl.autoRefresh(0);

    }

    @Override
    public void lazyLoad() {

    }


    /**
     * Decodes hex-like pairs with the same chained XOR as decodeKey, but with key seed ^ 0x34 and
     * 0x75 for the first byte; seed 74 gives 0x4A ^ 0x34 = 0x7E (126). Any exception returns an
     * empty string.
     */
    public static String stringDecrypt(String encrypted, int seed) {
        try {
            String chars = "";
            int length = encrypted.length() / 2;
            char[] data = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ((chars.indexOf(data[i * 2]) << 4) | chars.indexOf(data[i * 2 + 1]));
            }
            byte key = (byte) (seed ^ 0x34);
            byte prev = (byte) (bytes[0] ^ 0x75);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ key);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }



}
