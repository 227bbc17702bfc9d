/*
 * Collects patient and hospital details for a crowdfunding project and posts them as the second
 * creation step. onCreate reads the stored token and the saved patient and disease names through
 * SPUtils, and the project id from the Intent; initView fills in those names and wires the clicks.
 * Hospital names come back from SelectHospitalActivity through onActivityResult, which also keeps
 * their ids. The next button runs isInput, checks the number with PhoneNumber.isIDCard when the
 * identity card type is chosen, then commit posts the form. On a "200" reply the returned data is
 * saved under the project id, and the upload screen opens in place of this one.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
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
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证项目
 */
public class ProjectVerifyActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView iv_sfz;
    private ImageView iv_cszm;
    private EditText et_name;
    private EditText et_sfzh;
    /**
     * Sent as certificate_type; the ll_sfz and ll_cszm rows switch it between "1" and "2" and swap
     * the tick and circle icons.
     */
    private String NUMBER="1";//1为身份证2为出生证明
    private EditText et_shjb;
    private EditText et_sfzm;
    private EditText et_yydz;
    private TextView et_yymc;
    private String token;
    private TextView et_jzyy;
    private TextView tv_sfzh;
    private String zcID;
    private String patient_name;
    private String disease_name;
    private TextView tv_ts;
    private String zhongchou_id;
    private String hospital_name_id;//医院名称ID
    /**
     * Both ids stay null until onActivityResult or the tv_ts copy sets them, and isInput refuses
     * to submit while either is null.
     */
    private String hospital_seeing_id;//就诊医院ID

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectverify);
        token = (String) SPUtils.get(this, "TOKEN", "");
        zhongchou_id = getIntent().getStringExtra("zhongchou_id");
        zcID = (String) SPUtils.get(this, "ZHONGID", "");
        patient_name = (String) SPUtils.get(this, "patient_name", "");
        disease_name = (String) SPUtils.get(this, "disease_name", "");
        initView();
    }

    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("项目验证");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout ll_sfzh = (LinearLayout) findViewById(R.id.ll_sfz);
        LinearLayout ll_cszm = (LinearLayout) findViewById(R.id.ll_cszm);
        et_name = (EditText) findViewById(R.id.et_name);
        et_sfzh = (EditText) findViewById(R.id.et_sfzh);
        et_shjb = (EditText) findViewById(R.id.et_shjb);
        et_yydz = (EditText) findViewById(R.id.et_yydz);
        et_yymc = (TextView) findViewById(R.id.et_yymc);
        et_jzyy = (TextView) findViewById(R.id.et_jzyy);
        tv_ts = (TextView) findViewById(R.id.tv_ts);
        iv_sfz = (ImageView) findViewById(R.id.iv_sfz);
        iv_cszm = (ImageView) findViewById(R.id.iv_cszm);
        tv_sfzh = (TextView) findViewById(R.id.tv_sfzh);
        // Uses the same id as et_sfzh, so both fields name one EditText: the hint changed through
        // et_sfzm is on the field whose text is sent as certificate_number.
        et_sfzm = (EditText) findViewById(R.id.et_sfzh);
        // Identity card is the starting type, so the label, hint and icons are set to match it
        // before any tap.
        NUMBER = "1";
        iv_sfz.setBackgroundResource(R.mipmap.duihao);
        iv_cszm.setBackgroundResource(R.mipmap.quan);
        tv_sfzh.setText("身份证号");
        et_sfzm.setHint(R.string.sfzh);


        if(!TextUtils.isEmpty(patient_name)){
            et_name.setText(patient_name);
        }

        if(!TextUtils.isEmpty(disease_name)){
            et_shjb.setText(disease_name);
        }

        et_yymc.setOnClickListener(this);

        et_jzyy.setOnClickListener(this);
        tv_ts.setOnClickListener(this);
        ll_cszm.setOnClickListener(this);
        ll_sfzh.setOnClickListener(this);
        Button bt_next = (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sfz:
                NUMBER = "1";
                iv_sfz.setBackgroundResource(R.mipmap.duihao);
                iv_cszm.setBackgroundResource(R.mipmap.quan);
                tv_sfzh.setText("身份证号");
                et_sfzm.setHint(R.string.sfzh);

                break;
            case R.id.ll_cszm:
                NUMBER = "2";
                iv_sfz.setBackgroundResource(R.mipmap.quan);
                iv_cszm.setBackgroundResource(R.mipmap.duihao);
                tv_sfzh.setText("出生证明");
                et_sfzm.setHint(R.string.cszm);

                break;
            case R.id.bt_next:
                // isInput toasts its own message on the first missing value, so a failed check
                // needs nothing more here; only type "1" goes through PhoneNumber.isIDCard, while
                // a birth certificate number is sent as typed.
                if (isInput()) {
                    if (NUMBER.equals("1")) {
                        if (PhoneNumber.isIDCard(et_sfzh.getText().toString().trim()))
                            commit();
                        else
                            Toast.makeText(this, "身份证号码不正确,请重新输入", Toast.LENGTH_SHORT).show();
                    } else {
                        commit();
                    }

                }
                break;
            case R.id.et_jzyy:
                // Request codes 1 and 2 tell onActivityResult which field to fill; the same number
                // also goes to the picker as the resultCode extra.
                Intent intent2 = new Intent(this,SelectHospitalActivity.class);
                intent2.putExtra("resultCode",2);
                startActivityForResult(intent2,2);
                break;
            case R.id.et_yymc:
                Intent intent = new Intent(this,SelectHospitalActivity.class);
                intent.putExtra("resultCode",1);
                startActivityForResult(intent,1);

                break;

            // Copies the chosen hospital name and its id into the treating hospital field, so both
            // pass isInput without a second pick; with no name chosen it does nothing.
            case R.id.tv_ts:
                if(!TextUtils.isEmpty(et_yymc.getText())){    //医院名称不为空
                    et_jzyy.setText(et_yymc.getText());
                    hospital_seeing_id = hospital_name_id;
                }

                break;
            default:
                break;

        }
    }


    /**
     * Builds the form parameters from the current field values and posts them; the progress dialog
     * shown first is closed by onError and by every outcome of parsing a non-null response.
     */
    private void commit() {
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...",3,false,true);
        // TokenZM.getToken turns the stored token into the value sent as the token parameter.
        String token2 = TokenZM.getToken(token);
        Map<String,String> params = new HashMap<>();
        params.put("token",token2);
        params.put("zhongchou_id",zhongchou_id);
        params.put("user_name",et_name.getText().toString().trim());
        params.put("certificate_type",NUMBER);
        params.put("certificate_number",et_sfzh.getText().toString().trim());
        params.put("disease_name",et_shjb.getText().toString().trim());
        params.put("hospital_address",et_yydz.getText().toString().trim());
        params.put("hospital_name",et_yymc.getText().toString().trim());
        params.put("hospital_seeing",et_jzyy.getText().toString().trim());
        // The ids are the picker's integer ids as decimal strings, for example "12", set in
        // onActivityResult or copied by tv_ts.
        params.put("hospital_name_id",hospital_name_id);
        params.put("hospital_seeing_id",hospital_seeing_id);


        String url = "https://www.api-host.example/FHADMINM/api/zhongchou/create_second.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback(){

            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                Toast.makeText(ProjectVerifyActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                // A null response ends here with no toast and without closing the progress dialog.
                if (response != null) {
                    Log.e("zhongchoudiyibu2", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException when "code", "message" or "data" is
                        // missing. The catch below prints it, dismisses the dialog and toasts.
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        String string = jsonObject.getString("data");
                        // Only code "200" counts as success; any other non-empty code toasts an
                        // upload failure.
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200") ) {
                                SuccinctProgress.dismiss();
                                // The data value is stored under the project id followed by
                                // "patient", e.g. key "37patient" for id "37", and is also passed
                                // on as zc_patient_info_id.
                                SPUtils.put(ProjectVerifyActivity.this,zhongchou_id+"patient",string);
                                Intent intent = new Intent(ProjectVerifyActivity.this,ProjectVerifyzlscActivity.class);
                                intent.putExtra("zhongchou_id",zhongchou_id);
                                intent.putExtra("zc_patient_info_id",string);
                                startActivity(intent);
                                // finish takes this form off the back stack, so going back from
                                // the next screen does not reopen it.
                                finish();

                            } else {
                                SuccinctProgress.dismiss();
                                Toast.makeText(ProjectVerifyActivity.this, "上传失败", Toast.LENGTH_SHORT).show();

                            }

                        } else {
                            SuccinctProgress.dismiss();
                            Toast.makeText(ProjectVerifyActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SuccinctProgress.dismiss();
                        Toast.makeText(ProjectVerifyActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Checks the fields in a fixed order and toasts only the first problem; it returns true only
     * when all eight checks pass. A hospital name counts only together with its id, which is set
     * only by a pick or the tv_ts copy.
     */
    private boolean isInput() {

        boolean input = false;
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_sfzh.getText().toString().trim())) {
            Toast.makeText(this, "请输入身份证号或者出生证明", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_shjb.getText().toString().trim())) {
            Toast.makeText(this, "请输入所患疾病", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_yydz.getText().toString().trim())) {
            Toast.makeText(this, "请输入医院地址", Toast.LENGTH_SHORT).show();
        }else  if (TextUtils.isEmpty(et_yymc.getText().toString().trim())||hospital_name_id==null) {
            Toast.makeText(this, "请输入医院名称", Toast.LENGTH_SHORT).show();
        }else  if (TextUtils.isEmpty(et_jzyy.getText().toString().trim())||hospital_seeing_id==null) {
            Toast.makeText(this, "请输入目前治疗医院", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(NUMBER)) {
            Toast.makeText(this, "请选择输入身份证号或者出生证明", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(zhongchou_id)) {
            Toast.makeText(this, "众筹主键为空", Toast.LENGTH_SHORT).show();
        }  else {
            input = true;
        }
        return input;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // no result when the hospital selection was left without choosing
        if (data == null) {
            return;
        }
        String hospital = data.getStringExtra("Hospital");
        // getIntExtra gives 0 when HospitalId is missing, and hospitalId + "" is never empty (for
        // example "0"), so in the check below it is the hospital name that decides whether a field
        // is filled.
        int hospitalId = data.getIntExtra("HospitalId", 0);
        if (!TextUtils.isEmpty(hospital)&&!TextUtils.isEmpty(hospitalId + "")){
            // Request codes other than 1 and 2 are ignored.
            switch (requestCode){
                case 1:
                    et_yymc.setText(hospital);
                    hospital_name_id=hospitalId + "";
                    break;
                case 2:
                    et_jzyy.setText(hospital);
                    hospital_seeing_id=hospitalId + "";
                    break;
            }
        }
    }

}
