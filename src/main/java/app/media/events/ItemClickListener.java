package app.media.events;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.MainActivity;
import com.ralverel.simple.activity.HistoryActivity$1;
import com.ralverel.simple.base.BaseAdapter;

import java.util.HashMap;

/** The app's own listener dispatcher (a shrinker-named class): {@code kind} selects the action. */
public final class ItemClickListener implements NavigationBarView.OnItemSelectedListener, BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return MainActivity.onBottomItemSelected((MainActivity) this.target, item);
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        switch (this.kind) {
            case 6: {
                // an event of the day in history: open its page in the browser
                HistoryActivity$1 callback = (HistoryActivity$1) this.target;
                HashMap map = (HashMap) data;
                callback.host.startActivity(new Intent(callback.host.context, BrowserActivity.class)
                        .putExtra(HistoryActivity$1.stringDecrypt(""), String.valueOf(map.get(HistoryActivity$1.stringDecrypt("")))));
                return;
            }
            default:
                // a video of the list: the same tap as on the category's other list, it opens the player
                new androidx.core.view.inputmethod.CallbackDispatcher(0, this.target).onItemAction(view, position, data);
                return;
        }
    }
}
