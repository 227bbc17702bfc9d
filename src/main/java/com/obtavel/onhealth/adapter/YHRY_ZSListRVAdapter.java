/*
 * Binds YHRY_ZS.DataBean entries to yhry_rv_item rows. Each row shows a circle-cropped portrait,
 * DOCTOR_NAME, DOCTOR_HOSPITAL, DOCTOR_DEPT, and the title and experience from the nested DOCTOR
 * object. Every view is written on each bind, falling back to empty text or no image, so a
 * recycled holder carries nothing over from an earlier row. Row taps go to an optional
 * OnItemClickListener with the position at tap time.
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
import com.obtavel.onhealth.bean.YHRY_ZS;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class YHRY_ZSListRVAdapter extends RecyclerView.Adapter<YHRY_ZSListRVAdapter.MyViewHolder> {
    public Context context;
    public List<YHRY_ZS.DataBean> list;
    public LayoutInflater inflater;
    /**
     * Read only while a row is bound, so it must be set before the rows appear.
     */
    public OnItemClickListener mListener;
    private View v;

    public YHRY_ZSListRVAdapter(Context context, List<YHRY_ZS.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载视图
        v = inflater.inflate(R.layout.yhry_rv_item, parent, false);
        //实例化viewholder
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A non-empty URL is loaded through Glide, cropped to a circle by CropCircleTransformation
        // and faded in over 1000 ms. Otherwise Glide.clear cancels any pending load and
        // setImageDrawable(null) removes the picture left by the row this holder showed before.
        if (!TextUtils.isEmpty(list.get(position).getUSER_PORTRAIT())) {
            Glide.with(context).load(list.get(position).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_head);
        } else {
            Glide.clear(holder.iv_head);
            holder.iv_head.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(list.get(position).getDOCTOR_NAME())) {
            holder.tv_name.setText(list.get(position).getDOCTOR_NAME());
        } else {
            holder.tv_name.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getDOCTOR_HOSPITAL())) {
            holder.tv_zj_yy.setText(list.get(position).getDOCTOR_HOSPITAL());
        } else {
            holder.tv_zj_yy.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getDOCTOR_DEPT())) {
            holder.tv_zj_ks.setText(list.get(position).getDOCTOR_DEPT());
        } else {
            holder.tv_zj_ks.setText("");
        }
        // DOCTOR may be null; in that case both of its text views are blanked, and getTitle and
        // getExperience are called only on a non-null object.
        if (list.get(position).getDOCTOR() != null) {
            if (!TextUtils.isEmpty(list.get(position).getDOCTOR().getTitle())){
                holder.tv_zj_zhiwei.setText(list.get(position).getDOCTOR().getTitle());
            } else {
                holder.tv_zj_zhiwei.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getDOCTOR().getExperience())){
                holder.tv_zj_zjjj.setText(list.get(position).getDOCTOR().getExperience());
            } else {
                holder.tv_zj_zjjj.setText("");
            }
        } else {
            holder.tv_zj_zhiwei.setText("");
            holder.tv_zj_zjjj.setText("");
        }


        // Uses getLayoutPosition at click time, so the index reflects the current layout, not the
        // bound position.
        if (mListener != null) {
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
        // One row per entry, with no cap.
        return list.size();
    }

    /**
     * The name view is found under id tv_zj_name and the portrait under iv_yy_photo, so these
     * field names differ from the layout ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_zj_zhiwei,tv_zj_yy,tv_zj_ks,tv_zj_zjjj;
        ImageView iv_head;

        public MyViewHolder(View itemView) {
            super(itemView);
            //初始化控件
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_zj_name);
            tv_zj_zhiwei = (TextView) itemView.findViewById(R.id.tv_zj_zhiwei);
            tv_zj_yy = (TextView) itemView.findViewById(R.id.tv_zj_yy);
            tv_zj_ks = (TextView) itemView.findViewById(R.id.tv_zj_ks);
            tv_zj_zjjj = (TextView) itemView.findViewById(R.id.tv_zj_zjjj);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_yy_photo);
        }

    }

    /**
     * Must be called before binding, or rows already bound get no click handler.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
