/*
 * Binds DoctorZS.DataBean items to doctor_zs_item rows showing ZHENGSHU_NAME and CREATE_TIME. Taps
 * are reported through StudyingRVAdapter's OnItemClickListener type. A handler is attached only to
 * rows bound after a listener has been set.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.DoctorZS;
import java.util.List;

/**
 * The doctor's certificates; a tap opens the certificate.
 */
public class DoctorZSAdapter extends RecyclerView.Adapter<DoctorZSAdapter.MyViewHolder> {
    private Context context;
    private List<DoctorZS.DataBean> list;
    private LayoutInflater inflater;
    /**
     * The listener is typed by StudyingRVAdapter's interface, so callers implement that interface
     * to receive taps from this list.
     */
    private StudyingRVAdapter.OnItemClickListener mListener;

    public DoctorZSAdapter(Context context, List<DoctorZS.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.doctor_zs_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        DoctorZS.DataBean bean = list.get(position);
        holder.tv_name.setText(bean.getZHENGSHU_NAME());
        holder.tv_time.setText(bean.getCREATE_TIME());
        // If no listener exists when the row is bound, nothing is attached, and a recycled row
        // keeps any handler from an earlier bind.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder's layout position at tap time is reported, so it indexes the list
                    // as it is displayed then.
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return list.size();
    }

    public void setOnClickListener(StudyingRVAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
