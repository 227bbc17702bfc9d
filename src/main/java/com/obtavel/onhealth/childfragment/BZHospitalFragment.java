/*
 * Collects and submits a payee form for one fundraising record, made up of three patient detail
 * fields plus bank account details. onCreateView reads the record id and display names from the
 * arguments and binds the inputs. onClick either opens the bank picker or validates and uploads
 * the form, and onActivityResult writes the chosen bank back into tv_bank. A submission passes
 * three stages in order, each stopping at its first failure: ishospital checks that no field is
 * empty, BankCardUtils checks the card number, and commithospital posts the form. Every later
 * method reads the view references that onCreateView stores.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Bank1Activity;
import com.obtavel.onhealth.activity.VolunteerLaunchDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.BankCardUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener; onClick switches on the view id to tell the bank row from the
 * preview button.
 */
public class BZHospitalFragment extends Fragment implements View.OnClickListener {


    private EditText et_name;
    private EditText et_id_number;
    private EditText et_cellphone;
    private EditText et_khmc;
    private EditText et_bankcard;
    private TextView tv_bank;
    private EditText et_khzh;
    private LinearLayout ll_khyh;
    /**
     * Set just before the picker starts, but onActivityResult compares its own requestCode
     * parameter against 995, not this field.
     */
    private int requestCode;
    /**
     * Last bank name returned by the picker. Only tv_bank's text is validated and sent, so this is
     * a copy.
     */
    private String yinhang;
    /**
     * Fallback hospital name read from preferences under the record id; it reaches tv_hospital
     * only when the YYMC argument is empty.
     */
    private String yy;
    /**
     * Record id from the ZCID argument. It keys the preferences lookup, is posted as zhongchou_id
     * and is handed to the details screen; it stays null when no arguments were set.
     */
    private String zhongchouid;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_hospital, container, false);
        TextView tv_huanzhe = (TextView) v.findViewById(R.id.tv_huanzhe);
        TextView tv_hospital = (TextView) v.findViewById(R.id.tv_hospital);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            zhongchouid = bundle.getString("ZCID");
            // The preference key is the record id itself, so the stored name belongs to that
            // record; "" is passed as the default.
            yy = (String) SPUtils.get(getActivity(),zhongchouid,"");
            hzxm = bundle.getString("HZXM");
            yymc = bundle.getString("YYMC");
        }
        et_name = (EditText) v.findViewById(R.id.et_name);
        et_id_number = (EditText) v.findViewById(R.id.et_id_number);
        et_cellphone = (EditText) v.findViewById(R.id.et_cellphone);
        View hospital = v.findViewById(R.id.layout_hospital);
        // Searching inside layout_hospital scopes the lookup to that sub-layout, so et_khmc can be
        // a different widget from et_name although both use the id et_name.
        et_khmc = (EditText) hospital.findViewById(R.id.et_name);
        et_bankcard = (EditText) hospital.findViewById(R.id.et_bankcard);
        et_khzh = (EditText) hospital.findViewById(R.id.et_khzh);
        ll_khyh = (LinearLayout) hospital.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = (TextView)hospital.findViewById(R.id.tv_bank);
        // Argument values win. An empty value leaves whatever the layout already shows, and for
        // the hospital name the preferences value is tried second.
        if(!TextUtils.isEmpty(hzxm)){
            tv_huanzhe.setText(hzxm);
        }
        if(!TextUtils.isEmpty(yymc)) {
            tv_hospital.setText(yymc);
        }else {
            if (!TextUtils.isEmpty(yy)) {
                tv_hospital.setText(yy);
            }
        }
        Button bt_next = (Button) v.findViewById(R.id.bt_next);
        bt_next.setText("预览");
        bt_next.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_khyh:
                // The same 995 is passed as the FALG extra and as the request code, and it must
                // match the check in onActivityResult or the picked bank is ignored.
                requestCode = 995;
                Intent intent = new Intent(getActivity(), Bank1Activity.class);
                intent.putExtra("FALG",995);
                startActivityForResult(intent, requestCode);
                break;
            case R.id.bt_next:
                // At most one toast appears per tap, because a later stage runs only when the
                // earlier one passes; the upload starts only after the card number passes
                // BankCardUtils.
                if(ishospital()){
                    boolean validBankCard = BankCardUtils.isBankCard(et_bankcard.getText().toString().trim());
                    if(validBankCard){
                        commithospital();
                    }else {
                        Toast.makeText(getActivity(),"你输入的银行卡号不合法",Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }
    }

    /**
     * Returns true only when all seven inputs are non-empty, checked in form order; the first
     * empty one gets its own toast and false is returned. tv_bank's text is checked untrimmed,
     * since it only comes from the picker. Example: everything filled except et_khzh shows the
     * branch-missing toast and returns false.
     */
    private boolean ishospital() {
        if(TextUtils.isEmpty(et_name.getText().toString().trim())){
            Toast.makeText(getActivity(), "没有输入住院号", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(et_id_number.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入患者所在科室", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入患者所在床号", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(et_khmc.getText().toString().trim())){
            Toast.makeText(getActivity(), "没有输入开户名称", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(tv_bank.getText())){
            Toast.makeText(getActivity(), "请选择开户银行", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(et_bankcard.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入银行卡号", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(et_khzh.getText().toString().trim())){
            Toast.makeText(getActivity(), "没有输入开户支行", Toast.LENGTH_SHORT).show();
        }else {
            return true;
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the picker may return without data, e.g. when left with back
        if (data == null) {
            return;
        }
        // Only results for request 995 are read, and an empty yinhang extra leaves the previously
        // chosen bank in place.
        if (requestCode == 995) {
            yinhang = data.getStringExtra("yinhang");
            if(!TextUtils.isEmpty(yinhang)){
                tv_bank.setText(yinhang);
            }
        }


    }
    private String hzxm;
    private String yymc;

    private void commithospital() {
        // Both callbacks dismiss this dialog as their first step, so it closes whatever the
        // outcome.
        SuccinctProgress.showSuccinctProgress(getActivity(), "资料上传中...", 3, false, true);
        // The stored TOKEN is passed through TokenZM.getToken before sending; when none is stored,
        // the empty default is what gets passed in.
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("zhongchou_id",zhongchouid);
        // Fixed for this form; BZPatientFragment posts to the same endpoint with "1".
        params.put("payee_type","5");
        // The ishospital toasts for these three inputs ask for the hospitalization number,
        // department and bed number, which go out as zyh, keshi and chuanghao.
        params.put("zyh",et_name.getText().toString().trim());
        params.put("keshi",et_id_number.getText().toString().trim());
        params.put("chuanghao",et_cellphone.getText().toString().trim());
        params.put("khmc",et_khmc.getText().toString().trim());
        params.put("bank_name",tv_bank.getText().toString().trim());
        params.put("bank_card_number",et_bankcard.getText().toString().trim());
        params.put("khzh",et_khzh.getText().toString().trim());
        String url = "https://www.service.example/FHADMINM/api/volunteer/create_fourth";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                Toast.makeText(getActivity(),"获取数据错误",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SuccinctProgress.dismiss();
                // Returns once the fragment is detached, because every branch below needs the
                // activity for a toast, an intent or finish().
                if (getActivity() == null) {
                    return;
                }
                if(response != null){
                    Log.e("zhongchoudiyibu4", response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        // optString gives an empty string when code is missing, which leads to the
                        // network-error toast instead of an exception; a body that is not JSON at
                        // all lands in the catch.
                        String code = jsonObject.optString("code");
                        if (!TextUtils.isEmpty(code)) {
                            // Only the string "200" is success. It opens the details screen for
                            // the same record and finishes the host activity, so going back does
                            // not return to this form.
                            if(code.equals("200")){
                                Intent intent = new Intent(getActivity(),
                                        VolunteerLaunchDetailsActivity.class);
                                intent.putExtra("zhongchouId",zhongchouid);
                                startActivity(intent);
                                getActivity().finish();
                            }else {
                                Toast.makeText(getActivity(),"上传失败",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getActivity(),"网络错误",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(),"网络错误",Toast.LENGTH_SHORT).show();
                    }



                }
            }
        });

    }
}
