package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.CountBean;
import com.obtavel.onhealth.bean.wd.YHZJMK;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CYGJRVAdapter extends RecyclerView.Adapter<CYGJRVAdapter.MyViewHolder> {
    private Context context;
    private List<YHZJMK.DataBean.GROUP2Bean> list;
    private LayoutInflater inflater;
    private View view;

    public CYGJRVAdapter(Context context, List<YHZJMK.DataBean.GROUP2Bean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.cygj_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
        if (!TextUtils.isEmpty(user_id)  && user_id!= null){
            commit(user_id,holder, position);
        }
        if (!TextUtils.isEmpty(list.get(position).getM_NAME())){
            holder.tv_blxq.setText(list.get(position).getM_NAME());
        } else {
            holder.tv_blxq.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getM_PHOTO())){

            Glide.with(context).load(list.get(position).getM_PHOTO()).into(holder.iv_blxq);
        } else {
            Glide.clear(holder.iv_blxq);
        }
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(CYGJRVAdapter.this.view, pos);
                }
            });

        }
    }

    private void commit(final String user_id, final MyViewHolder holder, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", user_id);
        OkHttpUtils.post()
                .url("https://www.app-server.example/FHADMINM/api/applyCount/getCount")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取未处理数量", response);
                            CountBean countBean = JsonUtil.parseJsonToBean(response, CountBean.class);
                            if (countBean.getCode().equals("200")) {
                                CountBean.DataBean data = countBean.getData();
                                if (holder.getAdapterPosition() != position) {
                                    return;
                                }
                                int wdsqWz = Integer.parseInt(data.getWDSQ_WZ());
                                int wdsqYy = Integer.parseInt(data.getWDSQ_YY());
                                int count = wdsqWz + wdsqYy;
                                if (list.get(position).getM_NAME_PINYIN().equals("wdsq")) {
                                    if (count > 0) {
                                        holder.tv_red.setVisibility(View.VISIBLE);
                                        holder.tv_red.setText( count + "");
                                    } else {
                                        holder.tv_red.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.tv_red.setVisibility(View.GONE);
                                }

                            } else {
                                Toast.makeText(context, countBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_blxq;
        TextView tv_red;
        ImageView iv_blxq;


        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_blxq = (TextView) itemView.findViewById(R.id.tv_bj);
            tv_red = (TextView) itemView.findViewById(R.id.tv_red);
            iv_blxq = (ImageView) itemView.findViewById(R.id.iv_logo);
        }
    }


    public CYGJRVAdapter.OnItemClickListener mListener;

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    public void setOnClickListener(CYGJRVAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

}
