/*
 * Flattens grouped text into one RecyclerView list: group i takes a title row followed by one row
 * per string in contentList.get(i), and dataList.get(i) supplies that title's text.
 * getItemViewType, onBindViewHolder and getItemCount each walk the groups with a running position
 * counter, so dataList and contentList must have the same length and order. Type 1 rows get a
 * WordViewHolder and all other rows a CityViewHolder, both inflated from the same layout.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;

import java.util.List;

/**
 * Function: 预约挂号列表
 */
public class YYGHList2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<String> dataList;
    private List<List<String>> contentList;

    public YYGHList2Adapter(Context context, List<String> dataList,List<List<String>> contentList) {
        super();
        this.context = context;
        this.dataList = dataList;
        this.contentList = contentList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns 1 for a title row and 2 for a child row. Example with group sizes [2, 1]: the
     * counter gives title 0, children 1 and 2, title 3, child 4. A position past the last row
     * falls through to the default type.
     */
    @Override
    public int getItemViewType(int position) {
        int count = 0;
        for (int i = 0; i < contentList.size(); i++) {
            if (position == count) {
                return 1;
            }
            List<String> strings = contentList.get(i);
            for (int j = 0; j < strings.size(); j++) {
                count++;
                if (position == count) {
                    return 2;
                }
            }
            count++;
        }

        return super.getItemViewType(position);
    }

    /**
     * Only view type 1 yields a WordViewHolder; type 2 and the default type both yield a
     * CityViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        if (i == 1) {

            View view = inflater.inflate(R.layout.yygh_item_layout, viewGroup, false);
            holder = new YYGHList2Adapter.WordViewHolder(view);
        } else {

            View view = inflater.inflate(R.layout.yygh_item_layout, viewGroup, false);
            holder = new YYGHList2Adapter.CityViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int count = 0;
        for (int i = 0; i < dataList.size(); i++) {

            // Same counter walk as getItemViewType, but over dataList: a title row takes its text
            // from dataList and the zsd colour, then returns at once.
            if (position == count) {
                YYGHList2Adapter.WordViewHolder wordViewHolder = (YYGHList2Adapter.WordViewHolder) viewHolder;
                wordViewHolder.tv_info.setText(dataList.get(i));
                wordViewHolder.tv_info.setTextColor(context.getResources().getColor(R.color.zsd));
                return;

            } else {
                List<String> strings = contentList.get(i);
                for (int j = 0; j < strings.size(); j++) {
                    count++;
                    if (position == count) {
                        YYGHList2Adapter.CityViewHolder cityViewHolder = (YYGHList2Adapter.CityViewHolder) viewHolder;
                        cityViewHolder.tv_info.setText(strings.get(j));
                        cityViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                            }
                        });
                    }
                }
                // Steps past the next group's title position, matching the count++ at the end of
                // getItemViewType's loop.
                count++;
            }
        }
    }

    @Override
    public int getItemCount() {
        // One title row per group plus every child row; with group sizes [2, 1] this gives 2 + 3 =
        // 5.
        int count = dataList.size();
        for (int i = 0; i < dataList.size(); i++) {
            List<String> stringList = contentList.get(i);
            count += stringList.size();
        }
        return count;
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {
        TextView tv_info;

        public WordViewHolder(View view) {
            super(view);
        }
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView tv_info;

        public CityViewHolder(View view) {
            super(view);
        }
    }
}
