/*
 * Binds JZK_GMJZK.DataBean items to buyjzk_item rows showing KA_NAME, KA_MONEY and explain. Taps
 * go to the OnItemClickListener. The row's handler is attached only when a listener is already set
 * at bind time, so setOnClickListener must come before the rows are bound, or be followed by a
 * rebind such as notifyDataSetChanged.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.JZK_GMJZK;
import java.util.List;

/**
 * Visit card types for sale: name, value and description.
 */
public class BuyJZkRVAdapter extends RecyclerView.Adapter<BuyJZkRVAdapter.MyViewHolder> {
    private Context context;
    private List<JZK_GMJZK.DataBean> list;
    private LayoutInflater inflater;
    private BuyJZkRVAdapter.OnItemClickListener mListener;

    public BuyJZkRVAdapter(Context context, List<JZK_GMJZK.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.buyjzk_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        JZK_GMJZK.DataBean bean = list.get(position);
        holder.tv_name.setText(bean.getKA_NAME());
        holder.tv_money.setText(bean.getKA_MONEY());
        holder.tv_explain.setText(bean.getExplain());
        // If no listener is set at bind time, a recycled row keeps whatever click handler an
        // earlier bind gave it, or has none.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder's layout position is read when tapped, not fixed at bind time.
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read directly.
        return list.size();
    }

    /**
     * Rows already bound keep their handlers, and those handlers read this field when tapped, so a
     * replacement listener receives their taps too.
     */
    public void setOnClickListener(BuyJZkRVAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_money;
        TextView tv_explain;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_explain = (TextView) itemView.findViewById(R.id.tv_explain);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
