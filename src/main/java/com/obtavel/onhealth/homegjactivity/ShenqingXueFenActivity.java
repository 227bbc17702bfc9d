/*
 * Shows a score passed in the extra "jifen" for the course in the extra "kecheng_id", along with
 * two buttons. One sends a certificate application and returns to that course's details if it
 * succeeds. The other goes straight to the course details. Both close this screen when they
 * navigate.
 */
package com.obtavel.onhealth.homegjactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShenqingXueFenActivity extends BasemeActivity {
    private String kecheng_id;
    private String jifen;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sqxf);
        // Either extra may be null. The score is only shown when it is present.
        kecheng_id = getIntent().getStringExtra("kecheng_id");
        jifen = getIntent().getStringExtra("jifen");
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
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("考试结果");


        TextView tv_fenshu = fvbi(R.id.tv_fenshu);
        // A null or empty score leaves the text the layout gives the view.
        if (!TextUtils.isEmpty(jifen)){
            tv_fenshu.setText(jifen);
        }
        Button bt_sqzs = fvbi(R.id.bt_sqzs);
        Button bt_jxux = fvbi(R.id.bt_jxux);
        bt_jxux.setOnClickListener(this);
        bt_sqzs.setOnClickListener(this);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sqzs:
                commiteSQZS();
                break;
            case R.id.bt_jxux:
                // Opens the course details for the same kecheng_id and closes this screen.
                Bundle bundle=new Bundle();
                bundle.putString("kecheng_id",kecheng_id);
                toClass(ShenqingXueFenActivity.this,CourseDetailsActivity.class,bundle);
                finish();
                break;
        }
    }

    /**
     * 提交申请证书
     */
    private void commiteSQZS() {
        // The token is read the same way as elsewhere: the stored "TOKEN" value, or "", passed
        // through TokenZM.getToken.
        String str = (String) SPUtils.get(ShenqingXueFenActivity.this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        // Only the token is sent. The course id is not part of this request.
        map.put("token", TokenZM.getToken(str));
        OkHttpUtils.post()
                .url("https://www.health-app.example/FHADMINM/api/jj/zhibo/applyZhengshu")
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ShenqingXueFenActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("申请证书", response);
                    try {
                        // A missing "code" or "message" key throws JSONException. It is caught and
                        // logged, and the user sees nothing.
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // On success the message shows and the app returns to the course details.
                        // On failure only the message shows and the screen stays open.
                        if (code.equals("200")) {
                            Toast.makeText(ShenqingXueFenActivity.this, message, Toast.LENGTH_SHORT).show();
                            Bundle bundle=new Bundle();
                            bundle.putString("kecheng_id",kecheng_id);
                            toClass(ShenqingXueFenActivity.this,CourseDetailsActivity.class,bundle);
                            finish();

                        } else {
                            Toast.makeText(ShenqingXueFenActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
