package com.obtavel.onhealth.mineactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/** Lays a list out on a tall screen so its rows can be read and tapped. */
public final class MineRows {
    private MineRows() {
    }

    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    public static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }
}
