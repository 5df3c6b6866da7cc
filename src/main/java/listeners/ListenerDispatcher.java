package listeners;

import android.view.View;

import com.ralverel.simple.activity.ShortVideoTestActivity$1;
import com.ralverel.simple.activity.ShortVideoTestActivityClosure;
import com.ralverel.simple.base.BaseAdapter;

import app.media.events.MultiEventRouter;

/** Item click of the parse result grid: the item's action dialog (open / download / copy). */
public final class ListenerDispatcher implements BaseAdapter.OnItemClickListener {

    public final int kind;
    public final ShortVideoTestActivityClosure owner;

    public ListenerDispatcher(int kind, ShortVideoTestActivityClosure owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        new MultiEventRouter(kind, new ShortVideoTestActivity$1(owner.activity)).onItemClick(view, position, data);
    }
}
