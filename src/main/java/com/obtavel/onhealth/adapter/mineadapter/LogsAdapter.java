/*
 * Lists LOGSBean entries in a RecyclerView, one logs_item row each, with the entry's content and
 * its create_time in two TextViews. The list reference passed in is read on every bind and count,
 * so edits to it show only after the owner calls a RecyclerView notify method.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.WDHZ_HZXQ;
import java.util.List;

/**
 * The log of a consultation: what happened and when.
 */
public class LogsAdapter extends RecyclerView.Adapter<LogsAdapter.MyViewHolder> {
    private Context context;
    private List<WDHZ_HZXQ.DataBean.LOGSBean> list;
    private LayoutInflater inflater;

    public LogsAdapter(Context context, List<WDHZ_HZXQ.DataBean.LOGSBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.logs_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        WDHZ_HZXQ.DataBean.LOGSBean bean = list.get(position);
        holder.tv_content.setText(bean.getContent());
        // The time goes to setText exactly as the bean returns it, with no formatting here.
        holder.tv_time.setText(bean.getCreate_time());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size: an empty list shows no rows, and a null list throws
        // here.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        TextView tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
