/*
 * Shows one row per WentiBean in a RecyclerView, each row a hzzxwt_item layout whose tv_wenti text
 * is the bean's Z_HUIZHEN_WENTI. The adapter keeps the caller's list itself, not a copy, so the
 * caller must call a RecyclerView notify method after changing that list.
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
 * The questions asked for a consultation.
 */
public class HZZXWTRVAdapter extends RecyclerView.Adapter<HZZXWTRVAdapter.MyViewHolder> {
    private Context context;
    private List<WDHZ_HZXQ.DataBean.WentiBean> list;
    private LayoutInflater inflater;

    public HZZXWTRVAdapter(Context context, List<WDHZ_HZXQ.DataBean.WentiBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.hzzxwt_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Reads by position, so the list must still hold position + 1 items when a row binds; a
        // list that shrank without a notify call throws here.
        WDHZ_HZXQ.DataBean.WentiBean bean = list.get(position);
        holder.tv_wenti.setText(bean.getZ_HUIZHEN_WENTI());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_wenti;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_wenti = (TextView) itemView.findViewById(R.id.tv_wenti);
        }
    }
}
