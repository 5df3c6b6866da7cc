package adapterlisteners;

import android.view.View;

import com.ralverel.simple.activity.WallpaperTwoActivity$1;
import com.ralverel.simple.activity.WallpaperTwoActivityClosure1;
import com.ralverel.simple.base.BaseAdapter;

import app.media.events.ListenerAdapter;

/** Item taps of the landscape wallpaper list: the copy / download / open dialog of its screen. */
public final class ListenerOnItemClick implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ListenerOnItemClick(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        WallpaperTwoActivityClosure1 callback = (WallpaperTwoActivityClosure1) owner;
        new ListenerAdapter(kind, new WallpaperTwoActivity$1(callback.owner)).onItemClick(view, position, data);
    }
}
