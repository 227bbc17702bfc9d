/*
 * Collects feedback text and posts it along with the stored user id and token. When the server
 * replies with code 200 it opens FankuiJieGuoActivity and closes this screen. Input is trimmed
 * first, and an empty result stops the submission before any request is sent.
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
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class YiJianFanKuiActivity extends BasemeActivity {
    /**
     * Feedback input bound in setView and read only inside the submit click handler.
     */
    private EditText et_yjfk;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_yijianfankui);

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
        TextView textView = (TextView) head.findViewById(R.id.tv_title);
        textView.setText("意见反馈");

        et_yjfk = (EditText) fvbi(R.id.et_yjfk);
        Button bt_tj = (Button) fvbi(R.id.bt_tj);
        bt_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mytoken = (String) SPUtils.get(YiJianFanKuiActivity.this, "TOKEN", "");
                String user_id = (String) SPUtils.get(YiJianFanKuiActivity.this, "USER_ID", "");
                // Validity is judged on the trimmed text, so input made only of whitespace counts
                // as empty and shows the no-input toast.
                if (!TextUtils.isEmpty(et_yjfk.getText().toString().trim())) {
                    Map<String, String> params = new HashMap<>();
                    // USER_ID falls back to an empty string when none is stored, and is sent as it
                    // is.
                    params.put("USER_ID", user_id);
                    params.put("Y_CONTENT", et_yjfk.getText().toString().trim());
                    params.put("token", TokenZM.getToken(mytoken));

                    PostFormBuilder post = OkHttpUtils.post().url("https://app.server.example/FHADMINM/api/yijianfankui/save.do");
                    post.params(params);
                    post.build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(YiJianFanKuiActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                Log.e("意见反馈", response);
                                try {
                                    // A body that is not valid JSON, or that lacks code or
                                    // message, throws here and shows the generic error toast.
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    // On success, finishing this screen after opening the result
                                    // screen means back does not return to the form. Other codes
                                    // show the server message and keep the entered text so the
                                    // user can try again.
                                    if (code.equals("200")) {
                                        toClass(YiJianFanKuiActivity.this, FankuiJieGuoActivity.class);
                                        finish();
                                    } else {
                                        Toast.makeText(YiJianFanKuiActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(YiJianFanKuiActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }else {
                    Toast.makeText(YiJianFanKuiActivity.this,"没有输入意见",Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }
}
