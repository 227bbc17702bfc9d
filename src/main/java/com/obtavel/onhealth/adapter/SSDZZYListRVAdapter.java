/*
 * Shows at most the first three DrugListBean entries of a search result in dzzy_item rows. Each
 * row holds a name, the indication text and the first picture of the entry. An empty name or
 * indication blanks its field, and a missing first picture loads null into the image, so recycled
 * rows keep no earlier content. Clicks reach the listener set through setOnClickListener, which
 * receives the holder's current position.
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
import com.obtavel.onhealth.bean.SousuoXQ;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SSDZZYListRVAdapter extends RecyclerView.Adapter<SSDZZYListRVAdapter.MyViewHolder> {

    public Context context;
    public List<SousuoXQ.DataBean.DrugListBean> list;
    public LayoutInflater inflater;

    public SSDZZYListRVAdapter(Context context, List<SousuoXQ.DataBean.DrugListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        v = inflater.inflate(R.layout.dzzy_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder( final MyViewHolder holder, int position) {

        //药品名
        if (!TextUtils.isEmpty(list.get(position).getTym())){
            holder.tv_name.setText(list.get(position).getTym());
        } else {
            holder.tv_name.setText("");
        }
        //适应症
        if (!TextUtils.isEmpty(list.get(position).getSyz())){
            holder.tv_gx.setText(list.get(position).getSyz());
        } else {
            holder.tv_gx.setText("");
        }
        //图片
        if (list.get(position).getPictureList() != null && !list.get(position).getPictureList().isEmpty()
                && !TextUtils.isEmpty(list.get(position).getPictureList().get(0))){

            // The picture loads only when the list exists, is non-empty and has a non-empty first
            // URL. The checks run in that order, so get(0) is never reached on a null or empty
            // list.
            Glide.with(context).load(list.get(position).getPictureList().get(0)).into(holder.iv_tupian);
        } else {
            // Loading a null model replaces whatever image the recycled view was showing for an
            // earlier entry.
            Glide.with(context).load((String) null).into(holder.iv_tupian);
        }

        // The listener is attached only if one was set before binding.
        if (mListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, matching the row's current
                    // place.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view,pos);
                }
            });
        }

    }

    /**
     * 限制数据条数，最多3条
     * @return
     */
    @Override
    public int getItemCount() {
        // Example: 7 entries give 3 rows and 2 entries give 2, so entries past index 2 are never
        // bound.
        return list.size()>3 ? 3 : list.size();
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
        TextView tv_bq,tv_name,
                tv_gx//药的功效
                ;
        ImageView iv_tupian;

        public MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize scales the row before the image, name and indication views are
            // looked up.
            AutoUtils.autoSize(itemView);

            iv_tupian = (ImageView) itemView.findViewById(R.id.iv_tupian);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_gx = (TextView) itemView.findViewById(R.id.tv_gx);
        }
    }

}
