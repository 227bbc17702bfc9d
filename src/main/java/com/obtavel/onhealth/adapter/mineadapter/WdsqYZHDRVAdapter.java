/*
 * Binds a list of applications into rows of the wdsqyzhd_item layout. Each row's photo, title,
 * city and department name come from the entry's nested yiZhen object, and a review label comes
 * from the application status code. Image loading goes through Glide. A click reports the row's
 * layout position to the OnItemClickListener, provided the listener was set before that row was
 * bound.
 */
package com.obtavel.onhealth.adapter.mineadapter;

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
import com.obtavel.onhealth.bean.wd.WDSQ_YZHD;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class WdsqYZHDRVAdapter extends RecyclerView.Adapter<WdsqYZHDRVAdapter.MyViewHolder> {
    public LayoutInflater inflater;
    public Context context;
    public List<WDSQ_YZHD.DataBean.YiZhenApplyBean> list;
    private View v;

    public WdsqYZHDRVAdapter(Context context, List<WDSQ_YZHD.DataBean.YiZhenApplyBean> list) {
        super();
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public WdsqYZHDRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.wdsqyzhd_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Loading null when the photo is empty makes Glide clear the image view, so a reused
        // holder does not show another entry's photo.
        if (!TextUtils.isEmpty(list.get(position).getYiZhen().getYIZHEN_PHOTO())) {
            Glide.with(context).load(list.get(position).getYiZhen().getYIZHEN_PHOTO()).into(holder.iv_tupian);
        } else {
            Glide.with(context).load((String) null).into(holder.iv_tupian);
        }
        holder.tv_baoti.setText(list.get(position).getYiZhen().getYIZHEN_BIAOTI());
        holder.tv_didian.setText(list.get(position).getYiZhen().getYIZHEN_CITY());
        holder.tv_keshi.setText(list.get(position).getYiZhen().getYIZHEN_KESHINAME());
        // Code 2 shows approved and code 3 shows rejected. Code 1 and every other value fall back
        // to the in-review label, so the label is written on every bind.
        if(list.get(position).getAPPLY_STATU()==1){
            holder.tv_sh.setText("审核中");
        }else if(list.get(position).getAPPLY_STATU()==2){
            holder.tv_sh.setText("审核通过");
        }else if(list.get(position).getAPPLY_STATU()==3){
            holder.tv_sh.setText("审核不通过");
        }else {
            holder.tv_sh.setText("审核中");
        }
        // Rows bound while mListener is null get no click handler.
        if (mListener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Read when the click happens, so the reported position reflects the current
                    // layout order.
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

    //定义一个内部类
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sh;
        TextView tv_baoti;
        ImageView iv_tupian;
        TextView tv_keshi;
        TextView tv_didian;
        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);

            tv_sh = itemView.findViewById(R.id.tv_sh);
            tv_baoti = itemView.findViewById(R.id.tv_baoti);
            tv_didian = itemView.findViewById(R.id.tv_didian);
            tv_keshi = itemView.findViewById(R.id.tv_keshi);
            iv_tupian = itemView.findViewById(R.id.iv_tupian);

        }
    }

    //声明接口
    public interface OnItemClickListener {
        /**
         * Gets the clicked view and its layout position.
         */
        void ItemClickListener(View view, int position);
    }

    //创建接口类型的变量
    public OnItemClickListener mListener;

    //set函数
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;

    }
}
