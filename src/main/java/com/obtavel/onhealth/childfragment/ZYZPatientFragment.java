/*
 * Collects the patient-side payee details for a host activity and reports six trimmed values
 * through patienthd, the last being the two account fields joined with a hyphen. onAttach requires
 * the host to implement FragmentInteraction, and onCreateView reads "ZCID" and "DATA" before
 * initView. initView prefills the name and certificate number, then fills the card from either the
 * stored payee or, when there is none, the user's first saved card fetched over HTTP. Once a card
 * is filled, the card field is locked and a tap on ll_szbank opens XGBankCardActivity to swap it.
 * Edits, banks picked in Bank1Activity (request 1) and cards returned by XGBankCardActivity
 * (request 5) each send a fresh report.
 */
package com.obtavel.onhealth.childfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Bank1Activity;
import com.obtavel.onhealth.activity.XGBankCardActivity;
import com.obtavel.onhealth.bean.BankCardXX;
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;

import java.util.HashMap;

import okhttp3.Call;

public class ZYZPatientFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach and nulled in onDetach. onResponse checks it for null so a late network
     * reply is dropped once the fragment is detached.
     */
    private FragmentInteraction listener;
    private EditText et_name;
    private EditText et_id_number;
    private EditText et_cellphone;
    private EditText et_bankcard;
    /**
     * Code of the last launched picker: 1 for Bank1Activity or 5 for XGBankCardActivity.
     * onActivityResult reads its own parameter instead.
     */
    private int requestCode;
    private LinearLayout ll_khyh;
    private TextView tv_bank;
    private String yinhang;
    private ImageView iv_next;
    private LinearLayout ll_bank;
    private Details.DataBean data;
    private Details.DataBean.PayeeBean payee;
    private String zhongchouid;
    private EditText et_yhzh;
    private EditText et_szsf;
    /**
     * Parsed card list from the last response with code "200"; only its first entry is used.
     */
    private BankCardXX yhkxx;
    private LinearLayout ll_szbank;

    /**
     * The last argument is the et_yhzh text, a hyphen, then the et_szsf text. For example, "A" and
     * "B" give "A-B", and two blank fields give "-".
     */
    public interface FragmentInteraction {
        public void patienthd(String name,
                              String idNumber,
                              String cellphone,
                              String bank,
                              String bankCardNumber,
                              String bankAccount);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentInteraction) {
            listener = (FragmentInteraction) activity;
        } else {
            // Throwing during attach makes a host without the callback fail before any report is
            // attempted.
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_zyzpatient, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            zhongchouid = bundle.getString("ZCID");
            // Without arguments, data stays null. initView then fills nothing, fetches nothing and
            // leaves ll_szbank without a click handler, but it still sends one report of the blank
            // form.
            data = (Details.DataBean) bundle.getSerializable("DATA");
        }


        initView(view);
        return view;
    }

    private void initView(View view) {
        // Every field sits inside the relationship sub-layout, so all ids are resolved from it.
        View patient = view.findViewById(R.id.relationship);
        et_name = (EditText) patient.findViewById(R.id.et_name);
        et_id_number = (EditText) patient.findViewById(R.id.et_id_number);
        et_cellphone = (EditText) patient.findViewById(R.id.et_cellphone);
        ll_khyh = (LinearLayout) patient.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = (TextView) patient.findViewById(R.id.tv_bank);
        et_bankcard = (EditText) patient.findViewById(R.id.et_bankcard);
        ll_bank = (LinearLayout) patient.findViewById(R.id.ll_bank);
        ll_szbank = (LinearLayout) patient.findViewById(R.id.ll_szbank);
        iv_next = (ImageView) patient.findViewById(R.id.iv_next);
        LinearLayout ll_yhzh = (LinearLayout) patient.findViewById(R.id.ll_yhzh);
        et_yhzh = (EditText) patient.findViewById(R.id.et_yhzh);
        LinearLayout ll_szsf = (LinearLayout) patient.findViewById(R.id.ll_szsf);
        et_szsf = (EditText) patient.findViewById(R.id.et_szsf);
        if (data != null) {
            et_name.setText(data.getPATIENT_NAME());
            // Name and certificate number are set unconditionally from data, even when there is no
            // payee. A null value shows as empty text.
            et_id_number.setText(((data.getCERTIFICATE_NUMBER())));
            if (data.getPayee() != null) {
                payee = data.getPayee();
                // With a stored payee the card is fixed: the arrow is hidden and the card field
                // neither focuses nor clicks. After that, the card changes only through a
                // request-5 result.
                iv_next.setVisibility(View.GONE);
                et_bankcard.setClickable(false);
                et_bankcard.setFocusable(false);
                if(!TextUtils.isEmpty(payee.getUSER_PHONE())) {
                    et_cellphone.setText(payee.getUSER_PHONE());
                }
                if(!TextUtils.isEmpty(payee.getBANK_NAME())) {
                    tv_bank.setText(payee.getBANK_NAME());
                }
                if(!TextUtils.isEmpty(payee.getBANK_CARD_NUMBER())){
                    et_bankcard.setText(payee.getBANK_CARD_NUMBER());
                }
                // et_yhzh receives KHZH and et_szsf receives KHSF. They are joined in that order
                // whenever the fragment reports.
                if(!TextUtils.isEmpty(payee.getKHSF())){
                    et_szsf.setText(payee.getKHSF());
                }
                if(!TextUtils.isEmpty(payee.getKHZH())){
                    et_yhzh.setText(payee.getKHZH());
                }
                // The card-swap tap is wired only once a card exists, either here from the payee
                // or in commiteyhklb from the server list.
                ll_szbank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCode = 5;
                        Intent intent1 = new Intent(getActivity(), XGBankCardActivity.class);
                        intent1.putExtra("FALG", 5);
                        startActivityForResult(intent1, requestCode);
                    }
                });


            }else {
                // With no stored payee, the user's saved cards are requested instead. Whatever the
                // response writes into the fields reaches the host through the watchers attached
                // below.
                commiteyhklb();
            }
        }
        // The prefill ran before any watcher existed, so this call sends the initial snapshot,
        // built the same way as notifyPatientInfo.
        listener.patienthd(
                et_name.getText().toString().trim(),
                et_id_number.getText().toString().trim(),
                et_cellphone.getText().toString().trim(),
                tv_bank.getText().toString().trim(),
                et_bankcard.getText().toString().trim(),et_yhzh.getText().toString().trim()+
                 "-"+et_szsf.getText().toString().trim());

        listenetMyUsername();
    }

    private void listenetMyUsername() {
        // Each watcher reports the whole form after every change, so the host always holds the
        // latest full set of values.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyPatientInfo();
            }
        });
        et_id_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyPatientInfo();

            }
        });
        et_cellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyPatientInfo();
            }
        });
        // Programmatic setText also fires this watcher, as happens in onResponse and for request
        // 5, so those updates reach the host on their own.
        et_bankcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyPatientInfo();
            }
        });
        et_yhzh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyPatientInfo();

            }
        });

        et_szsf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyPatientInfo();
            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity. onResponse relies on this null to ignore replies that arrive
        // after detach.
        listener = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_khyh:
                // Request 1, with "FALG" set to 1, opens the bank-name picker; its result is read
                // in onActivityResult.
                requestCode = 1;
                Intent intent1 = new Intent(getActivity(), Bank1Activity.class);
                intent1.putExtra("FALG", 1);
                startActivityForResult(intent1, requestCode);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored. For request 1, a missing intent or an empty "yinhang" keeps the
        // current bank label, but the form is reported in either case.
        if (requestCode == 1) {
            yinhang = data != null ? data.getStringExtra("yinhang") : null;
            if (!TextUtils.isEmpty(yinhang)) {
                tv_bank.setText(yinhang);
            }
            //通知主界面设置
            listener.patienthd(
                    et_name.getText().toString().trim(),
                    et_id_number.getText().toString().trim(),
                    et_cellphone.getText().toString().trim(),
                    tv_bank.getText().toString().trim(),
                    et_bankcard.getText().toString().trim(),et_yhzh.getText().toString().trim()+
                            "-"+et_szsf.getText().toString().trim());
        } else if (requestCode == 5) {
            // Request 5 returns a bank name and a card number. Each is applied only if non-empty,
            // so a result carrying only a name keeps the old card.
            String yhkname = data != null ? data.getStringExtra("yinhangname") : null;
            String yhkkh = data != null ? data.getStringExtra("yinhangcard") : null;
            if (!TextUtils.isEmpty(yhkname)) {
                yinhang = yhkname;
                tv_bank.setText(yinhang);

            }
            if (!TextUtils.isEmpty(yhkkh)) {

                // This setText fires the card watcher, which already reports, so the explicit
                // report below sends the same snapshot a second time.
                et_bankcard.setText(yhkkh);
                      // Locks the card field the same way as for a stored payee, since it may have
                      // been editable when no card was found.
                      et_bankcard.setClickable(false);
                      et_bankcard.setFocusable(false);
                      iv_next.setVisibility(View.GONE);

            }
            //通知主界面设置
            listener.patienthd(
                    et_name.getText().toString().trim(),
                    et_id_number.getText().toString().trim(),
                    et_cellphone.getText().toString().trim(),
                    tv_bank.getText().toString().trim(),
                    et_bankcard.getText().toString().trim(),et_yhzh.getText().toString().trim()+
                            "-"+et_szsf.getText().toString().trim());

        }
    }
    private void commiteyhklb() {
        // The user id is read from SPUtils under "USER_ID", with an empty string as the default.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);

        OkHttpUtils.post().url("https://api.example/FHADMINM/api/zhongchou/getUserBankList").params(map).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                // The callback can run after the fragment has left its activity, and without an
                // activity there is no context for the toast.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String json, int i) {
                // A null listener means the fragment was detached, so the reply is dropped instead
                // of touching its views.
                if (listener == null) {
                    return;
                }
                if (json != null) {
                    // the response holds bank card numbers, so only its size is logged
                    Log.e("银行卡列表", "length=" + json.length());
                    // If parsing yields null, the reply is ignored without any message.
                    yhkxx = JsonUtil.parseJsonToBean(json, BankCardXX.class);
                    if (yhkxx != null) {
                        // Only code "200" counts as success; any other code shows the server's
                        // message as a toast.
                        if (yhkxx.getCode().equals("200")) {
                            // A missing or empty list leaves the card fields editable and
                            // ll_szbank without a handler. Otherwise the first card, at index 0,
                            // fills the bank label and the card number.
                            if (yhkxx.getData() != null && yhkxx.getData().size() > 0) {
                                  // ll_khyh is made non-clickable, so the bank name can no longer
                                  // be picked apart from the fetched card.
                                  ll_khyh.setClickable(false);
                                  et_bankcard.setClickable(false);
                                  iv_next.setVisibility(View.GONE);

                                    et_bankcard.setFocusable(false);
                                    tv_bank.setText(yhkxx.getData().get(0).getBANK());
                                    et_bankcard.setText(yhkxx.getData().get(0).getBANK_CARD());
                                ll_szbank.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestCode = 5;
                                        Intent intent1 = new Intent(getActivity(), XGBankCardActivity.class);
                                        intent1.putExtra("FALG", 5);
                                        startActivityForResult(intent1, requestCode);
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
     * Builds the same six-value snapshot as the calls in initView and onActivityResult, reading
     * and trimming each field at call time.
     */
    private void notifyPatientInfo() {
        listener.patienthd(
                et_name.getText().toString().trim(),
                et_id_number.getText().toString().trim(),
                et_cellphone.getText().toString().trim(),
                tv_bank.getText().toString().trim(),
                et_bankcard.getText().toString().trim(),et_yhzh.getText().toString().trim()+
                        "-"+et_szsf.getText().toString().trim());

    }
}
