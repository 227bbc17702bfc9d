/*
 * Shows the doctors attached to a YiZhenXQ detail as RecyclerView rows inflated from jzys_item.
 * Each YISHENGBean wraps a doctor record, and the row shows that record's name, position,
 * department, speciality and a circle-cropped photo. Every bind first blanks the row and then
 * fills in only the non-empty fields, so reused holders never show leftover data. Row clicks go to
 * a listener set by setOnClickListener before binding, and the listener receives the layout
 * position read at click time.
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
import com.obtavel.onhealth.bean.kb.YiZhenXQ;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class YiZhenXqRVAdapter extends RecyclerView.Adapter<YiZhenXqRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Each entry wraps one doctor record, which is read through getYIZHEN_YISHENG() on every bind.
     */
    public List<YiZhenXQ.DataBean.YISHENGBean> list;
    public OnItemClickListener mListener;
    /**
     * Refers only to the most recently inflated row.
     */
    private View v;

    public YiZhenXqRVAdapter(Context context, List<YiZhenXQ.DataBean.YISHENGBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        v = inflater.inflate(R.layout.jzys_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Text and image are cleared first. When getYIZHEN_YISHENG() is null, the row stays
        // cleared, and only the click listener below is applied.
        holder.tv_name.setText("");
        holder.tv_zw.setText("");
        holder.tv_ks.setText("");
        holder.tv_sc.setText("");
        // Cancels any pending request from the holder's previous item, so a late result cannot
        // land on this row. The drawable is also cleared so that no old image stays visible.
        Glide.clear(holder.iv_head);
        holder.iv_head.setImageDrawable(null);
        if (list.get(position).getYIZHEN_YISHENG() != null) {
            if (list.get(position).getYIZHEN_YISHENG().getZHUANJIA_NAME() != null && !TextUtils.isEmpty(list.get(position).getYIZHEN_YISHENG().getZHUANJIA_NAME())) {
                holder.tv_name.setText(list.get(position).getYIZHEN_YISHENG().getZHUANJIA_NAME());
            }


            if (!TextUtils.isEmpty(list.get(position).getYIZHEN_YISHENG().getUSER_PHOTO())) {
                // Loads the photo with a circle crop and a 1000 ms cross-fade. When the photo is
                // empty, the image cleared above stays blank.
                Glide.with(context).load(list.get(position).getYIZHEN_YISHENG().getUSER_PHOTO())
                        .bitmapTransform(new CropCircleTransformation(context))
                        .crossFade(1000)
                        .into(holder.iv_head);
            }
            // Position, department and speciality are set only when non-empty, and otherwise rely
            // on the blanking done at the top of the method.
            if (!TextUtils.isEmpty(list.get(position).getYIZHEN_YISHENG().getZHUANJIA_ZHIWEI())) {
                holder.tv_zw.setText(list.get(position).getYIZHEN_YISHENG().getZHUANJIA_ZHIWEI());
            }
            if (!TextUtils.isEmpty(list.get(position).getYIZHEN_YISHENG().getZHUANJIA_KESHI())) {
                holder.tv_ks.setText(list.get(position).getYIZHEN_YISHENG().getZHUANJIA_KESHI());
            }
            if (!TextUtils.isEmpty(list.get(position).getYIZHEN_YISHENG().getZHUANJIA_SHANCHANG())) {
                holder.tv_sc.setText(list.get(position).getYIZHEN_YISHENG().getZHUANJIA_SHANCHANG());
            }
        }


        // Attached on each bind whenever a listener exists, so registering it after rows are bound
        // only affects rows bound later.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so the position stays accurate if rows moved since
                    // binding.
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
        ImageView iv_head;
        TextView tv_name;
        TextView tv_zw;
        TextView tv_ks;
        TextView tv_sc;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Lets the autolayout library rescale the row's sizes before the child views are
            // found.
            AutoUtils.autoSize(itemView);

            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_zw = itemView.findViewById(R.id.tv_zw);
            tv_ks = itemView.findViewById(R.id.tv_ks);
            tv_sc = itemView.findViewById(R.id.tv_sc);

        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and its layout position.
         */
        void ItemClickListener(View view, int position);
    }
}
