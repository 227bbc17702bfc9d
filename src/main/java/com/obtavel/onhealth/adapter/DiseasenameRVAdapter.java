/*
 * Shows each string of list as it is in a kb_text_item row. Taps are reported as an index into
 * list to the listener given to setOnClickListener.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * The disease names of DiseaseNameActivity, one row each.
 */
public class DiseasenameRVAdapter extends RecyclerView.Adapter<DiseasenameRVAdapter.MyViewHolder> {

    public Context context;
    /**
     * Read at each bind and count. Changing it shows only after the adapter is notified.
     */
    public List<String> list;
    public LayoutInflater inflater;
    public DiseasenameRVAdapter.OnItemClickListener mListener;

    public DiseasenameRVAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public DiseasenameRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.kb_text_item, parent, false);
        return new DiseasenameRVAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DiseasenameRVAdapter.MyViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position));
        // A new handler is set on each bind. It reads the layout position at tap time, so a
        // recycled row reports its current index; a tap does nothing while no listener is set.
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

    public void setOnClickListener(DiseasenameRVAdapter.OnItemClickListener listener) {
        // Replaces any earlier listener; passing null stops tap reporting.
        mListener = listener;
    }

    public interface OnItemClickListener {
        public void ItemClickListener(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize runs once per holder, when it is created, not on each bind.
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
