/*
 * Runs step 4 of a resubmission flow, collecting hospital payee and bank details for the id passed
 * in as "ZCID". onCreateView reads the arguments, then initView binds the views and pre-fills them
 * from the serialized "DATA" bean's payee. The bank name comes from Bank1Activity, launched with
 * request code 995, and is written into tv_bank. On "next", ishospital checks that every field is
 * filled and BankCardUtils checks the card number. Only then does commiteBH4 post the form; a
 * response code of "200" opens ProjectSuccessActivity and finishes the host activity.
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
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.BankCardUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驳回修改流程界面4fragment（医院收款信息）
 */
public class BHHospitalFragment extends Fragment implements View.OnClickListener {


    /**
     * Read from the "ZCID" argument, sent as zhongchou_id and forwarded to the success screen;
     * stays null when the fragment has no arguments.
     */
    private String zhongchouid;
    /**
     * Comes from the serializable "DATA" argument; when it is null, initView leaves every field
     * empty and sets no labels.
     */
    private Details.DataBean dataBean;
    private EditText et_name;
    private EditText et_id_number;
    private EditText et_cellphone;
    private EditText et_khmc;
    private EditText et_bankcard;
    private EditText et_khzh;
    private LinearLayout ll_khyh;//开户银行
    private TextView tv_bank;//开户银行
    /**
     * Holds the latest bank name returned by the picker; the request sends tv_bank's text, not
     * this field.
     */
    private String yinhang;
    /**
     * Set to 995 before the picker launches, but onActivityResult compares against the literal
     * 995, so both must change together.
     */
    private int requestCode;
    private Details.DataBean.PayeeBean payee;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_hospital, container, false);
        // The arguments must be read before initView, because pre-filling depends on dataBean.
        Bundle bundle = getArguments();
        if (bundle != null) {
            //众筹id
            zhongchouid = bundle.getString("ZCID");
            //传递过来的众筹数据
            dataBean = (Details.DataBean) bundle.getSerializable("DATA");
        }
        initView(v);
        return v;
    }

    /**
     * Binds the inputs, registers this fragment as the click listener for the bank row and the
     * next button, and copies any saved payee values into the form.
     */
    private void initView(View v) {
        et_name = v.findViewById(R.id.et_name);
        et_id_number = v.findViewById(R.id.et_id_number);
        et_cellphone = v.findViewById(R.id.et_cellphone);
        View layout_hospital = v.findViewById(R.id.layout_hospital);
        // This lookup searches only the layout_hospital subtree, so it uses the same id as et_name
        // above to find the account-name input.
        et_khmc = layout_hospital.findViewById(R.id.et_name);
        et_bankcard = layout_hospital.findViewById(R.id.et_bankcard);
        et_khzh = layout_hospital.findViewById(R.id.et_khzh);
        ll_khyh = layout_hospital.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = layout_hospital.findViewById(R.id.tv_bank);
        //下一步
        Button bt_next = (Button) v.findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        //显示患者姓名
        TextView tv_huanzhe = v.findViewById(R.id.tv_huanzhe);
        //显示医院
        TextView tv_hospital = v.findViewById(R.id.tv_hospital);

        if (dataBean != null) {
            tv_huanzhe.setText(dataBean.getPATIENT_NAME());
        }
        if (dataBean != null) {
            tv_hospital.setText(dataBean.getHOSPITAL_NAME());
        }

        // Each payee value is copied only when non-empty, so blank ones keep the layout's default.
        // The view names do not match what they hold: et_name holds ZYH, et_id_number holds KESHI
        // and et_cellphone holds CHUANGHAO.
        if (dataBean != null && dataBean.getPayee() != null) {
            payee = dataBean.getPayee();
            if (!TextUtils.isEmpty(payee.getZYH())) {
                et_name.setText(payee.getZYH());
            }
            if (!TextUtils.isEmpty(payee.getKESHI())) {
                et_id_number.setText(payee.getKESHI());
            }
            if (!TextUtils.isEmpty(payee.getCHUANGHAO())) {
                et_cellphone.setText(payee.getCHUANGHAO());
            }
            if (!TextUtils.isEmpty(payee.getKHMC())) {
                et_khmc.setText(payee.getKHMC());
            }
            if (!TextUtils.isEmpty(payee.getBANK_NAME())) {
                tv_bank.setText(payee.getBANK_NAME());
            }
            if (!TextUtils.isEmpty(payee.getBANK_CARD_NUMBER())) {
                et_bankcard.setText(payee.getBANK_CARD_NUMBER());
            }
            if (!TextUtils.isEmpty(payee.getKHZH())) {
                et_khzh.setText(payee.getKHZH());
            }
        }
    }


    @Override
    public void onClick(View view) {
        // The bank row and the next button are the only views wired to this listener.
        switch (view.getId()) {
            case R.id.bt_next://下一步
                // Field checks run before the card check, so an empty form reports the first
                // missing field rather than a bad card number.
                boolean hospital = ishospital();
                if (hospital) {
                    String cardNumber = et_bankcard.getText().toString().trim();
                    boolean bankCard = BankCardUtils.isBankCard(cardNumber);//验证银行卡号
                    if (bankCard) {
                        commiteBH4();
                    } else {
                        Toast.makeText(getActivity(), "您输入的银行卡号不合法", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.ll_khyh://开户银行
                // The same 995 is also sent as the "FALG" extra.
                requestCode = 995;
                //打开选择银行名称的界面
                Intent intent = new Intent(getActivity(), Bank1Activity.class);
                intent.putExtra("FALG", 995);//995标识请求来源
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    /**
     * Checks fields in form order and stops at the first one that is empty after trimming, showing
     * a toast for it. For example, if only the bed-number field is blank, its toast appears and
     * false is returned. tv_bank is tested without trimming.
     */
    private boolean ishospital() {
        boolean complete = false;
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入住院号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_id_number.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入患者所在科室", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入患者所在床号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_khmc.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入开户名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_bank.getText())) {
            Toast.makeText(getActivity(), "请选择开户银行", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_bankcard.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入银行卡号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_khzh.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入开户支行", Toast.LENGTH_SHORT).show();
        } else {
            complete = true;
        }
        return complete;
    }

    /**
     * Any result with request code 995 and non-null data is accepted, whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 995 && data != null) {
            //开户银行名称
            yinhang = data.getStringExtra("yinhang");
            // An empty or missing "yinhang" extra keeps the bank shown before.
            if (!TextUtils.isEmpty(yinhang)) {
                tv_bank.setText(yinhang);
            }
        }
    }

    /**
     * Builds the form from the trimmed field values and posts it; the callback decides whether to
     * leave this screen.
     */
    private void commiteBH4() {
        // Defaults to an empty string when no token is stored; TokenZM.getToken converts the
        // stored value before it is sent.
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        //提交的住院及收款信息
        HashMap<String, String> map = new HashMap<String, String>();
        // Fixed values for this screen: stage "4", and payee_type "5" as the inline comment marks
        // it.
        map.put("stage", "4");
        map.put("zhongchou_id", zhongchouid);
        map.put("token", TokenZM.getToken(token));
        map.put("payee_type", "5");//医院
        map.put("zyh", et_name.getText().toString().trim());
        map.put("keshi", et_id_number.getText().toString().trim());
        map.put("chuanghao", et_cellphone.getText().toString().trim());
        map.put("khmc", et_khmc.getText().toString().trim());
        // Taken from the label, so a pre-filled bank name is sent unless a new one was picked.
        map.put("bank_name", tv_bank.getText().toString().trim());
        map.put("bank_card_number", et_bankcard.getText().toString().trim());
        map.put("khzh", et_khzh.getText().toString().trim());
        PostFormBuilder post = OkHttpUtils
                .post()
                .url("https://api.service.example/FHADMINM/api/zhongchou/rejectModifyTemporary.do");
        post.params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Every request failure shows the same no-network toast, whatever the
                        // cause.
                        Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Stops here if the fragment has already been detached, since the toasts
                        // and navigation below need an activity.
                        if (getActivity() == null) {
                            return;
                        }
                        // A null response is ignored and shows no message.
                        if (response != null) {
                            Log.e("驳回修改4", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws if "code" or "message" is missing; the catch
                                // below then shows a toast.
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // An empty code falls through to the generic "no data" toast; any
                                // other code except "200" shows the server's message.
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(getActivity(), ProjectSuccessActivity.class);
                                        intent.putExtra("zhongchouId", zhongchouid);
                                        startActivity(intent);
                                        // Finishing the host activity after starting the success
                                        // screen means the back button does not return to this
                                        // form.
                                        getActivity().finish();
                                    } else {
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
