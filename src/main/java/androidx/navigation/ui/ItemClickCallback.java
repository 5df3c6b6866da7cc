package androidx.navigation.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralverel.music.activity.PlayListDetailActivity;
import com.ralverel.simple.base.BaseAdapter;

import java.util.HashMap;

/** A tap on a playlist of the music home's playlist grid (MusicTwoFragment): opens its songs; the header has none. */
public final class ItemClickCallback implements BaseAdapter.OnItemClickListener {

    public final int kind;

    public final Fragment fragment;

    public ItemClickCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        if (item == null) {
            return;
        }
        HashMap map = (HashMap) item;
        Intent intent = new Intent(fragment.requireContext(), PlayListDetailActivity.class);
        intent.putExtra(PlayListDetailActivity.stringDecrypt("", 25), String.valueOf(map.get(PlayListDetailActivity.stringDecrypt("", 25))));
        fragment.startActivity(intent);
    }
}
