/*
 * Collects a consultation request: disease name, patient, department, detail text, picture
 * material, picture descriptions, and up to three question rows. Each picker page is launched for
 * a result with its own request code (0 to 4). onActivityResult writes the answer into a label or
 * into the picture lists. Those labels and lists are the form's state: isCommite reads them before
 * the payment-choice dialog may open. The patient picker opens only after a local token check and
 * a server-side login check.
 */
package com.obtavel.onhealth.mineactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.homekbactivity.AddPicDescribeActivity;
import com.obtavel.onhealth.homekbactivity.AddPictureActivity;
import com.obtavel.onhealth.homekbactivity.DiseaseNameActivity;
import com.obtavel.onhealth.homekbactivity.SelectFamilyActivity;
import com.obtavel.onhealth.homekbactivity.SelectSectionAcyivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DateTimeDialogOnlyYMD;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 提交会诊
* */
public class SubmitConsultationActivity extends BasemeActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {

    private TextView tv_jbmc;
    private TextView tv_hz;
    private TextView tv_ks;
    private EditText et_xxms;
    private TextView tv_tjzl;
    private TextView tv_zlms;
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Set before each launch so onActivityResult can tell which page answered. ll_hz does not
     * use it: the judgeToken response launches with 1 itself.
     */
    private int requestCode;
    /**
     * The last non-empty disease name returned under request code 0.
     */
    private String jbmc;
    private LinearLayout ll_problem2;
    private LinearLayout ll_problem3;
    private EditText et_problem;
    private EditText et_problem2;
    private EditText et_problem3;
    private ImageView iv_problem;
    private ImageView iv_problem2;
    private ImageView iv_problem3;
    /**
     * Controls what a click on iv_problem does. While true, a click reveals the second question
     * row.
     */
    private boolean PROBLEM = true;
    /**
     * Set false once the third row is removed. This makes the next click on iv_problem2 remove the
     * second row instead of revealing the third, and resets it to true afterwards.
     */
    private boolean PROBLEM2 = true;
    private EditText et_moble;
    /**
     * Picture entries returned under "IMAGERVIEW" for request code 3, and sent back as "PIC" with
     * each picture-related launch. The list is null until the first return, and isCommite treats
     * null or empty as no material.
     */
    private ArrayList list;
    /**
     * Paths returned under "IMAGERVIEWPATH" alongside list, and sent as "PICPATH". The list may be
     * null.
     */
    private ArrayList listpath;
    /**
     * Raw string returned under "MAPJSON". Only its emptiness is checked here, to mark tv_zlms.
     */
    private String descriptionJson;
    private EditText et_name;
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYMD;
    /**
     * Kept in a field so the dialog's own click listener can close it on cancel.
     */
    Dialog dialog;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_submitconsultation);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitConsultationActivity.this.finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("提交会诊");
        // The labels looked up below also act as form state: isCommite reads tv_jbmc, tv_hz, tv_ks
        // and tv_zlms, so they must start with empty text.
        Button bt_tj = (Button) fvbi(R.id.bt_tj);
        bt_tj.setOnClickListener(this);
        et_xxms = (EditText) fvbi(R.id.et_xxms);
        LinearLayout ll_jbmc = (LinearLayout) fvbi(R.id.ll_jbmc);
        tv_jbmc = (TextView) fvbi(R.id.tv_jbmc);
        ll_jbmc.setOnClickListener(this);
        LinearLayout ll_ks = (LinearLayout) fvbi(R.id.ll_ks);
        tv_ks = (TextView) fvbi(R.id.tv_ks);
        ll_ks.setOnClickListener(this);
        LinearLayout ll_tjzl = (LinearLayout) fvbi(R.id.ll_tjzl);
        LinearLayout ll_zlms = (LinearLayout) fvbi(R.id.ll_zlms);
        tv_tjzl = (TextView) fvbi(R.id.tv_tjzl);
        tv_zlms = (TextView) fvbi(R.id.tv_zlms);
        ll_tjzl.setOnClickListener(this);
        ll_zlms.setOnClickListener(this);
        LinearLayout ll_hz = (LinearLayout) fvbi(R.id.ll_hz);
        tv_hz = (TextView) fvbi(R.id.tv_hz);
        ll_hz.setOnClickListener(this);
        ll_problem2 = (LinearLayout) fvbi(R.id.ll_problem2);
        ll_problem3 = (LinearLayout) fvbi(R.id.ll_problem3);
        et_problem = (EditText) fvbi(R.id.et_problem);
        et_problem2 = (EditText) fvbi(R.id.et_problem2);
        et_problem3 = (EditText) fvbi(R.id.et_problem3);
        iv_problem = (ImageView) fvbi(R.id.iv_problem);
        iv_problem.setOnClickListener(this);
        iv_problem2 = (ImageView) fvbi(R.id.iv_problem2);
        iv_problem2.setOnClickListener(this);
        iv_problem3 = (ImageView) fvbi(R.id.iv_problem3);
        iv_problem3.setOnClickListener(this);

        dateTimeDialogOnlyYMD = new DateTimeDialogOnlyYMD(this, this, true, true, true);

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both a failed local token check and a non-200 server answer in judgeToken lead to
            // PublicUtils.CXLogin. Only a passing server check opens the patient picker.
            case R.id.ll_hz://选择家属
                if(PublicUtils.isToken(this)){
                    judgeToken();
                }else {
                    PublicUtils.CXLogin(SubmitConsultationActivity.this);
                }
                break;
            case R.id.ll_ks://选择科室
                // Code 2 is matched in onActivityResult, which reads the department under "KESHI".
                requestCode=2;
                toClass(this, SelectSectionAcyivity.class, requestCode);
                break;
            case R.id.ll_jbmc://选择病种名称
                // Code 0 is matched in onActivityResult, which reads the disease name under
                // "JBMC".
                requestCode = 0;
                toClass(this, DiseaseNameActivity.class, requestCode);
                break;
            case R.id.bt_tj://提交
                // The payment choices appear only after every required field passes. A failing
                // check shows its own toast instead.
                if (isCommite()) {
                    dialog = DialogUtils.showDialog4(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each payment choice opens its page while leaving both the dialog and
                            // this activity open. Only cancel closes the dialog.
                            switch (v.getId()) {
                                case R.id.ll_yzk://义诊卡
                                    toClass(SubmitConsultationActivity.this, YiZhenKaJiuZhenKaActivity.class);
                                    break;
                                case R.id.tv_cancel:
                                    DialogUtils.closeDialog(dialog);
                                    break;
                                case R.id.ll_xjzf://现金支付
                                    toClass(SubmitConsultationActivity.this, PayInCashActivity.class);
                                    break;
                            }
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.ll_tjzl://添加资料
                requestCode = 3;
                Bundle bundle = new Bundle();
                // The current selections are sent along, so both extras are null on the first
                // launch.
                bundle.putSerializable("PICPATH", listpath);
                bundle.putSerializable("PIC", list);
                toClass(SubmitConsultationActivity.this,
                        AddPictureActivity.class, bundle, requestCode);
                break;
            case R.id.ll_zlms://资料描述
                requestCode = 4;
                // Descriptions need pictures to describe. With no pictures, a toast is shown and
                // nothing is launched.
                if (list != null && list.size() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("PICPATH", listpath);
                    bundle1.putSerializable("PIC", list);
                    toClass(this, AddPicDescribeActivity.class, bundle1, requestCode);
                } else {
                    Toast.makeText(SubmitConsultationActivity.this, "没有添加图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_problem:
                if (PROBLEM) {
                    // Text that is empty after trimming counts as no question. Only real text
                    // hides the first row's button and shows the second row.
                    if (!TextUtils.isEmpty(et_problem.getText().toString().trim())) {
                        iv_problem.setVisibility(View.GONE);
                        ll_problem2.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(SubmitConsultationActivity.this, "你还没有提问题", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    PROBLEM = true;
                    et_problem.setText("");
                }
                break;
            case R.id.iv_problem2:
                if (PROBLEM2) {
                    // Same rule as the first row: the third row appears only when the second
                    // question has non-blank text.
                    if (!TextUtils.isEmpty(et_problem2.getText().toString().trim())) {
                        iv_problem2.setVisibility(View.GONE);
                        ll_problem3.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(SubmitConsultationActivity.this, "你还没有提问题", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Removes the second row: clears its text, hides it, brings back the first
                    // row's button, and restores iv_problem2's original background for the next
                    // time it appears.
                    et_problem2.setText("");
                    ll_problem2.setVisibility(View.GONE);
                    iv_problem.setVisibility(View.VISIBLE);
                    iv_problem2.setBackgroundResource(R.mipmap.jiahao);
                    PROBLEM2 = true;
                }
                break;
            case R.id.iv_problem3:
                // Removes the third row and shows iv_problem2 again with the other background.
                // Setting PROBLEM2 to false switches that button to remove mode.
                ll_problem3.setVisibility(View.GONE);
                iv_problem2.setVisibility(View.VISIBLE);
                et_problem3.setText("");
                iv_problem2.setBackgroundResource(R.mipmap.chahao);
                PROBLEM2 = false;
                break;
        }
    }

    /**
     * Checks the fields in a fixed order, shows a toast only for the first failure, and returns
     * true only when all pass. For example, with a disease chosen but no patient, it shows "请选择患者"
     * and returns false without looking at the department. The detail text is not trimmed, and the
     * question rows are not checked.
     */
    private boolean isCommite() {
        boolean flag = false;
        if (TextUtils.isEmpty(tv_jbmc.getText().toString())) {
            Toast.makeText(this, "请选择疾病名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_hz.getText().toString())) {
            Toast.makeText(this, "请选择患者", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_ks.getText().toString())) {
            Toast.makeText(this, "请选择科室", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxms.getText().toString())) {
            Toast.makeText(this, "疾病详情不能为空", Toast.LENGTH_SHORT).show();
        } else if (list == null || list.size() == 0) {
            Toast.makeText(this, "请添加资料", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_zlms.getText().toString())) {
            Toast.makeText(this, "请添加图片描述", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onDateSet(Date date) {

    }

    /**
     * 判断token是否登录
     * code 200 为已登录
     */
    private void judgeToken() {
        // The stored token defaults to an empty string and is passed through TokenZM.getToken
        // before being posted as the "token" form field.
        String TOKEN = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(TOKEN));
        OkHttpUtils.post()
                .url("https://www.app-server.example/FHADMINM/api/Users/selectTokenisLogin.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any network failure only shows a toast, and the patient picker stays
                        // closed.
                        Toast.makeText(SubmitConsultationActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("检查token", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Both "code" and "message" must be present. A missing key throws
                                // JSONException, which is caught below, so the user sees nothing.
                                String code = jsonObject.getString("code");
                                jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    // Request code 1 pairs with case 1 in onActivityResult, which
                                    // reads "FAMILY". Any other non-empty code sends the user to
                                    // login.
                                    if (code.equals("200")) {//已登录
                                        toClass(SubmitConsultationActivity.this, SelectFamilyActivity.class, 1);
                                    } else {//未登录
                                        PublicUtils.CXLogin(SubmitConsultationActivity.this);
                                    }
                                } else {
                                    Toast.makeText(SubmitConsultationActivity.this,"网络错误",Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回时没有带回数据（如直接按返回键）则不处理
        if (data == null) {
            return;
        }
        // This switch uses the method parameter, which shadows the field. The field value set
        // before each launch is not read here.
        switch (requestCode) {
            case 0:
                jbmc = data.getStringExtra("JBMC");
                // An empty result leaves the previous label, so an earlier choice survives.
                if (!TextUtils.isEmpty(jbmc)) {
                    tv_jbmc.setText(jbmc);
                }
                break;
            case 1:
                String family = data.getStringExtra("FAMILY");
                data.getStringExtra("HUANZHE_ID");
                // The patient's name goes into tv_hz, and that label is what isCommite checks for
                // a chosen patient.
                if (!TextUtils.isEmpty(family)) {
                    tv_hz.setText(family);
                }
                break;
            case 2:
                String keshi = data.getStringExtra("KESHI");
                if (!TextUtils.isEmpty(keshi)) {
                    tv_ks.setText(keshi);
                }
                break;
            case 3://添加图片返回
                // Both lists are replaced even when the result lacks them. A null or empty list
                // leaves tv_tjzl's old text, but isCommite will then ask for material again.
                list = data.getStringArrayListExtra("IMAGERVIEW");
                listpath = data.getStringArrayListExtra("IMAGERVIEWPATH");
                if (list != null && list.size() > 0) {
                    // For example, 3 returned entries show "添加了3张图片".
                    tv_tjzl.setText("添加了" + list.size() + "张图片");
                }
                break;
            case 4://描述的图片返回的数据
                descriptionJson = data.getStringExtra("MAPJSON");
                // Only a non-empty JSON string marks the label. isCommite checks the label, not
                // the JSON.
                if (!TextUtils.isEmpty(descriptionJson)) {
                    tv_zlms.setText("已添加描述");
                }
                break;
            default:
                break;
        }
    }
}
