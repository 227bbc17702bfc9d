/*
 * Shows expert reviews in rows of R.layout.zjpj_list_item, each with the reviewer's circle-cropped
 * avatar, nickname, time, text and a score on a rating bar. onBindViewHolder first clears the
 * recycled row and then fills only the fields the review provides. The flag passed to the
 * constructor lets getItemCount cap the list at three rows for a short preview. A row click
 * reports its current layout position to the listener, if one was set before binding.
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
import com.obtavel.onhealth.bean.kb.AppraiseList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ExpertAppraiseAdapter extends RecyclerView.Adapter<ExpertAppraiseAdapter.MyViewHolder> {

    public Context context;
    private View v;
    public LayoutInflater inflater;
    public ExpertAppraiseAdapter.OnItemClickListener mListener;
    public List<AppraiseList.DataBean> list;
    /**
     * Read in getItemCount, and only when the list holds more than three items.
     */
    private String flag;//产控是否统计全部评价  1有3条

    public ExpertAppraiseAdapter(Context context, List<AppraiseList.DataBean> list,String flag) {
        this.context = context;
        this.list = list;
        this.flag=flag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.zjpj_list_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The recycled row is cleared first, so a review with no USER, time or content shows
        // nothing in those views.
        Glide.clear(holder.iv_touxiang);
        holder.tv_name.setText("");
        holder.tv_time.setText("");
        holder.tv_meaaage.setText("");
        // With no USER, the avatar and nickname stay cleared from the step above.
        if (list.get(position).getUSER() != null) {
            if (!TextUtils.isEmpty(list.get(position).getUSER().getUSER_PHOTO())) {
                Glide.with(context).load(list.get(position).getUSER().getUSER_PHOTO())
                        .bitmapTransform(new CropCircleTransformation(context))
                        .crossFade(1000).into(holder.iv_touxiang);
            }
            if (!TextUtils.isEmpty(list.get(position).getUSER().getUSER_NICKNAME())) {
                holder.tv_name.setText(list.get(position).getUSER().getUSER_NICKNAME());
            }
        }
        if (!TextUtils.isEmpty(list.get(position).getCREATE_TIME())) {
            holder.tv_time.setText(list.get(position).getCREATE_TIME());
        }
        if (!TextUtils.isEmpty(list.get(position).getCONTENT())) {
            holder.tv_meaaage.setText(list.get(position).getCONTENT());
        }
        // The numeric score is cast to float for the rating bar, so an unset score shows zero
        // stars.
        float num = (float) list.get(position).getSCORE();
        holder.zj_ratingBar_pj.setRating(num);

        //如果设置了回调，则设置点击事件
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is taken when the row is clicked, not the position
                    // captured during binding.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The flag is only compared once there are more than three reviews, so it must be non-null
        // whenever the list can grow past three. For example, five reviews with flag "1" give 3
        // rows, and with any other flag they give 5.
        if (list.size() > 3 && flag.equals("1")) {
            return 3;
        } else {
            return list.size();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_touxiang;
        TextView tv_name;
        TextView tv_time;
        TextView tv_meaaage;
        RatingBar zj_ratingBar_pj;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            iv_touxiang = (ImageView) itemView.findViewById(R.id.iv_touxiang);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_meaaage = (TextView) itemView.findViewById(R.id.tv_meaaage);
            zj_ratingBar_pj = (RatingBar) itemView.findViewById(R.id.zj_ratingBar_pj);
        }
    }

    /**
     * Rows bound before this call keep no handler until they are bound again.
     */
    public void setOnClickListener(ExpertAppraiseAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

}
