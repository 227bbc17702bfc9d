/*
 * Edits one booking setting on the server: a date, a head count and the place passed in by the
 * caller. setupViewLayout takes the address, coordinates and setting id from the intent, and
 * setView shows the address and routes the save button to onClick. onClick checks both fields
 * before commiteSetting posts the form. The server's message is always toasted, and only a "200"
 * code closes the screen.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 设置预约时间: the date and number of a booking setting at the place picked on the map
 * ("address", "latitude", "longitude", "RESERVATIONSETTING_ID").
 */
public class SettingTimeActivity extends BasemeActivity {
    private String type;
    private String address;
    private String latitude;
    private String longitude;
    /**
     * Identifies the booking setting being edited; it is sent back as RESERVATIONSETTING_ID.
     */
    private String reservationsetting_id;
    private EditText et_date;
    private EditText et_number;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_time);
        type = getIntent().getStringExtra("type");
        address = getIntent().getStringExtra("address");
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        reservationsetting_id = getIntent().getStringExtra("RESERVATIONSETTING_ID");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        View back = head.findViewById(R.id.rl_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("设置预约时间");
        TextView tv_address = (TextView) fvbi(R.id.tv_address);
        tv_address.setText(address);
        et_date = (EditText) fvbi(R.id.et_date);
        et_number = (EditText) fvbi(R.id.et_number);
        Button bt_save = (Button) fvbi(R.id.bt_save);
        // The activity itself is the listener, so onClick below must keep the bt_save case.
        bt_save.setOnClickListener(this);
    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                // The date is checked before the count, so with both empty only the date toast
                // shows. Values are trimmed, so spaces alone count as empty; neither field gets a
                // format check.
                if (TextUtils.isEmpty(et_date.getText().toString().trim())) {
                    Toast.makeText(this, "请输入预约日期", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_number.getText().toString().trim())) {
                    Toast.makeText(this, "请输入预约人数", Toast.LENGTH_SHORT).show();
                } else {
                    commiteSetting();
                }
                break;
        }
    }

    private void commiteSetting() {
        String token = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        // The form key is lower-case token, while storage is read under TOKEN.
        map.put("token", TokenZM.getToken(token));
        map.put("DATE", et_date.getText().toString().trim());
        map.put("NUMBER_COUNT", et_number.getText().toString().trim());
        map.put("address", address);
        // longitude goes under BD_LONG and latitude under BD_LAT. The three place values are sent
        // as they came from the intent, with no check here.
        map.put("BD_LONG", longitude);
        map.put("BD_LAT", latitude);
        map.put("RESERVATIONSETTING_ID", reservationsetting_id);
        OkHttpUtils
                .post()
                .url("https://www.clinic-portal.example/FHADMINM/api/reservationSetting/edit.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(SettingTimeActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is dropped without any message.
                        if (response != null) {
                            Log.e("修改预约设置", response);
                            try {
                                JSONObject object = new JSONObject(response);
                                String code = object.getString("code");
                                String message = object.getString("message");
                                // The toast comes before the code test, so the server's message
                                // shows on both success and failure; a missing code or message key
                                // goes to the catch instead.
                                Toast.makeText(SettingTimeActivity.this, message, Toast.LENGTH_SHORT).show();
                                if (code.equals("200")) {
                                    // Only "200" closes the screen; no result is set for the
                                    // caller.
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(SettingTimeActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
