/*
 * Copies the getName, getDistance, getAddress and getTel values of each FJYDClass in list into the
 * four text views of an fjyd_item row. The holder finds those views once, when it is created. Taps
 * report the row's index, read at tap time, to the listener given to setOnClickListener.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.FJYDClass;

import java.util.List;

/**
 * Rows of nearby drugstores: name, distance, address and phone. A tap on a row tells the item click listener.
 */
public class FJYDListRVAdapter extends RecyclerView.Adapter<FJYDListRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Read at each bind and count; changes show only after the adapter is notified.
     */
    public List<FJYDClass> list;
    public OnItemClickListener mListener;

    public FJYDListRVAdapter(Context context, List<FJYDClass> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.fjyd_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The item is fetched once per bind, and all four fields come from it, set as the getters
        // return them.
        FJYDClass item = list.get(position);
        holder.tv_name.setText(item.getName());
        holder.tv_distance.setText(item.getDistance());
        holder.tv_address.setText(item.getAddress());
        holder.tv_tel.setText(item.getTel());
        // A new handler is set on each bind. It reads the layout position when tapped, so a
        // recycled row reports its current index; with no listener set, a tap does nothing.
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

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener mListener) {
        // Replaces any earlier listener; null turns tap reporting off.
        this.mListener = mListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_distance;
        TextView tv_address;
        TextView tv_tel;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_tel = (TextView) itemView.findViewById(R.id.tv_tel);
        }
    }
}
