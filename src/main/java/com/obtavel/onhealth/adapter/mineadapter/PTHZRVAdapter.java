/*
 * Shows a grid of module tiles, each with a logo, a name and a red count badge. Every bind reads
 * USER_ID from preferences and, when it is non-empty, posts it to a count endpoint. The reply
 * fills that row's badge only for the "wdhz" and "wdzc" modules and only when the matching count
 * is not "0". A position check in the callback drops replies that arrive after the holder has been
 * reused. Item taps go to mListener.
 */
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
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PTHZRVAdapter extends RecyclerView.Adapter<PTHZRVAdapter.MyViewHolder> {
    private Context context;
    private List<YHZJMK.DataBean.GROUP1Bean> list;
    private LayoutInflater inflater;
    private View v;

    public OnItemClickListener mListener;

    public PTHZRVAdapter(Context context, List<YHZJMK.DataBean.GROUP1Bean> cards) {
        this.context = context;
        this.list = cards;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.yshz_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // SPUtils returns the stored value, or the empty-string default, which is cast to String.
        String user_id= (String) SPUtils.get(context,"USER_ID","");
        if(!TextUtils.isEmpty(user_id)&&user_id!=null){
            // One request is made per bind, so scrolling or rebinding asks again. With no stored
            // user id, no request is made and the badge keeps its current state.
            commit(user_id,holder,position);
        }
        if(!TextUtils.isEmpty(list.get(position).getM_PHOTO())){
            Glide.with(context).load(list.get(position).getM_PHOTO()).into(holder.iv_login);
        } else {
            // Clearing the view stops a recycled row from showing the previous item's logo.
            Glide.clear(holder.iv_login);
        }
        if(!TextUtils.isEmpty(list.get(position).getM_NAME())){
            holder.tv_biaoji.setText(list.get(position).getM_NAME());
        } else {
            holder.tv_biaoji.setText("");
        }
        // A click listener is attached only if mListener was set before this bind, so the setter
        // must be called before rows are bound.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it reflects the row's current layout
                    // position rather than the one captured at bind.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }

    }
    private void commit(String user_id, final MyViewHolder holder, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", user_id);
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url("https://www.service-api.example/FHADMINM/api/applyCount/getCount")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // For example, a request sent for position 3 whose holder is now bound to position
                // 7 returns here, so a late reply cannot change another row's badge.
                if (holder.getAdapterPosition() != position) {
                    return;
                }
                if (response != null) {
                    Log.e("获取未处理数量",response);
                    CountBean countBean= JsonUtil.parseJsonToBean(response, CountBean.class);
                    if(countBean.getCode().equals("200")){
                        CountBean.DataBean dataBean=countBean.getData();
                        // Each module reads its own count: if WDHZ is "5", a "wdhz" row shows 5. A
                        // count of "0", or any other module, hides the badge.
                        if(list.get(position).getM_NAME_PINYIN().equals("wdhz")&&!dataBean.getWDHZ().equals("0")){
                                holder.tv_red.setVisibility(View.VISIBLE);
                                holder.tv_red.setText(dataBean.getWDHZ());
                        }else if(list.get(position).getM_NAME_PINYIN().equals("wdzc")&&!dataBean.getWDZC().equals("0")){
                            holder.tv_red.setVisibility(View.VISIBLE);
                            holder.tv_red.setText(dataBean.getWDZC());
                        }else{
                            holder.tv_red.setVisibility(View.GONE);
                        }
                    }else{
                        // On a non-"200" code, the server message is shown and the badge is left
                        // as it was.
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
        TextView tv_biaoji,tv_red;
        ImageView iv_login;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Applies AutoUtils sizing to the row before its child views are looked up.
            AutoUtils.autoSize(itemView);
            tv_biaoji = itemView.findViewById(R.id.tv_bj);
            tv_red = itemView.findViewById(R.id.tv_red);
            iv_login = itemView.findViewById(R.id.iv_logo);
        }
    }
    /**
     * Stores the listener in mListener. Rows already bound without it get no click listener until
     * they are bound again.
     */
    public void setOnClickListener(OnItemClickListener listener){
        mListener=listener;
    }
    public interface OnItemClickListener{
        void ItemClickListener(View v, int position);
    }
}
