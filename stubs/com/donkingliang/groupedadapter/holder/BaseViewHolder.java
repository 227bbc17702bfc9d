// Stand-in for com.donkingliang.groupedadapter.holder.BaseViewHolder (the GroupedRecyclerViewAdapter
// library, not served): a small working replacement, a ViewHolder that finds and caches views by id.
package com.donkingliang.groupedadapter.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        TextView textView = get(id);
        textView.setText(text);
        return this;
    }

    public BaseViewHolder setVisible(int id, boolean visible) {
        get(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
