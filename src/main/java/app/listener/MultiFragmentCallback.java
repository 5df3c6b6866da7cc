/*
 * Forwards an event, a list item click, a load-more request or a refresh to a static handler on a
 * fragment or adapter class, passing along the two stored objects. The type field picks the
 * handler only in invoke and onLoadMore; onItemClick and onRefresh ignore it. Each callback casts
 * fragment and binding to its own pair of classes, so an instance must be built with objects that
 * match the callback it is registered for, or the cast throws ClassCastException.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.movie.fragment.MovieSearchFragment;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.FragmentHlxAppBinding;
import com.ralverel.simple.databinding.FragmentMovieBinding;
import com.ralverel.simple.databinding.FragmentPanBinding;
import com.ralverel.simple.fragment.HlxSqAppFragment;
import com.ralverel.simple.fragment.PanOneFragment;
import com.ralverel.simple.hide.xiangjiao.XjTwoListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import dispatch.ListenerGroup;

public final class MultiFragmentCallback implements ListenerGroup.Event, OnRefreshListener, OnLoadMoreListener, BaseAdapter.OnItemClickListener {
    public final Object binding;
    public final Object fragment;
    // type selects which handler the stored objects are forwarded to
    public final int type;

    public MultiFragmentCallback(int i, Object outside, Object binding) {
        this.fragment = outside;
        this.type = i;
        this.binding = binding;
    }

    @Override
    public final void invoke(Object n) {
        // Type 0 treats fragment as event info and binding as the message text; other types only
        // cast the listener and call getClass, which throws on null or on a non-DataSink.
        switch (this.type) {
            case 0:
                ((DataSink) n).onMessage((DataSink.EventInfo) this.fragment, (String) this.binding);
                return;
            default:
                ((DataSink) n).getClass();
                return;
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object adapter) {
        XjTwoListAdapter.invokeItemClick((XjTwoListAdapter) this.fragment, (ArrayList) this.binding, view, (HashMap) adapter, position);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Type 3 loads more on HlxSqAppFragment; every other type pages PanOneFragment.
        switch (this.type) {
            case 3:
                HlxSqAppFragment.loadMore((HlxSqAppFragment) this.fragment, (FragmentHlxAppBinding) this.binding, refreshLayout);
                return;
            default:
                PanOneFragment.loadNextPage((PanOneFragment) this.fragment, (FragmentPanBinding) this.binding, refreshLayout);
                return;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        MovieSearchFragment.refreshFirstPage((MovieSearchFragment) this.fragment, (FragmentMovieBinding) this.binding, (SmartRefreshLayout) smartRefreshLayout);
    }
}
