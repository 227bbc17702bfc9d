/*
 * Backs one column of region names, drawing each row as a padded TextView whose background marks
 * the selected row. A tap stores that row as selected, redraws the list, and reports the position
 * to the listener. setSelectedPositionNoNotify lets the owner set the highlight and swap in new
 * data.
 */
package com.obtavel.onhealth.shengshiqu;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtavel.onhealth.bean.ProviceBean;

import java.util.List;

/**
 * One column of CascadingMenuView: the region names of one level, the selected row highlighted.
 */
public class MenuItemAdapter extends BaseAdapter {

    private Context context;
    private List<ProviceBean.DataBean> list;
    /**
     * -1 matches no row, so nothing is highlighted until a tap or setSelectedPositionNoNotify.
     */
    private int selectedPosition = -1;
    /**
     * In scaled pixels. It is read on every getView, so a change shows on the next redraw.
     */
    private float textSize = 15.0f;
    private OnItemClickListener onItemClickListener;

    public MenuItemAdapter(Context context, List<ProviceBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Moves the highlight without a redraw of its own. A new list (the callers swap in the rows of
     * a reply after their notify) is taken over and shown.
     */
    public void setSelectedPositionNoNotify(int position, List<ProviceBean.DataBean> list) {
        this.selectedPosition = position;
        // Lists are compared by reference. The same object only moves the index, which shows once
        // something else redraws. A different object, even with equal contents, triggers
        // notifyDataSetChanged.
        if (this.list != list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = new TextView(context);
            // Converts 10dp to pixels for the screen density, so a density of 3 gives 30 px on
            // each side.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            // A recycled row gets its text, size, color, background and click listener set again
            // below, so nothing carries over from the row it last showed.
            textView = (TextView) convertView;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(Color.parseColor("#4a4a4a"));
        textView.setText(list.get(position).getCity_name_zh());
        textView.setBackgroundColor(position == selectedPosition ? Color.parseColor("#f2f2f2") : Color.WHITE);
        // Replaced on every bind, so a recycled view reports the position it now shows.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // Redraws the whole list so the old highlight clears and the new one appears
                // before the listener runs.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return textView;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
