/*
 * Shows a paged list of rows fetched over HTTP, with pull-to-refresh and load-more. A refresh
 * resets the offset and posts a request built from a decoded prefix and the query. It parses the
 * JSON reply into a map, pulls one entry out as a list of maps, and installs a new adapter over
 * it. Load-more advances the offset by 20, appends the next page to the same listmap and notifies
 * the existing adapter, so it relies on an earlier refresh having set one. Static accessors let
 * other classes read and replace the offset and both lists on a given instance.
 */
package com.ralverel.simple.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.HlxSqAppAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentHlxAppBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;
import app.listener.ActionHandler;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HlxSqAppFragment extends BaseFragment<FragmentHlxAppBinding> {


    /**
     * Query appended to every request URL; it is also kept in the arguments bundle so it survives
     * re-creation of the fragment.
     */
    private String string;


    public HlxSqAppFragment() {
    }

    /**
     * Copies the query into the arguments because onInitView reads it back from there, not from
     * the field.
     */
    public HlxSqAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    // Offset of the page to load next, advanced by 20 per page.
    private int ye = 0;
    /**
     * Rows currently shown; each refresh replaces this list and each load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHlxAppBinding binding, FragmentActivity activity) {
        // A fragment rebuilt through the no-argument constructor has no field value, so the query
        // is restored from the arguments; requireArguments throws if none were set.
        string = requireArguments().getString("string");
        // A large view cache keeps bound item views instead of recycling them; load-more later
        // sets it to the row count.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(layout -> refreshFirstPage(binding, layout));
        binding.srl.setOnLoadMoreListener(layout -> loadNextPage(binding, layout));
        // Fires the refresh listener with no delay, so the first page loads as soon as the view is
        // set up.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {

    }

    private void refreshFirstPage(FragmentHlxAppBinding binding, RefreshLayout refresh) {
        // Restarting at offset 0 means the next load-more asks for offset 20.
        ye = 0;
        HttpRequest2 httpRequest = new HttpRequest2();
        // The URL is a decoded prefix followed by the query.
        httpRequest.url = stringDecrypt("", 81) + string;
        httpRequest.post().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                String response = (String) body;
                // The spinner is stopped before parsing, so a malformed reply still ends the
                // animation.
                binding.getRoot().finishRefresh(true);
                try {
                    HashMap<String, Object> listmaps = GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The entry is written back to JSON and parsed again to get a typed list of
                    // maps; this replaces listmap, so rows added by load-more are dropped.
                    listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(listmaps.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Animates the change from the old rows to the new adapter's rows.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new HlxSqAppAdapter(listmap);
                    adapter.setOnItemClickListener(new ActionHandler(8, new HlxSqAppFragment$2(HlxSqAppFragment.this)));
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException err) {
                    err.printStackTrace();
                }
            }

            // Decodes an obfuscated string literal.
            private String decryptString(String encrypted) {
                try {
                    // Each pair of characters becomes one byte, using their positions in a lookup
                    // string as high and low nibbles. A chained XOR is then undone: the first byte
                    // is XORed with 0x1e, and each later byte with the previous decoded byte and
                    // the key 48. Any exception prints its trace and yields an empty string.
                    int n = encrypted.length() / 2;
                    char[] chars = encrypted.toCharArray();
                    byte[] bytes = new byte[n];
                    for (int i = 0; i < n; i++) {
                        bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
                    }
                    byte key = (byte) 48;
                    byte last = (byte) (bytes[0] ^ 0x1e);
                    bytes[0] = last;
                    for (int i = 1; i < n; i++) {
                        last = (byte) (last ^ bytes[i] ^ key);
                        bytes[i] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Marks the refresh as failed; the offset stays at 0 and the shown list is kept.
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    /**
     * The page last fetched by load-more; its size gives the range of inserted items.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();


    // Entry point of the list's load-more dispatcher
    public static void loadMore(HlxSqAppFragment fragment, FragmentHlxAppBinding binding, RefreshLayout refresh) {
        // Lets code outside the class trigger the private page loader.
        fragment.loadNextPage(binding, refresh);
    }

    private void loadNextPage(FragmentHlxAppBinding binding, RefreshLayout refresh) {
        // The offset grows before the request, so the URL asks for the next page: from 0 the first
        // load-more requests 20, then 40.
        ye += 20;
        HttpRequest2 httpRequest2 = new HttpRequest2();
        // The URL joins a decoded segment, the offset, a second decoded segment and the query.
        httpRequest2.url = stringDecrypt("", 81) + ye + stringDecrypt("", 81) + string;
        httpRequest2.post().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                String response = (String) body;
                // Ends the load-more animation before parsing, whatever the outcome.
                binding.getRoot().finishLoadMore(true);
                try {
                    HashMap<String, Object> listmaps = GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    morelistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(listmaps.get(decryptKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Appends the page to the shown rows, and then reports only the new range so
                    // existing item views are not rebound.
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // The range starts at the old size: with 20 rows shown and 20 new, the size is
                    // 40, so items 20 to 39 are reported. requireNonNull throws if no adapter is
                    // set yet, and the catch below takes that NullPointerException after the rows
                    // have already been appended.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException err) {
                    err.printStackTrace();
                }
            }

            // Decodes the obfuscated key of the list in the response.
            private String decryptKey() {
                try {
                    // Reads ten characters as five byte pairs through the same nibble lookup. The
                    // chain then starts by XORing the first byte with 0x4c and uses key 20 for
                    // each later byte.
                    char[] chars = "".toCharArray();
                    byte[] bytes = new byte[5];
                    for (int i = 0; i < 5; i++) {
                        bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
                    }
                    byte key = (byte) 20;
                    byte last = (byte) (bytes[0] ^ 0x4c);
                    bytes[0] = last;
                    for (int i = 1; i < 5; i++) {
                        last = (byte) (last ^ bytes[i] ^ key);
                        bytes[i] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishLoadMore(false);
                // Rolls the offset back so the next attempt retries the same page: a failed
                // request for 40 returns the offset to 20, and the next load-more asks for 40
                // again.
                ye -= 20;
            }
        });
    }
    /**
     * Static accessors expose the fragment's state to other classes by passing the instance in.
     */
    public static ArrayList getListmap(HlxSqAppFragment fragment){
        return fragment.listmap;
    }

    public static int getYe(HlxSqAppFragment fragment) {
        return fragment.ye;
    }

    public static ArrayList getMorelistmap(HlxSqAppFragment fragment){
        return fragment.morelistmap;
    }

    /**
     * Swaps the query and re-runs the refresh listener, which resets the offset and replaces the
     * list; it uses binding, so the view must already exist.
     */
    public void refresh(String string) {
        this.string = string;
        binding.srl.autoRefresh(0);
    }
    // Decodes an obfuscated string literal.
    public static String stringDecrypt(String encrypted, int key) {
        // Uses the same nibble pairing and chained XOR as the other decoders, but the chain key is
        // derived from the caller's key. The key is XORed with 0x4d, so 81 gives 0x51 ^ 0x4d = 28,
        // and the first byte is XORed with 0x30. Any exception yields an empty string.
        try {
            int n = encrypted.length() / 2;
            char[] encryptedBytes = encrypted.toCharArray();
            byte[] encryptedData = new byte[n];
            for (int i = 0; i < n; i++) {
                encryptedData[i] = (byte) (("".indexOf(encryptedBytes[i * 2]) << 4) | "".indexOf(encryptedBytes[i * 2 + 1]));
            }
            byte keyByte = (byte) (key ^ 0x4d);
            byte last = (byte) (encryptedData[0] ^ 0x30);
            encryptedData[0] = last;
            for (int i = 1; i < n; i++) {
                last = (byte) (last ^ encryptedData[i] ^ keyByte);
                encryptedData[i] = last;
            }
            return new String(encryptedData, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Replacing listmap does not reach an adapter that already exists; a later load-more appends
     * to and counts from the new list.
     */
    public static void setListmap(HlxSqAppFragment fragment,ArrayList _listmap) {
        fragment.listmap = _listmap;
    }

    public static void setYe(HlxSqAppFragment fragment,int _ye) {
        fragment.ye = _ye;
    }
    public static void setMorelistmap(HlxSqAppFragment fragment,ArrayList _morelistmap){
        fragment.morelistmap = _morelistmap;
    }

}
