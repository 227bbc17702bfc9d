package com.obtavel.onhealth.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** A GridLayoutManager whose RecyclerView takes the full height of its items inside a scroll view. */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
