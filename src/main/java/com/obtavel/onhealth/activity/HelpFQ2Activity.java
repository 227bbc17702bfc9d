/*
 * Collects a patient's name, certificate type and number, disease, hospital address and two
 * hospital choices for the fundraising record given by the "zhongchou_id" intent extra, then posts
 * them to the server. Each field is restored from SPUtils when the screen opens and written back
 * as the user edits, so the draft survives leaving the screen. The two hospital fields are filled
 * only through SelectHospitalActivity, whose result sets both the shown name and a matching id
 * field. The submit button runs isInput, then an ID-card check when NUMBER is "1", then commit. On
 * a "200" reply it stores the returned data and opens HelpFQ3Activity with the same zhongchou_id.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

/***********
 * 申请项目验证
 ************/

public class HelpFQ2Activity extends AppCompatActivity implements View.OnClickListener {

    private EditText et_name;
    private EditText et_yydz;
    /**
     * Not editable by typing: filled from the picker with request code 1 or restored from HZ_YYMC,
     * and always paired with hospital_name_id.
     */
    private TextView et_yymc;
    /**
     * Filled from the picker with request code 2, from HZ_MQZLYY, or copied by tv_ts; paired with
     * hospital_seeing_id.
     */
    private TextView et_jzyy;
    /**
     * Raw token from SPUtils, encoded by TokenZM on every submit.
     */
    private String token;
    private EditText et_shjb;
    /**
     * initView binds this to R.id.et_sfzh, the same view as et_sfzh, so hint changes made here
     * apply to the field whose text is submitted.
     */
    private EditText et_sfzm;
    private TextView tv_sfzh;
    private TextView tv_ts;
    private ImageView iv_sfz;
    private ImageView iv_cszm;
    private EditText et_sfzh;
    /**
     * Certificate type, either "1" or "2" in the shown code. It decides whether the ID-card check
     * runs, is sent as certificate_type, and is mirrored in HZ_NUMBER.
     */
    private String NUMBER = "1";
    /**
     * Stays null until a hospital is picked or restored; isInput refuses to submit while it is
     * null.
     */
    private String hospital_name_id;
    private String hospital_seeing_id;
    /**
     * Key of the fundraising record. Taken from the intent, sent with the form, and used to build
     * the storage key for the server's reply.
     */
    private String zhongchou_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectverify);
        // Read before initView; falls back to an empty string when no token is stored.
        token = (String) SPUtils.get(this, "TOKEN", "");
        // Null when the extra is missing; isInput then blocks submission with a toast.
        zhongchou_id = getIntent().getStringExtra("zhongchou_id");
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Draft values saved on earlier visits; an empty default means that field is left blank.
        String HZ_NAME = (String) SPUtils.get(this, "HZ_NAME", "");
        String HZ_NUMBER = (String) SPUtils.get(this, "HZ_NUMBER", "");

        String HZ_SFZH = (String) SPUtils.get(this, "HZ_SFZH", "");
        String HZ_SHJB = (String) SPUtils.get(this, "HZ_SHJB", "");

        String HZ_YYMC = (String) SPUtils.get(this, "HZ_YYMC", "");
        String HZ_YYMC_ID = (String) SPUtils.get(this, "HZ_YYMC_ID", "");

        String HZ_MQZLYY = (String) SPUtils.get(this, "HZ_MQZLYY", "");
        String HZ_MQZLYY_ID = (String) SPUtils.get(this, "HZ_MQZLYY_ID", "");

        String HZ_YYDZ = (String) SPUtils.get(this, "HZ_YYDZ", "");

        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("项目验证");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        et_sfzm = (EditText) findViewById(R.id.et_sfzh);

        // ID-card mode is set before the restore step, so a missing or unknown HZ_NUMBER leaves
        // the type at "1".
        NUMBER = "1";
        iv_sfz.setBackgroundResource(R.mipmap.duihao);
        iv_cszm.setBackgroundResource(R.mipmap.quan);
        tv_sfzh.setText("身份证号");
        et_sfzm.setHint(R.string.sfzh);

        // Tapping a hospital field opens the picker instead of accepting typed input.
        et_yymc.setOnClickListener(this);
        et_jzyy.setOnClickListener(this);
        tv_ts.setOnClickListener(this);

        ll_cszm.setOnClickListener(this);
        ll_sfzh.setOnClickListener(this);

        Button bt_next = (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);



        if (!TextUtils.isEmpty(HZ_NAME)) {
            et_name.setText(HZ_NAME);
        }
        if (!TextUtils.isEmpty(HZ_NUMBER)) {
            // Only "1" and "2" are recognised; any other stored value keeps the default set above.
            if (HZ_NUMBER.equals("1")) {
                NUMBER = "1";
                iv_sfz.setBackgroundResource(R.mipmap.duihao);
                iv_cszm.setBackgroundResource(R.mipmap.quan);
                tv_sfzh.setText("身份证号");
                et_sfzm.setHint(R.string.sfzh);
            }else if (HZ_NUMBER.equals("2")) {
                NUMBER = "2";
                iv_sfz.setBackgroundResource(R.mipmap.quan);
                iv_cszm.setBackgroundResource(R.mipmap.duihao);
                tv_sfzh.setText("出生证明");
                et_sfzm.setHint(R.string.cszm);
            }
        }
        if (!TextUtils.isEmpty(HZ_SFZH)) {
            et_sfzh.setText(HZ_SFZH);
        }
        if (!TextUtils.isEmpty(HZ_SHJB)) {
            et_shjb.setText(HZ_SHJB);
        }

        // The id is restored only together with its name. For example, HZ_YYMC "" with HZ_YYMC_ID
        // "5" leaves the field empty and the id null, so the user must pick again.
        if (!TextUtils.isEmpty(HZ_YYMC)) {
            et_yymc.setText(HZ_YYMC);
            hospital_name_id = HZ_YYMC_ID;
        }

        if (!TextUtils.isEmpty(HZ_MQZLYY)) {
            et_jzyy.setText(HZ_MQZLYY);
            hospital_seeing_id = HZ_MQZLYY_ID;
        }

        if (!TextUtils.isEmpty(HZ_YYDZ)) {
            et_yydz.setText(HZ_YYDZ);
        }
        // Writes back the resolved type, so HZ_NUMBER holds "1" or "2" once this screen has
        // opened.
        SPUtils.put(this, "HZ_NUMBER", NUMBER);

        // The watchers are attached after the restore step, so the setText calls above do not
        // trigger saves. From here on, each edit overwrites the key with the trimmed text.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SPUtils.put(HelpFQ2Activity.this, "HZ_NAME", et_name.getText().toString().trim());
            }
        });

        et_sfzh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SPUtils.put(HelpFQ2Activity.this, "HZ_SFZH", et_sfzh.getText().toString().trim());
            }
        });

        et_shjb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SPUtils.put(HelpFQ2Activity.this, "HZ_SHJB", et_shjb.getText().toString().trim());
            }
        });

        et_yydz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SPUtils.put(HelpFQ2Activity.this, "HZ_YYDZ", et_yydz.getText().toString().trim());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The request code and the "resultCode" extra are both 1; onActivityResult uses the
            // request code to choose which field to fill.
            case R.id.et_yymc://所属医院
                Intent intent = new Intent(this, SelectHospitalActivity.class);
                intent.putExtra("resultCode", 1);
                startActivityForResult(intent, 1);
                break;

            case R.id.et_jzyy://现就诊医院
                Intent intent2 = new Intent(this, SelectHospitalActivity.class);
                intent2.putExtra("resultCode", 2);
                startActivityForResult(intent2, 2);
                break;

            // Switching type changes only the label, hint, icons and stored type; any number
            // already typed is kept.
            case R.id.ll_sfz:
                NUMBER = "1";
                iv_sfz.setBackgroundResource(R.mipmap.duihao);
                iv_cszm.setBackgroundResource(R.mipmap.quan);
                tv_sfzh.setText("身份证号");
                et_sfzm.setHint(R.string.sfzh);
                SPUtils.put(this, "HZ_NUMBER", "1");
                break;

            case R.id.ll_cszm:
                NUMBER = "2";
                iv_sfz.setBackgroundResource(R.mipmap.quan);
                iv_cszm.setBackgroundResource(R.mipmap.duihao);
                tv_sfzh.setText("出生证明");
                et_sfzm.setHint(R.string.cszm);
                SPUtils.put(this, "HZ_NUMBER", "2");
                break;

            // Copies both the name and the id, so the second hospital matches the first without
            // opening the picker. Nothing happens while the first field is empty. This copy is
            // kept only in the fields and is not written to SPUtils.
            case R.id.tv_ts://同上
                if (!TextUtils.isEmpty(et_yymc.getText())) {
                    et_jzyy.setText(et_yymc.getText());
                    hospital_seeing_id = hospital_name_id;
                }
                break;

            case R.id.bt_next://提交
                // Empty checks run first. Only type "1" then goes through PhoneNumber.isIDCard;
                // type "2" submits any non-empty text.
                if (isInput()) {
                    if (NUMBER.equals("1")) {
                        if (PhoneNumber.isIDCard(et_sfzh.getText().toString().trim())) {
                            commit();

                        } else {
                            Toast.makeText(HelpFQ2Activity.this, "身份证号码不正确,请重新输入", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        commit();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 提交数据到服务器
     */
    private void commit() {
        // The progress dialog is shown before the request, and each handled outcome in the
        // callback below dismisses it.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...",
                3, false, true);
        // The token is encoded again for every request rather than cached in encoded form.
        String encode = TokenZM.getToken(token);
        Map<String, String> map = new HashMap<>();
        map.put("token", encode);
        map.put("zhongchou_id", zhongchou_id);
        map.put("user_name", et_name.getText().toString().trim());//姓名
        map.put("certificate_type",NUMBER);//证件类型
        // The number always comes from et_sfzh, whichever certificate type is chosen;
        // certificate_type tells the server which kind it is.
        map.put("certificate_number", et_sfzh.getText().toString().trim());//证件号
        map.put("disease_name", et_shjb.getText().toString().trim());//疾病
        map.put("hospital_address", et_yydz.getText().toString().trim());//医院地址
        map.put("hospital_name", et_yymc.getText().toString().trim());//医院名称
        map.put("hospital_seeing", et_jzyy.getText().toString().trim());//目前治疗医院
        // The ids are the picker's integer ids kept as decimal strings, such as "37".
        map.put("hospital_name_id", hospital_name_id);
        map.put("hospital_seeing_id", hospital_seeing_id);


        String url = "https://api.example/FHADMINM/api/volunteer/create_second";
        OkHttpUtils
                .post()
                .url(url)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport failure the form is kept as it was, so the user can
                        // retry.
                        SuccinctProgress.dismiss();
                        Toast.makeText(HelpFQ2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply must be JSON holding code, message and data. getString throws
                        // if any of them is missing, which is handled by the JSONException branch.
                        JSONObject jsonObject;
                        if (response != null) {
                            Log.e("帮助发起2", response);
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                String data = jsonObject.getString("data");
                                if (!TextUtils.isEmpty(code)) {
                                    // Only the exact string "200" counts as success; any other
                                    // non-empty code, such as "500", shows the upload-failed
                                    // toast.
                                    if (code.equals("200")) {
                                        /**
                                         * 成功
                                         */
                                        SuccinctProgress.dismiss();
                                        // The returned data is stored under zhongchou_id plus
                                        // "patient". For example, zhongchou_id "12" gives the key
                                        // "12patient". The same value is passed on as
                                        // zc_patient_info_id.
                                        SPUtils.put(HelpFQ2Activity.this, zhongchou_id + "patient", data);
                                        Intent intent = new Intent(HelpFQ2Activity.this, HelpFQ3Activity.class);
                                        intent.putExtra("zhongchou_id", zhongchou_id);
                                        intent.putExtra("zc_patient_info_id", data);
                                        startActivity(intent);
                                        // Finishing here means pressing back on the next step does
                                        // not return to this form.
                                        finish();

                                    } else {
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(HelpFQ2Activity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(HelpFQ2Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                SuccinctProgress.dismiss();
                                Toast.makeText(HelpFQ2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * 判断是否为空
     */
    private boolean isInput() {
        // The checks stop at the first failure and show one toast, so their order decides which
        // message the user sees first.
        boolean isOk = false;

        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(HelpFQ2Activity.this, "请输入姓名", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(et_sfzh.getText().toString().trim())) {
            Toast.makeText(HelpFQ2Activity.this, "请输入身份证号或者出生证明", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(et_shjb.getText().toString().trim())) {
            Toast.makeText(HelpFQ2Activity.this, "请输入所患疾病", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(et_yydz.getText().toString().trim())) {
            Toast.makeText(HelpFQ2Activity.this, "请输入医院地址", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(et_yymc.getText().toString().trim())||hospital_name_id==null) {
            Toast.makeText(HelpFQ2Activity.this, "请输入医院名称", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(et_jzyy.getText().toString().trim())||hospital_seeing_id==null) {
            Toast.makeText(HelpFQ2Activity.this, "请输入目前治疗医院", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(NUMBER)) {
            Toast.makeText(HelpFQ2Activity.this, "请选择输入身份证号或者出生证明", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(zhongchou_id)) {
            Toast.makeText(HelpFQ2Activity.this, "众筹主键为空", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }

        return isOk;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 fills the first hospital field and 2 fills the current-hospital field;
        // any other code is ignored by the switch.
        super.onActivityResult(requestCode, resultCode, data);
        // no result when the hospital picker was left without a choice
        if (data == null) {
            return;
        }
        String Hospital = data.getStringExtra("Hospital");
        // The id defaults to 0 when the picker returns no "HospitalId".
        int HospitalId = data.getIntExtra("HospitalId", 0);
        if (!TextUtils.isEmpty(Hospital) && !TextUtils.isEmpty(HospitalId + "")) {
            switch (requestCode) {
                case 1:
                    et_yymc.setText(Hospital);
                    // The id is kept as a string, so 37 becomes "37". The name and id are saved as
                    // a pair, which lets initView restore both together.
                    hospital_name_id = HospitalId + "";
                    SPUtils.put(this, "HZ_YYMC",Hospital);
                    SPUtils.put(this, "HZ_YYMC_ID",hospital_name_id);
                    break;
                case 2:
                    et_jzyy.setText(Hospital);
                    hospital_seeing_id = HospitalId + "";
                    // Saved under its own keys, separate from the first hospital, so both choices
                    // survive leaving the screen.
                    SPUtils.put(this, "HZ_MQZLYY",Hospital);
                    SPUtils.put(this, "HZ_MQZLYY_ID",hospital_seeing_id);
                    break;
            }

        }
    }
}
