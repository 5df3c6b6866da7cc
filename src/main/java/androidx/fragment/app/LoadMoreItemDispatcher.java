package androidx.fragment.app;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralverel.simple.activity.PictureBingActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.media.events.MultiEventRouter;

/** The app's own listener dispatcher that the shrinker placed in this package: {@code kind} selects the action. */
public final class LoadMoreItemDispatcher implements OnLoadMoreListener, BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public LoadMoreItemDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        PictureBingActivity.loadNextPictures((PictureBingActivity) this.target, refreshLayout);
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        // a film of the category grid: the same tap as the film page's grid, it opens the film's details
        new MultiEventRouter(10, this.target).onItemClick(view, position, data);
    }
}
