/*
 * Shows one row for each entry of list, labelled by its position instead of its content. Taps are
 * reported by index to the listener given to setOnClickListener.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;

import java.util.List;

/**
 * The reports of a crowdfunding consultation, one row per expert; a click opens that expert's report.
 */
public class CKZCBGListRVAdapter extends RecyclerView.Adapter<CKZCBGListRVAdapter.MyViewHolder> {
    public Context context;
    /**
     * Only its size is read here; the strings are never displayed.
     */
    public List<String> list;
    public LayoutInflater inflater;
    public OnItemClickListener mListener;

    public CKZCBGListRVAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.rv_item_ckzcbg, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Labels count from 1: position 0 shows 专家报告1 and position 2 shows 专家报告3.
        holder.tv_name.setText("专家报告" + (position + 1));
        // The handler reads the layout position at tap time, so a recycled holder reports its
        // current row. A tap does nothing while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
