/*
 * Shows a points history from JiFenMingXi.DataBean items, one row per entry with date, time,
 * signed amount, direction label and operation-type label. Direction comes from J_ISZC and the
 * type label from J_OP_TYPE. Each holder keeps the amount view's original colors, so recycled rows
 * can switch back from red to the default. An optional listener receives whole-row taps.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.JiFenMingXi;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class JiFenMingXiRVAdapter extends RecyclerView.Adapter<JiFenMingXiRVAdapter.MyViewHolder> {
    public Context context;
    public List<JiFenMingXi.DataBean> list;
    public LayoutInflater inflater;
    public JiFenMingXiRVAdapter.OnItemClickListener mListener;
    private View v;

    public JiFenMingXiRVAdapter(Context context, List<JiFenMingXi.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.jfmx_item, parent, false);
        JiFenMingXiRVAdapter.MyViewHolder myHolder = new JiFenMingXiRVAdapter.MyViewHolder(v);

        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(list.get(position).getJ_TIME())){
            // 按空白拆成日期和时间两部分
            String[] arr = list.get(position).getJ_TIME().split("\\s+");
            Log.e("hdajkdh", "" + arr.length);
            // The regex treats any run of whitespace as one separator; the first part goes to the
            // first time view and the second part to the second.
            holder.tv_jifen_time.setText(arr[0]);
            holder.tv_jifen_time2.setText(arr[1]);
        }
        // J_ISZC 1 with J_COUNT 50 shows a red "-50" and "支出积分". Any other J_ISZC value shows
        // "+50" in the default color with "收入积分".
        if (list.get(position).getJ_ISZC() == 1){//支出积分
            holder.tv_jfs.setTextColor(Color.parseColor("#ff0000"));
            holder.tv_jfs.setText("-" + list.get(position).getJ_COUNT());
            holder.tv_jifen_state.setText("支出积分");
        } else {//收入积分
            // Restoring the saved colors undoes the red left by a spending row this holder showed
            // before; without it, recycled income rows would stay red.
            holder.tv_jfs.setTextColor(holder.jfsDefaultColors);
            holder.tv_jfs.setText("+" + list.get(position).getJ_COUNT());
            holder.tv_jifen_state.setText("收入积分");
        }

        // Only codes 1 and 2 are named, so every other value, including 0, falls through to
        // "积分充值".
        if (list.get(position).getJ_OP_TYPE() == 1){
            holder.tv_jifen_type.setText("积分奖励");
        } else if (list.get(position).getJ_OP_TYPE() == 2){
            holder.tv_jifen_type.setText("商品兑换");
        } else {
            holder.tv_jifen_type.setText("积分充值");
        }

        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Takes the layout position at click time, so the listener gets the row's
                    // current place in the list.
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

    public void setOnClickListener(JiFenMingXiRVAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_jifen_time, tv_jifen_time2, tv_jfs, tv_jifen_state, tv_jifen_type;
        ColorStateList jfsDefaultColors;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_jifen_time = (TextView) itemView.findViewById(R.id.tv_jifen_time);
            tv_jifen_time2 = (TextView) itemView.findViewById(R.id.tv_jifen_time2);
            tv_jfs = (TextView) itemView.findViewById(R.id.tv_jfs);
            // Read right after lookup, before any bind has changed the color, so it holds the
            // layout's own text colors.
            jfsDefaultColors = tv_jfs.getTextColors();
            tv_jifen_state = (TextView) itemView.findViewById(R.id.tv_jifen_state);
            tv_jifen_type = (TextView) itemView.findViewById(R.id.tv_jifen_type);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
