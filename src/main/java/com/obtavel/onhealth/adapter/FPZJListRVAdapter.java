/*
 * Lists the experts assigned to a case in rows of R.layout.fpzj_item, showing a photo, name,
 * title, hospital, department and introduction. It also shows a coloured one-line sentence naming
 * the hospital and department whose expert or doctor assesses the patient. Data comes from
 * Details.DataBean.ZHUANJIABean records. onBindViewHolder reads each record at the row's position
 * and writes every view, and the sentence is built as HTML font markup and rendered with
 * Html.fromHtml. Click handling goes through the nested OnItemClickListener, which is attached
 * only when it was set before binding.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.Details;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FPZJListRVAdapter extends RecyclerView.Adapter<FPZJListRVAdapter.MyViewHolder> {

    public Context context;
    private View v;
    public LayoutInflater inflater;
    public OnItemClickListener mListener;
    /**
     * Held by reference; positions index straight into it, and its size is the row count.
     */
    public List<Details.DataBean.ZHUANJIABean> list;

    public FPZJListRVAdapter(Context context, List<Details.DataBean.ZHUANJIABean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.fpzj_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if (!TextUtils.isEmpty(list.get(position).getUSER_PHOTO())) {
            // Loaded without the circle crop the other adapters use. An empty URL clears the
            // recycled image.
            Glide.with(context).load(list.get(position).getUSER_PHOTO()).into(holder.iv_zj_photo);
        } else {
            Glide.clear(holder.iv_zj_photo);
        }
        if (!TextUtils.isEmpty(list.get(position).getZHUANJIA_NAME())) {
            holder.tv_zj_name.setText(list.get(position).getZHUANJIA_NAME());
        } else {
            holder.tv_zj_name.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getZHUANJIA_ZHIWEI())) {
            holder.tv_zj_zhiwei.setText(list.get(position).getZHUANJIA_ZHIWEI());
        } else {
            holder.tv_zj_zhiwei.setText("");
        }
        // The coloured sentence is only built when the hospital name is present.
        if (!TextUtils.isEmpty(list.get(position).getZHUANJIA_YIYUAN())) {
            holder.tv_zj_yy.setText(list.get(position).getZHUANJIA_YIYUAN());
            String yy = list.get(position).getZHUANJIA_YIYUAN();
            // Keeps the text before the first "医院", and the markup below adds "医院" back. If YIYUAN
            // does not contain "医院", the whole name is kept. Example:
            // "市一医院" gives "市一".
            int yyIndex = yy.indexOf("医院");
            String hospital = yyIndex >= 0 ? yy.substring(0, yyIndex) : yy;
            // KESHI is read only inside the YIYUAN branch. A null KESHI is treated as empty.
            String fp = list.get(position).getZHUANJIA_KESHI();
            if (fp == null) fp = "";
            String fpKS=null;
            // Drops everything from the first "科" when the name ends in "科", because the markup
            // adds "科" back. For example, "心内科" gives "心内", and "眼科" gives "眼". A name without
            // that ending is used whole.
            if (fp.endsWith("科")){
                fpKS = fp.substring(0,fp.indexOf("科"));
            }else {
                fpKS=fp;
            }
            //2为专家，其余为医生
            String nj_bd="";
            // Only the last phrase differs between the two markups: 专家 when the user type is 2,
            // and 医生 for any other value.
            if (list.get(position).getUSER_TYPE()==2){
                nj_bd = "<font color='#0096f2'>"+hospital+"</font>"+"<font color='#333333'>医院</font>"+"<font color='#0096f2'>"+fpKS+"</font>"+"<font color='#333333'>科的专家为Ta诊疗评估</font>";
            }else {
                nj_bd = "<font color='#0096f2'>"+hospital+"</font>"+"<font color='#333333'>医院</font>"+"<font color='#0096f2'>"+fpKS+"</font>"+"<font color='#333333'>科的医生为Ta诊疗评估</font>";
            }
            // Html.fromHtml turns the font tags into coloured spans, showing the hospital and
            // department parts in blue and the fixed words in dark grey.
            holder.tv_njzj_yy.setText(Html.fromHtml(nj_bd));
        }
        // The department view shows the full, unshortened KESHI text.
        if (!TextUtils.isEmpty(list.get(position).getZHUANJIA_KESHI())) {
            holder.tv_zj_ks.setText(list.get(position).getZHUANJIA_KESHI());
        } else {
            holder.tv_zj_ks.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getZHUANJIA_JIESHAO())) {
            holder.tv_zj_zjjj.setText(list.get(position).getZHUANJIA_JIESHAO());
        } else {
            holder.tv_zj_zjjj.setText("");
        }
        //如果设置了回调，则设置点击事件
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is taken at click time, since the bound position can be stale
                    // after items move.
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
        LinearLayout ll_zj_shpg;
        ImageView iv_zj_photo;
        TextView tv_zj_name;
        TextView tv_zj_zhiwei;
        TextView tv_zj_yy;
        TextView tv_zj_ks;
        TextView tv_zj_zjjj;
        TextView tv_njzj_yy;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ll_zj_shpg= (LinearLayout) itemView.findViewById(R.id.ll_zj_shpg);
            iv_zj_photo = (ImageView) itemView.findViewById(R.id.iv_zj_photo);
            tv_zj_name = (TextView) itemView.findViewById(R.id.tv_zj_name);
            tv_zj_zhiwei = (TextView) itemView.findViewById(R.id.tv_zj_zhiwei);
            tv_zj_yy = (TextView) itemView.findViewById(R.id.tv_zj_yy);
            tv_zj_ks = (TextView) itemView.findViewById(R.id.tv_zj_ks);
            tv_zj_zjjj = (TextView) itemView.findViewById(R.id.tv_zj_zjjj);
            tv_njzj_yy = (TextView) itemView.findViewById(R.id.tv_njzj_yy);
        }
    }

    /**
     * Affects only rows bound after the call, because the handler is attached during binding.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

}
