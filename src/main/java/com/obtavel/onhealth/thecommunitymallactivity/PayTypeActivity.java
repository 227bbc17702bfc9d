/*
 * Shows an order's number and price. On the pay button it asks the server for a payment charge for
 * the chosen channel and hands that charge to the Pingpp SDK. The SDK's outcome comes back in
 * onActivityResult: success opens PayResultActivity and closes this screen, and anything else
 * shows a toast. The order number and price come from intent extras read in setupViewLayout,
 * before setView and setData use them.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.HttpUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.pingplusplus.android.Pingpp;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择支付方式页面：收到订单号 DINGDANHAO 和金额 PIRCE，向后台取支付凭据后交给支付 SDK
 */
public class PayTypeActivity extends BasemeActivity {

    private String dingdanhao;
    private String price;
    private String mytoken;
    private TextView tv_pirce;
    private TextView tv_dingdanhao;
    private RadioGroup rg_pay;
    private Button bt_pay;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_type);
        // Extras are read before the views exist. A missing extra stays null, and setData then
        // leaves that label as the layout set it.
        dingdanhao = getIntent().getStringExtra("DINGDANHAO");
        price = getIntent().getStringExtra("PIRCE");
        // Stores the raw token; getCharge passes it through TokenZM before sending. An absent
        // TOKEN reads as the empty default.
        mytoken = (String) SPUtils.get(this, "TOKEN", "");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("选择支付方式");
        tv_pirce = fvbi(R.id.tv_pirce);
        tv_dingdanhao = fvbi(R.id.tv_dingdanhao);
        rg_pay = fvbi(R.id.rg_pay);
        bt_pay = fvbi(R.id.bt_pay);
        // The activity itself is the listener, so onClick below routes the button by view id.
        bt_pay.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        if (!TextUtils.isEmpty(price)) {
            // Prefixes the currency sign to the price string as received, so "25.00" shows as
            // ¥25.00.
            tv_pirce.setText("¥" + price);
        }
        if (!TextUtils.isEmpty(dingdanhao)) {
            tv_dingdanhao.setText(dingdanhao);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_pay://确认支付
                getCharge();
                break;
        }
    }

    /**
     * 向后台取该订单的支付凭据
     */
    private void getCharge() {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(mytoken));
        params.put("ORDER_NO", dingdanhao);
        // Any checked button other than rb_zfb, including none checked (id -1), sends "wx".
        params.put("channel", rg_pay.getCheckedRadioButtonId() == R.id.rb_zfb ? "alipay" : "wx");
        OkHttpUtils.post()
                .url(HttpUtils.pay)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(PayTypeActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null response does nothing. A code other than "200" shows the server's
                        // message, and JSON that fails to parse is only printed.
                        if (response != null) {
                            Log.e("获取支付凭据", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                if (obj.getString("code").equals("200")) {
                                    // The data field is passed as the charge string. The SDK then
                                    // reports back through onActivityResult under its own request
                                    // code.
                                    Pingpp.createPayment(PayTypeActivity.this, obj.getString("data"));
                                } else {
                                    Toast.makeText(PayTypeActivity.this, obj.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付结果：success 支付成功，fail 支付失败，cancel 取消支付，invalid 未安装支付控件
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK && data != null) {
            // Runs only for the SDK's request code with RESULT_OK and data present. Any result
            // other than "success" falls to the toast, and other request codes or a missing intent
            // are ignored.
            String result = data.getExtras().getString("pay_result");
            if ("success".equals(result)) {
                // Finishing after starting the result screen takes this page off the back stack,
                // so Back does not return to the paid order.
                startActivity(new Intent(this, PayResultActivity.class));
                finish();
            } else {
                Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
