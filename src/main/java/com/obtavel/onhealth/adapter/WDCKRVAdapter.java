/*
 * Binds a list of WDCK.DataBean records into rows of the wdqk_rv_item layout, each with a
 * thumbnail from the record's first file, its title, a status label, its creation time and an
 * optional action button. The status label comes from IS_STOP first and, only when IS_STOP is 2,
 * from STATUS. The button's text and the screen it opens are chosen by the same three tests on
 * IS_PAY, EXPERT_EVALUATION and EXPERT_ID, so while the record is unchanged the label shown
 * matches what a tap opens. Row taps go to an OnItemClickListener, which only reaches rows bound
 * after it is set.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.ZCCheckreportListActivity;
import com.obtavel.onhealth.bean.WDCK;
import com.obtavel.onhealth.homekbactivity.DoctorExpertActivity;
import com.obtavel.onhealth.mineactivity.ConsultationReportZCActivity;
import com.obtavel.onhealth.mineactivity.HZPayWayActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class WDCKRVAdapter extends RecyclerView.Adapter<WDCKRVAdapter.MyViewHolder> {

    public Context context;
    /**
     * Backing records, read by index on every bind and every tap, so code that changes the list
     * must notify the adapter for the rows to follow.
     */
    public List<WDCK.DataBean> list;
    public LayoutInflater inflater;
    /**
     * Scratch holder for the row being bound, overwritten on each onBindViewHolder call.
     */
    private List<WDCK.DataBean.FileListBean> fileList;
    /**
     * Optional row-tap callback; while it is null, bound rows get no row click handler.
     */
    public OnItemClickListener mListener;
    private View v;

    public WDCKRVAdapter(Context context, List<WDCK.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        v = inflater.inflate(R.layout.wdqk_rv_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only the first file's path is used as the thumbnail; a null or empty file list falls
        // back to the launcher icon as background.
        fileList = list.get(position).getFileList();
        if (fileList != null) {
            if (fileList.size() > 0) {
                Glide.with(context).load(fileList.get(0).getFILE_PATH()).into(holder.iv_head);
            } else {
                // Loading null through Glide still replaces any earlier request on this recycled
                // view, so a previous row's image cannot arrive late over the placeholder.
                Glide.with(context).load((String) null).into(holder.iv_head);
                holder.iv_head.setBackgroundResource(R.mipmap.ic_launcher);
            }
        } else {
            Glide.with(context).load((String) null).into(holder.iv_head);
            holder.iv_head.setBackgroundResource(R.mipmap.ic_launcher);
        }
        holder.tv_name.setText(list.get(position).getTITLE());
        // IS_STOP 1 fixes the label without looking at STATUS; under IS_STOP 2 each STATUS code
        // from 1 to 10 maps to its own label.
        if (list.get(position).getIS_STOP() == 1) {
            holder.tv_audit.setText("已结束");
        } else if (list.get(position).getIS_STOP() == 2) {
            int status = list.get(position).getSTATUS();
            if (status == 1) {
                holder.tv_audit.setText("众筹资料已提交");
            } else if (status == 2) {
                holder.tv_audit.setText("患者信息已提交");
            } else if (status == 3) {
                holder.tv_audit.setText("患者材料已提交");
            } else if (status == 4) {
                holder.tv_audit.setText("收款人资料已提交(待审核)");
            } else if (status == 5) {
                holder.tv_audit.setText("已审核");
            } else if (status == 6) {
                holder.tv_audit.setText("已驳回");
            } else if (status == 7) {
                holder.tv_audit.setText("被举报审核成功");
            } else if (status == 8) {
                holder.tv_audit.setText("提现中");
            } else if (status == 9) {
                holder.tv_audit.setText("提现失败");
            } else if (status == 10) {
                holder.tv_audit.setText("已提现");
            }
        }
        // Three mutually exclusive cases, each requiring a non-empty EXPERT_ID. Example: IS_PAY 1,
        // EXPERT_EVALUATION "1", EXPERT_ID "12" shows the report label; IS_PAY 0 with evaluation
        // "1" matches none and hides the button.
        if (list.get(position).getIS_PAY() == 0 && list.get(position).getEXPERT_EVALUATION().equals("2") &&
                list.get(position).getEXPERT_ID().length() > 0) {
            holder.tv_ckbg.setVisibility(View.VISIBLE);
            holder.tv_ckbg.setText("使用就诊卡");
        } else if (list.get(position).getIS_PAY() == 1 && list.get(position).getEXPERT_EVALUATION().equals("2") &&
                list.get(position).getEXPERT_ID().length() > 0) {
            holder.tv_ckbg.setVisibility(View.VISIBLE);
            holder.tv_ckbg.setText("专家会诊中");
        } else if (list.get(position).getIS_PAY() == 1 && list.get(position).getEXPERT_EVALUATION().equals("1") &&
                list.get(position).getEXPERT_ID().length() > 0) {
            holder.tv_ckbg.setVisibility(View.VISIBLE);
            holder.tv_ckbg.setText("查看报告");
        } else {
            // GONE rather than INVISIBLE, so the button takes no space in rows without an action.
            holder.tv_ckbg.setVisibility(View.GONE);
        }
        // A fresh listener is set on every bind so a recycled button never keeps the previous
        // row's handler; it re-reads the record at tap time and repeats the bind-time tests in the
        // same order.
        holder.tv_ckbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).getIS_PAY() == 0 && list.get(position).getEXPERT_EVALUATION().equals("2") &&
                        list.get(position).getEXPERT_ID().length() > 0) {
                    // Unpaid case: the record's ZHONGCHOU_ID goes to HZPayWayActivity under the
                    // key HUIZHENID, together with TAG "zc".
                    Intent toZFUrl = new Intent(context, HZPayWayActivity.class);
                    toZFUrl.putExtra("HUIZHENID", list.get(position).getZHONGCHOU_ID());
                    toZFUrl.putExtra("TAG", "zc");
                    Log.e("info====", list.get(position).getZHONGCHOU_ID());
                    context.startActivity(toZFUrl);
                } else if (list.get(position).getIS_PAY() == 1 && list.get(position).getEXPERT_EVALUATION().equals("2") &&
                        list.get(position).getEXPERT_ID().length() > 0) {
                    // Paid with evaluation "2": opens DoctorExpertActivity for the whole EXPERT_ID
                    // string.
                    Intent toDocPro = new Intent(context, DoctorExpertActivity.class);
                    toDocPro.putExtra("ZHUANJIA_ID", list.get(position).getEXPERT_ID());
                    Log.e("info1====", list.get(position).getEXPERT_ID());
                    context.startActivity(toDocPro);
                } else if (list.get(position).getIS_PAY() == 1 && list.get(position).getEXPERT_EVALUATION().equals("1") &&
                        list.get(position).getEXPERT_ID().length() > 0 && !TextUtils.isEmpty(list.get(position).getEXPERT_ID())) {
                    // several experts: show the report list, otherwise the single report
                    String[] ID_ARRAY = list.get(position).getEXPERT_ID()
                            .split(",");

                    // Example: EXPERT_ID "7,9" splits into two IDs and opens
                    // ZCCheckreportListActivity, while "7" or "7," (split drops the trailing empty
                    // piece) yields one ID and opens ConsultationReportZCActivity. Both screens
                    // receive the unsplit EXPERT_ID and the ZHONGCHOU_ID under HUIZHEN_ID.
                    if (ID_ARRAY.length > 1) {
                        Intent toTraFreeReportPro = new Intent(context, ZCCheckreportListActivity.class);
                        toTraFreeReportPro.putExtra("HUIZHEN_ID", list.get(position).getZHONGCHOU_ID());
                        toTraFreeReportPro.putExtra("EXPERT_ID", list.get(position).getEXPERT_ID());
                        context.startActivity(toTraFreeReportPro);
                    }else {
                        Intent toTraFreeReportPro = new Intent(context, ConsultationReportZCActivity.class);
                        toTraFreeReportPro.putExtra("HUIZHEN_ID", list.get(position).getZHONGCHOU_ID());
                        toTraFreeReportPro.putExtra("EXPERT_ID", list.get(position).getEXPERT_ID());
                        Log.e("info2====", list.get(position).getZHONGCHOU_ID());
                        context.startActivity(toTraFreeReportPro);
                    }
                }
            }
        });

        holder.tv_time.setText(list.get(position).getCREATE_TIME());
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at tap time instead of the bind-time position, so
                    // the callback gets where the row sits now even after items move.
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


    /**
     * Only rows bound after this call get a row handler, because onBindViewHolder checks mListener
     * while binding; callers setting it late need to rebind.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    /**
     * Looks up the row's child views once per inflated layout so each bind reuses them instead of
     * searching the view tree.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_audit;
        TextView tv_time, tv_ckbg;
        ImageView iv_head, iv_next;
        TextView tv_info;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_title);
            tv_audit = (TextView) itemView.findViewById(R.id.tv_audit);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_ckbg = (TextView) itemView.findViewById(R.id.tv_ckbg);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
        }

    }
}
