/*
 * Serves as both an item-click listener and a pull-to-refresh listener, with owner and payload
 * typed per use. Item clicks always treat owner as MusicSearchActivity$6 and payload as
 * MusicAdapter. They mark the row selected and pass two values from the row's map to the outer
 * activity's play method. On refresh, kind 1 calls autoRefresh on the layout in a
 * FragmentHlxAppBinding payload. Any other kind loads PanOneFragment's first page.
 */
package com.ralverel.simple.activity;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.adapter.MusicAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.FragmentHlxAppBinding;
import com.ralverel.simple.databinding.FragmentPanBinding;
import com.ralverel.simple.fragment.HlxSqAppFragment;
import com.ralverel.simple.fragment.PanOneFragment;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SearchListenerAdapter implements BaseAdapter.OnItemClickListener,
        OnRefreshListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onItemClick(View view, int position, Object obj) {
        MusicSearchActivity$6 host = (MusicSearchActivity$6) owner;
        MusicAdapter adapter = (MusicAdapter) payload;
        HashMap info = (HashMap) obj;
        adapter.setSelection(position);
        // A missing map entry reaches play as the text "null", because String.valueOf turns null
        // into that string.
        String hashValue = String.valueOf(info.get(MusicSearchActivity$6.decryptString("4658")));
        String fileValue = String.valueOf(info.get(MusicSearchActivity$6.decryptString(
                "6251525d5c")));
        host.this$0.play(hashValue, fileValue);
    }

    @Override
    public final void onRefresh(RefreshLayout smartrefreshlayout) {
        switch (kind) {
            case 1:
                ((FragmentHlxAppBinding) payload).srl.autoRefresh();
                return;
            default:
                // The layout argument is cast to SmartRefreshLayout, so this kind must be
                // registered on one.
                PanOneFragment.loadFirstPage((PanOneFragment) owner, (FragmentPanBinding) payload, (SmartRefreshLayout) smartrefreshlayout);
                return;
        }
    }

    public SearchListenerAdapter(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
