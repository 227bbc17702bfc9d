/*
 * Shows course entries in a RecyclerView, one row per entry taken from the list passed to the
 * constructor. onCreateViewHolder inflates a row, and MyViewHolder looks up its image and four
 * text views once. onBindViewHolder then fills those views from the entry at the row's position,
 * loading the cover picture through Glide. The adapter keeps a reference to the caller's list, so
 * the rows follow later changes to that list once the RecyclerView is told to rebind. A click
 * listener reaches only rows bound after setOnClickListener is called.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.LiveDahuizhibo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class LiveJXJYRVAdapter extends RecyclerView.Adapter<LiveJXJYRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<LiveDahuizhibo.DataBean.PutongBean> list;
    private  View v;

    public LiveJXJYRVAdapter(Context context, List<LiveDahuizhibo.DataBean.PutongBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflation also replaces the field v; click callbacks pass the clicked row instead.
        v = inflater.inflate(R.layout.jxjy_item, parent,false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    //数据绑定
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Each bind starts a new Glide load into the same image view, so a recycled row gets the
        // cover of its new entry.
        Glide.with(context).load(list.get(position).getCOVER_PHOTO()).into(holder.iv_pic);
        holder.tv_biaoti.setText(list.get(position).getKECHENG_NAME());
        holder.tv_message.setText(list.get(position).getJIANJIE());
        // String concatenation turns the count into text, so a count of 3 shows as "3学分".
        holder.tv_xuefen.setText(list.get(position).getXUEFEN_COUNT() + "学分");
        holder.tv_ren.setText(list.get(position).getWATCH_USER_COUNT()+"人学习");

        // The listener is read at bind time. Rows bound before setOnClickListener get no click
        // handler until they are bound again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from the bind-time
                    // position. After items shift, the index still matches the row without a
                    // rebind.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(v,pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null. The count follows the shared list, so removing items without
        // notifying the adapter leaves stale rows.
        return list.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
    /**
     * Stays null until setOnClickListener is called, and onBindViewHolder checks it before
     * attaching a handler.
     */
    public LiveJXJYRVAdapter.OnItemClickListener mListener;
    public interface OnItemClickListener {
        void ItemClickListener(View view, int pos);
    }

    /**
     * Caches the row's child views so that binding does no view search. AutoUtils.autoSize runs on
     * the row before the lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_biaoti;
        TextView tv_message;
        TextView tv_xuefen;
        TextView tv_ren;
        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_tupain);
            tv_biaoti = (TextView) itemView.findViewById(R.id.tv_biaoti);
            tv_message = (TextView) itemView.findViewById(R.id.tv_message);
            tv_xuefen = (TextView) itemView.findViewById(R.id.tv_xuefen);
            tv_ren = (TextView) itemView.findViewById(R.id.tv_ren);
        }
    }
}
