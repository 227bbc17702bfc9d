/*
 * Binds WDJZ.DataBean records into the same wdqk_rv_item row layout that WDCKRVAdapter uses,
 * filling a thumbnail from the first file, the title, a status label and the creation time. The
 * label depends on IS_STOP and, only when IS_STOP is 2, on STATUS, where codes 1 to 5 share one
 * fundraising label and 6 gets the rejected label. Row taps are forwarded with the row's current
 * layout position to an optional OnItemClickListener set through setOnClickListener.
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
import com.obtavel.onhealth.bean.WDJZ;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class WDJZRVAdapter extends RecyclerView.Adapter<WDJZRVAdapter.MyViewHolder> {

    public Context context;
    public List<WDJZ.DataBean> list;
    public LayoutInflater inflater;
    /**
     * Scratch holder for the row being bound, overwritten on each onBindViewHolder call.
     */
    private List<WDJZ.DataBean.FileListBean> fileList;
    public OnItemClickListener mListener;
    private View v;

    public WDJZRVAdapter(Context context, List<WDJZ.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.wdqk_rv_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only the first file is shown; a null or empty list cancels pending Glide loads on the
        // recycled view, blanks it and draws the launcher icon as background.
        fileList = list.get(position).getFileList();
        if (fileList != null) {
            if (fileList.size() > 0) {
                Glide.with(context).load(fileList.get(0).getFILE_PATH()).into(holder.iv_head);
            } else {
                Glide.clear(holder.iv_head);
                holder.iv_head.setImageDrawable(null);
                holder.iv_head.setBackgroundResource(R.mipmap.ic_launcher);
            }
        } else {
            Glide.clear(holder.iv_head);
            holder.iv_head.setImageDrawable(null);
            holder.iv_head.setBackgroundResource(R.mipmap.ic_launcher);
        }
        holder.tv_name.setText(list.get(position).getTITLE());
        // IS_STOP 1 gives the ended label before STATUS is read. Example: IS_STOP 2 with STATUS 3
        // shows the same label as STATUS 1, while STATUS 6 shows the rejected one.
        if (list.get(position).getIS_STOP() == 1) {
            holder.tv_audit.setText("已结束");
        } else if (list.get(position).getIS_STOP() == 2) {
            int status = list.get(position).getSTATUS();
            if (status == 1) {
                holder.tv_audit.setText("筹款中");
            } else if (status == 2) {
                holder.tv_audit.setText("筹款中");
            } else if (status == 3) {
                holder.tv_audit.setText("筹款中");
            } else if (status == 4) {
                holder.tv_audit.setText("筹款中");
            } else if (status == 5) {
                holder.tv_audit.setText("筹款中");
            } else if (status == 6) {
                holder.tv_audit.setText("已驳回");
            }
        }

        holder.tv_time.setText(list.get(position).getCREATE_TIME());
        // A handler is attached only if the listener is already set when the row binds; it reads
        // getLayoutPosition on tap so the reported index follows later moves.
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
        return list.size();
    }


    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    /**
     * Looks up the row's child views once per inflated layout so each bind reuses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_audit;
        TextView tv_time;
        ImageView iv_head;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_title);
            tv_audit = (TextView) itemView.findViewById(R.id.tv_audit);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
        }

    }
}
