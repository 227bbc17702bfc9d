/*
 * Shows the replies under a comment, each row holding the replier's nickname followed by a
 * full-width colon and then the reply text. The three-argument constructor delegates to the
 * two-argument one, so both leave the adapter in the same state.
 */
package com.obtavel.onhealth.thecommunitymalladapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.DoctorPingLun;

import java.util.List;

/**
 * 评论下的回复列表：每条回复显示回复人的昵称和回复内容
 */
public class HuiFuAdapter extends RecyclerView.Adapter<HuiFuAdapter.MyViewHolder> {
    private List<DoctorPingLun.DataBean.ReplayListBean> list;
    private Context context;

    public HuiFuAdapter(List<DoctorPingLun.DataBean.ReplayListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * tag是评论所属的类型，回复列表只做显示，不用它
     */
    public HuiFuAdapter(List<DoctorPingLun.DataBean.ReplayListBean> list, Context context, String tag) {
        this(list, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row gets the parent's layout
        // params while RecyclerView adds it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.huifu_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // String concatenation turns a null nickname into the text "null" before the colon.
        holder.tv_name.setText(list.get(position).getUSER_NICKNAME() + "：");
        holder.tv_content.setText(list.get(position).getP_CONTENT());
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters here, this one calls size() directly, so the list must be
        // non-null.
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
