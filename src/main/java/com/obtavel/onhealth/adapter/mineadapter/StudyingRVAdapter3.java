/*
 * Binds YsqxfListBean courses to studying_item rows with a Glide-loaded cover, the course name and
 * XUEFEN_COUNT. A click on a row is passed to the OnItemClickListener together with the row's
 * current layout position. Rows receive a click handler only at bind time and only if a listener
 * has been set by then, so setOnClickListener must come before the list is shown; rows bound
 * before that stay without a handler until they rebind.
 */
package com.obtavel.onhealth.adapter.mineadapter;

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
import com.obtavel.onhealth.bean.wd.DoctorMyStudy;
import java.util.List;

/**
 * The doctor's courses (YsqxfListBean): cover, name and credits.
 */
public class StudyingRVAdapter3 extends RecyclerView.Adapter<StudyingRVAdapter3.MyViewHolder> {
    private Context context;
    private List<DoctorMyStudy.DataBean.YsqxfListBean> list;
    private LayoutInflater inflater;
    private StudyingRVAdapter3.OnItemClickListener mListener;

    public StudyingRVAdapter3(Context context, List<DoctorMyStudy.DataBean.YsqxfListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.studying_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        DoctorMyStudy.DataBean.YsqxfListBean bean = list.get(position);
        // A null load for an empty path, rather than no load, cancels whatever Glide was showing
        // in this recycled view, so the previous row's cover is not left behind.
        if (!TextUtils.isEmpty(bean.getCOVER_PHOTO())) {
            Glide.with(context).load(bean.getCOVER_PHOTO()).into(holder.iv_cover);
        } else {
            Glide.with(context).load((String) null).into(holder.iv_cover);
        }
        holder.tv_name.setText(bean.getKECHENG_NAME());
        holder.tv_xf.setText(bean.getXUEFEN_COUNT());
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is looked up on click rather than fixed at bind time, since
                    // rows may move after binding.
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListener(StudyingRVAdapter3.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        TextView tv_name;
        TextView tv_xf;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_xf = (TextView) itemView.findViewById(R.id.tv_xf);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
