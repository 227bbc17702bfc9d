/*
 * Shows the confirmations recorded for the item whose id arrives as the zhongchouId extra, and
 * decides whether to offer the button that leads to IWantProveActivity. onCreate reads the saved
 * token and the id. verify() then posts them to checkConfirmed.do, and the server's boolean answer
 * sets whether bt_verify is visible. initView binds the views and calls commite(), which fetches
 * the list and fills the count and the RecyclerView. Both requests are asynchronous, and their
 * callbacks write to views that only initView assigns.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.VerifyListRVAdapter;
import com.obtavel.onhealth.bean.ConfirmedList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 证实列表
 */

public class VerifyListActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * zhongchouId is sent as zhongchou_id by both requests; token is the raw saved value and is
     * encoded by TokenZM before verify() sends it.
     */
    private String zhongchouId,token;
    private RecyclerView rv_zslb;
    private TextView tv_count;
    /**
     * Holds the list from the last successful commite() response; the same list object is handed
     * to the adapter.
     */
    private List<ConfirmedList.DataBean> dataBeen;
    private Button bt_verify;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verifylist);
        // Falls back to an empty string when no token has been saved.
        token = (String) SPUtils.get(this, "TOKEN", "");
        zhongchouId = getIntent().getStringExtra("zhongchouId");

        // verify() starts before initView(), but its callback uses bt_verify, so handling the
        // response depends on initView having already assigned it.
        verify();
        initView();
    }

    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = head.findViewById(R.id.rl_back);
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("证实列表");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bt_verify =  findViewById(R.id.bt_verify);
        bt_verify.setOnClickListener(this);
        tv_count = findViewById(R.id.tv_count);
        rv_zslb = findViewById(R.id.rv_zslb);
        rv_zslb.setLayoutManager(new FullyLinearLayoutManager(this));
        // Called only after tv_count and rv_zslb are assigned, because the response callback
        // writes to both.
        commite();
    }

    private void commite() {
        Map<String, String> map = new HashMap<>();
        map.put("zhongchou_id",zhongchouId);
        PostFormBuilder builder = OkHttpUtils.post().url("https://api.service.example/FHADMINM/api/zhongchou/getConfirmedList.do");
        builder.params(map);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Toast.makeText(VerifyListActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String s, int i) {
                // A null body is ignored: no toast is shown and the views stay unchanged.
                if (s != null){
                    Log.e("证实列表",s);
                    ConfirmedList data=JsonUtil.parseJsonToBean(s,ConfirmedList.class);
                    // A missing or empty code is treated as a network error rather than a server
                    // message.
                    if (!TextUtils.isEmpty(data.getCode())) {
                        if (data.getCode().equals("200")) {
                            //解析成功
                            dataBeen = data.getData();
                           // A null data list leaves the count and the list untouched; with three
                           // entries the count text becomes "3".
                           if (dataBeen != null){
                               tv_count.setText(dataBeen.size() + "");
                               // Each successful response builds a new adapter that replaces any
                               // earlier one.
                               final VerifyListRVAdapter verifyListRVAdapter = new VerifyListRVAdapter(VerifyListActivity.this, dataBeen);
                               rv_zslb.setAdapter(verifyListRVAdapter);
                           }
                        } else {
                            Toast.makeText(VerifyListActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(VerifyListActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }


    @Override
    public void onClick(View view) {
           // Only bt_verify is routed here; the back area has its own listener in initView.
           switch (view.getId()){
               case R.id.bt_verify:
                   Intent intent = new Intent(VerifyListActivity.this,IWantProveActivity.class);
                   intent.putExtra("zhongchouId",zhongchouId);
                   startActivity(intent);
                   break;
           }
    }

    public void verify(){
        // The saved token is encoded before it is sent, and the raw value is never posted.
        String endcode= TokenZM.getToken(token);
        Map<String, String> map = new HashMap<>();
        map.put("zhongchou_id",zhongchouId);
        map.put("token",endcode);
        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://api.service.example/FHADMINM/api/zhongchou/checkConfirmed.do");
        builder.params(map);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(VerifyListActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                if (s != null){
                    Log.e("bangtazhengshi",s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // getString and getBoolean throw JSONException when a key is missing or
                        // has the wrong type. All three values are read before code is checked, so
                        // a non-200 reply without a boolean data field lands in the catch and
                        // shows no message.
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        boolean data = jsonObject.getBoolean("data");
                        if (code.equals("200")){
                            //解析成功
                            if (data){
                                bt_verify.setVisibility(View.GONE);
                            }else {
                                bt_verify.setVisibility(View.VISIBLE);
                            }
                        }else {
                            Toast.makeText(VerifyListActivity.this, message, Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        // On malformed JSON the button keeps whatever visibility the layout gave
                        // it.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
