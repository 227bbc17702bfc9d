/*
 * Binds the GROUP2Bean entries of a HomeBean response to a RecyclerView, one home_kb_layout row
 * per entry with its M_PHOTO image and M_NAME text. The constructor keeps the caller's list
 * reference, so its size drives getItemCount and edits need a notify call. Clicks go to the
 * listener registered through setOnClickListener, which is attached to each row at bind time.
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
import com.obtavel.onhealth.bean.HomeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HomeKBAdapter extends RecyclerView.Adapter<HomeKBAdapter.MyViewHolder> {

    public Context context;
    public List<HomeBean.DataBean.GROUP2Bean> list;
    public LayoutInflater inflater;
    /**
     * Keeps only the last row inflated by onCreateViewHolder.
     */
    private View v;
    public OnItemClickListener mListener;

    public HomeKBAdapter(Context context, List<HomeBean.DataBean.GROUP2Bean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.home_kb_layout, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }


    // item中的控件赋值
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Photo and name are set only when non-empty. A null or empty value clears that view.
        if (!TextUtils.isEmpty(list.get(position).getM_PHOTO())){
            Glide.with(context).load(list.get(position).getM_PHOTO()).into(holder.iv_kb_icon);
        } else {
            // Cancels any Glide request still tied to this recycled view and removes its drawable,
            // so an entry with no photo never shows a previous entry's image.
            Glide.clear(holder.iv_kb_icon);
            holder.iv_kb_icon.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(list.get(position).getM_NAME())){
            holder.tv_kb_title.setText(list.get(position).getM_NAME());
        } else {
            holder.tv_kb_title.setText("");
        }


        // A listener set after a row was bound reaches that row only once the row is bound again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from the layout when the click happens, not from the
                    // index at bind time.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }

    }

    // 条目的总个数
    @Override
    public int getItemCount() {
        return list.size();
    }

    // 自定义监听事件
    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        public void ItemClickListener(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_kb_icon;
        TextView tv_kb_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils scales the row before its views are looked up.
            AutoUtils.autoSize(itemView);
            iv_kb_icon = (ImageView) itemView.findViewById(R.id.iv_kb_icon);
            tv_kb_title = (TextView) itemView.findViewById(R.id.tv_kb_title);
        }
    }

}
