/*
 * First step of a doctor profile form: it collects name, title, hospital, department and
 * expertise, then passes everything to DataAuthentication_second_Activity. Photo path, phone and
 * password arrive as extras and are only passed through. An optional BendiyshengXq prefills the
 * text fields. Hospital and department come back from HospitalChooseActivity and KeShiActivity
 * through onActivityResult with request codes 5 and 6, and picking a different hospital clears the
 * chosen department. isNext guards the Next button by checking each field in order.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.BendiyshengXq;
import com.obtavel.onhealth.homegjactivity.HospitalChooseActivity;
import com.obtavel.onhealth.homegjactivity.KeShiActivity;

/**
 * 资料认证
 */

public class DataAuthentication_frist_Activity extends BasemeActivity {
    private EditText et_name;
    private EditText et_zhicheng;
    private EditText et_shanchang;
    private TextView tv_hospital_name;
    private TextView tv_keshi;
    /**
     * Last request code sent. onActivityResult reads its own parameter, not this field.
     */
    private int requestCode;
    /**
     * Set only from the hospital picker result, so after a prefill alone it is still null when
     * sent to KeShiActivity and passed on as YY_ID.
     */
    private String hospital_id;
    private String keshiname;
    private String hospital_name;
    private String path;
    private String cellphone;
    private String password;
    /**
     * Department id from KeShiActivity, sent on as KSID; cleared when a different hospital is
     * picked.
     */
    private String kehsinameID;
    private String doctor_id;
    private BendiyshengXq doctor_xq;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zlrz_frist);
        path = getIntent().getStringExtra("PATH");
        cellphone = getIntent().getStringExtra("Cellphone");
        password = getIntent().getStringExtra("Password");

        doctor_id = getIntent().getStringExtra("YS_ID");
        // Optional prefill data; null when the YSXQ extra is missing.
        doctor_xq = (BendiyshengXq) getIntent().getSerializableExtra("YSXQ");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("资料认证");

        et_name = (EditText) fvbi(R.id.et_name);
        et_zhicheng = (EditText) fvbi(R.id.et_zhicheng);
        et_shanchang = (EditText) fvbi(R.id.et_shanchang);
        LinearLayout ll_yiyuan = (LinearLayout) fvbi(R.id.ll_yiyuan);
        tv_hospital_name = (TextView) fvbi(R.id.tv_hospital_name);
        ll_yiyuan.setOnClickListener(this);
        LinearLayout ll_keshi = (LinearLayout) fvbi(R.id.ll_keshi);
        tv_keshi = (TextView) fvbi(R.id.tv_keshi);
        ll_keshi.setOnClickListener(this);
        Button bt_next = (Button) fvbi(R.id.bt_next);
        bt_next.setOnClickListener(this);

        // Only non-empty values are copied, so blanks keep their layout defaults. For the
        // hospital, hospital_name wins over hospital when both are set.
        if (doctor_xq != null){
            if (!TextUtils.isEmpty(doctor_xq.getData().getName())){
                et_name.setText(doctor_xq.getData().getName());
            }
            if (!TextUtils.isEmpty(doctor_xq.getData().getTitle())){
                et_zhicheng.setText(doctor_xq.getData().getTitle());
            }
            if (!TextUtils.isEmpty(doctor_xq.getData().getHospital_name())){
                tv_hospital_name.setText(doctor_xq.getData().getHospital_name());
            }else if (!TextUtils.isEmpty(doctor_xq.getData().getHospital())){
                tv_hospital_name.setText(doctor_xq.getData().getHospital());
            }
            if (!TextUtils.isEmpty(doctor_xq.getData().getExpertise())){
                et_shanchang.setText(doctor_xq.getData().getExpertise());
            }
        }
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_yiyuan:
                requestCode = 5;
                toClass(this, HospitalChooseActivity.class, requestCode);
                break;
            case R.id.ll_keshi:
                // A department only makes sense within a hospital, so the picker opens only once
                // the hospital field shows text, whether from the picker or the prefill.
                if (!TextUtils.isEmpty(tv_hospital_name.getText().toString().trim())) {
                    requestCode = 6;
                    Bundle bundle = new Bundle();
                    bundle.putString("hospital_id", hospital_id);
                    toClass(this, KeShiActivity.class, bundle, requestCode);
                } else {
                    Toast.makeText(this, "您还没选择医院", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.bt_next:
                // Keys match the extras read by DataAuthentication_second_Activity. YS_ID and YSXQ
                // are added only when prefill data exists. finish removes this step from the back
                // stack.
                if (isNext()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("TX",path);
                    bundle.putString("DH",cellphone);
                    bundle.putString("MM",password);
                    bundle.putString("XM", et_name.getText().toString().trim());
                    bundle.putString("KSID",kehsinameID);
                    bundle.putString("ZC",et_zhicheng.getText().toString().trim());
                    bundle.putString("YY", tv_hospital_name.getText().toString().trim());
                    bundle.putString("YY_ID",hospital_id);
                    bundle.putString("SC",et_shanchang.getText().toString().trim());
                    if (doctor_xq !=null){
                        bundle.putString("YS_ID",doctor_id);
                        bundle.putSerializable("YSXQ",doctor_xq);
                    }
                    toClass(this,DataAuthentication_second_Activity.class,bundle);
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A hospital result resets the department whenever the id changes, including the first
        // pick, where the old id is null. Example: old null, new "12" makes TextUtils.equals
        // false, so kehsinameID and tv_keshi are cleared.
        if (requestCode == 5 && data.hasExtra("hospital_id")) {
            String oldHospitalId = hospital_id;
            hospital_id = data.getStringExtra("hospital_id");
            if (!TextUtils.equals(oldHospitalId, hospital_id)) {
                kehsinameID = null;
                tv_keshi.setText("");
            }
            hospital_name = data.getStringExtra("hospital_name");
            // When no name comes back the label keeps its old text, even though hospital_id has
            // already changed.
            if (!TextUtils.isEmpty(hospital_name)) {
                Log.e("ggg", hospital_id + hospital_name);
                tv_hospital_name.setText(hospital_name);
            }
        }else if (requestCode == 6 && data.hasExtra("kehsinameID"))
        { //科室返回结果
            keshiname = data.getStringExtra("kehsiname");
            kehsinameID = data.getStringExtra("kehsinameID");
            if (!TextUtils.isEmpty(keshiname)) {
                tv_keshi.setText(keshiname);
            }
        }
    }

    /**
     * Checks fields in screen order and toasts only the first empty one. The department check
     * reads tv_keshi, which a hospital change clears, so a department left from an earlier
     * hospital cannot pass.
     */
    public boolean isNext(){
        boolean isNext = false;
        if (TextUtils.isEmpty(et_name.getText().toString().trim())){
            Toast.makeText(this,"请输入姓名",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(tv_keshi.getText())){
            Toast.makeText(this,"请选择科室",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(et_zhicheng.getText().toString().trim())){
            Toast.makeText(this,"请输入职称",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(tv_hospital_name.getText().toString().trim())){
            Toast.makeText(this,"请选择所在医院",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(et_shanchang.getText().toString().trim())){
            Toast.makeText(this,"请输入擅长简介",Toast.LENGTH_SHORT).show();
        }else {
            isNext = true;
        }
        return isNext;
    }
}
