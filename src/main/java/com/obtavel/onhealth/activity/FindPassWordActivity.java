/*
 * Resets a forgotten password with three server calls in sequence: send a code to the phone,
 * verify that code, then store the new password. A successful send-code reply supplies sessionId
 * and records the number in codePhone. checkingcode refuses to verify if the phone field no longer
 * matches that number, and a verified code leads straight to updatePassword, which closes the
 * screen on "200".
 */
package com.obtavel.onhealth.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.CountDownTimerUtils;
import com.obtavel.onhealth.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 找回密码：手机号收验证码，校验后设置新密码
 */
public class FindPassWordActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText et_cellphone;
    private EditText et_code;
    private EditText et_password;
    private Button bt_code;
    /**
     * Set only by a successful send-code reply, together with codePhone.
     */
    private String sessionId = "";
    /**
     * Stays null until a code is sent, so checkingcode rejects any submit made before a code was
     * requested. It is also the number whose password updatePassword changes.
     */
    private String codePhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findpassword);
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("找回密码");
        rl_back.setOnClickListener(this);
        et_cellphone = (EditText) findViewById(R.id.et_cellphone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_password = (EditText) findViewById(R.id.et_password);
        bt_code = (Button) findViewById(R.id.bt_code);
        bt_code.setOnClickListener(this);
        findViewById(R.id.bt_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_code:
                // Only emptiness is checked here; the trimmed number is sent without any format
                // check.
                if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
                    Toast.makeText(this, "没有输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    sendCode(et_cellphone.getText().toString().trim());
                }
                break;
            case R.id.bt_submit:
                // The fields are checked in order, and only the first empty one is reported.
                if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
                    Toast.makeText(this, "没有输入手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    Toast.makeText(this, "没有输入验证码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
                    Toast.makeText(this, "没有输入新密码", Toast.LENGTH_SHORT).show();
                } else {
                    checkingcode();
                }
                break;
        }
    }

    private void sendCode(String mob) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_CELLPHONE", mob);
        OkHttpUtils.post().url(HttpUtils.send_code).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(FindPassWordActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    // On "200" this stores SessionId from data, remembers the number, and starts a
                    // countdown on the button: 60000 ms in 1000 ms steps, so 60 ticks. The server
                    // message is shown whatever the code.
                    if (jsonObject.getString("code").equals("200")) {
                        sessionId = jsonObject.getJSONObject("data").getString("SessionId");
                        codePhone = mob;
                        new CountDownTimerUtils(bt_code, 60000, 1000).start();
                    }
                    Toast.makeText(FindPassWordActivity.this, message, Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(FindPassWordActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void checkingcode() {
        // Example: a code is sent to number A, then the field is edited to B; the mismatch toast
        // shows and no request is made.
        if (!et_cellphone.getText().toString().trim().equals(codePhone)) {
            Toast.makeText(this, "手机号与验证码不匹配", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("SessionId", sessionId);
        params.put("code", et_code.getText().toString().trim());
        OkHttpUtils.post().url(HttpUtils.verify_code).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(FindPassWordActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("200")) {
                        // The password request is made only after the server has accepted the
                        // code.
                        updatePassword();
                    } else {
                        Toast.makeText(FindPassWordActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(FindPassWordActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void updatePassword() {
        Map<String, String> params = new HashMap<>();
        // Sends codePhone, not the field text; the check in checkingcode made sure they matched
        // when verification started.
        params.put("USER_CELLPHONE", codePhone);
        params.put("USER_PASSWORD", et_password.getText().toString().trim());
        OkHttpUtils.post().url(HttpUtils.updatePassword).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(FindPassWordActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The message is shown before the code is checked, so failures are reported
                    // too; only "200" closes the screen, and a JSON error is only logged.
                    Toast.makeText(FindPassWordActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    if (jsonObject.getString("code").equals("200")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
