/*
 * Binds a course outline list in which each row shows a type tag, a name, a credit value and a
 * study-status label. The status label also acts as a button. For an unstudied or studied entry,
 * it first reports study to the server through commite and, on success, opens the viewer with the
 * entry's file path and name. For an entry awaiting its exam, it opens the online test. Rows are
 * recycled, so each bind resets the label's color and click listener before applying the row's own
 * state.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.DaGangStudy;
import com.obtavel.onhealth.bean.gj.KeChengXiangQing;
import com.obtavel.onhealth.homegjactivity.JiaZaiVideoViewActiivty;
import com.obtavel.onhealth.homegjactivity.OnlineTestActiivty;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class KCDGListRVAdapter extends RecyclerView.Adapter<KCDGListRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    private View v;
    /**
     * Row-click callback. It is attached only inside onBindViewHolder, so it must be set before
     * rows are bound to take effect on them.
     */
    public KCDGListRVAdapter.OnItemClickListener mListener;
    public List<KeChengXiangQing.DataBean.DagangListBean> list;

    public KCDGListRVAdapter(Context context, List<KeChengXiangQing.DataBean.DagangListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView tv_biaoqian;
        TextView tv_name;
        TextView tv_xuefen;
        TextView tv_study;
        /**
         * The label's original colors from the layout. They are kept so a row reused after showing
         * the blue exam state can return to its default look.
         */
        ColorStateList studyColors;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_biaoqian = (TextView) itemView.findViewById(R.id.tv_biaoqian);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_xuefen = (TextView) itemView.findViewById(R.id.tv_xuefen);
            tv_study = (TextView) itemView.findViewById(R.id.tv_study);
            studyColors = tv_study.getTextColors();
        }
    }

    @Override
    public KCDGListRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.kcdk_tiem, parent, false);
        KCDGListRVAdapter.MyViewHolder myHolder = new KCDGListRVAdapter.MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final KCDGListRVAdapter.MyViewHolder holder, final int position) {
        //标签
        if (!TextUtils.isEmpty(list.get(position).getDAGANG_TYPE())) {
            String type = list.get(position).getDAGANG_TYPE();
            // "PDF" entries get the green outlined tag. Any other non-empty type gets the blue
            // one, and each shows its own type text.
            if (type.equals("PDF")) {
                holder.tv_biaoqian.setBackgroundResource(R.drawable.qingse_border_stroke);
                holder.tv_biaoqian.setTextColor(Color.parseColor("#2DAF58"));
                holder.tv_biaoqian.setText(type);
            } else {
                holder.tv_biaoqian.setBackgroundResource(R.drawable.blue_border_stroke);
                holder.tv_biaoqian.setTextColor(Color.parseColor("#0096f2"));
                holder.tv_biaoqian.setText(type);
            }
        } else {
            // Resource 0 removes the background, so an untagged row does not keep the tag of the
            // row it was recycled from.
            holder.tv_biaoqian.setBackgroundResource(0);
            holder.tv_biaoqian.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getDAGANG_NAME())) {
            holder.tv_name.setText(list.get(position).getDAGANG_NAME());
        } else {
            holder.tv_name.setText("");
        }
        // Appending "" turns the value into a String, so setText treats it as text whatever type
        // the getter returns.
        holder.tv_xuefen.setText(list.get(position).getXUEFEN() + "");

        // Restores the default color first; only the "去考试" case below overrides it.
        holder.tv_study.setTextColor(holder.studyColors);
        // Every non-empty type is shown exactly as received, and only the color depends on the
        // case. An empty type shows the "未学习" label instead.
        if (!TextUtils.isEmpty(list.get(position).getType())) {
            if (list.get(position).getType().equals("已学习")) {
                holder.tv_study.setText(list.get(position).getType());
            } else if (list.get(position).getType().equals("去考试")) {
                holder.tv_study.setTextColor(Color.parseColor("#0096f2"));
                holder.tv_study.setText(list.get(position).getType());
            } else if (list.get(position).getType().equals("考试通过")) {
                holder.tv_study.setText(list.get(position).getType());
            } else if (list.get(position).getType().equals("已申请学分")) {
                holder.tv_study.setText(list.get(position).getType());
            } else {
                holder.tv_study.setText(list.get(position).getType());
            }
        } else {
            holder.tv_study.setText("未学习");
        }

        // Cleared so a recycled row does not keep its previous entry's action. Any type other than
        // the two handled below ends up with no action.
        holder.tv_study.setOnClickListener(null);
        if (!TextUtils.isEmpty(list.get(position).getType())) {
            if (list.get(position).getType().equals("已学习")) {
                holder.tv_study.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commite(position, list.get(position).getDAGANG_ID(), list.get(position).getFILE_PATH()
                                , list.get(position).getDAGANG_NAME());
                    }
                });
            } else if (list.get(position).getType().equals("去考试")) {
                holder.tv_study.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OnlineTestActiivty.class);
                        // The outline id goes to the test screen under the key "dagang".
                        intent.putExtra("dagang", list.get(position).getDAGANG_ID());
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            // An empty type, shown as "未学习", takes the same path as "已学习": it reports study, then
            // opens the viewer.
            holder.tv_study.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commite(position, list.get(position).getDAGANG_ID(), list.get(position).getFILE_PATH()
                            , list.get(position).getDAGANG_NAME());
                }
            });
        }
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the row is tapped, so it reflects the row's
                    // current place even if items moved after binding.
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

    public void setOnClickListener(KCDGListRVAdapter.OnItemClickListener Listener) {
        mListener = Listener;
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    /**
     * Posts a study record for one outline entry. wanzhi and baoti are passed to the viewer screen
     * only when the server answers with code "200"; otherwise the server's message is shown as a
     * toast.
     */
    private void commite(int pos, String id, final String wanzhi, final String baoti) {
        // The stored token falls back to an empty string when none is saved, and goes through
        // TokenZM.getToken before it is sent.
        String token = (String) SPUtils.get(context, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("dagang_id", id);
        params.put("user_type", "1");
        params.put("token", TokenZM.getToken(token));
        String url = "https://www.app-server.example/FHADMINM/api/jj/kecheng/study.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("大纲学习", response);
                    DaGangStudy dagangstudy = JsonUtil.parseJsonToBean(response, DaGangStudy.class);
                    if (dagangstudy.getCode().equals("200")) {
                        // Opens the viewer with the file path under "wangzhi" and the display name
                        // under "baoti".
                        Intent intent = new Intent(context, JiaZaiVideoViewActiivty.class);
                        intent.putExtra("wangzhi", wanzhi);
                        intent.putExtra("baoti", baoti);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, dagangstudy.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
