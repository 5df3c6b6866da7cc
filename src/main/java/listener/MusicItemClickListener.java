package listener;

import android.view.View;

import com.ralverel.music.activity.ArtistItemClickListener;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

/** A tap in a playlist's songs (ListDetailActivity): the list becomes the play queue from that song. */
public final class MusicItemClickListener implements BaseAdapter.OnItemClickListener {

    public final int kind;
    public final ResultCallback callback;
    public final ArrayList<HashMap<String, Object>> songs;

    public MusicItemClickListener(int kind, ResultCallback callback, ArrayList<HashMap<String, Object>> songs) {
        this.kind = kind;
        this.callback = callback;
        this.songs = songs;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        ArtistItemClickListener.playSongs(songs, position);
    }
}
