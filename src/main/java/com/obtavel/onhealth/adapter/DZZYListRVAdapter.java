/*
 * Shows DuiZhengzhaoyao DataBean entries as rows inflated from dzzy_item, each with a name, an
 * image and the getSyz text. onBindViewHolder fills the holder's views from the entry at the
 * position and loads the entry's first picture URL into the image with Glide. Holders are
 * recycled, so every shown field is written on each bind, including the empty cases. Row clicks go
 * to an OnItemClickListener registered with setOnClickListener before binding.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.DuiZhengzhaoyao;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DZZYListRVAdapter extends RecyclerView.Adapter<DZZYListRVAdapter.MyViewHolder> {
    public Context context;//上下文
    public LayoutInflater inflater;//转换器
    public List<DuiZhengzhaoyao.DataBean> list;
    private View v;
    public OnItemClickListener mListener;

    public DZZYListRVAdapter(Context context, List<DuiZhengzhaoyao.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);//获取上下文,实例化转换器
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.dzzy_item, parent, false);//获取界面
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // An empty name or an empty getSyz clears the TextView's text.
        if (!TextUtils.isEmpty(list.get(position).getTym())){
            holder.tv_name.setText(list.get(position).getTym());
        } else {
            holder.tv_name.setText("");
        }
        // Only the first picture is used. A null list, an empty list or an empty first URL all
        // take the else branch.
        if (list.get(position).getPictureList() != null && !list.get(position).getPictureList().isEmpty()
                && !TextUtils.isEmpty(list.get(position).getPictureList().get(0))) {
            Glide.with(context).load(list.get(position).getPictureList().get(0)).into(holder.iv_tupian);
        } else {
            // Loading null into the ImageView through Glide replaces the image a recycled holder
            // showed and stops its earlier request, so the previous entry's picture does not stay
            // on this row.
            Glide.with(context).load((String) null).into(holder.iv_tupian);
        }
        if (!TextUtils.isEmpty(list.get(position).getSyz())){
            holder.tv_gx.setText(list.get(position).getSyz());
        } else {
            holder.tv_gx.setText("");
        }


        // Checked at bind time, so a listener set later reaches only rows bound after it.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is taken at click time from the holder, so it follows the row's
                    // current place in the layout.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //定义一个内部接口类
    public interface OnItemClickListener {

        public void ItemClickListener(View view, int position);

    }

    //创建setOnClickListener（）方法
    public void setOnClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tupian;
        TextView tv_name;
        TextView tv_gx;
        TextView tv_bq;



        public MyViewHolder(View itemView) {
            super(itemView);
            // Sizes are adjusted once when the holder is created, so rebinding does not adjust
            // them again.
            AutoUtils.autoSize(itemView);

            iv_tupian = (ImageView) itemView.findViewById(R.id.iv_tupian);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_gx = (TextView) itemView.findViewById(R.id.tv_gx);


        }
    }
}
