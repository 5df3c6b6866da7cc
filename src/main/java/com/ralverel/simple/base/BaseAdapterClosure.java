/*
 * Span-size rule for a GridLayoutManager that gives every position from start to end, both
 * inclusive, the manager's full span count, and one span to every other position.
 */
package com.ralverel.simple.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class BaseAdapterClosure extends GridLayoutManager.SpanSizeLookup {

    public final int start;

    public final int end;

    public final GridLayoutManager manager;

    public BaseAdapterClosure(int start, int end, GridLayoutManager manager) {
        this.start = start;
        this.end = end;
        this.manager = manager;
    }

    @Override
    public final int getSpanSize(int position) {

        // With start 0, end 2 and 3 spans, positions 0 to 2 each fill a row and position 3 takes
        // one cell.
        if (position >= start && position <= end) {
            return manager.getSpanCount();
        }

        return 1;
    }
}
