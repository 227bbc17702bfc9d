/*
 * Shows KanKePuList.DataBean entries in a RecyclerView through the lookkepu_item layout. Each row
 * has a cover image, title, click count, creation time and JIANJIE summary. The list passed to the
 * constructor is used directly for counting and binding, so changes to it need an adapter notify.
 * A listener registered through setOnClickListener is attached to rows as they are bound, and it
 * receives the row view with its layout position.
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
import com.obtavel.onhealth.bean.gj.KanKePuList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class KePuRVAdapter extends RecyclerView.Adapter<KePuRVAdapter.MyViewHolder> {

    public Context context;
    public List<KanKePuList.DataBean> list;
    public LayoutInflater inflater;
    /**
     * Keeps only the most recently inflated row.
     */
    private View v;
    public KePuRVAdapter.OnItemClickListener mListener;

    public KePuRVAdapter(Context context, List<KanKePuList.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public KePuRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.lookkepu_item, parent, false);
        KePuRVAdapter.MyViewHolder myHolder = new KePuRVAdapter.MyViewHolder(v);
        return myHolder;
    }


    // item中的控件赋值
    @Override
    public void onBindViewHolder(final KePuRVAdapter.MyViewHolder holder, final int position) {

        // The image is cleared when the path is empty. Each text field below gets an
        // explicit fallback, so a recycled row does not keep old text.
        if (!TextUtils.isEmpty(list.get(position).getTITLE_PAGE_PIC_PATH())){
            Glide.with(context).load(list.get(position).getTITLE_PAGE_PIC_PATH()).into(holder.iv_pic);
        }else {
            Glide.with(context).load((String) null).into(holder.iv_pic);
        }
        if (!TextUtils.isEmpty(list.get(position).getTITLE())){
            holder.tv_baoti.setText(list.get(position).getTITLE());
        }else {
            // A missing title shows fixed placeholder text rather than a blank.
            holder.tv_baoti.setText("暂无标题");
        }
        // CLICK_NUM is turned into text by appending an empty string, so a value of 42 is
        // displayed as "42".
        if (!TextUtils.isEmpty(list.get(position).getCLICK_NUM()+"")){
            holder.tv_ll_number.setText(list.get(position).getCLICK_NUM()+"");
        }else {
            holder.tv_ll_number.setText("0");

        }
        // Unlike the title, an empty time or summary falls back to blank text.
        if (!TextUtils.isEmpty(list.get(position).getCREATE_TIME())){
            holder.tv_time.setText(list.get(position).getCREATE_TIME());
        }else {
            holder.tv_time.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getJIANJIE())){
            holder.tv_jianjie.setText(list.get(position).getJIANJIE());
        }else {
            holder.tv_jianjie.setText("");
        }


        // The handler is attached only if a listener exists when the row is bound.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    // Passes holder.itemView, which is the view the listener was set on, together
                    // with the layout position read at click time.
                    mListener.ItemClickListener(holder.itemView, pos);
                }
            });
        }
    }

    // 条目的总个数
    @Override
    public int getItemCount() {
        // Counts every entry in the list, with no cap.
        return list.size();
    }

    // 自定义监听事件
    public void setOnClickListener(KePuRVAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the hosting screen. The position is the row's layout position at the moment
     * of the click.
     */
    public interface OnItemClickListener {
        public void ItemClickListener(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_baoti;
        TextView tv_jianjie;
        TextView tv_ll_number;
        TextView tv_bz;
        TextView tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils scales the row's dimensions before the child views are looked up.
            AutoUtils.autoSize(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_tupain);
            tv_baoti = (TextView) itemView.findViewById(R.id.tv_baoti);
            tv_jianjie = (TextView) itemView.findViewById(R.id.tv_jianjie);
            tv_ll_number = (TextView) itemView.findViewById(R.id.tv_ll_number);
            tv_ll_number = (TextView) itemView.findViewById(R.id.tv_ll_number);
            tv_bz = (TextView) itemView.findViewById(R.id.tv_bz);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);

        }
    }

}
