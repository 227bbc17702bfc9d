/*
 * Lists DoctorPingLun comments on a doctor page, one zjpl_list_item row per entry. Each row has a
 * circular avatar, name, time, content, a delete control, a reply control and a nested
 * RecyclerView of replies. Delete and reply clicks are passed back to the
 * LocalDocyorDetailsActivity given to the constructor, through delPL and HFK; delPL also receives
 * the constructor's tag. The delete control is shown only on comments whose author ID matches the
 * USER_ID stored in SPUtils. With isLittle set, getItemCount reports three rows instead of the
 * list size.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.DoctorPingLun;
import com.obtavel.onhealth.chatview.FaceUtils;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.thecommunitymalladapter.HuiFuAdapter;
import com.obtavel.onhealth.utils.SPUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class DoctorDetailsAdapter extends RecyclerView.Adapter<DoctorDetailsAdapter.MyViewHolder> {
    public Context context;//上下文
    public LayoutInflater inflater;//转换器
    public List<DoctorPingLun.DataBean> list;
    private View v;
    public OnItemClickListener mListener;
    /**
     * When true, getItemCount returns 3 whatever the list holds, so the list must then contain at
     * least three entries.
     */
    private boolean isLittle;
    private LocalDocyorDetailsActivity doctor;
    /**
     * Passed unchanged to doctor.delPL on each delete.
     */
    private String tag;

    public DoctorDetailsAdapter(Context context, List<DoctorPingLun.DataBean> list, boolean isLittle, LocalDocyorDetailsActivity doctor, String tag) {
        this.context = context;
        this.list = list;
        this.isLittle = isLittle;
        this.doctor = doctor;
        this.tag = tag;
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
            // Clearing both the request and the drawable stops a recycled row from showing, or
            // later receiving, the previous commenter's avatar.
            Glide.clear(holder.iv_touxiang);
            holder.iv_touxiang.setImageDrawable(null);
        }
        holder.tv_name.setText(list.get(position).getUSER_NICKNAME());
        holder.tv_time.setText(list.get(position).getP_CREATE_TIME());
        // FaceUtils turns the raw content into a SpannableStringBuilder, so the TextView receives
        // spanned text rather than the plain string.
        SpannableStringBuilder ssbC = FaceUtils.getInstance(context).toSpanText(list.get(
                position).getP_CONTENT());
        holder.tv_meaaage.setText(ssbC);

        // The stored value is cast to String, so USER_ID must have been saved as a String.
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
        // equals is called on the stored ID, so a null getP_USER_ID just hides the control.
        if (user_id.equals(list.get(position).getP_USER_ID())) {
            holder.tv_del.setVisibility(View.VISIBLE);
        } else {
            holder.tv_del.setVisibility(View.GONE);
        }
        // The listener is set on every row; only the visibility set above decides whether it can
        // be tapped.
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                doctor.delPL(list.get(position).getP_PINGLUN_ID(), tag);
            }
        });
        holder.tv_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//回复评论
                // Passes the comment's ID and the commenter's nickname, read from the list at the
                // position captured at bind time.
                doctor.HFK(list.get(position).getP_PINGLUN_ID(), list.get(position).getUSER_NICKNAME());

            }
        });

        // Each bind that has replies builds a new HuiFuAdapter and a new LinearLayoutManager for
        // the nested list. The else branch clears replies left on a recycled row.
        if (list.get(position).getReplayList().size() > 0) {
            HuiFuAdapter adapter = new HuiFuAdapter(list.get(position).getReplayList(), context,"11");
            holder.rv_huifu.setLayoutManager(new LinearLayoutManager(context));
            holder.rv_huifu.setAdapter(adapter);
        } else {
            holder.rv_huifu.setAdapter(null);
        }

        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so the index is the row's current layout place.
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
        TextView tv_del;
        TextView tv_huifu;
        RecyclerView rv_huifu;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Sizes are adjusted once per holder, so recycled rows are not adjusted again on later
            // binds.
            AutoUtils.autoSize(itemView);
            iv_touxiang = (ImageView) itemView.findViewById(R.id.iv_touxiang);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_meaaage = (TextView) itemView.findViewById(R.id.tv_meaaage);
            tv_del = (TextView) itemView.findViewById(R.id.tv_del);
            tv_huifu = (TextView) itemView.findViewById(R.id.tv_huifu);
            rv_huifu = (RecyclerView) itemView.findViewById(R.id.rv_huifu);


        }
    }
}
