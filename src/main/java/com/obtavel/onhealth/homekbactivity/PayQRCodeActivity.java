/*
 * Shows the payment QR image for the consultation whose id arrives in the "HuiZhen_id" extra.
 * setupViewLayout reads the id, setView finds the image view, and setData posts the id to the
 * server. On code "200" the response's data string is loaded into the image view through Glide;
 * any other outcome shows a toast and leaves the image empty.
 */
package com.obtavel.onhealth.homekbactivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PayQRCodeActivity extends BasemeActivity {

    private ImageView iv_paycode;
    private String huiZhen_id;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_qrcode);
        // The id is read once here and used later by setData.
        huiZhen_id = getIntent().getStringExtra("HuiZhen_id");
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
        ((TextView) head.findViewById(R.id.tv_title)).setText("付款二维码");

        iv_paycode = (ImageView) fvbi(R.id.iv_paycode);
    }

    @Override
    protected void setData() {
        //获取缴费二维码
        getPayCode(huiZhen_id);
    }

    @Override
    public void onClick(View v) {

    }

    private void getPayCode(String huiZhen_id) {
        Map<String, String> params = new HashMap<>();
        params.put("HUIZHEN_ID",huiZhen_id);
        Log.e("HUIZHEN_ID==",huiZhen_id);
        OkHttpUtils
                .post()
                .url("https://www.api-host.example/FHADMINM/api/huizhen/getHuiZhenQR")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                       // On a network failure only a toast is shown, with no retry.
                       Toast.makeText(PayQRCodeActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取付款二维码", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // getString throws if code, message or data is missing, even on a
                                // 200 reply. That lands in the catch block and shows the error
                                // toast.
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                String data = obj.getString("data");
                                if (code.equals("200")){
                                    // The data field is used as the image source. The application
                                    // context ties the load to the app's lifecycle rather than to
                                    // this activity.
                                    Glide.with(getApplicationContext()).load(data).into(iv_paycode);
                                }else {
                                    Toast.makeText(PayQRCodeActivity.this, "获取错误", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(PayQRCodeActivity.this, "获取错误", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }
}
