/*
 * Binds GYWMBean.DataBean items to gywm_item rows showing each TITLE. Taps are forwarded to an
 * OnItemClickListener attached at bind time only when one has already been registered. Rows bound
 * earlier stay unclickable until they are bound again.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.GYWMBean;
import java.util.List;

/**
 * The "about us" titles; a tap opens the item.
 */
public class GYWMRVAdapter extends RecyclerView.Adapter<GYWMRVAdapter.MyViewHolder> {
    private Context context;
    private List<GYWMBean.DataBean> list;
    private LayoutInflater inflater;
    private GYWMRVAdapter.OnItemClickListener mListener;

    public GYWMRVAdapter(Context context, List<GYWMBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.gywm_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        GYWMBean.DataBean bean = list.get(position);
        holder.tv_title.setText(bean.getTITLE());
        // With no listener present, no handler is set, and a recycled row keeps any handler from
        // an earlier bind.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder's layout position is taken when tapped, not the bind-time index.
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return list.size();
    }

    /**
     * Bound rows read this field when tapped, so a new non-null listener also receives their taps.
     */
    public void setOnClickListener(GYWMRVAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
