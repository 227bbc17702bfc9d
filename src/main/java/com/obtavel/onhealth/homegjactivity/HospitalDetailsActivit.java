/*
 * Screen for one hospital record: it reads an "id" from the launching intent, loads the record's
 * details, a paged list of comments and a share link, and lets the user post a comment, reply to a
 * comment or delete one. setupViewLayout reads the id, setView binds views and installs the
 * refresh, reload and click listeners, and setData relies on that binding when it fires three
 * independent asynchronous requests whose callbacks fill the page in whatever order they return.
 * The detail response drives a loading overlay, five expandable text sections with their own
 * toggle rows, a flow of department tags and a four-column grid of link items. Comment paging is
 * shared between lbCommite and the refresh layout through currpager, list and adapter, while flag
 * and huifu_id decide whether the send button posts a new comment or a reply.
 */
package com.obtavel.onhealth.homegjactivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.HospitalDetailsAdapter;
import com.obtavel.onhealth.adapter.YY_WZ_RVAdapter;
import com.obtavel.onhealth.bean.gj.MYMKDetails;
import com.obtavel.onhealth.bean.kb.DoctorPingLun;
import com.obtavel.onhealth.chatview.ChatFaceView;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.ExpandTextView;
import com.obtavel.onhealth.view.FlowLayout;
import com.obtavel.onhealth.view.FullyGridLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 医院详情页面
 */
public class HospitalDetailsActivit extends BasemeActivity {


    /**
     * Overlay over the page content; commite switches it between Loading, Success, Error and
     * No_Network, and its reload button restarts commite only, not the comment list.
     */
    private LoadingLayout loading;
    /**
     * Pull-down calls lbCommite(1) and pull-up calls lbCommite(2), each after a one-second delay
     * set up in setView.
     */
    private RefreshLayout refresh_hospital;

    private RecyclerView rv_yy_pl,rv_gw;
    private RelativeLayout rl_back,rl_share_hospital;
    private TextView tv_yyName;
    private TextView tv_level,tv_yy_pls,tv_yy_wypl;
    private TextView tv_yyAddress;
    private ExpandTextView tv_yyIntro,tv_yyybzc,tv_yyks,tv_yyts,tv_yylx,tv_yydh;
    private LinearLayout ll_yy_zkqb,ll_yyybzc_zkqb,ll_yyks_zkqb,ll_yyts_zkqb,ll_yylx_zkqb,ll_yydh_zkqb;
    private ImageView iv_yytb,iv_zk,iv_yyybzc_zk,iv_yyks_zk,iv_yyts_zk,iv_yylx_zk,iv_yydh_zk;
    private TextView tv_yy_zkqb,tv_yyybzc_zkqb,tv_yyks_zkqb,tv_yyts_zkqb,tv_yylx_zkqb,tv_yydh_zkqb;
    private FlowLayout flowLayout;
    /**
     * Record key from the intent extra "id"; it is sent as "id" to the detail and share requests,
     * as "wenzhangid" to the comment list and as "P_PLDX_ID" when a new comment is posted.
     * getStringExtra yields null when the extra is absent.
     */
    private String id;
    /**
     * Link items from the latest detail response; the grid click handler indexes this field by
     * adapter position, so it must stay the same list the adapter was built from.
     */
    private List<MYMKDetails.DataBean.UrlBean> urlBeans;
    /**
     * One-based comment page index. Types 0 and 1 reset it to 1, any other type increments it
     * before the request and decrements it again if that load-more fails.
     */
    private int currpager=1;
    /**
     * Built by lbCommite the first time a page arrives (or whenever it is still null) and rebuilt
     * on every type 0 load; refresh and load-more only notify it.
     */
    private HospitalDetailsAdapter adapter;
    /**
     * Backing list handed to the adapter; refresh clears and refills this same instance so the
     * adapter's reference stays valid.
     */
    private List<DoctorPingLun.DataBean> list;
    /**
     * Holds the most recent page returned by the server; its entries are copied into list, never
     * shown directly.
     */
    private List<DoctorPingLun.DataBean> data;
    private ImageView iv_fspl3,iv_dz3;
    private LinearLayout rl_plk3;
    private LinearLayout chat_face_container;
    private EditText et_pl3;
    private Button btn_chat_emoji;
    private InputMethodManager imm;
    /**
     * Read by the iv_fspl3 click: 0 routes the text to postCommite, 1 to HFCommite.
     */
    private int flag=0;   //判断是评论还是回复   flag=0表示评论   flag=1表示回复
    /**
     * huifu_id is stored by HFK and sent as P_PARENTPINGLUN_ID; title and content are filled from
     * the detail response only when non-empty and are passed to the share call.
     */
    public String huifu_id,title,content;  //回复id
    private ChatFaceView chatFaceView;
    private Dialog dialog;
    /**
     * shareUrl is written by getShareUrl when the server answers code "200" and read by the share
     * click.
     */
    public String photoUrl,shareUrl;
    /**
     * Time of the last accepted share click, starting at object creation. A click counts only when
     * more than 1000 ms have passed: created at 0, a click at 800 ms is ignored, one at 1200 ms
     * opens sharing and moves this to 1200.
     */
    private long time=System.currentTimeMillis();

