/*
 * Binds menu entries into rows of the yshz_item layout, each showing a name and an icon, plus a
 * red badge for pending counts. Every bind reads USER_ID from SPUtils and, when one is stored,
 * posts it to the count endpoint. The reply arrives asynchronously and decides whether this row's
 * badge is shown. The count field used is chosen by the entry's M_NAME_PINYIN key. Clicks report
 * the row's layout position to the OnItemClickListener set beforehand.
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
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class YSYHRVAdapter extends RecyclerView.Adapter<YSYHRVAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<YHZJMK.DataBean.GROUP1Bean> list;
    private View v;
    public YSYHRVAdapter(Context context, List<YHZJMK.DataBean.GROUP1Bean> list) {
        super();
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public YSYHRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.yshz_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The empty-string default means no count request is sent when no USER_ID is stored; the
        // badge is then left as it was.
        String user_id = (String) SPUtils.get(context, "USER_ID", "");

        // Each bind of each row sends its own request, so scrolling repeats the call for every row
        // that comes back into view.
        if (!TextUtils.isEmpty(user_id) && user_id != null) {
            commit(user_id, holder, position);
        }

        // An empty name clears the label, so a recycled row does not keep the previous entry's
        // text.
        if (!TextUtils.isEmpty(list.get(position).getM_NAME())) {
            holder.tv_blxq.setText(list.get(position).getM_NAME());
        } else {
            holder.tv_blxq.setText("");
        }

        // Loading null for an empty photo makes Glide clear the icon instead of leaving the one
        // from the holder's last entry.
        if (!TextUtils.isEmpty(list.get(position).getM_PHOTO())) {
            Glide.with(context).load(list.get(position).getM_PHOTO()).into(holder.iv_blxq);
        } else {
            Glide.with(context).load((String) null).into(holder.iv_blxq);
        }

        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This position is taken when the click happens, not from the bind-time
                    // argument.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }

    }

    /**
     * Posts USER_ID as a form parameter. In the callback it updates the badge of the given holder,
     * but only if that holder still represents the same position. Both the holder and the position
     * are captured when the row is bound.
     */
    private void commit(String user_id, final MyViewHolder holder, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", user_id);
        OkHttpUtils.post()
                .url("https://www.clinic-app.example/FHADMINM/api/applyCount/getCount")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast is shown; the badge keeps whatever
                        // visibility it had.
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取未处理数量", response);
                            CountBean countBean = JsonUtil.parseJsonToBean(response, CountBean.class);
                            // A code of "200" is handled as success; any other code shows the
                            // server's message as a toast and leaves the badge untouched.
                            if (countBean.getCode().equals("200")) {
                                CountBean.DataBean data = countBean.getData();
                                // The holder may have been recycled for another row while the
                                // request was in flight. A mismatch between its adapter position
                                // and the captured one drops the reply, so the badge is not
                                // written onto the wrong entry.
                                if (holder.getAdapterPosition() != position) {
                                    return;
                                }
                                // WDHZ is parsed as a number and shown only when above zero. The
                                // other three counts are compared as text against "0". For
                                // example, key "wdzc" with WDZC "3" shows a badge reading 3, while
                                // "0", or a key matching none of the four, hides the badge.
                                int wdhz = Integer.parseInt(data.getWDHZ());
                                if (list.get(position).getM_NAME_PINYIN().equals("wdhz") && wdhz > 0) {
                                    holder.tv_red.setVisibility(View.VISIBLE);
                                    holder.tv_red.setText(wdhz + "");
                                } else if (list.get(position).getM_NAME_PINYIN().equals("wdzc") && !data.getWDZC().equals("0")) {
                                    holder.tv_red.setVisibility(View.VISIBLE);
                                    holder.tv_red.setText(data.getWDZC());
                                } else if (list.get(position).getM_NAME_PINYIN().equals("hzcl") && !data.getHZCL().equals("0")) {
                                    holder.tv_red.setVisibility(View.VISIBLE);
                                    holder.tv_red.setText(data.getHZCL());
                                } else if (list.get(position).getM_NAME_PINYIN().equals("zccl") && !data.getZCCL().equals("0")) {
                                    holder.tv_red.setVisibility(View.VISIBLE);
                                    holder.tv_red.setText(data.getZCCL());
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

    //定义一个内部类
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_blxq;
        TextView tv_red;
        ImageView iv_blxq;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            // The field names differ from the layout ids: tv_blxq is bound to tv_bj and iv_blxq to
            // iv_logo.
            tv_blxq = itemView.findViewById(R.id.tv_bj);
            tv_red = itemView.findViewById(R.id.tv_red);
            iv_blxq = itemView.findViewById(R.id.iv_logo);
        }
    }

    //声明接口
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and its layout position.
         */
        void ItemClickListener(View view, int position);
    }

    //创建接口类型的变量
    public OnItemClickListener mListener;

    //set函数
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;

    }
}
