/*
 * Puts TITLE and CREATE_TIME of each DeShangInfo.DataBean into an item_dszx_list row. Taps are
 * reported with the row's index to the listener given to setOnClickListener.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.DeShangInfo;

import java.util.List;

/**
 * 健康资讯列表
 */
public class DeshangInfoListRVAdapter extends RecyclerView.Adapter<DeshangInfoListRVAdapter.MyViewHolder> {

    public Context context;
    public List<DeShangInfo.DataBean> list;
    public LayoutInflater inflater;
    /**
     * Private here: only setOnClickListener sets it, and taps do nothing until it is set.
     */
    private OnItemClickListener mOnItemClickListener;

    public DeshangInfoListRVAdapter(Context context, List<DeShangInfo.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_dszx_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tv_title.setText(list.get(position).getTITLE());
        // CREATE_TIME is shown as the bean gives it, with no formatting in this adapter.
        holder.tv_time.setText(list.get(position).getCREATE_TIME());
        // The handler reads the holder's layout position when tapped, so a recycled row reports
        // the index it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the other counts here, this one has no null check, so list must be non-null
        // before the adapter is asked for its size.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
