/*
 * Collects a patient payee form with payee_type "1" and posts it to create_fourth. The name, ID
 * number and phone fields are filled in from the arguments. While the view is built, commiteyhklb
 * fetches the user's saved bank cards. When there is one, the first card is shown read-only and
 * ll_szbank opens XGBankCardActivity (request 4) to change it. Otherwise the bank is picked
 * through Bank1Activity (request 1). On submit, the fields are checked for empties, then phone, ID
 * and card formats, and then commitself posts the form. When the card list came back empty,
 * commiteAdd also saves the card. yhkxx is set by the list reply and read on submit. yinhang is
 * set by the picker results and sent by commiteAdd.
 */
package com.obtavel.onhealth.childfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Bank1Activity;
import com.obtavel.onhealth.activity.ProjectSuccessActivity;
import com.obtavel.onhealth.activity.XGBankCardActivity;
import com.obtavel.onhealth.bean.BankCardXX;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.BankCardUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientFragment extends Fragment implements View.OnClickListener {

    private EditText et_name;
    private EditText et_id_number;
    private EditText et_cellphone;
    /**
     * Hidden once the card number is fixed, either from the saved list or from the card-change
     * screen.
     */
    private ImageView iv_next;
    private EditText et_bankcard;
    private TextView tv_bank;
    private LinearLayout ll_khyh;
    private String hZname;
    private String idcard;
    private String idnumber;
    private EditText et_yhzh;
    private EditText et_szsf;
    private LinearLayout ll_yhzh;
    private LinearLayout ll_szsf;
    /**
     * Null until the bank-list reply is parsed. onClick reads it to decide whether to save the
     * entered card.
     */
    private BankCardXX yhkxx;
    /**
     * Only onActivityResult assigns it. commiteAdd sends it as bankName.
     */
    private String yinhang;
    private LinearLayout ll_bank;
    private LinearLayout ll_szbank;
    private String zhongchouid;
    private int requestCode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_patient, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            zhongchouid = bundle.getString("ZCID");
            // The argument keys map onto the form as follows: ZSXM to the name field, idCARD to
            // the ID field and idNUMBER to the phone field.
            hZname = bundle.getString("ZSXM");
            idcard = bundle.getString("idCARD");
            idnumber = bundle.getString("idNUMBER");
        }
        initView(v);
        return v;
    }

    private void initView(View v) {
        // Every form field is inside the relationship layout, so they are looked up from it. Only
        // bt_next is found from the root view.
        View relationship = v.findViewById(R.id.relationship);
        et_name = (EditText) relationship.findViewById(R.id.et_name);
        if (!TextUtils.isEmpty(hZname)){
            et_name.setText(hZname);
        }
        et_id_number = (EditText) relationship.findViewById(R.id.et_id_number);
        if (!TextUtils.isEmpty(idcard)){
            et_id_number.setText(idcard);
        }
        et_cellphone = (EditText) relationship.findViewById(R.id.et_cellphone);
        if (!TextUtils.isEmpty(idnumber)){
            et_cellphone.setText(idnumber);
        }

        ll_khyh = (LinearLayout) relationship.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = (TextView) relationship.findViewById(R.id.tv_bank);
        et_bankcard = (EditText) relationship.findViewById(R.id.et_bankcard);
        ll_bank = (LinearLayout) relationship.findViewById(R.id.ll_bank);
        ll_szbank = (LinearLayout) relationship.findViewById(R.id.ll_szbank);
        iv_next = (ImageView) relationship.findViewById(R.id.iv_next);
        ll_yhzh = (LinearLayout) relationship.findViewById(R.id.ll_yhzh);
        et_yhzh = (EditText) relationship.findViewById(R.id.et_yhzh);
        ll_szsf = (LinearLayout) relationship.findViewById(R.id.ll_szsf);
        et_szsf = (EditText) relationship.findViewById(R.id.et_szsf);
        Button bt_next = (Button) v.findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        // The bank-list request starts after the argument prefill. When its reply arrives, it can
        // overwrite the bank and card fields.
        commiteyhklb();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // Checks run in order: empty fields, then checkPhoneNumber1, then isIDCard, then
                // isBankCard. The first failure shows a toast and stops.
                if (isself()) {
                    if (PhoneNumber.checkPhoneNumber1(et_cellphone.getText().toString().trim())) {
                        if (PhoneNumber.isIDCard(et_id_number.getText().toString().trim())) {
                            if (BankCardUtils.isBankCard(et_bankcard.getText().toString().trim())) {
                                // commitself and commiteAdd start one after the other without
                                // waiting on each other.
                                commitself();
                                // The card is saved only when the list reply has been parsed and
                                // held no cards (null or empty data). If the reply has not arrived
                                // or did not parse, yhkxx is null and nothing is saved.
                                if(yhkxx != null && (yhkxx.getData() == null || yhkxx.getData().size() <= 0 )){
                                    //添加银行卡
                                    commiteAdd();
                                }
                            } else {
                                Toast.makeText(getActivity(), "您输入的银行卡号不合法", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "您输入的身份证号不合法", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "您输入的手机号不合法", Toast.LENGTH_SHORT).show();
                    }


                }
                break;
            case R.id.ll_khyh:
                // 1 marks the bank-picker result, kept apart from 4, which the card-change screen
                // uses.
                requestCode = 1;
                Intent intent = new Intent(getActivity(), Bank1Activity.class);
                intent.putExtra("FALG", 1);
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    /**
     * Works like the hospital upload, but with payee_type "1" and the patient's name, ID and
     * phone.
     */
    private void commitself() {
        SuccinctProgress.showSuccinctProgress(getContext(), "正在加载中...",
                3, false, true);
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("zhongchou_id", zhongchouid);
        params.put("payee_type", "1");
        params.put("user_name", et_name.getText().toString().trim());
        params.put("user_idcard", et_id_number.getText().toString().trim());
        params.put("user_phone", et_cellphone.getText().toString().trim());
        params.put("bank_name", tv_bank.getText().toString().trim());
        params.put("bank_card_number", et_bankcard.getText().toString().trim());
        // Branch and province are joined with a hyphen. For example, branch "Xuhui" and province
        // "Shanghai" give "Xuhui-Shanghai".
        params.put("khzh", et_yhzh.getText().toString().trim() + "-" + et_szsf.getText().toString().trim());

        String url = "https://api.server.example/FHADMINM/api/zhongchou/create_fourth.do";
        OkHttpUtils.post().url(url).
                params(params).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The indicator is dismissed separately in each branch below, right before
                        // the navigation or the toast.
                        if (getActivity() == null) {
                            return;
                        }
                        if (response != null) {
                            Log.e("zhongchoudiyibu4", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws when "code" is missing, and the catch shows an
                                // error toast. Only the exact string "200" moves on to
                                // ProjectSuccessActivity and finishes the host activity.
                                String code = jsonObject.getString("code");
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        SuccinctProgress.dismiss();
                                        Intent intent = new Intent(getActivity(), ProjectSuccessActivity.class);
                                        intent.putExtra("zhongchouId", zhongchouid);
                                        startActivity(intent);
                                        getActivity().finish();
                                    } else {
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(getActivity(), "上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                SuccinctProgress.dismiss();
                                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * The seven required fields are checked in order, and only the first empty one gets a toast.
     * It returns true only when all are non-empty. tv_bank is tested without trimming.
     */
    private boolean isself() {
        boolean flag = false;
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入真实姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_id_number.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入身份证号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_bank.getText())) {
            Toast.makeText(getActivity(), "请选择开户银行", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_bankcard.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入银行卡号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_yhzh.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入银行支行", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_szsf.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入所在省份", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not looked at. Request 1 returns the bank under "yinhang", and
        // request 4 returns "yinhangname" and "yinhangcard". Empty extras leave the fields as they
        // were.
        if (requestCode == 1) {
            yinhang = data.getStringExtra("yinhang");
            if (!TextUtils.isEmpty(yinhang)) {
                tv_bank.setText(yinhang);
            }
        } else if (requestCode == 4) {
            String yhkname = data.getStringExtra("yinhangname");
            String yhkkh = data.getStringExtra("yinhangcard");
            if (!TextUtils.isEmpty(yhkname)) {
                yinhang=yhkname;
                tv_bank.setText(yinhang);
            }
            if (!TextUtils.isEmpty(yhkkh)) {
                et_bankcard.setText(yhkkh);
                // A card from the change screen locks the card field in the same way as a card
                // loaded from the saved list.
                et_bankcard.setClickable(false);
                et_bankcard.setFocusable(false);
                iv_next.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the stored "USER_ID" (default "") to getUserBankList and parses the reply into
     * BankCardXX. yhkxx is assigned before the code is checked, so onClick sees any parsed reply,
     * whatever its code.
     */
    private void commiteyhklb() {
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttpUtils.post().url("https://api.server.example/FHADMINM/api/zhongchou/getUserBankList").
                params(map).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (response != null) {
                            Log.e("银行卡列表", response);
                            yhkxx = JsonUtil.parseJsonToBean(response, BankCardXX.class);
                            if (yhkxx != null) {
                                // When the code is not "200", the server's message is shown and
                                // the form stays editable.
                                if (yhkxx.getCode().equals("200")) {
                                    if (yhkxx.getData() != null && yhkxx.getData().size() > 0) {
                                        // Turning off clickable stops the bank row from reacting
                                        // to taps, even though initView gave it a listener. The
                                        // card field is also made non-focusable, so the first
                                        // saved card can't be edited in place.
                                        ll_khyh.setClickable(false);
                                        et_bankcard.setClickable(false);
                                        iv_next.setVisibility(View.GONE);
                                        et_bankcard.setFocusable(false);
                                        // Only the first entry of the list is used.
                                        tv_bank.setText(yhkxx.getData().get(0).getBANK());
                                        et_bankcard.setText(yhkxx.getData().get(0).getBANK_CARD());
                                        // The change-card listener is attached only when a saved
                                        // card exists, so ll_szbank has no click handler
                                        // otherwise.
                                        ll_szbank.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                requestCode = 4;
                                                Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                                                intent.putExtra("FALG", 4);
                                                startActivityForResult(intent, requestCode);
                                            }
                                        });
                                    }
                                } else {
                                    Toast.makeText(getActivity(), yhkxx.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });

    }
    /**
     * Posts the user id, the entered card number, yinhang as bankName and the branch alone as
     * KAIHUHANG, without the province that commitself adds. No progress indicator is shown.
     */
    private void commiteAdd(){
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        Map<String,String> map = new HashMap<>();
        map.put("user_id",user_id);
        map.put("bankCard",et_bankcard.getText().toString().trim());
        map.put("bankName",yinhang);
        // It stays empty because onClick calls this only when the saved list had no card.
        map.put("oldBankCard","");//原有的银行卡号
        map.put("KAIHUHANG",et_yhzh.getText().toString().trim());
        OkHttpUtils.post().url("https://api.server.example/FHADMINM/api/zhongchou/saveOrUpdateUserBank").
                params(map).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() != null) Toast.makeText(getActivity(),"获取数据错误",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null && getActivity()!=null){
                            Log.e("添加银行卡",response);
                            try {
                                JSONObject jsonObject =new JSONObject(response);
                                String code = jsonObject.getString("code");
                                // A missing "message" also throws and goes to the catch.
                                String message = jsonObject.getString("message");
                                // Both branches show the server's message, so the user sees the
                                // outcome either way.
                                if (code.equals("200")){
                                    Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
