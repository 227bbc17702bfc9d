/*
 * Shows one mall product and lets the user redeem it with points, or pay cash when points fall
 * short. initView starts two independent requests: the product detail fills the views, xyjf and
 * the price in data, and the points request fills syjf. The pay button first goes through the
 * PublicUtils token check, then the form checks, then compares syjf with xyjf, and finally calls
 * commitescdd. A successful order moves to PayResultActivity or PayTypeActivity and closes this
 * page.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.LoginActivity;
import com.obtavel.onhealth.bean.sc.SPXQ;
import com.obtavel.onhealth.homekbactivity.DiQuXzActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;

/*
* 积分兑换页面
* */
public class IntegralExchangeActivity extends BaseActivity {
    /**
     * Product id from the launching Intent; it is sent both to the detail request and to the order
     * request.
     */
    private String shangpin_id;
    private ImageView iv_tupian;
    private TextView tv_biaoti, tv_jifen, tv_jiaqian;
    /**
     * Both are kept as strings: syjf comes from the "data" field of the points response and xyjf
     * from SHANGPIN_JIFEN of the detail. They are only parsed to int when the pay button is
     * pressed.
     */
    private String syjf, xyjf;
    private EditText et_sjr, et_sjh;
    /**
     * Held in a field so the button listener inside the dialog can close the same instance it
     * belongs to.
     */
    Dialog dialog;
    /**
     * Holds only SHANGPIN_JINE, written by the detail callback and read when a cash order
     * succeeds. Inside onActivityResult the name refers to the Intent parameter instead.
     */
    JSONObject data;
    /**
     * Set to 777 just before the region picker opens; onActivityResult matches on the literal 777.
     */
    private int requestCode;
    private LinearLayout ll_shdz;
    private TextView tv_shdz;
    private EditText et_xxdz;
    TextView tv_pay;

    @Override
    public void setupViewLayout() {
        setContentView(R.layout.activity_integral_exchange);
        setTitle("积分购买");
        isVisibilityBack(true);
    }

    @Override
    public void initView() {
        shangpin_id = getIntent().getStringExtra("shangpin_id");
        tv_pay = findViewById(R.id.tv_pay);
        tv_biaoti = findViewById(R.id.tv_biaoti);
        tv_jifen = findViewById(R.id.tv_jifen);
        tv_jiaqian = findViewById(R.id.tv_jiaqian);
        iv_tupian = findViewById(R.id.iv_tupian);
        et_sjr = findViewById(R.id.et_sjr);
        et_sjh = findViewById(R.id.et_sjh);
        ll_shdz = findViewById(R.id.ll_shdz);
        tv_shdz = findViewById(R.id.tv_shdz);
        et_xxdz = findViewById(R.id.et_xxdz);
        // The two requests are not chained, so their callbacks may finish in either order and each
        // sets its own fields.
        commiteJF();
        commiteXQ();
    }

