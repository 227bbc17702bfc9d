/*
 * Shows the patient-information form for a rejected crowdfunding project, fills it from the server
 * and resubmits it as stage 2 of the rejected-project edit. onCreate reads the stored token and
 * the zhongchou_id extra. initView then wires the views, selects the ID-card option and calls
 * commite to prefill the fields. The two hospital fields are filled either by that reply or by
 * SelectHospitalActivity results, and their ids are kept in hospital_name_id and
 * hospital_seeing_id beside the shown names. Next validates with isInput and posts through
 * commiteBH2; a "200" reply opens BoHui3Activity with the same project id and closes this screen.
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
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.HttpUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驳回2  患者信息（项目验证第二步的表单）
 */
public class BoHui2Activity extends AppCompatActivity implements View.OnClickListener {

    private ImageView iv_sfz;
    private ImageView iv_cszm;
    private EditText et_name;
    private EditText et_sfzh;
    /**
     * Changed only by the two option branches of onClick, including the direct calls from initView
     * and commite, and sent unchanged as certificate_type.
     */
    private String NUMBER = "1";//1为身份证2为出生证明
    private EditText et_shjb;
    private EditText et_yydz;
    private TextView et_yymc;
    private TextView et_jzyy;
    private TextView tv_sfzh;
    private String token;
    private String zhongchou_id;
    /**
     * Both ids stay null until the detail reply or a hospital pick sets them; until then
     * commiteBH2 puts null values for them into its map.
     */
    private String hospital_name_id;//医院名称ID
    private String hospital_seeing_id;//就诊医院ID

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectverify);
        // The stored token defaults to "" and is only used at submit time, where it goes through
        // TokenZM.getToken first.
        token = (String) SPUtils.get(this, "TOKEN", "");
        // May be null if the extra is missing; commite still sends it, but isInput blocks
        // submission when it is empty.
        zhongchou_id = getIntent().getStringExtra("zhongchou_id");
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
        TextView tv_ts = (TextView) findViewById(R.id.tv_ts);
        iv_sfz = (ImageView) findViewById(R.id.iv_sfz);
        iv_cszm = (ImageView) findViewById(R.id.iv_cszm);
        tv_sfzh = (TextView) findViewById(R.id.tv_sfzh);
        // Calling onClick directly, before any listener is set, runs the ID-card branch: NUMBER
        // becomes "1", the check mark moves to the ID-card option, and the label and hint change.
        onClick(ll_sfzh);//默认身份证

        et_yymc.setOnClickListener(this);
        et_jzyy.setOnClickListener(this);
        tv_ts.setOnClickListener(this);
        ll_cszm.setOnClickListener(this);
        ll_sfzh.setOnClickListener(this);
        Button bt_next = (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        // Started only after every field has been found, because the reply writes into those
        // fields.
        commite();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sfz:
                NUMBER = "1";
                iv_sfz.setBackgroundResource(R.mipmap.duihao);
                iv_cszm.setBackgroundResource(R.mipmap.quan);
                tv_sfzh.setText("身份证号");
                et_sfzh.setHint(R.string.sfzh);
                break;
            case R.id.ll_cszm:
                NUMBER = "2";
                iv_sfz.setBackgroundResource(R.mipmap.quan);
                iv_cszm.setBackgroundResource(R.mipmap.duihao);
                tv_sfzh.setText("出生证明");
                et_sfzh.setHint(R.string.cszm);
                break;
            case R.id.bt_next:
                // Only ID-card numbers are format-checked with PhoneNumber.isIDCard;
                // birth-certificate numbers are submitted as soon as isInput passes.
                if (isInput()) {
                    if (NUMBER.equals("1")) {
                        if (PhoneNumber.isIDCard(et_sfzh.getText().toString().trim()))
                            commiteBH2();
                        else
                            Toast.makeText(this, "身份证号码不正确,请重新输入", Toast.LENGTH_SHORT).show();
                    } else {
                        commiteBH2();
                    }
                }
                break;
            case R.id.et_jzyy:
                // Both hospital pickers open the same screen. The request code, also sent as the
                // "resultCode" extra, tells onActivityResult which field and id to fill: 2 for the
                // treating hospital, 1 for the hospital name.
                Intent intent2 = new Intent(this, SelectHospitalActivity.class);
                intent2.putExtra("resultCode", 2);
                startActivityForResult(intent2, 2);
                break;
            case R.id.et_yymc:
                Intent intent = new Intent(this, SelectHospitalActivity.class);
                intent.putExtra("resultCode", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_ts:
                // Copies the hospital name and its id together so that name and id stay paired;
                // nothing happens while the name is empty.
                if (!TextUtils.isEmpty(et_yymc.getText())) {    //医院名称不为空
                    et_jzyy.setText(et_yymc.getText());
                    hospital_seeing_id = hospital_name_id;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取众筹详情数据
     */
    private void commite() {
        Map<String, String> params = new HashMap<>();
        params.put("zhongchouId", zhongchou_id);
        // Posts zhongchouId to getZhongchouDetail and parses the reply into Details with JsonUtil.
        OkHttpUtils.post().url(HttpUtils.getZhongchouDetail).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(BoHui2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("llll", response);
                    Details details = JsonUtil.parseJsonToBean(response, Details.class);
                    // A reply with an empty code shows a network-error toast; a code other than
                    // "200" shows the server's message instead.
                    if (!TextUtils.isEmpty(details.getCode())) {
                        if (details.getCode().equals("200")) {
                            Details.DataBean data = details.getData();
                            // Uses USER_NAME when PATIENT_NAME is empty.
                            et_name.setText(TextUtils.isEmpty(data.getPATIENT_NAME()) ? data.getUSER_NAME() : data.getPATIENT_NAME());
                            // A type of "2" runs the same onClick branch that a tap would run, so
                            // NUMBER, the check marks and the label match the loaded number; any
                            // other value keeps ID-card mode.
                            if ("2".equals(data.getCERTIFICATE_TYPE())) {
                                onClick(findViewById(R.id.ll_cszm));
                            }
                            et_sfzh.setText(data.getCERTIFICATE_NUMBER());
                            et_shjb.setText(data.getDISEASE_NAME());
                            et_yydz.setText(data.getHOSPITAL_ADDRESS());
                            et_yymc.setText(data.getHOSPITAL_NAME());
                            et_jzyy.setText(data.getHOSPITAL_SEEING());
                            // These ids overwrite any hospital the user picked before the reply
                            // arrived.
                            hospital_name_id = data.getHOSPITAL_NAME_ID();
                            hospital_seeing_id = data.getHOSPITAL_SEEING_ID();
                        } else {
                            Toast.makeText(BoHui2Activity.this, details.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(BoHui2Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //驳回修改2
    private void commiteBH2() {
        // Text fields are sent trimmed. The stage value is fixed at "2", and the token is sent
        // after TokenZM.getToken, not as stored.
        HashMap<String, String> map = new HashMap<>();
        map.put("stage", "2");
        map.put("zhongchou_id", zhongchou_id);
        map.put("token", TokenZM.getToken(token));
        map.put("user_name", et_name.getText().toString().trim());
        map.put("certificate_type", NUMBER);
        map.put("certificate_number", et_sfzh.getText().toString().trim());
        map.put("disease_name", et_shjb.getText().toString().trim());
        map.put("hospital_address", et_yydz.getText().toString().trim());
        map.put("hospital_name", et_yymc.getText().toString().trim());
        map.put("hospital_seeing", et_jzyy.getText().toString().trim());
        map.put("hospital_name_id", hospital_name_id);
        map.put("hospital_seeing_id", hospital_seeing_id);
        OkHttpUtils.post().url(HttpUtils.rejectModifyTemporary).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(BoHui2Activity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("驳回修改2", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws when "code" or "message" is missing, which lands in the
                        // catch and shows the no-data toast, so a reply without "message" fails
                        // even when its code is "200".
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                // On success the project id goes on to BoHui3Activity, and this
                                // screen finishes so that Back does not return to the submitted
                                // form.
                                Intent intent = new Intent(BoHui2Activity.this, BoHui3Activity.class);
                                intent.putExtra("zhongchou_id", zhongchou_id);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(BoHui2Activity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(BoHui2Activity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(BoHui2Activity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Checks the fields in on-screen order and toasts only the first problem; example: with the
     * name and the disease both empty, only the name prompt appears. Returns true only when every
     * text field, NUMBER and zhongchou_id are non-empty.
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
        } else if (TextUtils.isEmpty(et_yymc.getText().toString().trim())) {
            Toast.makeText(this, "请输入医院名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_jzyy.getText().toString().trim())) {
            Toast.makeText(this, "请输入目前治疗医院", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(NUMBER)) {
            Toast.makeText(this, "请选择输入身份证号或者出生证明", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(zhongchou_id)) {
            Toast.makeText(this, "众筹主键为空", Toast.LENGTH_SHORT).show();
        } else {
            input = true;
        }
        return input;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data means the picker closed without choosing; resultCode itself is never checked.
        if (data == null) {
            return;
        }
        String hospital = data.getStringExtra("Hospital");
        // A missing id becomes 0, and hospitalId + "" is never empty (for example "0"), so the
        // next test depends only on the hospital name and a missing id is stored as "0".
        int hospitalId = data.getIntExtra("HospitalId", 0);
        if (!TextUtils.isEmpty(hospital) && !TextUtils.isEmpty(hospitalId + "")) {
            // Request codes other than 1 and 2 are ignored.
            switch (requestCode) {
                case 1:
                    et_yymc.setText(hospital);
                    hospital_name_id = hospitalId + "";
                    break;
                case 2:
                    et_jzyy.setText(hospital);
                    hospital_seeing_id = hospitalId + "";
                    break;
            }
        }
    }
}
