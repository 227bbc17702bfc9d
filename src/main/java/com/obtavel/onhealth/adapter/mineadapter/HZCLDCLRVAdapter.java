/*
 * Binds SelectHuiZhenBean items to huizhengwancheng_item rows showing patient name, sex and age,
 * disease, time and symptom details. Every row also shows ZHUANJIA_NAME from one SelectUserBean
 * shared by the whole list. Taps go to an OnItemClickListener. A row's handler is attached only if
 * a listener was set before that row was bound.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.WDHZ_HZZ1;
import java.util.List;

/**
 * Consultations waiting to be handled: patient, disease, time and symptoms, with the expert's name.
 */
public class HZCLDCLRVAdapter extends RecyclerView.Adapter<HZCLDCLRVAdapter.MyViewHolder> {
    private Context context;
    private List<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> list;
    /**
     * A single object serves all rows. It must be non-null whenever the list has items, because
     * each bind reads ZHUANJIA_NAME from it.
     */
    private WDHZ_HZZ1.DataBean.SelectUserBean selectUser;
    private LayoutInflater inflater;
    private HZCLDCLRVAdapter.OnItemClickListener mListener;

    public HZCLDCLRVAdapter(Context context, List<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> list, WDHZ_HZZ1.DataBean.SelectUserBean selectUser) {
        this.context = context;
        this.list = list;
        this.selectUser = selectUser;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.huizhengwancheng_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        WDHZ_HZZ1.DataBean.SelectHuiZhenBean bean = list.get(position);
        holder.tv_name.setText(bean.getHUANZHE_NAME());
        // Sex and age are joined with the Chinese enumeration comma; for example, sex "F" and age
        // 30 display as "F、30".
        holder.tv_xb.setText(bean.getHUANZHE_SEX() + "、" + bean.getAge());
        holder.tv_bdmc.setText(bean.getZ_DISEASENAME());
        holder.tv_time.setText(bean.getZ_TIME());
        // The details are prefixed with a fixed label. Because of Java string concatenation, null
        // details show as that label followed by "null".
        holder.tv_ztms.setText("症状描述：" + bean.getZ_DETAILS());
        // This is the same value on every row, since it comes from the shared selectUser rather
        // than from the bean.
        holder.tv_zjname.setText(selectUser.getZHUANJIA_NAME());
        // With no listener at bind time, nothing is attached, and a recycled row keeps any earlier
        // handler.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder's current layout position is reported, so it indexes the list as
                    // it is displayed at tap time.
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read directly.
        return list.size();
    }

    /**
     * Rows already bound read this field when tapped, so a newly set non-null listener receives
     * their taps too.
     */
    public void setOnClickListener(HZCLDCLRVAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_xb;
        TextView tv_bdmc;
        TextView tv_time;
        TextView tv_ztms;
        TextView tv_zjname;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_xb = (TextView) itemView.findViewById(R.id.tv_xb);
            tv_bdmc = (TextView) itemView.findViewById(R.id.tv_bdmc);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_ztms = (TextView) itemView.findViewById(R.id.tv_ztms);
            tv_zjname = (TextView) itemView.findViewById(R.id.tv_zjname);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
