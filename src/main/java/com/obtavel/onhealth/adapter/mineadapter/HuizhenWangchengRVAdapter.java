/*
 * Binds SelectHuiZhenBean records to rows showing patient name, sex and age, disease name, time
 * and symptom description. When a record has an expert, the row also shows a circular avatar, the
 * expert's name and a time. The "查看报告" text opens ConsultationReportActivity for that record, and
 * an optional listener receives whole-row taps. context and list are public fields set once in the
 * constructor and read on every bind and click.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.WDHZ_HZZ;
import com.obtavel.onhealth.mineactivity.ConsultationReportActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class HuizhenWangchengRVAdapter extends RecyclerView.Adapter<HuizhenWangchengRVAdapter.MyViewHolder> {
    public Context context;
    public List<WDHZ_HZZ.DataBean.SelectHuiZhenBean> list;
    public LayoutInflater inflater;
    public HuizhenWangchengRVAdapter.OnItemClickListener mListener;
    private View v;

    public HuizhenWangchengRVAdapter(Context context, List<WDHZ_HZZ.DataBean.SelectHuiZhenBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.huizhengwancheng_item, parent, false);
        HuizhenWangchengRVAdapter.MyViewHolder myHolder = new HuizhenWangchengRVAdapter.MyViewHolder(v);

        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_name.setText(list.get(position).getHUANZHE_NAME());
        // Sex and age are joined with "、", so 男 and 30 give "男、30".
        holder.tv_xb.setText(list.get(position).getHUANZHE_SEX() + "、" + list.get(position).getAge());
        holder.tv_bdmc.setText(list.get(position).getZ_DISEASENAME());
        holder.tv_time.setText(list.get(position).getZ_TIME());
        holder.tv_ztms.setText("症状描述：" + list.get(position).getZ_DETAILS());

        if (list.get(position).getZ_ZHUANJIA() != null) {//会诊专家不为空
            // The avatar is cropped to a circle and faded in over 1000 ms.
            Glide.with(context).load(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO())
                    .bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_head);
            holder.tv_zjname.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
            holder.tv_fbytiem.setText(list.get(position).getZ_ZHUANJIA().getUSER_TIME());
        } else {
            // A recycled holder may still show the previous row's expert. The pending avatar
            // request is therefore cancelled and all three expert fields are blanked.
            Glide.clear(holder.iv_head);
            holder.iv_head.setImageDrawable(null);
            holder.tv_zjname.setText("");
            holder.tv_fbytiem.setText("");
        }
        holder.tv_ckbg.setOnClickListener(new View.OnClickListener() {//查看报告
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ConsultationReportActivity.class);
                // The record id is always sent, but ZHUANJIA_ID is added only when an expert
                // exists, so the report screen must cope without it.
                intent.putExtra("HUIZHEN_ID", list.get(position).getHUIZHEN_ID());
                // The expert is read again from list at click time, using the position captured at
                // bind time.
                if (list.get(position).getZ_ZHUANJIA() != null){
                    intent.putExtra("ZHUANJIA_ID", list.get(position).getZ_ZHUANJIA().getUSER_ID());
                }
                context.startActivity(intent);
            }
        });

        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the row's layout position at click time rather than the position
                    // captured at bind.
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

    public void setOnClickListener(HuizhenWangchengRVAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ckbg, tv_name, tv_xb, tv_stuta, tv_bdmc, tv_time, tv_ztms, tv_zjname, tv_fbytiem;
        ImageView iv_head;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Rescales the inflated item with AutoUtils before its ten child views are looked up.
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

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
