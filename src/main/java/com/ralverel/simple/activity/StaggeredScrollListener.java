/*
 * Makes a staggered grid recompute which span each item belongs to whenever the RecyclerView's
 * scroll state changes.
 */
package com.ralverel.simple.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.layoutManager = staggeredGridLayoutManager;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // invalidateSpanAssignments drops the layout manager's cached span lookups and requests a
        // layout, letting items be rearranged to close gaps between columns.
        this.layoutManager.invalidateSpanAssignments();
    }
}
