/*
 * Shows the details of one goods order. setupViewLayout takes the order id from the intent, and
 * setView wires the header's back button and title and finds the detail views. setData then calls
 * commite, which posts the saved token and the order id to the order-detail endpoint. When the
 * reply carries code "200", every non-empty field of the parsed MyOrderDetails fills its view, and
 * the goods photo is loaded with Glide; other codes toast the server's message. The response
 * callback writes into the view fields, so setView must have assigned them before commite runs.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.MyOrderDetails;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 商品订单详情
 */
public class MDddOrderDetailsActivity  extends BasemeActivity {
    /**
     * Order id from the launching intent's "id" extra, sent as "orderId"; it is null when the
     * extra is missing.
     */
    private String  id;
    private TextView tv_dingdan_state;
    private TextView tv_shangpin_name;
    private TextView tv_shangpin_time;
    private TextView tv_shangpin_jifen;
    private TextView tv_dingdan_number;
    private TextView tv_sjr;
    private TextView tv_sh_address;
    private TextView tv_link_number;
    private ImageView imageView5;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wdddorderdetails);

        // Read here, before setData, so that commite has the id to send.
        id = getIntent().getStringExtra("id");

    }

    @Override
    protected void setView() {
        // The shared title bar; the back button and title are looked up inside it rather than from
        // the activity root.
        View head = fvbi(R.id.head);
        View rl_back = head.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen without setting any result.
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("订单详情");

       tv_dingdan_state = (TextView) fvbi(R.id.tv_dingdan_state);
       tv_shangpin_name = (TextView) fvbi(R.id.tv_shangpin_name);
       tv_shangpin_time = (TextView) fvbi(R.id.tv_shangpin_time);
       tv_shangpin_jifen = (TextView) fvbi(R.id.tv_shangpin_jifen);
       tv_dingdan_number = (TextView) fvbi(R.id.tv_dingdan_number);
       tv_sjr = (TextView) fvbi(R.id.tv_sjr);
       tv_sh_address = (TextView) fvbi(R.id.tv_sh_address);
       tv_link_number = (TextView) fvbi(R.id.tv_link_number);
       imageView5 = (ImageView) fvbi(R.id.imageView5);
    }

    @Override
    protected void setData() {
        // Loading starts here and relies on setView having already assigned every view the
        // callback writes to.
        commite();
    }

    /**
     * No shared click handling; the back button has its own listener.
     */
    @Override
    public void onClick(View v) {

    }

    private void commite() {
        Map<String, String> params = new HashMap<>();
        // The token saved under "TOKEN" in preferences, or "" if none was saved; it passes through
        // TokenZM.getToken before it is sent.
        String token1 = (String) SPUtils.get(this, "TOKEN", "");
        //我的订单商品详情
        params.put("token", TokenZM.getToken(token1));
        params.put("orderId", id);
        // Form POST carrying exactly two fields, token and orderId.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.api-server.example/FHADMINM/api/dindan/selectOrderDetail.do");
        postFormBuilder.params(params).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport or HTTP failure only a toast appears, and the views keep
                        // their layout defaults.
                        Toast.makeText(MDddOrderDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response!=null){
                            Log.e("获取订单详情",response);
                            // The reply is parsed into MyOrderDetails; success is the string code
                            // "200", not a number.
                            MyOrderDetails myOrderDetails = JsonUtil.parseJsonToBean(response, MyOrderDetails.class);
                            if (myOrderDetails.getCode().equals("200")){

                                // Each field is guarded by isEmpty, so a null or blank value
                                // leaves the view's layout text in place instead of clearing it.
                                if (!TextUtils.isEmpty(myOrderDetails.getData().getDINDAN_ADDRESS())){

                                    tv_sh_address.setText(myOrderDetails.getData().getDINDAN_ADDRESS());
                                }
                                if (!TextUtils.isEmpty(myOrderDetails.getData().getDINDAN_ADDRESSEE())){
                                    tv_sjr.setText(myOrderDetails.getData().getDINDAN_ADDRESSEE());
                                }

                                if (!TextUtils.isEmpty(myOrderDetails.getData().getDINDAN_PHONE())){
                                    tv_link_number.setText(myOrderDetails.getData().getDINDAN_PHONE());
                                }

                                if (!TextUtils.isEmpty(myOrderDetails.getData().getDINDAN_NUMBER())){
                                    tv_dingdan_number.setText(myOrderDetails.getData().getDINDAN_NUMBER());
                                }

                                // Goods fields come from the nested object returned by getGoods(),
                                // which sits inside getData().
                                if (!TextUtils.isEmpty(myOrderDetails.getData().getGoods().getSHANGPIN_BIAOTI())){
                                    tv_shangpin_name.setText(myOrderDetails.getData().getGoods().getSHANGPIN_BIAOTI());
                                }

                                if (!TextUtils.isEmpty(myOrderDetails.getData().getGoods().getSHANGPIN_TIME())){
                                    tv_shangpin_time.setText(myOrderDetails.getData().getGoods().getSHANGPIN_TIME());
                                }

                                if (!TextUtils.isEmpty(myOrderDetails.getData().getGoods().getSHANGPIN_PHOTO())){
                                    // Glide is given the application context and loads the photo
                                    // URL into imageView5 only when that URL is non-empty.
                                    Glide.with(getApplicationContext()).load(myOrderDetails.getData().getGoods().getSHANGPIN_PHOTO()).into(imageView5);
                                }
                                if (!TextUtils.isEmpty(myOrderDetails.getData().getGoods().getSHANGPIN_JIFEN())){
                                    // A suffix is appended, so a value of "120" is shown as "120
                                    // 积分".
                                    tv_shangpin_jifen.setText(myOrderDetails.getData().getGoods().getSHANGPIN_JIFEN()+" 积分");
                                }
                            }else{
                                // Any code other than "200" shows the server's message field and
                                // leaves the views unchanged.
                                Toast.makeText(MDddOrderDetailsActivity.this,myOrderDetails.getMessage(),Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                });
    }
}
