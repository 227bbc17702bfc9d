/*
 * Shows consultation records as rows of a RecyclerView, with the patient's name, sex and age, the
 * disease, the creation date and the details. For each row, the signed-in user id read through
 * SPUtils is matched against the record's doctor and requester ids to pick a role. The record's
 * STATUS string, "1" to "4", then decides which of the two action labels appear and what a click
 * on them does. Clicks open the report writing, report viewing or appraisal screens; for a
 * requester at status "1", getOrder posts the consultation id and opens the payment screen with
 * the order it gets back. When flag is "0", at most three rows are shown.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.ZXList;
import com.obtavel.onhealth.bean.wd.ZXOrder;
import com.obtavel.onhealth.mineactivity.AppraiseActivity;
import com.obtavel.onhealth.mineactivity.ConsultationReportActivity;
import com.obtavel.onhealth.mineactivity.WriteReportActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 问诊记录问诊列表
 */

public class ZXListAdapter extends RecyclerView.Adapter<ZXListAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, read the stored user id, start activities and show toasts.
     */
    private Context context;
    /**
     * The constructor stores the caller's list reference, so every bind and click reads that same
     * list.
     */
    private List<ZXList.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Holds the row view inflated most recently; each onCreateViewHolder call overwrites it.
     */
    private View  v;
    /**
     * Reloaded from SPUtils on every bind, and read later by the click handlers when they compare
     * roles.
     */
    private String user_id;
    /**
     * "0" caps getItemCount at three rows; any other value shows the whole list.
     */
    private String flag;
    private boolean aBoolean;
    private boolean isEnble;
    /**
     * Passed unchanged to AppraiseActivity as the "type" extra.
     */
    private String type;
    public ZXListAdapter(Context context, List<ZXList.DataBean> list, String flag,String type) {
        this.context = context;
        this.list = list;
        this.flag = flag;
        this.type = type;

        inflater = LayoutInflater.from(context);
    }

    /**
     * Set through setOnClickListener and used for clicks on the whole row.
     */
    public OnItemClickListener mListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        v = inflater.inflate(R.layout.huizhengshz_item, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are recycled, so labels and texts from a previously bound record are cleared
        // before the new record's values are written.
        holder.tv_xzyy.setVisibility(View.GONE);
        holder.tv_ddsh.setVisibility(View.GONE);
        holder.tv_name.setText("");
        holder.tv_sex.setText("");
        holder.tv_bdmc.setText("");
        holder.tv_time.setText("");
        holder.tv_zzms.setText("");
        // Each field is written only when non-empty, so a missing value leaves the cleared empty
        // text in place.
        if (!TextUtils.isEmpty(list.get(position).getPATIENT().getHUANZHE_NAME())){
            holder.tv_name.setText(list.get(position).getPATIENT().getHUANZHE_NAME());
        }
        if (!TextUtils.isEmpty(list.get(position).getPATIENT().getHUANZHE_SEX())){
            holder.tv_sex.setText(list.get(position).getPATIENT().getHUANZHE_SEX());
        }
        // The age is turned into a string with + "", so for an age of 35 the text is "35".
        if (!TextUtils.isEmpty(list.get(position).getPATIENT().getAge()+"")){
            holder.tv_age.setText(list.get(position).getPATIENT().getAge()+"");
        }
        if (!TextUtils.isEmpty(list.get(position).getDISEASENAME())){
            holder.tv_bdmc.setText(list.get(position).getDISEASENAME());
        }
        if (!TextUtils.isEmpty(list.get(position).getCREATE_DATE())){
            holder.tv_time.setText(list.get(position).getCREATE_DATE());
        }
        if (!TextUtils.isEmpty(list.get(position).getDETAILS())){
            holder.tv_zzms.setText(list.get(position).getDETAILS());
        }


        //是不是医生
        user_id = (String) SPUtils.get(context, "USER_ID", "");
        // Doctor role: the user is this record's doctor but not its requester. For example, user
        // "u1" with DOCTOR_ID "u1" and USER_ID "u2" takes this branch; if both ids are "u1", the
        // requester branch runs instead.
        if (user_id.equals(list.get(position).getDOCTOR_ID())&&!user_id.equals(list.get(position).getUSER_ID())) {
            //未支付
            if (list.get(position).getSTATUS().equals("1")){
                holder.tv_ddsh.setVisibility(View.VISIBLE);
                holder.tv_ddsh.setText("未支付");
            }else if (list.get(position).getSTATUS().equals("2")){

                holder.tv_xzyy.setVisibility(View.VISIBLE);
                holder.tv_xzyy.setText("填写报告");

            }else if (list.get(position).getSTATUS().equals("3")){

                holder.tv_xzyy.setVisibility(View.VISIBLE);
                holder.tv_xzyy.setText("查看报告");

            }else if (list.get(position).getSTATUS().equals("4")){

                holder.tv_xzyy.setVisibility(View.VISIBLE);
                holder.tv_xzyy.setText("查看报告");

                holder.tv_ddsh.setVisibility(View.VISIBLE);
                holder.tv_ddsh.setText("已评价");
            }

        }else if (user_id.equals(list.get(position).getUSER_ID())){

            //去支付 已支付
            if (list.get(position).getSTATUS().equals("1")){
                holder.tv_ddsh.setVisibility(View.VISIBLE);
                holder.tv_ddsh.setText("去支付");
            }else if (list.get(position).getSTATUS().equals("2")){
                holder.tv_ddsh.setVisibility(View.VISIBLE);
                holder.tv_ddsh.setText("已支付");
                //去评价已评价
            }else if (list.get(position).getSTATUS().equals("3")){

                holder.tv_xzyy.setVisibility(View.VISIBLE);
                holder.tv_xzyy.setText("查看报告");

                holder.tv_ddsh.setVisibility(View.VISIBLE);
                holder.tv_ddsh.setText("去评价");

            }else if (list.get(position).getSTATUS().equals("4")){
                holder.tv_xzyy.setVisibility(View.VISIBLE);
                holder.tv_xzyy.setText("查看报告");

                holder.tv_ddsh.setVisibility(View.VISIBLE);
                holder.tv_ddsh.setText("已评价");
            }




        }

        //ddsh
        holder.tv_ddsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A doctor row's ddsh label has no click action; only requester rows with status
                // "1" or "3" respond.
                if (user_id.equals(list.get(position).getDOCTOR_ID()) && !user_id.equals(list.get(position).getUSER_ID())) {

                } else if (user_id.equals(list.get(position).getUSER_ID())) {

                    //去支付
                    if (list.get(position).getSTATUS().equals("1")){
                        // Payment needs an order number from the server, so the payment screen is
                        // opened from getOrder's response rather than here.
                        getOrder(list.get(position).getCONSULTATION_ID());

                    }else if (list.get(position).getSTATUS().equals("3")){

                        Intent intent = new Intent(context, AppraiseActivity.class);
                        intent.putExtra("doctor_id",list.get(position).getDOCTOR_ID());
                        intent.putExtra("type",type);
                        // The consultation id travels under the HUIZHEN_ID key.
                        intent.putExtra("HUIZHEN_ID",list.get(position).getCONSULTATION_ID());
                        context.startActivity(intent);
                    }
                }
            }
        });
        //xzyy
        holder.tv_xzyy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a doctor, status "2" opens report writing and statuses "3" and "4" open the
                // report view.
                if (user_id.equals(list.get(position).getDOCTOR_ID()) && !user_id.equals(list.get(position).getUSER_ID())) {
                    //去填写
                    if (list.get(position).getSTATUS().equals("2")){
                         //填写报告
                        Intent intent = new Intent(context, WriteReportActivity.class);
                        intent.putExtra("CONID",list.get(position).getCONSULTATION_ID());
                        // Report writing is always opened with type "0" from this list.
                        intent.putExtra("type","0");
                        context.startActivity(intent);

                        //查看报告
                    }else if(list.get(position).getSTATUS().equals("3")||list.get(position).getSTATUS().equals("4")){
                         //查看报告
                        Intent intent = new Intent(context, ConsultationReportActivity.class);
                        intent.putExtra("CONID",list.get(position).getCONSULTATION_ID());
                        // Both roles open the report view with FAGER "0".
                        intent.putExtra("FAGER", "0");

                        context.startActivity(intent);
                    }

                } else if (user_id.equals(list.get(position).getUSER_ID())) {
                    if (list.get(position).getSTATUS().equals("3")||list.get(position).getSTATUS().equals("4")){
                        //查看报告
                        Intent intent = new Intent(context, ConsultationReportActivity.class);
                        intent.putExtra("CONID",list.get(position).getCONSULTATION_ID());
                        intent.putExtra("FAGER", "0");
                        context.startActivity(intent);
                    }

                }
            }
        });


        // The row click is attached only if a listener was set before this bind; rows bound
        // earlier get no row click.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read when the click happens, whereas the label
                    // handlers use the position captured at bind time.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }
    }

    //获取订单
    private void getOrder(String consultation_id) {
        Map<String, String> params = new HashMap<>();
        params.put("CONSULTATION_ID", consultation_id);

        // Posts CONSULTATION_ID as a form parameter; the result arrives through StringCallback.
        OkHttpUtils.post().url("https://www.api-host.example/FHADMINM/api/consultaion/getOrder").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast; no screen is opened.
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null response is ignored without any message.
                if (response != null) {
                   Log.e("获取咨询订单",response);
                    ZXOrder zxOrder = JsonUtil.parseJsonToBean(response, ZXOrder.class);
                    // A code of "200" means success; any other code shows the server's message
                    // instead.
                    if (zxOrder.getCode().equals("200")){
                        Intent intent = new Intent(context, PayTypeActivity.class);
                        intent.putExtra("DINGDANHAO",zxOrder.getData().getOrder_no());
                        // The amount is concatenated with "" so it is passed as a string extra
                        // named PIRCE.
                        intent.putExtra("PIRCE",zxOrder.getData().getSum_money()+"");
                        context.startActivity(intent);

                    }else{
                        Toast.makeText(context, zxOrder.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // With 5 records and flag "0" this returns 3; with flag "1" it returns 5; with 2 records
        // and flag "0" it returns 2.
        if (list.size() > 3 && flag.equals("0")) {
            return 3;
        } else {
            return list.size();
        }
    }

    /**
     * Looks up the row's eight TextViews once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_sex;
        TextView tv_age;
        TextView tv_ddsh;
        TextView tv_bdmc;
        TextView tv_zzms;
        TextView tv_time;
        TextView tv_xzyy;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_age = (TextView) itemView.findViewById(R.id.tv_age);
            tv_ddsh = (TextView) itemView.findViewById(R.id.tv_ddsh);
            tv_bdmc = (TextView) itemView.findViewById(R.id.tv_bdmc);
            tv_zzms = (TextView) itemView.findViewById(R.id.tv_zzms);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_xzyy = (TextView) itemView.findViewById(R.id.tv_xzyy);
        }
    }

    /**
     * Replaces any earlier listener; call this before rows are bound so that they get the row
     * click.
     */
    public void setOnClickListener(OnItemClickListener listener){
        mListener = listener;
    }
    //接口回调
    public interface OnItemClickListener{
        /**
         * position is the holder's layout position at click time.
         */
        void ItemClickListener(View view, int position);
    }
}
