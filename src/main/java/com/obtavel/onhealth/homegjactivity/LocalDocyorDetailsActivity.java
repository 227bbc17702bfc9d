/*
 * Shows one doctor's profile page. The doctor id from the launching intent drives one profile
 * request. That response fills the header fields and, when it carries a USER_ID, starts parallel
 * requests for services, appointments, consultations and evaluations keyed by that user id. A
 * separate paged comment list is loaded through lbCommite, which the initial load,
 * pull-to-refresh, load-more and every successful post or delete all call. One input bar posts
 * either a new comment or a reply, depending on the flag field that HFK and the tv_wypl2 tap
 * switch. A one-shot AMap location fix supplies the start point that the address tap hands to the
 * navigation screen, and the share button reads title, content, photoUrl and shareUrl, which
 * different responses fill in.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.DoctorDetailsAdapter;
import com.obtavel.onhealth.adapter.ExpertAppraiseAdapter;
import com.obtavel.onhealth.adapter.mineadapter.MyServiceYSAdapter;
import com.obtavel.onhealth.adapter.mineadapter.YYGHListAdapter;
import com.obtavel.onhealth.adapter.mineadapter.ZXListAdapter;
import com.obtavel.onhealth.bean.gj.BendiyshengXq;
import com.obtavel.onhealth.bean.kb.AppraiseList;
import com.obtavel.onhealth.bean.kb.DoctorPingLun;
import com.obtavel.onhealth.bean.wd.MyService;
import com.obtavel.onhealth.bean.wd.YYGHList;
import com.obtavel.onhealth.bean.wd.ZXList;
import com.obtavel.onhealth.chatview.ChatFaceView;
import com.obtavel.onhealth.homekbactivity.ZJBLListActivity;
import com.obtavel.onhealth.mineactivity.ConsultationDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DlgUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionHelper;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.FullyGridLayoutManager;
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

public class LocalDocyorDetailsActivity extends BasemeActivity {

    /**
     * Count labels and "more" links for the consultation, appointment and evaluation sections; the
     * counts are written only when the matching request returns code 200. tv_zjbl is the case-list
     * link, shown only when the profile's SHOWCASE value is 1.
     */
    private TextView tv_pls, tv_zxwz_count, tv_yyxx_count, tv_pj_count, tv_zxwz_more, tv_yyxx_more, tv_pj_more, tv_zjbl;
    private TextView tv_title, tv_zkqb;
    private TextView tv_score;
    private RelativeLayout rl_wyzs, rl_doctor_share;
    private TextView tv_pl_count;//用户评价
    private TextView tv_wypl;//我要评论
    private InputMethodManager imm;
    private EditText et_pl;//评论
    private Button btn_chat_emoji;
    private LinearLayout rl_plk;
    private ImageView iv_dz, iv_fspl;//点赞 发送
    private RecyclerView rv_pl;//评论
    private ImageView iv_head;
    private LinearLayout ll_myService;
    private RecyclerView rv_gn;
    private ImageView iv_zk;
    private RefreshLayout refresh_doctor;
    /**
     * Comment-list adapter. lbCommite creates it on an initial load (type 0) or whenever it is
     * still null, and reuses it for refresh and load-more. It receives this activity as a
     * constructor argument.
     */
    private DoctorDetailsAdapter adapter;
    private RatingBar zj_ratingBar;
    /**
     * Holds the list object from the latest comment response only. On refresh it is cleared and
     * replaced, and on load-more it is replaced by the new page.
     */
    private List<DoctorPingLun.DataBean> data;//评论list
    /**
     * Accumulated rows bound to the adapter. Refresh and load-more change this same instance in
     * place, so the adapter keeps the reference it was built with; only an initial load (type 0)
     * replaces it together with a new adapter.
     */
    private List<DoctorPingLun.DataBean> list;//显示的评论
    /**
     * Read once from the "TOKEN" preference in setupViewLayout. Empty means no stored login, and
     * it is not re-read if the user logs in while this screen is open.
     */
    public String token;
    private RecyclerView rv_pj;
    private TextView tv_zhiwei;
    private TextView tv_hospital;
    private TextView tv_keshi;
    private TextView tv_shanchang;
    private TextView tv_zjjs;
    /**
     * Id from the "doctor_id" intent extra. It is the profile key, the comment target (wenzhangid
     * and P_PLDX_ID), the share id and the case-list "ID" extra.
     */
    private String doctorId;
    private TextView tv_name;
    private ChatFaceView chatFaceView;
    private LinearLayout chat_face_container;
    /**
     * Parent comment id stored by HFK and sent as P_PARENTPINGLUN_ID by HFCommite.
     */
    private String huifu_id;
    /**
     * Profile bean from commite. It is kept as a field because the rl_wyzs, tv_yh and tv_wz click
     * handlers read it at click time. Until the profile response arrives it is null, so an early
     * rl_wyzs tap puts a null "YSXQ" into the bundle.
     */
    private BendiyshengXq bendiyshengXq;
    /**
     * One-based page index of the comment list. It is reset to 1 for initial load and refresh,
     * incremented for load-more, and decremented again when a load-more fails, so the page is
     * retried next time.
     */
    private int currpager = 1;
    private RecyclerView rv_zxwz, rv_yyxx, rv_hzpl;
    private LinearLayout ll_pj, ll_zxwz, ll_yyxx, ll_hzpj;
    //0是评论，1是回复
    private int flag = 0;
    private LinearLayout ll_zkqb;
    /**
     * String form of the profile's IS_REVIFY value. The value "1" hides rl_wyzs after the
     * DOCTOR_ID comparison has run.
     */
    public String DOC_ISVERIFY;
    private TextView tv_wz;
    /**
     * Profile's USER_ID, which is a different key from doctorId. When it is empty, the service,
     * evaluation, consultation and appointment sections are hidden; otherwise it keys their
     * requests and is passed to the three "more" screens.
     */
    private String user_id;

    //定位功能
    private double latitude;//纬度
    /**
     * Both coordinates stay 0.0 until a successful fix arrives. The address tap sends whatever
     * they hold at that moment as the navigation start point.
     */
    private double longitude;//经度
    /**
     * Configured in setView for high accuracy and a single fix; mLocationClient is released in
     * onDestroy.
     */
    public AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // An error code of 0 is the only case that updates latitude and longitude. Any other
            // code just logs the code and message, so the previous values (0.0 if there was never
            // a fix) stay in place.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    aMapLocation.getLocationType();//获取当前定位结果来源，
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    Log.d("=====", "latitude==" + latitude);
                    Log.d("=====", "longitude==" + longitude);
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("地图错误", "定位失败" + ", 错误码:" + aMapLocation.getErrorCode() + ", 错误信息:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void setupViewLayout(Bundle bundle) {
        // Loads the layout and the values that later steps read. commite and lbCommite send
        // doctorId, so it must be read from the intent before they run.
        setContentView(R.layout.activity_bdyy);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        token = (String) SPUtils.get(this, "TOKEN", "");
        doctorId = getIntent().getStringExtra("doctor_id");
        // Stored id compared in commite against the profile's id to decide whether rl_wyzs is
        // shown. The literal string "null" also counts as a match.
        DOCTOR_ID = (String) SPUtils.get(this, "DOCTOR_ID", "");
        // Fixed share title passed to Util.showShare. It is also replaced with expert wording when
        // USER_TYPE is 2, since that code sets only tv_title.
        title = "我在示例医疗发现一位好医生";
    }

    @Override
    protected void setView() {
        // The included header holds the back button, which just finishes this screen, and the
        // title text. commite may later change the title for USER_TYPE 2.
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("医生首页");
        btn_chat_emoji = (Button) fvbi(R.id.btn_chat_emoji);
        chat_face_container = (LinearLayout) fvbi(R.id.chat_face_container);

        rl_wyzs = (RelativeLayout) fvbi(R.id.rl_wyzs);
        rl_doctor_share = (RelativeLayout) fvbi(R.id.rl_doctor_share);
        rl_doctor_share.setOnClickListener(this);
        rl_wyzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored token, PublicUtils.jyToken is called instead. Otherwise
                // AddDoctorActivity opens with the profile bean as "YSXQ" and doctorId as
                // "doctor_id".
                if (TextUtils.isEmpty(token)) {
                    PublicUtils.jyToken(LocalDocyorDetailsActivity.this, LocalDocyorDetailsActivity.this);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("YSXQ", bendiyshengXq);
                    bundle.putString("doctor_id", doctorId);
                    toClass(LocalDocyorDetailsActivity.this, AddDoctorActivity.class, bundle);
                }
            }
        });
        zj_ratingBar = (RatingBar) fvbi(R.id.zj_ratingBar);


        ll_myService = (LinearLayout) fvbi(R.id.ll_myService);
        rv_gn = (RecyclerView) fvbi(R.id.rv_gn);
        // Nested scrolling is turned off on every embedded list so that they do not take part in
        // the outer layout's nested scroll. The service list is a three-column grid.
        rv_gn.setNestedScrollingEnabled(false);
        rv_gn.setLayoutManager(new FullyGridLayoutManager(this, 3));


        ll_pj = (LinearLayout) fvbi(R.id.ll_pj);
        tv_pj_count = (TextView) fvbi(R.id.tv_pj_count);
        tv_pj_more = (TextView) fvbi(R.id.tv_pj_more);
        tv_pj_more.setOnClickListener(this);
        rv_pj = (RecyclerView) fvbi(R.id.rv_pj);
        rv_pj.setNestedScrollingEnabled(false);
        rv_pj.setLayoutManager(new FullyLinearLayoutManager(this));

        ll_zxwz = (LinearLayout) fvbi(R.id.ll_zxwz);
        tv_zxwz_more = (TextView) fvbi(R.id.tv_zxwz_more);
        tv_zxwz_count = (TextView) fvbi(R.id.tv_zxwz_count);
        tv_zxwz_more.setOnClickListener(this);
        rv_zxwz = (RecyclerView) fvbi(R.id.rv_zxwz);
        rv_zxwz.setNestedScrollingEnabled(false);
        rv_zxwz.setLayoutManager(new FullyLinearLayoutManager(this));


        ll_yyxx = (LinearLayout) fvbi(R.id.ll_yyxx);
        tv_yyxx_count = (TextView) fvbi(R.id.tv_yyxx_count);
        tv_yyxx_more = (TextView) fvbi(R.id.tv_yyxx_more);
        tv_yyxx_more.setOnClickListener(this);
        rv_yyxx = (RecyclerView) fvbi(R.id.rv_yyxx);
        rv_yyxx.setNestedScrollingEnabled(false);
        rv_yyxx.setLayoutManager(new FullyLinearLayoutManager(this));


        ll_hzpj = (LinearLayout) fvbi(R.id.ll_hzpj);
        tv_pls = (TextView) fvbi(R.id.tv_pls);
        rv_hzpl = (RecyclerView) fvbi(R.id.rv_hzpl);
        rv_hzpl.setNestedScrollingEnabled(false);
        rv_hzpl.setLayoutManager(new FullyLinearLayoutManager(this));


        iv_zk = (ImageView) fvbi(R.id.iv_zk);
        iv_head = (ImageView) fvbi(R.id.iv_head);
        tv_name = (TextView) fvbi(R.id.tv_name);
        tv_zhiwei = (TextView) fvbi(R.id.tv_zhiwei);
        tv_hospital = (TextView) fvbi(R.id.tv_hospital);
        tv_keshi = (TextView) fvbi(R.id.tv_keshi);
        tv_shanchang = (TextView) fvbi(R.id.tv_shanchang);
        tv_zjjs = (TextView) fvbi(R.id.tv_zjjs);
        tv_zkqb = (TextView) fvbi(R.id.tv_zkqb);
        tv_yh = (TextView) fvbi(R.id.tv_yh);
        tv_wz = (TextView) fvbi(R.id.tv_wz);
        ll_zkqb = (LinearLayout) fvbi(R.id.ll_zkqb);


        tv_pl_count = (TextView) fvbi(R.id.tv_pl_count);
        tv_wypl = (TextView) fvbi(R.id.tv_wypl2);

        tv_score = (TextView) fvbi(R.id.tv_score);
        refresh_doctor = (RefreshLayout) fvbi(R.id.refresh_doctor);
        // Pull-to-refresh waits one second, requests page 1 of the comments with type 1, and then
        // ends the spinner straight away without waiting for the network response.
        refresh_doctor.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lbCommite(1);
                        refresh_doctor.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Load-more also waits one second, then calls lbCommite(2), which advances currpager. The
        // footer is closed before the response arrives.
        refresh_doctor.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lbCommite(2);
                        refresh_doctor.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_doctor.setRefreshHeader(new ClassicsHeader(this));
        refresh_doctor.setRefreshFooter(new ClassicsFooter(this));


        rl_plk = (LinearLayout) fvbi(R.id.rl_plk2);
        et_pl = (EditText) fvbi(R.id.et_pl2);
        iv_dz = (ImageView) fvbi(R.id.iv_dz2);
        iv_fspl = (ImageView) fvbi(R.id.iv_fspl2);

        tv_wypl.setOnClickListener(this);
        iv_fspl.setOnClickListener(this);
        iv_dz.setOnClickListener(this);

        // Unlike the other lists, the comment list uses a plain LinearLayoutManager, and it is
        // found through findViewById rather than fvbi.
        rv_pl = (RecyclerView) findViewById(R.id.rv_pl2);
        rv_pl.setNestedScrollingEnabled(false);
        btn_chat_emoji.setOnClickListener(this);
        et_pl.setOnClickListener(this);
        // Emoji panel bound to its container and to the comment field; btn_chat_emoji toggles it
        // through openOrCloseChatView.
        chatFaceView = new ChatFaceView(chat_face_container, et_pl, this);
        rv_pl.setLayoutManager(new LinearLayoutManager(this));

        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(aMapLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once mode delivers a single fix and then stops, so latitude and longitude are not
        // refreshed later while the screen stays open.
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        // Runs after startLocation has been called. It only shows dialogs about the location
        // service or permission state and does not stop the request that has already started.
        checkLocationPermission();
        // tv_zjbl stays in the layout's default visibility until the profile response sets it from
        // SHOWCASE.
        tv_zjbl = (TextView) fvbi(R.id.tv_zjbl);
    }

    /**
     * Assigned in setView. commite sets its click handler to open the doctor's hospital page.
     */
    private TextView tv_yh;

    @Override
    protected void setData() {
        // Three independent requests start in parallel, so their responses can arrive in any
        // order. Only the share request passes the "6" type, together with doctorId as the id.
        commite();
        lbCommite(0);
        getShareUrl(this, "6", doctorId);
    }

    //获取评价列表
    private void getPJ(String user_id) {
        // Posts the doctor's user id as PJDX_ID. On code 200 with at least one row, it binds an
        // ExpertAppraiseAdapter in mode "1" to rv_pj. An empty list leaves rv_pj without a new
        // adapter, and tv_pj_count is not written here.
        Map<String, String> params = new HashMap<>();
        params.put("PJDX_ID", user_id);
        OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/doctorEvaluate/evaluateList.do")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LocalDocyorDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取评价列表", response);
                    AppraiseList appraiseList = JsonUtil.parseJsonToBean(response, AppraiseList.class);
                    // A non-200 code shows the server's message instead of filling the list.
                    if (appraiseList.getCode().equals("200")) {
                        List<AppraiseList.DataBean> data = appraiseList.getData();
                        if (data.size() > 0) {
                            ExpertAppraiseAdapter adapter = new ExpertAppraiseAdapter(LocalDocyorDetailsActivity.this, data, "1");
                            rv_pj.setAdapter(adapter);
                        }
                    } else {
                        Toast.makeText(LocalDocyorDetailsActivity.this, appraiseList.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }


        });
    }

    //获取在线咨询列表
    private void getZXWZ(String user_id) {
        // Requests only the first page of this doctor's online consultations; tv_zxwz_more opens
        // DoctorZXWZActivity with user_id for the full list.
        Map<String, String> params = new HashMap<>();
        params.put("DOCTOR_ID", user_id);
        params.put("pageIndex", "1");
        OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/consultaion/doctorList")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LocalDocyorDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取在线咨询信息", response);
                    ZXList zxList = JsonUtil.parseJsonToBean(response, ZXList.class);
                    if (zxList.getCode().equals("200")) {
                        ZXListAdapter adapter = new ZXListAdapter(LocalDocyorDetailsActivity.this, zxList.getData(), "0", "2");
                        rv_zxwz.setAdapter(adapter);
                        // The label uses the response's count field, not the number of rows shown.
                        // For example, a count of 25 shows "(25)" even if page 1 holds fewer rows.
                        tv_zxwz_count.setText("(" + zxList.getCount() + ")");
                        // A row tap opens ConsultationDetailsActivity with that row's
                        // CONSULTATION_ID, looked up by position in the same response list the
                        // adapter shows, and type "0".
                        adapter.setOnClickListener(new ZXListAdapter.OnItemClickListener() {
                            @Override
                            public void ItemClickListener(View view, int position) {
                                Intent intent = new Intent(LocalDocyorDetailsActivity.this, ConsultationDetailsActivity.class);
                                intent.putExtra("CONSULTATION_ID", zxList.getData().get(position).getCONSULTATION_ID());
                                intent.putExtra("type", "0");
                                startActivity(intent);
                            }
                        });
                    } else {
                        Toast.makeText(LocalDocyorDetailsActivity.this, zxList.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }


        });
    }

    //获取预约信息列表
    private void getYYList(String user_id) {
        // Requests the first appointment page for the doctor's user id and binds YYGHListAdapter
        // in mode "1". tv_yyxx_count shows the server's count field, just as the consultation
        // section does.
        Map<String, String> params = new HashMap<>();
        params.put("DOCTOR_ID", user_id);
        params.put("pageIndex", "1");
        OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/reservationapply/list")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LocalDocyorDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取预约信息", response);
                    YYGHList yyghList = JsonUtil.parseJsonToBean(response, YYGHList.class);
                    if (yyghList.getCode().equals("200")) {
                        YYGHListAdapter adapter = new YYGHListAdapter(LocalDocyorDetailsActivity.this, yyghList.getData(), "1");
                        rv_yyxx.setAdapter(adapter);
                        tv_yyxx_count.setText("(" + yyghList.getCount() + ")");
                    } else {
                        Toast.makeText(LocalDocyorDetailsActivity.this, yyghList.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //获取患者评价
    private void commitePJ(String id) {
        // Hits the same evaluation endpoint as getPJ, but fills the patient-evaluation list
        // rv_hzpl in mode "0" and labels it with the row count. For example, 4 rows gives "(4)".
        // commite calls it only for USER_TYPE 2.
        Map<String, String> params = new HashMap<>();
        params.put("PJDX_ID", id);
        Log.e("PJDX_ID", id);
        OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/doctorEvaluate/evaluateList.do")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LocalDocyorDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取评价列表", response);
                    AppraiseList appraiseList = JsonUtil.parseJsonToBean(response, AppraiseList.class);
                    if (appraiseList.getCode().equals("200")) {
                        List<AppraiseList.DataBean> data = appraiseList.getData();
                        if (data.size() > 0) {
                            tv_pls.setText("(" + data.size() + ")");
                            ExpertAppraiseAdapter adapter = new ExpertAppraiseAdapter(LocalDocyorDetailsActivity.this, data, "0");
                            rv_hzpl.setAdapter(adapter);
                        }
                    } else {
                        Toast.makeText(LocalDocyorDetailsActivity.this, appraiseList.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void judgeToken() {
        // Sends the stored token after passing it through TokenZM.getToken. commite calls this
        // only when a token is stored.
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/Users/selectTokenisLogin.do")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LocalDocyorDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("检查token", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException when "code" or "message" is missing. The
                        // catch below only prints the stack trace, so no toast is shown in that
                        // case.
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // An empty code produces the "网络错误" toast.
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                            }
                        } else {
                            Toast.makeText(LocalDocyorDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }


    public String shareUrl;

    /**
     * 获取分享地址
     */
    private void getShareUrl(final Context context, String type, String id) {
        // Reads the token from preferences through the passed context instead of the token field,
        // and sends it encoded together with the caller's type and id.
        final String mytoken = (String) SPUtils.get(context, "TOKEN", "");

        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/Share/getUrl.do")
                .params(params).build().execute(new StringCallback() {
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
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        // optString returns an empty string when "url" is absent, while a missing
                        // code or message throws and is caught below, which leaves shareUrl
                        // unchanged.
                        String url = obj.optString("url");
                        if (code.equals("200")) {
                            // shareUrl stays null until this succeeds, so a share tap before then
                            // passes null to Util.showShare.
                            shareUrl = url;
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

    //获取评论列表
    private void lbCommite(final int type) {

        // Type 0 is the initial load and type 1 is pull-to-refresh; both restart at page 1. Any
        // other value means load-more. For example, after two load-mores currpager is 3.
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }

        Map<String, String> params = new HashMap<>();
        // doctorId goes out as wenzhangid. Comments are requested 10 per page, each with up to 50
        // replies taken from reply page 1.
        params.put("wenzhangid", doctorId);//wenzhangid 文章ID
        params.put("type", "1");
        params.put("postPageIndex", currpager + "");//评论分页起始页
        params.put("postPageSizeTemp", "10");//评论分页大小
        params.put("replyPageIndex", "1");//回复分页起始页
        params.put("replyPageSizeTemp", "50");//回复分页大小

        OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/mt/bdys/SelectPinglunH5.do")
                .params(params).build().execute(new StringCallback() {
            // Holds the parsed response for this single request only. Each lbCommite call creates
            // a new callback with its own copy.
            private DoctorPingLun doctorPingLun;

            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls the page back for a failed load-more only. For example, if a load-more
                // from page 2 to 3 fails, currpager returns to 2, so the next load-more asks for
                // page 3 again.
                if (type != 0 && type != 1) {
                    currpager--;
                }
                Toast.makeText(LocalDocyorDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    doctorPingLun = JsonUtil.parseJsonToBean(response, DoctorPingLun.class);
                    if (doctorPingLun.getCode().equals("200")) {
                        // The null check also covers a refresh or load-more that finishes before
                        // the first load has built the adapter. In that case a fresh list and
                        // adapter are created, just as for type 0.
                        if (type == 0 || adapter == null) {
                            data = doctorPingLun.getData();
                            list = new ArrayList<>();
                            adapter = new DoctorDetailsAdapter(LocalDocyorDetailsActivity.this, list, false, LocalDocyorDetailsActivity.this, "10");
                            rv_pl.setAdapter(adapter);
                            if (data.size() > 0) {
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (type == 1) {
                            // Refresh clears the previous response's list and the shown list, then
                            // refills the shown list in place, so the existing adapter still
                            // points at it. Clearing data does not touch list, because list
                            // received copies through addAll.
                            data.clear();
                            list.clear();
                            data = doctorPingLun.getData();
                            if (data.size() > 0) {
                                list.addAll(data);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Load-more appends the new page to the shown rows. For example, 10
                            // existing rows plus a page of 7 gives 17.
                            data = doctorPingLun.getData();
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                        // Shows the number of rows loaded so far, not a server total. In the
                        // example above the label reads "(17)".
                        tv_pl_count.setText("(" + list.size() + ")");
                    } else {
                        // A non-200 answer on load-more also undoes the page increment before the
                        // message toast is shown.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        Toast.makeText(LocalDocyorDetailsActivity.this, doctorPingLun.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void commite() {

        Map<String, String> params = new HashMap<>();
        // Fetches the profile for doctorId. Its response drives most of the screen and starts the
        // per-user requests.
        params.put("doctor_id", doctorId);
        Log.e("doctor_id", doctorId);
        OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/mt/bdys/getDoctorDetail.do")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LocalDocyorDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {

                    Log.e("获得医生详情", response);
                    // The bean is stored before its code is checked, so later click handlers
                    // always read the latest parsed response.
                    bendiyshengXq = JsonUtil.parseJsonToBean(response, BendiyshengXq.class);
                    if (bendiyshengXq.getCode().equals("200")) {
                        if (bendiyshengXq.getData() != null) {
                            if (!TextUtils.isEmpty(bendiyshengXq.getData().getHead())) {
                                // The avatar is cropped to a circle and faded in over 1000 ms,
                                // loaded through the application context. The same URL becomes the
                                // share image.
                                Glide.with(getApplicationContext()).load(bendiyshengXq.getData().getHead()).bitmapTransform(new CropCircleTransformation(LocalDocyorDetailsActivity.this)).crossFade(1000).into(iv_head);
                                photoUrl = bendiyshengXq.getData().getHead();
                            }
                            user_id = bendiyshengXq.getData().getUSER_ID();
                            // USER_TYPE 2 changes the header to the expert title and, further
                            // down, also turns on the patient-evaluation section.
                            if (bendiyshengXq.getData().getUSER_TYPE() == 2) {
                                tv_title.setText("专家首页");
                            }
                            // A non-empty user id makes the five sections visible and starts four
                            // requests in parallel, whose responses fill their lists
                            // independently.
                            if (!TextUtils.isEmpty(user_id)) {
                                ll_myService.setVisibility(View.VISIBLE);
                                rv_gn.setVisibility(View.VISIBLE);
                                ll_pj.setVisibility(View.VISIBLE);
                                ll_zxwz.setVisibility(View.VISIBLE);
                                ll_yyxx.setVisibility(View.VISIBLE);
                                //获取用户的服务功能
                                getService(user_id);
                                //获取用户预约信息
                                getYYList(user_id);
                                //获取用户在线咨询信息
                                getZXWZ(user_id);
                                //获取用户评价信息
                                getPJ(user_id);
                                if (bendiyshengXq.getData().getUSER_TYPE() == 2) {
                                    ll_hzpj.setVisibility(View.VISIBLE);
                                    //获取患者评价
                                    commitePJ(user_id);
                                }
                            } else {
                                // Without a user id these five sections are hidden. ll_hzpj is not
                                // changed in this branch.
                                ll_myService.setVisibility(View.GONE);
                                rv_gn.setVisibility(View.GONE);
                                ll_pj.setVisibility(View.GONE);
                                ll_zxwz.setVisibility(View.GONE);
                                ll_yyxx.setVisibility(View.GONE);
                            }
                            Log.e("DOCTOR_ID", DOCTOR_ID + "====" + bendiyshengXq.getData().getId());
                            // rl_wyzs is shown when the stored DOCTOR_ID is the literal "null" or
                            // equals the profile id turned into a string. For example, a stored
                            // "15" and an id of 15 show it, while a stored "" hides it. The
                            // verification check further down can hide it again.
                            if (DOCTOR_ID.equals("null")) {
                                rl_wyzs.setVisibility(View.VISIBLE);
                            } else if (DOCTOR_ID.equals(bendiyshengXq.getData().getId() + "")) {
                                rl_wyzs.setVisibility(View.VISIBLE);
                            } else {
                                rl_wyzs.setVisibility(View.GONE);
                            }

                            // The score appears both as text and as the rating bar value, cast to
                            // float.
                            if (!TextUtils.isEmpty(bendiyshengXq.getData().getSCORE() + "")) {
                                tv_score.setText(bendiyshengXq.getData().getSCORE() + "");
                                Float aFloat = new Float((float) bendiyshengXq.getData().getSCORE());
                                zj_ratingBar.setRating(aFloat);//评分
                            }
                            // Each text field falls back to an empty string, so values from an
                            // earlier response are not left on screen.
                            if (!TextUtils.isEmpty(bendiyshengXq.getData().getName())) {
                                tv_name.setText(bendiyshengXq.getData().getName());
                            } else {
                                tv_name.setText("");
                            }
                            if (!TextUtils.isEmpty(bendiyshengXq.getData().getTitle())) {
                                tv_zhiwei.setText(bendiyshengXq.getData().getTitle());
                            } else {
                                tv_zhiwei.setText("");
                            }
                            if (!TextUtils.isEmpty(bendiyshengXq.getData().getDepartment())) {
                                tv_keshi.setText(bendiyshengXq.getData().getDepartment());
                            } else {
                                tv_keshi.setText("");
                            }
                            if (!TextUtils.isEmpty(bendiyshengXq.getData().getExpertise())) {
                                tv_shanchang.setText(bendiyshengXq.getData().getExpertise());
                            } else {
                                tv_shanchang.setText("");
                            }
                            if (!TextUtils.isEmpty(bendiyshengXq.getData().getHospital_name())) {
                                tv_hospital.setText(bendiyshengXq.getData().getHospital_name());
                            } else {
                                tv_hospital.setText("");
                            }
                            // The hospital link opens HospitalDetailsActivit with the profile's
                            // doctor_hospital value as the "id" extra, converted to a string.
                            tv_yh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(LocalDocyorDetailsActivity.this, HospitalDetailsActivit.class);
                                    intent.putExtra("id", bendiyshengXq.getData().getDoctor_hospital() + "");
                                    startActivity(intent);
                                }
                            });

                            if (!TextUtils.isEmpty(bendiyshengXq.getData().getHospital_address())) {
                                tv_wz.setText(bendiyshengXq.getData().getHospital_address());
                            } else {
                                tv_wz.setText("");
                            }
                            // Keeps the verification value as a string for the check that follows.
                            if (!TextUtils.isEmpty(bendiyshengXq.getData().getIS_REVIFY() + "")) {
                                DOC_ISVERIFY = bendiyshengXq.getData().getIS_REVIFY() + "";
                            }

                            // This must run after the DOCTOR_ID comparison above: a value of "1"
                            // hides rl_wyzs even when that comparison showed it.
                            if (DOC_ISVERIFY.equals("1")) {
                                rl_wyzs.setVisibility(View.GONE);
                            }

                            // The token check runs only when a token is stored, and only after a
                            // profile has loaded.
                            if (!TextUtils.isEmpty(token)) {
                                judgeToken();
                            }
                            // A SHOWCASE value of 1 shows the case link, which opens
                            // ZJBLListActivity with doctorId as "ID" and "2" as "fager". Any other
                            // value hides it.
                            if (bendiyshengXq.getData().getSHOWCASE() == 1) {
                                tv_zjbl.setVisibility(View.VISIBLE);
                                tv_zjbl.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ID", doctorId);
                                        bundle.putString("fager", "2");
                                        toClass(LocalDocyorDetailsActivity.this, ZJBLListActivity.class, bundle);
                                    }
                                });
                            } else {
                                tv_zjbl.setVisibility(View.GONE);
                            }
                            // Navigation starts at the current location fields and ends at the
                            // hospital's lon/lat strings, which are parsed with Double.parseDouble
                            // at tap time. A non-numeric string throws NumberFormatException
                            // there.
                            tv_wz.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.putExtra("startLng", longitude);
                                    intent.putExtra("startLat", latitude);
                                    intent.putExtra("endtLng", Double.parseDouble(bendiyshengXq.getData().getLonAndLat().getLon()));
                                    intent.putExtra("endtLat", Double.parseDouble(bendiyshengXq.getData().getLonAndLat().getLat()));
                                    intent.setClass(LocalDocyorDetailsActivity.this, AMapNaviActivity.class);
                                    startActivity(intent);
                                }
                            });
                            // The experience text also becomes the share content. Its line count
                            // decides whether the expand toggle is offered: fewer than 3 lines
                            // hides it.
                            if (!TextUtils.isEmpty(bendiyshengXq.getData().getExperience())) {
                                tv_zjjs.setText(bendiyshengXq.getData().getExperience());

                                content = bendiyshengXq.getData().getExperience();
                                if (tv_zjjs.getLineCount() < 3) {
                                    ll_zkqb.setVisibility(View.GONE);
                                } else {
                                    ll_zkqb.setVisibility(View.VISIBLE);
                                    ll_zkqb.setOnClickListener(new View.OnClickListener() {
                                        // The listener keeps its own flag, separate from the
                                        // activity's flag field; true means collapsed. The first
                                        // tap expands the text (no ellipsis, multi-line) and the
                                        // next tap collapses it to one line ending in an ellipsis.
                                        Boolean flag = true;

                                        @Override
                                        public void onClick(View view) {
                                            if (flag) {
                                                flag = false;
                                                tv_zkqb.setText("收起全文");
                                                iv_zk.setBackgroundResource(R.mipmap.xss);
                                                tv_zjjs.setEllipsize(null);
                                                tv_zjjs.setSingleLine(flag);
                                            } else {
                                                flag = true;
                                                tv_zkqb.setText("展开全部");
                                                iv_zk.setBackgroundResource(R.mipmap.xll1);
                                                tv_zjjs.setEllipsize(TextUtils.TruncateAt.END);
                                                tv_zjjs.setSingleLine(flag);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // With no experience text the toggle is hidden and a "暂无数据"
                                // placeholder is shown.
                                ll_zkqb.setVisibility(View.GONE);
                                tv_zjjs.setText("暂无数据");
                            }
                        }
                    } else {
                        // A non-200 profile response shows the server message, and nothing on the
                        // screen is changed.
                        Toast.makeText(LocalDocyorDetailsActivity.this, bendiyshengXq.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void getService(String user_id) {
        // Fetches the doctor's service list by USER_ID. The adapter receives that list, the user
        // id and whatever text tv_name holds when this response arrives.
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", user_id);
        OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/doctorModel/getAllListByUser")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LocalDocyorDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取所有的服务功能", response);
                    MyService myService = JsonUtil.parseJsonToBean(response, MyService.class);
                    if (myService.getCode().equals("200")) {
                        MyServiceYSAdapter adapter = new MyServiceYSAdapter(LocalDocyorDetailsActivity.this, myService.getData(), user_id, tv_name.getText().toString());
                        rv_gn.setAdapter(adapter);
                    } else {
                        Toast.makeText(LocalDocyorDetailsActivity.this, myService.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }


        });
    }

    @Override
    public void onClick(View view) {
        // Handles the views registered with this activity as their click listener in setView.
        switch (view.getId()) {
            case R.id.tv_wypl2:
                // Opens the input bar in comment mode. Setting flag back to 0 also cancels any
                // earlier reply target chosen through HFK.
                rl_plk.setVisibility(View.VISIBLE);
                flag = 0;
                et_pl.setHint("写评论");
                break;

            case R.id.iv_fspl2://评论发送
                // The flag picks the request: 0 sends a new comment through postCommite and 1
                // sends a reply through HFCommite. Either way the bar is hidden as soon as the
                // request is queued, before any response.
                PublicUtils.jyToken(this, this);
                if (flag == 0) {
                    postCommite();
                    rl_plk.setVisibility(View.GONE);
                } else {
                    HFCommite();
                    rl_plk.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_chat_emoji:
                // Toggles the emoji panel for the comment field.
                chatFaceView.openOrCloseChatView();
                break;
            case R.id.et_pl2:
                // Tapping the text field hides the emoji panel and asks for the soft keyboard.
                chat_face_container.setVisibility(View.GONE);
                imm.showSoftInput(et_pl, 0);
                break;
            case R.id.rl_doctor_share:
                // Share taps are throttled to one per second. For example, a tap 800 ms after the
                // last share does nothing. Because time starts at construction, a tap within the
                // first second after the activity is created is also ignored.
                long currentTime = System.currentTimeMillis();
                if (currentTime - time > 1000) {
                    Util.showShare(this, this, title, content, photoUrl, shareUrl);
                    time = currentTime;
                }
                break;
            case R.id.tv_zxwz_more:
                // The three "more" links open their list screens with the profile's user_id, which
                // is still null if the profile has not loaded yet.
                Intent intent1 = new Intent(this, DoctorZXWZActivity.class);
                intent1.putExtra("user_id", user_id);
                startActivity(intent1);
                break;
            case R.id.tv_yyxx_more:
                Intent intent2 = new Intent(this, DoctorYYInfoActivity.class);
                intent2.putExtra("user_id", user_id);
                startActivity(intent2);
                break;
            case R.id.tv_pj_more:
                Intent intent = new Intent(this, DoctorEvaluationActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
        }
    }

    /**
     * Timestamp of the last accepted share tap, used only by the throttle in onClick.
     */
    private long time = System.currentTimeMillis();
    /**
     * Share fields read by Util.showShare: photoUrl and content come from the profile, title from
     * setupViewLayout, and shareUrl from getShareUrl.
     */
    public String photoUrl;
    public String title;
    public String content;
    /**
     * Loaded from preferences in setupViewLayout and compared against the profile id in commite.
     */
    public String DOCTOR_ID;

    /**
     * 回复评论
     */
    public void HFCommite() {
        // A reply is sent only when the field is non-empty. The sender id comes from the "USER_ID"
        // preference, not from the profile's user_id field, and the parent id comes from HFK. On
        // code 200 the text is cleared and lbCommite(0) rebuilds the comment list from page 1.
        if (!TextUtils.isEmpty(et_pl.getText().toString())) {
            Map<String, String> params = new HashMap<>();
            String user_id = (String) SPUtils.get(this, "USER_ID", "");
            params.put("P_USER_ID", user_id);//	回复发布者用户ID
            params.put("P_PARENTPINGLUN_ID", huifu_id);//P_PARENTPINGLUN_ID	回复父级ID
            params.put("P_CONTENT", et_pl.getText().toString());//P_CONTENT	回复内容
            params.put("P_TYPE", "6");//P_TYPE	回复类型
            params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));


            OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/pinglun/huiFuPingLUn.do")
                    .params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(LocalDocyorDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String code = obj.getString("code");
                            String message = obj.getString("message");
                            if (code.equals("200")) {
                                Toast.makeText(LocalDocyorDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                et_pl.setText("");
                                //刷新评论
                                lbCommite(0);
                            } else {
                                Toast.makeText(LocalDocyorDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            Toast.makeText(this, "回复不能为空", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 提交评论
     */
    private void postCommite() {
        // A new comment targets doctorId with P_TYPE "1". The sender and token come from
        // preferences, just as for replies, and an empty field only shows a toast.
        if (!TextUtils.isEmpty(et_pl.getText().toString())) {
            Map<String, String> params = new HashMap<>();
            String user_id = (String) SPUtils.get(this, "USER_ID", "");
            params.put("P_USER_ID", user_id);//	评论发布者用户ID
            params.put("P_PLDX_ID", doctorId);//	P_PLDX_ID	评论对象ID
            params.put("P_CONTENT", et_pl.getText().toString());//P_CONTENT	评论内容
            params.put("P_TYPE", "1");//P_TYPE	评论类型
            params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));

            OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/pinglun/submitPingLun.do")
                    .params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(LocalDocyorDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        try {


                            JSONObject obj = new JSONObject(response);
                            String code = obj.getString("code");
                            String message = obj.getString("message");
                            // On success the field is cleared and the list reloads with type 0.
                            // That replaces the adapter and resets paging, so any load-more pages
                            // are dropped.
                            if (code.equals("200")) {
                                Toast.makeText(LocalDocyorDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                et_pl.setText("");
                                //刷新评论
                                lbCommite(0);
                            } else {
                                Toast.makeText(LocalDocyorDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            Toast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开回复输入框
     */

    public void HFK(String P_PARENTPINGLUN_ID, String nickname) {
        // Opens the bar in reply mode, hides the emoji panel and puts the nickname into the hint.
        // The parent id is stored for HFCommite, and flag stays 1 until tv_wypl2 is tapped again.
        rl_plk.setVisibility(View.VISIBLE);
        chat_face_container.setVisibility(View.GONE);
        et_pl.setHint("回复" + nickname);
        flag = 1;
        huifu_id = P_PARENTPINGLUN_ID;
        Log.d("P_PARENTPINGLUN_ID", P_PARENTPINGLUN_ID);

    }

    public void checkLocationPermission() {
        // When the device's location service is off, a dialog about it is shown. Otherwise the
        // fine-location operation is checked twice, with the codes 2 and 1, and the
        // ignored-permission dialog is shown if either check returns 1.
        if (!PermissionHelper.isLocServiceEnable(this)) {
            DlgUtils.showLocServiceDialog(this);
        } else {
            int checkResult = PermissionHelper.checkOp(this, 2, "android:fine_location");
            int checkResult2 = PermissionHelper.checkOp(this, 1, "android:fine_location");
            //1 表示权限被忽略
            if (1 == checkResult || 1 == checkResult2) {
                DlgUtils.showLocIgnoredDialog(this);
            }
        }
    }

    private void showJP(final View view) {

        // After a 100 ms delay on the decor view, focuses the given view and shows the soft
        // keyboard, skipping both if the input service is missing.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    view.requestFocus();
                    imm.showSoftInput(view, 0);
                }
            }
        }, 100);

    }

    /**
     * 删除评论
     */
    public void delPL(String p_pinglun_id, String type) {
        // Deletes the item with the given id, passing the type through to the server. On code 200
        // with type "1" the screen finishes, but the toast and the lbCommite(0) reload still run
        // for every successful type.
        Map<String, String> params = new HashMap<>();
        params.put("id", p_pinglun_id);//评论ID
        params.put("type", type);
        OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/gonggong/deleteArticle")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LocalDocyorDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            if (type.equals("1")) {
                                finish();
                            }
                            Toast.makeText(LocalDocyorDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                            lbCommite(0);
                        } else {
                            Toast.makeText(LocalDocyorDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the AMap location client created in setView, so it stops and frees its
        // resources with the screen.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
