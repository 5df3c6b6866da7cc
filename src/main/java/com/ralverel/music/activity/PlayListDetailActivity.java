/*
 * Shows the songs of one playlist. initActivity styles the bars, loads a header image named by an
 * intent extra, wires pull-to-refresh, and calls getMusicList with an id taken from the intent.
 * getMusicList builds the URL around that id. Its callback ends the refresh, parses the body with
 * Gson and installs a new MusicAdapter whose taps go to MusicPlayUtils. The hex-and-XOR helpers
 * work as in PlayListAllActivity but use different constants.
 */
package com.ralverel.music.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.music.adapter.MusicAdapter;
import com.ralverel.music.utils.MusicPlayUtils;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPlaylistDetailBinding;
import com.ralverel.simple.utils.ResultCallback;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;

public class PlayListDetailActivity extends BaseActivity<ActivityPlaylistDetailBinding> {
    /**
     * Replaced on each successful load. It is kept in a field so the more-actions dialog is handed
     * the adapter currently shown.
     */
    private MusicAdapter musicAdapter;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        findViewById(android.R.id.content).setTransitionName(stringDecrypt("", 25));
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 25));
        // getStringExtra returns null when the extra is absent.
        binding.ctl.setSubtitle(getIntent().getStringExtra(stringDecrypt("", 25)));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.rv, 0);
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image loads at its source size
        // before centerCrop.
        androidx.constraintlayout.core.RequestHelpers.crossFade(300, true,
                Glide.with(context).load(getIntent().getStringExtra(stringDecrypt("", 25))).centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                .into(binding.image);
        // A pull-to-refresh repeats the same request with the same intent id.
        binding.srl.setOnRefreshListener(refreshLayout -> getMusicList(getIntent().getStringExtra(stringDecrypt("", 25))));
        getMusicList(getIntent().getStringExtra(stringDecrypt("", 25)));
    }

    public void getMusicList(String id) {
        RequestBuilder request = new RequestBuilder();
        // The URL is prefix + id + suffix; a null id would be appended as the text "null".
        request.url = stringDecrypt("", 25) + id + stringDecrypt("", 25);
        request.sendGet().callBack(new ResultCallback(2) {
            @Override
            @SuppressLint("SimpleDateFormat")
            public final void onSuccess(Object o) {
                String t = (String) o;
                // Finished before parsing so the refresh indicator stops even if parsing then
                // fails.
                binding.srl.finishRefresh(true);
                try {
                    HashMap<String, Object> listHashMap = new Gson().fromJson(t, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Re-serialising the value and parsing it again turns Gson's generic nested
                    // value into a typed list of maps.
                    ArrayList<HashMap<String, Object>> resultList = new Gson().fromJson(new Gson().toJson(listHashMap.get(decodeKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Starting the transition before the adapter is swapped lets the RecyclerView
                    // animate the change.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    musicAdapter = new MusicAdapter(resultList);
                    // Hands the whole parsed list and the tapped position to playNetMusic.
                    musicAdapter.setOnItemClickListener((v, position, item) -> MusicPlayUtils.playNetMusic(PlayListDetailActivity.this, resultList, position));
                    musicAdapter.setOnMoreClickListener(song -> MusicPlayUtils.newMoreActionBtsDialog(PlayListDetailActivity.this, PlayListDetailActivity.this, song, musicAdapter));
                    binding.rv.setAdapter(musicAdapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    // On a parse failure the previous adapter, if any, stays in place.
                    e.printStackTrace();
                }
            }

            // Decodes an obfuscated hex string with a chained XOR.
            public static String decodeKey(String s) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int j = 0; j < length; j++) {
                        int pos = j * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // Unlike stringDecrypt, this key is fixed and does not depend on a seed.
                    byte key = (byte) 57;
                    byte last = (byte) (bytes[0] ^ 0x46);
                    bytes[0] = last;
                    for (int j = 1; j < length; j++) {
                        last = (byte) (last ^ bytes[j] ^ key);
                        bytes[j] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final void onFailure(Exception e) {
                // Marks the refresh as failed and leaves the current list unchanged.
                binding.srl.finishRefresh(false);
            }
        });
    }

    // Decodes an obfuscated hex string with a chained XOR derived from the seed.
    public static String stringDecrypt(String s, int seed) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For seed 25 (0x19), 0x19 ^ 0x6F gives a key of 0x76.
            byte key = (byte) (seed ^ 0x6f);
            byte last = (byte) (bytes[0] ^ 7);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
