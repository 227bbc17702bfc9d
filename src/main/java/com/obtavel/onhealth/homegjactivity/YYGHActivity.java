/*
 * Shows the list of appointment slots that can be booked for a given user. setupViewLayout reads
 * the user_id, Model_id and PRICE extras and the stored DOCTOR_ID and TOKEN values. setView wires
 * the header's back button and title and gives the list a linear layout. setData calls KYYLB,
 * which posts USER_ID to the reservation-setting list endpoint. On code "200" it binds the parsed
 * entries to an HZYYGHListAdapter along with model_id and user_id; on any other code it shows the
 * server's message.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.HZYYGHListAdapter;
import com.obtavel.onhealth.adapter.mineadapter.YYDateListAdapter;
import com.obtavel.onhealth.bean.wd.KYYLBBean;
import com.obtavel.onhealth.bean.wd.YYDataList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class YYGHActivity extends BasemeActivity {
    private String user_id;
    private List<KYYLBBean.DataBean> dataBeans;
    private RecyclerView rv_yylb;
    private RecyclerView rv_date;
    private List<Boolean> isClicks;
    private YYDateListAdapter adapter;
    private List<YYDataList.DataBean> data;
    private TextView tv_current_date,tv_sw_sy,tv_ws_sy,tv_xw_sy,tv_yy_sw,tv_yy_ws,tv_yy_xw;
    private String setting_id1,setting_id2,setting_id3;
    private String token;
    private String doctor_id;
    private String model_id;
    private String price;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_yygh);
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        // Extra keys are case-sensitive, so the launcher must use exactly "Model_id" and "PRICE".
        model_id = intent.getStringExtra("Model_id");
        price = intent.getStringExtra("PRICE");
        // Both values fall back to "" when nothing has been saved under DOCTOR_ID or TOKEN.
        doctor_id = (String) SPUtils.get(YYGHActivity.this, "DOCTOR_ID", "");
        token = (String) SPUtils.get(YYGHActivity.this, "TOKEN", "");
    }

    @Override
    protected void setView() {
        View viewById = fvbi(R.id.head);
        // rl_back and tv_title are searched for inside the included head view, not across the
        // whole layout.
        viewById.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title =  viewById.findViewById(R.id.tv_title);
        tv_title.setText("预约挂号");
        rv_yylb = fvbi(R.id.rv_yylb);
        // The layout manager is set here, before the asynchronous response in KYYLB attaches an
        // adapter.
        rv_yylb.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void setData() {
        KYYLB();
    }

    /**
     * The result arrives asynchronously, so rv_yylb must already be set up by setView when
     * onResponse runs; each call replaces the list's adapter.
     */
    public void KYYLB() {
        HashMap<String, String> submitMap = new HashMap<>();
        submitMap.put("USER_ID",user_id);
        OkHttpUtils.post().url("https://www.appserver.example/FHADMINM/api/reservationSetting/list.do").params(submitMap).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(YYGHActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                if (response != null) {
                    Log.e("可预约列表",response);
                    KYYLBBean kyylbBean = JsonUtil.parseJsonToBean(response, KYYLBBean.class);
                    // Success is only the exact string "200"; any other code leaves the list as it
                    // was and toasts the message.
                    if (kyylbBean.getCode().equals("200")){

                        dataBeans = kyylbBean.getData();
                        // model_id and user_id from the Intent are passed on to the adapter
                        // together with the parsed slot entries.
                        HZYYGHListAdapter adapter = new HZYYGHListAdapter(YYGHActivity.this, dataBeans, model_id, user_id);
                        rv_yylb.setAdapter(adapter);

                    }else {
                        Toast.makeText(YYGHActivity.this, kyylbBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
