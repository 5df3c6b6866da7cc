/*
 * Pairs an owner and a target object for four callback roles, and each role casts them
 * differently. As a result listener it forwards to MusicActivity with a bottom sheet, and as a
 * refresh listener to VxatApkFragment with its binding. An item click selects a search result and
 * requests playback data, and the ListenerSet event does nothing. There is no kind field, so the
 * role is fixed by which interface method the framework calls.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.simple.adapter.HomeMusicSearchAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.FragmentVxatApkBinding;
import com.ralverel.simple.fragment.HomeMusicFragment$3;
import com.ralverel.simple.fragment.VxatApkFragment;
import com.ralverel.simple.utils.MediaQuery;
import com.ralverel.simple.utils.Utils;
import http.GetRequest;
import com.google.android.exoplayer2.util.ListenerSet;
import results.ResultListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicItemCallback implements ListenerSet.Event, ResultListener, BaseAdapter.OnItemClickListener, OnRefreshListener {
    public final Object owner;
    public final Object target;

    public MusicItemCallback(Object owner, Object target) {
        this.owner = owner; this.target = target;
    }

    @Override
    public void invoke(Object o) {
        // Nothing to deliver for this event.
    }

    @Override
    public void onResult(ArrayList result, boolean success) {
        MusicActivity.onResultLoaded((MusicActivity) this.owner, (BottomSheetDialog) this.target, result, success);
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        HomeMusicFragment$3 callback = (HomeMusicFragment$3) this.owner;
        HomeMusicSearchAdapter searchAdapter = (HomeMusicSearchAdapter) this.target;
        @SuppressWarnings("unchecked") HashMap<String, Object> song = (HashMap<String, Object>) data;
        // The row is marked selected and a loading dialog shown before the request, so the screen
        // responds while the network call is pending.
        searchAdapter.setSelection(position);
        Utils.showLoadingDialog(callback.this$0.context);
        GetRequest httpRequest = new GetRequest();
        // The URL is a fixed prefix plus an encoded query, which joins a fixed string with the
        // result of Utils.substringBetween on one song field, using an empty end marker.
        httpRequest.url = HomeMusicFragment$3.decryptString("076874703e61743676797f33316a766c353979353676797f3329382d2f226a766c3d2338") + MediaQuery.encode(HomeMusicFragment$3.decryptString("00697639226a766c3d22363639786326797d612c2a78756c6763725f5e736a2a60347d696b78613d24693761206f792d") + Utils.substringBetween(String.valueOf(song.get(HomeMusicFragment$3.decryptString("226c726e7e656f79"))), HomeMusicFragment$3.decryptString("226c726e7e68"), ""));
        // The reply is handled asynchronously by HomeMusicPlayCallback, which receives the
        // fragment callback, the song map and the clicked view.
        httpRequest.send().setCallback(new com.ralverel.simple.fragment.HomeMusicPlayCallback(callback, song, view));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        VxatApkFragment.handleRefresh((VxatApkFragment) this.owner, (FragmentVxatApkBinding) this.target, refreshLayout);
    }
}
