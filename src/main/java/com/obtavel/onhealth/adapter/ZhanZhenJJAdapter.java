/*
 * Binds RecordListBean items to zzjj_item rows, each showing the record's CREATE_TIME and describe
 * text; the rows have no click handling.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.BLZLXXBean;
import java.util.List;

/**
 * The visit records of a case: date and description.
 */
public class ZhanZhenJJAdapter extends RecyclerView.Adapter<ZhanZhenJJAdapter.MyViewHolder> {
    private Context context;
    private List<BLZLXXBean.DataBean.RecordListBean> list;
    private LayoutInflater inflater;

    public ZhanZhenJJAdapter(Context context, List<BLZLXXBean.DataBean.RecordListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.zzjj_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Both fields are read from the same bean, so time and description in a row always come
        // from one record.
        BLZLXXBean.DataBean.RecordListBean bean = list.get(position);
        holder.tv_time.setText(bean.getCREATE_TIME());
        holder.tv_describe.setText(bean.getDescribe());
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly; an
        // empty list gives an empty view.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_describe;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_describe = (TextView) itemView.findViewById(R.id.tv_describe);
        }
    }
}
