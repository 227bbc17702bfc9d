/*
 * Binds YInChi list items (YinShiList.DataBean) to RecyclerView rows inflated from yslf_item. Each
 * row gets a Glide-loaded picture, a name, the rawstock text, a view count and a creation time.
 * The adapter reads the caller's list on every call to getItemCount and onBindViewHolder, so the
 * caller must notify the adapter after changing that list. A listener registered through
 * setOnClickListener is attached while rows are bound, and it receives the clicked row view and
 * its current layout position.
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
import com.obtavel.onhealth.bean.gj.YinShiList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class YInChiListRVAdapter extends RecyclerView.Adapter<YInChiListRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Held by reference, not copied, so edits the caller makes to this list appear on the next
     * bind.
     */
    public List<YinShiList.DataBean> list;
    public OnItemClickListener mListener;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private View v;

    public YInChiListRVAdapter(Context context, List<YinShiList.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        v = inflater.inflate(R.layout.yslf_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Picture, name, rawstock and time are set in both branches, so a recycled holder does not
        // keep values from the item it showed before.
        if (!TextUtils.isEmpty(list.get(position).getPicture())) {
            Glide.with(context).load(list.get(position).getPicture()).into(holder.iv_pic);
        } else {
            // A null model cancels any earlier load on this view and leaves it empty.
            Glide.with(context).load((String) null).into(holder.iv_pic);
        }
        if (!TextUtils.isEmpty(list.get(position).getName())) {
            holder.tv_baoti.setText(list.get(position).getName());
        } else {
            // An empty name shows a placeholder title instead of leaving the title blank.
            holder.tv_baoti.setText("暂无标题");
        }
        if (!TextUtils.isEmpty(list.get(position).getRawstock())) {
            holder.tv_jianjie.setText(list.get(position).getRawstock());
        } else {
            holder.tv_jianjie.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getClick_num() + "")) {
            // The count is shown after a fixed prefix; for example, a click count of 12 becomes
            // "浏览12".
            holder.click_num.setText("浏览" + list.get(position).getClick_num());
        }
        if (!TextUtils.isEmpty(list.get(position).getCreate_time())) {
            holder.creat_time.setText(list.get(position).getCreate_time());
        } else {
            holder.creat_time.setText("");
        }


        // The listener is read at bind time, so one registered later only reaches rows bound after
        // that.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens instead of being captured from
                    // position, so it still matches the row if items moved after binding.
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
        TextView click_num;
        TextView creat_time;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Lets the autolayout library rescale the row's sizes before the child views are
            // looked up.
            AutoUtils.autoSize(itemView);

            iv_pic = itemView.findViewById(R.id.iv_tupain);
            tv_baoti = itemView.findViewById(R.id.tv_baoti);
            tv_jianjie = itemView.findViewById(R.id.tv_jianjie);
            tv_ll_number = itemView.findViewById(R.id.tv_ll_number);
            tv_ll_number = itemView.findViewById(R.id.tv_ll_number);
            tv_bz = itemView.findViewById(R.id.tv_bz);
            tv_time = itemView.findViewById(R.id.tv_time);
            click_num =  itemView.findViewById(R.id.click_num);
            creat_time = itemView.findViewById(R.id.creat_time);

        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and its layout position within the list.
         */
        void ItemClickListener(View view, int position);
    }
}
