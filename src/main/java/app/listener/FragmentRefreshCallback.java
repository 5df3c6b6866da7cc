/*
 * Adapts a fragment and its view binding to list long-click and pull-to-refresh callbacks,
 * forwarding each to a static handler on a fragment class. Long clicks cast the fields to
 * HomeThreeFragment and its binding, and refresh casts them to WallFragment and its binding. An
 * instance therefore works only for the callback whose types its constructor arguments match.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.FragmentHomeThreeBinding;
import com.ralverel.simple.databinding.FragmentWallBinding;
import com.ralverel.simple.fragment.HomeThreeFragment;
import com.ralverel.simple.fragment.WallFragment;

import java.util.HashMap;

import dispatch.ListenerGroup;

public final class FragmentRefreshCallback implements ListenerGroup.Event, BaseAdapter.OnItemLongClickListener, OnRefreshListener {
    public final Object fragment;
    public final Object binding;

    public FragmentRefreshCallback(Object outside, Object binding) {
        this.fragment = outside;
        this.binding = binding;
    }

    /**
     * Only the cast and getClass run here; they throw if the listener is null or is not a
     * DataSink.
     */
    @Override
    public final void invoke(Object n) {
        ((DataSink) n).getClass();
    }

    @Override
    public final void onItemLongClick(View view, int position, Object adapter) {
        HomeThreeFragment.showLongClickDialog((HomeThreeFragment) fragment, (FragmentHomeThreeBinding) binding, view, (HashMap) adapter, position);
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        WallFragment.refreshPage((WallFragment) fragment, (FragmentWallBinding) binding, (SmartRefreshLayout) smartRefreshLayout);
    }
}
