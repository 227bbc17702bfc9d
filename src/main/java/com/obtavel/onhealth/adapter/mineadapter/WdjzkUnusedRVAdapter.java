/*
 * Turns a list of card records into rows of the wdjzk_item layout. Each row shows a title chosen
 * from the purchase pattern, an expiry line, the card number, the amount, and a background picked
 * from the card's status and the whole-number part of its amount. Clicks are passed to the
 * OnItemClickListener with the row's current layout position. The listener is attached while a row
 * is bound, so rows bound before setOnClickListener is called get no click handler until they are
 * bound again.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.JiuZhenKa;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 我的就诊卡适配器
 */
public class WdjzkUnusedRVAdapter extends RecyclerView.Adapter<WdjzkUnusedRVAdapter.MyViewHolder> {
    public LayoutInflater inflater;
    public Context context;
    public List<JiuZhenKa.DataBean> list;
    /**
     * Holds the whole-number part of the amount for the row being bound; each bind overwrites it,
     * so it carries nothing from one row to the next.
     */
    private String money;
    private View v;

    public WdjzkUnusedRVAdapter(Context context, List<JiuZhenKa.DataBean> list) {
        super();
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public WdjzkUnusedRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.wdjzk_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The title is only written when the pattern is non-empty; "2" selects the dedicated-card
        // title and any other non-empty value selects 会诊卡. With an empty pattern, a recycled
        // holder keeps the title it showed before.
        if (!TextUtils.isEmpty(list.get(position).getBUYINGPATTERNS())) {
            if(list.get(position).getBUYINGPATTERNS().equals("2")){
                holder.jzk_title.setText("安禾医护筹专用卡");
            }else{
                holder.jzk_title.setText("会诊卡");
            }

        }
        if (!TextUtils.isEmpty(list.get(position).getKA_ISTIME())) {
            holder.tv_jzk_time.setText("有效期至" + list.get(position).getKA_ISTIME());
        } else {
            holder.tv_jzk_time.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getKA_NO())) {

            holder.tv_jzk_number.setText(list.get(position).getKA_NO());

        } else {
            holder.tv_jzk_number.setText("");
        }

        holder.tv_jzk_price.setText(list.get(position).getKA_MONEY());
        //截取价格类型
        boolean isNumeric = PhoneNumber.isNumeric(list.get(position).getKA_MONEY());
        // A value that PhoneNumber.isNumeric accepts is used whole. Otherwise it is cut before its
        // first dot, so a value such as "1500.00" becomes "1500".
        if (isNumeric == true) {
            money = list.get(position).getKA_MONEY();
        } else {
            money = list.get(position).getKA_MONEY().substring(0, list.get(position).getKA_MONEY().indexOf("."));
        }
        // With status 1, the amount picks the tier: 1500 and above gives wdjzk1, 800 to 1499 gives
        // wdjzk2, and anything lower gives wdjzk3. For example, 900 gives wdjzk2. Any other status
        // uses wdjzk4 whatever the amount.
        if (list.get(position).getKA_STATUS() == 1) {
            Log.e("dkjad", money);
            if (Integer.valueOf(money) >= 1500) {
                holder.ll_bj.setBackgroundResource(R.mipmap.wdjzk1);
            } else if (800 <= Integer.valueOf(money) && Integer.valueOf(money) < 1500) {
                holder.ll_bj.setBackgroundResource(R.mipmap.wdjzk2);
            } else {
                holder.ll_bj.setBackgroundResource(R.mipmap.wdjzk3);
            }
        } else {
            holder.ll_bj.setBackgroundResource(R.mipmap.wdjzk4);
        }


        if (mListener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read when the click happens rather than captured at bind
                    // time, so it matches the row's place in the current layout.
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

    //定义一个内部类
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView jzk_title;//标题
        TextView tv_jzk_price;  //卡金额
        TextView tv_jzk_time;   //有效期
        TextView tv_jzk_number; //卡号
        LinearLayout ll_bj;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);

            ll_bj = itemView.findViewById(R.id.ll_bj);
            tv_jzk_price = itemView.findViewById(R.id.tv_jzk_price);
            tv_jzk_time = itemView.findViewById(R.id.tv_jzk_time);
            tv_jzk_number = itemView.findViewById(R.id.tv_jzk_number);
            jzk_title = itemView.findViewById(R.id.jzk_title);


        }
    }

    //声明接口
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and its layout position at click time.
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
