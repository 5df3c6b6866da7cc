/*
 * Bridges an error event, a song list click and a movie list refresh to their handlers using the
 * two stored objects. invoke treats them as event info and an Exception for DataSink.onError.
 * onItemClick treats them as a MusicSearchActivity$5 and its MusicAdapter, and onRefresh treats
 * them as a MovieFragment and its binding. An instance works only for the callback whose types it
 * was built with.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.activity.MusicSearchActivity;
import com.ralverel.simple.activity.MusicSearchActivity$5;
import com.ralverel.simple.adapter.MusicAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.FragmentMovieBinding;
import com.ralverel.simple.fragment.MovieFragment;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import dispatch.ListenerGroup;

public final class MusicSearchCallback implements ListenerGroup.Event, BaseAdapter.OnItemClickListener, OnRefreshListener {
    public final Object activity;
    public final Object adapter;

    public MusicSearchCallback(Object mainActivity, Object alertDialog) {
        this.activity = mainActivity;
        this.adapter = alertDialog;
    }

    @Override
    public final void invoke(Object n) {
        ((DataSink) n).onError((DataSink.EventInfo) this.activity, (Exception) this.adapter);
    }

    @Override
    public final void onItemClick(View view, int position, Object adapter) {
        MusicSearchActivity$5 musicSearchActivity$5 = (MusicSearchActivity$5) this.activity;
        MusicAdapter musicAdapter = (MusicAdapter) this.adapter;
        HashMap hashMap = (HashMap) adapter;
        // The adapter's selection moves to the clicked row before play is called.
        musicAdapter.setSelection(position);
        MusicSearchActivity musicSearchActivity = musicSearchActivity$5.this$0;
        // Both play arguments are map values turned into text, so a missing key becomes "null";
        // the first argument is further cut by Utils.substringBetween.
        musicSearchActivity.play(Utils.substringBetween(String.valueOf(hashMap.get(MusicSearchActivity$5.decryptString("6c3b25392932382e"))), MusicSearchActivity$5.decryptString("6c3b2539293f"), ""), String.valueOf(hashMap.get(MusicSearchActivity$5.decryptString("6c27242b2a"))));
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        MovieFragment.handleRefresh((MovieFragment) this.activity, (FragmentMovieBinding) this.adapter, smartRefreshLayout);
    }
}
