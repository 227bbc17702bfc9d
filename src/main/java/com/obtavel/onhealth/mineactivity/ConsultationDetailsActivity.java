/*
 * Shows the details of one inquiry or one consultation record and lets the record's owner ask for
 * a refund. The "type" extra chooses the path: "0" selects the inquiry path, and any other value,
 * including null, selects the consultation path. setupViewLayout reads the intent extras and the
 * stored user id into fields. setView binds the views, and setData posts the matching detail
 * request. The response callback fills the bound views, so setView must run before any callback
 * arrives. The header refund entry, rl_wd, is shown only by those callbacks, and onClick sends its
 * click to the inquiry or consultation refund request, again chosen by "type".
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayerStandard;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.HZXQRVAdapter;
import com.obtavel.onhealth.adapter.mineadapter.HZZXWTRVAdapter;
import com.obtavel.onhealth.adapter.mineadapter.LogsAdapter;
import com.obtavel.onhealth.bean.wd.WDHZ_HZXQ;
import com.obtavel.onhealth.bean.wd.ZXDetails;
import com.obtavel.onhealth.homekbactivity.ApplyYizhenActivity;
import com.obtavel.onhealth.homekbactivity.YSSHApplyForConsultationActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会诊详情
 */

public class ConsultationDetailsActivity extends BasemeActivity {

    /**
     * These text views are bound in setView and written by the success callbacks of commiteZXXQ
     * and commiteHZXX; until setView runs they are null.
     */
    private TextView tv_bdmc;
    private TextView tv_jzr;
    private TextView tv_sex;
    private TextView tv_age;
    private TextView tv_sjh;
    private TextView tv_yy;
    private TextView tv_ks;
    private TextView tv_sqrq;
    private TextView tv_dz;
    private TextView tv_blxq;
    private TextView tv_xxdz;
    private RecyclerView rv_blxq;
    /**
     * Holds the logged-in user's id from the "USER_ID" preference. Both detail callbacks compare
     * it with the record's owner id to decide whether the refund entry appears.
     */
    private String user_id;
    private RecyclerView rv_log;
    /**
     * Comes from the "HUIZHEN_ID" extra. commiteHZXX and HZTK send it, and it is passed on to
     * whichever edit screen the edit button opens.
     */
    private String huizhenID;
    /**
     * Comes from the "YIZHEN_ID" extra and is only passed on as "YZID" when ApplyYizhenActivity is
     * started.
     */
    private String yizhenID;
    private LinearLayout ll_youxiang;
    private TextView tv_youxiang;
    private TextView tv_jjlxr;
    private TextView tv_jjlxr2;
    private TextView tv_jjlxr3;
    private LinearLayout ll_jjlxr;
    private LinearLayout ll_jjlxr2;
    private LinearLayout ll_jjlxr3;
    private LinearLayout ll_zx;
    private RecyclerView rv_zxwt;
    /**
     * Holds the question list from the last successful consultation response. It is set only when
     * that list is non-empty and is handed to the adapter of rv_zxwt.
     */
    private List<WDHZ_HZXQ.DataBean.WentiBean> wentiBeen;
    /**
     * Holds the consultation's photo beans. A null or empty list sends commiteHZXX into the branch
     * that hides the case-material layout and decides whether an edit button appears.
     */
    private List<WDHZ_HZXQ.DataBean.PHOTOSBean> photos;
    /**
     * Comes from the "STEMFROM" extra. In commiteHZXX, "1" leads to the
     * YSSHApplyForConsultationActivity edit path, and any other value leads to the
     * ApplyYizhenActivity path.
     */
    private String stemfrom;
    private TextView tv_xiugai;
    /**
     * Comes from the "type" extra. Only "0" selects the inquiry title, request and refund; null or
     * any other value selects the consultation ones.
     */
    private String type;
    /**
     * Comes from the "CONSULTATION_ID" extra. It is the record key for both the inquiry detail
     * request and the inquiry refund request.
     */
    private String consultation_id;
    private LinearLayout ll_jzrbs;
    private LinearLayout ll_blzl;
    private JZVideoPlayerStandard videoplayer;
    private TextView tv_spms;
    private TextView tv_jzrbs;
    private String statue;
    /**
     * The header's refund entry. Clicks on it go to onClick, and only a detail callback makes it
     * visible, after checking the refund flag and the owner.
     */
    private RelativeLayout rl_wd;
    private LinearLayout ll_hzzt;
    private TextView tv_tuikuan;

