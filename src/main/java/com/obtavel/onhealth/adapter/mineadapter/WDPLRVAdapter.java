/*
 * Shows the user's comments as RecyclerView rows. Each row has the commenter's avatar cropped to a
 * circle, the comment time, the nickname, the comment text and the related post's title. Each text
 * or image is written only when the bean's value is non-empty. Taps on the whole row go to an
 * optional OnItemClickListener, while the details area has its own listener that does nothing.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.MyPinLun;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 我的评论
 */

public class WDPLRVAdapter extends RecyclerView.Adapter<WDPLRVAdapter.MyViewHolder> {
    public Context context;
    /**
     * Backing data held by reference; the row count follows its live size.
     */
    public List<MyPinLun.DataBean> list;
    /**
     * Holds only the last inflated row view and is overwritten on each onCreateViewHolder call.
     */
    private View v;
    public LayoutInflater inflater;//布局载入
    public OnItemClickListener mListener;

    public WDPLRVAdapter(Context context, List<MyPinLun.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater=LayoutInflater.from(context); //布局填充器的创建  初始化布局变化器
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the XML layout params are applied and the RecyclerView adds the
        // view itself.
        v=inflater.inflate(R.layout.wdpl_item, parent, false);//填充的意思 将XML 文件转化为view
        MyViewHolder myHolder=new MyViewHolder(v);

        return myHolder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The avatar is cropped to a circle and fades in over 1000 ms; with no photo URL, the
        // image view is left as it is.
        if (!TextUtils.isEmpty(list.get(position).getREMARK_USER_PHOTO())){//头像
            Glide.with(context)
                    .load(list.get(position).getREMARK_USER_PHOTO())
                    .bitmapTransform(new CropCircleTransformation(context))
                    .crossFade(1000)
                    .into(holder.iv_touxing);
        }

        // Time, nickname, content and title are each set only when present.
        if (!TextUtils.isEmpty(list.get(position).getP_CREATE_TIME())){//时间
            holder.tv_time.setText(list.get(position).getP_CREATE_TIME());
        }
        if (!TextUtils.isEmpty(list.get(position).getUSER_NICKNAME())){//名字
            holder.tv_name.setText(list.get(position).getUSER_NICKNAME());
        }
        if (!TextUtils.isEmpty(list.get(position).getP_CONTENT())){//内容
            holder.tv_content.setText(list.get(position).getP_CONTENT());
        }

        if (!TextUtils.isEmpty(list.get(position).getTITLE())){//标题
            holder.tv_wdtz.setText(list.get(position).getTITLE());
        }

        // Giving this area a click listener makes it clickable, so taps on it are consumed here
        // and do not reach the row's itemView listener.
        holder.ll_tzdetails.setOnClickListener(new View.OnClickListener() {//内容点击，暂无操作
            @Override
            public void onClick(View v) {
            }
        });

        //如果监听器对象有实例，给View添加点击事件
        if(mListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current layout position is read at click time instead of the bind-time
                    // position.
                    int pos=holder.getLayoutPosition();
                    mListener.ItemClickListener(view,pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the live list size.
        return list.size();
    }

    //声明定义监听器接口
    public interface OnItemClickListener{
        void ItemClickListener(View view, int position);
    }
    //设置条目点击事件的监听方法
    public void setOnClickListener(OnItemClickListener listener){
        this.mListener=listener;
    }


    /**
     * Caches the row's child views so binding does not search the view tree again.
     */
    public  class MyViewHolder extends  RecyclerView.ViewHolder{
        ImageView iv_touxing;
        TextView tv_name;
        TextView tv_time;
        TextView tv_huifu;
        TextView tv_content;
        TextView tv_wdtz;
        LinearLayout ll_tzdetails;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Scales the row's dimensions to the screen before its children are looked up.
            AutoUtils.autoSize(itemView);
            iv_touxing = (ImageView) itemView.findViewById(R.id.iv_touxing);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_huifu = (TextView) itemView.findViewById(R.id.tv_huifu);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_wdtz = (TextView) itemView.findViewById(R.id.tv_wdtz);
            ll_tzdetails = (LinearLayout) itemView.findViewById(R.id.ll_tzdetails);
        }
    }
}
