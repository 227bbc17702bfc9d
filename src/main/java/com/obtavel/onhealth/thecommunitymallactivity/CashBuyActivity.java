/*
 * A screen for buying one product with cash. initView reads the product id from the launching
 * intent and loads the product details, then shows its photo, title and price. The user enters a
 * recipient name and phone, picks a region through DiQuXzActivity and types a detailed address.
 * Tapping buy checks login, validates the fields and posts an order. A successful order opens
 * PayTypeActivity with the returned order number and the price from the loaded details in spxq.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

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
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CashBuyActivity extends BaseActivity implements View.OnClickListener {
    TextView activity_cash_pay_title,activity_cash_pay_price,tv_buy;
    ImageView activity_cash_pay_image;
    private LinearLayout ll_shdz;
    private EditText et_phone,et_name,et_xxdz;
    private TextView tv_shdz;
    /**
     * Set to 777 just before the region picker starts; onActivityResult matches that same literal.
     */
    private int requestCode;
    private String shangpin_id;
    JSONObject data;
    /**
     * Filled by the detail response; commitescdd refuses to send an order while it or its data is
     * still null.
     */
    private SPXQ spxq;

    @Override
    public void setupViewLayout() {
        setContentView(R.layout.activity_cash_pay);
        // The title and back-button helpers look up their views, so they must follow
        // setContentView.
        setTitle("现金购买");
        isVisibilityBack(true);

    }

    @Override
    public void initView() {
        // If the extra is absent this is null, and it is sent as is in both the detail and the
        // order requests.
        shangpin_id = getIntent().getStringExtra("shangpin_id");
        tv_buy = (TextView) findViewById(R.id.tv_buy);
        activity_cash_pay_image = (ImageView) findViewById(R.id.activity_cash_pay_image);
        activity_cash_pay_title = (TextView) findViewById(R.id.activity_cash_pay_title);
        activity_cash_pay_price = (TextView) findViewById(R.id.activity_cash_pay_price);
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        ll_shdz = (LinearLayout) findViewById(R.id.ll_shdz);
        tv_shdz = (TextView) findViewById(R.id.tv_shdz);
        et_xxdz = (EditText) findViewById(R.id.et_xxdz);

        // The views are found before the request starts, so the asynchronous response has fields
        // to fill.
        initData();

    }



    private void initData() {
        Map<String,String> map = new HashMap<>();
        map.put("shangpin_id",shangpin_id);
        OkHttpUtils.post().url("https://api.example/FHADMINM/api/shangpin/SelectDetails.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CashBuyActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A code of "200" counts as success and fills the photo, title and price; any
                // other code shows the server's message instead.
                if (response!=null){
                    Log.e("商评详情",response);
                    spxq = JsonUtil.parseJsonToBean(response, SPXQ.class);
                    if (spxq.getCode().equals("200")){

                        spxq.getData();

                        Glide.with(getApplicationContext()).load(spxq.getData().getSHANGPIN_PHOTO()).into(activity_cash_pay_image);

                        activity_cash_pay_title.setText(spxq.getData().getSHANGPIN_BIAOTI());

                        activity_cash_pay_price.setText(spxq.getData().getSHANGPIN_JINE());
                    }else {
                        Toast.makeText(CashBuyActivity.this, spxq.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    @Override
    public void listener() {
        tv_buy.setOnClickListener(this);
        ll_shdz.setOnClickListener(this);
    }

    @Override
    public void logicDispose() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_buy:
                // A user who is not logged in gets LOGIN_FIRST stored as false and is sent to the
                // login screen. Nothing here resumes the purchase afterwards.
                if (PublicUtils.isToken(this)){
                    PublicUtils utils = new PublicUtils();

                    utils.isToken2(this);
                    utils.setOnClickListener(new PublicUtils.LoginListener() {
                        @Override
                        public void ItemClickListener() {

                            // The four fields are validated first, and only then is the phone
                            // number checked.
                            if (isBuy()){

                                String phoneNumber = et_phone.getText().toString().trim();
                                // The two bounds together require exactly 11 characters. For
                                // example, 10 digits shows the error toast, while 11 digits go on
                                // to PhoneNumber.checkPhoneNumber.
                                if (phoneNumber.length() <= 11 && phoneNumber.length() >= 11) {
                                    if (PhoneNumber.checkPhoneNumber(phoneNumber)) {
                                        commitescdd();
                                    }else {
                                        Toast.makeText(CashBuyActivity.this, "您输入手机号不合法", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                else {
                                    Toast.makeText(CashBuyActivity.this, "您输入手机号错误", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    });
                }else {
                    SPUtils.put(this, "LOGIN_FIRST", false);
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.ll_shdz:
                // Matched by the case 777 branch of onActivityResult when the picker returns.
                this.requestCode = 777;
                Intent intent = new Intent(this, DiQuXzActivity.class);
                startActivityForResult(intent,requestCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case 777:
                // 未选择地区返回时没有数据
                if (data == null) {
                    break;
                }
                // All three extras must be non-empty, or the earlier address text stays unchanged.
                // They are joined without a separator.
                String shenfen = data.getStringExtra("shenfen");

                String shiqu = data.getStringExtra("shiqu");
                String chengzhen = data.getStringExtra("zhenqu");

                if (!TextUtils.isEmpty(shenfen)&&!TextUtils.isEmpty(shiqu)&&!TextUtils.isEmpty(chengzhen)){
                    tv_shdz.setText(shenfen +shiqu + chengzhen);

                }



                break;

        }

    }
    private void commitescdd() {

        // This guard stops an order from being built before the product details have loaded, since
        // the later price lookup needs them.
        if (spxq == null || spxq.getData() == null) {
            Toast.makeText(CashBuyActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both values default to an empty string when nothing is stored, and that empty string is
        // then sent to the server.
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");

        String user_id = (String) SPUtils.get(this, "USER_ID", "");


        Map<String,String>map = new HashMap<>();
        map.put("DINDAN_SHANGPIN_ID",shangpin_id);
        map.put("DINDAN_USER_ID",user_id);
        map.put("DINDAN_ADDRESSEE",et_name.getText().toString().trim());
        map.put("DINDAN_PHONE",et_phone.getText().toString().trim());
        // The picked region text and the typed detail are joined without a separator; for example,
        // a region of "AB" and a detail of "C" give "ABC".
        String DINDAN_ADDRESS = tv_shdz.getText().toString().trim() + et_xxdz.getText().toString().trim();
        map.put("DINDAN_ADDRESS", DINDAN_ADDRESS);
        map.put("pay_Type", "1");


        map.put("token", TokenZM.getToken(mytoken));

        OkHttpUtils.post().url("https://api.example/FHADMINM/api/dindan/savedingdan.do").params(map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Toast.makeText(CashBuyActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {


                        JSONObject jsonObject;
                        if (response!=null){
                            Log.e("生成订单",response);

                            jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");

                            String message = jsonObject.getString("message");

                            // Only code "200" opens the payment screen. Any other code shows the
                            // server's message and leaves the user on this screen.
                            if (code.equals("200")){
                                String orderNo = jsonObject.getString("orderNo");


                                Intent intent = new Intent(CashBuyActivity.this,PayTypeActivity.class);
                                intent.putExtra("DINGDANHAO", orderNo);
                                // The price passed to PayTypeActivity comes from the earlier
                                // detail response, not from the order response.
                                intent.putExtra("PIRCE",spxq.getData().getSHANGPIN_JINE() );
                                startActivity(intent);

                            }else {
                                Toast.makeText(CashBuyActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        }



                    }
                });

    }

    /**
     * The name, phone, region and detailed address are checked in that order. The first empty one
     * shows its own toast and returns false. Text is trimmed first, so a field holding only spaces
     * counts as empty.
     */
    private boolean isBuy(){
        boolean isRequest = false;

        if (!TextUtils.isEmpty(et_name.getText().toString().trim())){

        }else {
            Toast.makeText(this, "没有填写收件人", Toast.LENGTH_SHORT).show();
            return isRequest;
        }

        if (!TextUtils.isEmpty(et_phone.getText().toString().trim())){

        }else {
            Toast.makeText(this, "没有填写收件人手机号", Toast.LENGTH_SHORT).show();
            return isRequest;
        }
        if (!TextUtils.isEmpty(tv_shdz.getText().toString().trim())){

        }else {
            Toast.makeText(this, "没有选择收件人地址", Toast.LENGTH_SHORT).show();
            return isRequest;
        }
        if (!TextUtils.isEmpty(et_xxdz.getText().toString().trim())){

        }else {
            Toast.makeText(this, "没有填写详细的收件人地址", Toast.LENGTH_SHORT).show();
            return isRequest;
        }
        isRequest =true;
        return isRequest;
    }


}
