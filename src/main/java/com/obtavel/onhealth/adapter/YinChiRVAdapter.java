/*
 * Binds KanKePuList.DataBean entries to RecyclerView rows inflated from lookkepu_item. Each row
 * gets a Glide cover picture, a title, a click count, a creation time and an introduction text.
 * Fields that are missing are replaced with a placeholder title, an empty string or a cleared
 * image, so reused holders never keep the previous entry's data. The caller's list is read
 * directly, and clicks are forwarded with their layout position to a listener set by
 * setOnClickListener before binding.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.KanKePuList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class YinChiRVAdapter extends RecyclerView.Adapter<YinChiRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Shared with the caller by reference, so changes to it must be followed by a notify call on
     * the adapter.
     */
    public List<KanKePuList.DataBean> list;
    public OnItemClickListener mListener;
    /**
     * Overwritten by every onCreateViewHolder call and holds only the latest row.
     */
    private View v;

    public YinChiRVAdapter(Context context, List<KanKePuList.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView can add the row itself using the parent's
        // layout params.
        v = inflater.inflate(R.layout.lookkepu_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // A null or empty cover path clears the recycled image.
        if (!TextUtils.isEmpty(list.get(position).getTITLE_PAGE_PIC_PATH())) {
            Glide.with(context).load(list.get(position).getTITLE_PAGE_PIC_PATH()).into(holder.iv_pic);
        } else {
            // Clearing cancels any load still running for the previous entry on this view and
            // empties the image.
            Glide.clear(holder.iv_pic);
        }
        if (!TextUtils.isEmpty(list.get(position).getTITLE())) {
            holder.tv_baoti.setText(list.get(position).getTITLE());
        } else {
            // An empty title shows a placeholder title instead of a blank.
            holder.tv_baoti.setText("暂无标题");
        }
        if (!TextUtils.isEmpty(list.get(position).getCLICK_NUM() + "")) {
            // The click count is shown as plain digits; for example, a count of 37 becomes "37".
            holder.tv_ll_number.setText(list.get(position).getCLICK_NUM() + "");
        }else {
            holder.tv_ll_number.setText("0");
        }
        if (!TextUtils.isEmpty(list.get(position).getCREATE_TIME())) {
            holder.tv_time.setText(list.get(position).getCREATE_TIME());
        }else {
            holder.tv_time.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getJIANJIE())) {
            holder.tv_jianjie.setText(list.get(position).getJIANJIE());
        }else {
            holder.tv_jianjie.setText("");
        }

        // The listener is looked up at bind time, so registering it later only reaches rows bound
        // afterwards.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, so it matches the row even
                    // after earlier items are added or removed.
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
        ImageView iv_pic;
        TextView tv_baoti;
        TextView tv_jianjie;
        TextView tv_ll_number;
        TextView tv_bz;
        TextView tv_time;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Lets the autolayout library rescale the row's dimensions before the child views are
            // looked up.
            AutoUtils.autoSize(itemView);

            iv_pic = itemView.findViewById(R.id.iv_tupain);
            tv_baoti = itemView.findViewById(R.id.tv_baoti);
            tv_jianjie = itemView.findViewById(R.id.tv_jianjie);
            tv_ll_number = itemView.findViewById(R.id.tv_ll_number);
            tv_ll_number = itemView.findViewById(R.id.tv_ll_number);
            tv_bz = itemView.findViewById(R.id.tv_bz);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }

    public interface OnItemClickListener {
        /**
         * Called with the clicked row view and its layout position.
         */
        void ItemClickListener(View view, int position);
    }
}
