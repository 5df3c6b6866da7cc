package listeners;

import android.content.Intent;
import android.view.View;

import com.ralverel.music.activity.PlayListDetailActivity;
import com.ralverel.music.adapter.MusicPlayListAdapter;
import com.ralverel.simple.base.BaseAdapter;

import java.util.HashMap;

/** A tap on a hot playlist in the header of the music home's playlists: opens its songs. */
public final class ItemClickDispatcher implements BaseAdapter.OnItemClickListener {

    public final int kind;

    public final MusicPlayListAdapter.HeaderListCallback callback;

    public ItemClickDispatcher(int kind, MusicPlayListAdapter.HeaderListCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        HashMap map = (HashMap) item;
        Intent intent = new Intent(callback.adapter.context, PlayListDetailActivity.class);
        intent.putExtra(PlayListDetailActivity.stringDecrypt("", 25), String.valueOf(map.get(PlayListDetailActivity.stringDecrypt("", 25))));
        callback.adapter.context.startActivity(intent);
    }
}
