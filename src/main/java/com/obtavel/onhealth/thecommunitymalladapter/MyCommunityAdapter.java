/*
 * Binds the user's joined circles, each row a circular avatar and a title, and forwards a tap
 * anywhere on the row to the OnItemClickListener with the row's position. A null list gives zero
 * rows.
 */
package com.obtavel.onhealth.thecommunitymalladapter;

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
import com.obtavel.onhealth.bean.sq.MyJoinQZ;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 我加入的圈子，横向一排：头像和名称
 */
public class MyCommunityAdapter extends RecyclerView.Adapter<MyCommunityAdapter.MyViewHolder> {

    private List<MyJoinQZ.DataBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list object itself, so items the caller adds or removes show after a
     * notify call on this adapter.
     */
    public MyCommunityAdapter(List<MyJoinQZ.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_community, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // With no URL, Glide.clear cancels any load still tied to the recycled ImageView, so it
        // does not fill in another circle's image.
        if (!TextUtils.isEmpty(list.get(position).getTRIBUNE_AVATAR_URL())) {
            // CropCircleTransformation crops each loaded avatar to a circle before it is shown.
            Glide.with(context).load(list.get(position).getTRIBUNE_AVATAR_URL()).bitmapTransform(new CropCircleTransformation(context)).into(holder.iv_headImg);
        } else {
            Glide.clear(holder.iv_headImg);
        }
        holder.tv_title.setText(list.get(position).getTRIBUNE_TITLE());
        // Set again on every bind, so a recycled row reports its current position. Taps do nothing
        // until a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_headImg;
        TextView tv_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_headImg = (ImageView) itemView.findViewById(R.id.iv_headImg);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Can be set before or after binding, because the click handlers read the field only when a
     * row is tapped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
