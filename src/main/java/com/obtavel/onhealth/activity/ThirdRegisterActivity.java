/*
 * Finishes sign-up for a third-party login account that has no account yet. onCreate reads the
 * account details from the intent extras and routes the back, code and submit taps to onClick.
 * onClick checks the inputs, then calls sendCode or register. sendCode keeps the SessionId from
 * the server in sessionId, and register must run after it, since it sends that id with the typed
 * code and the extras. A 200 reply to register saves the returned login data and opens
 * MainActivity.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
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

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.CountDownTimerUtils;
import com.obtavel.onhealth.utils.HttpUtils;
import com.obtavel.onhealth.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 三方（微信）登录的账号还没有注册：绑定手机号后注册，成功后登录进入首页
 */
public class ThirdRegisterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Account details from the caller under the extras NICKNAME, PHOTO, USRE_ID and SEX. They are
     * read once in onCreate and passed unchanged to register; each is null if its extra is absent.
     */
    private String nickname;
    private String photo;
    private String sfid;
    private String sex;
    private EditText et_cellphone;
    private EditText et_code;
    private Button bt_code;
    /**
     * Session id from the last code request that got a 200 reply. It stays empty until then, so a
     * submit before any code request sends an empty SessionId, and each later request replaces it.
     */
    private String sessionId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_register);
        nickname = getIntent().getStringExtra("NICKNAME");
        photo = getIntent().getStringExtra("PHOTO");
        sfid = getIntent().getStringExtra("USRE_ID");
        sex = getIntent().getStringExtra("SEX");
        // The back button and the title are looked up inside the head view, not across the whole
        // layout.
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("绑定手机号");
        rl_back.setOnClickListener(this);
        et_cellphone = (EditText) findViewById(R.id.et_cellphone);
        et_code = (EditText) findViewById(R.id.et_code);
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
                // The number is trimmed for both the check and the request, so input made only of
                // spaces counts as missing.
                if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
                    Toast.makeText(this, "没有输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    sendCode(et_cellphone.getText().toString().trim());
                }
                break;
            case R.id.bt_submit:
                // Only emptiness is checked here; any code that is not blank goes on to register.
                if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
                    Toast.makeText(this, "没有输入手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    Toast.makeText(this, "没有输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    register();
                }
                break;
        }
    }

    /**
     * Asks for a verification code for mob. The reply's message is shown whatever the code is.
     * Only a 200 reply saves data.SessionId and starts CountDownTimerUtils on bt_code, set to
     * 60000 ms in 1000 ms steps. A reply that is not JSON lands in the catch and shows the generic
     * error. So does a 200 reply without data.SessionId, which fails before the countdown starts.
     */
    private void sendCode(String mob) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_CELLPHONE", mob);
        OkHttpUtils.post().url(HttpUtils.send_code).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ThirdRegisterActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString turns a numeric code into text, so both 200 and "200" match.
                    if (jsonObject.getString("code").equals("200")) {
                        sessionId = jsonObject.getJSONObject("data").getString("SessionId");
                        new CountDownTimerUtils(bt_code, 60000, 1000).start();
                    }
                    Toast.makeText(ThirdRegisterActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ThirdRegisterActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the extras, the trimmed phone, the typed code and the saved sessionId. On 200 it
     * stores TOKEN, USER_ID, USER_TYPE and USER_VERIFY from data, plus LOGIN_FIRST = true, through
     * SPUtils. It then opens MainActivity and finishes, so Back does not return here. Any other
     * code shows the server message. A reply that cannot be parsed is only printed, with no toast.
     */
    private void register() {
        Map<String, String> params = new HashMap<>();
        params.put("USER_SFID", sfid);
        params.put("USER_NICKNAME", nickname);
        params.put("USER_PHOTO", photo);
        params.put("USER_SEX", sex);
        params.put("USER_CELLPHONE", et_cellphone.getText().toString().trim());
        params.put("SessionId", sessionId);
        params.put("code", et_code.getText().toString().trim());
        OkHttpUtils.post().url(HttpUtils.SF_Register).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ThirdRegisterActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        SPUtils.put(ThirdRegisterActivity.this, "TOKEN", data.getString("TOKEN"));
                        SPUtils.put(ThirdRegisterActivity.this, "USER_ID", data.getString("USER_ID"));
                        SPUtils.put(ThirdRegisterActivity.this, "USER_TYPE", data.getString("USER_TYPE"));
                        SPUtils.put(ThirdRegisterActivity.this, "USER_VERIFY", data.getString("USER_VERIFY"));
                        SPUtils.put(ThirdRegisterActivity.this, "LOGIN_FIRST", true);
                        startActivity(new Intent(ThirdRegisterActivity.this, MainActivity.class));
                        finish();
                    } else {
                        Toast.makeText(ThirdRegisterActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
