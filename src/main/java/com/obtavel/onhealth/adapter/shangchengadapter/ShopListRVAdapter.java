/*
 * A RecyclerView adapter that shows shop products: photo, title, price, points and sold count, one
 * row per bean in a list given to the constructor. The list is held by reference and must not be
 * null, since getItemCount reads its size directly. Rows can only be clicked if a listener was set
 * through setOnClickListener before those rows were bound.
 */
package com.obtavel.onhealth.adapter.shangchengadapter;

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
import com.obtavel.onhealth.bean.sc.SPLB;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ShopListRVAdapter extends RecyclerView.Adapter<ShopListRVAdapter.MyViewHolder> {

    public Context context;
    public List<SPLB.DataBean> list;
    public LayoutInflater inflater;
    public OnItemClickListener mListener;
    private View v;

    public ShopListRVAdapter(Context context, List<SPLB.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflation overwrites this field, so it only ever holds the most recently created
        // row view.
        v = inflater.inflate(R.layout.item_shop, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each field is written only when its value has text. An empty value clears the view.
        if (!TextUtils.isEmpty(list.get(position).getSHANGPIN_PHOTO())) {
            Glide.with(context)
                    .load(list.get(position).getSHANGPIN_PHOTO())
                    .into(holder.iv_imageView);
        } else {
            // Loading a null source into the ImageView clears any photo left over from the row
            // that last used this recycled view.
            Glide.with(context).load((String) null).into(holder.iv_imageView);
        }
        if (!TextUtils.isEmpty(list.get(position).getSHANGPIN_BIAOTI())) {
            holder.item_store_biaoti.setText(list.get(position).getSHANGPIN_BIAOTI());
        } else {
            holder.item_store_biaoti.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getSHANGPIN_JINE())) {
            // The price gets a ¥ prefix, so a value of "25" shows as ¥25.
            holder.item_store_price.setText("¥" + list.get(position).getSHANGPIN_JINE());
        } else {
            holder.item_store_price.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getSHANGPIN_JIFEN())) {
            holder.item_store_jifen.setText(list.get(position).getSHANGPIN_JIFEN());
        }
        if (!TextUtils.isEmpty(list.get(position).getSHANGPIN_JIFEN())) {
            // Points get the 积分 suffix, so "100" shows as 100积分; this later assignment replaces
            // the one made just above it.
            holder.item_store_jifen.setText(list.get(position).getSHANGPIN_JIFEN() + "积分");
        } else {
            holder.item_store_jifen.setText("");
        }
        // The sold count is written whatever its value, with 已售 in front, so a null value shows as
        // 已售null.
        holder.item_store_yishou.setText("已售" + list.get(position).getSHANGPIN_YISHOU());

        // 如果设置了回调，则设置点击事件
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read at click time, not the bound position, so the
                    // index reported matches what is on screen.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_store_yishou, item_store_jifen, item_store_price, item_store_biaoti;
        ImageView iv_imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            item_store_yishou = (TextView) itemView.findViewById(R.id.item_store_yishou);
            item_store_jifen = (TextView) itemView.findViewById(R.id.item_store_jifen);
            item_store_price = (TextView) itemView.findViewById(R.id.item_store_price);
            item_store_biaoti = (TextView) itemView.findViewById(R.id.item_store_biaoti);
            iv_imageView = (ImageView) itemView.findViewById(R.id.iv_imageView);
        }
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
