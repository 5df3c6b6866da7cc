/*
 * Routes one load-more event to a static handler chosen by kind: kind 0 passes the fragment and
 * arg as a String to MusicListFragment.loadMore, and any other kind passes arg as a movie binding
 * to MovieFragment.handleLoadMore.
 */
package com.ralverel.music.fragment;

import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentMovieBinding;
import com.ralverel.simple.fragment.MovieFragment;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

// 使用一个变量kind确定当前具体的BaseFragment类型,之后使用强制类型转换即可
public final class RefreshDispatcher implements OnLoadMoreListener {
    // 用于强制类型转换的变量kind
    public final int kind;
    /**
     * Must be of the class that kind selects, or the cast in onLoadMore throws ClassCastException.
     */
    public final BaseFragment fragment;
    // 额外参数
    public final Object arg;

    public RefreshDispatcher(BaseFragment fragment, Object arg, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.arg = arg;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        switch (kind) {
            case 0:
                MusicListFragment.loadMore((MusicListFragment)fragment, (String)arg, refreshLayout);
                break;
            default: MovieFragment.handleLoadMore((MovieFragment)fragment, (FragmentMovieBinding)arg, refreshLayout); break;
        }
    }
}
