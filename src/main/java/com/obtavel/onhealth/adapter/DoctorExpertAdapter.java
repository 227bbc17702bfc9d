/*
 * Lists DoctorPingLun comments for DoctorExpertActivity, reusing the zjpl_list_item row layout
 * with a circular avatar, name, time, content and a nested RecyclerView of replies.
 * onCreateViewHolder inflates the row and MyViewHolder looks up its views once. onBindViewHolder
 * fills those views and rebuilds the reply list on every bind. The content is set as plain text
 * and no delete control is bound. With isLittle set, getItemCount reports three rows instead of
 * the list size.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.DoctorPingLun;
import com.obtavel.onhealth.homekbactivity.DoctorExpertActivity;
import com.obtavel.onhealth.thecommunitymalladapter.HuiFuAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class DoctorExpertAdapter extends RecyclerView.Adapter<DoctorExpertAdapter.MyViewHolder> {
    public Context context;//上下文
    public LayoutInflater inflater;//转换器
    public List<DoctorPingLun.DataBean> list;
    private View v;
    public OnItemClickListener mListener;
    /**
     * When true, exactly three rows are bound, so positions 0 to 2 are read from the list whatever
     * its size.
     */
    private boolean isLittle;
    private DoctorExpertActivity doctorExpertActivity;

    public DoctorExpertAdapter(Context context, List<DoctorPingLun.DataBean> list, boolean isLittle, DoctorExpertActivity doctorExpertActivity) {
        this.context = context;
        this.list = list;
        this.isLittle = isLittle;
        this.doctorExpertActivity = doctorExpertActivity;
        inflater = LayoutInflater.from(context);//获取上下文,实例化转换器
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.zjpl_list_item, parent, false);//获取界面
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        if (!TextUtils.isEmpty(list.get(position).getUSER_PHOTO())) {
            // Crops the avatar to a circle and fades it in over 1000 ms.
            Glide.with(context).load(list.get(position).getUSER_PHOTO())
                    .bitmapTransform(new CropCircleTransformation(context))
                    .crossFade(1000)
                    .into(holder.iv_touxiang);
        } else {
            // Cancels any pending avatar load on a recycled holder, so the earlier request does
            // not complete into this row.
            Glide.clear(holder.iv_touxiang);
        }
        holder.tv_name.setText(list.get(position).getUSER_NICKNAME());
        holder.tv_time.setText(list.get(position).getP_CREATE_TIME());
        // The content goes to the TextView unchanged, with no span conversion.
        holder.tv_meaaage.setText(list.get(position).getP_CONTENT());

        holder.tv_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//回复评论

            }
        });

        // With replies, a new HuiFuAdapter and LinearLayoutManager are built on each bind. Without
        // them, the nested list's adapter is cleared so a recycled row shows no old replies.
        if (list.get(position).getReplayList().size() > 0) {
            HuiFuAdapter adapter = new HuiFuAdapter(list.get(position).getReplayList(), context,"");
            holder.rv_huifu.setLayoutManager(new LinearLayoutManager(context));
            holder.rv_huifu.setAdapter(adapter);
        } else {
            holder.rv_huifu.setAdapter(null);
        }

        // Checked at bind time, so rows bound while mListener is null get no row click.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when clicked, so it follows the row's current layout
                    // place.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        if (isLittle) {
            return 3;
        } else {
            return list.size();
        }

    }

    //定义一个内部接口类
    public interface OnItemClickListener {

        public void ItemClickListener(View view, int position);

    }

    //创建setOnClickListener（）方法
    public void setOnClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_touxiang;
        TextView tv_name;
        TextView tv_time;
        TextView tv_meaaage;
        TextView tv_huifu;
        RecyclerView rv_huifu;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Sizes are adjusted once per holder, before the child views are looked up.
            AutoUtils.autoSize(itemView);
            iv_touxiang = (ImageView) itemView.findViewById(R.id.iv_touxiang);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_meaaage = (TextView) itemView.findViewById(R.id.tv_meaaage);
            tv_huifu = (TextView) itemView.findViewById(R.id.tv_huifu);
            rv_huifu = (RecyclerView) itemView.findViewById(R.id.rv_huifu);


        }
    }
}
