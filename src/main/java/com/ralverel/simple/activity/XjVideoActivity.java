/*
 * Shows a vertically paged feed of looping videos that loads more entries as the user scrolls.
 * getVideos fetches a page of entries over HTTP, parses the JSON body and appends it to the list
 * the adapter shares. The layout manager's callbacks call startPlay, which fetches the chosen
 * entry's stream address and moves the single shared VideoView into that page's container. mCurPos
 * links the two, so playback is not restarted for the current page and responses for an earlier
 * page are dropped. Lifecycle callbacks pause, resume and release that same player.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.TikTokAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityXjVideoBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.widget.OnViewPagerListener;
import com.ralverel.simple.widget.RenderViewFactory;
import com.ralverel.simple.widget.VideoController;
import com.ralverel.simple.widget.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class XjVideoActivity extends BaseActivity<ActivityXjVideoBinding> {

    /**
     * Backing list shared with the adapter by reference, so entries appended here appear once the
     * adapter is notified.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently fetched batch and is replaced by each response.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private TikTokAdapter adapter;

    private VideoView mVideoView;
    private VideoController mController;
    private ViewPagerLayoutManager manager;

    private int mCurPos;

    @Override
    public void initActivity(Bundle saveInstanceState) {
        ImmersionBar i = ImmersionBar.with(this);
        i.transparentStatusBar();
        // The whole uiMode value is compared, and 33 equals UI_MODE_NIGHT_YES combined with
        // UI_MODE_TYPE_NORMAL, so dark icons are used in every other mode.
        i.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        i.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        i.init();
        Utils.applyInsetListener(binding.rv, 0);
        adapter = new TikTokAdapter(listmap);
        binding.rv.setAdapter(adapter);
        // A very large cache keeps page holders attached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        manager = new ViewPagerLayoutManager(context, RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(manager);
        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                startPlay(0);
            }

            @Override
            public void onPageRelease(int position) {
                // Stops the player only when the page being released is the one that is playing.
                if (mCurPos == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Prefetches once the user reaches the third page from the end; with 10 entries,
                // selecting index 7 triggers a load.
                if (position == listmap.size() - 3)
                    getVideos();
                // Reselecting the page that is already playing does nothing, so the video does not
                // restart.
                if (mCurPos == position) {
                    return;
                }
                startPlay(position);
            }
        });

        // One VideoView is created and moved between pages rather than one player per page.
        mVideoView = new VideoView(context);
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mVideoView.setRenderViewFactory(new RenderViewFactory());
        mVideoView.setLooping(true);
        mController = new VideoController(context);
        mVideoView.setVideoController(mController);
        getVideos();
    }

    private void startPlay(int position) {
        // The holder is read from the first attached child's tag, not looked up by position.
        TikTokAdapter.VideoHolder holder = (TikTokAdapter.VideoHolder) binding.rv.getChildAt(0).getTag();
        // Stops the previous stream before the view is reused for the new page.
        mVideoView.release();
        mController.addControlComponent(holder.mTikTokView, true);
        // Serializing the nested value and parsing it again turns the generic JSON object into a
        // typed HashMap.
        HashMap<String, Object> urlmaps = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().
                toJson(listmap.get(position).get(stringDecrypt("", 26))), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        holder.title.setText(String.valueOf(urlmaps.get(stringDecrypt("", 26))));
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 26) + urlmaps.get(stringDecrypt("", 26));
        request.addParam(stringDecrypt("", 26), stringDecrypt("", 26));
        request.getListener().setCallback(new BodyReader(2) {
            @Override
            public void onResult(int code, Object result) {
                // mCurPos is assigned at the end of startPlay, so a response for a page the user
                // has already left is ignored.
                if (mCurPos != position) return;
                String body = (String) result;
                try {
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    HashMap<String, Object> urlmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().
                            toJson(map.get(decodeText(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    mVideoView.setUrl(String.valueOf(urlmap.get(decodeText(""))));
                    // Detaches the shared view from its previous container first, because an
                    // Android view can have only one parent.
                    Utils.removeVideoView(mVideoView);
                    // Index 0 places the player beneath the container's other children.
                    holder.mPlayerContainer.addView(mVideoView, 0);
                    mVideoView.start();
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // Decodes a hex string whose bytes are XOR-chained.
            public String decodeText(String src) {
                try {
                    // Two hex characters form one byte, so an odd-length input loses its last
                    // character.
                    int len = src.length();
                    len /= 2;
                    char[] hexchars = src.toCharArray();
                    byte[] buffer = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int pos = i * 2;
                        buffer[i] = (byte) (("".indexOf(hexchars[pos]) << 4) | "".indexOf(hexchars[pos + 1]));
                    }
                    byte keyc = (byte) 15;
                    // The first byte uses a fixed mask; each later byte is XORed with the already
                    // decoded previous byte and keyc, so the output must be produced in order.
                    buffer[0] = (byte) (buffer[0] ^ 0x1e);
                    for (int i = 1; i < len; i++)
                        buffer[i] = (byte) (buffer[i] ^ buffer[i - 1] ^ keyc);
                    return new String(buffer, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any failure, including an unknown charset, yields an empty string.
                return "";
            }

            @Override
            public void onError(Exception ee) {
            }
        });
        mCurPos = position;
    }

    private void getVideos() {
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 26);
        request.getListener().setCallback(new BodyReader(2) {
            @Override
            public void onResult(int code, Object result) {
                String body = (String) result;
                // Starts a transition on the root so the layout changes caused by the inserted
                // items animate.
                androidx.transition.TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                try {
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    HashMap<String, Object> urlmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().
                            toJson(map.get(decodeText(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(
                            urlmap.get(decodeText(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    listmap.addAll(listmap1);
                    // The insertion starts where the old list ended; 10 existing entries plus 5
                    // new ones notify a range starting at 10 with count 5.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    // A bad response leaves the list unchanged and is only logged.
                    e.printStackTrace();
                }
            }

            // Decodes a hex string whose bytes are XOR-chained.
            public String decodeText(String src) {
                try {
                    int len = src.length();
                    len /= 2;
                    char[] hexchars = src.toCharArray();
                    byte[] buffer = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int pos = i * 2;
                        buffer[i] = (byte) (("".indexOf(hexchars[pos]) << 4) | "".indexOf(hexchars[pos + 1]));
                    }
                    // This decoder differs from startPlay's only in its first-byte mask and chain
                    // key.
                    byte keyc = (byte) 51;
                    buffer[0] = (byte) (buffer[0] ^ 0x3a);
                    for (int i = 1; i < len; i++)
                        buffer[i] = (byte) (buffer[i] ^ buffer[i - 1] ^ keyc);
                    return new String(buffer, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onError(Exception ee) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player whenever the activity leaves the foreground.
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
        // Frees the player after the activity is destroyed.
        mVideoView.release();
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the given number.
    public static String stringDecrypt(String src, int key) {
        try {
            int len = src.length();
            len /= 2;
            char[] hexchars = src.toCharArray();
            byte[] buffer = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                buffer[i] = (byte) (("".indexOf(hexchars[pos]) << 4) | "".indexOf(hexchars[pos + 1]));
            }
            // results and datas refer to the same array as buffer, so the bytes are decoded in
            // place.
            byte[] results = buffer;
            byte keyc = (byte) (key ^ 0b111111);
            byte[] datas = results;
            datas[0] = (byte) (datas[0] ^ 0b10000);
            for (int i = 1; i < datas.length; i++)
                datas[i] = (byte) (datas[i] ^ datas[i - 1] ^ keyc);
            return new String(datas, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
