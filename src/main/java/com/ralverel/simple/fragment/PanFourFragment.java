/*
 * Shows a paged list of rows fetched from a remote API inside a pull-to-refresh layout. refresh
 * stores a query string and starts the layout's refresh, whose listener runs refreshData. Pulling
 * up runs loadMoreData, either directly or through handleRefresh. Both paths send the same
 * parameter map through a LayoutCallback and parse the JSON reply into a list of maps. Refresh
 * installs a new adapter, while load-more appends to the shared listmap and notifies that adapter,
 * so a successful refresh must come before any load-more can show rows.
 */
package com.ralverel.simple.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.PanTwoAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentPanBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import request.LayoutCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.HttpUtils;

public class PanFourFragment extends BaseFragment<FragmentPanBinding> {
    /**
     * Query sent with every request; refresh assigns it before the refresh listener reads it.
     */
    private String string;
    /**
     * Backs the current adapter, and load-more appends into this same list, so each refresh
     * reassigns it and detaches the older adapter's list.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest load-more batch; its size gives the range announced to the adapter.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Offset request parameter shared by both paths: reset to 1 on refresh and raised by 20 per
     * load-more, giving 1, 21, 41 and so on.
     */
    private int page = 1;

    public PanFourFragment(){
    }
    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, final FragmentPanBinding binding, final FragmentActivity mActivity) {
        binding.rv.setItemViewCacheSize(9999);
        Utils.applyInsetListener(binding.rv, 10);
        // Pull-down runs refreshData and pull-up runs loadMoreData, each getting the binding
        // passed in here.
        binding.srl.setOnRefreshListener(
                refreshLayout -> refreshData(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(
                refreshLayout -> loadMoreData(binding, refreshLayout));
    }

    public void refresh(String str){
        // Assigned before autoRefresh because the refresh listener builds its request from this
        // field; autoRefresh(0) starts it without delay.
        string = str;
        binding.srl.autoRefresh(0);
    }


    private void refreshData(FragmentPanBinding binding, RefreshLayout refreshLayout){
        // Reset so the next load-more continues from the first page.
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt(  "", 113), string);
        map.put(stringDecrypt(  "", 113), page);
        map.put(stringDecrypt(  "", 113), 20);
        map.put(stringDecrypt(  "", 113), stringDecrypt(  "", 113));
        map.put(stringDecrypt(  "", 113), stringDecrypt(  "", 113));
        map.put(stringDecrypt(  "", 113), false);
        LayoutCallback client = new LayoutCallback();
                client.apiName = stringDecrypt(  "", 113);
                client.params = GsonFactory.getSingletonGson().toJson(map);
                client.url = HttpUtils.getUrl(stringDecrypt(  "", 113)).url;
                // The WebView default user agent is sent so the request carries the same agent as
                // the device's browser.
                client.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                client.execute().enqueue(new BodyReader(2) {
                        @Override
                        public void onSuccess(int tag, Object response) {
                                String str = (String)response;
                                // Ended before parsing, so the spinner stops even when the body
                                // fails to parse.
                                binding.getRoot().finishRefresh(true);
                                try {
                                listmap.clear();
                                HashMap<String, Object> hashMap = GsonFactory.getSingletonGson().fromJson(str, new TypeToken<HashMap<String, Object>>(){}.getType());
                                // Gson returns the nested value as a generic map; writing it back
                                // to JSON and reading it again yields a typed HashMap. A missing
                                // key gives null, which serializes to "null" and parses back to
                                // null, so the next get throws a NullPointerException that the
                                // catch absorbs.
                                HashMap<String, Object> Pagination = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(hashMap.get(stringDecrypt( ""))), new TypeToken<HashMap<String, Object>>(){}.getType());
                                 listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(Pagination.get(stringDecrypt( ""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                // A fresh adapter per refresh wraps the new listmap, the list
                                // later load-more batches are appended to.
                                BaseAdapter adapter = new PanTwoAdapter(listmap);
                                    adapter.setOnItemClickListener((view, position, item) -> {
                                    });
                                binding.rv.setAdapter(adapter);
                                } catch (com.google.gson.JsonSyntaxException | java.lang.NullPointerException e) {
                                        e.printStackTrace();
                                }
                        }

                        @Override
                        public void onError(Exception error) {
                                // Reports failure to the layout; the shown list and page stay as
                                // they were.
                                binding.getRoot().finishRefresh(false);
                        }
                });
    }


    // Entry point of the list's load-more dispatcher
    public static void handleRefresh(PanFourFragment fragment, FragmentPanBinding binding, RefreshLayout refreshLayout) {
        // Runs the same path as a pull-up, so it advances page by 20 like one.
        fragment.loadMoreData(binding, refreshLayout);
    }

    private void loadMoreData(FragmentPanBinding binding, RefreshLayout refreshLayout) {
        // Raised before the request so the map carries the new offset, e.g. 1 becomes 21 after the
        // first refresh.
        page = page + 20;
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt(  "", 113), string);
        map.put(stringDecrypt(  "", 113), page);
        map.put(stringDecrypt(  "", 113), 20);
        map.put(stringDecrypt(  "", 113), stringDecrypt(  "", 113));
        map.put(stringDecrypt(  "", 113), stringDecrypt(  "", 113));
        map.put(stringDecrypt(  "", 113), false);
        LayoutCallback client = new LayoutCallback();
                client.apiName = stringDecrypt(  "", 113);
                client.params = GsonFactory.getSingletonGson().toJson(map);
                client.url = HttpUtils.getUrl(stringDecrypt(  "", 113)).url;
                client.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                client.execute().enqueue(new BodyReader(2) {
                        @Override
                        public void onSuccess(int tag, Object response) {
                                String str = (String)response;
                                // Stopped first so the footer spinner ends whatever the parsing
                                // outcome.
                                binding.getRoot().finishLoadMore(true);
                                try {
                                morelistmap.clear();
                                HashMap<String, Object> hashMap = GsonFactory.getSingletonGson().fromJson(str, new TypeToken<HashMap<String, Object>>(){}.getType());
                                HashMap<String, Object> Pagination = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(hashMap.get(moreStringDecrypt( ""))), new TypeToken<HashMap<String, Object>>(){}.getType());
                                 morelistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(Pagination.get(moreStringDecrypt( ""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                                // Appends into the list the current adapter already holds, so no
                                // new adapter is needed.
                                listmap.addAll(morelistmap);
                                // Range starts at the old size, e.g. 20 rows plus 20 new gives
                                // size 40, start 20, count 20; if no refresh has installed an
                                // adapter, getAdapter returns null and the exception is caught.
                                binding.rv.getAdapter().notifyItemRangeInserted(listmap.size()-morelistmap.size(), morelistmap.size());
                                } catch (com.google.gson.JsonSyntaxException | java.lang.NullPointerException e) {
                                        e.printStackTrace();
                                }
                        }

                        @Override
                        public void onError(Exception error) {
                                binding.getRoot().finishLoadMore(false);
                                // Rolled back so a retry asks for the same offset; a success whose
                                // body fails to parse keeps the advance.
                                page = page - 20;
                        }
                });
    }


    public static String stringDecrypt(String data, int key) {
        try {
            // Two characters make one byte, so an odd trailing character is dropped by the integer
            // division.
            int len = data.length() / 2;
            char[] dataChars = data.toCharArray();
            byte[] bytes = new byte[len];
            String high = "";
            String lower = "";
            for (int i = 0; i < len; ++i) {
                high = String.valueOf(dataChars[i * 2]);
                lower = String.valueOf(dataChars[i * 2 + 1]);
                // Position of the first character in the lookup alphabet gives the high four bits,
                // the second character's position the low four.
                byte high4 = (byte) ("".indexOf(high) << 4);
                byte lower4 = (byte) "".indexOf(lower);
                byte b = (byte) (high4 | lower4);
                bytes[i] = b;
            }
            byte key1 = (byte) 0x3e;
            // With key 113 this is 0x71 ^ 0x1c = 0x6d.
            byte key2 = (byte) (key ^ 0x1c);
            // Example: raw bytes 0x10, 0x20 become 0x10 ^ 0x3e = 0x2e, then 0x20 ^ 0x6d ^ 0x2e =
            // 0x63.
            bytes[0] = (byte) (bytes[0] ^ key1);
            for (int i = 1; i < len; ++i) {
                // Chains on the already-decoded previous byte, so bytes must be processed in order
                // from index 1.
                bytes[i] = (byte) (bytes[i] ^ key2 ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty input leaves len at 0, so bytes[0] throws and this empty result is returned
        // instead.
        return "";
    }

    /**
     * 解密字符串，并将解密后的字节数组转换为字符串输出
     *
     * @param data 要解密的数据
     * @return 解密后的字符串
     */
    public static String stringDecrypt(String data) {
        try {
            int len = data.length() / 2;
            char[] dataChars = data.toCharArray();
            byte[] bytes = new byte[len];
            String high = "";
            String lower = "";
            for (int i = 0; i < len; ++i) {
                high = String.valueOf(dataChars[i * 2]);
                lower = String.valueOf(dataChars[i * 2 + 1]);
                byte high4 = (byte) ("".indexOf(high) << 4);
                byte lower4 = (byte) "".indexOf(lower);
                byte b = (byte) (high4 | lower4);
                bytes[i] = b;
            }
            // Zero leaves the first byte unchanged, so only the chain step below alters the text.
            byte key1 = (byte) 0;
            byte key2 = (byte) 0x49;
            bytes[0] = (byte) (bytes[0] ^ key1);
            // Same chaining as the keyed version, with 0x49 in place of the key-derived byte.
            for (int i = 1; i < len; ++i) {
                bytes[i] = (byte) (bytes[i] ^ key2 ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 解密加载更多响应中使用的字符串
     *
     * @param data 要解密的数据
     * @return 解密后的字符串
     */
    public static String moreStringDecrypt(String data) {
        try {
            int len = data.length() / 2;
            char[] dataChars = data.toCharArray();
            byte[] bytes = new byte[len];
            String high = "";
            String lower = "";
            for (int i = 0; i < len; ++i) {
                high = String.valueOf(dataChars[i * 2]);
                lower = String.valueOf(dataChars[i * 2 + 1]);
                byte high4 = (byte) ("".indexOf(high) << 4);
                byte lower4 = (byte) "".indexOf(lower);
                byte b = (byte) (high4 | lower4);
                bytes[i] = b;
            }
            // Distinct first-byte and chain keys, so strings read by the load-more parser decode
            // differently from those of the other two decoders.
            byte key1 = (byte) 0x68;
            byte key2 = (byte) 13;
            bytes[0] = (byte) (bytes[0] ^ key1);
            for (int i = 1; i < len; ++i) {
                bytes[i] = (byte) (bytes[i] ^ key2 ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** What the shares' dialog dispatcher works on: this fragment, and the decoder of its keys. */
    public static class PanItemHandler {
        /**
         * Fragment this handler works on, fixed at construction.
         */
        public final PanFourFragment outer;

        public PanItemHandler(PanFourFragment outer) {
            this.outer = outer;
        }

        // Decodes a hex string whose bytes are XOR-chained with the salt 73 (first byte unchanged)
        public static String decodeText(String hex) {
            try {
                char[] chars = hex.toCharArray();
                // An odd trailing character is dropped, as in the other decoders.
                byte[] bytes = new byte[chars.length / 2];
                for (int i = 0; i < bytes.length; i++) {
                    // A character outside the lowercase hex alphabet yields index -1, which sets
                    // all high bits of the combined value, so uppercase input decodes to different
                    // bytes.
                    bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
                }
                for (int j = 1; j < bytes.length; j++) {
                    // Matches the chaining of stringDecrypt(String), XORing with the
                    // already-decoded previous byte.
                    bytes[j] = (byte) (bytes[j - 1] ^ bytes[j] ^ 73);
                }
                // The charset is fixed to UTF-8 here, so no charset lookup can fail.
                return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
