/*
 * Binds a list of DoctorPingLun.DataBean entries to zjpl_list_item rows. Each row shows a
 * circle-cropped photo, the nickname, time and content, and a nested RecyclerView run by a
 * HuiFuAdapter over that entry's getReplayList(). Whether tv_huifu is visible depends on the
 * constructor's type combined with the USER_TYPE value read through SPUtils. Tapping tv_huifu
 * calls CommunityDetailsActivity.HFK with the entry's id and nickname. Whole-row taps go to an
 * optional OnItemClickListener, and isLittle caps the row count at three.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.DoctorPingLun;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityDetailsActivity;
import com.obtavel.onhealth.thecommunitymalladapter.HuiFuAdapter;
import com.obtavel.onhealth.utils.SPUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MYBPLRVAdapter extends RecyclerView.Adapter<MYBPLRVAdapter.MyViewHolder> {

    public Context context;

    public List<DoctorPingLun.DataBean> list;

    private CommunityDetailsActivity communityDetailsActivity;

    public LayoutInflater inflater;

    private int type;
    private View v;

    /**
     * The caller's list is kept by reference, so getItemCount and each bind read its current
     * contents. isLittle is used only by getItemCount, and type only by the tv_huifu visibility
     * choice.
     */
    public MYBPLRVAdapter(Context context, List<DoctorPingLun.DataBean> mDatas, boolean isLittle, CommunityDetailsActivity communityDetailsActivity, int type) {
        this.context = context;
        this.list = mDatas;
        this.isLittle = isLittle;
        this.communityDetailsActivity = communityDetailsActivity;
        this.type = type;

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

        // Glide.clear on an empty photo cancels any load still pending for a recycled holder, so
        // an earlier row's avatar request cannot land in this row.
        if (!TextUtils.isEmpty(list.get(position).getUSER_PHOTO())) {
            Glide.with(context).load(list.get(position).getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxiang);
        } else {
            Glide.clear(holder.iv_touxiang);
        }
        holder.tv_name.setText(list.get(position).getUSER_NICKNAME());
        holder.tv_time.setText(list.get(position).getP_CREATE_TIME());
        holder.tv_meaaage.setText(list.get(position).getP_CONTENT());

        // USER_TYPE falls back to an empty string when it is absent. That value matches neither
        // "1" nor "2", so type 2 then hides tv_huifu and any type other than 1 or 2 shows it.
        String user_type = (String) SPUtils.get(context, "USER_TYPE", "");

        Log.e("type", type + "");

        // Type 1 always shows tv_huifu. Type 2 shows it only when USER_TYPE is "2". Any other type
        // hides it only when USER_TYPE is "1". For example, type 3 with USER_TYPE "2" shows it,
        // while type 2 with USER_TYPE "1" hides it.
        if (type == 1) {
            holder.tv_huifu.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            if (user_type.equals("2")) {
                holder.tv_huifu.setVisibility(View.VISIBLE);
            } else {
                holder.tv_huifu.setVisibility(View.GONE);
            }
        } else {

            if (user_type.equals("1")) {
                holder.tv_huifu.setVisibility(View.GONE);
            } else {
                holder.tv_huifu.setVisibility(View.VISIBLE);
            }

        }

        //回复
        holder.tv_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entry at the position captured when this row was bound, not at the
                // holder's position at click time as the row click below does.
                communityDetailsActivity.HFK(list.get(position).getP_PINGLUN_ID(), list.get(position).getUSER_NICKNAME());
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

        // The row listener is attached only if mListener is already set when the row binds. It
        // reports getLayoutPosition() as read at click time.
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
            // With isLittle, a five-entry list shows 3 rows and a two-entry list shows 2.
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
     * Null until setOnClickListener is called, and checked only during binding.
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
