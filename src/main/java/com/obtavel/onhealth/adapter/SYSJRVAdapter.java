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
import com.obtavel.onhealth.bean.kb.SYSJ;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Binds SYSJ.DataBean entries (experiment data) to gfwz_item rows, as GFWZRVAdapter does for the
 * official sites. The list is held by reference, so callers change it and then notify this adapter.
 */
public class SYSJRVAdapter extends RecyclerView.Adapter<SYSJRVAdapter.MyViewHolder> {

    public Context context;
    public List<SYSJ.DataBean> list;
    public LayoutInflater inflater;
    private View v;
    public SYSJRVAdapter.OnItemClickListener mListener;

    public SYSJRVAdapter(Context context, List<SYSJ.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public SYSJRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.gfwz_item, parent, false);
        SYSJRVAdapter.MyViewHolder myHolder = new SYSJRVAdapter.MyViewHolder(v);
        return myHolder;
    }


    // item中的控件赋值
    @Override
    public void onBindViewHolder(final SYSJRVAdapter.MyViewHolder holder, int position) {
        // A null or empty URL clears the image. The same emptiness check clears the title and
        // SEND_OBJECT text below.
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

        // The click handler is attached only if a listener exists at bind time. setOnClickListener
        // must come before rows bind, or be followed by a notify.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it matches the current layout rather
                    // than the position passed to bind.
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
    public void setOnClickListener(SYSJRVAdapter.OnItemClickListener listener) {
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
            // Runs once per inflated row, not on every bind.
            AutoUtils.autoSize(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tv_biaoti = (TextView) itemView.findViewById(R.id.tv_baoti);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);


        }
    }

}
