/*
 * Shows the circles the user created, reusing the item_all_community row layout. Avatar, title,
 * post count and introduction are filled in from each entry, and both join controls are hidden. A
 * row tap goes to the OnItemClickListener set through setOnItemClickListener, with the position
 * captured at bind time; with no listener set, taps do nothing. Unlike the joined-circles adapter,
 * it makes no network calls.
 */
package com.obtavel.onhealth.thecommunitymalladapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.sq.MyCreateQZ;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 我创建的圈子列表
 */
public class MyCreateAdapter extends RecyclerView.Adapter<MyCreateAdapter.MyViewHolder> {

    /**
     * Held by reference as passed in; a null list counts as 0 rows.
     */
    private List<MyCreateQZ.DataBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public MyCreateAdapter(List<MyCreateQZ.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_community, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // An empty avatar URL clears the view, so a recycled row doesn't keep another circle's
        // picture.
        if (!TextUtils.isEmpty(list.get(position).getTRIBUNE_AVATAR_URL())) {
            Glide.with(context).load(list.get(position).getTRIBUNE_AVATAR_URL()).bitmapTransform(new CropCircleTransformation(context)).into(holder.iv_headImg);
        } else {
            Glide.clear(holder.iv_headImg);
        }
        holder.tv_title.setText(list.get(position).getTRIBUNE_TITLE());
        // Concatenating with "" makes the argument a String, so setText shows the value itself
        // instead of treating a numeric one as a string resource id.
        holder.tv_fts.setText(list.get(position).getPOST_COUNT() + "");
        holder.tv_tz_introduce.setText(list.get(position).getTRIBUNE_INTRODUCE());
        //自己创建的圈子没有加入按钮
        holder.iv_add.setVisibility(View.GONE);
        // Hiding tv_tz_add as well, instead of relabelling it, means rows here never offer join or
        // quit.
        holder.tv_tz_add.setVisibility(View.GONE);
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives taps.
                if (onItemClickListener != null) {
                    onItemClickListener.setOnItemClickListener(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Caches the row's views from the shared layout; iv_add and tv_tz_add are looked up only so
     * they can be hidden.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_headImg;
        ImageView iv_add;
        TextView tv_title;
        TextView tv_fts;
        TextView tv_tz_introduce;
        TextView tv_tz_add;
        RelativeLayout rl_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            iv_headImg = (ImageView) itemView.findViewById(R.id.iv_headImg);
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_fts = (TextView) itemView.findViewById(R.id.tv_fts);
            tv_tz_introduce = (TextView) itemView.findViewById(R.id.tv_tz_introduce);
            tv_tz_add = (TextView) itemView.findViewById(R.id.tv_tz_add);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
