/*
 * Shows a ranked list of donors in a RecyclerView, one axgxb_item row for each AXGXBBean.DataBean.
 * Each row gets a 1-based rank from its position, a circle-cropped avatar, a name and the HELP_FEE
 * amount followed by 元. A click listener, if one is set through setOnClickListener, gets the row's
 * current layout position.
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
import com.obtavel.onhealth.bean.AXGXBBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 爱心捐赠表RecyclerView
 */

public class AXGXBRVAdapter extends RecyclerView.Adapter<AXGXBRVAdapter.MyViewHolder> {
    public Context context;  //上下文
    public LayoutInflater inflater;
    public OnItemClickListener mListener;
    /**
     * Holds only the most recently inflated row view; it is overwritten on every
     * onCreateViewHolder.
     */
    private View v;

    //解析后的实体集合
    public List<AXGXBBean.DataBean> list;

    //构造函数
    public AXGXBRVAdapter(Context context, List<AXGXBBean.DataBean> list) {
        //得到上下文、要展示的源数据
        this.context = context;
        // The list is held by reference, not copied, so the caller's later edits show once a
        // notify call is made.
        this.list = list;
        //下面这个inflater是布局加载器，可以将我们的axgxb_item这个布局文件翻译成Android认识的View对象
        inflater = LayoutInflater.from(context);

    }

    //创建ViewHolder，需要向父类传一个View对象，因此需要加载我们的item布局文件
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.axgxb_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    //绑定我们ViewHolder中的控件和数据
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The rank is simply position + 1, so the first item shows 1; it follows the list order as
        // given.
        holder.tv_pm.setText((position + 1) + "");
        if (!TextUtils.isEmpty(list.get(position).getUser_photo())){
            Glide.with(context).load(list.get(position).getUser_photo()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_tx);
        } else {
            // Clearing matters for recycled holders, since otherwise a previous row's avatar would
            // stay visible.
            Glide.clear(holder.iv_tx);
        }
        if (!TextUtils.isEmpty(list.get(position).getUser_name())){
            holder.tv_nc.setText(list.get(position).getUser_name());
        } else {
            // Explicitly blanked so a recycled row does not keep another donor's name.
            holder.tv_nc.setText("");
        }
        // HELP_FEE is concatenated as is, so its string form decides the display, for example 20
        // shows as 20元.
        holder.tv_ax.setText(list.get(position).getHELP_FEE()+"元");
        // The listener is attached only to rows bound after setOnClickListener; rows bound earlier
        // get none until they are rebound.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time rather than the bound position, so it stays
                    // correct after items move.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }

    }

    //得到总个数
    @Override
    public int getItemCount() {
        // The list must not be null, because the count is read directly from it.
        return list.size();
    }

    //建立自己的ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tx;
        TextView tv_pm, tv_nc, tv_ax;//排名、昵称、爱心

        //MyViewHolder的构造函数，其使用布局文件自动生成的类R里面的控件的Id做了初始化，否则是无法去找到item里面的控件的
        public MyViewHolder(View itemView) {
            super(itemView);
            //autolayout屏幕适配
            AutoUtils.autoSize(itemView);
            iv_tx = (ImageView) itemView.findViewById(R.id.iv_tx);
            tv_pm = (TextView) itemView.findViewById(R.id.tv_pm);
            tv_nc = (TextView) itemView.findViewById(R.id.tv_nc);
            tv_ax = (TextView) itemView.findViewById(R.id.tv_ax);
        }
    }

    //自定义监听事件
    public interface OnItemClickListener{

        void ItemClickListener(View v, int pos);

    }

    public void setOnClickListener(OnItemClickListener listener){

        // Call this before the rows bind, because onBindViewHolder checks mListener only while
        // binding.
        this.mListener = listener;

    }

}
