/*
 * Binds a list of doctor records to rows of R.layout.myb_item in a RecyclerView, showing a
 * circle-cropped photo or a default image, name, title, visit count, department, specialty and a
 * star rating. onCreateViewHolder inflates a row and its MyViewHolder looks up the views once.
 * onBindViewHolder then fills those views from the record at the given position each time the row
 * is shown or reused. The list is kept by reference without copying, so later changes to it appear
 * once the adapter is notified. Click handling is attached during binding, so a listener has to be
 * set before rows are bound for them to react.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.Doctorlist;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class DoctorListRVAdapter extends RecyclerView.Adapter<DoctorListRVAdapter.MyViewHolder> {

    public Context context;
    private View v;
    public LayoutInflater inflater;
    /**
     * Checked each time a row is bound. A row bound while this is null gets no handler. Rows bound
     * with a handler call whatever listener this field holds at click time.
     */
    public DoctorListRVAdapter.OnItemClickListener mListener;
    /**
     * Backing data indexed by adapter position; getItemCount reports its size, so every position
     * passed to onBindViewHolder must be a valid index here.
     */
    public List<Doctorlist.DataBean> list;

    public DoctorListRVAdapter(Context context, List<Doctorlist.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public DoctorListRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The last inflated row is also kept in v; the click callback passes on the clicked row.
        v = inflater.inflate(R.layout.myb_item, parent, false);
        DoctorListRVAdapter.MyViewHolder myHolder = new DoctorListRVAdapter.MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final DoctorListRVAdapter.MyViewHolder holder, final int position) {
        // An empty or null photo URL shows the bundled default avatar instead of leaving the
        // recycled row's earlier image.
        if (!TextUtils.isEmpty(list.get(position).getUSER_PHOTO())) {
            Glide.with(context).load(list.get(position).getUSER_PHOTO())
                    .bitmapTransform(new CropCircleTransformation(context))
                    .crossFade(1000).into(holder.iv_tx);
        } else {
            holder.iv_tx.setImageResource(R.mipmap.touxiang);
        }
        // Empty text fields are cleared, so a recycled row does not keep what its earlier item
        // put there.
        if (!TextUtils.isEmpty(list.get(position).getZHUANJIA_NAME())) {
            holder.tv_name.setText(list.get(position).getZHUANJIA_NAME());
        } else {
            holder.tv_name.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getZHUANJIA_ZHIWEI())) {
            holder.tv_zhiwei.setText(list.get(position).getZHUANJIA_ZHIWEI());
        } else {
            holder.tv_zhiwei.setText("");
        }
        // Appending "" turns the count into a String, so the text overload of setText is used
        // whatever the getter's type. For example, a count of 35 shows "35".
        holder.tv_wzl.setText(list.get(position).getZHUANJIA_FANGWENLIANG() + "" );
        if (!TextUtils.isEmpty(list.get(position).getZHUANJIA_KESHI())) {
            holder.tv_keshi.setText(list.get(position).getZHUANJIA_KESHI());
        } else {
            holder.tv_keshi.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getZHUANJIA_SHANCHANG())) {
            holder.tv_shangchang.setText(list.get(position).getZHUANJIA_SHANCHANG());
        } else {
            holder.tv_shangchang.setText("");
        }
        // SCORE is text and must parse as a float, because Float.valueOf throws
        // NumberFormatException otherwise. An empty score resets the bar to no rating.
        if (!TextUtils.isEmpty(list.get(position).getSCORE())) {
            // For example, "4.5" gives four and a half stars.
            Float score = Float.valueOf(list.get(position).getSCORE());
            holder.ratingBar.setRating(score);
        } else {
            holder.ratingBar.setRating(0f);
        }
        //如果设置了回调，则设置点击事件
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than from the bound position,
                    // because the row may have moved since it was bound.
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
        ImageView iv_tx;
        TextView tv_name;
        TextView tv_zhiwei;
        TextView tv_type;
        TextView tv_wzl;
        TextView tv_keshi;
        TextView tv_shangchang;
        RatingBar ratingBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Scales the row's dimensions with AutoUtils before the views are looked up and
            // cached.
            AutoUtils.autoSize(itemView);
            iv_tx = (ImageView) itemView.findViewById(R.id.iv_tx);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_zhiwei = (TextView) itemView.findViewById(R.id.tv_zhiwei);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_wzl = (TextView) itemView.findViewById(R.id.tv_wzl);
            tv_keshi = (TextView) itemView.findViewById(R.id.tv_keshi);
            tv_shangchang = (TextView) itemView.findViewById(R.id.tv_shangchang);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
        }
    }

    /**
     * Affects only rows bound after this call, since the handler is attached in onBindViewHolder.
     */
    public void setOnClickListener(DoctorListRVAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

}
