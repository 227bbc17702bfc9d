// Stand-in for com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter (the
// GroupedRecyclerViewAdapter library, not served): a small working replacement. It lays the groups
// out one after another, each as its header (if any), its children, then its footer (if any).
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_CHILD = 2;

    protected Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    private int countOfGroup(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countOfGroup(i);
        }
        return count;
    }

    /** Returns {type, group, child} for an adapter position. */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            int size = countOfGroup(group);
            if (position < size) {
                if (hasHeader(group)) {
                    if (position == 0) {
                        return new int[]{TYPE_HEADER, group, -1};
                    }
                    position--;
                }
                if (position < getChildrenCount(group)) {
                    return new int[]{TYPE_CHILD, group, position};
                }
                return new int[]{TYPE_FOOTER, group, -1};
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item gets one of three fixed types, so the layout getters always receive
        // TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD; the library lets subclasses choose view types
        // per group and child.
        return locate(position)[0];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, at[1]);
        } else if (at[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, at[1]);
        } else {
            onBindChildViewHolder(holder, at[1], at[2]);
        }
    }
}
