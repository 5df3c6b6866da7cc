/*
 * Shows paged search results for a keyword taken from the launching Intent. initActivity styles
 * the bars and toolbar, wires refresh to reload page 0 and load-more to fetch the next page,
 * requests the first page, and registers a media controller callback that onDestroy removes.
 * SearchDetailActivity$3 handles page 0 and replaces the list and adapter. Later pages are
 * appended in place by an inline callback that also rebuilds the shared play queue. The page
 * counter and listmap are the state both paths share, and the static accessors let the separate
 * callback class reach them.
 */
package com.ralverel.music.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.music.adapter.MusicAdapter;
import com.ralverel.music.notification.MusicNotificationManager;
import com.ralverel.music.notification.MusicState;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivitySearchDetailBinding;
import com.ralverel.simple.utils.ResultCallback;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.RequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchDetailActivity extends BaseActivity<ActivitySearchDetailBinding> {
    /**
     * Null until the first-page callback installs an adapter, which is why the metadata callback
     * checks it.
     */
    private MusicAdapter musicAdapter;
    /**
     * Zero-based page sent in the request URL. It is reset to 0 by refresh and raised by one on
     * each load-more.
     */
    private int page = 0;
    /**
     * Song maps behind the list. The first-page callback swaps in a new object, and load-more
     * appends to the current one.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * When the track changes, the row at MusicState's index is highlighted. That index matches a
     * row because both queue-building paths walk listmap in order.
     */
    private final MediaControllerCompat.Callback mediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public final void onMetadataChanged(MediaMetadataCompat metadata) {
                    if (metadata == null || musicAdapter == null) {
                        return;
                    }
                    musicAdapter.setSelection(MusicState.getInstance().index);
                }
            };

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status and navigation icons are used unless uiMode is exactly 0x21, which is night
        // mode with normal type. Any other bit combination keeps the dark icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
        immersionBar.init();
        findViewById(android.R.id.content).setTransitionName(stringDecrypt("", 7));
        setSupportActionBar(binding.toolbar);
        // The title comes from an Intent extra, and the subtitle joins a decoded prefix with the
        // music_info string.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 7)));
        binding.ctl.setSubtitle(stringDecrypt("", 7) + getString(R.string.music_info));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        
        Utils.applyInsetListener(binding.rv, 0);
        
        binding.srl.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // page is still 0 here, so the first load takes the replacing path.
        getMusicList(getIntent().getStringExtra(stringDecrypt("", 7)), page);
        // The callback is registered on the shared controller, and onDestroy unregisters it before
        // calling super so the controller stops calling into this activity.
        MusicNotificationManager.getInstance().mediaController.registerCallback(mediaControllerCallback);
    }

    @Override
    protected void onDestroy() {
        MusicNotificationManager.getInstance().mediaController.unregisterCallback(mediaControllerCallback);
        super.onDestroy();
    }
    
    private void onBackClick(View view) {
        onBackPressed();
    }
    
    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh starts over at page 0 and goes through the path that replaces the list and
        // adapter.
        page = 0;
        getMusicList(getIntent().getStringExtra(stringDecrypt("", 7)), page);
    }
    
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before the request, so the URL carries the next page. For example,
        // after pages 0 and 1, this sends 2.
        page = page + 1;
        getMusicListMore(getIntent().getStringExtra(stringDecrypt("", 7)), page);
    }

    public void getMusicList(String keyword, int page) {
        RequestBuilder builder = new RequestBuilder();
        // The page number and keyword are joined between three decoded fixed parts to form the
        // request URL.
        builder.url = stringDecrypt("", 7) + page + stringDecrypt("", 7) + keyword + stringDecrypt("", 7);
        builder.build().execute(new SearchDetailActivity$3(this));
    }

    
    public void getMusicListMore(String keyword, int page) {
        RequestBuilder builder = new RequestBuilder();
        // Same URL shape as getMusicList, but the reply is appended rather than replacing the
        // list.
        builder.url = stringDecrypt("", 7) + page + stringDecrypt("", 7) + keyword + stringDecrypt("", 7);
        builder.build().execute(new ResultCallback(2) {
                    @Override
                    public void onSuccess(Object result) {
                        String string = (String) result;
                        // Load-more is closed as successful before parsing, in the same way as the
                        // first-page refresh.
                        binding.srl.finishLoadMore(true);
                        try {
                            HashMap<String, Object> listmap = new Gson().fromJson(string, new SearchDetailActivity$3$1().getType());
                            // The same JSON round trip as the first page turns the nested value
                            // into typed song maps.
                            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(listmap.get(decrypt(""))), new SearchDetailActivity$3$2().getType());
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            SearchDetailActivity.this.listmap.addAll(list);
                            // The new rows are announced as a range starting at the old size. With
                            // 20 songs loaded and 20 new ones, the size becomes 40 and rows 20 to
                            // 39 are inserted. If no adapter is set yet, requireNonNull throws,
                            // and the catch below handles it.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(SearchDetailActivity.this.listmap.size() - list.size(), list.size());
                            // Unlike the first page, the queue is rebuilt right away from the
                            // whole enlarged list. MusicState.playlist is replaced but its index
                            // is kept, so the current position keeps pointing into the longer
                            // list.
                            MusicActivity.playList.clear();
                            MusicActivity.playList = new ArrayList<>();
                            for (HashMap<String, Object> item : SearchDetailActivity.this.listmap) {
                                MediaMetadataCompat mediaItem = new MediaMetadataCompat.Builder()
                                        .putString(decrypt(""), String.valueOf(item.get(decrypt(""))))
                                        .putString(decrypt(""), String.valueOf(item.get(decrypt(""))))
                                        .putString(decrypt(""), String.valueOf(item.get(decrypt(""))).replace(decrypt(""), ""))
                                        .build();
                                // Flag 2 marks each entry as playable.
                                MediaBrowserCompat.MediaItem mediaItem1 = new MediaBrowserCompat.MediaItem(mediaItem.getDescription(), 2);
                                MusicActivity.playList.add(mediaItem1);
                            }

                            MusicState.getInstance().playlist = MusicActivity.playList;
                        } catch (JsonSyntaxException | NullPointerException e) {
                            // Malformed JSON or a null along the way is only logged. Rows already
                            // appended stay in the list.
                            e.printStackTrace();
                        }
                    }

                    // Decodes a hex-encoded, XOR-chained string.
                    public String decrypt(String s) {
                        try {
                            // The decoding matches stringDecrypt except for its constants: the
                            // first byte is XORed with 0x19 and the chain mask is 8.
                            int length = s.length() / 2;
                            char[] chars = s.toCharArray();
                            byte[] bytes = new byte[length];
                            for (int i = 0; i < length; i++) {
                                int index = i * 2;
                                int high = "".indexOf(chars[index]) << 4;
                                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
                            }
                            byte mask = (byte) 8;
                            byte current = (byte) (bytes[0] ^ 0x19);
                            bytes[0] = current;
                            for (int i = 1; i < length; i++) {
                                current = (byte) (current ^ bytes[i] ^ mask);
                                bytes[i] = current;
                            }
                            return new String(bytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        // A failure only marks load-more as failed, and listmap and the queue stay
                        // unchanged.
                        binding.srl.finishLoadMore(false);
                    }
                });
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String s, int key) {
        try {
            // Each pair of characters becomes one byte, with high and low four bits taken from
            // lookup positions.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            // The mask depends on key. Every call here passes 7, which gives 7 ^ 0x19 = 0x1E.
            byte mask = (byte) (key ^ 0x19);
            // The first byte is XORed with 0x33, and each later one with the previous decoded byte
            // and the mask, so decoding must run left to right.
            byte current = (byte) (bytes[0] ^ 0x33);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure is logged and the fallback string is returned instead of throwing.
            e.printStackTrace();
            return "";
        }
    }

    // Accessors used by the search result callback.
    public static void setMusicAdapter(SearchDetailActivity activity, MusicAdapter musicAdapter) {
        activity.musicAdapter = musicAdapter;
    }

    public static MusicAdapter getMusicAdapter(SearchDetailActivity activity) {
        return activity.musicAdapter;
    }

    /**
     * Returns the live list rather than a copy, so the adapter and the click handler see later
     * appends.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(SearchDetailActivity activity) {
        return activity.listmap;
    }

    /**
     * Replaces the list object. An adapter built over the old list keeps that old list.
     */
    public static void setListmap(SearchDetailActivity activity, ArrayList<HashMap<String, Object>> listmap) {
        activity.listmap = listmap;
    }
}
