/*
 * Shows a list of image strings as centre-cropped pictures in rv_item_blimage rows, loaded with
 * Glide. Taps are reported through ImagerRVAdapter.OnItemClickListener, which is checked only at
 * tap time, so it may be set at any point. A null list yields zero rows.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obtavel.onhealth.R;
import com.bumptech.glide.Glide;
import com.obtavel.onhealth.adapter.ImagerRVAdapter;

import java.util.List;

/**
 * The picked pictures of a case history, in a row; a click on one hands back its position.
 */
public class BLImageAdapter extends RecyclerView.Adapter<BLImageAdapter.MyViewHolder> {
    public Context context;
    public List<String> list;
    public LayoutInflater inflater;
    public ImagerRVAdapter.OnItemClickListener mListener;

    public BLImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.rv_item_blimage, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // For a null or empty entry, Glide gets a null model and the drawable is cleared, so a
        // recycled holder does not keep showing the previous row's picture.
        if (!TextUtils.isEmpty(list.get(position))) {
            Glide.with(context).load(list.get(position)).centerCrop().into(holder.iv_img);
        } else {
            Glide.with(context).load((String) null).into(holder.iv_img);
            holder.iv_img.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The position is read from the holder at tap time, so it reflects the row's
                    // current place in the layout.
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }

    /**
     * It takes ImagerRVAdapter's listener type, so one implementation of that interface can
     * receive taps from both adapters.
     */
    public void setOnClickListener(ImagerRVAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }
}
