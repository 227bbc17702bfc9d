/*
 * Shows one "about us" entry, selected by the "id" extra, as a title, a time and an HTML body.
 * onCreate reads the id, initView prepares the views and the WebView, and getData posts
 * MESSAGE_ID. A reply with code "200" fills the title and time, and the body is rewritten by
 * getNewContent so that its images fit the page width before the WebView loads it. initView must
 * run before getData because the response callback writes into the views it binds.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.SettingDetails;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SettingDetailsActivity extends AppCompatActivity {

    /**
     * Message id from the intent; the callbacks below have their own int parameter with the same
     * name, which hides this field inside them.
     */
    private String id;
    private TextView tv_dszx_title;
    private TextView tv_dszx_time;
    private TextView tv_dszx_content;
    private WebView wv_content;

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
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("关于我们");
        tv_dszx_title = (TextView) findViewById(R.id.tv_dszx_title);
        tv_dszx_time = (TextView) findViewById(R.id.tv_dszx_time);
        tv_dszx_content = (TextView) findViewById(R.id.tv_dszx_content);
        wv_content = (WebView) findViewById(R.id.wv_content);
        // The body is shown as HTML in the WebView, so the plain-text content view stays hidden.
        tv_dszx_content.setVisibility(View.GONE);
        wv_content.setVisibility(View.VISIBLE);

        wv_content.getSettings().setJavaScriptEnabled(true);
        wv_content.getSettings().setBuiltInZoomControls(true);
        wv_content.getSettings().setDisplayZoomControls(false);
        wv_content.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是在内容区域里面不做处理。
        wv_content.setWebChromeClient(new WebChromeClient());
        wv_content.setWebViewClient(new WebViewClient());
        //编码格式
        wv_content.getSettings().setDefaultTextEncodingName("UTF-8");
        //图片加载
        wv_content.getSettings().setBlockNetworkImage(false);
        wv_content.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        wv_content.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv_content.getSettings().setMixedContentMode(wv_content.getSettings().MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Replaces the earlier client; returning true consumes every link tap, so the WebView
        // stays on the loaded content and never navigates.
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    private void getData() {
        Map<String,String> params=new HashMap<>();
        params.put("MESSAGE_ID",id);
        OkHttpUtils.post().url("https://api.service.example/FHADMINM/api/aboutUsMessage/getContent.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(SettingDetailsActivity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取关于我们的内容", response);
                    SettingDetails settingDetails = JsonUtil.parseJsonToBean(response, SettingDetails.class);
                    // Only the exact string "200" is treated as success; any other code shows the
                    // server's message.
                    if (settingDetails.getCode().equals("200")){
                        SettingDetails.DataBean data = settingDetails.getData();
                        // If data is null or a field is empty, that view keeps its layout default;
                        // an empty CONTENT leaves the WebView blank.
                        if (data!=null){
                            if (!TextUtils.isEmpty(data.getTITLE())) {
                                tv_dszx_title.setText(data.getTITLE());
                            }
                            if (!TextUtils.isEmpty(data.getCREATE_TIME())) {
                                tv_dszx_time.setText(data.getCREATE_TIME());
                            }
                            if (!TextUtils.isEmpty(data.getCONTENT())) {
                                // No base URL is given, so the HTML loads with no page origin and
                                // only absolute resource URLs can resolve.
                                wv_content.loadDataWithBaseURL(null, getNewContent(data.getCONTENT()), "text/html", "UTF-8", null);
                            }
                        }
                    }else {
                        Toast.makeText(SettingDetailsActivity.this,settingDetails.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    // Stretches every image to the full width of the page
    private String getNewContent(String htmltext) {
        // Jsoup parses a fragment into a full document with html, head and body, and the returned
        // string includes those wrappers.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // attr overwrites any existing values, e.g. <img src="a.png" width="300"> becomes <img
            // src="a.png" width="100%" height="auto">.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
}
