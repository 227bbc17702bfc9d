/*
 * Lists the confirmations of a crowdfunding project (ConfirmedList.DataBean) as rv_item_verifylist
 * rows. Each row shows a round portrait, the user's name, their relationship, their text and the
 * time. The list is held by reference and a null list gives zero rows. Rows have no click
 * handling.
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

import com.obtavel.onhealth.R;
import com.bumptech.glide.Glide;
import com.obtavel.onhealth.bean.ConfirmedList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import java.util.List;

/**
 * The confirmations of a crowdfunding project: who confirmed, as what relation, and what they wrote.
 */
public class VerifyListRVAdapter extends RecyclerView.Adapter<VerifyListRVAdapter.MyViewHolder> {
    public Context context;
    public List<ConfirmedList.DataBean> list;
    public LayoutInflater inflater;

    public VerifyListRVAdapter(Context context, List<ConfirmedList.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.rv_item_verifylist, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ConfirmedList.DataBean bean = list.get(position);
        // A null or empty portrait URL takes the clearing branch instead of starting a load.
        if (!TextUtils.isEmpty(bean.getUSER_PORTRAIT())) {
            // Crops the portrait to a circle and fades it in over 1000 ms.
            Glide.with(context).load(bean.getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_head);
        } else {
            // Cancels any load still pending for the recycled view so an earlier row's portrait
            // cannot land here late.
            Glide.clear(holder.iv_head);
            // Also empties the image, so the previous row's portrait is not left showing.
            holder.iv_head.setImageDrawable(null);
        }
        holder.tv_name.setText(bean.getUSER_NAME());
        holder.tv_relation.setText(bean.getRELATIONSHIP());
        holder.tv_content.setText(bean.getCONTENT());
        holder.tv_time.setText(bean.getCREATE_TIME());
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_relation;
        TextView tv_content;
        TextView tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_relation = (TextView) itemView.findViewById(R.id.tv_relation);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
