/*
 * Collects a hospital payee form, checks it, and posts it to the create_fourth endpoint with
 * payee_type "5". onCreateView reads the fragment arguments before initView runs, so the header
 * labels can use them. A tap on bt_next runs ishospital, then BankCardUtils, and only then
 * commithospital. Tapping ll_khyh opens Bank1Activity with request code 995, and onActivityResult
 * writes the returned bank into tv_bank, which ishospital needs to be non-empty. A "200" reply
 * opens ProjectSuccessActivity and finishes the host activity.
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
import com.obtavel.onhealth.activity.ProjectSuccessActivity;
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

public class HospitalFragment extends Fragment implements View.OnClickListener {
    private TextView tv_bank;
    private LinearLayout ll_khyh;
    private String hzxm;
    private String yymc;
    private String yy;
    /**
     * Set from the "ZCID" argument. It is the SPUtils key for yy, the zhongchou_id form value and
     * the extra handed to ProjectSuccessActivity.
     */
    private String zhongchouid;
    private EditText et_name;
    private EditText et_id_number;
    private EditText et_cellphone;
    private EditText et_khmc;
    private EditText et_bankcard;
    private EditText et_khzh;
    private String yinhang;
    private int requestCode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_hospital, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            zhongchouid = bundle.getString("ZCID");
            // The stored value is read with the id itself as the key and defaults to "". It is
            // used only as the fallback hospital label when YYMC is empty.
            yy = (String)SPUtils.get(getActivity(),zhongchouid, "");
            hzxm = bundle.getString("HZXM");
            yymc = bundle.getString("YYMC");
        }
        initView(v);
        return v;
    }

    private void initView(View v) {
        et_name = (EditText) v.findViewById(R.id.et_name);
        et_id_number = (EditText) v.findViewById(R.id.et_id_number);
        et_cellphone = (EditText) v.findViewById(R.id.et_cellphone);

        View layout_hospital = v.findViewById(R.id.layout_hospital);
        // The lookup starts at layout_hospital, so the R.id.et_name inside that layout is bound to
        // et_khmc, apart from the et_name field bound from the root view.
        et_khmc = (EditText) layout_hospital.findViewById(R.id.et_name);
        et_bankcard = (EditText) layout_hospital.findViewById(R.id.et_bankcard);
        et_khzh = (EditText) layout_hospital.findViewById(R.id.et_khzh);

        ll_khyh = (LinearLayout) layout_hospital.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = (TextView) layout_hospital.findViewById(R.id.tv_bank);
        TextView tv_huanzhe = (TextView)v.findViewById(R.id.tv_huanzhe);
        TextView tv_hospital = (TextView)v.findViewById(R.id.tv_hospital);
        if (!TextUtils.isEmpty(hzxm)){
            tv_huanzhe.setText(hzxm);
        }
        // The YYMC argument wins over the stored value. If both are empty, tv_hospital keeps the
        // text from the layout.
        if (!TextUtils.isEmpty(yymc)){
            tv_hospital.setText(yymc);
        } else if(!TextUtils.isEmpty(yy)){
            tv_hospital.setText(yy);
        }
        Button bt_next = (Button)v.findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_next:
                // The required-field check runs first and shows a toast for the first empty field.
                // The card-number format is checked only after that, and the upload starts only
                // when both checks pass.
                if (ishospital()){
                    if (BankCardUtils.isBankCard(et_bankcard.getText().toString().trim())){
                        commithospital();
                    } else {
                        Toast.makeText(getActivity(),"你输入的银行卡号不合法",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.ll_khyh:
                // 995 marks the bank-picker result that onActivityResult matches. The same number
                // is also sent as the "FALG" extra.
                requestCode = 995;
                Intent intent = new Intent(getActivity(), Bank1Activity.class);
                intent.putExtra("FALG",995);
                startActivityForResult(intent,requestCode);
                break;
        }
    }
    /**
     * Fields are checked in a fixed order, and only the first empty one gets a toast. It returns
     * true only when all seven are non-empty. The EditTexts are trimmed, but tv_bank is tested as
     * is.
     */
    private boolean ishospital(){
        boolean flag = false;
        if (TextUtils.isEmpty(et_name.getText().toString().trim())){
            Toast.makeText(getActivity(),"没有输入住院号",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_id_number.getText().toString().trim())){
            Toast.makeText(getActivity(),"没有输入患者所在科室",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())){
            Toast.makeText(getActivity(),"没有输入患者所在床号",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_khmc.getText().toString().trim())){
            Toast.makeText(getActivity(),"没有输入开户名称",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_bank.getText())){
            Toast.makeText(getActivity(),"请选择开户银行",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_bankcard.getText().toString().trim())){
            Toast.makeText(getActivity(),"没有输入银行卡号",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_khzh.getText().toString().trim())){
            Toast.makeText(getActivity(),"没有输入开户支行",Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 995 is handled, and the result code is not looked at. A missing or empty
        // "yinhang" extra keeps the bank shown before.
        if (requestCode == 995){
            yinhang = data.getStringExtra("yinhang");
            if (!TextUtils.isEmpty(yinhang)){
                tv_bank.setText(yinhang);
            }
        }
    }
    /**
     * The progress indicator is shown before the request and dismissed first in both callbacks.
     * The token is the stored "TOKEN" value (default "") passed through TokenZM. All field values
     * are trimmed, and the first three inputs go out as zyh, keshi and chuanghao.
     */
    private void commithospital() {
        SuccinctProgress.showSuccinctProgress(getActivity(), "资料上传中...",
                3, false,true);
        String token = (String)SPUtils.get(getActivity(),"TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("zhongchou_id",zhongchouid);
        params.put("payee_type","5");
        params.put("zyh",et_name.getText().toString().trim());
        params.put("keshi",et_id_number.getText().toString().trim());
        params.put("chuanghao",et_cellphone.getText().toString().trim());
        params.put("khmc",et_khmc.getText().toString().trim());
        params.put("bank_name",tv_bank.getText().toString().trim());
        params.put("bank_card_number",et_bankcard.getText().toString().trim());
        params.put("khzh",et_khzh.getText().toString().trim());

        String url="https://api.server.example/FHADMINM/api/zhongchou/create_fourth.do";
        OkHttpUtils.post().url(url).
                params(params).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        // The indicator is dismissed before this check, so it closes even when the
                        // fragment has left its activity and no toast can be shown.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(),"获取数据错误",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();
                        if (getActivity() == null) {
                            return;
                        }
                        if (response != null) {
                            Log.e("zhongchoudiyibu4", response);
                            try {
                                JSONObject jsonObject=new JSONObject(response);
                                // getString throws if "code" is absent, and the catch below then
                                // shows the failure toast. A numeric 200 is read as the string
                                // "200". Any other non-empty code gets the upload-failed toast,
                                // and an empty code gets a different toast.
                                String code = jsonObject.getString("code");
                                if (!TextUtils.isEmpty(code)) {
                                    if(code.equals("200")){
                                        Intent intent = new Intent(getActivity(), ProjectSuccessActivity.class);
                                        intent.putExtra("zhongchouId",zhongchouid);
                                        startActivity(intent);
                                        // Finishing the host activity takes this form off the back
                                        // stack once ProjectSuccessActivity has the zhongchouId.
                                        getActivity().finish();
                                    } else {
                                        Toast.makeText(getActivity(),"上传失败",Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(),"网络错误",Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(),"上传失败",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }
}
