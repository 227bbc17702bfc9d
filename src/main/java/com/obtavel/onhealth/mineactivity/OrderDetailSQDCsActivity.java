/*
 * Shows the details of one application record, chosen by the "id" intent extra. It displays the
 * applicant's nickname and phone, the item's title, address, department and deadline, an HTML
 * description, and a status badge. setupViewLayout reads the extras, setView binds the views and
 * configures the WebView, and setData starts the single POST in commite. That POST's callback
 * fills every field. The description HTML goes through Jsoup's relaxed whitelist before it is
 * loaded into the WebView.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.SQDCDetails;
import com.obtavel.onhealth.bean.wd.WDSQ_YZHD;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

//订单详情
public class OrderDetailSQDCsActivity extends BasemeActivity {
    private WDSQ_YZHD wdsq;
    private String id;
    private  int position;
    private TextView tv_qk,tv_sqr,tv_sjh, tv_yzkh,tv_biaoti,tv_weizhi,tv_ks,tv_time;
    private ImageView iv_zt;
    private LinearLayout ll_yzk,ll_sqxq;
    private WebView webview;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sqdcorderdetails);
        // Three extras are read: "WDSQ" as a serializable object, "id" as a string, and the key
        // "postion" as an int defaulting to 0. The "id" value becomes the request's strawAppyId
        // parameter.
        wdsq=(WDSQ_YZHD) getIntent().getSerializableExtra("WDSQ");
        id=getIntent().getStringExtra("id");
        position=getIntent().getIntExtra("postion",0);
    }

    @Override
    protected void setView() {
        View head=fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title=head.findViewById(R.id.tv_title);
        tv_title.setText("订单详情");

        iv_zt=fvbi(R.id.iv_zt);
        tv_qk=fvbi(R.id.tv_qk);
        tv_sqr=fvbi(R.id.tv_sqr);
        tv_sjh=fvbi(R.id.tv_sjh);
        tv_yzkh=fvbi(R.id.tv_yzkh);
        tv_biaoti=fvbi(R.id.tv_biaoti);
        tv_weizhi=fvbi(R.id.tv_weizhi);
        tv_ks=fvbi(R.id.tv_ks);
        tv_time=fvbi(R.id.tv_time);
        ll_yzk=fvbi(R.id.ll_yzk);
        ll_sqxq=fvbi(R.id.ll_sqxq);
        webview=fvbi(R.id.webview);
        // JavaScript is enabled and pinch zoom is allowed, but the on-screen zoom buttons are
        // hidden. UTF-8 is the default encoding, and network images are not blocked, so the
        // description's remote images can load.
        webview.getSettings().setJavaScriptEnabled(true);
        //设置支持缩放变焦
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);  //隐藏缩放按钮
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21. Older devices skip this call and keep the
        // WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

    }
    /**
     * Parses the HTML with Jsoup and sets every img tag to width 100% and height auto, so images
     * scale to the view width. It then returns the whole serialized document, which Jsoup wraps in
     * html, head and body tags.
     */
    private  String getNewContent(String htmltext){
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element:elements){
            element.attr("width","100%").attr("height","auto");
        }
        return doc.toString();
    }
    @Override
    protected void setData() {
          // The detail request is the only data load for this screen, and it writes into the views
          // bound in setView.
          commite();
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * 网络请求
     */
    private void commite() {
        // The request sends two parameters: the token, taken from the stored "TOKEN" preference
        // and passed through TokenZM.getToken, and the application id.
        Map<String, String> params = new HashMap<>();
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        params.put("token", TokenZM.getToken(mytoken));
        params.put("strawAppyId", id);
        Log.e("token====",id);
        OkHttpUtils
                .post()
                .url("https://www.app.example/FHADMINM/api/daocaoapply/applyDetail.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast appears, and every field keeps its
                        // layout placeholder.
                        Toast.makeText(OrderDetailSQDCsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取神奇稻草详情", response);
                            SQDCDetails sqdcDetails = JsonUtil.parseJsonToBean(response, SQDCDetails.class);
                            // Each text field is set only when its value is non-empty, so missing
                            // values leave the layout's placeholder text in place.
                            if (sqdcDetails.getCode().equals("200")) {
                                if(!TextUtils.isEmpty(sqdcDetails.getData().getUser().getUSER_NICKNAME())){
                                    tv_sqr.setText(sqdcDetails.getData().getUser().getUSER_NICKNAME());
                                }
                                if(!TextUtils.isEmpty(sqdcDetails.getData().getUser().getUSER_CELLPHONE())){
                                    tv_sjh.setText(sqdcDetails.getData().getUser().getUSER_CELLPHONE());
                                }
                                if(!TextUtils.isEmpty(sqdcDetails.getData().getStraw().getDAOCAO_BIAOTI())){
                                    tv_biaoti.setText(sqdcDetails.getData().getStraw().getDAOCAO_BIAOTI());
                                }
                                if(!TextUtils.isEmpty(sqdcDetails.getData().getStraw().getDAOCAO_ADDRESS())){
                                    tv_weizhi.setText(sqdcDetails.getData().getStraw().getDAOCAO_ADDRESS());
                                }
                                if(!TextUtils.isEmpty(sqdcDetails.getData().getStraw().getDAOCAO_KESHI())){
                                    tv_ks.setText(sqdcDetails.getData().getStraw().getDAOCAO_KESHI());
                                }
                                if(!TextUtils.isEmpty(sqdcDetails.getData().getStraw().getDAOCAO_JIEZHITIME())){
                                    tv_time.setText(sqdcDetails.getData().getStraw().getDAOCAO_JIEZHITIME());
                                }
                                if(!TextUtils.isEmpty(sqdcDetails.getData().getStraw().getDAOCAO_TEXT())){
                                    // Jsoup.clean with the relaxed whitelist keeps only the
                                    // whitelist's tags and attributes, which removes script
                                    // elements, before the HTML is handed to the WebView. The null
                                    // base URL means no base is applied to relative links in the
                                    // content.
                                    String daocaoText = Jsoup.clean(sqdcDetails.getData().getStraw().getDAOCAO_TEXT(), Whitelist.relaxed());
                                    webview.loadDataWithBaseURL(null,daocaoText, "text/html", "UTF-8", null);
                                }
                                //申请状态  1=申请中 2=申请成功 3=申请失败
                                if(sqdcDetails.getData().getAPPLY_STATU()==1){
                                    iv_zt.setBackgroundResource(R.drawable.wdsq_jxz);
                                    tv_qk.setText("申请中");
                                }
                                if(sqdcDetails.getData().getAPPLY_STATU()==2) {
                                    iv_zt.setBackgroundResource(R.mipmap.wc);
                                    tv_qk.setText("申请成功");
                                }
                                if(sqdcDetails.getData().getAPPLY_STATU()==3) {
                                    ll_yzk.setVisibility(View.GONE);
                                    iv_zt.setBackgroundResource(R.mipmap.wdsq_xl);
                                    tv_qk.setText("申请失败");
                                }
                                ll_sqxq.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            } else {
                                // For a non-"200" code the server's own message is shown as a
                                // toast, and the fields stay unfilled.
                                Toast.makeText(OrderDetailSQDCsActivity.this, sqdcDetails.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                });
    }
}
