/*
 * Lists city names in a RecyclerView and marks the selected ones, in a style picked by the tag
 * passed to the constructor. For each row, onBindViewHolder reads the entry's name and its
 * isSelect flag. Tag 1 or 2 marks selection with the row background; any other tag marks it with
 * the text colour. The adapter only reads isSelect, so a caller that changes a flag must rebind
 * the row for the change to show. A click hands the listener the row's current layout position.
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
import com.obtavel.onhealth.bean.kb.Province;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class LocalDocCityAdapter extends RecyclerView.Adapter<LocalDocCityAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<Province.DataBean> list;
    private  View v;
    /**
     * Fixed for the adapter's lifetime. It picks one of the three styling branches in
     * onBindViewHolder, with 1 and 2 giving background styles and any other value the text-colour
     * style.
     */
    private int tag;

    public LocalDocCityAdapter(Context context, List<Province.DataBean> list, int tag) {
        this.context = context;
        this.list = list;
        this.tag = tag;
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
        // An empty name clears the label, so a recycled row does not keep the text it showed
        // before.
        if (!TextUtils.isEmpty(list.get(position).getCity_name_zh())){
            holder.tv_zz_name.setText(list.get(position).getCity_name_zh());
        } else {
            holder.tv_zz_name.setText("");
        }

        // In every branch, both the selected and unselected cases set a colour, so a recycled row
        // never keeps the look of its previous entry.
        if (tag == 1) {//背景白色，选中时#f1f1f1
            if (list.get(position).isSelect){
                holder.rl_zz.setBackgroundColor(Color.parseColor("#f1f1f1"));
            }else{
                holder.rl_zz.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else if (tag == 2) {//背景#f1f1f1，选中时#ececec
            if (list.get(position).isSelect){
                holder.rl_zz.setBackgroundColor(Color.parseColor("#ececec"));
            }else{
                holder.rl_zz.setBackgroundColor(Color.parseColor("#f1f1f1"));
            }
        } else {
            if (list.get(position).isSelect){
                holder.tv_zz_name.setTextColor(Color.parseColor("#0096f2"));
            }else{
                holder.tv_zz_name.setTextColor(Color.parseColor("#4a4a4a"));
            }
        }

        // The handler is attached only if a listener exists at bind time. Setting the listener
        // later affects only rows bound after that.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so it stays correct after items
                    // move without a rebind.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(v,pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, and its current size is the row count.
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
     * Looks up the name label and the row container once per inflated row, after
     * AutoUtils.autoSize has run on the row.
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
