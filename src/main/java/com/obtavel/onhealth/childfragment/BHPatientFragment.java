/*
 * Lets the user correct the payee and bank-card details of a crowdfunding record and resubmit
 * them. The record's id and data come in through the fragment arguments and prefill the form. If
 * the record has no payee, the user's saved bank list is fetched, and its first card is locked
 * into the form. Bank pickers started for results fill the bank name and card number. On submit,
 * every field is checked for presence and format. The form is then posted, and a successful reply
 * opens the success screen and closes the host activity. When the fetched list was empty, the card
 * is also saved as a new user bank card.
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
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.BankCardUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BHPatientFragment extends Fragment implements View.OnClickListener{
    private LinearLayout ll_khyh;
    /**
     * Set to 1 or 5 before each startActivityForResult call. onActivityResult branches on its own
     * parameter of the same name, not on this field.
     */
    private int requestCode;
    /**
     * Bank name from the last picker result. commiteAdd sends it as bankName, while commiteBH4
     * reads the text of tv_bank instead.
     */
    private String yinhang;
    private TextView tv_bank;
    private String zhongchouid;
    /**
     * Record passed under the "DATA" argument. It is null when that argument is absent, and then
     * the form is neither prefilled nor is the bank list fetched.
     */
    private Details.DataBean data;
    /**
     * Parsed bank-list reply. It stays null until commiteyhklb gets a response, and that request
     * runs only when the record has no payee, so commiteAdd can run only in that case.
     */
    private BankCardXX yhkxx;
    private LinearLayout ll_bank;
    private ImageView iv_next;
    private LinearLayout ll_szbank;
    private EditText et_yhzh;
    private EditText et_szsf;
    private EditText et_name;
    private EditText et_id_number;
    private EditText et_cellphone;
    private EditText et_bankcard;
    /**
     * Non-null only when the record already carries a payee.
     */
    private Details.DataBean.PayeeBean payee;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_patient, container, false);
        // The arguments are read before initView, because initView needs data to decide between
        // prefilling from the payee and fetching the bank list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            zhongchouid = bundle.getString("ZCID");
            data = (Details.DataBean) bundle.getSerializable("DATA");
        }
        initView(v);
        return v;
    }

    private void initView(View v) {
        View relationship = v.findViewById(R.id.relationship);
        et_name = (EditText) relationship.findViewById(R.id.et_name);
        et_id_number = (EditText) relationship.findViewById(R.id.et_id_number);
        et_cellphone = (EditText) relationship.findViewById(R.id.et_cellphone);
        ll_khyh = (LinearLayout) relationship.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = (TextView) relationship.findViewById(R.id.tv_bank);
        et_bankcard = (EditText) relationship.findViewById(R.id.et_bankcard);
        ll_bank = (LinearLayout) relationship.findViewById(R.id.ll_bank);
        ll_szbank = (LinearLayout) relationship.findViewById(R.id.ll_szbank);
        iv_next = (ImageView) relationship.findViewById(R.id.iv_next);
        LinearLayout layout = (LinearLayout) relationship.findViewById(R.id.ll_yhzh);
        et_yhzh = (EditText) relationship.findViewById(R.id.et_yhzh);
        LinearLayout layout1 = (LinearLayout) relationship.findViewById(R.id.ll_szsf);
        et_szsf = (EditText) relationship.findViewById(R.id.et_szsf);
        Button bt_next = (Button) v.findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        // The name and ID number always come from the record. Payee fields are copied only when
        // non-empty, so the layout's defaults stay in place for blank values.
        if (data != null) {
            et_name.setText(data.getPATIENT_NAME());
            et_id_number.setText(data.getCERTIFICATE_NUMBER());
            if (data.getPayee() != null) {
                payee = data.getPayee();
                // With an existing payee, the card number cannot be typed in. It can change only
                // through the picker opened from ll_szbank, whose result is handled under request
                // code 5.
                iv_next.setVisibility(View.GONE);
                et_bankcard.setClickable(false);
                et_bankcard.setFocusable(false);
                if (!TextUtils.isEmpty(payee.getUSER_PHONE())) {
                    et_cellphone.setText(payee.getUSER_PHONE());
                }
                if (!TextUtils.isEmpty(payee.getBANK_NAME())) {
                    tv_bank.setText(payee.getBANK_NAME());
                }
                if (!TextUtils.isEmpty(payee.getBANK_CARD_NUMBER())) {
                    et_bankcard.setText(payee.getBANK_CARD_NUMBER());
                }
                if (!TextUtils.isEmpty(payee.getKHSF())) {
                    et_szsf.setText(payee.getKHSF());
                }
                if (!TextUtils.isEmpty(payee.getKHZH())) {
                    et_yhzh.setText(payee.getKHZH());
                }
                // This listener is registered only in this branch and in a non-empty bank-list
                // reply. Otherwise tapping ll_szbank does nothing.
                ll_szbank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestCode = 5;
                        Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                        intent.putExtra("FALG", 5);
                        startActivityForResult(intent, requestCode);
                    }
                });
            } else {
                // No payee on the record, so the user's saved cards are fetched to fill the bank
                // fields asynchronously.
                commiteyhklb();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // Checks run in order: all fields present, then phone, ID and card format. The
                // first failure shows its own toast and stops the submit.
                if (isself()) {
                    if (PhoneNumber.checkPhoneNumber1(et_cellphone.getText().toString().trim())) {
                        if (PhoneNumber.isIDCard(et_id_number.getText().toString().trim())) {
                            if (BankCardUtils.isBankCard(et_bankcard.getText().toString().trim())) {
                                // commiteBH4 and commiteAdd are both asynchronous and neither
                                // waits for the other. The success screen depends only on the
                                // commiteBH4 reply.
                                commiteBH4();
                                // commiteAdd runs only when a bank list was fetched and came back
                                // empty. If the list was never fetched, or it holds cards, nothing
                                // is added.
                                if (yhkxx != null) {
                                    if (yhkxx.getData() == null || yhkxx.getData().size() <= 0) {
                                        commiteAdd();
                                    }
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
                // Request code 1 routes the chosen bank name back through onActivityResult.
                requestCode = 1;
                Intent intent = new Intent(getActivity(), Bank1Activity.class);
                intent.putExtra("FALG", 1);
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    /**
     * Returns true only when all seven fields are non-blank. Otherwise it shows a toast for the
     * first empty field in form order.
     */
    private boolean isself() {
        boolean complete = false;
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
            complete = true;
        }
        return complete;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results come back without an Intent
        if (data == null) {
            return;
        }
        // These are the method parameters, so the branch depends on the code passed to
        // startActivityForResult, not on the field.
        if (requestCode == 1) {
            yinhang = data.getStringExtra("yinhang");
            if (!TextUtils.isEmpty(yinhang)) {
                tv_bank.setText(yinhang);
            }
        } else if (requestCode == 5) {
            String yhkname = data.getStringExtra("yinhangname");
            String yhkkh = data.getStringExtra("yinhangcard");
            if (!TextUtils.isEmpty(yhkname)) {
                yinhang = yhkname;
                tv_bank.setText(yinhang);
            }
            if (!TextUtils.isEmpty(yhkkh)) {
                // Once the picker supplies a card, the field is locked just as it is for a
                // prefilled payee.
                et_bankcard.setText(yhkkh);
                et_bankcard.setClickable(false);
                et_bankcard.setFocusable(false);
                iv_next.setVisibility(View.GONE);
            }
        }
    }

    private void commiteyhklb() {
        // An empty string is stored as the default when no user id was saved.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttpUtils.post()
                .url("https://www.service.example/FHADMINM/api/zhongchou/getUserBankList")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply may arrive after the fragment has detached. Then getActivity()
                        // is null, and any toast or view work is skipped.
                        if (getActivity() == null) {
                            return;
                        }
                        if (response != null) {
                            Log.e("银行卡列表", response);
                            yhkxx = JsonUtil.parseJsonToBean(response, BankCardXX.class);
                            if (yhkxx != null) {
                                // A non-200 code shows the server message and leaves the form
                                // editable.
                                if (yhkxx.getCode().equals("200")) {
                                    if (yhkxx.getData() != null && yhkxx.getData().size() > 0) {
                                        // The first card in the list fills the bank label and card
                                        // number, and the card field is locked. Later cards are
                                        // ignored.
                                        ll_khyh.setClickable(false);
                                        et_bankcard.setClickable(false);
                                        iv_next.setVisibility(View.GONE);
                                        et_bankcard.setFocusable(false);
                                        tv_bank.setText(yhkxx.getData().get(0).getBANK());
                                        et_bankcard.setText(yhkxx.getData().get(0).getBANK_CARD());
                                        ll_szbank.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                requestCode = 5;
                                                Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                                                intent.putExtra("FALG", 5);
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

    private void commiteAdd() {
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("bankCard", et_bankcard.getText().toString().trim());
        // This may be null if no picker has returned a bank name, even when tv_bank was filled
        // from the payee or the bank list.
        map.put("bankName", yinhang);
        map.put("oldBankCard", "");
        map.put("KAIHUHANG", et_yhzh.getText().toString().trim());
        OkHttpUtils.post()
                .url("https://www.service.example/FHADMINM/api/zhongchou/saveOrUpdateUserBank")
                .params(map)
                .build()
                .execute(new StringCallback() {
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
                            Log.e("添加银行卡", response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // Both branches show the server's message. Only a malformed reply
                                // gives the generic error toast.
                                if (code.equals("200")) {
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    private void commiteBH4() {
        // The stored token is passed through TokenZM.getToken before it is sent.
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("stage", "4");
        map.put("zhongchou_id", zhongchouid);
        map.put("token", TokenZM.getToken(token));
        map.put("payee_type", "1");
        map.put("skr_name", et_name.getText().toString().trim());
        map.put("skr_idcard", et_id_number.getText().toString().trim());
        map.put("skr_phone", et_cellphone.getText().toString().trim());
        map.put("bank_name", tv_bank.getText().toString().trim());
        map.put("bank_card_number", et_bankcard.getText().toString().trim());
        // Branch and province are joined with a hyphen. For example, branch "A" and province "B"
        // are sent as "A-B".
        map.put("khzh", et_yhzh.getText().toString().trim() + "-" + et_szsf.getText().toString().trim());
        OkHttpUtils.post()
                .url("https://www.service.example/FHADMINM/api/zhongchou/rejectModifyTemporary.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        // A network failure shows a toast and leaves the form as it is, so the
                        // user can press next again.
                        Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (response != null) {
                            Log.e("驳回修改4", response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // An empty code gets the same "no data" toast as a reply that is
                                // not valid JSON.
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                        // On code 200, the crowdfunding id is passed on to the
                                        // success screen.
                                        Intent intent = new Intent(getActivity(), ProjectSuccessActivity.class);
                                        intent.putExtra("zhongchouId", zhongchouid);
                                        startActivity(intent);
                                        // The host activity is finished so that back navigation
                                        // does not return to this form after a successful
                                        // resubmit.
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
