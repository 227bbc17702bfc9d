/*
 * Lets the user edit one text value (the title reads 设置职称) and save it to the server. The field is
 * pre-filled from the "ZHICHENG" extra when that extra is non-empty. Save trims the field, rejects
 * empty text with a toast, and otherwise posts it with the stored user id and token. A "200" code
 * returns the trimmed text under "ZHICHENG" and closes the screen; any other code shows the
 * server's message. Either back path closes with result code 105 and no extra.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

/**
 * 更改职称
 */
public class ModificationZCActivity extends BasemeActivity {
    /**
     * Result code passed to setResult on every exit; only a successful save adds the "ZHICHENG"
     * extra.
     */
    private int requestCode=105;
    private EditText et_grzl;
    /**
     * Text supplied by the caller; null or empty leaves the field as laid out.
     */
    private String jieshao;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_modificationrezl);
        jieshao = getIntent().getStringExtra("ZHICHENG");
    }

    @Override
    protected void setView() {
        View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        RelativeLayout rl_wd = (RelativeLayout) v.findViewById(R.id.rl_wd);
        TextView tv_baoqian = (TextView) v.findViewById(R.id.tv_baoqian);
        // The save area of the shared header is turned on and labelled here; its listener
        // validates before sending.
        rl_wd.setVisibility(View.VISIBLE);
        tv_baoqian.setText("保存");
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes whitespace-only input count as empty, so the 没有输入职称 toast
                // shows instead of a request.
                if (!TextUtils.isEmpty(et_grzl.getText().toString().trim())){
                    commitePhone(et_grzl.getText().toString().trim());
                }else{
                    Toast.makeText(ModificationZCActivity.this,"没有输入职称",Toast.LENGTH_SHORT).show();
                }

            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                setResult(requestCode, mIntent);
                finish();
            }
        });


        TextView tv_title=(TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("设置职称");
        // Binding et_grzl after the listener is registered is fine, since the listener reads it
        // only at click time.
        et_grzl=(EditText) fvbi(R.id.et_grzl);
        if (!TextUtils.isEmpty(jieshao)){
            et_grzl.setText(jieshao);
        }

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same exit as the header arrow: result code 105 with an empty intent. Every key gets
        // false as the return value.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            setResult(requestCode, mIntent);
            finish();
        }
        return false;
    }



//    提交职称
    private void commitePhone(String jianjie) {
        // Both stored values are read on each save; the token is transformed by TokenZM.getToken
        // before sending.
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("USER_ID",user_id);
        // The edited value travels under ZHUANJIA_ZHIWEI, next to USER_ID and TOKEN.
        map.put("ZHUANJIA_ZHIWEI", jianjie);
        map.put("TOKEN", TokenZM.getToken(mytoken));
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.api-server.example/FHADMINM/api/Users/update.do");
        postFormBuilder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ModificationZCActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // With a null body nothing happens and the screen stays.
                if (response != null) {
                    Log.e("上传职称",response);
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        // getString throws if either key is absent, which ends in the catch and
                        // its generic toast. Success is the exact string "200".
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")){
                            Intent mIntent = new Intent();
                            // The extra takes the field's trimmed text at reply time rather than
                            // the argument that was posted.
                            mIntent.putExtra("ZHICHENG", et_grzl.getText().toString().trim());
                            setResult(requestCode, mIntent);
                            finish();
                        }else{
                            Toast.makeText(ModificationZCActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ModificationZCActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }
}
