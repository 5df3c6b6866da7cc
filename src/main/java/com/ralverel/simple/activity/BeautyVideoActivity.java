/*
 * Shows a vertical feed of videos, one page at a time, and plays them with a single shared
 * VideoView that moves into whichever page is selected. initActivity fills listmap with 99 entries
 * that all carry the current URL in `string`, then attaches the adapter and a
 * ViewPagerLayoutManager. The pager's listener starts playback when layout is ready and on each
 * page change, releases the player when the playing page leaves, and rebuilds the list near the
 * end of the feed. The toggle buttons replace `string` and rebuild the list through getVideos. The
 * lifecycle callbacks pause, resume and release the one player.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.adapter.BeautyVideoAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityXjVideoBinding;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.widget.OnViewPagerListener;
import com.ralverel.simple.widget.VideoRenderViewFactory;
import com.ralverel.simple.widget.VideoController;
import com.ralverel.simple.widget.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class BeautyVideoActivity extends BaseActivity<ActivityXjVideoBinding> {

    private ViewPagerLayoutManager manager;
    /**
     * Backing list handed to the adapter; getVideos clears and refills this same instance, so the
     * adapter's reference stays valid. Each map holds one decoded key that maps to a URL.
     */
    private ArrayList<HashMap<String ,Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String ,Object>> listmap1 = new ArrayList<>();
   /**
    * Current feed URL; the toggle replaces it, and the page listener reads it through getVideoUrl
    * when it refills the list.
    */
   private  String string = stringDecrypt("", 83);
    private BeautyVideoAdapter adapter;
    /**
     * The only player; startPlay detaches it and re-adds it to the selected page's container.
     */
    private VideoView mVideoView;
    private VideoController mController;
    /**
     * Position last started by startPlay, 0 until the first play; it decides which page release
     * stops the player and blocks restarting the page already playing.
     */
    private int mCurPos;

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar i = ImmersionBar.with(this);
        i.transparentStatusBar();
        // Dark status-bar text and navigation icons are used unless the configuration's uiMode
        // equals exactly 33.
        i.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        i.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        i.init();
        Utils.applyInsetListener(binding.rv, 0);
        // Seeds 99 identical entries, all pointing at the same URL, so the feed starts with 99
        // pages.
        for( int i10 = 0; i10 < 99; i10++){
            HashMap<String ,Object> _item = new HashMap<>();
            _item.put(stringDecrypt("", 83),string);
            listmap.add(_item);
        }
        adapter = new BeautyVideoAdapter(listmap);
        binding.rv.setAdapter(adapter);
        // Retains up to 9999 off-screen item views, more than the 99 items, so created pages are
        // kept rather than returned to the recycled pool.
        binding.rv.setItemViewCacheSize(9999);
        manager = new ViewPagerLayoutManager(context, OrientationHelper.VERTICAL);
        binding.rv.setLayoutManager(manager);
        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                playAt(BeautyVideoActivity.this, 0);
            }

            @Override
            public void onPageRelease(int position) {
                // Only the page that is playing releases the player; releasing any other page
                // leaves playback running.
                if (getCurPos(BeautyVideoActivity.this) == position) {
                    getVideoView(BeautyVideoActivity.this).release();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // With 99 entries this fires on position 96; getVideos then replaces the list with
                // 99 fresh entries for the current URL, so the size stays 99.
                if (position == getVideoList(BeautyVideoActivity.this).size() - 3) {
                    loadVideos(BeautyVideoActivity.this, getVideoUrl(BeautyVideoActivity.this));
                }
                // Stops a second start of the same page, e.g. when page 0 is selected after
                // onInitComplete already set mCurPos to 0.
                if (getCurPos(BeautyVideoActivity.this) == position) return;
                playAt(BeautyVideoActivity.this, position);
            }
        });
        // startPlay needs mVideoView and mController, so both must exist before the first page
        // callback runs.
        mVideoView = new VideoView(context);
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mVideoView.setRenderViewFactory(new VideoRenderViewFactory());
        mVideoView.setLooping(false);
        mController = new VideoController(context);
        mVideoView.setVideoController(mController);
        // The callback also fires for the button being unchecked; getVideos runs on every call
        // with whatever `string` holds at that moment.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.b1 && isChecked) {
                string = stringDecrypt("", 83);
            }

            if (checkedId == R.id.b2 && isChecked) {
                string = stringDecrypt("", 83);
            }

            if (checkedId == R.id.b3 && isChecked) {
                string = stringDecrypt("", 83);
            }
            getVideos(string);
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getVideos(String url) {
        listmap.clear();
        for( int i = 0; i < 99; i++){
            HashMap<String ,Object> _item = new HashMap<>();
            _item.put(stringDecrypt("", 83),url);
            listmap.add(_item);
        }
        // requireNonNull throws if no adapter is set; initActivity sets one before the toggle can
        // fire.
        Objects.requireNonNull(binding.rv.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Takes child 0 as the selected page, which works because the pager shows one page at a time;
     * the item view's tag must be a VideoHolder or the cast throws.
     */
    private void startPlay(int position) {
        RecyclerView rv = binding.rv;
        View itemView = rv.getChildAt(0);
        BeautyVideoAdapter.VideoHolder viewHolder = (BeautyVideoAdapter.VideoHolder) itemView.getTag();
        // The old playback is released before the page's controls and the URL are swapped.
        mVideoView.release();
        mController.addControlComponent(viewHolder.mTikTokView, true);
        viewHolder.title.setText(stringDecrypt("", 83));
        // String.valueOf turns a missing key into the text "null" instead of throwing; a position
        // at or past the list size throws from get.
        mVideoView.setUrl(String.valueOf(listmap.get(position).get(stringDecrypt("", 83))));
        // Runs before addView because Android rejects adding a view that still has a parent.
        Utils.removeVideoView(mVideoView);
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        mVideoView.start();
        // Recorded only after start, so the page listener compares against the page now playing.
        mCurPos = position;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops while the screen is hidden and continues in onResume.
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player when the activity is destroyed.
        mVideoView.release();
    }

    /**
     * Reads the input as pairs of characters, takes each character's index in a fixed alphabet as
     * a 4-bit value, and joins each pair into one byte, high nibble first; an odd trailing
     * character is ignored. The first byte is XORed with 33, and each later byte with the previous
     * decoded byte and (key ^ 88). For key 83, head is 83 ^ 88 = 11, so byte 1 becomes b1 ^ val0 ^
     * 11. Input shorter than two characters makes plainBytes[0] throw, and the method returns an
     * empty string.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            // 十六进制字符串转换成普通字符串
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] plainBytes = new byte[len];
            for( int i = 0; i < len; i++){
                int high = "".indexOf(chars[i * 2]) << 4;
                plainBytes[i] = (byte) ("".indexOf(chars[1 + i * 2]) | high);
            }
            byte head = (byte) (key ^ 88);
            byte val = (byte) (plainBytes[0] ^ 33);
            plainBytes[0] = val;
            for( int i = 1; i < len; i++){
                val = (byte) (plainBytes[i] ^ val ^ head);
                plainBytes[i] = val;
            }
            return new String(plainBytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Static accessors through which the anonymous page listener reads and drives this activity's
     * private state.
     */
    public static int getCurPos(BeautyVideoActivity activity) {
        return activity.mCurPos;
    }

    public static void loadVideos(BeautyVideoActivity activity, String url) {
        activity.getVideos(url);
    }

    public static String getVideoUrl(BeautyVideoActivity activity) {
        return activity.string;
    }

    public static void playAt(BeautyVideoActivity activity, int position) {
        activity.startPlay(position);
    }

    public static VideoView getVideoView(BeautyVideoActivity activity) {
        return activity.mVideoView;
    }

    /**
     * Returns the raw list; the listener uses only its size.
     */
    public static ArrayList getVideoList(BeautyVideoActivity activity) {
        return activity.listmap;
    }

}
