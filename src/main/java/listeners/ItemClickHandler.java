package listeners;

import android.view.View;

import com.ralverel.simple.activity.HistoryActivity$2;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

/** Item taps of the lists filled by the app's response callbacks, told apart by {@code kind}. */
public final class ItemClickHandler implements BaseAdapter.OnItemClickListener {

    public final int kind;
    public final Object owner;

    public ItemClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        switch (kind) {
            case 3: {
                // Today in history: open the event's page.
                HistoryActivity$2 callback = (HistoryActivity$2) owner;
                HashMap item = (HashMap) data;
                Utils.openLink(callback.host.context, String.valueOf(item.get(HistoryActivity$2.stringDecrypt(""))));
                break;
            }
            default:
                break;
        }
    }
}
