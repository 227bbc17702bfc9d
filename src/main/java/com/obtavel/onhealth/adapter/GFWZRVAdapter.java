/*
 * Shows a list of GFWZ.DataBean records in a RecyclerView, one row per record from the gfwz_item
 * layout, with an image, a title and the SEND_OBJECT text. The adapter keeps the list passed to
 * the constructor, so getItemCount and every bind read its current size and contents. Changes to
 * that list appear only after the caller notifies the adapter. A click listener installed through
 * setOnClickListener is attached to rows as they are bound, and it receives the row's layout
 * position at click time.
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
import com.obtavel.onhealth.bean.kb.GFWZ;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GFWZRVAdapter extends RecyclerView.Adapter<GFWZRVAdapter.MyViewHolder> {

    public Context context;
    public List<GFWZ.DataBean> list;
    public LayoutInflater inflater;
    /**
     * Holds only the most recently inflated row view, because each onCreateViewHolder call
     * overwrites it.
     */
    private View v;
    public GFWZRVAdapter.OnItemClickListener mListener;

    public GFWZRVAdapter(Context context, List<GFWZ.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public GFWZRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.gfwz_item, parent, false);
        GFWZRVAdapter.MyViewHolder myHolder = new GFWZRVAdapter.MyViewHolder(v);
        return myHolder;
    }


    // item中的控件赋值
    @Override
    public void onBindViewHolder(final GFWZRVAdapter.MyViewHolder holder, int position) {
        // A null or empty URL loads null instead, which clears the row's image. The same emptiness
        // check guards the title and SEND_OBJECT text below.
        if (!TextUtils.isEmpty(list.get(position).getIMAGE_URL())) {
            Glide.with(context).load(list.get(position).getIMAGE_URL()).into(holder.iv_pic);
        } else {
            Glide.with(context).load((String) null).into(holder.iv_pic);
        }
        if (!TextUtils.isEmpty(list.get(position).getTITLE())){
            holder.tv_biaoti.setText(list.get(position).getTITLE());

        } else {
            holder.tv_biaoti.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getSEND_OBJECT())){
            holder.tv_content.setText(list.get(position).getSEND_OBJECT());

        } else {
            holder.tv_content.setText("");
        }

        // The click handler is attached only if a listener was set before this row was bound. Rows
        // bound earlier stay without a handler until they are bound again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read when the click happens, so the index gives the
                    // row's current place in the layout rather than the position captured at bind
                    // time.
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
    public void setOnClickListener(GFWZRVAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        public void ItemClickListener(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_biaoti;
        TextView tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Scales the inflated row's dimensions with AutoUtils before the child views are
            // looked up.
            AutoUtils.autoSize(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tv_biaoti = (TextView) itemView.findViewById(R.id.tv_baoti);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);


        }
    }

}
