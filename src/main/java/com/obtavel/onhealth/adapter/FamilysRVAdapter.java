/*
 * Shows family members in rows of R.layout.familyrelationships_item, with name, relationship,
 * education, occupation and income. Each row's five text views are looked up once in MyViewHolder
 * after AutoUtils scales the layout. onBindViewHolder copies the five fields of the FamilysBean at
 * that position straight into the views. A listener set before binding receives the row view and
 * its layout position when the row is tapped.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.FamilysBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FamilysRVAdapter extends RecyclerView.Adapter<FamilysRVAdapter.MyViewHolder> {

    public Context context;
    private View v;
    public LayoutInflater inflater;
    public OnItemClickListener mListener;
    /**
     * Backing list read by position in onBindViewHolder; its size is the row count.
     */
    public List<FamilysBean> list;

    public FamilysRVAdapter(Context context, List<FamilysBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.familyrelationships_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Each field is set on every bind, so a recycled row never keeps a previous member's
        // values.
        holder.tv_jtcy_name.setText(list.get(position).getXingming());
        holder.tv_jtcy_gx.setText(list.get(position).getGuanxi());
        holder.tv_jtcy_xl.setText(list.get(position).getXueli());
        holder.tv_jtcy_zy.setText(list.get(position).getZhiye());
        holder.tv_jtcy_sr.setText(list.get(position).getShouru());

        //如果设置了回调，则设置点击事件
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    // holder.itemView is the view the listener is attached to, so this passes the
                    // same view the click reports. The layout position is read now, so it reflects
                    // any move since binding.
                    mListener.ItemClickListener(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_jtcy_name;
        TextView tv_jtcy_gx;
        TextView tv_jtcy_xl;
        TextView tv_jtcy_zy;
        TextView tv_jtcy_sr;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_jtcy_name=(TextView) itemView.findViewById(R.id.tv_jtcy_name);
            tv_jtcy_gx=(TextView) itemView.findViewById(R.id.tv_jtcy_gx);
            tv_jtcy_xl=(TextView) itemView.findViewById(R.id.tv_jtcy_xl);
            tv_jtcy_zy=(TextView) itemView.findViewById(R.id.tv_jtcy_zy);
            tv_jtcy_sr=(TextView) itemView.findViewById(R.id.tv_jtcy_sr);
        }
    }

    /**
     * Rows already bound stay without a handler until they are bound again.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

}
