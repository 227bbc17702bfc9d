/*
 * Binds ZCCLBean entries into rows showing a user name, a title, content and a creation time. Each
 * row also has an expert block with a circular avatar, nickname and time, taken from the entry's
 * nested user. EXPERT_EVALUATION drives the status badge, the write-report button and whether the
 * expert block shows, and the same value decides what tapping the write button does. Tapping the
 * view-report button opens either a report list or a single report, chosen by how many
 * comma-separated ids EXPERT_ID holds. Row taps go to a listener that must be registered with
 * setOnClickListener before rows bind.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.obtavel.onhealth.activity.ZCCheckreportListActivity;
import com.obtavel.onhealth.bean.wd.ZCCLBean;
import com.obtavel.onhealth.mineactivity.ConsultationReportZCActivity;
import com.obtavel.onhealth.mineactivity.WriteReportZCActivity;
import com.obtavel.onhealth.utils.SPUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ZCCLRVAdapter extends RecyclerView.Adapter<ZCCLRVAdapter.MyViewHolder> {


    public Context context;

    public OnItemClickListener mListener;

    /**
     * Public; the click handlers read it at tap time using the position bound earlier, so they act
     * on whatever entry sits at that index when tapped.
     */
    public List<ZCCLBean.DataBean> list;

    public LayoutInflater inflater;

    private View v;


    public ZCCLRVAdapter(Context context, List<ZCCLBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.zccl_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each text field falls back to "" when empty or null, so a recycled row never shows the
        // previous entry's text.
        if (!TextUtils.isEmpty(list.get(position).getUSER_NAME())) {
            holder.tv_name.setText(list.get(position).getUSER_NAME());
        } else {
            holder.tv_name.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getTITLE())) {
            holder.tv_zcbt.setText(list.get(position).getTITLE());
        } else {
            holder.tv_zcbt.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getCONTENT())) {
            holder.tv_zcnr.setText(list.get(position).getCONTENT());
        } else {
            holder.tv_zcnr.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getCREATE_TIME())) {
            holder.tv_time.setText(list.get(position).getCREATE_TIME());
        } else {
            holder.tv_time.setText("");
        }

        // getUser() must be non-null for every entry, since its photo, nickname and time are read
        // without a check; with no photo the pending load is cleared so the old avatar does not
        // linger.
        if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_PHOTO())) {
            Glide.with(context).load(list.get(position).getUser().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxing);
        } else {
            Glide.clear(holder.iv_touxing);
        }
        if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_NICKNAME())) {
            holder.tv_zjname.setText(list.get(position).getUser().getUSER_NICKNAME());
        } else {
            holder.tv_zjname.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_TIME())) {
            holder.tv_zjtime.setText(list.get(position).getUser().getUSER_TIME());
        } else {
            holder.tv_zjtime.setText("");
        }
        // EXPERT_EVALUATION must be non-null. With "2" the expert is writing the plan, the badge
        // keeps its own background, the button reads "填写报告" and the expert block is hidden. With
        // "1" the badge turns pink and reads complete, the write button is hidden and the expert
        // block is shown. Other values change nothing here.
        if (list.get(position).getEXPERT_EVALUATION().equals("2")) {
            // Puts back the badge background captured when the holder was made, undoing the pink
            // shape a recycled row may still carry from a "1" entry.
            holder.tv_ddsh.setBackground(holder.ddshBackground);
            holder.tv_ddsh.setText("专家撰写治疗方案中");
            holder.tv_txbg.setText("填写报告");
            holder.tv_txbg.setVisibility(View.VISIBLE);
            holder.ll_zj.setVisibility(View.GONE);
        } else if (list.get(position).getEXPERT_EVALUATION().equals("1")) {
            holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_fense);
            holder.tv_ddsh.setText("已完成");
            holder.tv_txbg.setVisibility(View.GONE);
            holder.ll_zj.setVisibility(View.VISIBLE);
        }
        // Reattached on every bind; only "2" acts, opening WriteReportZCActivity with ZHONGCHOU_ID
        // passed under the key "HUIZHEN_ID", while "1" does nothing.
        holder.tv_txbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).getEXPERT_EVALUATION().equals("2")) {
                    Intent intent = new Intent(context, WriteReportZCActivity.class);
                    intent.putExtra("HUIZHEN_ID", list.get(position).getZHONGCHOU_ID());
                    context.startActivity(intent);
                } else if (list.get(position).getEXPERT_EVALUATION().equals("1")) {

                }
            }
        });
        holder.tv_ckbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toString = (String) SPUtils.get(context, "USER_ID", "");
                // An empty or null EXPERT_ID makes the tap do nothing. Otherwise the ids are split
                // on commas: "7,9" gives two parts and opens ZCCheckreportListActivity, while "7"
                // gives one and opens ConsultationReportZCActivity. "7," also gives one part,
                // because split drops trailing empty strings. Both activities receive ZHONGCHOU_ID
                // as "HUIZHEN_ID" and the raw EXPERT_ID string.
                if (!TextUtils.isEmpty(list.get(position).getEXPERT_ID())) {
                    String[] split = list.get(position).getEXPERT_ID().split(",");
                    if (split.length > 1) {
                        Intent intent = new Intent(context, ZCCheckreportListActivity.class);
                        intent.putExtra("HUIZHEN_ID", list.get(position).getZHONGCHOU_ID());
                        intent.putExtra("EXPERT_ID",list.get(position).getEXPERT_ID());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ConsultationReportZCActivity.class);
                        intent.putExtra("HUIZHEN_ID", list.get(position).getZHONGCHOU_ID());
                        intent.putExtra("EXPERT_ID",list.get(position).getEXPERT_ID());
                        context.startActivity(intent);
                    }
                }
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

        // list must be non-null; there is exactly one row per entry and no extra row.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_ddsh;
        TextView tv_zcbt;
        TextView tv_zcnr;
        TextView tv_time;
        TextView tv_txbg;
        TextView tv_zjzhiwei;
        LinearLayout ll_zj;
        ImageView iv_touxing;
        TextView tv_zjname;
        TextView tv_zjtime;
        TextView tv_ckbg;
        /**
         * The layout's own badge background, read once in the constructor before any bind changes
         * it, so the "2" branch can restore it.
         */
        Drawable ddshBackground;


        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_ddsh = (TextView) itemView.findViewById(R.id.tv_ddsh);
            ddshBackground = tv_ddsh.getBackground();
            tv_zcbt = (TextView) itemView.findViewById(R.id.tv_zcbt);
            tv_zcnr = (TextView) itemView.findViewById(R.id.tv_zcnr);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_txbg = (TextView) itemView.findViewById(R.id.tv_txbg);
            ll_zj = (LinearLayout) itemView.findViewById(R.id.ll_zj);
            iv_touxing = (ImageView) itemView.findViewById(R.id.iv_touxing);
            tv_zjname = (TextView) itemView.findViewById(R.id.tv_zjname);
            tv_zjtime = (TextView) itemView.findViewById(R.id.tv_zjtime);
            tv_ckbg = (TextView) itemView.findViewById(R.id.tv_ckbg);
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
