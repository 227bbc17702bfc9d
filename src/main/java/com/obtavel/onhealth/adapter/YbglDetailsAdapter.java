/*
 * Binds DoctorPingLun.DataBean entries to the same zjpl_list_item rows as MYBPLRVAdapter. Each row
 * gets a circle-cropped photo, nickname, time, content and a nested HuiFuAdapter list. Unlike that
 * adapter, no code here changes tv_huifu's visibility, so it keeps whatever the layout gives it.
 * Tapping tv_huifu passes only the entry's getP_PINGLUN_ID() to YBGLDetailsActivity.HFK. isLittle
 * limits the count to three rows, and an optional OnItemClickListener receives whole-row taps.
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
import com.obtavel.onhealth.homegjactivity.YBGLDetailsActivity;
import com.obtavel.onhealth.thecommunitymalladapter.HuiFuAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class YbglDetailsAdapter extends RecyclerView.Adapter<YbglDetailsAdapter.MyViewHolder> {

    public Context context;

    public List<DoctorPingLun.DataBean> list;

    private YBGLDetailsActivity ybglDetailsActivity;

    public LayoutInflater inflater;


    private View v;

    /**
     * The list reference is stored as given, and both getItemCount and each bind read it live.
     */
    public YbglDetailsAdapter(Context context, List<DoctorPingLun.DataBean> mDatas, boolean isLittle, YBGLDetailsActivity ybglDetailsActivity) {
        this.context = context;
        this.list = mDatas;
        this.isLittle = isLittle;
        this.ybglDetailsActivity = ybglDetailsActivity;

        inflater = LayoutInflater.from(context);
    }

    private boolean isLittle;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        v = inflater.inflate(R.layout.zjpl_list_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);

        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if (!TextUtils.isEmpty(list.get(position).getUSER_PHOTO())) {
            Glide.with(context).load(list.get(position).getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxiang);
        } else {
            // Cancelling the Glide load stops a pending request for a recycled holder. Nulling the
            // drawable then removes any avatar already shown from an earlier row.
            Glide.clear(holder.iv_touxiang);
            holder.iv_touxiang.setImageDrawable(null);
        }
        holder.tv_name.setText(list.get(position).getUSER_NICKNAME());
        holder.tv_time.setText(list.get(position).getP_CREATE_TIME());
        holder.tv_meaaage.setText(list.get(position).getP_CONTENT());


        //回复
        holder.tv_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time to pick the entry whose id is sent.
                ybglDetailsActivity.HFK(list.get(position).getP_PINGLUN_ID());
            }
        });


        //回复列表
        if (list.get(position).getReplayList().size() > 0) {

            HuiFuAdapter huiFuAdapter = new HuiFuAdapter(list.get(position).getReplayList(), context);
            holder.rv_huifu.setLayoutManager(new LinearLayoutManager(context));
            holder.rv_huifu.setAdapter(huiFuAdapter);
        } else {
            holder.rv_huifu.setAdapter(null);
        }

        // Only rows bound after a listener is set get this click handler. The position is read
        // when the click happens.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (isLittle) {
            // With isLittle, ten entries give 3 rows and an empty list gives 0.
            return Math.min(3, list.size());
        } else {
            return list.size();
        }

    }

    /**
     * ViewHolder
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_time;
        TextView tv_meaaage;
        TextView tv_huifu;
        ImageView iv_touxiang;

        RecyclerView rv_huifu;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Sizing is applied once per holder when it is created, not on every bind.
            AutoUtils.autoSize(itemView);

            iv_touxiang = (ImageView) itemView.findViewById(R.id.iv_touxiang);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_meaaage = (TextView) itemView.findViewById(R.id.tv_meaaage);
            tv_huifu = (TextView) itemView.findViewById(R.id.tv_huifu);

            rv_huifu = (RecyclerView) itemView.findViewById(R.id.rv_huifu);

        }
    }

    /**
     * Public, so it can be assigned directly or through setOnClickListener. onBindViewHolder
     * checks it for null before wiring row clicks.
     */
    public OnItemClickListener mListener;

    // 2：定义暴露给外部的回调接口
    public interface OnItemClickListener {
        /**
         * When an item be clicked, call back this method and show item position to the view
         *
         * @param itemView item's view
         * @param position item's position
         */
        void ItemClickListener(View itemView, int position);
    }

    //3：定义暴露给外部调用接口的方法
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

}
