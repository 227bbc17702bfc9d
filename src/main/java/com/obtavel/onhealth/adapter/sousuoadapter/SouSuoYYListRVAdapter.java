/*
 * Lists hospitals from a search, one item_ssyy_list row each with the hospital name and its
 * address, and reports a tapped row to the OnItemClickListener set through setOnClickListener.
 * Every bound row gets a click handler, and that handler looks up the listener only when tapped.
 * The listener can therefore be set or replaced at any time, and taps before it is set are
 * ignored.
 */
package com.obtavel.onhealth.adapter.sousuoadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.SouSuoYY;

import java.util.List;

/**
 * 搜索医院列表
 */
public class SouSuoYYListRVAdapter extends RecyclerView.Adapter<SouSuoYYListRVAdapter.MyViewHolder> {

    /**
     * These fields are public, so other classes can reach the list directly; it is the caller's
     * own list, not a copy.
     */
    public Context context;
    public List<SouSuoYY.DataBean> list;
    public LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;

    public SouSuoYYListRVAdapter(Context context, List<SouSuoYY.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_ssyy_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tv_title.setText(list.get(position).getHospital());
        holder.tv_address.setText(list.get(position).getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is taken at tap time, so it reflects moves made after the row
                    // was bound.
                    mOnItemClickListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_address;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
