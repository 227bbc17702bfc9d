/*
 * Lists ReferralBean.DataBean referral requests in zzsq_list_item rows. Each row shows the
 * patient's name and sex, the condition, symptoms, region, request time and a status line, plus
 * the receiving doctor's photo, name and hospital when a doctor is attached. The tag given at
 * construction decides how the status is written and whether the doctor block can appear. Tag "1"
 * uses the STATE texts, any other tag uses a pending-or-received text, and tag "2" hides the
 * doctor block. Row clicks go to the listener set through setOnClickListener, which receives the
 * holder's current position.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.ReferralBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ReferralForHelpListAdapter extends RecyclerView.Adapter<ReferralForHelpListAdapter.MyViewHolder> {

    public Context context;
    public List<ReferralBean.DataBean> list;
    public LayoutInflater inflater;
    public String tag;

    /**
     * tag is compared with tag.equals on every bind, so it has to be non-null.
     */
    public ReferralForHelpListAdapter(Context context, List<ReferralBean.DataBean> list,String tag) {
        this.context = context;
        this.list = list;
        this.tag=tag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        v = inflater.inflate(R.layout.zzsq_list_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder( final MyViewHolder holder, int position) {
        // Without a patient, both fields are blanked so a recycled row does not keep an earlier
        // patient's name and sex.
        if (list.get(position).getPatient()!=null){
            holder.tv_name.setText(list.get(position).getPatient().getHUANZHE_NAME());
            holder.tv_sex.setText(list.get(position).getPatient().getHUANZHE_SEX());
        } else {
            holder.tv_name.setText("");
            holder.tv_sex.setText("");
        }

        // These four fields are set as given, with no empty check.
        holder.tv_bdmc.setText(list.get(position).getDISEASE());//病情描述
        holder.tv_zzms.setText(list.get(position).getDETAIL());//症状描述
        holder.tv_dq.setText(list.get(position).getREGION());//地区
        holder.tv_time.setText(list.get(position).getCREATE_TIME());//申请转诊时间
        // With tag "1", STATE values 1 to 9 each map to a fixed status text. Any other value
        // leaves tv_ddsh empty.
        holder.tv_ddsh.setText("");
        if (tag.equals("1")) {
            if (list.get(position).getSTATE() == 1) {
                holder.tv_ddsh.setText("待审核");
            } else if (list.get(position).getSTATE() == 2) {
                holder.tv_ddsh.setText("已审核等待医生选择接收");
            } else if (list.get(position).getSTATE() == 3) {
                holder.tv_ddsh.setText("等待患者请求客服帮助");
            } else if (list.get(position).getSTATE() == 4) {
                holder.tv_ddsh.setText("已支付等待平台分配客服");
            } else if (list.get(position).getSTATE() == 5) {
                holder.tv_ddsh.setText("已分配客服沟通确认中");
            } else if (list.get(position).getSTATE() == 6) {
                // With STATE 6 but no doctor attached, tv_ddsh keeps the empty text set before the
                // branch.
                if (list.get(position).getDoctor() != null) {
                    holder.tv_ddsh.setText(list.get(position).getDoctor().getZHUANJIA_NAME() + "医生已接收");
                }
            } else if (list.get(position).getSTATE() == 7) {
                holder.tv_ddsh.setText("平台驳回求助信息");
            }else if (list.get(position).getSTATE() == 8) {
                holder.tv_ddsh.setText("协作医生整理档案中");
            }else if (list.get(position).getSTATE() == 9) {
                holder.tv_ddsh.setText("等待受理医生接收中");
            }
        }else {

            // Outside tag "1", any STATE below 3 shows the pending text. From 3 upward the
            // doctor's name plus the received text is shown if a doctor is attached; otherwise the
            // text stays empty. Example: STATE 5 with a doctor shows that doctor's name followed
            // by the received text.
            if (list.get(position).getSTATE()<3){
                holder.tv_ddsh.setText("待接收");
            }else if (list.get(position).getDoctor() != null) {
                holder.tv_ddsh.setText(list.get(position).getDoctor().getZHUANJIA_NAME() + "医生已接收");
            }
        }

      // Tag "2" always hides the doctor block. For other tags it is shown only when a doctor
      // object is attached.
      if (tag.equals("2")){
            holder.ll_doctor_info.setVisibility(View.GONE);
        }else {
           if (list.get(position).getDoctor() != null) {
               holder.ll_doctor_info.setVisibility(View.VISIBLE);
               if (!TextUtils.isEmpty(list.get(position).getDoctor().getUSER_PHOTO())) {
                   // The avatar is cropped to a circle and fades in over 1000 ms. An empty photo
                   // URL clears it.
                   Glide.with(context).load(list.get(position).getDoctor().getUSER_PHOTO())
                           .bitmapTransform(new CropCircleTransformation(context))
                           .crossFade(1000)
                           .into(holder.iv_doctor_img);
               } else {
                   // Clearing cancels any pending load, so a recycled row cannot show an earlier
                   // doctor's photo.
                   Glide.clear(holder.iv_doctor_img);
               }
               //接收医生名字
               if (!TextUtils.isEmpty(list.get(position).getDoctor().getZHUANJIA_NAME())) {
                   holder.tv_doctor_name.setText(list.get(position).getDoctor().getZHUANJIA_NAME());
               } else {
                   holder.tv_doctor_name.setText("");
               }
               //接收医生医院
               if (!TextUtils.isEmpty(list.get(position).getDoctor().getZHUANJIA_YIYUAN())) {
                   holder.tv_doctor_hospital.setText(list.get(position).getDoctor().getZHUANJIA_YIYUAN());
               } else {
                   holder.tv_doctor_hospital.setText("");
               }
           } else {
               // Rows without a doctor hide the block, because a recycled holder may have made it
               // visible for another entry.
               holder.ll_doctor_info.setVisibility(View.GONE);
           }
       }
        if (tag.equals("2")){
            holder.ll_doctor_info.setVisibility(View.GONE);
        }
        // The listener is attached only if one was set before this bind. Setting it later affects
        // only rows bound afterwards.
        if (mListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it reflects the row's current place
                    // rather than the position it was bound at.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view,pos);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // Every entry gets a row; there is no cap.
        return list.size();
    }

    public interface OnItemClickListener{
        void ItemClickListener(View view, int position);
    }

    public OnItemClickListener mListener;

    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
    private View v;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_doctor_info;
        ImageView iv_doctor_img;//刚接收订单的医生图片
        TextView tv_name,tv_sex,tv_ddsh,tv_time,
                tv_bdmc,//病情描述
                tv_zzms,//症状描述
                tv_dq,//地区
                tv_doctor_name,tv_doctor_hospital;//接单医生信息

        public MyViewHolder(View itemView) {
            super(itemView);
            // The row is scaled by AutoUtils.autoSize before its views are looked up.
            // onBindViewHolder writes to each of the views found here.
            AutoUtils.autoSize(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_ddsh = (TextView) itemView.findViewById(R.id.tv_ddsh);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);

            tv_bdmc = (TextView) itemView.findViewById(R.id.tv_bdmc);
            tv_zzms = (TextView) itemView.findViewById(R.id.tv_zzms);
            tv_dq = (TextView) itemView.findViewById(R.id.tv_dq);

            ll_doctor_info=(LinearLayout)itemView.findViewById(R.id.ll_doctor_info);
            iv_doctor_img = (ImageView) itemView.findViewById(R.id.iv_doctor_img);
            tv_doctor_name = (TextView) itemView.findViewById(R.id.tv_doctor_name);
            tv_doctor_hospital = (TextView) itemView.findViewById(R.id.tv_doctor_hospital);
        }
    }

}
