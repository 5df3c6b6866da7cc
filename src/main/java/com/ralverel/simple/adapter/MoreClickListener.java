package com.ralverel.simple.adapter;

import android.view.View;

import java.util.HashMap;

/** The "more" button of a MusicAdapter row: hands the row's song to the adapter's listener. */
public final class MoreClickListener implements View.OnClickListener {

    public final MusicAdapter adapter;
    public final HashMap map;
    public final int position;

    public MoreClickListener(MusicAdapter adapter, HashMap map, int position) {
        this.adapter = adapter;
        this.map = map;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MusicAdapter.notifyMoreClick(position, view, adapter, map);
    }
}
