/*
 * A RecyclerView adapter for doctor search results. Each row shows a round avatar, name, title,
 * distance, hospital, department, expertise and a doctor-type badge, one row per bean in the list
 * given to the constructor. Binding reads every field again for each row and writes an empty or
 * default value when a field has no text. This is needed because holders are recycled and would
 * otherwise show the previous doctor's data. Taps reach the listener set through
 * setOnClickListener, but only on rows bound after it was set.
 */
package com.obtavel.onhealth.adapter.sousuoadapter;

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
import com.obtavel.onhealth.bean.SouSuoBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class SouSuoAdapter extends RecyclerView.Adapter<SouSuoAdapter.MyViewHolder> {

    public Context context;
    /**
     * Held by reference and not copied, so changes the caller makes show up after a notify call;
     * it must not be null, since getItemCount calls size on it.
     */
    public List<SouSuoBean.DataBean.DoctorsBean> list;
    public LayoutInflater inflater;
    public OnItemClickListener mListener;
    private View v;

    public SouSuoAdapter(Context context, List<SouSuoBean.DataBean.DoctorsBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.bdyy_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(SouSuoAdapter.MyViewHolder holder, int position) {
        if (!TextUtils.isEmpty(list.get(position).getHead())) {
            // The avatar is cropped to a circle and fades in over 1000 ms.
            Glide.with(context)
                    .load(list.get(position).getHead())
                    .bitmapTransform(new CropCircleTransformation(context))
                    .crossFade(1000)
                    .into(holder.iv_head);
        } else {
            // An empty avatar URL shows the bundled default picture instead of leaving the
            // previous image in a reused view.
            holder.iv_head.setImageResource(R.mipmap.touxiang);
        }

        if (!TextUtils.isEmpty(list.get(position).getName())) {
            holder.tv_name.setText(list.get(position).getName());
        } else {
            holder.tv_name.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getTitle())) {
            holder.tv_zhiwei.setText(list.get(position).getTitle());
        } else {
            holder.tv_zhiwei.setText("");
        }

        // The distance text is the getDoctor_hospital value with "m" appended, so "350" shows as
        // 350m; there is no empty check here, so a null value shows as nullm.
        holder.tv_juli.setText(list.get(position).getDoctor_hospital() + "m");

        if (!TextUtils.isEmpty(list.get(position).getHospital())) {
            holder.tv_local_hospital.setText(list.get(position).getHospital());
        } else {
            holder.tv_local_hospital.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getDepartment())) {
            holder.tv_keshi.setText(list.get(position).getDepartment());
        } else {
            holder.tv_keshi.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getExpertise())) {
            holder.tv_sc.setText(list.get(position).getExpertise());
        } else {
            holder.tv_sc.setText("");
        }
        // The badge shows only when the user id has text. Inside that branch USER_TYPE "2" gives
        // 得上专家, "1" gives 得上医生, and any other value gives a visible but empty badge. When the id
        // is empty the badge is GONE and USER_TYPE is never read.
        if (!TextUtils.isEmpty(list.get(position).getUSER_ID())) {
            holder.tv_dsys.setVisibility(View.VISIBLE);
            if (list.get(position).getUSER_TYPE().equals("2")) {
                holder.tv_dsys.setText("得上专家");
            } else if (list.get(position).getUSER_TYPE().equals("1")) {
                holder.tv_dsys.setText("得上医生");
            } else {
                holder.tv_dsys.setText("");
            }
        } else {
            holder.tv_dsys.setVisibility(View.GONE);
        }

        // 如果设置了回调，则设置点击事件
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is taken when the tap happens, so the index passed to the
                    // listener matches the row's place on screen at that moment.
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

        TextView tv_name, tv_tag, tv_zhiwei, tv_juli, tv_wzl, tv_keshi, tv_sc, tv_local_hospital, tv_dsys;
        ImageView iv_head;

        public MyViewHolder(View itemView) {
            super(itemView);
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

    /**
     * Call this before the list is first drawn, so that every row gets a click handler when it is
     * bound.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
