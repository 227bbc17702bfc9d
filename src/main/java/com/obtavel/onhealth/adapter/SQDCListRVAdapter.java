/*
 * Binds MiracleStrawList.DataBean entries to sqdc_item rows showing a photo, title, department and
 * a status word. onCreateViewHolder inflates each row and MyViewHolder caches its views once.
 * onBindViewHolder fills those views for a position, and getItemCount gives a row for every entry.
 * Row clicks reach the listener set through setOnClickListener, which receives the holder's
 * current position.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.MiracleStrawList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SQDCListRVAdapter extends RecyclerView.Adapter<SQDCListRVAdapter.MyViewHolder> {

    public Context context;
    public List<MiracleStrawList.DataBean> list;
    public LayoutInflater inflater;

    public SQDCListRVAdapter(Context context, List<MiracleStrawList.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        v = inflater.inflate(R.layout.sqdc_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder( final MyViewHolder holder, int position) {

        // The photo URL goes to Glide without an empty check, and the title and department are set
        // as given.
        Glide.with(context).load(list.get(position).getDAOCAO_PHOTO()).into(holder.iv_photo);//头像
        holder.tv_baiti.setText(list.get(position).getDAOCAO_BIAOTI());//标题
        holder.tv_type.setText(list.get(position).getDAOCAO_KESHI());//科室
        // Only DAOCAO_STATU 1 shows the in-progress text. Every other value, such as 0 or 2, shows
        // the ended text.
        if (list.get(position).getDAOCAO_STATU()==1){
            holder.tv_zhuangtai.setText("进行中");
        }else {
            holder.tv_zhuangtai.setText("已结束");
        }

        // The listener is attached only if it was set before this row was bound.
        if (mListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it follows any change in the row's
                    // place since binding.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view,pos);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // Every entry gets a row; there is no cap.
        return list.size();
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
        TextView tv_zhuangtai,tv_type,tv_baiti;
        ImageView iv_photo;

        public MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize scales the row before the lookups, and onBindViewHolder writes to
            // each of these views.
            AutoUtils.autoSize(itemView);

            tv_zhuangtai = (TextView) itemView.findViewById(R.id.tv_zhuangtai);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_baiti = (TextView) itemView.findViewById(R.id.tv_baiti);
            iv_photo = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }

}
