/*
 * Holds a target and an extra so one object can act either as a load-more listener or as a
 * ListenerSet event. As a listener, kind picks between two fragments and extra is their view
 * binding. As an event, it passes an event time and an HTML string to a PlaybackListener.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.ralverel.simple.databinding.FragmentAvatarBinding;
import com.ralverel.simple.databinding.FragmentPanBinding;
import com.ralverel.simple.fragment.AvatarFragment;
import com.ralverel.simple.fragment.PanFourFragment;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BindingCallback implements ListenerSet.Event, OnLoadMoreListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BindingCallback(int kind, Object target, Object extra) {
        this.kind = kind; this.target = target; this.extra = extra;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Kind 1 goes to AvatarFragment and every other kind to PanFourFragment, so extra must be
        // the matching binding type.
        switch (this.kind) {
            case 1:
                AvatarFragment.onLoadMore((AvatarFragment) this.target, (FragmentAvatarBinding) this.extra, refreshLayout);
                return;
            default:
                PanFourFragment.handleRefresh((PanFourFragment) this.target, (FragmentPanBinding) this.extra, refreshLayout);
        }
    }

    @Override
    public void invoke(Object o) {
        PlaybackListener.EventTime self = (PlaybackListener.EventTime) this.target;
        String html = (String) this.extra;
        ((PlaybackListener) o).loadHtml(self, html);
    }
}
