package listeners;

import android.content.Intent;
import android.view.View;

import com.ralverel.simple.activity.RalverelActivity;
import com.ralverel.simple.activity.RalverelActivity$1;
import com.ralverel.simple.activity.RalverelListActivity;
import com.ralverel.simple.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** Item click of the live-platform list: opens the platform's anchor list. */
public final class ItemClickListener implements BaseAdapter.OnItemClickListener {

    public final int kind;
    public final Object owner;
    public final ArrayList list;

    public ItemClickListener(int kind, RalverelActivity$1 owner, ArrayList list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        switch (kind) {
            default: {
                RalverelActivity activity = ((RalverelActivity$1) owner).activity;
                HashMap item = (HashMap) list.get(position);
                Intent intent = new Intent();
                intent.putExtra("url", String.valueOf(item.get("address")));
                intent.putExtra("title", String.valueOf(item.get("title")));
                intent.setClass(activity.context, RalverelListActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}
