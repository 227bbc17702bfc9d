/*
 * Lists major_class names in a RecyclerView and shows which entries are selected through the row
 * background. onBindViewHolder writes the name and then picks a background pair by the
 * constructor's tag and the entry's isSelect flag. Tag 1 gives a white base, and every other tag
 * gives a #f1f1f1 base. The adapter only reads isSelect, so the caller updates the flags and
 * rebinds. A click hands the listener the clicked view and the row's layout position, read at
 * click time.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.JiBing;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class LocalDocJBAdapter extends RecyclerView.Adapter<LocalDocJBAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<JiBing.DataBean> list;
    private  View v;
    /**
     * The only value tested is 1. Anything else, including 2 or 0, uses the grey style.
     */
    private int tag;

    public LocalDocJBAdapter(Context context, List<JiBing.DataBean> list, int tag) {
        this.context = context;
        this.list = list;
        this.tag = tag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflation also replaces the field v. Click callbacks pass on the clicked row's view
        // instead.
        v = inflater.inflate(R.layout.item_zz_layout, parent,false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    //数据绑定
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // An empty name clears the label, so a recycled row does not keep its earlier text.
        if (!TextUtils.isEmpty(list.get(position).getMajor_class())){
            holder.tv_zz_name.setText(list.get(position).getMajor_class());
        } else {
            holder.tv_zz_name.setText("");
        }

        // Both states set a background here, so a recycled row does not keep an old highlight.
        if (tag == 1) {//背景白色，选中时#f1f1f1
            if (list.get(position).isSelect){
                holder.rl_zz.setBackgroundColor(Color.parseColor("#f1f1f1"));
            }else{
                holder.rl_zz.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else {//背景#f1f1f1，选中时#ececec
            if (list.get(position).isSelect){
                holder.rl_zz.setBackgroundColor(Color.parseColor("#ececec"));
            }else{
                holder.rl_zz.setBackgroundColor(Color.parseColor("#f1f1f1"));
            }
        }

        // The listener is captured per bind. Rows bound before it was set stay without a click
        // handler until they are rebound.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is used rather than the bind-time position, so clicks
                    // map to the right entry after the list shifts.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(v,pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Relies on a non-null list. The count changes as soon as the caller edits the shared
        // list.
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
     * Finds the label and row container once per inflated row, after AutoUtils.autoSize has run on
     * it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_zz_name;
        RelativeLayout rl_zz;
        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_zz_name = (TextView) itemView.findViewById(R.id.tv_zz_name);
            rl_zz = (RelativeLayout) itemView.findViewById(R.id.rl_zz);
        }
    }
}
