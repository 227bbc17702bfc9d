/*
 * Binds expert comments, each with an avatar, name, time, text, a reply button and a nested list
 * of its replies. The reply button passes the comment's id to the owning KePuDetailsActivity
 * through HFK. isLittle limits the list to a preview of at most three rows.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.DoctorPingLun;
import com.obtavel.onhealth.homegjactivity.KePuDetailsActivity;
import com.obtavel.onhealth.thecommunitymalladapter.HuiFuAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class KePuDetailsAdapter extends RecyclerView.Adapter<KePuDetailsAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    private View v;
    public KePuDetailsAdapter.OnItemClickListener mListener;
    public List<DoctorPingLun.DataBean> list;
    /**
     * When true, the adapter shows only a short preview; see getItemCount.
     */
    private boolean isLittle;
    /**
     * The screen that receives reply taps. It must be non-null, because every reply click calls
     * it.
     */
    private KePuDetailsActivity kePuDetailsActivity;

    public KePuDetailsAdapter(Context context, List<DoctorPingLun.DataBean> list, boolean isLittle, KePuDetailsActivity kePuDetailsActivity) {
        this.context = context;
        this.list = list;
        this.isLittle = isLittle;
        this.kePuDetailsActivity = kePuDetailsActivity;
        inflater = LayoutInflater.from(context);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_touxiang;
        TextView tv_name;//姓名
        TextView tv_time;//时间
        TextView tv_meaaage;//信息
        TextView tv_huifu;//回复
        RecyclerView rv_huifu;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            iv_touxiang = (ImageView) itemView.findViewById(R.id.iv_touxiang);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_meaaage = (TextView) itemView.findViewById(R.id.tv_meaaage);
            tv_huifu = (TextView) itemView.findViewById(R.id.tv_huifu);
            rv_huifu = (RecyclerView) itemView.findViewById(R.id.rv_huifu);
        }
    }

    @Override
    public KePuDetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.zjpl_list_item, parent, false);
        KePuDetailsAdapter.MyViewHolder myHolder = new KePuDetailsAdapter.MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final KePuDetailsAdapter.MyViewHolder holder, final int position) {
        // Avatars load as circle-cropped images with a 1000 ms cross-fade.
        if (!TextUtils.isEmpty(list.get(position).getUSER_PHOTO())) {
            Glide.with(context).load(list.get(position).getUSER_PHOTO())
                    .bitmapTransform(new CropCircleTransformation(context))
                    .crossFade(1000)
                    .into(holder.iv_touxiang);
        } else {
            // With no photo URL, any load tied to this recycled ImageView is cancelled and the
            // image cleared, so the previous row's avatar cannot appear here.
            Glide.clear(holder.iv_touxiang);
            holder.iv_touxiang.setImageDrawable(null);
        }
        holder.tv_name.setText(list.get(position).getUSER_NICKNAME());
        holder.tv_time.setText(list.get(position).getP_CREATE_TIME());
        holder.tv_meaaage.setText(list.get(position).getP_CONTENT());
        holder.tv_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time to choose which comment id is passed.
                kePuDetailsActivity.HFK(list.get(position).getP_PINGLUN_ID());
            }
        });
        // Each bind builds a new HuiFuAdapter and layout manager for the nested reply list.
        if (list.get(position).getReplayList().size() > 0) {
            HuiFuAdapter adapter = new HuiFuAdapter(list.get(position).getReplayList(), context);
            holder.rv_huifu.setLayoutManager(new LinearLayoutManager(context));
            holder.rv_huifu.setAdapter(adapter);
        } else {
            // A null adapter empties the reply list left in a recycled row when this comment has
            // no replies.
            holder.rv_huifu.setAdapter(null);
        }


        // The row listener is attached only if one was set before this row was bound.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the row is tapped, not captured at bind time.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: with isLittle set, 5 comments show as 3 rows, and 2 comments show as 2.
        if (isLittle) {
            // show at most three entries, never more than the list holds
            return list != null ? Math.min(3, list.size()) : 0;
        }
        // Full mode shows every comment in the list.
        return list.size();
    }

    public void setOnClickListener(KePuDetailsAdapter.OnItemClickListener Listener) {
        mListener = Listener;
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
