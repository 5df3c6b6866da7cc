/*
 * Makes the staggered grid layout manager recompute its span assignments every time the
 * RecyclerView's scroll state changes. Items whose size changed are then placed into columns
 * again, which closes gaps left while scrolling.
 */
package com.ralverel.simple.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    public final StaggeredGridLayoutManager layoutManager;

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView p1, int p2) {
        super.onScrollStateChanged(p1, p2);
        layoutManager.invalidateSpanAssignments();
    }

    public StaggeredScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
