/*
 * Binds EMR BingliListBean items to doctor_jkda_item rows showing patient name, disease, hospital
 * and visit time. Taps are forwarded to an OnItemClickListener, but a row gets a click handler
 * only if a listener was set before that row was bound. A listener registered late therefore needs
 * a rebind before the rows already on screen respond.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.EMR;
import com.obtavel.onhealth.minefragment.DoctorJKDAFragment;
import java.util.List;

/**
 * Health records sent to the doctor: patient, disease, hospital and visit date.
 */
public class DoctorJKDAListRVAdapter extends RecyclerView.Adapter<DoctorJKDAListRVAdapter.MyViewHolder> {
    private Context context;
    private List<EMR.DataBean.BingliListBean> list;
    private DoctorJKDAFragment fragment;
    private LayoutInflater inflater;
    private DoctorJKDAListRVAdapter.OnItemClickListener mListener;

    public DoctorJKDAListRVAdapter(Context context, List<EMR.DataBean.BingliListBean> list, DoctorJKDAFragment fragment) {
        this.context = context;
        this.list = list;
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.doctor_jkda_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        EMR.DataBean.BingliListBean bean = list.get(position);
        holder.tv_name.setText(bean.getHUANZHE_NAME());
        holder.tv_jibing.setText(bean.getJIBING_NAME());
        holder.tv_yiyuan.setText(bean.getYIYUAN_NAME());
        holder.tv_time.setText(bean.getJIUZHEN_TIME());
        // Without a listener at bind time, no handler is attached, and a recycled row keeps
        // whatever handler it had before.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder's current layout position is reported rather than the bind-time
                    // index, so the value stays right after the list shifts.
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list passed in must be non-null; an empty list simply shows no rows.
        return list.size();
    }

    /**
     * The installed handlers read this field at tap time. Swapping one non-null listener for
     * another therefore takes effect on rows that are already bound.
     */
    public void setOnClickListener(DoctorJKDAListRVAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_jibing;
        TextView tv_yiyuan;
        TextView tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_jibing = (TextView) itemView.findViewById(R.id.tv_jibing);
            tv_yiyuan = (TextView) itemView.findViewById(R.id.tv_yiyuan);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
