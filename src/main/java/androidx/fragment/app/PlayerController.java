package androidx.fragment.app;

import android.content.Intent;
import android.view.View;

import com.ralverel.music.activity.PlayListDetailActivity;
import com.ralverel.simple.base.BaseAdapter;

import java.util.HashMap;

/** A tap on a playlist of a tag page (PlayListFragment): opens the playlist's songs. */
public final class PlayerController implements BaseAdapter.OnItemClickListener {

    public final int kind;

    public final Fragment fragment;

    public PlayerController(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        HashMap map = (HashMap) item;
        Intent intent = new Intent(fragment.requireContext(), PlayListDetailActivity.class);
        intent.putExtra(PlayListDetailActivity.stringDecrypt("", 25), String.valueOf(map.get(PlayListDetailActivity.stringDecrypt("", 25))));
        fragment.startActivity(intent);
    }
}
