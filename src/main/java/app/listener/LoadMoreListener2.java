package app.listener;

import androidx.annotation.NonNull;

import com.ralverel.simple.databinding.FragmentPanBinding;
import com.ralverel.simple.fragment.PanOneFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Pull up on PanOneFragment's list: its next page. */
public final class LoadMoreListener2 implements OnLoadMoreListener {

    public final int kind;
    public final PanOneFragment fragment;
    public final FragmentPanBinding binding;

    public LoadMoreListener2(int kind, PanOneFragment fragment, FragmentPanBinding binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        PanOneFragment.loadNextPage(fragment, binding, refreshLayout);
    }
}
