/*
 * Puts each Bank.DataBean's BANK_NAME into an rv_item_bank row. Taps are passed on as an index
 * into list to the listener given to setOnClickListener.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.Bank;

import java.util.List;

/**
 * The banks to choose from; a click hands back the chosen row.
 */
public class BankRVAdapter extends RecyclerView.Adapter<BankRVAdapter.MyViewHolder> {
    public Context context;
    public List<Bank.DataBean> list;
    public LayoutInflater inflater;
    /**
     * Optional. Taps do nothing while it is null, and since it is read at tap time, it can be set
     * or replaced at any point.
     */
    public OnItemClickListener mListener;

    public BankRVAdapter(Context context, List<Bank.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.rv_item_bank, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tv_bank.setText(list.get(position).getBANK_NAME());
        // A new click handler is set on each bind. It reads the holder's layout position when
        // tapped, so a recycled row reports its current index, not the one it was first bound at.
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
        TextView tv_bank;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_bank = (TextView) itemView.findViewById(R.id.tv_bank);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
