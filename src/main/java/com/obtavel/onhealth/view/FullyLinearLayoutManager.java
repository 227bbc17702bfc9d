package com.obtavel.onhealth.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** A LinearLayoutManager whose RecyclerView takes the full height of its items inside a scroll view. */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
