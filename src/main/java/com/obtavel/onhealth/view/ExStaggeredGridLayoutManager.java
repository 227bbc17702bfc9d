package com.obtavel.onhealth.view;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * A StaggeredGridLayoutManager whose RecyclerView measures to the full height of its items, for
 * lists inside a scroll view.
 */
public class ExStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public ExStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        setAutoMeasureEnabled(true);
    }
}
