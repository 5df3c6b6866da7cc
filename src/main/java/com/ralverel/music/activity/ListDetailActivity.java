/*
 * Shows one playlist: the header title and image come from intent extras, and the track list is
 * fetched by id from a decoded URL and shown through a MusicListAdapter. The same load runs at
 * start and on each pull-to-refresh, and each success replaces the adapter and its click listener
 * with new ones over the fresh list. The refresh indicator is stopped on success and on failure.
 * JSON or missing-key errors are printed and leave the previous list showing.
 */
package com.ralverel.music.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.ImageTransitions;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.music.adapter.MusicListAdapter;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPlaylistDetailBinding;
import com.ralverel.simple.utils.ResultCallback;
import com.ralverel.simple.utils.Utils;
import http.RequestBuilder;
import listener.MusicItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ListDetailActivity extends BaseActivity<ActivityPlaylistDetailBinding> {
    /**
     * Holds the adapter from the latest successful load; each reload replaces it.
     */
    private MusicListAdapter musicAdapter;


    @SuppressLint("NonConstantResourceId")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);

        mImmersionBar.transparentStatusBar();
        mImmersionBar.titleBar(binding.toolbar); //解决状态栏和布局重叠问题，任选其一
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33); // 状态栏字体是深色，不写默认为亮色
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33); //如果不支持设置深色导航栏字体颜色的情况，需要设置状态栏view的背景色
        mImmersionBar.init();
        // Gives the root content view a transition name so it can join a shared-element activity
        // transition.
        findViewById(android.R.id.content).setTransitionName(stringDecrypt("", 82));
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 82)));
        // The subtitle joins a decoded prefix to the text of R.string.line.
        binding.ctl.setSubtitle(stringDecrypt("", 82) + getString(R.string.line));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        Utils.applyInsetListener(binding.rv, 0);
        ImageTransitions.crossFade(300, true, Glide.with(context).load(getIntent().getStringExtra(stringDecrypt("", 82))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.image);
        // Pull-to-refresh reloads the same playlist id read from the intent.
        binding.srl.setOnRefreshListener(this::onRefresh);
        getMusicList(getIntent().getStringExtra(stringDecrypt("", 82)));
    }

    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        getMusicList(getIntent().getStringExtra(stringDecrypt("", 82)));
    }

    public void getMusicList(String id) {
        RequestBuilder requestBuilder = new RequestBuilder();
        // The id is placed between a decoded prefix and a decoded suffix to build the URL.
        requestBuilder.url = stringDecrypt("", 82) + id + stringDecrypt("", 82);
        requestBuilder.build().enqueue(new ResultCallback(2) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object o) {
                String response = (String) o;
                // The refresh indicator is finished as successful before parsing, so it stops even
                // when the body cannot be read.
                binding.srl.finishRefresh(true);
                try {
                    HashMap<String, Object> map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The track array is read straight from one top-level key. If the key is
                    // missing, the array comes back null.
                    ArrayList<HashMap<String, Object>> musicArray = new Gson().fromJson(new Gson().toJson(map.get(playlistKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // The transition starts before the adapter swap so the new rows animate in.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    musicAdapter = new MusicListAdapter(musicArray);
                    // The listener gets a fixed 1, this callback object and the same track list
                    // the adapter shows.
                    musicAdapter.setOnItemClickListener(new MusicItemClickListener(1, this, musicArray));
                    binding.rv.setAdapter(musicAdapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // Decodes the response keys used by this callback
            public static String playlistKey(String encoded) {
                // Each pair of characters becomes one byte: the first character's position in the
                // lookup alphabet gives the high nibble, the second gives the low nibble.
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // Key 91 and first-byte mask 0x74; each later byte is XORed with the previous
                    // decoded byte and the key.
                    byte key = (byte) 91;
                    byte value = (byte) (bytes[0] ^ 0x74);
                    bytes[0] = value;
                    for (int index = 1; index < length; index++) {
                        value = (byte) (value ^ bytes[index] ^ key);
                        bytes[index] = value;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception error) {
                // A failed request stops the indicator as unsuccessful, and the current list stays
                // as it is.
                binding.srl.finishRefresh(false);
            }
        });
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    // Decodes hex-encoded, XOR-chained strings
    public static String stringDecrypt(String encoded, int seed) {
        // Uses the same pair-to-byte decoding as playlistKey, but the key comes from the seed. Any
        // exception is printed and an empty string is returned.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With seed 82 the key is 0x52 ^ 0x13 = 0x41 (65). The first byte is unmasked with
            // 0x60 and each later byte is chained to the one decoded before it.
            byte key = (byte) (seed ^ 0x13);
            byte value = (byte) (bytes[0] ^ 0x60);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ key);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
