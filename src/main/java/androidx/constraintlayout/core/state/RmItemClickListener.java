package androidx.constraintlayout.core.state;

import android.view.View;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.hide.xiangjiao.XjOneFragment$1;

/** A tap on a video of the Xiangjiao home section "rm": the player. */
public final class RmItemClickListener implements BaseAdapter.OnItemClickListener {

    public final int kind;
    public final XjOneFragment$1 owner;

    public RmItemClickListener(int kind, XjOneFragment$1 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        owner.openPlayer(data);
    }
}
