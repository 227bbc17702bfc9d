/*
 * Binds YiZhenList.DataBean items to RecyclerView rows inflated from yizhen_item. Each row gets a
 * Glide photo, the title, city, department and deadline, and a tv_me badge. The badge is blue with
 * a count of remaining places, red when none are left, or grey when the item has ended. The
 * caller's list is read directly on each bind and count. Row clicks are forwarded with the
 * position read at click time, through a listener set by setOnClickListener before binding.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.YiZhenList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 义诊的RecyclerView的适配器
 */
public class YiZhenListRVAdapter extends RecyclerView.Adapter<YiZhenListRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Kept by reference, so the caller must notify the adapter after changing it.
     */
    public List<YiZhenList.DataBean> list;
    public OnItemClickListener mListener;
    /**
     * Overwritten on every inflate; it only ever refers to the latest row created.
     */
    private View v;

    public YiZhenListRVAdapter(Context context, List<YiZhenList.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView adds the row itself while the parent still
        // provides the layout params.
        v = inflater.inflate(R.layout.yizhen_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // A null or empty photo path clears the row's image.
        if (!TextUtils.isEmpty(list.get(position).getYIZHEN_PHOTO())) {
            Glide.with(context).load(list.get(position).getYIZHEN_PHOTO()).into(holder.iv_head);
        } else {
            Glide.with(context).load((String) null).into(holder.iv_head);
        }

        // Title, city and department are cleared when empty.
        if (!TextUtils.isEmpty(list.get(position).getYIZHEN_BIAOTI())) {
            holder.tv_baoti.setText(list.get(position).getYIZHEN_BIAOTI());
        } else {
            holder.tv_baoti.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getYIZHEN_CITY())) {
            holder.tv_wz.setText(list.get(position).getYIZHEN_CITY());
        } else {
            holder.tv_wz.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getYIZHEN_KESHINAME())) {
            holder.tv_type.setText(list.get(position).getYIZHEN_KESHINAME());
        } else {
            holder.tv_type.setText("");
        }

        // Status 1 selects the badge by remaining places. For example, a count of 5 shows "剩余5个"
        // in blue, while 0 or less shows the red full badge.
        if (list.get(position).getYIZHEN_STATU() == 1) {
            if (list.get(position).getYIZHEN_NUMBER() > 0) {
                holder.tv_me.setText("剩余" + list.get(position).getYIZHEN_NUMBER() + "个");
                holder.tv_me.setBackgroundResource(R.drawable.rectangle_blue);
                holder.tv_me.setTextColor(Color.parseColor("#0096f2"));
            } else {
                // Background, colour and text are all set here, so a recycled badge that was blue
                // does not keep its old count or style.
                holder.tv_me.setBackgroundResource(R.drawable.rectangle_red);
                holder.tv_me.setTextColor(Color.parseColor("#ff424f"));
                holder.tv_me.setText("已满额");
            }

        } else if (list.get(position).getYIZHEN_STATU() == 2) {
            holder.tv_me.setBackgroundResource(R.drawable.rectangle_huise);
            holder.tv_me.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_me.setText("已结束");
        }

        // The deadline time is cleared when empty.
        if (!TextUtils.isEmpty(list.get(position).getYIZHEN_JIEZHITIME())) {
            holder.tv_time.setText(list.get(position).getYIZHEN_JIEZHITIME());
        } else {
            holder.tv_time.setText("");
        }

        // The listener is captured at bind time, so a listener registered afterwards only applies
        // to rows bound later.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read at click time, which keeps it correct if rows
                    // shifted after this bind.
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

    public void setOnClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_baoti;
        TextView tv_wz;
        TextView tv_type;
        TextView tv_me;
        TextView tv_time;

        ImageView iv_head;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Lets the autolayout library rescale the row's dimensions before the child views are
            // found.
            AutoUtils.autoSize(itemView);

            tv_baoti = itemView.findViewById(R.id.tv_baoti);
            tv_wz = itemView.findViewById(R.id.tv_wz);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_me = itemView.findViewById(R.id.tv_me);
            tv_time = itemView.findViewById(R.id.tv_time);

            iv_head = itemView.findViewById(R.id.iv_photo);

        }
    }

    public interface OnItemClickListener {
        /**
         * Gets the clicked row view and its layout position.
         */
        void ItemClickListener(View view, int position);
    }
}
