/*
 * Shows one item, picked by the "DAOCAO_ID" intent extra, in a header, an image, a set of text
 * views and a WebView, and lets the user share it or go to apply for it. Three POST requests fill
 * the screen: commite fetches the details and fills the views, photoUrl and content; isApply
 * disables the apply button if the user has already applied; getShareUrl stores shareUrl. The
 * share click reads title, content, photoUrl and shareUrl as they stand when it is tapped. The
 * apply click needs data from a successful details response. setData and onResume both call
 * isApply and commite.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.kb.MiracleStrawDetails;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class MiracleStrawDetailsActivity extends BasemeActivity {
    private WebView webview;
    private ImageView iv_tupian;
    private TextView tv_number;
    private TextView tv_time;
    private TextView tv_baoti;
    private TextView tv_didian;
    private TextView tv_type;
    private Button btn_hd;
    /**
     * Item ID from the intent. It is sent as "DAOCAO_ID" in the details and apply-status requests,
     * and as "id" in the share request.
     */
    private String daocao_id;
    /**
     * Stays null until a details response with code "200" arrives. Until then, clicks on the apply
     * button are ignored.
     */
    private MiracleStrawDetails.DataBean data;
    /**
     * The share fields are public. title is fixed in setupViewLayout, and the other three are
     * filled by the network callbacks.
     */
    public String title;
    public String content;
    public String photoUrl;
    public String shareUrl;
    /**
     * Time of the last accepted share click. It starts at construction time, so a tap within the
     * first second after creation is also ignored.
     */
    private long time = System.currentTimeMillis();

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sqdcxq);
        daocao_id = getIntent().getStringExtra("DAOCAO_ID");
        title = "我在安心医苑上发现了一把救命稻草";
        PublicUtils.jyToken(this,this);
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
        ((TextView) head.findViewById(R.id.tv_title)).setText("活动详情");

        RelativeLayout rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
        ImageView iv_icon = (ImageView) head.findViewById(R.id.iv_icon);
        iv_icon.setBackgroundResource(R.drawable.dzzy_fx);

        // The activity itself is the listener, so this click lands in the R.id.rl_wd case of
        // onClick.
        rl_wd.setOnClickListener(this);


        btn_hd = (Button) fvbi(R.id.btn_hd);
        btn_hd.setOnClickListener(this);
        iv_tupian = (ImageView) fvbi(R.id.iv_tupian);
        tv_baoti = (TextView) fvbi(R.id.tv1);
        tv_didian = (TextView) fvbi(R.id.tv_didian);
        tv_type = (TextView) fvbi(R.id.tv_type);
        tv_time = (TextView) fvbi(R.id.tv_time);
        tv_number = (TextView) fvbi(R.id.tv_number);
        webview = (WebView) fvbi(R.id.webview);
        //支持javascript
        webview.getSettings().setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webview.getSettings().setBuiltInZoomControls(true);
