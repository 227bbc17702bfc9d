/*
 * Shows a row of date cells from a list of date entries, each cell displaying a date and a
 * weekday. A caller-supplied list of booleans, indexed by the same position, decides whether a
 * cell is drawn in the highlighted style or the plain one. Clicks report the cell's layout
 * position to the OnItemClickListener, if one was set before the cell was bound.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.YYDataList;

import java.util.List;

public class YYDateListAdapter extends RecyclerView.Adapter<YYDateListAdapter.MyviewHolder> {
    private Context context;
    private List<YYDataList.DataBean> list;
    private LayoutInflater inflater;
    private View view;
    /**
     * This list parallels list: the entry at each position selects that cell's style. It must hold
     * at least as many entries as list, or binding throws. The adapter only reads it, so the
     * caller must change it and refresh the rows to move the highlight.
     */
    private List<Boolean> isClicks;

    public YYDateListAdapter(Context context, List<YYDataList.DataBean> list, List<Boolean> isClicks) {
        this.context = context;
        this.list = list;
        this.isClicks = isClicks;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.data_item_layout, parent, false);
        MyviewHolder holder = new MyviewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, int position) {


        // Each bind shows the date block and hides the add block, so a reused holder never keeps
        // the add block visible.
        holder.rl_data.setVisibility(View.VISIBLE);
        holder.rl_add.setVisibility(View.GONE);

        // Empty date or weekday values are replaced by empty text, which clears anything left from
        // an earlier bind.
        if (!TextUtils.isEmpty(list.get(position).getDATE())) {
            holder.tv_data.setText(list.get(position).getDATE());
        } else {
            holder.tv_data.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getWEEK())) {
            holder.tv_week.setText(list.get(position).getWEEK());
        } else {
            holder.tv_week.setText("");
        }
        // A true flag gives the bg_date background with white text. A false flag gives bg_week
        // with #333333 text. Both branches set all three properties, so recycled cells do not mix
        // styles.
        if (isClicks.get(position)) {
            holder.rl_data.setBackgroundResource(R.drawable.bg_date);
            holder.tv_data.setTextColor(Color.WHITE);
            holder.tv_week.setTextColor(Color.WHITE);
        } else {
            holder.rl_data.setBackgroundResource(R.drawable.bg_week);
            holder.tv_data.setTextColor(Color.parseColor("#333333"));
            holder.tv_week.setTextColor(Color.parseColor("#333333"));
        }

        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so the position follows the current layout even if items
                    // moved after binding.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    //声明接口
    public interface OnItemClickListener {
        /**
         * Receives the clicked cell view and its layout position.
         */
        void ItemClickListener(View view, int position);
    }

    //创建接口类型的变量
    public OnItemClickListener mListener;

    //set函数
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


    class MyviewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_data;
        RelativeLayout rl_add;
        TextView tv_data;
        TextView tv_week;

        public MyviewHolder(View itemView) {
            super(itemView);
            rl_data = itemView.findViewById(R.id.rl_data);
            rl_add = itemView.findViewById(R.id.rl_add);
            tv_data = itemView.findViewById(R.id.tv_data);
            tv_week = itemView.findViewById(R.id.tv_week);

        }
    }
}
