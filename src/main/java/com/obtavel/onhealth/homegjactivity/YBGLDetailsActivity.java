/*
 * Shows one insurance-guide article, picked by the "yibao_id" intent extra, and lets the user read
 * it, like it or cancel the like, favorite or report it, share it, and read, post and reply to its
 * comments. setData starts three separate POST requests: the article details, which fill the
 * header views, the WebView body and the like state; the first page of comments; and the share
 * link. Their callbacks write shared fields (content, photoUrl, shareUrl, FAGLE, currpager, data,
 * list, adapter) that later taps read, so a share or like tapped before a response arrives uses
 * whatever those fields hold then. Comment paging all goes through lbCommite, whose type argument
 * selects first load, refresh or load-more, and a successful post or reply reloads the list from
 * page one.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.YbglDetailsAdapter;
import com.obtavel.onhealth.bean.kb.DoctorPingLun;
import com.obtavel.onhealth.bean.kb.YBGLDetails;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallview.ChoosePhotoPopWindow;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

/**
 * 医保攻略详情页面
 */
public class YBGLDetailsActivity extends BasemeActivity {

    /**
     * Chooses the next like action: true sends a like through commitedz, false cancels through
     * commiteqxdz. It is set from LICK_STRUTS in the details response ("2" gives true) and flipped
     * by each successful like or cancel.
     */
    private boolean FAGLE;
    private ImageView imageView4;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tv_yd;
    private TextView tv_dz;
    private TextView tv_title;
    private TextView tv_ybgl_pls;
    private TextView tv_ybgl_wypl;
    private RecyclerView rv_ybgl_pl;
    private RelativeLayout rl_shoucang;
    private WebView webview;
    /**
     * Raw article HTML from the details response, kept unmodified for the share text; the WebView
     * is given the width-adjusted copy made by getNewContent instead.
     */
    public String content;
    /**
     * One-based page of top-level comments last requested; lbCommite resets it to 1 for first load
     * and refresh, raises it for load-more, and lowers it again when that page fails or comes back
     * empty.
     */
    private int currpager=1;
    /**
     * 0 makes the send button post a new comment, 1 makes it reply to huifu_id; HFK sets 1 and
     * only the "write comment" tap sets 0 again, so reply mode stays on after a reply is sent.
     */
    private int flag=0;
    private EditText et_pl5;
    private ImageView iv_fspl5;
    private RelativeLayout rl_plk5;
    /**
     * Parent comment id saved by HFK and sent as P_PARENTPINGLUN_ID by HFCommite; it keeps its
     * value until the next HFK call.
     */
    private String huifu_id;
    private ImageView iv_dz5;
    private ImageView iv_ybgl_share;
    private LinearLayout ll_ybgl_zkqb;
    private TextView tv_ybgl_zkqb;
    private RecyclerView rv;
    private String dzzt;
    /**
     * Written only when getShareUrl gets code "200"; until then it is null and is passed to the
     * share call as it is.
     */
    public String shareUrl;
    /**
     * data is the most recent page returned by the comment endpoint, while list accumulates every
     * loaded comment; the adapter is built on list, so data only feeds it through addAll.
     */
    private List<DoctorPingLun.DataBean> data;
    private List<DoctorPingLun.DataBean> list;
    private RefreshLayout refresh_ybgl;
    private YbglDetailsAdapter adapter;
    /**
     * Article id from the "yibao_id" extra; every request here sends it, under a different
     * parameter name per endpoint.
     */
    private String yibaoId;
    private String struts;
    public String title;
    /**
     * Time of the last accepted share tap, starting at construction, so a share tap in the first
     * second after the activity is created is ignored.
     */
    private long time = System.currentTimeMillis();
    public String photoUrl;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ybgldetails);
        // Null when the extra is absent; it is then put into every request map unchanged.
        yibaoId = getIntent().getStringExtra("yibao_id");
        // Fixed share title; the article's own title only goes to tv_title.
        title = "我在示例应用发现一篇不错的医保攻略";
    }

    @Override
    protected void setView() {
        // The back button just finishes the activity; no request in flight is cancelled, so
        // callbacks may still fire afterwards.
        fvbi(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        imageView4 = (ImageView) findViewById(R.id.imageView4);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_yd = (TextView) findViewById(R.id.tv_yd);
        tv_dz = (TextView) findViewById(R.id.tv_dz);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_ybgl_pls = (TextView) findViewById(R.id.tv_ybgl_pls);
        tv_ybgl_wypl = (TextView) findViewById(R.id.tv_ybgl_wypl);
        rv_ybgl_pl = (RecyclerView) findViewById(R.id.rv_ybgl_pl);
        rl_shoucang = (RelativeLayout) findViewById(R.id.rl_shoucang);
        // Clicks on this view and on the others registered with this listener are handled by the
        // onClick switch below.
        rl_shoucang.setOnClickListener(this);
        webview = (WebView) findViewById(R.id.webview);
        // 启用JavaScript，支持缩放但不显示缩放按钮
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);

        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条在WebView内侧显示

        // Installing a WebViewClient makes the WebView open links itself instead of handing them
        // to an external browser.
        webview.setWebChromeClient(new WebChromeClient());

        webview.setWebViewClient(new WebViewClient());

        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        // Network images in the article are allowed to load.
        webview.getSettings().setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content mode exists only from API 21; always-allow lets http resources load
            // inside the page.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        rl_plk5 = (RelativeLayout) fvbi(R.id.rl_plk5);
        et_pl5 = (EditText) fvbi(R.id.et_pl5);
        iv_fspl5 = (ImageView) fvbi(R.id.iv_fspl5);
        iv_dz5 = (ImageView) fvbi(R.id.iv_dz5);
        iv_ybgl_share = (ImageView) fvbi(R.id.iv_ybgl_share);
        refresh_ybgl = (RefreshLayout) findViewById(R.id.refresh_ybgl);
        // Nested scrolling is switched off for the comment list, leaving scrolling to the
        // enclosing layout.
        rv_ybgl_pl.setNestedScrollingEnabled(false);
        rv_ybgl_pl.setLayoutManager(new FullyLinearLayoutManager(YBGLDetailsActivity.this));
        refresh_ybgl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Pull-to-refresh waits one second, then restarts from page one; while the adapter
                // is still null, meaning the first load never succeeded, type 0 is used so an
                // adapter gets built. finishRefresh runs right after the request is queued, not
                // when it completes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lbCommite(adapter == null ? 0 : 1);
                        refresh_ybgl.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_ybgl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Load-more follows the same pattern: type 2 advances the page only once an
                // adapter exists; otherwise it falls back to a first load.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lbCommite(adapter == null ? 0 : 2);
                        refresh_ybgl.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_ybgl.setRefreshHeader(new ClassicsHeader(this));
        refresh_ybgl.setRefreshFooter(new ClassicsFooter(this));
        tv_ybgl_wypl.setOnClickListener(this);
        iv_fspl5.setOnClickListener(this);
        iv_dz5.setOnClickListener(this);
        iv_ybgl_share.setOnClickListener(this);
    }

    /**
     * 处理图片不适应屏幕
     */
    private String getNewContent(String htmltext){
        // Jsoup.clean drops tags and attributes outside the relaxed whitelist but keeps style on
        // every element, and parsing the cleaned text again wraps it in a full html/head/body
        // document. Every img then gets width 100% and height auto, so <img src="a.png"
        // width="800"> becomes <img src="a.png" width="100%" height="auto"> and scales to the
        // WebView width with its aspect ratio kept. toString returns the whole document's markup.
        Document doc= Jsoup.parse(Jsoup.clean(htmltext, Whitelist.relaxed().addAttributes(":all", "style")));
        Elements elements=doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width","100%").attr("height","auto");
        }
        return doc.toString();
    }

    @Override
    protected void setData() {
        // The three requests run at the same time and finish in any order; each callback updates
        // only its own fields. The callbacks write to views, so setView must already have bound
        // them.
        commite();
        lbCommite(0);
        getShareUrl(YBGLDetailsActivity.this,"5",yibaoId);
    }

    /**
     *获取分享地址信息
     */
    private void getShareUrl(final Context context, final String type, String yibaoId) {
        // Posts the type and article id; on code "200" the returned url becomes shareUrl, or an
        // empty string if the body has no url key (optString), and any other code shows the server
        // message. A body lacking code or message throws JSONException, which is only printed,
        // leaving shareUrl unchanged.
        Map<String ,String> params = new HashMap<>();
        params.put("type",type);
        params.put("id",yibaoId);
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/Share/getUrl.do")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context,"没有网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if(response!=null){
                    Log.e("获取分享地址信息",response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        String url = obj.optString("url");
                        if(code.equals("200")){
                            shareUrl = url;
                        }else{

                            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 获取先关医保详情
     */
    private void commite() {
        // USER_ID falls back to "" when nothing is stored; it is sent with the article id, and the
        // response's LICK_STRUTS decides the like icon below.
        String user_id = (String) SPUtils.get(YBGLDetailsActivity.this,"USER_ID","");
        Map<String, String> params = new HashMap<>();
        params.put("yibao_id", yibaoId);
        params.put("user_id",user_id);
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/mt/yibao/getYibaoDetail.do")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(YBGLDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获得医保攻略", response);
                    // The body is mapped onto YBGLDetails; each text field is applied only when
                    // non-empty, so a missing value leaves the layout's default text in place.
                    YBGLDetails ybglDetails = JsonUtil.parseJsonToBean(
                            response, YBGLDetails.class);
                    if (ybglDetails.getCode().equals("200")) {
                        // 成功
                        if(!TextUtils.isEmpty(ybglDetails.getData().getUSER_PHOTO())){
                            // The avatar is loaded through the application context, cropped to a
                            // circle and faded in over one second.
                            Glide.with(getApplicationContext()).load(ybglDetails.getData().getUSER_PHOTO())
                                    .bitmapTransform(new CropCircleTransformation(YBGLDetailsActivity.this))
                                    .crossFade(1000).into(imageView4);
                        }
                        if(!TextUtils.isEmpty(ybglDetails.getData().getTITLE_PAGE_PIC_PATH())){
                            // The cover picture path is kept only for sharing and is not shown on
                            // this screen.
                            photoUrl = ybglDetails.getData().getTITLE_PAGE_PIC_PATH();
                        }
                        if(!TextUtils.isEmpty(ybglDetails.getData().getTITLE())){
                            tv_title.setText(ybglDetails.getData().getTITLE());
                        }
                        if(!TextUtils.isEmpty(ybglDetails.getData().getUSER_NAME())){
                            tv_name.setText(ybglDetails.getData().getUSER_NAME());
                        }
                        // Prefixing "" makes a string that is never empty, so these two checks
                        // always pass and the counters are always written; a count of 0 shows "0".
                        if(!TextUtils.isEmpty("" + ybglDetails.getData().getCLICK_NUM())){
                            tv_yd.setText("" + ybglDetails.getData().getCLICK_NUM());
                        }
                        if(!TextUtils.isEmpty("" + ybglDetails.getData().getLIKE_NUM())){
                            tv_dz.setText("" + ybglDetails.getData().getLIKE_NUM());
                        }
                        if(!TextUtils.isEmpty(ybglDetails.getData().getCREATE_TIME())){
                            tv_time.setText(ybglDetails.getData().getCREATE_TIME());
                        }
                        if(!TextUtils.isEmpty(ybglDetails.getData().getCONTENT())){
                            // The raw HTML goes to content for sharing, while the WebView gets the
                            // processed copy. With a null base URL, relative links in the article
                            // have no server address to resolve against.
                            content = ybglDetails.getData().getCONTENT();
                            webview.loadDataWithBaseURL(null, getNewContent(ybglDetails.getData().getCONTENT()), "text/html", "UTF-8", null);
                            tv_time.setText(ybglDetails.getData().getCREATE_TIME());
                        }
                        // Only "2" gives the pl_dz_no icon with FAGLE true, so the next tap sends
                        // a like; any other value, including an unexpected one, shows pl_dz and
                        // makes the next tap cancel.
                        if(ybglDetails.getLICK_STRUTS().equals("2")){
                            FAGLE = true;
                            iv_dz5.setBackgroundResource(R.drawable.pl_dz_no);
                        }else{
                            FAGLE = false;
                            iv_dz5.setBackgroundResource(R.drawable.pl_dz);
                        }

                    } else {
                        //失败
                        Toast.makeText(YBGLDetailsActivity.this, ybglDetails.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                    }

                }
            }
        });
    }

    /**
     * type 0 is a first load or a reload after posting, 1 is a refresh, and anything else is
     * load-more. Example: after pages 1 and 2 currpager is 2; load-more asks for 3, and if page 3
     * fails or comes back empty currpager returns to 2, so the next load-more asks for 3 again.
     * Types 0 and 1 restart at page 1 and need no rollback.
     */
    private void lbCommite(final int type) {
        if(type == 0){
            currpager = 1;
        }else if(type == 1){
            currpager = 1;
        }else{
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("wenzhangid",yibaoId);
        // Each request asks for 10 top-level comments plus the first 50 replies of each; replies
        // past 50 are not fetched.
        params.put("type","4");
        params.put("postPageIndex",currpager+"");
        params.put("postPageSizeTemp","10");
        params.put("replyPageIndex","1");
        params.put("replyPageSizeTemp","50");
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/mt/bdys/SelectPinglunH5.do")
                .params(params)
                .build().execute(new StringCallback() {
            // Each lbCommite call creates its own callback, so this parsed response is never
            // shared between requests.
            private DoctorPingLun doctorPingLun;
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure on load-more undoes the page increment; types 0 and 1 already
                // sit at page 1.
                if(type != 0 && type != 1){
                    currpager--;
                }
                Toast.makeText(YBGLDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取评论列表", response);
                    doctorPingLun = JsonUtil.parseJsonToBean(
                            response, DoctorPingLun.class);
                    if (doctorPingLun.getCode().equals("200")) {
                        // Type 0 replaces the adapter with a new one over a fresh list, dropping
                        // everything loaded before; this is how a successful post or reply shows
                        // page one again.
                        if (type == 0) {
                            data = doctorPingLun.getData();
                            list = new ArrayList<>();
                            adapter = new YbglDetailsAdapter(YBGLDetailsActivity.this, list, false,YBGLDetailsActivity.this);
                            rv_ybgl_pl.setAdapter(adapter);
                            if (data.size() > 0) {
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (type == 1) {
                            // Refresh keeps the existing adapter and list object, clearing and
                            // refilling them in place before notifying; the old page in data is
                            // cleared and then replaced by the new one.
                            data.clear();
                            list.clear();
                            data = doctorPingLun.getData();
                            if (data.size() > 0) {
                                list.addAll(data);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Load-more appends the new page to list; an empty page adds nothing
                            // and undoes the page increment.
                            data = doctorPingLun.getData();
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                            if (data.size() == 0) {
                                currpager--;
                            }

                        }
                        // Shows how many top-level comments are loaded, not a server total: after
                        // pages of 10, 10 and 4 it reads "(24)".
                        tv_ybgl_pls.setText("("+list.size()+")");
                    } else {
                        // A non-200 code also rolls back a load-more, matching the network-error
                        // path.
                        if(type != 0 && type != 1){
                            currpager--;
                        }
                        // 失败
                        Toast.makeText(YBGLDetailsActivity.this, doctorPingLun.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_shoucang:
                //收藏
                showPhotoPop();
                break;
            case R.id.iv_ybgl_share:
                //分享
                long millisons = System.currentTimeMillis();
                // Taps within 1000 ms of the last accepted share, or of activity creation, are
                // dropped; time only moves on when a share goes through. The share gets the raw
                // content and whatever photoUrl and shareUrl hold at that moment.
                if (millisons - time > 1000) {
                    Util.showShare(YBGLDetailsActivity.this, YBGLDetailsActivity.this, title, content, photoUrl, shareUrl);
                    time = millisons;
                }
                break;
            case R.id.tv_ybgl_wypl:
                //我要评论
                flag = 0;
                rl_plk5.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_fspl5:
                //发送评论
                PublicUtils.jyToken(YBGLDetailsActivity.this,YBGLDetailsActivity.this);
                if(flag==0){
                    //正常
                    postCommite();
                    // The box is hidden as soon as the request is queued, before the server
                    // answers, and also when the text was empty; the typed text stays in et_pl5
                    // unless a successful response clears it.
                    rl_plk5.setVisibility(View.GONE);
                }else{
                    //回复
                    HFCommite();
                    rl_plk5.setVisibility(View.GONE);
                }

                break;
            case R.id.iv_dz5:
                //点赞
                if(FAGLE){
                    commitedz();
                }else{
                    commiteqxdz();
                }
                break;
        }

    }
    /**
     * 取消点赞
     */
    private void commiteqxdz() {
        // Cancel identifies the user by USER_ID and sends link_type "4" with the article id; no
        // token is included in this request.
        String s =(String) SPUtils.get(YBGLDetailsActivity.this,"TOKEN","");
        String user_id = (String)SPUtils.get(YBGLDetailsActivity.this,"USER_ID","");
        Map<String, String> params = new HashMap<>();
        params.put("object_id",yibaoId);
        params.put("user_id",user_id);
        params.put("link_type","4");
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/userlick/cancleLick.do")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(YBGLDetailsActivity.this,"没有网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if(response!=null){
                    Log.e("取消点赞",response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // On success the icon becomes pl_dz_no and FAGLE true, so the next tap
                        // likes again; the count shown in tv_dz is not adjusted here.
                        if(code.equals("200")){
                            iv_dz5.setBackgroundResource(R.drawable.pl_dz_no);
                            FAGLE = true;
                            Toast.makeText(YBGLDetailsActivity.this,message,Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(YBGLDetailsActivity.this,message,Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * 点赞
     */
    private void commitedz() {
        String token = (String) SPUtils.get(YBGLDetailsActivity.this,"TOKEN","");
        Map<String, String> params = new HashMap<>();
        params.put("YIBAO_ID",yibaoId);
        // The like identifies the user only through the stored TOKEN passed through
        // TokenZM.getToken; no user id is sent.
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/YiBao/addLikeNum.do")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(YBGLDetailsActivity.this,"没有网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if(response!=null){
                    Log.e("点赞",response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if(code.equals("200")){
                            // On success the icon becomes pl_dz and FAGLE false, so the next tap
                            // cancels; tv_dz is left at its old number.
                            FAGLE = false;
                            iv_dz5.setBackgroundResource(R.drawable.pl_dz);
                            Toast.makeText(YBGLDetailsActivity.this,message,Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(YBGLDetailsActivity.this,message,Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }
    /**
     * 收藏、举报的弹框
     */
    ChoosePhotoPopWindow PopWindow;
    /**
     * A new popup is built on each open and stored in PopWindow so the item listener can dismiss
     * it; it is shown at the bottom centre over refresh_ybgl.
     */
    public void showPhotoPop() {
        PopWindow = new ChoosePhotoPopWindow(YBGLDetailsActivity.this, "收藏",
                "举报", itemsOnClick);
        // 显示窗口
        PopWindow.showAtLocation((View) findViewById(R.id.refresh_ybgl),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    /**
     * The popup's btn_takephoto carries the favorite action and btn_pickphoto the report action,
     * matching the two labels passed in showPhotoPop. Favorite closes the popup only after a
     * successful response, while report closes it right after starting TipOffActivity.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_takephoto:
                    // Without an article id nothing is sent and the popup stays open.
                    if (!TextUtils.isEmpty(yibaoId)) {
                        commiteCC();
                    }
                    break;
                case R.id.btn_pickphoto:
                    // The report screen receives the article id and type "4" as extras.
                    Intent intent = new Intent();
                    intent.setClass(YBGLDetailsActivity.this, TipOffActivity.class);
                    intent.putExtra("id", yibaoId);
                    intent.putExtra("type", "4");
                    startActivity(intent);
                    PopWindow.dismiss();
                    break;
                case R.id.btn_cancle:
                    PopWindow.dismiss();
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * 提交评论
     */
    private void postCommite() {
        // Only non-empty text is posted; text made only of spaces still passes this check. On
        // success the input is cleared and lbCommite(0) rebuilds the adapter from page one,
        // discarding any later pages that were loaded.
        if(!TextUtils.isEmpty(et_pl5.getText().toString())){
            Map<String, String> params = new HashMap<>();
            String user_id = (String) SPUtils.get(YBGLDetailsActivity.this,"USER_ID","");
            params.put("P_USER_ID", user_id);
            params.put("P_PLDX_ID", yibaoId);
            params.put("P_CONTENT", et_pl5.getText().toString());
            params.put("P_TYPE", "4");
            // The stored TOKEN is passed through TokenZM.getToken before sending, the same as in
            // the like and favorite requests.
            params.put("token", TokenZM.getToken
                    ((String)SPUtils.get(YBGLDetailsActivity.this, "TOKEN", "")));
            OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/pinglun/submitPingLun.do")
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(YBGLDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT)
                                    .show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                try {

                                    JSONObject obj = new JSONObject(response);
                                    String code = obj.getString("code");
                                    String message = obj.getString("message");
                                    if (code.equals("200")) {
                                        Toast.makeText(YBGLDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                        et_pl5.setText("");
                                        lbCommite(0);
                                    } else {
                                        Toast.makeText(YBGLDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }else{
            // Empty text sends nothing; the input box has still been hidden by the caller.
            Toast.makeText(YBGLDetailsActivity.this,"评论不能为空",Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * 收藏文章
     */
    private void commiteCC() {
        // Sends the user id, article id, type "2" and the transformed token; success dismisses
        // PopWindow and shows the message, while failure only shows the message and leaves the
        // popup open.
        String mytoken = (String)SPUtils.get(YBGLDetailsActivity.this,"TOKEN","");
        String yonghu_id = (String)SPUtils.get(YBGLDetailsActivity.this,"USER_ID","");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id",yonghu_id);
        map.put("post_id",yibaoId);
        map.put("type","2");
        map.put("token",TokenZM.getToken(mytoken));
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/shoucang/ShouCang.do")
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(YBGLDetailsActivity.this,"没有网络",Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                if(response!=null){
                    Log.e("收藏文章",response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if(code.equals("200")){
                            PopWindow.dismiss();
                            Toast.makeText(YBGLDetailsActivity.this,message,Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(YBGLDetailsActivity.this,message,Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * 回复评论：显示输入框并记下被回复评论的ID
     *
     * @param P_PARENTPINGLUN_ID 被回复评论的ID
     */
    public void HFK(String P_PARENTPINGLUN_ID) {
        // Opens the input box in reply mode; the id is kept until the next HFK call, and flag
        // stays 1 until "write comment" is tapped.
        rl_plk5.setVisibility(View.VISIBLE);
        flag = 1;
        huifu_id = P_PARENTPINGLUN_ID;
        Log.d("P_PARENTPINGLUN_ID",P_PARENTPINGLUN_ID);
    }

    /**
     * 评论回复提交
     */
    public void HFCommite() {
        // Follows the same flow as postCommite but sends the parent comment id instead of the
        // article id, with P_TYPE "6"; success clears the input and reloads comments from page
        // one, and empty text only shows a toast.
        if(!TextUtils.isEmpty(et_pl5.getText().toString())){
            Map<String, String> params = new HashMap<>();
            String user_id = (String) SPUtils.get(YBGLDetailsActivity.this,"USER_ID","");
            params.put("P_USER_ID", user_id);
            params.put("P_PARENTPINGLUN_ID", huifu_id);
            params.put("P_CONTENT", et_pl5.getText().toString());
            params.put("P_TYPE", "6");
            params.put("token", TokenZM.getToken(
                    (String)SPUtils.get(YBGLDetailsActivity.this, "TOKEN", "")));
            OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/pinglun/huiFuPingLUn.do")
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(YBGLDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT)
                                    .show();

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {

                                try {
                                    JSONObject obj = new JSONObject(response);
                                    String code = obj.getString("code");
                                    String message = obj.getString("message");
                                    if (code.equals("200")) {
                                        Toast.makeText(YBGLDetailsActivity.this, message,
                                                Toast.LENGTH_SHORT).show();
                                        et_pl5.setText("");
                                        lbCommite(0);
                                    } else {
                                        Toast.makeText(YBGLDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }else{
            Toast.makeText(YBGLDetailsActivity.this,"回复不能为空",Toast.LENGTH_SHORT).show();
        }

    }

}
