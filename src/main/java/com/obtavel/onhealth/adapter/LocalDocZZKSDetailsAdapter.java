/*
 * Binds the department rows nested inside a type "5" symptom detail. Each row shows its symptom
 * text, an optional image that opens Activity_PhotoView when tapped, and one or two department
 * names taken from a comma-separated field. Tapping a department name passes that name to the
 * hosting CollaborationDoctoActivity through setStr. Every bound field is either set or reset on
 * each bind, so recycled views carry nothing over from a previous row.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.bean.kb.ZZKSList;
import com.obtavel.onhealth.homegjactivity.CollaborationDoctoActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 症状--科室详情
 */

public class LocalDocZZKSDetailsAdapter extends RecyclerView.Adapter<LocalDocZZKSDetailsAdapter.MyViewHolder> {
    /**
     * Department entries built by the parent adapter from the parsed JSON; getItemCount returns
     * its size.
     */
    public List<ZZKSList.ZHENGZHUANGBIAOXIANKESHIBean> list;
    public Context context;
    public LayoutInflater inflater;
    public OnItemClickListener mListener;
    /**
     * Receives the chosen department name through setStr.
     */
    public CollaborationDoctoActivity activity;
    private View v;

    public LocalDocZZKSDetailsAdapter(Context context, List<ZZKSList.ZHENGZHUANGBIAOXIANKESHIBean> list, CollaborationDoctoActivity activity) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LocalDocZZKSDetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This field is overwritten by every inflate.
        v = inflater.inflate(R.layout.item_zz_details_layout, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // An empty symptom text clears what the reused view already showed.
        if (!TextUtils.isEmpty(list.get(position).getZhengzhuang())) {
            holder.tv_details02.setText(list.get(position).getZhengzhuang());

        } else {
            holder.tv_details02.setText("");
        }
        // Same image handling as the parent rows: it is shown with a click-through to the photo
        // viewer, given a one-element list at index 0, only for a non-empty URL; otherwise it is
        // hidden and the listener cleared.
        if (!TextUtils.isEmpty(list.get(position).getImg()) && list.get(position).getImg() != null) {
            holder.iv_bg.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getImg()).into(holder.iv_bg);
            final ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(list.get(position).getImg());
            holder.iv_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,Activity_PhotoView.class);
                    intent.putStringArrayListExtra("list",arrayList);
                    intent.putExtra("postion",0);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.iv_bg.setVisibility(View.GONE);
            holder.iv_bg.setOnClickListener(null);
        }

        if (!TextUtils.isEmpty(list.get(position).getKeshi())) {
            // Only the first two names are used; e.g. "A,B,C" shows A and B, and C is dropped.
            final String[] keshi = list.get(position).getKeshi().split(",");
            // Two or more names show tv_huo as a separator between the two department labels, each
            // tapping through with its own name.
            if (keshi.length > 1) {
                holder.tv_huo.setVisibility(View.VISIBLE);
                holder.tv_ks2.setVisibility(View.VISIBLE);
                holder.tv_ks.setText(keshi[0]);
                holder.tv_ks.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.setStr(keshi[0]);
                    }
                });
                holder.tv_ks2.setText(keshi[1]);
                holder.tv_ks2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.setStr(keshi[1]);
                    }
                });
            } else {
                holder.tv_huo.setVisibility(View.GONE);
                holder.tv_ks2.setVisibility(View.GONE);
                holder.tv_ks.setText(keshi[0]);
                holder.tv_ks.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.setStr(keshi[0]);
                    }
                });
            }
        } else {
            // An empty department field hides the second label and separator and clears the first
            // label's text and listener.
            holder.tv_huo.setVisibility(View.GONE);
            holder.tv_ks2.setVisibility(View.GONE);
            holder.tv_ks.setText("");
            holder.tv_ks.setOnClickListener(null);
        }

        // Attached only if a listener was set before binding; the position is read when the click
        // happens.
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

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    /**
     * Holds the views found once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_details02, tv_zkqb;
        TextView tv_huo, tv_ks2, tv_ks;
        RelativeLayout rl_ks;
        ImageView iv_bg;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_details02 = (TextView) itemView.findViewById(R.id.tv_details02);
            tv_zkqb = (TextView) itemView.findViewById(R.id.tv_zkqb);
            tv_huo = (TextView) itemView.findViewById(R.id.tv_huo);
            tv_ks2 = (TextView) itemView.findViewById(R.id.tv_ks2);
            tv_ks = (TextView) itemView.findViewById(R.id.tv_ks);
            rl_ks = (RelativeLayout) itemView.findViewById(R.id.rl_ks);
            iv_bg = (ImageView) itemView.findViewById(R.id.iv_bg);
        }
    }
}