//        设置隐藏缩放按钮
        webview.getSettings().setDisplayZoomControls(false);
        // The scrollbar is drawn over the content inside the padding, so it takes no layout width
        // from the HTML.
        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webview.setWebChromeClient(new WebChromeClient());
        //如果不设置WebViewClient，请求会跳转系统浏览器
        webview.setWebViewClient(new WebViewClient());
        //设置编码格式
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, this lets the WebView load http resources inside content it treats
            // as https, which the default setting would block.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected void setData() {
        isApply();
        commite();
        // Type "2" is sent with the item ID, and the callback stores the returned url in shareUrl.
        getShareUrl(this,"2",daocao_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wd:
                //快速多次点击
                long currentTime = System.currentTimeMillis();
                // Throttle example: with the last share at 5000 ms, a tap at 5600 gives a gap of
                // 600, which is not over 1000, so it is ignored. A tap at 6100 shares and moves
                // time to 6100.
                if (currentTime-time > 1000){
                    //分享
                    Util.showShare(this,this,title,content,photoUrl,shareUrl);
                    time = currentTime;
                }
                break;
            case R.id.btn_hd:
                if (data == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The ID is taken from the loaded details rather than from the intent extra. It is
                // passed under the key "FLAGE".
                bundle.putString("FLAGE",data.getDAOCAO_ID());
                toClass(this,TiJiaoBaomingActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isApply();
        commite();
    }

    private void commite() {
        // 请求网络
        Map<String, String> params = new HashMap<String, String>();
        params.put("DAOCAO_ID", daocao_id);
        // The stored token defaults to an empty string when absent. It is passed through
        // TokenZM.getToken before being sent.
        String token = (String) SPUtils.get(this, "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        Log.e("DAOCAO_ID", daocao_id);
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.server.example/FHADMINM/api/daocao/details.do").params(params);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // 网络异常
                Toast.makeText(MiracleStrawDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                return;

            }
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("神奇稻草详情", response);
                    System.out.print(response);

                    MiracleStrawDetails sqdcxx = JsonUtil.parseJsonToBean(response, MiracleStrawDetails.class);

                    // Code "200" marks success. Any other code only shows the server message in a
                    // toast and leaves the views untouched.
                    if (sqdcxx.getCode().equals("200")) {
                        data = sqdcxx.getData();
                        // 获取成功

                        Glide.with(getApplicationContext()).load(sqdcxx.getData().getDAOCAO_PHOTO()).into(iv_tupian);
                        photoUrl = sqdcxx.getData().getDAOCAO_PHOTO();
                                tv_baoti.setText(sqdcxx.getData().getDAOCAO_BIAOTI()
                        );
                        tv_didian.setText(sqdcxx.getData().getDAOCAO_ADDRESS());
                        tv_time.setText("截止：" + sqdcxx.getData().getDAOCAO_JIEZHITIME());
                        // Status 1 keeps the apply button as is unless the remaining count is 0.
                        // Then the button is disabled and the button and count both read as full.
                        // Any other status disables the button and marks both as ended.
                        if(sqdcxx.getData().getDAOCAO_STATU()==1){
                            if(sqdcxx.getData().getBAOCAO_NUMBER()==0){
                                btn_hd.setClickable(false);
                            btn_hd.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                btn_hd.setText("已满额");
                                tv_number.setBackgroundResource(R.drawable.rectangle_red);
                                tv_number.setText("已满额");
                            }else{
                            // Example: BAOCAO_NUMBER 3 shows the count as "剩余3个".
                            tv_number.setText("剩余"+sqdcxx.getData().getBAOCAO_NUMBER()+"个");
                            }
                        }else
                            {
                            btn_hd.setBackgroundResource(R.drawable.bg_identify_code_normal);
                            btn_hd.setClickable(false);
                            btn_hd.setText("已结束");
                            tv_number.setText("已结束");
                            }
                        tv_type.setText(sqdcxx.getData().getDAOCAO_KESHI());
                        // The HTML shown goes through getNewContent first, which cleans it and
                        // rescales its images. The base URL is null, so relative links in the text
                        // have no base to resolve against.
                        webview.loadDataWithBaseURL(null, getNewContent(sqdcxx.getData().getDAOCAO_TEXT()), "text/html", "UTF-8", null);
                        // The raw, unmodified text is kept as the share content, not the cleaned
                        // HTML.
                        content=sqdcxx.getData().getDAOCAO_TEXT();
                    } else {
                        Toast.makeText(MiracleStrawDetailsActivity.this, sqdcxx.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        };

        builder.build().execute(stringCallback);
    }
    //获取用户是否申请，进行展示
    private void isApply() {
        Map<String, String> params = new HashMap<String, String>();
        String token = (String) SPUtils.get(this, "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        params.put("DAOCAO_ID", daocao_id);
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.server.example/FHADMINM/api/daocao/isApply.do").params(params);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // 网络异常
                Toast.makeText(MiracleStrawDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                return;

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取用户是否申请信息",response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // getString throws JSONException when "code" or "message" is missing. The
                        // catch below then only prints the trace, and the button is left
                        // unchanged.
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        // optBoolean gives false when "data" is absent or not a boolean, so the
                        // button is only locked on an explicit true.
                        boolean data=obj.optBoolean("data");
                        if (code.equals("200")) {
                            if (data){
                                btn_hd.setClickable(false);
                                btn_hd.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                btn_hd.setText("已申请");
                            }
                        }else {
                            Toast.makeText(MiracleStrawDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };

        builder.build().execute(stringCallback);
    }

    /**
     * 获取分享信息
     */
    private void getShareUrl(final Context context, String type, String id) {
        // Unlike the other two requests, this one sends no token, only the type and id. optString
        // below does not throw when "url" is missing.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("id", id);
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.server.example/FHADMINM/api/Share/getUrl.do").params(map);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // 网络异常
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
                return;

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取分享地址信息",response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        String url=obj.optString("url");
                        if (code.equals("200")) {
                            shareUrl=url;
                        }else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };

        builder.build().execute(stringCallback);
    }
    /**
     * 将html中图片的宽度和高度重置
     */
    private String getNewContent(String htmltext){
        // Jsoup.clean with the relaxed whitelist removes any tags and attributes outside that
        // list, such as scripts. The cleaned fragment is then parsed back into a full document.
        Document doc = Jsoup.parse(Jsoup.clean(htmltext, Whitelist.relaxed()));
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Each img gets width 100% and height auto, so images scale to the WebView width and
            // keep their aspect ratio.
            element.attr("width","100%").attr("height","auto");
        }
        // Document.toString returns the whole document, including the html, head and body wrappers
        // that parse added.
        return doc.toString();

    }
}
