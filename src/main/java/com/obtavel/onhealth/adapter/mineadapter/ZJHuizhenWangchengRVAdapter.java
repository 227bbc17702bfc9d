/*
 * Binds consultation records into rows showing each record's name, sex and age, a disease name, a
 * time, and details prefixed with a symptom-description label. The expert header on every row
 * comes from one SelectUserBean passed to the constructor. STEMFROM picks the label of the report
 * button, and tapping that button opens ConsultationReportActivity for the record and the expert.
 * Row taps go to a listener that must be registered with setOnClickListener before rows bind.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.WDHZ_HZZ1;
import com.obtavel.onhealth.mineactivity.ConsultationReportActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ZJHuizhenWangchengRVAdapter extends RecyclerView.Adapter<ZJHuizhenWangchengRVAdapter.MyViewHolder> {


    public Context context;

    public OnItemClickListener mListener;

    public List<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> list;

    /**
     * One bean shared by all rows; it must be non-null because every bind and every report tap
     * reads it.
     */
    public WDHZ_HZZ1.DataBean.SelectUserBean selectUser;

    public LayoutInflater inflater;

    private View v;

    public ZJHuizhenWangchengRVAdapter(Context context, List<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> list, WDHZ_HZZ1.DataBean.SelectUserBean selectUser) {
        this.context = context;
        this.list = list;
        this.selectUser = selectUser;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.huizhengwancheng_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Record fields are set without empty checks: a null value shows as empty text here, but
        // as the text "null" in tv_xb and tv_ztms, where it is concatenated into a string.
        holder.tv_name.setText(list.get(position).getHUANZHE_NAME());
        // Joins sex and age with "、"; e.g. "男" and 45 give "男、45".
        holder.tv_xb.setText(list.get(position).getHUANZHE_SEX() + "、" + list.get(position).getAge());
        holder.tv_bdmc.setText(list.get(position).getZ_DISEASENAME());
        holder.tv_time.setText(list.get(position).getZ_TIME());
        holder.tv_ztms.setText("症状描述：" + list.get(position).getZ_DETAILS());

        // Header fields are set only when present; a holder recycled from another row keeps what
        // it showed before, and since all rows share selectUser that is the same value.
        if (!TextUtils.isEmpty(selectUser.getUSER_PHOTO())) {
            Glide.with(context).load(selectUser.getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_head);
        }
        if (!TextUtils.isEmpty(selectUser.getZHUANJIA_NAME())) {
            holder.tv_zjname.setText(selectUser.getZHUANJIA_NAME());
        }

        if (!TextUtils.isEmpty(selectUser.getUSER_TIME())) {
            holder.tv_fbytiem.setText("发布于" + selectUser.getUSER_TIME());
        }
        // STEMFROM must be non-null; "1" gives the consultation-report label and any other value
        // the other label, while the tap opens the same activity either way.
        if (list.get(position).getSTEMFROM().equals("1")) {
            holder.tv_ckbg.setText("查看会诊报告");
        } else {
            holder.tv_ckbg.setText("查看义诊报告");
        }

        holder.tv_ckbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the record's HUIZHEN_ID and selectUser's USER_ID under the key
                // "ZHUANJIA_ID", reading list at tap time with the position bound earlier.
                Intent intent = new Intent(context, ConsultationReportActivity.class);
                intent.putExtra("HUIZHEN_ID", list.get(position).getHUIZHEN_ID());
                intent.putExtra("ZHUANJIA_ID", selectUser.getUSER_ID());
                context.startActivity(intent);
            }
        });

        if (mListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time, so it stays current after items move without
                    // a rebind.
                    int position = holder.getLayoutPosition();
                    // Passes the tapped row's view.
                    mListener.ItemClickListener(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        // list must be non-null; there is one row per record.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ckbg;
        TextView tv_name;
        TextView tv_xb;
        TextView tv_stuta;
        TextView tv_bdmc;
        TextView tv_time;
        TextView tv_ztms;
        TextView tv_zjname;
        TextView tv_fbytiem;
        ImageView iv_head;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_ckbg = (TextView) itemView.findViewById(R.id.tv_ckbg);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_xb = (TextView) itemView.findViewById(R.id.tv_xb);
            tv_stuta = (TextView) itemView.findViewById(R.id.tv_stuta);
            tv_bdmc = (TextView) itemView.findViewById(R.id.tv_bdmc);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_ztms = (TextView) itemView.findViewById(R.id.tv_ztms);
            tv_zjname = (TextView) itemView.findViewById(R.id.tv_zjname);
            tv_fbytiem = (TextView) itemView.findViewById(R.id.tv_fbytiem);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
        }
    }

    //创建ItemClickListener接口  
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    //init OnItemClickListener  
    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
