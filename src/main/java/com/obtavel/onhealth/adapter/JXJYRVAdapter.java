/*
 * Shows PutongBean entries from a JiXuJiaoYu response in a RecyclerView using the jxjy_item
 * layout. Each row has a cover image, the KECHENG_NAME, the JIANJIE text and two counts. Values
 * are bound without emptiness checks, so whatever the getters return goes straight to Glide and
 * the text views. The list reference from the constructor supplies the row count. Row clicks reach
 * the listener set through setOnClickListener, together with the row's layout position.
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
import com.obtavel.onhealth.bean.gj.JiXuJiaoYu;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class JXJYRVAdapter extends RecyclerView.Adapter<JXJYRVAdapter.MyViewHolder> {

    public Context context;
    public List<JiXuJiaoYu.DataBean.PutongBean> list;
    public LayoutInflater inflater;
    private View v;
    public JXJYRVAdapter.OnItemClickListener mListener;

    public JXJYRVAdapter(Context context, List<JiXuJiaoYu.DataBean.PutongBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public JXJYRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.jxjy_item, parent, false);
        JXJYRVAdapter.MyViewHolder myHolder = new JXJYRVAdapter.MyViewHolder(v);
        return myHolder;
    }


    // item中的控件赋值
    @Override
    public void onBindViewHolder(final JXJYRVAdapter.MyViewHolder holder, final int position) {
        // COVER_PHOTO goes to Glide unchanged, with no separate branch for a missing image.
        Glide.with(context).load(list.get(position).getCOVER_PHOTO()).into(holder.iv_pic);
        holder.tv_biaoti.setText(list.get(position).getKECHENG_NAME());
        holder.tv_message.setText(list.get(position).getJIANJIE());
        // Counts are turned into text by string concatenation with a unit suffix: a XUEFEN_COUNT
        // of 3 shows "3学分" and a STUDY_USER_COUNT of 120 shows "120人学习".
        holder.tv_xuefen.setText(list.get(position).getXUEFEN_COUNT()+"学分");
        holder.tv_ren.setText(list.get(position).getSTUDY_USER_COUNT()+"人学习");

        // Rows bound before a listener is set get no click handler until they are bound again. The
        // position is read from the layout at click time.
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
        return list.size();
    }

    // 自定义监听事件
    public void setOnClickListener(JXJYRVAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        public void ItemClickListener(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_biaoti,tv_message,tv_xuefen,tv_ren;


        public MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils scales the row first. The picture view is found under the id iv_tupain.
            AutoUtils.autoSize(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_tupain);
            tv_biaoti = (TextView) itemView.findViewById(R.id.tv_biaoti);
            tv_message = (TextView) itemView.findViewById(R.id.tv_message);
            tv_xuefen = (TextView) itemView.findViewById(R.id.tv_xuefen);
            tv_ren = (TextView) itemView.findViewById(R.id.tv_ren);


        }
    }

}
