/*
 * Shows a list of photos with their descriptions (PhotoAndExplianBean from a ZZForHelpXXBean
 * response) as item_tpms rows. Unlike most constructors here, this one takes the list first and
 * the context second. Rows have no click handling. The list must be non-null, because getItemCount
 * reads its size directly.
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
import com.obtavel.onhealth.bean.ZZForHelpXXBean;

import java.util.List;

/**
 * 图片描述列表：每行一张图片和它的说明
 */
public class TPMSAdapter extends RecyclerView.Adapter<TPMSAdapter.MyViewHolder> {

    public Context context;
    public List<ZZForHelpXXBean.DataBean.PhotoAndExplianBean> list;
    public LayoutInflater inflater;

    public TPMSAdapter(List<ZZForHelpXXBean.DataBean.PhotoAndExplianBean> list, Context context) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_tpms, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (!TextUtils.isEmpty(list.get(position).getZ_HUIZHEN_PHOTO())) {
            // Loads the photo with a 1000 ms cross-fade.
            Glide.with(context)
                    .load(list.get(position).getZ_HUIZHEN_PHOTO())
                    .crossFade(1000)
                    .into(holder.iv_photo);
        } else {
            // Cancels any load still pending for this recycled view, so an earlier row's photo
            // does not arrive in it late.
            Glide.clear(holder.iv_photo);
        }
        // The description is set whether or not there is a photo.
        holder.tv_shuoming.setText(list.get(position).getZ_HUIZHEN_SHUOMING());
    }

    @Override
    public int getItemCount() {
        // No null check, so the constructor's list must not be null.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_photo;
        TextView tv_shuoming;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_photo = (ImageView) itemView.findViewById(R.id.iv_photo);
            tv_shuoming = (TextView) itemView.findViewById(R.id.tv_shuoming);
        }
    }
}
