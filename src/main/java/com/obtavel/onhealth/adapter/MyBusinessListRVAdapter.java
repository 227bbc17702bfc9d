/*
 * Binds the user's business list, one row per patient record. Each row shows the name, amount
 * spent and current hospital, each with a fixed prefix, and a status label mapped from the integer
 * STATUS. Row clicks are forwarded through OnItemClickListener, which must be set before the rows
 * bind.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.MyBusinessBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 我的业务
 */

public class MyBusinessListRVAdapter extends RecyclerView.Adapter<MyBusinessListRVAdapter.MyViewHolder> {
    /**
     * Records read by position; getItemCount returns its size.
     */
    public ArrayList<MyBusinessBean.DataBean> list;
    public Context context;
    public LayoutInflater inflater;
    public OnItemClickListener mListener;
    private View v;

    public MyBusinessListRVAdapter(Context context, ArrayList<MyBusinessBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyBusinessListRVAdapter.MyViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.wdyw_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
         // Each field is set only when non-empty; an empty value clears the reused view's
         // earlier text.
         if(!TextUtils.isEmpty(list.get(position).getPATIENT_NAME())){
             holder.tv_name.setText("姓名："+list.get(position).getPATIENT_NAME());
         } else {
             holder.tv_name.setText("");
         }
         if(!TextUtils.isEmpty(list.get(position).getYHFJE())){
             // The amount is shown between a fixed prefix and a unit suffix, e.g. "120" becomes
             // 已花费金额：120元.
             holder.tv_mbje.setText("已花费金额："+list.get(position).getYHFJE()+"元");
         } else {
             holder.tv_mbje.setText("");
         }
         if(!TextUtils.isEmpty(list.get(position).getPATIENT_XJZYY())){
             holder.tv_jzyy.setText("现就诊医院："+list.get(position).getPATIENT_XJZYY());
         } else {
             holder.tv_jzyy.setText("");
         }
         // Six codes map to four labels: 0 and 1 share one label, 2 and 3 share another, and 4 and
         // 5 each have their own. Any other value sets no text, so the label keeps whatever the
         // recycled view last showed.
         if(list.get(position).getSTATUS()==4){
             holder.tv_state.setText("转发给患者");
         }else if(list.get(position).getSTATUS()==5){
             holder.tv_state.setText("已完成");
         }else if(list.get(position).getSTATUS()==3){
             holder.tv_state.setText("处理中");
         }else if(list.get(position).getSTATUS()==2){
             holder.tv_state.setText("处理中");
         }else if(list.get(position).getSTATUS()==1){
             holder.tv_state.setText("未处理");
         }else if(list.get(position).getSTATUS()==0){
             holder.tv_state.setText("未处理");
         }
        // The position is taken from getLayoutPosition when clicked, not from the bind-time
        // argument.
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

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    /**
     * Holds the four text views, found once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_mbje,tv_jzyy,tv_state;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_mbje = (TextView) itemView.findViewById(R.id.tv_mbje);
            tv_jzyy = (TextView) itemView.findViewById(R.id.tv_jzyy);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
        }
    }
}
