/*
 * Shows a paged grid of icons fetched over HTTP, keyed by a string passed in when the fragment is
 * created. onInitView wires the pull-to-refresh layout so that pulling down calls refreshData and
 * pulling up calls loadMoreData, then triggers the first refresh. Both methods send the same
 * request with the page number in ye: refresh resets it to 1 and builds a new three-column
 * adapter, while load more appends the next page to listmap. The fragment's string field, the page
 * counter and the list are shared between these callbacks.
 */
package com.ralverel.simple.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.IconAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentIconBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class IconFragment
        extends BaseFragment<FragmentIconBinding> {
    /**
     * Rows currently in the grid; refreshData replaces this list, and loadMoreData appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the latest load-more page only; its size sets the range reported to the adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Page number sent with every request; it is 1 after a refresh and grows by one per load more.
     */
    private int ye = 1;
    private String string;

    public IconFragment() {
    }

    /**
     * The value is also stored in the arguments Bundle, so a recreated fragment built through the
     * empty constructor can read it back in onInitView.
     */
    public IconFragment(String i) {
        this.string = i;
        Bundle arguments = new Bundle();
        arguments.putString("string", i);
        setArguments(arguments);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentIconBinding binding, FragmentActivity context) {
        string = requireArguments().getString("string");
        // A very large cache keeps bound item views off screen instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(_refreshLayout -> refreshData(binding, _refreshLayout));
        binding.srl.setOnLoadMoreListener(_refreshLayout -> {
            loadMoreData(binding, _refreshLayout);
        });
        // A zero delay fires the refresh listener right away, so the first page loads as soon as
        // the view is set up.
        binding.srl.autoRefresh(0);
    }

    /**
     * The page is reset before building the request, so the page parameter below always asks for
     * the first page.
     */
    private void refreshData(FragmentIconBinding binding, RefreshLayout _refreshLayout) {
        ye = 1;
        HttpRequest req = new HttpRequest();
        // Every URL, header and parameter name or value here comes from stringDecrypt with the
        // same key; only the User-Agent, the fragment's string and the page number are plain
        // values.
        req.url = stringDecrypt("", 97);
        req.addHeader(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addHeader(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addHeader(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addHeader(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        req.addHeader(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addParam(stringDecrypt("", 97), String.valueOf(string));
        req.addParam(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addParam(stringDecrypt("", 97), String.valueOf(ye));
        req.addParam(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addParam(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addParam(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addParam(stringDecrypt("", 97), stringDecrypt("", 97));
        req.prepare().execute(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object o) {
                String body = (String) o;
                binding.srl.finishRefresh(true);
                try {
                    listmap.clear();
                    // The body is read as a map, then one nested value is written back to JSON and
                    // read again as a map, and its nested value as a list of maps; the round trip
                    // turns Gson's generic objects into the declared types.
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // If a key is missing, get returns null, toJson gives the text null, and
                    // fromJson returns null, so the next get throws the NullPointerException
                    // caught below.
                    HashMap<String, Object> map9 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map9.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new IconAdapter(listmap);
                    adapter.setOnItemClickListener((view, position, item) -> {
                    });
                    // A new adapter and a three-column grid are set on each refresh, replacing
                    // whatever a load more had appended.
                    binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // Each pair of characters becomes one byte by looking up both characters in a table as
            // high and low nibbles; a trailing odd character is ignored because byteLength rounds
            // down.
            public static String decryptString(String encryptedHex) {
                try {
                    int keyLength = 16;
                    int hexLength = encryptedHex.length();
                    int byteLength = hexLength / 2;
                    char[] hexChars = encryptedHex.toCharArray();
                    byte[] bytes = new byte[byteLength];
                    for (int i = 0; i < byteLength; i++) {
                        int index = i * 2;
                        bytes[i] = (byte) (("".indexOf(hexChars[index]) << 4) | "".indexOf(hexChars[index + 1]));
                    }
                    // Worked example with key 16: bytes 0x10, 0x20 give first 0x10^0x6c = 0x7c,
                    // then 0x7c^0x20^0x10 = 0x4c.
                    byte firstByte = (byte) (bytes[0] ^ 0x6c);
                    bytes[0] = firstByte;

                    byte currentByte = firstByte;
                    for (int i = 1; i < byteLength; i++) {
                        // Each output depends on the previous output byte, not the previous input,
                        // so the bytes must be processed in order from the first.
                        currentByte = (byte) (currentByte ^ bytes[i] ^ keyLength);
                        bytes[i] = currentByte;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.srl.finishRefresh(false);
            }
        });
    }

    private void loadMoreData(FragmentIconBinding binding, RefreshLayout _refreshLayout) {
        // Incremented before the request is built, so the page parameter below asks for the next
        // page.
        ye++;
        HttpRequest req = new HttpRequest();
        req.url = stringDecrypt("", 97);
        req.addHeader(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addHeader(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addHeader(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addHeader(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        req.addHeader(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addParam(stringDecrypt("", 97), String.valueOf(string));
        req.addParam(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addParam(stringDecrypt("", 97), String.valueOf(ye));
        req.addParam(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addParam(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addParam(stringDecrypt("", 97), stringDecrypt("", 97));
        req.addParam(stringDecrypt("", 97), stringDecrypt("", 97));
        req.prepare().execute(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object o) {
                String body = (String) o;
                binding.srl.finishLoadMore(true);
                try {
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    HashMap<String, Object> map9 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptBody(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map9.get(decryptBody(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Example: 24 rows shown and a page of 12 gives 36 rows, and the insert is
                    // reported at 36-12 = 24 for 12 items.
                    listmap.addAll(listmap1);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // Same scheme as decryptString, with 0x72 for the first byte and 93 in the chain;
            // bytes 0x10, 0x20 give 0x62, then 0x62^0x20^0x5d = 0x1f.
            public static String decryptBody(String encryptedHex) {
                try {
                    int keyLength = 93;
                    int hexLength = encryptedHex.length();
                    int byteLength = hexLength / 2;
                    char[] hexChars = encryptedHex.toCharArray();
                    byte[] bytes = new byte[byteLength];
                    for (int i = 0; i < byteLength; i++) {
                        int index = i * 2;
                        bytes[i] = (byte) (("".indexOf(hexChars[index]) << 4) | "".indexOf(hexChars[index + 1]));
                    }
                    byte firstByte = (byte) (bytes[0] ^ 0x72);
                    bytes[0] = firstByte;

                    byte currentByte = firstByte;
                    for (int i = 1; i < byteLength; i++) {
                        currentByte = (byte) (currentByte ^ bytes[i] ^ keyLength);
                        bytes[i] = currentByte;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.srl.finishLoadMore(false);
                // Rolling the page back means the next load more asks for the same page again; a
                // failure on page 3 returns ye to 2, and the retry requests 3.
                ye--;
            }
        });
    }

    /**
     * Shared by both request builders; keyInt is first folded with 0x33 into a byte, which 97
     * turns into 0x52.
     */
    public static String stringDecrypt(String encryptedHex, int keyInt) {
        try {
            byte keyLength = (byte) (keyInt ^ 0x33);
            int hexLength = encryptedHex.length();
            int byteLength = hexLength / 2;
            char[] hexChars = encryptedHex.toCharArray();
            byte[] bytes = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                int index = i * 2;
                bytes[i] = (byte) (("".indexOf(hexChars[index]) << 4) | "".indexOf(hexChars[index + 1]));
            }
            // Worked example with keyInt 97: bytes 0x10, 0x20 give first 0x10^0x2a = 0x3a, then
            // 0x3a^0x20^0x52 = 0x48.
            byte firstByte = (byte) (bytes[0] ^ 0x2a);
            bytes[0] = firstByte;
            byte currentByte = firstByte;
            for (int i = 1; i < byteLength; i++) {
                currentByte = (byte) (currentByte ^ bytes[i] ^ keyLength);
                bytes[i] = currentByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Swaps the value sent as a request parameter and starts a refresh through the listener set in
     * onInitView, so it relies on onInitView having run; page 1 is then loaded and a new adapter
     * is built.
     */
    public void refresh(String i) {
        string = i;
        binding.srl.autoRefresh(0);
    }
}
