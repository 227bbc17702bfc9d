/*
 * Displays one information item. onCreate reads the item id from the launching intent's "id"
 * extra, initView binds the header and three text views, and getData posts that id to the detail
 * endpoint and fills in the title, creation time and content from the response's data object.
 * initView runs before getData so the view fields are set before the response callback writes to
 * them.
 */
package com.obtavel.onhealth.homeotheractivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯详细信息页面
 */

public class DeShangInfoDetailsActivity extends AppCompatActivity {

    /**
     * Item id taken from the "id" extra; it is null when the activity is started without that
     * extra, and it is sent as the id parameter unchanged.
     */
    private String id;
    private TextView tv_dszx_title;
    private TextView tv_dszx_time;
    private TextView tv_dszx_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_de_shang_info_details);
        id = getIntent().getStringExtra("id");
        initView();
        getData();
    }

    private void initView() {
        View head = findViewById(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {//点击了返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("健康资讯详情");

        tv_dszx_title = (TextView)findViewById(R.id.tv_dszx_title);
        tv_dszx_time = (TextView)findViewById(R.id.tv_dszx_time);
        tv_dszx_content = (TextView)findViewById(R.id.tv_dszx_content);

    }

    /**
     * 获取数据
     */
    private void getData() {
        String url="https://www.health-info.example/FHADMINM/api/dsInformation/getInformationDetail";
        Map<String ,String > params = new HashMap<>();
        params.put("id",id);
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only shows a toast; the text views keep their layout
                        // contents.
                        Toast.makeText(DeShangInfoDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("获取健康资讯信息",response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // getString and getJSONObject throw JSONException when a key is
                                // absent; the catch below only prints the stack trace, so any
                                // fields written before the missing key stay on screen.
                                if(obj.getString("code").equals("200")){
                                    JSONObject data = obj.getJSONObject("data");
                                    String title = data.getString("TITLE");
                                    // Each field is written only when it is non-empty, so an empty
                                    // value leaves the view's layout text in place.
                                    if(!TextUtils.isEmpty(title)){
                                        tv_dszx_title.setText(title);
                                    }
                                    String create_time = data.getString("CREATE_TIME");
                                    if(!TextUtils.isEmpty(create_time)){
                                        tv_dszx_time.setText(create_time);
                                    }
                                    String content = data.getString("CONTENT");
                                    if(!TextUtils.isEmpty(content)){
                                        tv_dszx_content.setText(content);
                                    }
                                }else{
                                    // A non-200 code shows the server's message as a toast and
                                    // leaves the views unchanged.
                                    Toast.makeText(DeShangInfoDetailsActivity.this, obj.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
