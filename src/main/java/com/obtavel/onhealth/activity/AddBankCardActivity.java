/*
 * Form for adding a bank card, or editing one when the "bank", "bankcard" and "khh" extras prefill
 * it. The bank is chosen in Bank1Activity, started for a result with request code 0x0003d1; its
 * "yinhang" extra sets yinhang and the label. On confirm, BankCardUtils validates the number
 * first, then isAdd checks that all three fields are present, then commiteAdd posts the card.
 * commiteAdd sends the user id from SPUtils and the prefilled card as "oldBankCard", and closes
 * the screen on code "200".
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.BankCardUtils;
import com.obtavel.onhealth.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBankCardActivity extends BasemeActivity {

    private EditText   et_yhkh;
    private TextView   tv_xzyh;
    private LinearLayout   ll_xzyh;
    private EditText   et_khzh;
    private int      requestCode;
    /**
     * Name of the chosen bank: starts as the "bank" extra and is replaced by each result from
     * Bank1Activity.
     */
    private String yinhang;
    /**
     * Card number being edited, from the "bankcard" extra. It is sent as "oldBankCard" so the
     * server can tell an update from a new card.
     */
    private String bankcard;
    private String khh;
    private String bank;
    private ImageView iv_yh;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {

        setContentView(R.layout.activity_addyhk);
        bank = getIntent().getStringExtra("bank");
        bankcard = getIntent().getStringExtra("bankcard");
        khh = getIntent().getStringExtra("khh");
    }

    @Override
    protected void setView() {

        View head    = fvbi(R.id.head);
        RelativeLayout rl_back   = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title   = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("添加银行卡");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_yhkh   = fvbi(R.id.et_yhkh);
        ll_xzyh   = fvbi(R.id.ll_xzyh);
        tv_xzyh   = fvbi(R.id.tv_xzyh);
        Button   bt_qr   = fvbi(R.id.bt_qr);
        ll_xzyh.setOnClickListener(this);
        et_khzh   = fvbi(R.id.et_khzh);


        bt_qr.setOnClickListener(this);
        if (!TextUtils.isEmpty(bankcard)){
            et_yhkh.setText(bankcard);
        }
        if (!TextUtils.isEmpty(khh)){
            et_khzh.setText(khh);
        }
        if (!TextUtils.isEmpty(bank)){
            yinhang = bank;
            tv_xzyh.setText(yinhang);
        }

    }

    @Override
    protected void setData() {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_qr:
                String   yinghangkahao   = et_yhkh.getText().toString().trim();
                // The number must pass BankCardUtils before the other fields are checked; a
                // failing number stops at the toast.
                boolean bankCard = BankCardUtils.isBankCard(yinghangkahao);
                if (bankCard){
                    String   yhkmc   = BankCardUtils.getDetailNameOfBank(yinghangkahao);
                    if (!TextUtils.isEmpty(yhkmc)){
                        Log.e("银行卡名字",yhkmc);
                        String substring = yhkmc.substring(0, yhkmc.indexOf("·"));
                        Log.e("银行卡名字",yhkmc);
                    }
                    boolean isadd   = isAdd();
                    if (isadd){
                        commiteAdd();
                    }

                }else {
                    Toast.makeText(this,"银行卡不合法",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.ll_xzyh:
                // The same code is passed as the "FALG" extra, which Bank1Activity uses as its
                // result code.
                requestCode   = 0x0003d1;
                Intent   intent   = new Intent(this,Bank1Activity.class);
                intent.putExtra("FALG",requestCode);
                startActivityForResult(intent,requestCode);
                break;
            default:
                break;
        }
    }
    private void commiteAdd() {

        // Stored user id, or an empty string if none was saved.
        String   user_id   = (String) SPUtils.get(this, "USER_ID", "");
        Map<String,String>   map   = new HashMap<>();
        map.put("user_id",user_id);
        Log.e("yinhang1",user_id);
        map.put("bankCard",et_yhkh.getText().toString().trim());
        map.put("bankName",yinhang);
        Log.e("yinhang3",yinhang);
        map.put("KAIHUHANG",et_khzh.getText().toString().trim());
        Log.e("yinhang4",et_khzh.getText().toString().trim());
        // A new card sends an empty "oldBankCard" instead of leaving the key out.
        if (!TextUtils.isEmpty(bankcard)){
            map.put("oldBankCard",bankcard);
        }else {
            map.put("oldBankCard","");
            Log.e("yinhang6","");
        }

        OkHttpUtils.post().url("https://www.backend.example/FHADMINM/api/zhongchou/saveOrUpdateUserBank")
        .params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(AddBankCardActivity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response!=null){
                    Log.e("添加银行卡",response);
                    try {
                        JSONObject   jsonObject   = new JSONObject(response);
                        String   code   = jsonObject.getString("code");
                        String   message   = jsonObject.getString("message");
                        // Success shows the server message and closes the form; other codes keep
                        // the form open so the user can correct it.
                        if (code.equals("200")){
                            Toast.makeText(AddBankCardActivity.this,message,Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(AddBankCardActivity.this,message,Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A reply without "code" or "message" throws here and gets the generic
                        // error toast.
                        e.printStackTrace();
                        Toast.makeText(AddBankCardActivity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. A return without a pick carries no "yinhang", so
        // yinhang becomes null while the label keeps its old text, and isAdd then reports that no
        // bank was chosen.
        if (requestCode==0x0003d1){
            yinhang = data.getStringExtra("yinhang");
            if (!TextUtils.isEmpty(yinhang)){
                tv_xzyh.setText(yinhang);
            }

        }

    }

    /**
     * Checks the card number, the bank and the branch in that order, and shows a toast for only
     * the first one missing. It returns true only when all three are non-empty.
     */
    private boolean isAdd(){
        boolean isadd=false;

        if (TextUtils.isEmpty(et_yhkh.getText().toString().trim())){
            Toast.makeText(this,"没有输入银行卡号",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(yinhang)) {
            Toast.makeText(this,"没有选择银行",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(et_khzh.getText().toString().trim())) {
            Toast.makeText(this,"没有输入开户支行",Toast.LENGTH_SHORT).show();
        }else {
            isadd = true;
        }
        return isadd;
    }
}
