/*
 * Shows one playlist's tracks in a two-column grid, loading them page by page over HTTP.
 * onInitView reads the playlist id from the fragment arguments and connects pull-to-refresh and
 * load-more to the two loaders, and lazyLoad starts the first refresh. The first-page loader
 * resets the offset, parses the JSON body down to a list of track maps and installs a new adapter
 * over listmap. The next-page loader advances the offset, appends its tracks to that same listmap
 * and notifies the existing adapter, so it needs a first page to have set an adapter.
 */
package com.ralverel.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.PlayerController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.music.adapter.PlayListAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentPlaylistBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PlayListFragment extends BaseFragment<FragmentPlaylistBinding> {

    /**
     * Playlist id from the fragment arguments; stays null when there are no arguments, and then no
     * loaders are ever wired.
     */
    private String id;
    /**
     * Offset placed in the request URL: reset to 1 for the first page and raised by 30 on each
     * load-more, giving 1, 31, 61 and so on.
     */
    private int ye = 1;
    /**
     * Tracks currently shown; the adapter is constructed with this list, and later pages are
     * appended to it before the adapter is told of the insert.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently loaded next page, whose size locates the inserted range.
     */
    private ArrayList<HashMap<String,Object>> listmap1 = new ArrayList<>();
    // 解码加密的字符串
    public static String stringDecrypt(String key, int i) {
        // Reads the key as character pairs, each pair giving one byte from a high and a low nibble
        // looked up in the alphabet string; the byte count is half the key length, so an odd
        // trailing character is ignored.
        try {
            int l = key.length() / 2;
            char[] hex = key.toCharArray();
            byte[] bytes = new byte[l];
            for (int j = 0; j < l; j++) {
                bytes[j] = (byte) (
                        ("".indexOf(hex[j * 2]) << 4)
                                | "".indexOf(hex[j * 2 + 1])
                );
            }
            // The mask mixes the caller's i with a fixed constant; each byte after the first is
            // XORed with the already decoded previous byte and this mask, so decoding must run
            // left to right.
            byte xor = (byte) (i ^ 0x31);
            bytes[0] ^= 0x33;
            for (int j = 1; j < l; j++) {
                bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ xor);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public void onInitView(Bundle savedInstanceState,FragmentPlaylistBinding binding,FragmentActivity activity) {

        // A large view cache keeps bound item views instead of recycling them; load-more later
        // sets it to the list size.
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments no id is read and neither the refresh nor the load-more listener is
        // registered.
        if (getArguments() != null) {
            id = getArguments().getString(stringDecrypt("",118));
            binding.srl.setOnRefreshListener(refreshLayout -> loadFirstPageData(binding, refreshLayout));
            binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPageData(binding, refreshLayout));
        }
    }
    @Override
    public void lazyLoad() {
        
        // autoRefresh with zero delay starts the refresh at once, which calls the refresh listener
        // and so loadFirstPageData.
        binding.srl.autoRefresh(0);
    }


    private void loadFirstPageData(FragmentPlaylistBinding binding, RefreshLayout refreshLayout) {
        // Restarting at offset 1 lets a pull-to-refresh discard any pages loaded earlier.
        ye = 1;
        HttpRequest2 H = new HttpRequest2();
        // The URL is two decoded pieces around the offset, followed by the playlist id.
        H.url = stringDecrypt("",118)+ye+stringDecrypt("",118)+id;
        // Sends the device's default WebView user agent with the request.
        H.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        H.build().enqueue(new BodyReader(2){
            @Override
            public void onSuccess(int code, Object content) {
                String body = (String)content;
                // The refresh indicator is stopped as successful as soon as a body arrives, even
                // if parsing below fails.
                binding.srl.finishRefresh(true);
                try {
                    // Parses the body into a generic map, re-serializes the value under a decoded
                    // key and parses it again as a map, then does the same to get the track list;
                    // a missing key gives null and leads to a NullPointerException caught below.
                    HashMap<String,Object> Body_map = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String,Object>>(){}.getType());
                    HashMap<String,Object> playlist_map = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(Body_map.get(decodeText(""))), new TypeToken<HashMap<String,Object>>(){}.getType());
                    ArrayList<HashMap<String,Object>> tracks_list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(playlist_map.get(decodeText(""))), new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
                    // Replaces the shown list rather than appending, matching the offset reset.
                    listmap = tracks_list;
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // Each refresh installs a fresh two-column grid manager and a new adapter.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                    binding.rv.setLayoutManager(gridLayoutManager);
                    PlayListAdapter adapter = new PlayListAdapter(listmap);
                    adapter.setOnItemClickListener(new PlayerController(3, PlayListFragment.this));
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Exception e){
                binding.srl.finishRefresh(false);
            }
            // Same pair-to-byte step as stringDecrypt, but the first byte is XORed with its own
            // constant and each later byte with the previous decoded byte and a fixed key; any
            // exception yields an empty string.
            public static String decodeText(String text) {
                try {
                    int length = text.length() / 2;
                    char[] textChars = text.toCharArray();

                    byte[] bufferBytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int hi = "".indexOf(textChars[i * 2]) << 4;
                        int lo = "".indexOf(textChars[i * 2 + 1]);
                        bufferBytes[i] = (byte) (hi | lo);
                    }

                    byte keyChar = (byte) 22;
                    byte last = (byte) (bufferBytes[0] ^ 102);
                    bufferBytes[0] = last;
                    for (int i = 1; i < length; i++) {
                        byte current = (byte) (last ^ bufferBytes[i] ^ keyChar);
                        last = current;
                        bufferBytes[i] = last;
                    }
                    return new String(bufferBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    private void loadNextPageData(FragmentPlaylistBinding binding, RefreshLayout refreshLayout) {
        // The offset is raised before the request and not restored if it fails, so the next
        // load-more starts 30 further on.
        ye = ye + 30;
        HttpRequest2 H = new HttpRequest2();
        H.url = stringDecrypt("",118)+ye+stringDecrypt("",118)+id;

        H.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        H.build().enqueue(new BodyReader(2){
            @Override
            public void onSuccess(int code, Object content) {
                String body = (String)content;
                // The load-more indicator stops before parsing, whatever the parse result.
                binding.srl.finishLoadMore(true);
                try {
                    HashMap<String,Object> Body_map = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String,Object>>(){}.getType());
                    HashMap<String,Object> playlist_map = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(Body_map.get(decodeText())), new TypeToken<HashMap<String,Object>>(){}.getType());
                    ArrayList<HashMap<String,Object>> tracks_list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(playlist_map.get(decodeText())), new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
                    listmap1 = tracks_list;
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // Appends to the list the adapter was built with; for example, 30 shown plus
                    // 30 new gives 60, so the insert is reported at start 30 with count 30.
                    listmap.addAll(listmap1);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // requireNonNull throws when no first page has set an adapter; that
                    // NullPointerException is caught below.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-listmap1.size(), listmap1.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Exception e){
                binding.srl.finishLoadMore(false);
            }
            // Decodes four bytes from the first eight characters of its built-in text, using its
            // own constants for the first byte and the chain; returns empty on any failure.
            public static String decodeText() {
                try {
                    char[] textChars = "".toCharArray();

                    byte[] bufferBytes = new byte[4];
                    for (int i = 0; i < 4; i++) {
                        int hi = "".indexOf(textChars[i * 2]) << 4;
                        int lo = "".indexOf(textChars[i * 2 + 1]);
                        bufferBytes[i] = (byte) (hi | lo);
                    }

                    byte keyChar = (byte) 65;
                    byte last = (byte) (bufferBytes[0] ^ 9);
                    bufferBytes[0] = last;
                    for (int i = 1; i < 4; i++) {
                        byte current = (byte) (last ^ bufferBytes[i] ^ keyChar);
                        last = current;
                        bufferBytes[i] = last;
                    }
                    return new String(bufferBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

}
