/*
 * Binds a list of date entries to rows that each show a date and a week label, plus one extra
 * trailing row that shows an add view instead. A parallel list of Booleans marks which entries are
 * selected and picks between a highlighted and a plain style. Row taps go to the listener given to
 * setOnClickListener. That listener must be set before rows bind, because the tap handler is
 * attached only during binding.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.YYDataList;

import java.util.List;

public class YYSettingAdapter extends RecyclerView.Adapter<YYSettingAdapter.MyviewHolder> {


    private Context context;

    public OnItemClickListener mListener;

    private List<YYDataList.DataBean> list;

    private LayoutInflater inflater;

    private View view;

    /**
     * Selection flags read by position; it needs an entry for every index of list, or get throws
     * IndexOutOfBoundsException.
     */
    private List<Boolean> isChecked;


    public YYSettingAdapter(Context context, List<YYDataList.DataBean> list, List<Boolean> isChecked) {
        this.context = context;
        this.list = list;
        this.isChecked = isChecked;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.data_item_layout, parent, false);
        MyviewHolder holder = new MyviewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyviewHolder holder, final int position) {
        // Positions past the end of list, and the single position when list is null, fall to the
        // add row; e.g. with 3 entries, positions 0 to 2 show dates and position 3 shows the add
        // view.
        if (list != null && position < list.size()) {
            holder.rl_data.setVisibility(View.VISIBLE);
            holder.rl_add.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(list.get(position).getDATE())) {
                holder.tv_data.setText(list.get(position).getDATE());
            }
            if (!TextUtils.isEmpty(list.get(position).getWEEK())) {
                holder.tv_week.setText(list.get(position).getWEEK());
            }
            Log.e("ischecked", isChecked.toString());
            // Selected rows get bg_date with white text, others bg_week with dark grey text; both
            // branches set all three values, so a recycled row never keeps the other style.
            if (isChecked.get(position)) {
                holder.rl_data.setBackgroundResource(R.drawable.bg_date);
                holder.tv_data.setTextColor(0xffffffff);
                holder.tv_week.setTextColor(0xffffffff);
            } else {
                holder.rl_data.setBackgroundResource(R.drawable.bg_week);
                holder.tv_data.setTextColor(Color.parseColor("#333333"));
                holder.tv_week.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            holder.rl_data.setVisibility(View.GONE);
            holder.rl_add.setVisibility(View.VISIBLE);
        }
        if (mListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time rather than the bound one, so the trailing
                    // add row reports list.size().
                    int position = holder.getLayoutPosition();
                    mListener.ItemClickListener(v, position);
                }
            });
        }

    }

    class MyviewHolder extends RecyclerView.ViewHolder {

        TextView tv_data;
        TextView tv_week;
        RelativeLayout rl_data;
        RelativeLayout rl_add;

        public MyviewHolder(View itemView) {
            super(itemView);
            rl_data = (RelativeLayout) itemView.findViewById(R.id.rl_data);
            rl_add = (RelativeLayout) itemView.findViewById(R.id.rl_add);
            tv_data = (TextView) itemView.findViewById(R.id.tv_data);
            tv_week = (TextView) itemView.findViewById(R.id.tv_week);
        }
    }


    @Override
    public int getItemCount() {
        // The extra slot is the add row, so a null list still yields that one row.
        if (list == null) return 1;
        return list.size() + 1;
    }


    //创建ItemClickListener接口  
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    //init OnItemClickListener  
    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
