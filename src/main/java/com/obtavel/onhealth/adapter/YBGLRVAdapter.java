/*
 * Renders Yibaogonglue.DataBean entries as ybgl_item rows, one row per entry, with a picture,
 * title, nickname, content, click count and creation time. Each bind overwrites every displayed
 * view: text is blanked and the Glide request is cleared when a value is empty. Because of this,
 * recycled rows carry nothing over from earlier entries. Row taps go to an optional
 * OnItemClickListener together with the holder's layout position at click time.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.Yibaogonglue;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class YBGLRVAdapter extends RecyclerView.Adapter<YBGLRVAdapter.MyViewHolder> {

    public Context context;

    public List<Yibaogonglue.DataBean> list;

    public LayoutInflater inflater;

    private View v;

    public YBGLRVAdapter(Context context, List<Yibaogonglue.DataBean> mDatas) {
        this.context = context;
        this.list = mDatas;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        v = inflater.inflate(R.layout.ybgl_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);

        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The image and each text field are written only when their value is non-empty. Otherwise
        // the view is cleared.
        if (!TextUtils.isEmpty(list.get(position).getTITLE_PAGE_PIC_PATH())) {
            // The picture is loaded without a transformation, unlike the circle-cropped avatars in
            // the comment adapters.
            Glide.with(context).load(list.get(position).getTITLE_PAGE_PIC_PATH()).into(holder.iv_pic);
        } else {
            Glide.clear(holder.iv_pic);
        }

        if (!TextUtils.isEmpty(list.get(position).getTITLE())) {
            holder.tv_baoti.setText(list.get(position).getTITLE());
        } else {
            holder.tv_baoti.setText("");
        }


        if (!TextUtils.isEmpty(list.get(position).getUSER_NICKNAME())) {
            holder.nickname.setText(list.get(position).getUSER_NICKNAME());
        } else {
            holder.nickname.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getCONTENT())) {
            holder.tv_xq.setText(list.get(position).getCONTENT());
        } else {
            holder.tv_xq.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getCONTENT())) {
            holder.tv_xq.setText(list.get(position).getCONTENT());
        }

        // Concatenating with "" turns the count into a String, so 12 shows as "12". The value
        // never reaches the setText(int) overload, which treats an int as a string resource id.
        holder.tv_ll.setText(list.get(position).getCLICK_NUM() + "");


        if (!TextUtils.isEmpty(list.get(position).getCREATE_TIME())) {
            holder.tv_time.setText(list.get(position).getCREATE_TIME());
        } else {
            holder.tv_time.setText("");
        }

        // Attached only when a listener is already set at bind time, so rows bound earlier ignore
        // taps.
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
        // No cap on the number of rows; every entry in the list is shown.
        return list.size();
    }

    /**
     * ViewHolder
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_type;
        ImageView iv_pic;
        TextView tv_baoti;
        TextView tv_xq;
        TextView tv_ll;
        TextView tv_time;

        TextView nickname;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);

            // iv_pic is looked up by the id iv_tupain, not by an id of its own name.
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_tupain);
            tv_baoti = (TextView) itemView.findViewById(R.id.tv_baoti);
            tv_xq = (TextView) itemView.findViewById(R.id.tv_xq);
            tv_xq = (TextView) itemView.findViewById(R.id.tv_xq);
            tv_ll = (TextView) itemView.findViewById(R.id.tv_ll);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
        }
    }

    /**
     * Public, so it can be assigned directly or through setOnClickListener. It is read only while
     * a row binds.
     */
    public OnItemClickListener mListener;

    // 2：定义暴露给外部的回调接口
    public interface OnItemClickListener {
        /**
         * When an item be clicked, call back this method and show item position to the view
         *
         * @param itemView item's view
         * @param position item's position
         */
        void ItemClickListener(View itemView, int position);
    }

    //3：定义暴露给外部调用接口的方法
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

}
