package listener;

import androidx.annotation.NonNull;

import com.ralverel.simple.databinding.FragmentXjOneBinding;
import com.ralverel.simple.hide.xiangjiao.XjOneFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Pull to refresh on the Xiangjiao home tab: reloads its sections. */
public final class AdapterCallback implements OnRefreshListener {

    public final int kind;
    public final XjOneFragment fragment;
    public final FragmentXjOneBinding binding;

    public AdapterCallback(int kind, XjOneFragment fragment, FragmentXjOneBinding binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        XjOneFragment.refresh(fragment, binding, refreshLayout);
    }
}
