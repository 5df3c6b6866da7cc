/*
 * Span-size rule for a GridLayoutManager that gives each position listed in spanPositions the
 * manager's full span count, and one span to every other position.
 */
package com.ralverel.simple.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class BaseAdapterClosure2 extends GridLayoutManager.SpanSizeLookup {

    public final int[] spanPositions;

    public final GridLayoutManager manager;

    public BaseAdapterClosure2(int[] spanPositions, GridLayoutManager manager) {
        this.spanPositions = spanPositions;
        this.manager = manager;
    }

    @Override
    public final int getSpanSize(int position) {

        int[] spanPositions = this.spanPositions;
        // Linear scan on every call. Duplicates change nothing, and an empty array gives every
        // position one span.
        for (int spanPosition : spanPositions) {
            if (position == spanPosition) {
                return manager.getSpanCount();
            }
        }

        return 1;
    }
}
