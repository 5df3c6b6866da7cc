/*
 * Shows a list fetched from a server in a RecyclerView inside a pull-to-refresh layout, twenty
 * entries at a time. A caller passes a query to refresh, which stores it and triggers the layout's
 * refresh. That fires the listener registered in onInitView, so onInitView must run first, and the
 * listener calls refreshPage. refreshPage resets the position counter ye, posts a JSON body built
 * from the query and ye, and on success replaces listmap and installs a fresh PanTwoAdapter.
 * loadMorePage advances ye, posts the same body shape, appends the new entries to listmap and
 * notifies the existing adapter, rolling ye back if the request fails.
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
import com.ralverel.simple.adapter.PanTwoAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentPanBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import listener.ItemClickListener;
import net.HttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import request.PostRequest;

public class PanTwoFragment extends BaseFragment<FragmentPanBinding> {
	// Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from the given number.
	public static String stringDecrypt(String str, int key) {
        try {
            // Two characters form one byte, so an odd trailing character is ignored: a length of 7
            // gives 3 bytes.
            int l = str.length() / 2;
            char[] cs = str.toCharArray();
            byte[] b = new byte[l];
            for (int i = 0; i < l; i++) {
                // Each character's position in the lookup string is one nibble, and the first
                // character of each pair is shifted into the high four bits.
                b[i] = (byte) ((("".indexOf(cs[i * 2]) << 4) | "".indexOf(cs[i * 2 + 1])) & 0xff);
            }
            // With the key 69 used throughout this class, key1 is 69 ^ 35 = 102.
            byte key1 = (byte) (key ^ 35);
            b[0] = (byte) (b[0] ^ 0x0a);
            // Each byte is XORed with the already decoded byte before it and with key1, so
            // decoding must run front to back and one wrong byte corrupts every byte after it.
            for (int i = 1; i < l; i++) {
                b[i] = (byte) (b[i] ^ b[i - 1] ^ key1);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
	/**
	 * Query set by refresh and sent with every page request.
	 */
	private String string;
    /**
     * Rows backing the current adapter; refresh replaces them and load more appends to them.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String,Object>> morelistmap = new ArrayList<>();
    /**
     * Position counter sent with each request: 1 for the first page, then 21, 41 and so on as
     * loadMorePage adds the page size of 20.
     */
    private int ye = 1;

    /**
     * Nothing loads here; data arrives only after refresh is called.
     */
    @Override
    public void lazyLoad() {
        
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPanBinding binding, FragmentActivity activity) {
        // A cache this large keeps nearly every off-screen row view built, trading memory for no
        // rebinding while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        Utils.applyInsetListener(binding.rv, 10);
        binding.srl.setOnRefreshListener(refreshLayout -> refreshPage(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMorePage(binding, refreshLayout));
    }
    public void refresh(String string){
        this.string = string;
        // Refreshing with no delay fires the listener set in onInitView, so the request goes out
        // through refreshPage.
        binding.srl.autoRefresh(0);
    }
    private void refreshPage(FragmentPanBinding binding, RefreshLayout refreshLayout) {
        // Resetting ye here means a refresh always starts from the first page, whatever load-more
        // calls came before.
        ye = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt("",69),this.string);
        map.put(stringDecrypt("",69),this.ye);
        // 20 is the page size, and loadMorePage advances ye by the same amount, so the two must
        // change together.
        map.put(stringDecrypt("",69),20);
        map.put(stringDecrypt("",69),stringDecrypt("",69));
        map.put(stringDecrypt("",69),stringDecrypt("",69));
        map.put(stringDecrypt("",69),false);

        PostRequest request = new PostRequest();
        request.url = stringDecrypt("",69);
        request.body = GsonFactory.getSingletonGson().toJson(map);
        request.cookie=HttpUtils.getCookie(stringDecrypt("",69));
        // Sends the same User-Agent string as the device's WebView.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object result) {
                String s = (String) result;
                // The refresh indicator stops before parsing, so it ends even when the body fails
                // to parse.
                binding.getRoot().finishRefresh(true);
                try {
                    // The adapter is rebuilt below, so the old rows are dropped first.
                    listmap.clear();
                    HashMap<String, Object> root = GsonFactory.getSingletonGson().fromJson(s,new TypeToken<HashMap<String,Object>>(){}.getType());
                    // Serialising the nested value back to JSON and parsing it again turns Gson's
                    // generic map into a HashMap; if the key is missing the result is null and the
                    // next get throws.
                    HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(root.get(decodeRefreshKey(""))),new TypeToken<HashMap<String,Object>>(){}.getType());
                    listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data.get(decodeRefreshKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Animates the swap to the new adapter.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    PanTwoAdapter adapter = new PanTwoAdapter(listmap);
                    adapter.setOnItemClickListener(new ItemClickListener(11, new PanTwoFragment$2(PanTwoFragment.this)));
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException exception) {
                    exception.printStackTrace();
                }
            }

            // Decodes a hex-encoded, XOR-chained response key.
            private String decodeRefreshKey(String str) {
                try {
                    int l = str.length() / 2;
                    char[] cs = str.toCharArray();
                    byte[] b = new byte[l];
                    for (int i = 0; i < l; i++) {
                        b[i] = (byte) ((("".indexOf(cs[i * 2]) << 4) | "".indexOf(cs[i * 2 + 1])) & 0xff);
                    }
                    // Same scheme as stringDecrypt but with a fixed key of 21 and a first-byte
                    // mask of 0x1b, so its inputs cannot be used with the other decoders.
                    byte key = (byte) 21;
                    b[0] = (byte) (b[0] ^ 0x1b);
                    for (int i = 1; i < l; i++) {
                        b[i] = (byte) (b[i] ^ b[i - 1] ^ key);
                    }
                    return new String(b, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The refresh indicator stops as failed; ye was already reset to 1, so nothing
                // needs undoing.
                binding.getRoot().finishRefresh(false);
            }
        });
    }
    private void loadMorePage(FragmentPanBinding binding, RefreshLayout refreshLayout) {
        // Advances to the next window before sending, for example from 1 to 21 after the first
        // page.
        ye += 20;
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt("",69),this.string);
        map.put(stringDecrypt("",69),this.ye);
        map.put(stringDecrypt("",69),20);
        map.put(stringDecrypt("",69),stringDecrypt("",69));
        map.put(stringDecrypt("",69),stringDecrypt("",69));
        map.put(stringDecrypt("",69),false);

        PostRequest request = new PostRequest();
        request.url = stringDecrypt("",69);
        request.body = GsonFactory.getSingletonGson().toJson(map);
        request.cookie=HttpUtils.getCookie(stringDecrypt("",69));
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object result) {
                String s = (String) result;
                // The load-more indicator stops before parsing, as in refreshPage.
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap.clear();
                    HashMap<String, Object> root = GsonFactory.getSingletonGson().fromJson(s,new TypeToken<HashMap<String,Object>>(){}.getType());
                    HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(root.get(decodeLoadMoreKey(""))),new TypeToken<HashMap<String,Object>>(){}.getType());
                    morelistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data.get(decodeLoadMoreKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Appending to the same list the adapter holds keeps earlier rows in place.
                    listmap.addAll(morelistmap);
                    // With 20 rows loaded and 20 more received, listmap grows to 40 and the
                    // inserted range starts at 40 - 20 = 20 with a count of 20; if no adapter was
                    // set yet, requireNonNull throws and the catch below logs it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException exception) {
                    exception.printStackTrace();
                }
            }

            // Decodes a hex-encoded, XOR-chained response key.
            private String decodeLoadMoreKey(String str) {
                try {
                    int l = str.length() / 2;
                    char[] cs = str.toCharArray();
                    byte[] b = new byte[l];
                    for (int i = 0; i < l; i++) {
                        b[i] = (byte) ((("".indexOf(cs[i * 2]) << 4) | "".indexOf(cs[i * 2 + 1])) & 0xff);
                    }
                    // Key 75 and first-byte mask 0x3f differ from the refresh decoder's values.
                    byte key = (byte) 75;
                    b[0] = (byte) (b[0] ^ 0x3f);
                    for (int i = 1; i < l; i++) {
                        b[i] = (byte) (b[i] ^ b[i - 1] ^ key);
                    }
                    return new String(b, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishLoadMore(false);
                // Undoing the advance lets the next load-more retry the same window: at 41 a
                // failure returns ye to 21, so the retry requests 41 again.
                ye -= 20;
            }
        });
    }
}
