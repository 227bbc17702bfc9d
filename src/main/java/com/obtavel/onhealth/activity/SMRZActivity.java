/*
 * Collects a real name and an ID card number and submits them as a real-name verification request.
 * The token and user id are read from SPUtils when the views are set up. Tapping bt_next runs the
 * guard in onClick, then isSMRZ, then commiteSMRZ. commiteSMRZ posts the trimmed fields with the
 * user id and a token derived by TokenZM. The reply's code decides whether a pending-review toast
 * or the server's own message is shown.
 */
package com.obtavel.onhealth.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.GridImgAdapter;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：实名认证
 */
public class SMRZActivity extends BasemeActivity {

    private LinearLayout ll_tjtp;
    private MyGridView photo;
    private LinearLayout ll_rz;
    private ArrayList<String> allPhotos = new ArrayList<String>();
    private GridImgAdapter adapter;
    private int residuenumber = 8;
    private ArrayList<String> selectedPhotos;
    private EditText et_zsxm;
    private EditText et_sfzh;
    private Button bt_next;
    private String zcid;
    private String mytoken;
    private String user_id;
    private String renzheng;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_smrz);
        // The lookup key is exactly "RENZHRNG". Its value, stored in renzheng, is what onClick
        // uses to decide whether submission is allowed.
        zcid = getIntent().getStringExtra("ZCID");
        renzheng = getIntent().getStringExtra("RENZHRNG");
    }

    @Override
    protected void setView() {
        // Both values fall back to an empty string when SPUtils has nothing stored, and the casts
        // assume they were saved as strings.
        mytoken = (String) SPUtils.get(this,"TOKEN","");
        user_id = (String) SPUtils.get(this,"USER_ID","");
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);

        tv_title.setText("实名认证");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These views come from activity_smrz, so this step relies on setupViewLayout having
        // already set the content view.
        ll_rz = (LinearLayout) fvbi(R.id.ll_rz);
        et_zsxm = (EditText) fvbi(R.id.et_zsxm);
        et_sfzh = (EditText) fvbi(R.id.et_sfzh);
        bt_next = (Button) findViewById(R.id.bt_next);
        // The activity itself is the listener; the submit logic lives in onClick.
        bt_next.setOnClickListener(this);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // The order of the tests matters. A null or empty renzheng, or the value "1",
                // stops the check before isSMRZ runs, so no validation toast appears. For example,
                // renzheng "0" with both fields filled submits, while renzheng "1" silently does
                // nothing.
                if (!TextUtils.isEmpty(renzheng) && !renzheng.equals("1") && isSMRZ()) {
                    commiteSMRZ();
                }
                break;
        }
    }

    private void commiteSMRZ() {
        HashMap<String, String> map = new HashMap<>();
        // The text is trimmed here, but isSMRZ tests the untrimmed text, so a field holding only
        // spaces passes validation and is sent as an empty value.
        map.put("VERIFY_USERNAME", et_zsxm.getText().toString().trim());
        map.put("VERIFY_IDCARD", et_sfzh.getText().toString().trim());
        map.put("VERIFY_USERID", user_id);
        // The stored token is not sent as it is; TokenZM.getToken derives the value the server
        // receives.
        map.put("TOKEN",TokenZM.getToken(mytoken));

        OkHttpUtils.post().url("https://www.app-backend.example/FHADMINM/api/verify/addVerify.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a generic toast; the entered fields are
                        // kept, so the user can tap again.
                        Toast.makeText(SMRZActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("实名认证", response);

                            try {
                                // getString throws if "code" or "message" is missing. That lands
                                // in the catch below and shows nothing to the user.
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // Only code "200" counts as accepted. Any other code shows the
                                // server's message text instead.
                                if (code.equals("200")) {

                                    Toast.makeText(SMRZActivity.this, "正在审核，请等待。。。", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(SMRZActivity.this, message, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private boolean isSMRZ() {
        // The name is checked before the ID number, so with both empty only the name toast
        // appears. The method returns true only when both fields have text.
        boolean isSuccess = false;
        if (TextUtils.isEmpty(et_zsxm.getText())) {
            Toast.makeText(this, "没有填写真实姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_sfzh.getText())) {
            Toast.makeText(this, "没有填写身份证号", Toast.LENGTH_SHORT).show();
        } else {
            isSuccess = true;
        }
        return isSuccess;
    }


}
