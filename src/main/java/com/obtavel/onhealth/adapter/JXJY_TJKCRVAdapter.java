/*
 * Shows recommended courses from a JiXuJiaoYu response as RecyclerView rows inflated from
 * jxjy_tjkc_item, each with its cover image, course name and credit count. The list is held by
 * reference, so the caller changes it and then notifies the adapter; a null list gives zero rows.
 * Clicks go through setOnClickListener. The handler is attached on every bind and reads mListener
 * only when tapped, so a listener set after rows have bound still receives taps.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.JiXuJiaoYu;

import java.util.List;

/**
 * The horizontal row of recommended courses: cover, name and credits. A tap on a course tells the item click listener.
 */
public class JXJY_TJKCRVAdapter extends RecyclerView.Adapter<JXJY_TJKCRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<JiXuJiaoYu.DataBean.TuijianBean> list;
    public OnItemClickListener mListener;

    public JXJY_TJKCRVAdapter(Context context, List<JiXuJiaoYu.DataBean.TuijianBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.jxjy_tjkc_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        JiXuJiaoYu.DataBean.TuijianBean item = list.get(position);
        // Loading into the recycled ImageView replaces whatever Glide request that view held
        // before, so an earlier row's cover does not stay.
        Glide.with(context).load(item.getCOVER_PHOTO()).into(holder.iv_pic);
        holder.tv_biaoti.setText(item.getKECHENG_NAME());
        // The credit count is joined to the 学分 suffix by string concatenation, so a count of 3
        // shows as 3学分.
        holder.tv_xuefen.setText(item.getXUEFEN_COUNT() + "学分");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The position is read when the tap happens, so it matches the current layout
                    // even if items moved after this bind.
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Looks each child view up once per inflated row, not on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_biaoti;
        TextView tv_xuefen;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tv_biaoti = (TextView) itemView.findViewById(R.id.tv_biaoti);
            tv_xuefen = (TextView) itemView.findViewById(R.id.tv_xuefen);
        }
    }
}
