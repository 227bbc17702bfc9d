/*
 * Lists a user's bookings in a RecyclerView, one card per YYGHList.DataBean: patient, state label,
 * disease, detail, time, address and a doctor block with a round photo loaded by Glide. The flag
 * given at construction changes the whole list: "1" or "2" hides the doctor block and state label
 * and masks disease and detail, and "1" also caps the list at three rows. Clicks open the doctor
 * page, the payment screen for unpaid bookings, or an optional item listener.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.obtavel.onhealth.bean.wd.YYGHList;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class YYGHListAdapter extends RecyclerView.Adapter<YYGHListAdapter.MyViewHolder> {

    private Context context;
    private List<YYGHList.DataBean> list;
    private LayoutInflater inflater;
    public OnItemClickListener mListener;
    /**
     * Must be non-null, since equals is called on it in onBindViewHolder and getItemCount.
     */
    private String flag;

    public YYGHListAdapter(Context context, List<YYGHList.DataBean> list, String flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // When HUANZHE is null the name and sex views are cleared.
        if (list.get(position).getHUANZHE() != null) {
            holder.tv_name.setText(list.get(position).getHUANZHE().getHUANZHE_NAME());
            holder.tv_sex.setText(list.get(position).getHUANZHE().getHUANZHE_SEX());
        } else {
            holder.tv_name.setText("");
            holder.tv_sex.setText("");
        }

        // States other than 1 to 5 leave the label text and colour that a recycled card last had.
        if (list.get(position).getState() == 1) {
            holder.tv_ddsh.setTextColor(Color.parseColor("#ff0000"));
            holder.tv_ddsh.setText("未支付");
        } else if (list.get(position).getState() == 2) {
            holder.tv_ddsh.setTextColor(Color.parseColor("#999999"));
            holder.tv_ddsh.setText("等待医生设置就诊时间");
        } else if (list.get(position).getState() == 3) {
            holder.tv_ddsh.setTextColor(Color.parseColor("#f29d10"));
            holder.tv_ddsh.setText("预约成功");
        } else if (list.get(position).getState() == 4) {
            holder.tv_ddsh.setTextColor(Color.parseColor("#ff0000"));
            holder.tv_ddsh.setText("医生临时有事取消");
        }else if (list.get(position).getState() == 5) {
            holder.tv_ddsh.setTextColor(Color.parseColor("#04b00f"));
            holder.tv_ddsh.setText("已完成");
        }
        holder.tv_bdmc.setText(list.get(position).getJIBING());
        holder.tv_zzms.setText(list.get(position).getDETAIL());


        // TextUtils.isEmpty covers both null and "", so a booking with no set time shows its
        // creation date instead.
        if (!TextUtils.isEmpty(list.get(position).getTime())) {
            holder.tv_time.setText(list.get(position).getTime());
        } else {
            holder.tv_time.setText(list.get(position).getCREATE_DATE());
        }
        holder.tv_address.setText(list.get(position).getADDRESS());
        // Views are only hidden here and never shown again; this holds because flag is fixed for
        // the adapter's life, so every card takes the same branch.
        if (flag.equals("1") || flag.equals("2")) {
            holder.ll_zj.setVisibility(View.GONE);
            holder.tv_ddsh.setVisibility(View.GONE);
            holder.tv_bdmc.setText("******");
            holder.tv_zzms.setText("******");
        }
        // 加载头像
        Glide.with(context)
                .load(list.get(position).getDOCTOR().getUSER_PHOTO())
                .bitmapTransform(new CropCircleTransformation(context)).crossFade(1000)
                .into(holder.iv_tx);
        //姓名
        holder.tv_zjname.setText(list.get(position).getDOCTOR().getZHUANJIA_NAME());
        //介绍
        holder.tv_js.setText(list.get(position).getDOCTOR().getZHUANJIA_YIYUAN() + list.get(position).getDOCTOR().getZHUANJIA_KESHI());

        // DOCTOR must be non-null for every item, unlike HUANZHE, which is checked above. These
        // listeners capture the bound position, while the item listener below reads
        // getLayoutPosition at click time.
        holder.ll_zj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LocalDocyorDetailsActivity.class);
                intent.putExtra("doctor_id", list.get(position).getDOCTOR().getDOCTOR_ID());
                context.startActivity(intent);
            }
        });

        // The label is clickable in any state, but only IS_PLAY 0 opens PayTypeActivity, passing
        // the booking id as DINGDANHAO and the price as PIRCE.
        holder.tv_ddsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).getIS_PLAY() == 0) {
                    Intent intent = new Intent(context, PayTypeActivity.class);
                    intent.putExtra("DINGDANHAO", list.get(position).getRESERVATIONAPPLY_ID());
                    intent.putExtra("PIRCE", list.get(position).getPRICE());
                    context.startActivity(intent);
                }
            }
        });
        // 如果设置了回调，则设置点击事件
        if (mListener != null) {
            // mListener is checked at bind time, so setOnClickListener must be called before rows
            // are bound; rows bound earlier get no item listener until they are bound again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(v, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // && binds tighter than ?:, so the cap applies only with flag "1": five items give 3 rows
        // with flag "1" and 5 rows with flag "2".
        return list.size() > 3 && flag.equals("1") ? 3 : list.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.yygh_list_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Holds each card's views, looked up once when the card is inflated so that binding reuses
     * them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_sex, tv_ddsh, tv_bdmc, tv_zzms, tv_time, tv_address, tv_xzyy, tv_zjname, tv_js;
        LinearLayout ll_zj;
        ImageView iv_tx;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_ddsh = (TextView) itemView.findViewById(R.id.tv_ddsh);
            tv_bdmc = (TextView) itemView.findViewById(R.id.tv_bdmc);
            tv_zzms = (TextView) itemView.findViewById(R.id.tv_zzms);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_zjname = (TextView) itemView.findViewById(R.id.tv_zjname);
            tv_js = (TextView) itemView.findViewById(R.id.tv_js);
            ll_zj = (LinearLayout) itemView.findViewById(R.id.ll_zj);
            iv_tx = (ImageView) itemView.findViewById(R.id.iv_tx);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int pos);
    }

    // 设置点击事件
    public void setOnClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; rows already bound read the field at click time, so they
        // use the new one.
        this.mListener = listener;
    }
}
