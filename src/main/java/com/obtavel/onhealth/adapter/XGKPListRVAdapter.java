/*
 * Shows at most the first three SousuoXQ.DataBean.KepuListBean entries as item_xgkp_layout rows.
 * Each row shows the entry's TITLE, JIANJIE, CLICK_NUM after a fixed label, and CREATE_TIME, and
 * its image view is always hidden. getItemCount caps the row count, so entries from index 3 onward
 * are never bound. An optional OnItemClickListener receives the tapped row's position at click
 * time.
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

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.SousuoXQ;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class XGKPListRVAdapter extends RecyclerView.Adapter<XGKPListRVAdapter.MyViewHolder> {
    public Context context;
    public List<SousuoXQ.DataBean.KepuListBean> list;
    public LayoutInflater inflater;
    /**
     * Read only while a row is bound, so it must be set before the rows appear.
     */
    public OnItemClickListener mListener;
    private View v;

    public XGKPListRVAdapter(Context context, List<SousuoXQ.DataBean.KepuListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载视图
        v = inflater.inflate(R.layout.item_xgkp_layout, parent, false);
        //实例化viewholder
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Text fields fall back to "" so a recycled holder never shows the previous entry's text.
        if (!TextUtils.isEmpty(list.get(position).getTITLE())) {
            holder.tv_xgkp_title.setText(list.get(position).getTITLE());
        } else {
            holder.tv_xgkp_title.setText("");
        }
        // Hidden on every bind and never made visible here, so no row shows a picture.
        holder.iv_xgkp_img.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(list.get(position).getJIANJIE())) {
            holder.tv_xgkp_content.setText(list.get(position).getJIANJIE());
        } else {
            holder.tv_xgkp_content.setText("");
        }
        // The count is joined to the label by string concatenation, so it is accepted whatever its
        // type.
        holder.tv_xgkp_lls.setText("浏览 " + list.get(position).getCLICK_NUM());
        if (!TextUtils.isEmpty(list.get(position).getCREATE_TIME())) {
            holder.tv_xgkp_time.setText(list.get(position).getCREATE_TIME());
        } else {
            holder.tv_xgkp_time.setText("");
        }
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses getLayoutPosition at click time rather than the bound position.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(v, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at 3: a list of 5 gives 3 rows, a list of 2 gives 2 rows, and an empty
        // list gives 0.
        return list.size() <= 3 ? list.size() : 3;
    }

    /**
     * AutoUtils.autoSize scales the row before the child views are looked up once and cached here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_xgkp_img;

        TextView tv_xgkp_title, tv_xgkp_content, tv_xgkp_lls, tv_xgkp_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            //初始化控件
            AutoUtils.autoSize(itemView);
            iv_xgkp_img = (ImageView) itemView.findViewById(R.id.iv_xgkp_img);

            tv_xgkp_title = (TextView) itemView.findViewById(R.id.tv_xgkp_title);
            tv_xgkp_content = (TextView) itemView.findViewById(R.id.tv_xgkp_content);
            tv_xgkp_lls = (TextView) itemView.findViewById(R.id.tv_xgkp_lls);
            tv_xgkp_time = (TextView) itemView.findViewById(R.id.tv_xgkp_time);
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
