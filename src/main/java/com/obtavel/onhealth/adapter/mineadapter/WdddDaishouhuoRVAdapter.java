/*
 * Shows the user's orders as RecyclerView rows. Each row has the product title, its price in
 * points, the order time, the product photo and a status label. The label is derived from the
 * string code DINDAN_STATE. Row taps go to an optional OnItemClickListener, which receives the
 * row's current layout position.
 */
package com.obtavel.onhealth.adapter.mineadapter;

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
import com.obtavel.onhealth.bean.wd.MyOrder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 我的订单-待收货
 */

public class WdddDaishouhuoRVAdapter  extends RecyclerView.Adapter<WdddDaishouhuoRVAdapter.MyViewHolder> {
    public Context context;
    /**
     * Backing data held by reference; getItemCount reads its live size.
     */
    public List<MyOrder.DataBean> list;
    /**
     * Holds only the last inflated row view and is overwritten on each onCreateViewHolder call.
     */
    private View v;
    public LayoutInflater inflater;//布局载入
    public OnItemClickListener mListener;

    public WdddDaishouhuoRVAdapter(Context context, List<MyOrder.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater=LayoutInflater.from(context); //布局填充器的创建  初始化布局变化器
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        v=inflater.inflate(R.layout.wddddsh_item, parent, false);//填充的意思 将XML 文件转化为view
        MyViewHolder myHolder=new MyViewHolder(v);

        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(list.get(position).getSHANGPIN_BIAOTI())){//商品名字
            holder.tv_order_name.setText(list.get(position).getSHANGPIN_BIAOTI());
        }

        // The points value gets a suffix appended; for example, "100" is shown as "100 积分".
        if (!TextUtils.isEmpty(list.get(position).getSHANGPIN_JIFEN())){//商品价格
            holder.tv_order_price .setText(list.get(position).getSHANGPIN_JIFEN()+" 积分");
        }

        if (!TextUtils.isEmpty(list.get(position).getDINDAN_TIME())){//下单时间
            holder. tv_order_time .setText(list.get(position).getDINDAN_TIME());
        }
        // Both branches are needed for recycled rows: without the clear, a row with no photo would
        // show the previous row's image or its late-finishing load.
        if (!TextUtils.isEmpty(list.get(position).getSHANGPIN_PHOTO())){ //商品图片
            Glide.with(context)
                    .load(list.get(position).getSHANGPIN_PHOTO())
                    .into(holder.imageView5);
        }else {
            Glide.clear(holder.imageView5);
            holder.imageView5.setImageDrawable(null);
        }
        // The label is blanked first, so an empty state or a code outside 1–4 leaves it empty
        // instead of keeping a recycled row's text.
        holder. tv_dsh .setText("");
        // The codes are compared as strings; for example, "3" gives 待收货, while "5" matches no
        // branch and leaves the label blank.
        if (!TextUtils.isEmpty(list.get(position).getDINDAN_STATE())){//订单状态 1 待支付 2 已支付 3 待收货 4 已完成
            if (list.get(position).getDINDAN_STATE().equals("3")){
                holder. tv_dsh .setText("待收货");
            }else if (list.get(position).getDINDAN_STATE().equals("1")){//1 待支付
                holder. tv_dsh .setText("待支付");
            }else if (list.get(position).getDINDAN_STATE().equals("2")){
                holder. tv_dsh .setText("已支付");//2 已支付
            }else if (list.get(position).getDINDAN_STATE().equals("4")){//已完成
                holder. tv_dsh .setText("已完成");
            }
        }
        //如果监听器对象有实例，给View添加点击事件
        if(mListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the holder at click time, not captured at bind
                    // time.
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
     * Caches the row's five child views for reuse across binds.
     */
    public  class MyViewHolder extends  RecyclerView.ViewHolder{
        TextView tv_dsh;
        TextView  tv_order_price ;
        TextView  tv_order_time ;
        TextView  tv_order_name ;
        ImageView imageView5;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Scales the row's dimensions to the screen before its children are looked up.
            AutoUtils.autoSize(itemView);
            tv_dsh = (TextView) itemView.findViewById(R.id.tv_dsh);
             tv_order_price = (TextView) itemView.findViewById(R.id.tv_order_price);
             tv_order_time = (TextView) itemView.findViewById(R.id.tv_order_time);
             tv_order_name = (TextView) itemView.findViewById(R.id.tv_order_name);
            imageView5 = (ImageView) itemView.findViewById(R.id.imageView5);
        }
    }
}