    //商品详情
    private void commiteXQ() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shangpin_id", shangpin_id);
        OkHttpUtils
                .post()
                .url("https://mall.example/FHADMINM/api/shangpin/SelectDetails.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(IntegralExchangeActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("商评详情", response);
                            // Success is decided by comparing the code string with "200"; any
                            // other code shows the server message.
                            SPXQ spxq = JsonUtil.parseJsonToBean(response, SPXQ.class);
                            if (spxq.getCode().equals("200")) {
                                Glide.with(getApplicationContext()).load(spxq.getData().getSHANGPIN_PHOTO()).into(iv_tupian);
                                tv_biaoti.setText(spxq.getData().getSHANGPIN_BIAOTI());
                                // The required points are stored for the later comparison and are
                                // also shown as is.
                                xyjf = spxq.getData().getSHANGPIN_JIFEN();
                                tv_jifen.setText(spxq.getData().getSHANGPIN_JIFEN());
                                // The price is shown with the "元" suffix, but the raw value is
                                // what gets saved for the cash path.
                                tv_jiaqian.setText(spxq.getData().getSHANGPIN_JINE() + "元");
                                // 保存商品价格，现金支付时使用
                                data = new JSONObject();
                                data.put("SHANGPIN_JINE", spxq.getData().getSHANGPIN_JINE());
                            } else {
                                Toast.makeText(IntegralExchangeActivity.this, spxq.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void listener() {
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isToken fails, the login branch below runs. Otherwise the order flow runs
                // only from the LoginListener callback registered on a new PublicUtils instance
                // after isToken2.
                if (PublicUtils.isToken(IntegralExchangeActivity.this)) {
                    PublicUtils publicUtils = new PublicUtils();
                    publicUtils.isToken2(IntegralExchangeActivity.this);
                    publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                        @Override
                        public void ItemClickListener() {
                            // isBuy shows a toast for the first empty field and stops the flow
                            // there.
                            if (isBuy()) {

                                String sjh = et_sjh.getText().toString().trim();
                                // Only exactly 11 characters pass; for example, a 10-character
                                // entry is rejected here before PhoneNumber is consulted.
                                if (sjh.length() < 11 || sjh.length() > 11) {
                                    Toast.makeText(IntegralExchangeActivity.this, "您输入手机号错误", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (!PhoneNumber.checkPhoneNumber(sjh)) {
                                    Toast.makeText(IntegralExchangeActivity.this, "您输入的手机号不合法", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Returns with no message if either points value has not been
                                // loaded yet or its request did not succeed.
                                if (TextUtils.isEmpty(syjf) || TextUtils.isEmpty(xyjf)) {
                                    return;
                                }
                                int jifen = Integer.parseInt(syjf);
                                int xuyaojifen = Integer.parseInt(xyjf);
                                // Example: a balance of "500" against a required "300" gives 500
                                // >= 300, so a points order is placed with type "2". A balance of
                                // "100" opens the cash dialog instead.
                                if (jifen >= xuyaojifen) {
                                    commitescdd("2", 1);
                                } else {
                                    // The cancel view only closes the dialog. The confirm view
                                    // closes it and then places the order with type "1".
                                    dialog = DialogUtils.ShowDialog(IntegralExchangeActivity.this, "积分不足", "是否采用现金支付", "取消兑换", "现金支付", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            switch (v.getId()) {
                                                case R.id.tv_cancel:

                                                    DialogUtils.closeDialog(dialog);
                                                    break;
                                                case R.id.tv_confirm:
                                                    DialogUtils.closeDialog(dialog);
                                                    // fager 2 makes a successful response open
                                                    // PayTypeActivity with the order number and price.
                                                    commitescdd("1", 2);
                                                    break;
                                            }
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        }
                    });
                } else {
                    // Without a token, LOGIN_FIRST is stored as false and LoginActivity opens;
                    // this page stays underneath.
                    SPUtils.put(IntegralExchangeActivity.this, "LOGIN_FIRST", false);
                    startActivity(new Intent(IntegralExchangeActivity.this, LoginActivity.class));
                }
            }

        });
        ll_shdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCode = 777;
                Intent intent = new Intent(IntegralExchangeActivity.this, DiQuXzActivity.class);
                startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Left empty because all loading is started from initView.
     */
    @Override
    public void logicDispose() {

    }

    //获取积分网络请求
    private void commiteJF() {
        // The saved token defaults to an empty string and is passed through TokenZM.getToken
        // before being sent; commitescdd does the same.
        String mytoken = (String) SPUtils.get(IntegralExchangeActivity.this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://mall.example/FHADMINM/api/shangpin/getJifen.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(IntegralExchangeActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("剩余积分", response);
                            try {
                                // This response is read with org.json, whose getString throws
                                // JSONException when code or message is missing; that case is
                                // caught below and shown as a toast.
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // On "200" the whole "data" field is kept as the balance string in
                                // syjf.
                                if (code.equals("200")) {
                                    //获取剩余积分
                                    syjf = jsonObject.getString("data");
                                } else {
                                    Toast.makeText(IntegralExchangeActivity.this, message, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(IntegralExchangeActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the region picker result (777) is handled; any other request code is ignored.
        switch (requestCode) {
            case 777:
                // A null Intent, such as when the picker is closed without a choice, leaves the
                // current region text unchanged.
                if (data == null) {
                    break;
                }
                // Read from the extras "shenfen", "shiqu" and "zhenqu"; the third one is stored in
                // chengzhen.
                String shenfen = data.getStringExtra("shenfen");
                String shiqu = data.getStringExtra("shiqu");
                String chengzhen = data.getStringExtra("zhenqu");

                // All three parts must be non-empty. They are joined with no separator, and a
                // partial result keeps the previous label.
                if (!TextUtils.isEmpty(shenfen) && !TextUtils.isEmpty(shiqu) && !TextUtils.isEmpty(chengzhen)) {
                    tv_shdz.setText(shenfen + shiqu + chengzhen);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks recipient, phone, region label and detailed address in that order, and shows a toast
     * only for the first empty one.
     */
    private boolean isBuy() {
        boolean result = true;
        if (TextUtils.isEmpty(et_sjr.getText().toString().trim())) {
            Toast.makeText(this, "没有填写收件人", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (TextUtils.isEmpty(et_sjh.getText().toString().trim())) {
            Toast.makeText(this, "没有填写收件人手机号", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (TextUtils.isEmpty(tv_shdz.getText().toString().trim())) {
            Toast.makeText(this, "没有选择收件人地址", Toast.LENGTH_SHORT).show();
            result = false;
        } else if (TextUtils.isEmpty(et_xxdz.getText().toString().trim())) {
            Toast.makeText(this, "没有填写收件人详细地址", Toast.LENGTH_SHORT).show();
            result = false;
        }
        return result;

    }

    //生成订单
    private void commitescdd(String type, final int fager) {
        String mytoken = (String) SPUtils.get(IntegralExchangeActivity.this, "TOKEN", "");
        String user_id = (String) SPUtils.get(IntegralExchangeActivity.this, "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("DINDAN_SHANGPIN_ID", shangpin_id);
        map.put("DINDAN_USER_ID", user_id);
        map.put("DINDAN_ADDRESSEE", et_sjr.getText().toString().trim());
        map.put("DINDAN_PHONE", et_sjh.getText().toString().trim());
        // The region label and the detailed address are joined directly; for example, "AB" plus
        // "C" is sent as "ABC".
        String address = tv_shdz.getText().toString().trim() + et_xxdz.getText().toString().trim();
        map.put("DINDAN_ADDRESS", address);
        map.put("pay_Type", type);
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://mall.example/FHADMINM/api/dindan/savedingdan.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(IntegralExchangeActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("生成订单", response);
                            // This response is parsed with fastjson, unlike the points response.
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");

                            if (code.equals("200")) {
                                if (fager == 1) {
                                    startActivity(new Intent(IntegralExchangeActivity.this, PayResultActivity.class));
                                    // finish() removes this page, so going back from the result
                                    // screen does not return to the filled form.
                                    finish();
                                } else {

                                    // The order number is read from the top level of the response,
                                    // next to code and message.
                                    String orderNo = jsonObject.getString("orderNo");
                                    Intent intent = new Intent(IntegralExchangeActivity.this, PayTypeActivity.class);
                                    intent.putExtra("DINGDANHAO", orderNo);
                                    // The extras DINGDANHAO and PIRCE carry the order number and
                                    // the price string saved by the detail callback.
                                    intent.putExtra("PIRCE", data.getString("SHANGPIN_JINE"));
                                    startActivity(intent);
                                    finish();
                                }

                            } else {
                                // On any non-"200" code the server message is shown and the form
                                // stays open for another try.
                                Toast.makeText(IntegralExchangeActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
