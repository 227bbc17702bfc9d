/*
 * Fetches one experiment data entry by the "ID" extra and shows its TITLE and SEND_OBJECT in two
 * text views. The back arrow has its own listener, so the activity's onClick takes no part in any
 * button here.
 */
package com.obtavel.onhealth.homekbactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 实验数据详情: the experiment data entry that SYSJFragment's list opens, by its ID.
 */
public class SYSJDetailsActivity extends BasemeActivity {
    /**
     * The entry id from the intent; inside the callbacks below, a parameter also named id hides
     * this field and holds the request id instead.
     */
    private String id;
    private TextView tv_baoti;
    private TextView tv_content;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sysj_details);
        id = getIntent().getStringExtra("ID");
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
        ((TextView) head.findViewById(R.id.tv_title)).setText("实验数据");
        tv_baoti = fvbi(R.id.tv_baoti);
        tv_content = fvbi(R.id.tv_content);
    }

    @Override
    protected void setData() {
        Map<String, String> params = new HashMap<>();
        params.put("EXPERIMENTDATA_ID", id);
        // The endpoint is a fixed URL here rather than an HttpUtils constant, so changing the
        // server means editing this string.
        OkHttpUtils.post()
                .url("https://api.example/FHADMINM/api/daocao/getExperimentdataDetails")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(SYSJDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null response is ignored without any toast.
                        if (response != null) {
                            Log.e("实验数据详情", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // optString gives "" when code is missing, which falls into the
                                // error branch instead of throwing.
                                String code = jsonObject.optString("code");
                                if (code.equals("200")) {
                                    // getJSONObject throws when data is missing or not an object;
                                    // the catch then shows the generic error toast.
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    tv_baoti.setText(data.optString("TITLE"));
                                    // The body text comes from SEND_OBJECT; a missing field shows
                                    // as blank.
                                    tv_content.setText(data.optString("SEND_OBJECT"));
                                } else {
                                    String message = jsonObject.optString("message");
                                    // An empty or missing message falls back to the generic error
                                    // text.
                                    Toast.makeText(SYSJDetailsActivity.this, TextUtils.isEmpty(message) ? "网络错误" : message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(SYSJDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
    }
}
