/*
 * Collects a hospital payee's details for a host activity and reports them as seven trimmed
 * strings through hospitalhd. The host must implement FragmentInteraction, which onAttach checks.
 * onCreateView reads the "ZCID" and "DATA" arguments before initView runs. initView shows the
 * patient and hospital names, prefills the form from the stored payee, sends one report, and only
 * then attaches the text watchers. After that, every edit of a watched field, and every non-empty
 * bank chosen in Bank1Activity, sends a fresh report of the whole form.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Bank1Activity;
import com.obtavel.onhealth.bean.Details;

public class ZYZHospitalFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach and cleared in onDetach. notifyHospitalInfo dereferences it, so reports must
     * only be sent while the fragment is attached.
     */
    private FragmentInteraction listener;
    private EditText et_name;
    private EditText et_id_number;
    private EditText et_cellphone;
    private EditText et_bankcard;
    /**
     * Code of the last launched picker. onActivityResult receives the code as its own parameter,
     * which shadows this field.
     */
    private int requestCode;
    private LinearLayout ll_khyh;
    private TextView tv_bank;
    private EditText et_khmc;
    private EditText et_khzh;
    /**
     * Last "yinhang" extra returned by the bank picker; it may be null or empty.
     */
    private String yinhang;
    private Details.DataBean dataBean;
    private String zhongchouid;
    private Details.DataBean.PayeeBean payee;

    /**
     * Arguments are positional. notifyHospitalInfo fills them with name, id number, cellphone,
     * account name (et_khmc), bank label, card number and et_khzh. So the slot named bank receives
     * the account-name text and bankCardNumber receives the bank label.
     */
    public interface FragmentInteraction {
        public void hospitalhd(String name,
                               String idNumber,
                               String cellphone,
                               String bank,
                               String bankCardNumber,
                               String bankAccount,String khzh);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing here at attach time means a host without the callback never reaches the first
        // report, which would need listener.
        if (activity instanceof FragmentInteraction) {
            listener = (FragmentInteraction) activity;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zyzhospital, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            zhongchouid = bundle.getString("ZCID");
            // When there are no arguments, dataBean stays null and initView skips every prefill,
            // leaving the fields as the layout defines them.
            dataBean = (Details.DataBean) bundle.getSerializable("DATA");
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        et_name = (EditText) view.findViewById(R.id.et_name);
        et_id_number = (EditText) view.findViewById(R.id.et_id_number);
        et_cellphone = (EditText) view.findViewById(R.id.et_cellphone);

        View hospital = view.findViewById(R.id.layout_hospital);
        // The bank block reuses the et_name id inside layout_hospital, so the view is resolved
        // from that sub-view rather than from the root.
        et_khmc = (EditText) hospital.findViewById(R.id.et_name);
        et_bankcard = (EditText) hospital.findViewById(R.id.et_bankcard);
        et_khzh = (EditText) hospital.findViewById(R.id.et_khzh);
        ll_khyh = (LinearLayout) hospital.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = (TextView) hospital.findViewById(R.id.tv_bank);

        TextView tv_huanzhe = (TextView) view.findViewById(R.id.tv_huanzhe);
        TextView tv_hospital = (TextView)view.findViewById(R.id.tv_hospital);
        if (dataBean != null) {
            tv_huanzhe.setText(dataBean.getPATIENT_NAME());
        }
        if (dataBean != null) {
            tv_hospital.setText(dataBean.getHOSPITAL_NAME());
        }

        // Only non-empty payee values overwrite a field. ZYH goes to et_name, KESHI to
        // et_id_number and CHUANGHAO to et_cellphone, while a null or empty value leaves the field
        // untouched.
        if (dataBean != null && dataBean.getPayee() != null) {
            payee = dataBean.getPayee();
        if(!TextUtils.isEmpty(payee.getZYH())){
            et_name.setText(payee.getZYH());
        }
            if(!TextUtils.isEmpty(payee.getKESHI())){
        et_id_number.setText(payee.getKESHI());
            }
            if(!TextUtils.isEmpty(payee.getCHUANGHAO())){
        et_cellphone.setText(payee.getCHUANGHAO());}
            if(!TextUtils.isEmpty(payee.getKHMC())){
        et_khmc.setText(payee.getKHMC());
                }
            if(!TextUtils.isEmpty(payee.getBANK_NAME())){
        tv_bank.setText(payee.getBANK_NAME());}
            if(!TextUtils.isEmpty(payee.getBANK_CARD_NUMBER())){
        et_bankcard.setText(payee.getBANK_CARD_NUMBER());}
            if(!TextUtils.isEmpty(payee.getKHZH())){
        et_khzh.setText(payee.getKHZH());}
        }

        // The prefill uses setText before any watcher exists, so it triggers no reports; this
        // explicit call sends the initial state once.
        notifyHospitalInfo();

        // Watchers go on the six editable fields. tv_bank has none and is reported from
        // onActivityResult instead.
        listenetMyUsername();
    }

    private void listenetMyUsername() {
        // Every afterTextChanged reports the full form, not only the edited field, so the host
        // always holds a complete snapshot; typing three characters sends three reports.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyHospitalInfo();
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
                notifyHospitalInfo();

            }
        });
        et_bankcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyHospitalInfo();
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
                notifyHospitalInfo();

            }
        });
        et_khmc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyHospitalInfo();
            }
        });
        et_khzh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyHospitalInfo();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding the activity; no report
        // may be sent after this point.
        listener = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_khyh:
                // The value 995 serves both as the request code and as the "FALG" extra, and
                // onActivityResult accepts only 995.
                requestCode = 995;
                Intent intent1 = new Intent(getActivity(), Bank1Activity.class);
                intent1.putExtra("FALG", 995);
                startActivityForResult(intent1, requestCode);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return that carries an intent counts. A null intent,
        // or an empty "yinhang", leaves the label unchanged and sends no report.
        if (requestCode == 995 && data != null) {
            yinhang = data.getStringExtra("yinhang");
            if (!TextUtils.isEmpty(yinhang)) {
                tv_bank.setText(yinhang);
                notifyHospitalInfo();
            }
        }
    }

    /**
     * Reads all seven fields at call time and trims each one; for example, " 12 " is sent as "12"
     * and a blank field as "".
     */
    private void notifyHospitalInfo() {
        listener.hospitalhd(
                et_name.getText().toString().trim(),
                et_id_number.getText().toString().trim(),
                et_cellphone.getText().toString().trim(),
                et_khmc.getText().toString().trim(),
                tv_bank.getText().toString().trim(),
                et_bankcard.getText().toString().trim(), et_khzh.getText().toString().trim());

    }


}
