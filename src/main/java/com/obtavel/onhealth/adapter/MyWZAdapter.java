/*
 * Shows MyWZ.DataBean entries in a RecyclerView, one ybgl_item row each with a picture, title,
 * summary, view count and creation time. onCreateViewHolder inflates a row and MyViewHolder looks
 * up its views once. onBindViewHolder then fills those views from the entry at the given position.
 * The flag given to the constructor limits the row count in getItemCount, and a listener set
 * through setOnClickListener receives row clicks.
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
import com.obtavel.onhealth.bean.gj.MyWZ;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyWZAdapter extends RecyclerView.Adapter<MyWZAdapter.MyViewHolder> {

    public Context context;
    public List<MyWZ.DataBean> list;
    public LayoutInflater inflater;

    private String flag;

    /**
     * The list is kept by reference, so later changes the caller makes to it appear once the
     * adapter is notified. flag is only read by getItemCount, after the size check.
     */
    public MyWZAdapter(Context context, List<MyWZ.DataBean> list, String flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
        inflater = LayoutInflater.from(context);
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        v = inflater.inflate(R.layout.ybgl_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(   final MyViewHolder holder, int position) {

        // Each field is reset when its value is empty, because a recycled holder still carries the
        // previous row's picture and text.
        if (!TextUtils.isEmpty(list.get(position).getTITLE_PAGE_PIC_PATH())) {
            Glide.with(context).load(list.get(position).getTITLE_PAGE_PIC_PATH()).into(holder.iv_pic);
        } else {
            // Glide.clear cancels any pending load into the view, so an older request cannot
            // finish and show another row's picture here.
            Glide.clear(holder.iv_pic);
        }
        if (!TextUtils.isEmpty(list.get(position).getTITLE())) {
            holder.tv_baoti.setText(list.get(position).getTITLE());
        } else {
            holder.tv_baoti.setText("");
        }
        //文章简介
        if (!TextUtils.isEmpty(list.get(position).getCONTENT())) {
            holder.tv_xq.setText(list.get(position).getCONTENT());
        } else {
            holder.tv_xq.setText("");
        }
       //浏览量

        holder.tv_ll.setText(list.get(position).getCLICK_NUM()+"");
        //时间
        if (!TextUtils.isEmpty(list.get(position).getCREATE_TIME())) {
            holder.tv_time.setText(list.get(position).getCREATE_TIME());
        } else {
            holder.tv_time.setText("");
        }
        // The row listener is only attached when one was set before binding. Rows bound earlier
        // keep no listener until they are bound again.
        if (mListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so the index matches the row's current place in the list.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view,pos);
                }
            });
        }

    }

    /**
     * flag 为 "1" 时最多返回3条数据
     * @return
     */
    @Override
    public int getItemCount() {
        // Example: 5 entries with flag "1" give 3 rows, 5 entries with any other flag give 5, and
        // 2 entries give 2 either way.
        return list.size()>3 && flag.equals("1") ? 3 : list.size();
    }

    public interface OnItemClickListener{
        void ItemClickListener(View view, int position);
    }

    public OnItemClickListener mListener;

    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
    private View v;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type,tv_baoti,tv_xq,nickname,tv_ll,tv_time;
        ImageView iv_pic;

        public MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize scales the inflated row before the view lookups below.
            AutoUtils.autoSize(itemView);

            iv_pic = (ImageView) itemView.findViewById(R.id.iv_tupain);
            tv_baoti = (TextView) itemView.findViewById(R.id.tv_baoti);
            tv_xq = (TextView) itemView.findViewById(R.id.tv_xq);
            tv_xq = (TextView) itemView.findViewById(R.id.tv_xq);
            tv_ll = (TextView) itemView.findViewById(R.id.tv_ll);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
        }
    }

}
