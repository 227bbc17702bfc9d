/*
 * Lets the user request a cash withdrawal to the account typed or prefilled in et_zfbzh, using one
 * of two server endpoints depending on whether the TAG extra is empty. setupViewLayout stores the
 * PIRCE and TAG extras, and setView uses them to pick the account hint and prefill the amount.
 * setView then calls commiteyhklb, which fills the account and name fields from the first saved
 * card on the server. On the confirm button, isInputComplete must pass first. Then commiteTX or
 * commiteXJTX posts the three trimmed fields with a token and a chained-hash signature, and closes
 * the screen when the server returns code 200.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.BankCardXX;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.MD5;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CashWithdrawalActivity extends BasemeActivity {
    private EditText et_pirce;
    private EditText et_zfbzh;
    /**
     * Holds the payee name in the first flow and is sent as KHH in the bank-card flow;
     * commiteyhklb overwrites it with the BANK value of the first saved card.
     */
    private EditText et_name;
    /**
     * Amount from the PIRCE extra; used only to prefill et_pirce, and only when it is non-empty.
     */
    private String price;
    /**
     * TAG extra: null or empty selects commiteTX and the account hint, while any non-empty value
     * selects commiteXJTX and the bank-card hint.
     */
    private String tag;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cashwithdrawal);
        // setView reads both of these fields, so the extras decide its hint and prefill.
        price = getIntent().getStringExtra("PIRCE");
        tag=getIntent().getStringExtra("TAG");
    }

    @Override
    protected void setView() {
        View head=fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("现金提现");
        et_pirce=fvbi(R.id.et_pirce);
        et_zfbzh=fvbi(R.id.et_zfbzh);
        et_name=fvbi(R.id.et_name);

        // The hint chosen here follows the same TAG test that onClick uses, so the prompt always
        // matches the endpoint that will receive the value.
        if (TextUtils.isEmpty(tag)){
            et_zfbzh.setHint("请输入支付宝账号");
        }else{
            et_zfbzh.setHint("请输入银行卡号");
        }
        if (!TextUtils.isEmpty(price))
        et_pirce.setText(price);
        Button bt_qrtx=fvbi(R.id.bt_qrtx);
        // The activity itself is the listener; onClick below dispatches on the button id.
        bt_qrtx.setOnClickListener(this);

        // Requested once the form exists; a late response still calls setText, replacing anything
        // the user has typed into the account and name fields.
        commiteyhklb();
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_qrtx: {
                // Nothing is sent unless all three fields are non-empty; isInputComplete shows the
                // toast for the first missing one.
                if (isInputComplete()) {
                    if (TextUtils.isEmpty(tag)) {
                        commiteTX();
                    }else {
                        commiteXJTX();
                    }
                }
                break;
            }
        }
    }

    /**
     * Posts a withdrawal with the account as ZHIFUBAO_NO, the amount as MONEY and the name as
     * SKRNAME.
     */
    private void commiteTX() {
        String stoken = (String) SPUtils.get(this, "TOKEN", "");
        // Signature input is the token, account, amount and name joined in that order with no
        // separator, e.g. token T, account 123, amount 50, name Li gives "T12350Li"; the map below
        // sends the same trimmed values, so both must change together.
        String strBf=TokenZM.getToken(stoken)+et_zfbzh.getText().toString().trim()+et_pirce.getText().toString().trim()+et_name.getText().toString().trim();
        String md51 = MD5.md5(strBf);
        String md52 = MD5.md5(md51);
        String sha1="";
        try {
            // The digest is the SHA-1 step applied to an MD5 of an MD5; if SHA-1 is unavailable
            // the exception is only printed and the request still goes out with sign left at its
            // initial value.
            sha1 = MD5.sha1(md52);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(stoken));
        map.put("ZHIFUBAO_NO", et_zfbzh.getText().toString().trim());
        map.put("MONEY", et_pirce.getText().toString().trim());
        map.put("SKRNAME", et_name.getText().toString().trim());
        map.put("sign", sha1);
        OkHttpUtils
                .post()
                .url("https://www.clinic-api.example/FHADMINM/api/myWalletTx/tx")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(CashWithdrawalActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // A null body does nothing: no toast and the screen stays open.
                        if (s != null) {
                            Log.e("提现信息", s);
                            try {
                                JSONObject js = new JSONObject(s);
                                // getString throws JSONException when code or message is missing,
                                // which lands in the catch and shows the generic error toast.
                                String code = js.getString("code");
                                String message = js.getString("message");
                                // Only code "200" closes the screen; any other code shows the
                                // server message and keeps the entered values for another try.
                                if (code.equals("200")) {
                                    Toast.makeText(CashWithdrawalActivity.this, message, Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Toast.makeText(CashWithdrawalActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(CashWithdrawalActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //现金体现
    private void commiteXJTX() {
        String stoken = (String) SPUtils.get(this, "TOKEN", "");
        String strBf=TokenZM.getToken(stoken)+et_zfbzh.getText().toString().trim()+et_pirce.getText().toString().trim()+et_name.getText().toString().trim();
        String md51 = MD5.md5(strBf);
        String md52 = MD5.md5(md51);
        String sha1="";
        try {
            sha1 = MD5.sha1(md52);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(stoken));
        map.put("YHKH", et_zfbzh.getText().toString().trim());
        map.put("MONEY", et_pirce.getText().toString().trim());
        map.put("KHH", et_name.getText().toString().trim());
        map.put("sign", sha1);
        OkHttpUtils
                .post()
                .url("https://www.clinic-api.example/FHADMINM/api/userTx/save")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(CashWithdrawalActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (s != null) {
                            Log.e("银行卡提现信息", s);
                            try {
                                JSONObject js = new JSONObject(s);
                                String code = js.getString("code");
                                String message = js.getString("message");
                                if (code.equals("200")) {
                                    Toast.makeText(CashWithdrawalActivity.this, message, Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Toast.makeText(CashWithdrawalActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(CashWithdrawalActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    //支付宝和银行卡的列表
    private void commiteyhklb() {
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttpUtils
                .post()
                .url("https://www.clinic-api.example/FHADMINM/api/zhongchou/getUserBankList")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(CashWithdrawalActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (s != null) {
                            Log.e("银行卡列表", s);
                            // parseJsonToBean can return null, which is checked so an unparseable
                            // body is ignored silently.
                            BankCardXX jbInfo = JsonUtil.parseJsonToBean(s, BankCardXX.class);
                            if (jbInfo!=null) {
                                if (jbInfo.getCode().equals("200")) {
                                    List<BankCardXX.DataBean> list=jbInfo.getData();
                                    // Only the first card in the list is used; an empty or missing
                                    // list leaves both fields as they were.
                                    if (list!=null&&list.size()>0) {
                                        et_zfbzh.setText(list.get(0).getBANK_CARD());
                                        et_name.setText(list.get(0).getBANK());
                                    }
                                } else {
                                    // A non-200 code shows the server message, but the form stays
                                    // usable for manual entry.
                                    Toast.makeText(CashWithdrawalActivity.this, jbInfo.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Checks amount, then account, then name, and stops at the first empty one, so only one toast
     * appears per tap; it tests emptiness only.
     */
    private boolean isInputComplete() {
        if (TextUtils.isEmpty(et_pirce.getText())) {
            Toast.makeText(this, "您还没有输入提现金额", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_zfbzh.getText())) {
            Toast.makeText(this, "您还没有输入账号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_name.getText())) {
            Toast.makeText(this, "您还没有输入真实姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
