/*
 * Lists hospital names in a RecyclerView using the same row layout as the other lists, but showing
 * a different label. onBindViewHolder makes tv_yy_name visible, hides tv_zz_name, and writes the
 * trimmed hospital name. This adapter shows no selection state. A click passes the holder's row
 * view and its current layout position to the listener.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.Hospital;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class LocalDocYYAdapter extends RecyclerView.Adapter<LocalDocYYAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<Hospital.DataBean> list;
    private  View v;

    public LocalDocYYAdapter(Context context, List<Hospital.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflation also replaces the field v.
        v = inflater.inflate(R.layout.item_zz_layout, parent,false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    //数据绑定
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Both visibilities are set on every bind, so this layout always shows the hospital label
        // and never the name label.
        holder.tv_yy_name.setVisibility(View.VISIBLE);
        holder.tv_zz_name.setVisibility(View.GONE);

        // The empty check runs before trim, so a name of only spaces passes and shows as blank. An
        // empty name shows as blank.
        if (!TextUtils.isEmpty(list.get(position).getHospital())){
            // For example, "  X  " is shown as "X".
            holder.tv_yy_name.setText(list.get(position).getHospital().trim());
        } else {
            holder.tv_yy_name.setText("");
        }

        // The handler is set only when a listener exists at bind time. Rows bound earlier stay
        // unclickable until rebound.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // Passes holder.itemView, the same row view the click listener is attached to.
                    mListener.ItemClickListener(holder.itemView,pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the shared list, which must not be null.
        return list.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
    public OnItemClickListener mListener;
    public interface OnItemClickListener {
        void ItemClickListener(View view, int pos);
    }

    /**
     * Looks up both labels and the container once per row. Only tv_yy_name and tv_zz_name are used
     * in binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_zz_name;
        TextView tv_yy_name;
        RelativeLayout rl_zz;
        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_zz_name = (TextView) itemView.findViewById(R.id.tv_zz_name);
            tv_yy_name = (TextView) itemView.findViewById(R.id.tv_yy_name);
            rl_zz = (RelativeLayout) itemView.findViewById(R.id.rl_zz);
        }
    }
}
