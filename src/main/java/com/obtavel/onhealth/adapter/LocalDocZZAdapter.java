/*
 * Lists symptom names (ZHENGZHUANG_NAME) in a RecyclerView and marks selected entries with a
 * #f1f1f1 background on a white base. onBindViewHolder writes the name and then sets the
 * background from the entry's isSelect flag. Unlike the tag-driven adapters, it has only this one
 * style. The caller owns the isSelect flags and must rebind rows after changing them. A click
 * reports the clicked view and its current layout position.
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
import com.obtavel.onhealth.bean.kb.ZhengZhuang;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class LocalDocZZAdapter extends RecyclerView.Adapter<LocalDocZZAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<ZhengZhuang.DataBean> list;
    private  View v;

    public LocalDocZZAdapter(Context context, List<ZhengZhuang.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflation also replaces the field v; click callbacks pass on the clicked view
        // instead.
        v = inflater.inflate(R.layout.item_zz_layout, parent,false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    //数据绑定
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // An empty name clears the label, so a recycled row never keeps its earlier text.
        if (!TextUtils.isEmpty(list.get(position).getZHENGZHUANG_NAME())){
            holder.tv_zz_name.setText(list.get(position).getZHENGZHUANG_NAME());
        }else{
            holder.tv_zz_name.setText("");
        }

        // Both outcomes set a background, so a recycled row drops any earlier highlight.
        if (list.get(position).isSelect){
            holder.rl_zz.setBackgroundColor(Color.parseColor("#f1f1f1"));
        }else{
            holder.rl_zz.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Only rows bound while a listener is set get a click handler.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays correct after items shift.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(v,pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list, which must not be null.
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
     * Holds the name label and container found in the row, after AutoUtils.autoSize has run on it.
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
