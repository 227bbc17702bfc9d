/*
 * Renders a list of service entries with their name, a per-use price and a background colour that
 * shows whether each is activated. Tapping an activated entry picks a target by its M_NAME_PINYIN
 * key: three keys open their own activities, "wyhz" opens the consultation request screen, and
 * "hzztc" opens a dialog that collects an amount and a remark. The dialog posts an order and, on a
 * "200" reply, opens the payment screen with the returned order number and money. Inactive entries
 * only show a toast. The constructor's user_id travels into every intent and into the order
 * request.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.HzztcBean;
import com.obtavel.onhealth.bean.wd.MyService;
import com.obtavel.onhealth.homegjactivity.SPZXActivity;
import com.obtavel.onhealth.homegjactivity.TWZXActivity;
import com.obtavel.onhealth.homegjactivity.YYGHActivity;
import com.obtavel.onhealth.homekbactivity.ApplyForConsultationPTActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyServiceYSAdapter extends RecyclerView.Adapter<MyServiceYSAdapter.MyViewHolder> {
    private Context context;
    private List<MyService.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private View v;
    private String user_id;
    private String zj_name;

    public OnItemClickListener mListener;

    /**
     * The list is stored as given, not copied, so binding and getItemCount read the caller's list
     * directly.
     */
    public MyServiceYSAdapter(Context context, List<MyService.DataBean> list,String user_id,String zj_name) {
        this.context = context;
        this.list = list;
        this.user_id=user_id;
        this.zj_name=zj_name;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.service_item_layout, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // An empty name still sets blank text, so a recycled row never keeps the previous item's
        // name.
        if (!TextUtils.isEmpty(list.get(position).getNAME())) {
            holder.tv_service.setText(list.get(position).getNAME());
        }else{
            holder.tv_service.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getPRICE())) {
            // A fixed unit suffix is appended, so a price of "50" displays as "50元/次"; an empty
            // price hides the view instead.
            holder.tv_price.setText(list.get(position).getPRICE()+"元/次");
            holder.tv_price.setVisibility(View.VISIBLE);
        }else{
            holder.tv_price.setVisibility(View.GONE);
        }
        // Activated entries get colorAccent and all others gray3, set on every bind so recycled
        // rows are recoloured.
        if (list.get(position).isIsKaiTong()) {
            holder.ll_service.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.ll_service.setBackgroundColor(ContextCompat.getColor(context, R.color.gray3));
        }
        holder.ll_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reads the list at the position captured when this row was bound, not
                // the holder's current position.
                if (list.get(position).isIsKaiTong()) {
                    //跳转到对应页面
                    if(list.get(position).getM_NAME_PINYIN().equals("twzx")){
                        // Each of the three direct keys sends a different type extra ("1", "2",
                        // "3") plus the module id and user id; only the "yygh" branch also sends
                        // PRICE.
                        Intent intent=new Intent(context,TWZXActivity.class);
                        intent.putExtra("type","1");
                        intent.putExtra("Model_id",list.get(position).getADDITIONALMODEL_ID());
                        intent.putExtra("user_id",user_id);
                        context.startActivity(intent);
                    }else if(list.get(position).getM_NAME_PINYIN().equals("spwz")){
                        Intent intent=new Intent(context,SPZXActivity.class);
                        intent.putExtra("type","2");
                        intent.putExtra("Model_id",list.get(position).getADDITIONALMODEL_ID());
                        intent.putExtra("user_id",user_id);
                        context.startActivity(intent);
                    }else if(list.get(position).getM_NAME_PINYIN().equals("yygh")){
                        Intent intent=new Intent(context,YYGHActivity.class);
                        intent.putExtra("type","3");
                        intent.putExtra("Model_id",list.get(position).getADDITIONALMODEL_ID());
                        intent.putExtra("user_id",user_id);
                        intent.putExtra("PRICE",list.get(position).getPRICE());
                        context.startActivity(intent);
                    }else if(!list.get(position).getNAME().equals("私人医生")){
                        //弹框
                        if(list.get(position).getM_NAME_PINYIN().equals("hzztc")){
                            showDialog(user_id);
                        }else if(list.get(position).getM_NAME_PINYIN().equals("wyhz")){
                            // flag and tag are both "1", and the constructor's user_id and zj_name
                            // go under the ZJ_Id and ZJ_NAME keys.
                            Intent intent = new Intent(context, ApplyForConsultationPTActivity.class);
                            intent.putExtra("flag", "1");
                            intent.putExtra("tag", "1");
                            intent.putExtra("ZJ_Id", user_id);
                            intent.putExtra("ZJ_NAME", zj_name);
                            context.startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(context,"该功能暂未开通",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Assigned by showDialog from the value dialog.show() returns. Both button listeners read it
     * only when tapped, which is after show has returned, so it is set by then.
     */
    private AlertDialog alertDialog;
    private void showDialog(final String user_id){
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // The layout is inflated with a null parent because the builder's setView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.hzztc_dialog_layout, null, false);
        final EditText et_jine=view.findViewById(R.id.et_jine);
        final EditText et_beizhu=view.findViewById(R.id.et_beizhu);
        final TextView btn_cancel=view.findViewById(R.id.btn_cancel);
        TextView btn_ok=view.findViewById(R.id.btn_ok);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw field texts are sent without checks, and the dialog closes as soon as
                // the request is queued, without waiting for the reply.
                getOrder(et_jine.getText().toString(),et_beizhu.getText().toString());
                alertDialog.dismiss();
            }
        });
        dialog.setView(view);
        alertDialog = dialog.show();
    }
    /**
     * The token is TokenZM's transform of the stored TOKEN preference, which defaults to an empty
     * string. DOCTOR_ID comes from the user_id field rather than from showDialog's parameter.
     */
    private void getOrder(String price, String beizhu){

        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(context,"TOKEN","")));
        params.put("MONEY",price);
        params.put("DOCTOR_ID",user_id);
        params.put("REMARKS",beizhu);
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url("https://www.service-api.example/FHADMINM/api/directTrainOrder/save.d")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context,"获取数据错误",Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                // A null response is ignored silently.
                if (response != null) {
                    HzztcBean hzztcBean=JsonUtil.parseJsonToBean(response, HzztcBean.class);
                    // Only code "200" leads to payment; any other code shows the server's message.
                    if(hzztcBean.getCode().equals("200")){
                        Intent intent=new Intent(context, PayTypeActivity.class);
                        intent.putExtra("DINGDANHAO",hzztcBean.getData().getORDER_NO());
                        // The amount goes under the key "PIRCE", and the payment screen must read
                        // this exact spelling.
                        intent.putExtra("PIRCE",hzztcBean.getData().getMONEY());
                        context.startActivity(intent);
                    }else{
                        Toast.makeText(context,hzztcBean.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three views once per holder so binding does not repeat findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_service,tv_price;
        LinearLayout ll_service;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_service = itemView.findViewById(R.id.tv_service);
            tv_price=itemView.findViewById(R.id.tv_price);
            ll_service = itemView.findViewById(R.id.ll_service);

        }
    }
    /**
     * Stores the listener in mListener.
     */
    public void setOnClickListener(OnItemClickListener listener){
        mListener=listener;
    }
    public interface OnItemClickListener{
        void ItemClickListener(View v, int position);
    }
}
