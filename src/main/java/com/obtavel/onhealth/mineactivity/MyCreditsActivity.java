/*
 * Shows the doctor's credit total and lets the doctor apply for a certificate, open the credit
 * record screen or open DoctorMyZSActivity. setData calls commite, which posts the token to the
 * credits endpoint and writes the returned xuefen into tv_doctor_xf. That TextView is also what
 * the apply check reads: onClick parses its text and calls applyZS only when the total is above
 * 50. A successful application hides rl_progress and calls commite again to reload the shown
 * total.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的学分Activity
 */

public class MyCreditsActivity extends BasemeActivity {

    /**
     * This area is hidden after a successful certificate application.
     */
    private RelativeLayout rl_progress;
    private TextView tv_doctor_xf;
    private TextView tv_doctor_apply;
    private LinearLayout ll_doctor_xfjl;
    private LinearLayout ll_doctor_zs;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mycredits);
        PublicUtils.jyToken(this, this);
    }

    @Override
    protected void setView() {
        RelativeLayout rl_back = (RelativeLayout) fvbi(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_doctor_xf = (TextView) fvbi(R.id.tv_doctor_xf);
        tv_doctor_apply = (TextView) fvbi(R.id.tv_doctor_apply);
        ll_doctor_xfjl = (LinearLayout) fvbi(R.id.ll_doctor_xfjl);
        ll_doctor_zs = (LinearLayout) fvbi(R.id.ll_doctor_zs);
        rl_progress = (RelativeLayout) fvbi(R.id.rl_progress);

        // The activity itself handles these three clicks, and onClick switches on the view id.
        tv_doctor_apply.setOnClickListener(this);
        ll_doctor_xfjl.setOnClickListener(this);
        ll_doctor_zs.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        commite();
    }

    /*
    显示学分
     */
    private void commite() {
        // Only the xuefen value reaches the screen. On a non-200 code the server's message is
        // shown in a toast, and a JSON parse failure is only printed.
        Map<String, String> params = new HashMap<>();
        // The token is read from the TOKEN preference (empty if absent) and passed through
        // TokenZM.getToken before it is sent.
        String token = (String) SPUtils.get(MyCreditsActivity.this, "TOKEN", "");
        token = TokenZM.getToken(token);
        params.put("token", token);
        OkHttpUtils.post().url("https://www.app-server.example/FHADMINM/api/jj/kecheng/myXuefen").params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any request failure is reported as 没有网络, whatever the exception was.
                        Toast.makeText(MyCreditsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取我的学分", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // getString throws JSONException when code or message is missing.
                                // That lands in the catch below and leaves the displayed text
                                // unchanged.
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    JSONObject data = obj.getJSONObject("data");
                                    String xuefen = data.getString("xuefen");     //学分
                                    String jifen = data.getString("jifen");       //积分
                                    // onClick later parses this text as an integer, so it has to
                                    // hold a plain number.
                                    tv_doctor_xf.setText(xuefen);
                                } else {
                                    Toast.makeText(MyCreditsActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_doctor_apply:                     //申请证书
                // Empty text, as before commite has answered, counts as 0 credits.
                String xf = tv_doctor_xf.getText().toString();
                int pcredits = TextUtils.isEmpty(xf) ? 0 : Integer.parseInt(xf);
                // The test is strictly greater than 50: a total of 50 is refused with a toast,
                // while 51 sends the application.
                if (pcredits >50){
                    applyZS();
                }else {
                    Toast.makeText(this,"学分不足,无法获取证书",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_doctor_xfjl:                   //学分记录
                intent=new Intent(this,DoctorMyXFJLActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_doctor_zs:                    //我的证书
                intent=new Intent(this,DoctorMyZSActivity.class);
                startActivity(intent);
                break;
        }
    }

    /*
    申请证书
    */
    private void applyZS() {
        // The progress dialog is dismissed on a request error, on success, on a non-200 code and
        // on a JSON failure.
        SuccinctProgress.showSuccinctProgress(MyCreditsActivity.this, "正在加载中...", 3, false, true);
        Map<String, String> params = new HashMap<>();
        String token = (String) SPUtils.get(MyCreditsActivity.this, "TOKEN", "");
        token = TokenZM.getToken(token);
        params.put("token", token);
        OkHttpUtils.post().url("https://www.app-server.example/FHADMINM/api/jj/zhibo/applyZhengshu").params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(MyCreditsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    // On success the progress area is hidden, the server's message
                                    // is shown in a toast, and commite reloads the displayed
                                    // total.
                                    rl_progress.setVisibility(View.GONE);
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(MyCreditsActivity.this, message, Toast.LENGTH_SHORT).show();
                                    commite();
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(MyCreditsActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                SuccinctProgress.dismiss();
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
