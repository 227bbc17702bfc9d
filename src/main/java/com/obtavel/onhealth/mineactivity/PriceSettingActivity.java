/*
 * Lists the service prices for the model_id passed in by the opening screen and lets the user add
 * a price through a dialog. getPrice posts MODEL_ID and USER_ID and rebuilds the list from the
 * reply. The header's add button opens a dialog, and a non-empty entry goes to xgPrice, which
 * posts it under the same model_id. A save that returns code "200" calls getPrice again, so the
 * list always shows the server's current data. model_id is shared by both requests, and et_price
 * is re-bound each time the dialog opens.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.PriceSettingAdapter;
import com.obtavel.onhealth.bean.wd.FWPrice;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//价格设置
public class PriceSettingActivity extends BasemeActivity {

    /**
     * Read once from the intent extra "Model_id" (case-sensitive key) and sent as MODEL_ID by both
     * the load and the save request; null if the extra is absent.
     */
    private String model_id;
    /**
     * Read from shared preferences with "" as the default; only the list request sends it, while
     * the save request identifies the user by token instead.
     */
    private String user_id;
    private RecyclerView rv_price;
    /**
     * Reassigned every time the dialog is built, so the positive-button callback always reads the
     * field of the dialog currently on screen.
     */
    private EditText et_price;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_price_setting);
        model_id = getIntent().getStringExtra("Model_id");
        user_id = (String) SPUtils.get(PriceSettingActivity.this,"USER_ID","");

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
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        RelativeLayout rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
        TextView tv_baoqian = (TextView) head.findViewById(R.id.tv_baoqian);
        rl_wd.setVisibility(View.VISIBLE);
        tv_title.setText("费用设置");
        tv_baoqian.setText("添加");

        // The activity itself is the listener, so taps on the add area arrive in onClick below and
        // are routed by view id.
        rl_wd.setOnClickListener(this);

        rv_price = (RecyclerView) fvbi(R.id.rv_price);
        rv_price.setLayoutManager(new FullyLinearLayoutManager(this));
    }

    @Override
    protected void setData() {
        // First load of the list; xgPrice triggers the same call again after a successful save.
        getPrice();
    }

    //     /api/servicePriceSetting/get 根据科室获取服务价格
    public void getPrice() {
        Map<String, String> params = new HashMap<>();
        params.put("MODEL_ID", model_id);
        params.put("USER_ID", user_id);
        OkHttpUtils
                .post()
                .url("https://api.service.example/FHADMINM/api/servicePriceSetting/get")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(PriceSettingActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取服务价格", response);
                            FWPrice fwPrice = JsonUtil.parseJsonToBean(response, FWPrice.class);
                            // Success is the exact string "200"; any other code shows the server's
                            // message and leaves the current list as it was.
                            if (fwPrice.getCode().equals("200")) {
                                // A new adapter replaces the old one on every successful load, so
                                // the list is rebuilt from the reply rather than patched in place.
                                PriceSettingAdapter adapter = new PriceSettingAdapter(PriceSettingActivity.this,
                                        PriceSettingActivity.this, fwPrice.getData());
                                rv_price.setAdapter(adapter);
                            } else {
                                Toast.makeText(PriceSettingActivity.this, fwPrice.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the header's add area is handled; clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.rl_wd:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // Inflated with no parent because the AlertDialog supplies its own container once setView
        // is called.
        View view = LayoutInflater.from(this).inflate(R.layout.price_setting_dialog, null);
        dialog.setView(view);
        et_price = (EditText) view.findViewById(R.id.et_price);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only a zero-length entry is rejected here; any other text, for example a single
                // space, is sent unchanged as PRICE. The dialog closes after this button either
                // way, so an empty entry means reopening it from the add button.
                if (!TextUtils.isEmpty(et_price.getText().toString())) {
                    xgPrice(et_price.getText().toString());
                } else {
                    Toast.makeText(PriceSettingActivity.this, "价格不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //    /api/servicePriceSetting/save 管理服务和价格
    private void xgPrice(String price) {
        // The stored token defaults to "" when none is saved, and it passes through
        // TokenZM.getToken before it is sent. The save request authenticates with this value and
        // does not send USER_ID.
        String token = (String) SPUtils.get(PriceSettingActivity.this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token)); //token
        params.put("PRICE", price); //价格
        // Sent empty because this screen collects only a price.
        params.put("INTRODUCE", ""); //服务介绍
        params.put("MODEL_ID", model_id);
        OkHttpUtils
                .post()
                .url("https://api.service.example/FHADMINM/api/servicePriceSetting/save")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(PriceSettingActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("修改价格", response);
                            try {
                                JSONObject data = new JSONObject(response);
                                // Both "code" and "message" must be present. If either is missing,
                                // getString throws and the catch below shows the generic error
                                // instead of taking the success path.
                                String code = data.getString("code");
                                String message = data.getString("message");
                                if (code.equals("200")) {
                                    Toast.makeText(PriceSettingActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                                    // Reloads the list so that the new price appears from the
                                    // server's data.
                                    getPrice();
                                } else {
                                    Toast.makeText(PriceSettingActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(PriceSettingActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