    /**
     * The content view is set first so that fvbi and findViewById in setView can find the views.
     * The extras read here are kept in fields because later callbacks and click handlers use them.
     */
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consultationdetails);
        user_id = (String) SPUtils.get(this, "USER_ID", "");
        //接受上个页面传来的数据
        huizhenID = getIntent().getStringExtra("HUIZHEN_ID");
        yizhenID = getIntent().getStringExtra("YIZHEN_ID");
        //已申请,未申请
        statue = getIntent().getStringExtra("STATUE");
        //表示从哪个界面进入
        stemfrom = getIntent().getStringExtra("STEMFROM");
        //哪个问诊界面传来的
        type = getIntent().getStringExtra("type");
        //咨询详情的id
        consultation_id = getIntent().getStringExtra("CONSULTATION_ID");

        //校验token
        PublicUtils.jyToken(this, this);
    }

    @Override
    protected void setView() {

        View head = fvbi(R.id.head);
        // The back arrow in the custom header only closes this activity. It does not call
        // onBackPressed, so the video player's own back handling is skipped.
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);

        // Sets the header label to the refund text. The click target is its container rl_wd, not
        // this label.
        TextView tv_baoqian = (TextView) head.findViewById(R.id.tv_baoqian);
        tv_baoqian.setText("申请退款");

        rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
        // The activity itself listens for clicks; onClick tells the sources apart by view id.
        rl_wd.setOnClickListener(this);

        // Checking for null first keeps a missing extra from throwing. A missing extra falls
        // through to the consultation title.
        if (type != null && type.equals("0")) {
            //0代表咨询界面跳过来的
            tv_title.setText("咨询详情");
        } else {
            //1代表会诊界面跳过来的
            tv_title.setText("会诊详情");
        }

        tv_bdmc = (TextView) fvbi(R.id.tv_bdmc);//病例名称
        tv_jzr = (TextView) fvbi(R.id.tv_jzr);//就诊人
        tv_sex = (TextView) fvbi(R.id.tv_sex);//性别
        tv_age = (TextView) fvbi(R.id.tv_age);//年龄
        tv_sjh = (TextView) fvbi(R.id.tv_sjh);//手机号
        tv_yy = (TextView) fvbi(R.id.tv_yy);//医院
        tv_ks = (TextView) fvbi(R.id.tv_ks);//科室
        tv_sqrq = (TextView) fvbi(R.id.tv_sqrq);//申请日期
        tv_dz = (TextView) fvbi(R.id.tv_dz);//选择区域
        tv_blxq = (TextView) fvbi(R.id.tv_blxq);//病例详情
        tv_xxdz = (TextView) fvbi(R.id.tv_xxdz);//详细地址
        ll_jzrbs = (LinearLayout) fvbi(R.id.ll_jzrbs);//就诊人病史布局
        tv_jzrbs = (TextView) fvbi(R.id.tv_jzrbs);//就诊人病史
        ll_blzl = (LinearLayout) fvbi(R.id.ll_blzl);//病历资料布局
        tv_xiugai = (TextView) fvbi(R.id.tv_xiugai);//修改按钮
        rv_blxq = (RecyclerView) fvbi(R.id.rv_blxq);//病历资料图片列表
        // Each RecyclerView gets its own FullyLinearLayoutManager because RecyclerView does not
        // allow one LayoutManager instance to be attached to two lists.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        rv_blxq.setLayoutManager(layoutManager);

        rv_log = (RecyclerView) fvbi(R.id.rv_log);//会诊日志列表
        FullyLinearLayoutManager layoutManager2 = new FullyLinearLayoutManager(this);
        rv_log.setLayoutManager(layoutManager2);

        ll_youxiang = (LinearLayout) fvbi(R.id.ll_youxiang);//邮箱布局
        tv_youxiang = (TextView) fvbi(R.id.tv_youxiang);//邮箱

        ll_jjlxr = (LinearLayout) fvbi(R.id.ll_jjlxr);//紧急联系人
        tv_jjlxr = (TextView) fvbi(R.id.tv_jjlxr);
        ll_jjlxr2 = (LinearLayout) fvbi(R.id.ll_jjlxr2);
        tv_jjlxr2 = (TextView) fvbi(R.id.tv_jjlxr2);
        ll_jjlxr3 = (LinearLayout) fvbi(R.id.ll_jjlxr3);
        tv_jjlxr3 = (TextView) fvbi(R.id.tv_jjlxr3);

        // tv_tuikuan also reports its clicks to this activity's onClick.
        tv_tuikuan = (TextView) fvbi(R.id.tv_tuikuan);
        tv_tuikuan.setOnClickListener(this);

        // The field ll_zx is bound to the view with id ll_zxwt. It is made visible only when a
        // consultation response has questions.
        ll_zx = (LinearLayout) fvbi(R.id.ll_zxwt);//咨询问题布局
        rv_zxwt = (RecyclerView) fvbi(R.id.rv_zxwt);//咨询问题
        FullyLinearLayoutManager layoutManager4 = new FullyLinearLayoutManager(this);
        rv_zxwt.setLayoutManager(layoutManager4);

        //视频播放器
        videoplayer = (JZVideoPlayerStandard) fvbi(R.id.videoplayer);
        //视频描述
        tv_spms = (TextView) fvbi(R.id.tv_spms);

        //会诊状态布局
        ll_hzzt = (LinearLayout) fvbi(R.id.ll_hzzt);

    }

    /**
     * Runs the one detail request that matches "type" and sets the visibility of the consultation
     * status layout up front. That layout is hidden for inquiries and shown for consultations,
     * whatever the response.
     */
    @Override
    protected void setData() {
        if (type != null && type.equals("0")) {
            //0代表咨询界面跳过来的
            ll_hzzt.setVisibility(View.GONE);
            commiteZXXQ();
        } else {
            //1代表会诊界面跳转
            ll_hzzt.setVisibility(View.VISIBLE);
            commiteHZXX();
        }
    }

    /**
     * Posts CONSULTATION_ID and a token to the inquiry detail endpoint. The request runs
     * asynchronously, and only a parsed code of "200" fills the views.
     */
    private void commiteZXXQ() {
        // The stored "TOKEN" preference is passed through TokenZM.getToken, and the request sends
        // that result, not the raw stored value.
        String mytoken = (String) SPUtils.get(ConsultationDetailsActivity.this, "TOKEN", "");

        Map<String, String> params = new HashMap<>();
        params.put("CONSULTATION_ID", consultation_id);
        String token = TokenZM.getToken(mytoken);
        params.put("token", token);
        OkHttpUtils
                .post()
                .url("https://www.service.example/FHADMINM/api/consultaion/detail")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure only shows a toast. The views keep whatever their
                        // layout declares.
                        Toast.makeText(ConsultationDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is ignored and nothing is shown.
                        if (response != null) {
                            Log.e("获取咨询详情", response);
                            // The whole body is mapped onto ZXDetails. The code is compared as the
                            // string "200", not as a number.
                            ZXDetails zxDetails = JsonUtil.parseJsonToBean(response, ZXDetails.class);
                            if (zxDetails.getCode().equals("200")) {
                                ZXDetails.DataBean data = zxDetails.getData();
                                tv_bdmc.setText(data.getDISEASENAME());
                                // Appending "" turns the age into a String, so setText receives
                                // text.
                                tv_age.setText(data.getPATIENT().getAge() + "");
                                tv_jzr.setText(data.getPATIENT().getHUANZHE_NAME());
                                tv_ks.setText(data.getKESHI());
                                tv_sex.setText(data.getPATIENT().getHUANZHE_SEX());
                                tv_sjh.setText(data.getPATIENT().getHUANZHE_CELLPHONE());
                                tv_sqrq.setText(data.getCREATE_DATE());
                                // Province, city and county are joined with no separator; for
                                // example "A", "B" and "C" display as "ABC".
                                tv_dz.setText(data.getPROVINCE() + data.getCITY() + data.getCOUNTY());
                                tv_xxdz.setText(data.getADDRESS());
                                tv_blxq.setText(data.getDETAILS());

                                // The refund entry appears only when the server marks the record
                                // refundable and the record's USER_ID equals the stored user id.
                                // Otherwise this code leaves it untouched.
                                if (data.isRefund() && data.getUSER_ID().equals(user_id)) {
                                    rl_wd.setVisibility(View.VISIBLE);
                                }

                                //图片地址
                                List<ZXDetails.DataBean.FilesBean> files = data.getFiles();

                                // MODEL is compared with the literal video-consultation label. A
                                // match plays the first file as a video with its description. Any
                                // other value lists all files as images.
                                if (data.getMODEL().equals("视频问诊")) {
                                    //视频问诊
                                    //隐藏图片列表
                                    rv_blxq.setVisibility(View.GONE);
                                    //显示播放视频
                                    videoplayer.setVisibility(View.VISIBLE);
                                    tv_spms.setVisibility(View.VISIBLE);

                                    // The video URL is read from Z_HUIZHEN_PHOTO of the first
                                    // file, and that same entry's Z_HUIZHEN_SHUOMING becomes the
                                    // description text.
                                    videoplayer.setUp(files.get(0).getZ_HUIZHEN_PHOTO(), 0, "视频问诊");

                                    //设置视频封面
                                    videoplayer.thumbImageView.setImageResource(R.mipmap.dsjkc);

                                    //显示描述
                                    tv_spms.setText(files.get(0).getZ_HUIZHEN_SHUOMING());

                                } else {
                                    //图文问诊
                                    //隐藏视频
                                    videoplayer.setVisibility(View.GONE);
                                    tv_spms.setVisibility(View.GONE);

                                    //显示列表
                                    rv_blxq.setVisibility(View.VISIBLE);

                                    // The image URLs are collected in the same order as the files.
                                    // A null files list is replaced with an empty one, so the loop
                                    // and the adapter always receive a list and an empty list is
                                    // shown.
                                    ArrayList<String> strings = new ArrayList<String>();
                                    if (files == null) {
                                        files = new ArrayList<ZXDetails.DataBean.FilesBean>();
                                    }
                                    for (int i = 0; i < files.size(); i++) {
                                        strings.add(files.get(i).getZ_HUIZHEN_PHOTO());
                                    }
                                    HZXQRVAdapter adapter = new HZXQRVAdapter(ConsultationDetailsActivity.this, strings, files);
                                    rv_blxq.setAdapter(adapter);
                                }

                            } else {
                                // Any code other than "200" shows the server's message, and no
                                // view is filled.
                                Toast.makeText(ConsultationDetailsActivity.this, zxDetails.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Only the rl_wd id is handled. The refund request is chosen by "type" exactly as setData
     * chooses the detail request, so the refund goes to the same kind of record that was loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wd:
                if (type != null && type.equals("0")) {
                    //0代表咨询界面跳过来的 申请退款
                    WZTK();
                } else {
                    //1代表会诊界面跳过来的 申请退款
                    HZTK();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it handled the back press, the activity stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calling releaseAllVideos after super.onPause stops any playback once the activity leaves
        // the foreground.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    //请求会诊详情
    private void commiteHZXX() {
        // The user type is read before the request and made final so the response callback can use
        // it. Only the values "2" and "3" unlock an edit button below.
        final String user_type = (String) SPUtils.get(ConsultationDetailsActivity.this, "USER_TYPE", "");
        String mytoken = (String) SPUtils.get(ConsultationDetailsActivity.this, "TOKEN", "");
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("HUIZHEN_ID", huizhenID);
        Log.e("HUIZHEN_ID", huizhenID);
        String token = TokenZM.getToken(mytoken);
        map.put("token", token);
        String url = "https://www.service.example/FHADMINM/api/huizhen/SelectHuiZhenXiangQing.do";
        OkHttpUtils.post()
                .url(url)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ConsultationDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("会诊详情", response);
                            // The parsed response is final because the edit button's click
                            // listener reads the expert id and name from it after the callback has
                            // returned.
                            final WDHZ_HZXQ wdhz_HZXQ = JsonUtil.parseJsonToBean(response, WDHZ_HZXQ.class);
                            if (wdhz_HZXQ.getCode().equals("200")) {
                                tv_bdmc.setText(wdhz_HZXQ.getData().getZ_DISEASENAME());
                                tv_age.setText(wdhz_HZXQ.getData().getAge() + "");
                                tv_jzr.setText(wdhz_HZXQ.getData().getHUANZHE_NAME());
                                tv_ks.setText(wdhz_HZXQ.getData().getZ_KESHI());
                                tv_sex.setText(wdhz_HZXQ.getData().getHUANZHE_SEX());
                                tv_sjh.setText(wdhz_HZXQ.getData().getHUANZHE_CELLPHONE());
                                tv_sqrq.setText(wdhz_HZXQ.getData().getZ_TIME());
                                tv_dz.setText(wdhz_HZXQ.getData().getPROVINCE() + wdhz_HZXQ.getData().getCITY() + wdhz_HZXQ.getData().getCOUNTY());
                                tv_xxdz.setText(wdhz_HZXQ.getData().getADDRESS());
                                tv_blxq.setText(wdhz_HZXQ.getData().getZ_DETAILS());

                                // This is the same refund check as the inquiry path, but the owner
                                // id comes from Z_USER_ID.
                                if (wdhz_HZXQ.getData().isRefund() && wdhz_HZXQ.getData().getZ_USER_ID().equals(user_id)) {
                                    rl_wd.setVisibility(View.VISIBLE);
                                }
                                //日志列表
                                if (wdhz_HZXQ.getData().getLOGS() != null) {
                                    LogsAdapter adapter = new LogsAdapter(ConsultationDetailsActivity.this, wdhz_HZXQ.getData().getLOGS());
                                    rv_log.setAdapter(adapter);
                                }
                                //紧急联系人信息
                                if (wdhz_HZXQ.getData().getCONTACTS() != null && wdhz_HZXQ.getData().getCONTACTS().size() > 0) {
                                    if (wdhz_HZXQ.getData().getCONTACTS().size() == 3) {
                                        //代表有三个紧急联系人
                                        ll_jjlxr.setVisibility(View.VISIBLE);
                                        tv_jjlxr.setText(wdhz_HZXQ.getData().getCONTACTS().get(0).getCONTACT());
                                        ll_jjlxr2.setVisibility(View.VISIBLE);
                                        tv_jjlxr2.setText(wdhz_HZXQ.getData().getCONTACTS().get(1).getCONTACT());

                                        ll_jjlxr3.setVisibility(View.VISIBLE);
                                        tv_jjlxr3.setText(wdhz_HZXQ.getData().getCONTACTS().get(2).getCONTACT());
                                    } else if (wdhz_HZXQ.getData().getCONTACTS().size() == 2) {
                                        //代表有两个紧急联系人
                                        ll_jjlxr.setVisibility(View.VISIBLE);
                                        tv_jjlxr.setText(wdhz_HZXQ.getData().getCONTACTS().get(0).getCONTACT());
                                        ll_jjlxr2.setVisibility(View.VISIBLE);
                                        tv_jjlxr2.setText(wdhz_HZXQ.getData().getCONTACTS().get(1).getCONTACT());
                                    } else {
                                        //代表有1个紧急联系人
                                        ll_jjlxr.setVisibility(View.VISIBLE);
                                        tv_jjlxr.setText(wdhz_HZXQ.getData().getCONTACTS().get(0).getCONTACT());
                                    }
                                }

                                //邮箱不为空时显示
                                if (!TextUtils.isEmpty(wdhz_HZXQ.getData().getHUANZHE_EMAIL())) {
                                    ll_youxiang.setVisibility(View.VISIBLE);
                                    tv_youxiang.setText(wdhz_HZXQ.getData().getHUANZHE_EMAIL());
                                }

                                //咨询问题
                                if (wdhz_HZXQ.getData().getWenti() != null && wdhz_HZXQ.getData().getWenti().size() > 0) {
                                    ll_zx.setVisibility(View.VISIBLE);
                                    wentiBeen = wdhz_HZXQ.getData().getWenti();
                                    HZZXWTRVAdapter hzzxwtrvAdapter = new HZZXWTRVAdapter(ConsultationDetailsActivity.this, wentiBeen);
                                    rv_zxwt.setAdapter(hzzxwtrvAdapter);
                                }
                                //就诊人病史
                                if (!TextUtils.isEmpty(wdhz_HZXQ.getData().getHUANZHE_BINGLI())) {
                                    ll_jzrbs.setVisibility(View.VISIBLE);
                                    tv_jzrbs.setText(wdhz_HZXQ.getData().getHUANZHE_BINGLI());
                                }

                                photos = wdhz_HZXQ.getData().getPHOTOS();
                                //病历资料图片
                                if (photos != null && photos.size() > 0) {
                                    ArrayList<String> strings = new ArrayList<String>();
                                    for (int i = 0; i < photos.size(); i++) {
                                        strings.add(photos.get(i).getZ_HUIZHEN_PHOTO());
                                    }
                                    HZXQRVAdapter adapter = new HZXQRVAdapter(ConsultationDetailsActivity.this, photos, strings);
                                    rv_blxq.setAdapter(adapter);
                                } else {
                                    //隐藏病历资料
                                    ll_blzl.setVisibility(View.GONE);
                                    tv_xiugai.setVisibility(View.GONE);
                                    if (stemfrom.equals("1")) {
                                        if (user_type.equals("3") || user_type.equals("2")) {
                                            if (wdhz_HZXQ.getData().getPAYMENT_STATUS().equals("1")) {
                                                ll_blzl.setVisibility(View.GONE);
                                                tv_xiugai.setVisibility(View.VISIBLE);
                                                // The listener is set only when the button is made
                                                // visible, so a hidden button never has a handler
                                                // from this response.
                                                tv_xiugai.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        // The expert id and name are added only when they
                                                        // are non-empty, and the name is added only when the
                                                        // expert object exists. finish() runs after
                                                        // startActivity, so going back from the edit screen
                                                        // does not return to this page.
                                                        Intent intent = new Intent(ConsultationDetailsActivity.this, YSSHApplyForConsultationActivity.class);
                                                        intent.putExtra("HUIZHEN_ID", huizhenID);
                                                        intent.putExtra("TAG", "tag");
                                                        if (!TextUtils.isEmpty(wdhz_HZXQ.getData().getZ_ZHUANJIAID())) {
                                                            intent.putExtra("zhuangjia_id", wdhz_HZXQ.getData().getZ_ZHUANJIAID());
                                                        }
                                                        if (wdhz_HZXQ.getData().getZ_ZHUANJIA() != null && !TextUtils.isEmpty(wdhz_HZXQ.getData().getZ_ZHUANJIA().getZHUANJIA_NAME())) {
                                                            intent.putExtra("zhuanjia_name", wdhz_HZXQ.getData().getZ_ZHUANJIA().getZHUANJIA_NAME());
                                                        }
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                });
                                            } else {
                                                //会诊资料没有上传图片的话ll_blzl和tv_xiugai隐藏
                                                ll_blzl.setVisibility(View.GONE);
                                                tv_xiugai.setVisibility(View.GONE);
                                            }
                                        } else {
                                            //会诊资料没有上传图片的话ll_blzl隐藏
                                            ll_blzl.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (user_type.equals("3") || user_type.equals("2")) {
                                            //会诊资料没有上传图片的话ll_blzl和tv_xiugai隐藏
                                            ll_blzl.setVisibility(View.GONE);
                                            tv_xiugai.setVisibility(View.GONE);
                                            // This local user_id hides the field of the same name
                                            // and reads the same preference key again.
                                            String user_id = (String) SPUtils.get(ConsultationDetailsActivity.this, "USER_ID", "");
                                            // When the consultation was started by the current
                                            // user, the edit button stays hidden; only another
                                            // user of type "2" or "3" gets it.
                                            if (user_id.equals(wdhz_HZXQ.getData().getZ_USER_ID())) {
                                                //自己发起的会诊，不能修改
                                                ll_blzl.setVisibility(View.GONE);
                                                tv_xiugai.setVisibility(View.GONE);
                                            } else {
                                                ll_blzl.setVisibility(View.GONE);
                                                tv_xiugai.setVisibility(View.VISIBLE);
                                                tv_xiugai.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Sends the consultation id, the YIZHEN_ID extra as
                                                        // "YZID" and the flag "FAGER" set to "2", then
                                                        // closes this screen.
                                                        Intent intent = new Intent(ConsultationDetailsActivity.this, ApplyYizhenActivity.class);
                                                        intent.putExtra("HUIZHEN_ID", huizhenID);
                                                        intent.putExtra("YZID", yizhenID);
                                                        intent.putExtra("FAGER", "2");
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                });
                                            }
                                        } else {
                                            //会诊资料没有上传图片的话ll_blzl隐藏
                                            ll_blzl.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                // Any code other than "200" shows the server's message, and every
                                // section stays as its layout declares.
                                Toast.makeText(ConsultationDetailsActivity.this, wdhz_HZXQ.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //会诊退款
    private void HZTK() {
        // Posts HUIZHEN_ID and the derived token to the consultation refund endpoint. The user
        // sees only a toast with the server's message, and the details are not reloaded.
        String mytoken = (String) SPUtils.get(ConsultationDetailsActivity.this, "TOKEN", "");
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("HUIZHEN_ID", huizhenID);
        String token = TokenZM.getToken(mytoken);
        map.put("token", token);
        OkHttpUtils.post()
                .url("https://www.service.example/FHADMINM/api/huizhen/refund")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ConsultationDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("会诊退款", response);
                            // getString throws JSONException when "code" or "message" is missing,
                            // and the catch turns that into the generic error toast.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // Both branches show the server's message, and neither one changes
                                // a view or hides the refund entry.
                                if (code.equals("200")) {
                                    Toast.makeText(ConsultationDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(ConsultationDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(ConsultationDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //问诊退款
    private void WZTK() {
        // Works like HZTK but sends CONSULTATION_ID to the inquiry refund endpoint, which onClick
        // selects when "type" is "0".
        String mytoken = (String) SPUtils.get(ConsultationDetailsActivity.this, "TOKEN", "");
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("CONSULTATION_ID", consultation_id);
        String token = TokenZM.getToken(mytoken);
        map.put("token", token);
        OkHttpUtils.post()
                .url("https://www.service.example/FHADMINM/api/consultaion/refund")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ConsultationDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("问诊退款", response);
                            // Body parsing follows the same rule as HZTK: a missing "code" or
                            // "message" key ends in the generic error toast.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (code.equals("200")) {
                                    Toast.makeText(ConsultationDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(ConsultationDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(ConsultationDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
