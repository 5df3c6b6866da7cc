package androidx.navigation.ui;

import android.view.View;

import com.ralverel.movie.adapter.MovieButtonAdapter;
import com.ralverel.music.fragment.PlayListAllFragment;
import com.ralverel.simple.base.BaseAdapter;

/** A tap on a tag of the playlist square (PlayListAllFragment): marks it and shows its page of playlists. */
public final class LayoutCallback implements BaseAdapter.OnItemClickListener {

    public final int kind;
    public final PlayListAllFragment fragment;
    public final MovieButtonAdapter adapter;

    public LayoutCallback(int kind, PlayListAllFragment fragment, MovieButtonAdapter adapter) {
        this.kind = kind;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        adapter.setSelection(position);
        fragment.binding.viewPager.setCurrentItem(position, false);
    }
}
