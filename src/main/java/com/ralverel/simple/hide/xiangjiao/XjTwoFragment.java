/*
 * Shows a vertically paged, full-screen video feed. lazyLoad and near-end paging call getVideos,
 * which fetches a page of entries, parses them with Gson and appends them to listmap, the list the
 * TikTokAdapter renders. ViewPagerLayoutManager reports page changes, and startPlay moves the
 * single shared VideoView into the visible holder, requests that entry's play address and starts
 * it when the response arrives. mCurPos ties these together: it marks the page that owns the
 * player, so releases of other pages and stale responses are ignored. onInitView must run before
 * any paging or playback, since it creates the adapter, the layout manager and the player.
 */
package com.ralverel.simple.hide.xiangjiao;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.adapter.TikTokAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentXjTwoBinding;
import com.ralverel.simple.utils.SniffVideoCallback;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.widget.OnViewPagerListener;
import com.ralverel.simple.widget.RenderViewFactory;
import com.ralverel.simple.widget.VideoController;
import com.ralverel.simple.widget.ViewPagerLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class XjTwoFragment extends BaseFragment<FragmentXjTwoBinding> {
    /**
     * The one player reused across all pages; startPlay re-parents it rather than creating one per
     * item.
     */
    private VideoView mVideoView;
    /**
     * Position of the page that currently owns mVideoView; it starts at 0, matching the
     * startPlay(0) call once layout completes.
     */
    private int mCurPos;
    private ViewPagerLayoutManager manager;
    private TikTokAdapter adapter;
    /**
     * All entries loaded so far, in feed order; the adapter is built on this list and getVideos
     * only appends to it.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    /**
     * The most recent page of results, kept so the inserted range can be computed after addAll.
     */
    private ArrayList<HashMap<String,Object>> listmap1 = new ArrayList<>();
    private VideoController mController;
    // Decodes a hex string and undoes the chained XOR obfuscation.
    public static String stringDecrypt(String ciphertext, int salt){try{int len=ciphertext.length()/2;char[] chars=ciphertext.toCharArray();byte[] plain=new byte[len];for(int i=0;i<len;i++){plain[i]=(byte)(("".indexOf(chars[2*i])<<4)|"".indexOf(chars[2*i+1]));}byte keyByte=(byte)(salt^107);byte prev=(byte)(plain[0]^1);plain[0]=prev;for(int i=1;i<len;i++){prev=(byte)(prev^plain[i]^keyByte);plain[i]=prev;}return new String(plain,"");}catch(Exception e){e.printStackTrace();return "";}}
    /**
     * Fetches one more page of entries and appends it; onError is empty, so a failed request
     * leaves the feed unchanged until the next trigger calls this again.
     */
    private void getVideos() {
        HttpRequest2 request=new HttpRequest2();
        request.url = stringDecrypt("",116);
        request.getListener().setCallback(new SniffVideoCallback(2){

                @Override
                public void onSuccess(int code, Object text) {
                    final String str = (String) text;
                    // Animates the layout change caused by the inserted items.
                    TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
                    final Type listResponseType = new TypeToken<HashMap<String, Object>>(){}.getType();
                    // The response is unpacked in two nested steps; serialising a nested value and
                    // parsing it again turns Gson's loosely typed value into the declared HashMap
                    // or ArrayList type.
                    HashMap<String, Object> listResponseMap = GsonFactory.getSingletonGson().fromJson(str, listResponseType);
                    final Type listDataType = new TypeToken<HashMap<String, Object>>(){}.getType();
                    HashMap<String, Object> listDataMap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(listResponseMap.get(stringDecrypt4(""))), listDataType);
                    final Type arrayListMapVideoListType = new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType();
                    listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(listDataMap.get(stringDecrypt4(""))), arrayListMapVideoListType);
                    listmap.addAll(listmap1);
                    // The start index is the old size: with 10 items and 5 new ones, the size
                    // becomes 15 and items 10 to 14 are announced as inserted, so existing pages
                    // are not rebound.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-listmap1.size(), listmap1.size());
                }
                // Decodes a hex string and undoes the chained XOR obfuscation.
                public static String stringDecrypt4(String ciphertext){try{int len=ciphertext.length()/2;char[] chars=ciphertext.toCharArray();byte[] plain=new byte[len];for(int i=0;i<len;i++){plain[i]=(byte)(("".indexOf(chars[2*i])<<4)|"".indexOf(chars[2*i+1]));}byte keyByte=(byte)2;byte prev=(byte)(plain[0]^33);plain[0]=prev;for(int i=1;i<len;i++){prev=(byte)(prev^plain[i]^keyByte);plain[i]=prev;}return new String(plain,"");}catch(Exception e){e.printStackTrace();return "";}}
            
            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, FragmentXjTwoBinding binding, FragmentActivity fragmentActivity) {
        adapter = new TikTokAdapter(listmap);
        binding.rv.setAdapter(adapter);
        // A very large cache keeps pages that were already created instead of rebinding them when
        // they scroll back into view.
        binding.rv.setItemViewCacheSize(9999);
        manager = new ViewPagerLayoutManager(context, OrientationHelper.VERTICAL);
        binding.rv.setLayoutManager(manager);
        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Plays the first page once layout is ready; mCurPos is already 0, so a later
                // selection of page 0 returns early instead of restarting it.
                startPlay(0);
            }

            @Override
            public void onPageRelease(int position) {

                // Only the page holding the player releases it; releasing a neighbouring page
                // leaves playback alone.
                if (mCurPos == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Prefetches when the third-to-last page is selected: with 15 items that is
                // position 12. The match is exact, so paging past that position without selecting
                // it does not fetch.
                if (position == listmap.size() - 3) {
                    getVideos();
                }
                if (mCurPos == position) return;
                startPlay(position);
            }
        });
        // The player is built once here and reused; looping replays the current video until
        // another page is selected.
        mVideoView = new VideoView(context);
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mVideoView.setRenderViewFactory(new RenderViewFactory());
        mVideoView.setLooping(true);
        mController = new VideoController(context);
        mVideoView.setVideoController(mController);
    }

    @Override
    public void lazyLoad() {
        // Loads the first page of the feed.
        getVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that comes before the player exists.
        if(mVideoView == null) return;
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Moves playback to the given page: stops the old video, attaches the page's controls, shows
     * its title and requests its play address.
     */
    private void startPlay(int position) {
        // Reads the holder from the first attached child's tag, which this method treats as the
        // visible page.
        View itemView = binding.rv.getChildAt(0);
        TikTokAdapter.VideoHolder holder = (TikTokAdapter.VideoHolder) itemView.getTag();
        // Stops whatever the shared player was playing before the new request starts.
        mVideoView.release();
        mController.addControlComponent(holder.mTikTokView, true);
        final Type itemMapType = new TypeToken<HashMap<String, Object>>(){}.getType();
        // The entry's nested object supplies both the title and the value appended to the request
        // address.
        HashMap<String, Object> itemMap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(listmap.get(position).get(stringDecrypt("",116))), itemMapType);
        holder.title.setText(String.valueOf(itemMap.get(stringDecrypt("",116))));
        HttpRequest2 request=new HttpRequest2();
        request.url = stringDecrypt("",116)+itemMap.get(stringDecrypt("",116));
        request.addParam(stringDecrypt("",116), stringDecrypt("",116) + FirstActivity.config.get(stringDecrypt("",116)));
        request.getListener().setCallback(new SniffVideoCallback(2){

                @Override
                public void onSuccess(int code, Object text) {
                    // Drops the response if the user has paged away since the request was made, so
                    // a slow reply cannot start the wrong video.
                    if (mCurPos != position) return;
                    final String str = (String) text;
                    final Type playResponseType = new TypeToken<HashMap<String, Object>>(){}.getType();
                    HashMap<String, Object> playResponseMap = GsonFactory.getSingletonGson().fromJson(str, playResponseType);
                    final Type playDataType = new TypeToken<HashMap<String, Object>>(){}.getType();
                    HashMap<String, Object> playDataMap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(playResponseMap.get(stringDecrypt(""))), playDataType);
                    mVideoView.setUrl(String.valueOf(playDataMap.get(stringDecrypt(""))));
                    // A View can have only one parent, so the player is detached first, then added
                    // at index 0 of the new holder's container, beneath its other children.
                    Utils.removeVideoView(mVideoView);
                    holder.mPlayerContainer.addView(mVideoView, 0);
                    mVideoView.start();
                }
                // Decodes a hex string and undoes the chained XOR obfuscation.
                public static String stringDecrypt(String ciphertext){try{int len=ciphertext.length()/2;char[] chars=ciphertext.toCharArray();byte[] plain=new byte[len];for(int i=0;i<len;i++){plain[i]=(byte)(("".indexOf(chars[2*i])<<4)|"".indexOf(chars[2*i+1]));}byte keyByte=(byte)78;byte prev=(byte)(plain[0]^70);plain[0]=prev;for(int i=1;i<len;i++){prev=(byte)(prev^plain[i]^keyByte);plain[i]=prev;}return new String(plain,"");}catch(Exception e){e.printStackTrace();return "";}}
            
            @Override
            public void onError(Exception e) {

            }
        });
        // onSuccess compares its own position with this value, so a response is used only if no
        // later startPlay has changed it.
        mCurPos = position;
    }
}
