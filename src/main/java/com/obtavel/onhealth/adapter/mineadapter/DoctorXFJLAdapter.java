/*
 * Binds CreditRecordsBean items to xfjl_item rows showing the record's CREATE_TIME and
 * CREDIT_COUNT; the rows have no click handling.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.DoctorFXJL;
import java.util.List;

/**
 * The doctor's credit records: date and credits gained.
 */
public class DoctorXFJLAdapter extends RecyclerView.Adapter<DoctorXFJLAdapter.MyViewHolder> {
    private Context context;
    private List<DoctorFXJL.DataBean.CreditRecordsBean> list;
    private LayoutInflater inflater;

    public DoctorXFJLAdapter(Context context, List<DoctorFXJL.DataBean.CreditRecordsBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.xfjl_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Each row reads a single bean, so the date and the credits shown in a row always belong
        // to the same record.
        DoctorFXJL.DataBean.CreditRecordsBean bean = list.get(position);
        holder.tv_time.setText(bean.getCREATE_TIME());
        holder.tv_xf.setText(bean.getCREDIT_COUNT());
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null; its size is read directly.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_xf;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_xf = (TextView) itemView.findViewById(R.id.tv_xf);
        }
    }
}
