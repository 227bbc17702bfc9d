/*
 * Lists comments (DoctorPingLun.DataBean) in a RecyclerView. Each row shows the author's avatar,
 * nickname, time and content, plus a nested list of replies. Delete and reply taps go back to the
 * HospitalDetailsActivit passed in, through its delPL and HFK methods with the comment's
 * P_PINGLUN_ID, so this adapter never edits the list itself. The tag string given to the
 * constructor is passed unchanged to every delPL call. getItemCount can limit the rows to the
 * first three entries.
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
import com.obtavel.onhealth.homegjactivity.HospitalDetailsActivit;
import com.obtavel.onhealth.thecommunitymalladapter.HuiFuAdapter;
import com.obtavel.onhealth.utils.SPUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class HospitalDetailsAdapter extends RecyclerView.Adapter<HospitalDetailsAdapter.MyViewHolder> {

    public Context context;
    /**
     * Read only by getItemCount, to choose between the capped count and the full count.
     */
    private boolean isLittle;
    public List<DoctorPingLun.DataBean> list;
    public LayoutInflater inflater;
    private View v;
    public HospitalDetailsAdapter.OnItemClickListener mListener;
    private HospitalDetailsActivit hospitalDetailsActivit;
    private String tag;

    /**
     * isLittle caps the row count at three.
     */
    public HospitalDetailsAdapter(Context context, List<DoctorPingLun.DataBean> list,boolean isLittle, HospitalDetailsActivit activity,String tag) {
        this.context = context;
        this.list = list;
        this.isLittle=isLittle;
        hospitalDetailsActivit=activity;
        this.tag=tag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HospitalDetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.zjpl_list_item, parent, false);
        HospitalDetailsAdapter.MyViewHolder myHolder = new HospitalDetailsAdapter.MyViewHolder(v);
        return myHolder;
    }


    // item中的控件赋值
    @Override
    public void onBindViewHolder(final HospitalDetailsAdapter.MyViewHolder holder, final int position) {

        if (!TextUtils.isEmpty(list.get(position).getUSER_PHOTO())) {
            // Avatars are cropped to a circle and cross-faded in over 1000 ms.
            Glide.with(context).load(list.get(position).getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxiang);
        } else {
            // With no photo URL, any Glide load still held for the recycled avatar view is
            // cancelled.
            Glide.clear(holder.iv_touxiang);
        }
        holder.tv_name.setText(list.get(position).getUSER_NICKNAME());
        holder.tv_time.setText(list.get(position).getP_CREATE_TIME());
        // The raw P_CONTENT text goes through FaceUtils, which returns a SpannableStringBuilder
        // for the message view to display.
        SpannableStringBuilder ssbC = FaceUtils.getInstance(context).toSpanText(list.get(position).getP_CONTENT());
        holder.tv_meaaage.setText(ssbC);
        // The delete action shows only on comments whose P_USER_ID equals the USER_ID read from
        // SPUtils. The else branch hides it again on recycled rows.
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
        if(user_id.equals(list.get(position).getP_USER_ID())){
            holder.tv_del.setVisibility(View.VISIBLE);
        }else {
            holder.tv_del.setVisibility(View.GONE);
        }
        // The delete and reply handlers use the position passed into this bind call. The item
        // click below instead reads getLayoutPosition when clicked.
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hospitalDetailsActivit.delPL(list.get(position).getP_PINGLUN_ID(),tag);
            }
        });
        holder.tv_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               hospitalDetailsActivit.HFK(list.get(position).getP_PINGLUN_ID(),list.get(position).getUSER_NICKNAME());
            }
        });

        // getReplayList must return a non-null list here. Each bind builds a new HuiFuAdapter and
        // layout manager for the nested list, and the string "17" is passed to that adapter as
        // given.
        if(list.get(position).getReplayList().size()>0){
            HuiFuAdapter adapter = new HuiFuAdapter(list.get(position).getReplayList(),context,"17");
            holder.rv_huifu.setLayoutManager(new LinearLayoutManager(context));
            holder.rv_huifu.setAdapter(adapter);

        }else {
            // Removing the adapter keeps a recycled row from showing the replies of the comment it
            // displayed before.
            holder.rv_huifu.setAdapter(null);
        }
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

    // 条目的总个数
    @Override
    public int getItemCount() {
        // For example, five comments give 3 rows when isLittle is true and 5 otherwise; two
        // comments give 2 either way.
        if (isLittle){
            return Math.min(3, list.size());
        }else {
            return list.size();

        }
    }

    // 自定义监听事件
    public void setOnClickListener(HospitalDetailsAdapter.OnItemClickListener listener) {
        mListener = listener;
    }


    public interface OnItemClickListener {
        public void ItemClickListener(View view, int position);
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
