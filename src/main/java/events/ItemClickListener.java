package events;

import android.view.View;

import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseAdapter;

/** A tap on a topic row of the Xiangjiao topics tab: the same as its "more" card, which opens the topic's list. */
public final class ItemClickListener implements BaseAdapter.OnItemClickListener {

    public final int kind;

    public ItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        View go = view.findViewById(R.id.go);
        if (go != null) {
            go.performClick();
        }
    }
}
