/*
 * Loads each address of list into the row's ImageView with Glide, center-cropped. Taps are
 * reported with the row's index to the listener given to setOnClickListener.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;

import java.util.List;

/**
 * 图片列表RecyclerView：每项显示一张图片（地址），点击回调所点的位置
 */

public class ImagerRVAdapter extends RecyclerView.Adapter<ImagerRVAdapter.MyViewHolder> {
    public Context context;  //上下文
    public LayoutInflater inflater;
    public OnItemClickListener mListener;

    //图片地址集合
    public List<String> list;

    //构造函数
    public ImagerRVAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.imager_rv_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // An empty or null address still goes through Glide, with a null model. That replaces the
        // view's earlier request, so a recycled row does not keep showing the previous row's
        // picture.
        if (!TextUtils.isEmpty(list.get(position))) {
            Glide.with(context).load(list.get(position)).centerCrop().into(holder.iv_img);
        } else {
            Glide.with(context).load((String) null).into(holder.iv_img);
        }
        // A new handler is set on each bind. It reads the layout position when tapped, so a
        // recycled row reports its current index; with no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            }
        });
    }

    //得到总个数
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }

    //自定义监听事件
    public interface OnItemClickListener {

        void ItemClickListener(View view, int position);

    }

    public void setOnClickListener(OnItemClickListener listener) {

        // Replaces any earlier listener; null turns tap reporting off.
        this.mListener = listener;

    }

}