    /**
     * Inflates the layout, caches the input method service used when the edit box is tapped, and
     * stores the record id that every later request depends on.
     */
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_yyxq);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        id=getIntent().getStringExtra("id");
    }

    /**
     * Binds every view, configures both RecyclerViews, the refresh layout and the loading overlay,
     * and registers this activity as click listener for the comment, send, edit, like, back and
     * share views.
     */
    @Override
    protected void setView() {
        rl_back = (RelativeLayout) fvbi(R.id.rl_back);
        rl_share_hospital=fvbi(R.id.rl_share_hospital);
        flowLayout=(FlowLayout)fvbi(R.id.flowLayout);
        btn_chat_emoji= fvbi(R.id.btn_chat_emoji);
        chat_face_container=(LinearLayout)fvbi(R.id.chat_face_container);
        iv_yytb=fvbi(R.id.iv_yytb);
        iv_zk=fvbi(R.id.iv_zk);
        tv_yyName=fvbi(R.id.tv_yyName);
        tv_yyAddress=fvbi(R.id.tv_yyAddress);
        tv_yyIntro=fvbi(R.id.tv_yyIntro);
        tv_yy_zkqb=fvbi(R.id.tv_yy_zkqb);
        ll_yy_zkqb=(LinearLayout)fvbi(R.id.ll_yy_zkqb);
        tv_yyybzc=fvbi(R.id.tv_yyybzc);
        tv_yyybzc_zkqb=fvbi(R.id.tv_yyybzc_zkqb);
        ll_yyybzc_zkqb=(LinearLayout)fvbi(R.id.ll_yyybzc_zkqb);
        iv_yyybzc_zk=fvbi(R.id.iv_yyybzc_zk);
        tv_yyks=fvbi(R.id.tv_yyks);
        tv_yyks_zkqb=fvbi(R.id.tv_yyks_zkqb);
        ll_yyks_zkqb=(LinearLayout)fvbi(R.id.ll_yyks_zkqb);
        iv_yyks_zk=fvbi(R.id.iv_yyks_zk);
        tv_yyts=fvbi(R.id.tv_yyts);
        tv_yyts_zkqb=fvbi(R.id.tv_yyts_zkqb);
        ll_yyts_zkqb=(LinearLayout)fvbi(R.id.ll_yyts_zkqb);
        iv_yyts_zk=fvbi(R.id.iv_yyts_zk);
        tv_yylx=fvbi(R.id.tv_yylx);
        tv_yylx_zkqb=fvbi(R.id.tv_yylx_zkqb);
        ll_yylx_zkqb=(LinearLayout)fvbi(R.id.ll_yylx_zkqb);
        iv_yylx_zk=fvbi(R.id.iv_yylx_zk);
        tv_yydh=fvbi(R.id.tv_yydh);
        tv_yydh_zkqb=fvbi(R.id.tv_yydh_zkqb);
        ll_yydh_zkqb=(LinearLayout)fvbi(R.id.ll_yydh_zkqb);
        iv_yydh_zk=fvbi(R.id.iv_yydh_zk);
        tv_yy_pls=fvbi(R.id.tv_yy_pls);
        tv_yy_wypl=fvbi(R.id.tv_yy_wypl);
            //头像部分
        iv_yytb=fvbi(R.id.iv_yytb);
        tv_yyName=fvbi(R.id.tv_yyName);
        tv_level=fvbi(R.id.tv_level);
        tv_yyAddress=fvbi(R.id.tv_yyAddress);
        tv_yyIntro=fvbi(R.id.tv_yyIntro);
        tv_yy_zkqb=fvbi(R.id.tv_yy_zkqb);
        ll_yy_zkqb=(LinearLayout) fvbi(R.id.ll_yy_zkqb);
        tv_yy_pls=fvbi(R.id.tv_yy_pls);
        tv_yy_wypl=fvbi(R.id.tv_yy_wypl);
            //弹出输入部分
        rl_plk3=(LinearLayout) fvbi(R.id.rl_plk3);
        et_pl3=(EditText)fvbi(R.id.et_pl3);
        iv_fspl3=fvbi(R.id.iv_fspl3);
        iv_dz3=fvbi(R.id.iv_dz3);
        loading=(LoadingLayout)fvbi(R.id.loading);
        refresh_hospital=(RefreshLayout)fvbi(R.id.refresh_hospital);
        rv_gw = (RecyclerView) fvbi(R.id.rv_gw);
        // With nested scrolling off the grid does not take scroll gestures itself, so the
        // surrounding page scrolls as one; FullyGridLayoutManager lays links out in 4 columns.
        rv_gw.setNestedScrollingEnabled(false);
        rv_gw.setLayoutManager(new FullyGridLayoutManager(this,4));
            //医院评论->刷新加载布局
        rv_yy_pl = (RecyclerView) fvbi(R.id.rv_yy_pl);
        // Same treatment for the comment list, one item per row.
        rv_yy_pl.setNestedScrollingEnabled(false);
        rv_yy_pl.setLayoutManager(new LinearLayoutManager(this));
        //刷新控件布局
        refresh_hospital.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // finishRefresh runs right after lbCommite starts its asynchronous request, so the
                // header closes before the new page has arrived; the list updates later in the
                // callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lbCommite(1);
                        refresh_hospital.finishRefresh();
                    }
                },1000);
            }
        });
        refresh_hospital.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // lbCommite(2) advances currpager before requesting; finishLoadmore likewise runs
                // before the response comes back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lbCommite(2);
                        refresh_hospital.finishLoadmore();
                    }
                },1000);
            }
        });
        //下拉头部控件
        refresh_hospital.setRefreshHeader(new ClassicsHeader(this));
        //上拉底部控件
        refresh_hospital.setRefreshFooter(new ClassicsFooter(this));

        // Empty, error and no-network states each get their own image; error and no-network texts
        // are blanked so only the image and reload button show.
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data);
        loading.setErrorText("").setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net).setErrorImage(R.mipmap.define_error).setErrorTextSize(16);
        loading.setReloadButtonText("点我重新加载哦");
        // Retry resets the overlay to Loading and repeats only the detail request.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commite();
            }
        });
        tv_yy_wypl.setOnClickListener(this);
        iv_fspl3.setOnClickListener(this);
        et_pl3.setOnClickListener(this);
        iv_dz3.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        // The share entry is hidden from the start, though its click handler is still registered
        // below.
        rl_share_hospital.setVisibility(View.GONE);
        rl_share_hospital.setOnClickListener(this);
        // Ties the emoji panel to the container and the edit box so chosen faces are written into
        // et_pl3.
        chatFaceView = new ChatFaceView(chat_face_container, et_pl3,this);
    }

    /**
     * Shows the loading overlay, then starts the detail, first comment page and share-link
     * requests; none waits for another, and each callback touches its own views and fields.
     */
    @Override
    protected void setData() {
        loading.setStatus(LoadingLayout.Loading);
        commite();
        lbCommite(0);
        getShareUrl(this,"7",id);
    }
    //获取分享地址
    private void getShareUrl(final Context context, String type, String id) {
        final String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/Share/getUrl.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取分享地址信息", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // getString throws JSONException when "code" or "message" is missing; the
                        // catch only prints it, leaving shareUrl unchanged.
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        // optString returns an empty string when "url" is absent, so a 200 without
                        // a url stores "".
                        String url = obj.optString("url");
                        if (code.equals("200")) {
                            shareUrl=url;
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Fetches the record detail and renders it; this is also the retry target of the overlay's
     * reload button.
     */
    private void commite() {
        Map<String,String> params=new HashMap<>();
        params.put("id",id);
        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/mt/mymk/getMymkDetail1.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
               // A failed call shows Error plus a toast when the device reports a network, and
               // No_Network without a toast otherwise.
               if (Util.isNetworkAvalible(HospitalDetailsActivit.this)){
                   Toast.makeText(HospitalDetailsActivit.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                   loading.setStatus(LoadingLayout.Error);
               }else {
                   loading.setStatus(LoadingLayout.No_Network);
               }
            }

            @Override
            @SuppressLint("ResourceAsColor")
            public void onResponse(String response, int id) {
                Log.e("获取医院详情",response);
                if (response!=null){
                    // The whole body is mapped onto MYMKDetails; only a code equal to "200"
                    // renders, anything else takes the error branch at the end.
                    final MYMKDetails mymkDetails= JsonUtil.parseJsonToBean(response, MYMKDetails.class);
                    if (mymkDetails.getCode().equals("200")){
                        // Success is set before the data check, so a 200 with null data clears the
                        // overlay and leaves every section as laid out in XML.
                        loading.setStatus(LoadingLayout.Success);
                        if (mymkDetails.getData()!=null){
                            //医院头像
                            if (!TextUtils.isEmpty(mymkDetails.getData().getHead())) {
                                Glide.with(getApplicationContext()).load(mymkDetails.getData().getHead()).
                                        bitmapTransform(new CropCircleTransformation(HospitalDetailsActivit.this)).
                                        crossFade(1000).error(R.mipmap.mymk_yy).placeholder(R.mipmap.mymk_yy).into(iv_yytb);
                            }
                            //医院名称
                            if (!TextUtils.isEmpty(mymkDetails.getData().getHospital())){
                                tv_yyName.setText(mymkDetails.getData().getHospital());
                                // title is set only here, so a nameless record keeps the previous
                                // title, or null, for sharing.
                                title=mymkDetails.getData().getHospital();
                            }else {
                                tv_yyName.setText("暂无名称");
                            }
                            //医院等级
                            if (!TextUtils.isEmpty(mymkDetails.getData().getGrade())){
                                tv_level.setText("等级："+mymkDetails.getData().getGrade());
                            }else {
                                tv_level.setText("");
                            }
                            //医院地址
                            if (!TextUtils.isEmpty(mymkDetails.getData().getAddress())){
                                tv_yyAddress.setText(mymkDetails.getData().getAddress());
                            }else {
                                tv_yyAddress.setText("");
                            }
                            //医院介绍
                            String yyIntro="";
                            if (!TextUtils.isEmpty(mymkDetails.getData().getIntroduction())){
                                // content, the share description, comes only from a non-empty
                                // introduction; the placeholder text is never shared.
                                content=mymkDetails.getData().getIntroduction();
                                yyIntro=mymkDetails.getData().getIntroduction();
                            }else {
                                yyIntro="暂无信息";
                            }
                            // The callback keeps the toggle row in step with the text: onExpand
                            // shows "收起全文" with one icon, onCollapse shows "展开全部" with the other,
                            // onLoss hides the row.
                            tv_yyIntro.setText(yyIntro, false, new ExpandTextView.Callback() {
                                @Override
                                public void onExpand() {
                                    ll_yy_zkqb.setVisibility(View.VISIBLE);
                                    tv_yy_zkqb.setText("收起全文");
                                    iv_zk.setBackgroundResource(R.mipmap.xss);
                                }

                                @Override
                                public void onCollapse() {
                                    ll_yy_zkqb.setVisibility(View.VISIBLE);
                                    tv_yy_zkqb.setText("展开全部");
                                    iv_zk.setBackgroundResource(R.mipmap.xll1);
                                }

                                @Override
                                public void onLoss() {
                                    ll_yy_zkqb.setVisibility(View.GONE);
                                }
                            });
                            // The listener owns its flag, starting at true, so clicks alternate
                            // setChanged(true) and setChanged(false). Each successful commite
                            // installs a new listener, restarting the alternation at true.
                            ll_yy_zkqb.setOnClickListener(new View.OnClickListener() {
                                Boolean flag=true;
                                @Override
                                public void onClick(View v) {
                                    if (flag){
                                        tv_yyIntro.setChanged(true);
                                        flag=false;
                                    }else {
                                        tv_yyIntro.setChanged(false);
                                        flag=true;
                                    }
                                }
                            });
                            //医院医保政策
                            String yyybzc="";
                            // Insurance-policy section, same pattern as the introduction; an empty
                            // value falls back to "暂无信息".
                            if (!TextUtils.isEmpty(mymkDetails.getData().getYibao())){
                                yyybzc=mymkDetails.getData().getYibao();
                            }else {
                                yyybzc="暂无信息";
                            }
                            tv_yyybzc.setText(yyybzc, false, new ExpandTextView.Callback() {
                                @Override
                                public void onExpand() {
                                    ll_yyybzc_zkqb.setVisibility(View.VISIBLE);
                                    tv_yyybzc_zkqb.setText("收起全文");
                                    iv_yyybzc_zk.setBackgroundResource(R.mipmap.xss);
                                }

                                @Override
                                public void onCollapse() {
                                    ll_yyybzc_zkqb.setVisibility(View.VISIBLE);
                                    tv_yyybzc_zkqb.setText("展开全部");
                                    iv_yyybzc_zk.setBackgroundResource(R.mipmap.xll1);
                                }

                                @Override
                                public void onLoss() {
                                    ll_yyybzc_zkqb.setVisibility(View.GONE);
                                }
                            });
                            ll_yyybzc_zkqb.setOnClickListener(new View.OnClickListener() {
                                Boolean flag=true;
                                @Override
                                public void onClick(View v) {
                                    if (flag){
                                        tv_yyybzc.setChanged(true);
                                        flag=false;
                                    }else {
                                        tv_yyybzc.setChanged(false);
                                        flag=true;
                                    }
                                }
                            });
                            //医院特色
                            String yyts="";
                            // Feature section; unlike the first two sections its fallback text is
                            // "暂时没有".
                            if (!TextUtils.isEmpty(mymkDetails.getData().getCharacteristic())){
                                yyts=mymkDetails.getData().getCharacteristic();
                            }else {
                                yyts="暂时没有";
                            }
                            tv_yyts.setText(yyts, false, new ExpandTextView.Callback() {
                                @Override
                                public void onExpand() {
                                    ll_yyts_zkqb.setVisibility(View.VISIBLE);
                                    tv_yyts_zkqb.setText("收起全文");
                                    iv_yyts_zk.setBackgroundResource(R.mipmap.xss);
                                }

                                @Override
                                public void onCollapse() {
                                    ll_yyts_zkqb.setVisibility(View.VISIBLE);
                                    tv_yyts_zkqb.setText("展开全部");
                                    iv_yyts_zk.setBackgroundResource(R.mipmap.xll1);
                                }

                                @Override
                                public void onLoss() {
                                    ll_yyts_zkqb.setVisibility(View.GONE);
                                }
                            });
                            ll_yyts_zkqb.setOnClickListener(new View.OnClickListener() {
                                Boolean flag=true;
                                @Override
                                public void onClick(View v) {
                                    if (flag){
                                        tv_yyts.setChanged(true);
                                        flag=false;
                                    }else {
                                        tv_yyts.setChanged(false);
                                        flag=true;
                                    }
                                }
                            });
                            //医院路线
                            String yylx="";
                            // Route section, fallback "暂时没有", with its own callback and toggle
                            // listener.
                            if (!TextUtils.isEmpty(mymkDetails.getData().getRoute())){
                                yylx=mymkDetails.getData().getRoute();
                            }else {
                                yylx="暂时没有";
                            }
                            tv_yylx.setText(yylx, false, new ExpandTextView.Callback() {
                                @Override
                                public void onExpand() {
                                    ll_yylx_zkqb.setVisibility(View.VISIBLE);
                                    tv_yylx_zkqb.setText("收起全文");
                                    iv_yylx_zk.setBackgroundResource(R.mipmap.xss);
                                }
                                @Override
                                public void onCollapse() {
                                    ll_yylx_zkqb.setVisibility(View.VISIBLE);
                                    tv_yylx_zkqb.setText("展开全部");
                                    iv_yylx_zk.setBackgroundResource(R.mipmap.xll1);
                                }
                                @Override
                                public void onLoss() {
                                    ll_yylx_zkqb.setVisibility(View.GONE);
                                }
                            });
                            ll_yylx_zkqb.setOnClickListener(new View.OnClickListener() {
                                Boolean flag=true;
                                @Override
                                public void onClick(View v) {
                                    if (flag){
                                        tv_yylx.setChanged(true);
                                        flag=false;
                                    }else {
                                        tv_yylx.setChanged(false);
                                        flag=true;
                                    }
                                }
                            });
                            //医院电话
                            String yydh="";
                            // Phone section, shown as text through the same expandable widget,
                            // fallback "暂时没有".
                            if (!TextUtils.isEmpty(mymkDetails.getData().getPhone())){
                                yydh=mymkDetails.getData().getPhone();
                            }else {
                                yydh="暂时没有";
                            }
                            tv_yydh.setText(yydh, false, new ExpandTextView.Callback() {
                                @Override
                                public void onExpand() {
                                    ll_yydh_zkqb.setVisibility(View.VISIBLE);
                                    tv_yydh_zkqb.setText("收起全文");
                                    iv_yydh_zk.setBackgroundResource(R.mipmap.xss);
                                }

                                @Override
                                public void onCollapse() {
                                    ll_yydh_zkqb.setVisibility(View.VISIBLE);
                                    tv_yydh_zkqb.setText("展开全部");
                                    iv_yydh_zk.setBackgroundResource(R.mipmap.xll1);
                                }

                                @Override
                                public void onLoss() {
                                    ll_yydh_zkqb.setVisibility(View.GONE);
                                }
                            });
                            ll_yydh_zkqb.setOnClickListener(new View.OnClickListener() {
                                Boolean flag=true;
                                @Override
                                public void onClick(View v) {
                                    if (flag){
                                        tv_yydh.setChanged(true);
                                        flag=false;
                                    }else {
                                        tv_yydh.setChanged(false);
                                        flag=true;
                                    }
                                }
                            });
                            //医院科室
                            List<String>  ksList=new ArrayList<>();
                            if (mymkDetails.getData().getDepartmentList()!=null&&mymkDetails.getData().getDepartmentList().size()>0){
                                // Each department becomes one inflated sousuo_item TextView
                                // showing name and head count, for example KESHI "A" with NUMBER
                                // 12 renders as "A(12人)". Tags are appended to flowLayout, so a
                                // second successful commite adds a second set after the first.
                                for (int i=0;i<mymkDetails.getData().getDepartmentList().size();i++){
                                    ksList.add(mymkDetails.getData().getDepartmentList().get(i).getKESHI());
                                    // attachToRoot is false so the view comes back unattached,
                                    // letting it be styled and wired before flowLayout.addView.
                                    final TextView view = (TextView) LayoutInflater.from(HospitalDetailsActivit.this).inflate(R.layout.sousuo_item, flowLayout, false);
                                    view.setText(mymkDetails.getData().getDepartmentList().get(i).getKESHI()+"("+mymkDetails.getData().getDepartmentList().get(i).getNUMBER()+"人)");
                                    view.setTextColor(Color.parseColor("#0096f2"));
                                    // Copies the loop index into an effectively final local so the
                                    // anonymous listener can use it; each tag then opens the
                                    // department at that index.
                                    final int finalI = i;
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(HospitalDetailsActivit.this, KSDoctorActivity.class);
                                            // DEPARTMENT_ID is turned into a String by
                                            // concatenation before being passed as "id", alongside
                                            // the department name as "name".
                                            intent.putExtra("id",mymkDetails.getData().getDepartmentList().get(finalI).getDEPARTMENT_ID() + "");
                                            intent.putExtra("name",mymkDetails.getData().getDepartmentList().get(finalI).getKESHI());
                                            Log.e("id===",mymkDetails.getData().getDepartmentList().get(finalI).getDEPARTMENT_ID() + "");
                                            startActivity(intent);
                                        }
                                    });
                                    flowLayout.addView(view);
                                }
                            }
                            // Same alternating toggle as the other sections, driving tv_yyks; no
                            // expand callback is attached to tv_yyks here.
                            ll_yyks_zkqb.setOnClickListener(new View.OnClickListener() {
                                Boolean flag=true;
                                @Override
                                public void onClick(View v) {
                                    if (flag){
                                        tv_yyks.setChanged(true);
                                        flag=false;
                                    }else {
                                        tv_yyks.setChanged(false);
                                        flag=true;
                                    }
                                }
                            });
                            //医院网站
                            urlBeans = mymkDetails.getData().getUrl();
                            // Any non-null list, even an empty one, shows the grid; null hides it.
                            if (urlBeans != null) {
                                rv_gw.setVisibility(View.VISIBLE);
                                YY_WZ_RVAdapter yyWzRvAdapter = new YY_WZ_RVAdapter(HospitalDetailsActivit.this, urlBeans);
                                rv_gw.setAdapter(yyWzRvAdapter);
                                yyWzRvAdapter.setOnClickListener(new YY_WZ_RVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        // Only items with status "1" act: types "1" and "2" both
                                        // open NetAddressActivity with the item content as
                                        // "address" and the hospital name, type "3" asks before
                                        // dialling, type "4" does nothing, and every other
                                        // combination shows "该功能暂未开通".
                                        if (urlBeans.get(position).getType().equals("1") && urlBeans.get(position).getStatus().equals("1")) {
                                            Intent intent = new Intent();
                                            intent.putExtra("address", urlBeans.get(position).getContent());
                                            intent.putExtra("hospital",mymkDetails.getData().getHospital());
                                            intent.setClass(HospitalDetailsActivit.this, NetAddressActivity.class);
                                            startActivity(intent);
                                        } else if (urlBeans.get(position).getType().equals("2") && urlBeans.get(position).getStatus().equals("1")) {
                                            Intent intent = new Intent();
                                            intent.putExtra("address", urlBeans.get(position).getContent());
                                            intent.putExtra("hospital",mymkDetails.getData().getHospital());
                                            intent.setClass(HospitalDetailsActivit.this, NetAddressActivity.class);
                                            startActivity(intent);
                                        } else if (urlBeans.get(position).getType().equals("3") && urlBeans.get(position).getStatus().equals("1")) {
                                            //电话
                                            dialog = DialogUtils.ShowDialog(HospitalDetailsActivit.this, "拨打电话", urlBeans.get(position).getContent(), "取消", "确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    switch (v.getId()) {
                                                        case R.id.tv_cancel:
                                                            DialogUtils.closeDialog(dialog);
                                                            break;
                                                        case R.id.tv_confirm:
                                                            // ACTION_DIAL opens the dialer with the number
                                                            // filled in from the item content and leaves placing
                                                            // the call to the user.
                                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + urlBeans.get(position).getContent()));
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            startActivity(intent);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            });
                                            dialog.show();
                                        }else if (urlBeans.get(position).getType().equals("4") && urlBeans.get(position).getStatus().equals("1")){
                                            //类型4暂不处理
                                        }else {
                                            Toast.makeText(HospitalDetailsActivit.this, "该功能暂未开通", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            } else {
                                rv_gw.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        // A non-200 code switches the overlay to Error and toasts the server
                        // message.
                        loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(HospitalDetailsActivit.this, mymkDetails.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * 获取评论数据
     */
    private void lbCommite(final int type) {
        if (type==0){//首次加载
            currpager=1;

        }else if (type==1){//下拉刷新
            currpager=1;
        }else{//加载更多
            currpager++;
        }
        Map<String,String> params=new HashMap<>();
        params.put("wenzhangid",id);
        params.put("type","2");
        params.put("postPageIndex",currpager+"");
        params.put("postPageSizeTemp","10");
        params.put("replyPageIndex","1");
        params.put("replyPageSizeTemp","50");
        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/mt/bdys/SelectPinglunH5.do").params(params).build().execute(new StringCallback() {
            // The parsed page is kept on the callback object; each lbCommite call has its own
            // callback and therefore its own copy.
            private DoctorPingLun doctorPingLun;
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a load-more undoes its page step, so a retry asks for the same page: from
                // page 2 a load-more sets 3, failure returns it to 2, the next pull asks for 3
                // again.
                if (type!=0&&type!=1){
                    currpager--;
                }
                Toast.makeText(HospitalDetailsActivit.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response!=null){
                    doctorPingLun = JsonUtil.parseJsonToBean(response, DoctorPingLun.class);
                    if (doctorPingLun.getCode().equals("200")){
                        //首次加载时情况
                        if (type==0||adapter==null){
                            data = doctorPingLun.getData();
                            list = new ArrayList<>();
                            adapter=new HospitalDetailsAdapter(HospitalDetailsActivit.this,list,false,HospitalDetailsActivit.this,"16");
                            rv_yy_pl.setAdapter(adapter);
                            if (data.size()>0) {
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }else if (type==1){ //下拉刷新时情况
                            // The fresh page replaces the whole list; list stays the same instance
                            // so notifying the existing adapter is enough.
                            data.clear();
                            list.clear();
                            data = doctorPingLun.getData();
                            if (data.size()>0) {
                                list.addAll(data);
                            }
                            adapter.notifyDataSetChanged();
                        }else{
                            //加载更多数据
                            data = doctorPingLun.getData();
                            // Appends the next page; an empty page adds nothing but currpager
                            // stays advanced.
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                        // Shows the number of comments loaded so far, not a server total: two full
                        // pages display "(20)".
                        tv_yy_pls.setText("("+list.size()+")");
                    }else {
                        // Same load-more rollback as in onError when the server returns a non-200
                        // code.
                        if (type!=0&&type!=1){
                            currpager--;
                        }
                        Toast.makeText(HospitalDetailsActivit.this, doctorPingLun.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    /**
     * One handler for all views registered in setView, dispatched on the view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //写评论
            case R.id.tv_yy_wypl:
                // Opens the input panel in comment mode, so the next send goes to postCommite
                // until HFK switches to reply mode.
                rl_plk3.setVisibility(View.VISIBLE);
                flag=0;
                et_pl3.setHint("写评论");
                break;
            //发送评论
            case R.id.iv_fspl3:
                // jyToken receives this activity twice before the send below, which is chosen by
                // flag.
                PublicUtils.jyToken(this,this);
                if (flag==0){
                    postCommite();
                    // The panel closes as soon as the request is started; the typed text stays in
                    // et_pl3 until a 200 response clears it.
                    rl_plk3.setVisibility(View.GONE);
                }else {
                    //评论回复
                    HFCommite();
                    rl_plk3.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            //分享
            case R.id.rl_share_hospital:
                // Throttles sharing to one opening per second using the time field.
                long currentTime = System.currentTimeMillis();
                if ((currentTime-time)>1000){
                    Util.showShare(this,this,title,content,photoUrl,shareUrl);
                    time=currentTime;
                }
                break;
            case R.id.btn_chat_emoji:
                // ChatFaceView decides whether the emoji panel opens or closes.
                chatFaceView.openOrCloseChatView();
                break;
            //关闭表情控件并打开键盘
            case R.id.et_pl3:
                // Tapping the edit box hides the emoji panel first so keyboard and emoji panel are
                // not open together.
                chat_face_container.setVisibility(View.GONE);
                imm.showSoftInput(et_pl3,0);
                break;
            default:
                break;
        }
    }
    /*
        用户评论
     */
    private void postCommite() {
        if (!TextUtils.isEmpty(et_pl3.getText().toString())){
            Map<String,String> params=new HashMap<>();
            String user_id = (String) SPUtils.get(HospitalDetailsActivit.this, "USER_ID", "");
            params.put("P_USER_ID",user_id);
            params.put("P_PLDX_ID",id);
            params.put("P_CONTENT", et_pl3.getText().toString());
            params.put("P_TYPE","2");
            params.put("token",TokenZM.getToken((String) SPUtils.get(this,"TOKEN","") ));
            OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/pinglun/submitPingLun.do").params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(HospitalDetailsActivit.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (response!=null){
                        try {
                            JSONObject obj=new JSONObject(response);
                            String code = obj.getString("code");
                            String message = obj.getString("message");
                            if (code.equals("200")){
                                Toast.makeText(HospitalDetailsActivit.this, message, Toast.LENGTH_SHORT).show();
                                et_pl3.setText("");
                                lbCommite(0);
                            }else {
                                Toast.makeText(HospitalDetailsActivit.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }else {
            Toast.makeText(this,"评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }
    /****
     * 回复按钮响应
     * @param P_PARENTPINGLUN_ID  被回复的评论id
     * @param nickname  被回复的名字
     */
    public void HFK(String P_PARENTPINGLUN_ID,String nickname){
        rl_plk3.setVisibility(View.VISIBLE);
        chat_face_container.setVisibility(View.GONE);
        et_pl3.setHint("回复"+nickname);
        flag=1;
        huifu_id=P_PARENTPINGLUN_ID;
        Log.d("P_PARENTPINGLUN_ID",P_PARENTPINGLUN_ID);
    }

    /*
       用户对评论回复
    */
    public void HFCommite() {
        if (!TextUtils.isEmpty(et_pl3.getText().toString())){
            Map<String,String> params=new HashMap<>();
            String user_id = (String) SPUtils.get(HospitalDetailsActivit.this, "USER_ID", "");
            params.put("P_USER_ID",user_id);
            params.put("P_PARENTPINGLUN_ID",huifu_id);
            params.put("P_CONTENT", et_pl3.getText().toString());
            params.put("P_TYPE","6");
            params.put("token",TokenZM.getToken((String) SPUtils.get(this,"TOKEN","")));
            OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/pinglun/huiFuPingLUn.do").params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(HospitalDetailsActivit.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (response!=null){
                        try {
                            JSONObject obj=new JSONObject(response);
                            String code = obj.getString("code");
                            String message = obj.getString("message");
                            if (code.equals("200")){
                                Toast.makeText(HospitalDetailsActivit.this, message, Toast.LENGTH_SHORT).show();
                                et_pl3.setText("");
                                lbCommite(0);
                            }else {
                                Toast.makeText(HospitalDetailsActivit.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }else {
            Toast.makeText(this,"回复不能为空", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 打开软键盘
     */
    private void showJP(final View view) {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    view.requestFocus();
                    imm.showSoftInput(view, 0);
                }
            }
        }, 100);
    }
    /**
     *用户删除自己的评论或回复
     * @param p_pinglun_id  评论id
     * @param type   类型，为"1"时删除成功后关闭页面
     */
    public void delPL(String p_pinglun_id, final String type) {
        Map<String,String> params=new HashMap<>();
        params.put("id",p_pinglun_id);
        params.put("type",type);
        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/gonggong/deleteArticle").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HospitalDetailsActivit.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response!=null){
                    try {
                        JSONObject obj=new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")){
                            // finish() only schedules the close and returns, so the toast and
                            // reload below still run on the closing screen.
                            if (type.equals("1")){
                                finish();
                            }
                            Toast.makeText(HospitalDetailsActivit.this, message, Toast.LENGTH_SHORT).show();
                            lbCommite(0);
                        }else {
                            Toast.makeText(HospitalDetailsActivit.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
