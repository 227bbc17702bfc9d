/*
 * Binds a list of Bendiyisheng.DataBean records to rows of the bdyy_item layout in a RecyclerView.
 * onCreateViewHolder inflates a row, and MyViewHolder looks up its views once. onBindViewHolder
 * then fills every view from the record at that position. When a field is empty it writes an empty
 * string or hides the view, so a recycled row shows nothing from its previous record. Row taps go
 * to an OnItemClickListener, which must be set through setOnClickListener before rows are bound.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.Bendiyisheng;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 本地医生列表适配器
 */
public class BDDoctorListRVAdapter extends RecyclerView.Adapter<BDDoctorListRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * The adapter keeps this reference rather than a copy, so a caller that changes the list must
     * call the notify methods itself. getItemCount reads its size directly, so the list must not
     * be null.
     */
    public List<Bendiyisheng.DataBean> list;
    /**
     * Overwritten on each onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    private View v;
    public OnItemClickListener mListener;

    public BDDoctorListRVAdapter(Context context, List<Bendiyisheng.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.bdyy_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // An empty head address falls back to the touxiang image. Setting that image explicitly
        // also replaces any image left in a recycled row. A non-empty address is cropped to a
        // circle and faded in over 1000 ms.
        if (!TextUtils.isEmpty(list.get(position).getHead())) {
            Glide.with(context).load(list.get(position).getHead())
                    .bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_head);
        }else {
            holder.iv_head.setImageResource(R.mipmap.touxiang);
        }
        if (!TextUtils.isEmpty(list.get(position).getName())) {
            holder.tv_name.setText(list.get(position).getName());
        }else {
            holder.tv_name.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getTitle())) {
            holder.tv_zhiwei.setText(list.get(position).getTitle());
        }else {
            holder.tv_zhiwei.setText("");
        }
        // Whatever getDoctor_hospital returns is concatenated with "m" without a check, so 350 is
        // shown as "350m".
        holder.tv_juli.setText(list.get(position).getDoctor_hospital() + "m");
        if (!TextUtils.isEmpty(list.get(position).getHospital())) {
            holder.tv_local_hospital.setText(list.get(position).getHospital());
        }else {
            holder.tv_local_hospital.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getDepartment())) {
            holder.tv_keshi.setText(list.get(position).getDepartment());
        }else {
            holder.tv_keshi.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getExpertise())) {
            holder.tv_sc.setText("" + list.get(position).getExpertise());
        }else {
            holder.tv_sc.setText("");
        }

        // The badge is shown only for records that have a USER_ID. USER_TYPE 2 and USER_TYPE 1
        // each pick one of two fixed labels, and any other type leaves the text the row already
        // had.
        if (!TextUtils.isEmpty(list.get(position).getUSER_ID())) {
            holder.tv_dsys.setVisibility(View.VISIBLE);
            if (list.get(position).getUSER_TYPE() ==2){
                holder.tv_dsys.setText("康途专家");
            }else if (list.get(position).getUSER_TYPE() ==1){
                holder.tv_dsys.setText("康途医生");
            }
        }else {
            holder.tv_dsys.setVisibility(View.GONE);
        }

        // Joins the NAME of every MODEL entry whose isIsKaiTong flag is true, each followed by two
        // spaces. Entries A (true), B (false) and C (true) give "A  C  ". If none qualify, or
        // MODEL is null or empty, tag stays empty and the tag view is hidden.
        String tag = "";
        if (list.get(position).getMODEL() != null && list.get(position).getMODEL().size() > 0) {
            for (int i = 0; i < list.get(position).getMODEL().size(); i++) {
                boolean kaitong = list.get(position).getMODEL().get(i).isIsKaiTong();
                if (kaitong) {
                    tag = tag + list.get(position).getMODEL().get(i).getNAME() + "  ";
                }
            }
        }
        if (!TextUtils.isEmpty(tag)) {
            holder.tv_tag.setVisibility(View.VISIBLE);
            holder.tv_tag.setText("" + tag);
        } else {
            holder.tv_tag.setVisibility(View.GONE);
        }
        // The click handler is attached only when a listener is already set, so a listener set
        // after binding reaches only rows bound later. The tap reports getLayoutPosition at click
        // time rather than the position captured at bind, which can be stale after items move.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_head;
        TextView tv_name;
        TextView tv_tag;
        TextView tv_zhiwei;
        TextView tv_juli;
        TextView tv_wzl;
        TextView tv_keshi;
        TextView tv_sc;
        TextView tv_local_hospital;
        TextView tv_dsys;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Scales the inflated row with AutoUtils before its child views are looked up.
            AutoUtils.autoSize(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
            tv_zhiwei = (TextView) itemView.findViewById(R.id.tv_zhiwei);
            tv_zhiwei = (TextView) itemView.findViewById(R.id.tv_zhiwei);
            tv_juli = (TextView) itemView.findViewById(R.id.tv_juli);
            tv_wzl = (TextView) itemView.findViewById(R.id.tv_wzl);
            tv_keshi = (TextView) itemView.findViewById(R.id.tv_keshi);

            tv_sc = (TextView) itemView.findViewById(R.id.tv_sc);
            tv_local_hospital = (TextView) itemView.findViewById(R.id.tv_local_hospital);
            tv_dsys = (TextView) itemView.findViewById(R.id.tv_dsys);

        }
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Row-tap callback; position is the holder's layout position at the moment of the tap.
     */
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);

    }
}
