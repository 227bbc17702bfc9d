/*
 * Lists point packages that can be bought, each row showing a point count and its price in yuan.
 * Tapping a row's recharge text posts an order with the count, the stored user id, the price and a
 * derived token. On code "200" it opens PayTypeActivity, passing the returned order number and the
 * price. Whole-row taps go separately to an optional OnItemClickListener.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.JiFen_TYPe;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的积分-积分购
 */

public class WdjfjfkRVAdapter  extends RecyclerView.Adapter<WdjfjfkRVAdapter.MyViewHolder> {
    public Context context;
    /**
     * Backing data held by reference; commite reads it again by position when the response
     * arrives.
     */
    public List<JiFen_TYPe.DataBean> list;
    /**
     * Holds only the last inflated row view and is overwritten on each onCreateViewHolder call.
     */
    private View v;
    public LayoutInflater inflater;//布局载入
    public OnItemClickListener mListener;

    public WdjfjfkRVAdapter(Context context, List<JiFen_TYPe.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater=LayoutInflater.from(context); //布局填充器的创建  初始化布局变化器
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        v=inflater.inflate(R.layout.wdjfjfk_item, parent, false);//填充的意思 将XML 文件转化为view
        MyViewHolder myHolder=new MyViewHolder(v);

        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
            //积分值
        holder.tv_jifen.setText(list.get(position).getJ_COUNT()+"");
        //价钱
        holder.tv_jiaqian.setText("￥"+list.get(position).getJ_MONEY()+"元");
        //点击充值
        holder.tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, which is also used to read the price
                // after the response.
                commite(position);
            }
        });

        //如果监听器对象有实例，给View添加点击事件
        if(mListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row-tap position is read at click time from the holder.
                    int pos=holder.getLayoutPosition();
                    mListener.ItemClickListener(view,pos);
                }
            });
        }
    }

    /**
     * 提交积分充值订单
     */
    private  void  commite(final int position){
        // Builds the form fields, converting count and price to text with "" so they go out as
        // strings.
        Map<String, String> params=new HashMap<>();
         params.put("JO_COUNT",list.get(position).getJ_COUNT()+"");//积分值
        // The user id comes from saved preferences with "" as the default, so an absent id is sent
        // as an empty field.
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
         params.put("JO_USERID",user_id);//用户id
         params.put("JO_MONEY",list.get(position).getJ_MONEY()+"");//价钱
         // Sends the token produced by TokenZM from the saved TOKEN, not the raw stored value.
         params.put("token", TokenZM.getToken((String) SPUtils.get(context, "TOKEN", "")));
         OkHttpUtils
                .post()
                .url("https://www.app-server.example/FHADMINM/api/jifenoder/create.do")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast, and no order is opened.
                        Toast.makeText(context,"获取数据错误",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is ignored without any message.
                        if (response != null) {
                            Log.e("获取积分充值订单", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // getString throws JSONException if code or message is missing,
                                // which skips straight to the catch block.
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                // optString returns "" when ORDER_NO is absent, so a missing order
                                // number does not abort parsing.
                                String order_no = obj.optString("ORDER_NO");

                                // Only code "200" continues to payment; for example, a body with
                                // code "200" and ORDER_NO "A1" opens the payment screen with "A1".
                                if (code.equals("200")) {
                                    Intent intent = new Intent();//跳转到支付方式页面
                                    intent.setClass(context, PayTypeActivity.class);
                                    Log.e("获取积分充值订单", order_no);
                                    // Extras carry the order number under DINGDANHAO and the price
                                    // under PIRCE, with the keys spelled as they stand.
                                    intent.putExtra("DINGDANHAO", order_no);
                                    // The price is read again from the list at the captured
                                    // position when the response arrives.
                                    intent.putExtra("PIRCE", list.get(position).getJ_MONEY()+"");
                                    context.startActivity(intent);


                                } else {
                                    // For any other code, the server's message is shown.
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                // A body that is not valid JSON is only logged, and no toast is
                                // shown.
                                e.printStackTrace();
                            }
                        }
                    }
                });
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
     * Caches the count, price and recharge views for reuse across binds.
     */
    public  class MyViewHolder extends  RecyclerView.ViewHolder{
         TextView tv_jifen;
         TextView tv_jiaqian;
         TextView tv_chongzhi;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Scales the row's dimensions to the screen before its children are looked up.
            AutoUtils.autoSize(itemView);
            tv_jifen = (TextView) itemView.findViewById(R.id.tv_jifen);
            tv_jiaqian = (TextView) itemView.findViewById(R.id.tv_jiaqian);
            tv_chongzhi = (TextView) itemView.findViewById(R.id.tv_chongzhi);

        }
    }
}
