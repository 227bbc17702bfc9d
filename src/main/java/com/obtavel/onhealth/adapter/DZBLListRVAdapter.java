/*
 * Shows a list of EMR BingliListBean entries, one row from dzbllist_item per entry. MyViewHolder
 * looks up the row's eight TextViews once, and onBindViewHolder copies the entry's fields into
 * them on every bind. Every field is written on each bind, so a recycled holder's old text is
 * always replaced. Row clicks go to an OnItemClickListener, which must be registered with
 * setOnClickListener before the rows are bound.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.EMR;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DZBLListRVAdapter extends RecyclerView.Adapter<DZBLListRVAdapter.MyViewHolder> {
    public Context context;//上下文
    public LayoutInflater inflater;//转换器
    /**
     * Read by position on each bind and by getItemCount. The caller's reference is kept, so
     * changes to it appear only after the caller notifies the adapter.
     */
    public List<EMR.DataBean.BingliListBean> list;
    private View v;
    public OnItemClickListener mListener;

    public DZBLListRVAdapter(Context context, List<EMR.DataBean.BingliListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);//获取上下文,实例化转换器
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.dzbllist_item, parent, false);//获取界面
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tv_name.setText(list.get(position).getHUANZHE_NAME());
        holder.tv_sex.setText(list.get(position).getHUANZHE_SEX());
        // The value of getHUANZHE_BIRTHDAY is shown as it is, with 岁 appended, so 30 becomes 30岁.
        // No age is computed here.
        holder.tv_age.setText(list.get(position).getHUANZHE_BIRTHDAY() + "岁");
        // An empty or null department name shows the placeholder 未设置 instead of a blank. The else
        // branch also replaces text left by a recycled row.
        if (!TextUtils.isEmpty(list.get(position).getKESHI_NAME())){

            holder.tv_ksmc.setText(list.get(position).getKESHI_NAME());
        }else {
            holder.tv_ksmc.setText("未设置");
        }
        holder.tv_jbmc.setText(list.get(position).getJIBING_NAME());
        holder.tv_zzms.setText(list.get(position).getJIBING_MIAOSHU());
        holder.tv_yymc.setText(list.get(position).getYIYUAN_NAME());
        holder.tv_time.setText(list.get(position).getJIUZHEN_TIME());


        // Checked at bind time, so rows bound while mListener is null get no row click until they
        // are bound again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time, so the reported index is the row's
                    // current place, not the position it was bound at.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry; an empty list shows no rows.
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
        TextView tv_name;
        TextView tv_sex;
        TextView tv_age;
        TextView tv_ksmc;
        TextView tv_jbmc;
        TextView tv_zzms;
        TextView tv_yymc;
        TextView tv_time;



        public MyViewHolder(View itemView) {
            super(itemView);
            // Sizes are adjusted once per holder, before the child views are looked up.
            AutoUtils.autoSize(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_age = (TextView) itemView.findViewById(R.id.tv_age);
            tv_ksmc = (TextView) itemView.findViewById(R.id.tv_ksmc);
            tv_jbmc = (TextView) itemView.findViewById(R.id.tv_jbmc);
            tv_zzms = (TextView) itemView.findViewById(R.id.tv_zzms);
            tv_yymc = (TextView) itemView.findViewById(R.id.tv_yymc);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);


        }
    }
}
