package com.obtavel.onhealth.homegjactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/** Lays out a list as the screen would show it and reads the text of its rows. */
final class Lists {
    private Lists() {
    }

    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /** The text of view {@code id} in row {@code row} of the laid-out list. */
    static String text(RecyclerView rv, int row, int id) {
        View child = laidOut(rv).getChildAt(row);
        return ((TextView) child.findViewById(id)).getText().toString();
    }
}
