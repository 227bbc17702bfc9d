/*
 * Binds the list of notable hospitals and departments. Each row shows a head image, falling back
 * to a bundled placeholder, plus the hospital name, grade and characteristic text. It also shows a
 * badge whose visibility depends only on whether the yibao field is non-empty, and a tag line. Row
 * clicks are forwarded to an OnItemClickListener, which must be set before binding to take effect.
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
import com.obtavel.onhealth.bean.gj.Mingyuanmingke;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 名院名科列表
 */

public class MYMKListRVAdapter extends RecyclerView.Adapter<MYMKListRVAdapter.MyViewHolder> {
    /**
     * Entries read by position; getItemCount returns its size.
     */
    public List<Mingyuanmingke.DataBean> list;
    public Context context;
    public LayoutInflater inflater;
    public OnItemClickListener mListener;
    private View v;
    private String[] result;

    public MYMKListRVAdapter(Context context, List<Mingyuanmingke.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MYMKListRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.mymk_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // An empty head URL loads R.mipmap.mymk_yy instead, so a recycled row never keeps the
        // previous hospital's picture.
        if (!TextUtils.isEmpty(list.get(position).getHead())) {
            Glide.with(context).load(list.get(position).getHead()).into(holder.iv_tupain);
        } else {
            Glide.with(context).load(R.mipmap.mymk_yy).into(holder.iv_tupain);
        }
        if (!TextUtils.isEmpty(list.get(position).getHospital())) {
            holder.tv_name.setText(list.get(position).getHospital());
        } else {
            holder.tv_name.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getGrade())) {
            holder.tv_level.setText(list.get(position).getGrade());
        } else {
            holder.tv_level.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getCharacteristic())) {
            holder.tv_emphasis.setText(list.get(position).getCharacteristic());
        } else {
            holder.tv_emphasis.setText("");
        }
        // The badge text is not taken from the value; any non-empty yibao string simply makes it
        // visible.
        if (!TextUtils.isEmpty(list.get(position).getYibao())) {
            holder.tv_zcyb.setVisibility(View.VISIBLE);
        } else {
            holder.tv_zcyb.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(list.get(position).getTags())) {
            holder.tv_tag.setVisibility(View.VISIBLE);
            // Commas become two spaces, e.g. "A,B" is shown as "A  B".
            holder.tv_tag.setText(list.get(position).getTags().replaceAll(",", "  "));
        } else {
            holder.tv_tag.setVisibility(View.GONE);
        }
        // The listener reports the row's layout position at click time.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    /**
     * Caches the row's views once per inflate.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_didian, tv_name, tv_level, tv_tag, tv_zcyb, tv_emphasis;
        ImageView iv_tupain;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            iv_tupain = (ImageView) itemView.findViewById(R.id.iv_tupain);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_level = (TextView) itemView.findViewById(R.id.tv_level);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
            tv_zcyb = (TextView) itemView.findViewById(R.id.tv_zcyb);
            tv_emphasis = (TextView) itemView.findViewById(R.id.tv_emphasis);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    public void cencle() {
        if (result != null) {
            result = null;
        }
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
