/*
 * Shows the detail page of one crowdfunding project and lets the viewer share, confirm, report or
 * help it. onCreate reads the login token, verification state and user id through SPUtils, takes
 * the project id from the launching Intent, asks for a share link, and then initView binds the
 * views and starts independent requests for the details, the help list, the contributor avatars,
 * the viewer's confirmation state and the medical-staff confirmations. Each callback stores its
 * result in activity fields (details, data, arrayList, btverify, shareUrl) and updates views, so
 * most click handlers do nothing until the matching response has arrived. Once the details load,
 * mainHandler runs a message loop that downloads each project image on a worker thread and runs
 * the Android FaceDetector on it. It collects the image URLs in which a face was found, and
 * showShare prefers those as the share picture.
 */
package com.obtavel.onhealth.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.FPZJListRVAdapter;
import com.obtavel.onhealth.adapter.ImagerRVAdapter;
import com.obtavel.onhealth.adapter.YHRY_ZSListRVAdapter;
import com.obtavel.onhealth.adapter.ZYZCommentRVAdapter;
import com.obtavel.onhealth.bean.AXGXBBean;
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.bean.HelpList;
import com.obtavel.onhealth.bean.YHRY_ZS;
import com.obtavel.onhealth.homegjactivity.HospitalDetailsActivit;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.BitMap;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.CommomDialog;
import com.obtavel.onhealth.view.FullyGridLayoutManager;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.obtavel.onhealth.view.SuccinctProgress;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ZYZZCDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    private ArrayList<String> alist;
    private String token;
    private String userId;
    /**
     * Image records from the last details response; showShare falls back to the first entry's
     * FILE_PATH when no face image was found.
     */
    private List<Details.DataBean.ZhongchouFileListBean> zhongchouFileList;
    /**
     * FILE_PATH strings taken from zhongchouFileList, in server order; the photo grid, the photo
     * viewer and the face-scan loop all index into this list.
     */
    private ArrayList<String> arrayListFile;
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tv_biaoti;
    private TextView tv_grqz;
    private ImageView iv_head1;
    private ImageView iv_head2;
    private ImageView iv_head3;
    private ImageView iv_head4;
    private ImageView iv_head5;
    private ImageView iv_head6;
    private LinearLayout ll_zsll;
    private ImageView iv_line;
    private RecyclerView rv_photo;
    private TextView tv_content;
    private TextView tv_zscs;
    private TextView tv_mbje;
    private TextView tv_ycje;
    private TextView tv_bfb;
    private Button bt_fenxiang;
    private Button bt_bzt;
    /**
     * Whole parsed details response; showgd and commiteTX read its data part, so both rely on
     * commite having succeeded at least once.
     */
    private Details details;
    /**
     * Data part of the last successful details response; click handlers test it for null so they
     * do nothing before the first load completes.
     */
    private Details.DataBean data;
    private RecyclerView bzr_rv;
    private TextView tv_cl;
    private TextView tv_fw;
    private TextView tv_bx;
    private Details.CreditBean credit;
    /**
     * Project id from the launching Intent; every request on this page sends it, so the page
     * cannot load anything without it.
     */
    private String zhongchouId;
    private RelativeLayout rl_shard;
    private TextView tv_title;
    /**
     * Set only when the share-link request returns code 200; until then it stays null and
     * showShare passes that null to setUrl.
     */
    private String shareUrl;
    private Dialog bottomDialog;
    private TextView tv_number_per;
    private List<Details.DataBean.ConfirmedListBean> confirmedList;
    private String filePath;
    private ZYZCommentRVAdapter commentRVAdapter;
    private List<HelpList.DataBean.HelpListBean> helpListBeen;
    /**
     * Backing list owned by commentRVAdapter; refresh clears and refills it and load-more appends
     * to it, so it has to be the same instance the adapter was created with.
     */
    private ArrayList<HelpList.DataBean.HelpListBean> arrayList;
    /**
     * One-based page index of the help list; commiteBZLB resets it to 1 for initial and refresh
     * loads and moves it up and back down for load-more.
     */
    private int currpager=1;
    private TextView tv_ckqw;
    private Button bt_btzs;
    /**
     * Whether the server says the viewer has already confirmed this project; it decides both the
     * label of bt_btzs and what a tap on it does.
     */
    private boolean btverify;
    private String mark;
    /**
     * Verification state read from SPUtils; it is only forwarded to the report and identity pages
     * under the extra key RENZHRNG.
     */
    private String renzheng;
    private LinearLayout ll_zlzm;
    private LinearLayout ll_payee;
    private Button bt_upload_info;
    private TextView tv_hzzlshz;
    private TextView tv_skrsfshz;
    private TextView tv_hz_name;
    private TextView tv_shjb;
    private TextView tv_zdyy;
    private TextView tv_jzyy;
    private TextView tv_skr;
    private LinearLayout ll_zxbcsm;
    private List<Details.DataBean.ZHUANJIABean> zhuanjias;
    private RecyclerView rv_zjpg;
    private ImageView iv_axb1;
    private ImageView iv_axb2;
    private ImageView iv_axb3;
    /**
     * Top contributors from the first page of the contribution list; at most the first three
     * entries are drawn.
     */
    private List<AXGXBBean.DataBean> axgxbData;
    private LinearLayout ll_yhzs;
    private TextView tv_number_yhry;
    private RecyclerView rv_yhry;
    private RefreshLayout refreshLayout;
    private BitMap bitMap;
    private Bitmap bitmap11;
    private Bitmap getBitmap;
    private TextView tv_jb;
    private FaceDetector mFaceDetector;
    private FaceDetector.Face[] mFaces;

    /**
     * Entry point: it shows a blocking progress indicator, reads stored credentials and intent
     * extras, requests the share link and then builds the page.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zcdetails);
        // The progress indicator stays up until commite's callback dismisses it, on either success
        // or error; the later refreshes started from onRestart or pull-to-refresh do not show it
        // again.
        SuccinctProgress.showSuccinctProgress(ZYZZCDetailsActivity.this, "正在加载中...", 3,false,true);
        //获取保存在sp里的登录凭证
        token = (String) SPUtils.get(this, "TOKEN", "");
        //获取认证状态
        renzheng = (String) SPUtils.get(this, "USER_VERIFY", "");
        //获取userId
        userId = (String) SPUtils.get(this, "USER_ID", "");
        //获取从启动页面传过来的项目id
        zhongchouId = getIntent().getStringExtra("zhongchouId");
        //标志
        mark = getIntent().getStringExtra("MARK");
        //获取分享的地址
        getShareUrl(this, "12", zhongchouId);
        // Runs after the fields above are read, because every request started from initView sends
        // zhongchouId and the token.
        initView();
    }

    /**
     * Finds all views, wires the click and refresh listeners, and starts the network loads; views
     * a callback writes to must be found before the request that feeds them is started.
     */
    private void initView() {
        View head = findViewById(R.id.head);
        final RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        tv_title = (TextView) head.findViewById(R.id.tv_title);
        // Holds the title to one line of about ten ems with an ellipsis at the end, because the
        // title text comes from the project data and can be long.
        tv_title.setMaxLines(1);
        tv_title.setMaxEms(10);
        tv_title.setEllipsize(TextUtils.TruncateAt.END);
        //右上角按钮
        tv_jb = (TextView) head.findViewById(R.id.tv_jb);
        // The top-right area is shown for every viewer; its click listener is set only later in
        // commite, as the owner menu or the report action.
        rl_shard = (RelativeLayout) head.findViewById(R.id.rl_shard);
        rl_shard.setVisibility(View.VISIBLE);
        // The back button simply finishes this activity, so the calling page is shown again.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZYZZCDetailsActivity.this.finish();
            }
        });
        //下拉刷新控件
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        iv_head = (ImageView) findViewById(R.id.iv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_biaoti = (TextView) findViewById(R.id.tv_biaoti);
        tv_grqz = (TextView) findViewById(R.id.tv_geqz);
        iv_line = (ImageView) findViewById(R.id.iv_line);
        tv_bfb = (TextView) findViewById(R.id.tv_bfb);
        tv_mbje = (TextView) findViewById(R.id.tv_all_number);
        tv_ycje = (TextView) findViewById(R.id.tv_new_number);
        tv_zscs = (TextView) findViewById(R.id.tv_cishu);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_ckqw = (TextView) findViewById(R.id.tv_ckqw);
        //查看全文
        tv_ckqw.setOnClickListener(this);
        ll_zlzm = (LinearLayout) findViewById(R.id.ll_zlzm);
        ll_payee = (LinearLayout) findViewById(R.id.ll_payee);
        bt_upload_info = (Button) findViewById(R.id.bt_upload_info);
        tv_hzzlshz = (TextView) findViewById(R.id.tv_hzzlshz);
        tv_skrsfshz = (TextView) findViewById(R.id.tv_skrsfshz);
        tv_hz_name = (TextView) findViewById(R.id.tv_hz_name);
        tv_shjb = (TextView) findViewById(R.id.tv_shjb);
        tv_zdyy = (TextView) findViewById(R.id.tv_zdyy);
        tv_jzyy = (TextView) findViewById(R.id.tv_jzyy);
        tv_skr = (TextView) findViewById(R.id.tv_skr);
        ll_zxbcsm = (LinearLayout) findViewById(R.id.ll_zxbcsm);
        tv_fw = (TextView) findViewById(R.id.tv_fw);
        tv_cl = (TextView) findViewById(R.id.tv_cl);
        tv_bx = (TextView) findViewById(R.id.tv_bx);

        tv_number_per = (TextView) findViewById(R.id.tv_number_per);
        ll_zsll = (LinearLayout) findViewById(R.id.ll_zsll);
        iv_head1 = (ImageView) findViewById(R.id.iv_head1);
        iv_head2 = (ImageView) findViewById(R.id.iv_head2);
        iv_head3 = (ImageView) findViewById(R.id.iv_head3);
        iv_head4 = (ImageView) findViewById(R.id.iv_head4);
        iv_head5 = (ImageView) findViewById(R.id.iv_head5);
        iv_head6 = (ImageView) findViewById(R.id.iv_head6);
        RelativeLayout rl_next = (RelativeLayout) findViewById(R.id.rl_next);
        rl_next.setOnClickListener(this);
        // bt_btzs must be found before verify() runs, since verify's callback writes the button
        // label.
        bt_btzs = (Button) findViewById(R.id.bt_btzs);
        bt_btzs.setOnClickListener(this);
        // Also called from onRestart, so the confirm button label follows changes the viewer made
        // on the confirm page.
        verify();
        LinearLayout ll_look = (LinearLayout) findViewById(R.id.ll_look);
        ll_look.setOnClickListener(this);
        rv_photo = (RecyclerView) findViewById(R.id.rv_photo);
        // Project photos are laid out four per row.
        rv_photo.setLayoutManager(new FullyGridLayoutManager(this, 4));
        bzr_rv = (RecyclerView) findViewById(R.id.bzr_rv);
        bzr_rv.setLayoutManager(new FullyLinearLayoutManager(this));
        bt_fenxiang = (Button) findViewById(R.id.bt_fenxiang);
        bt_fenxiang.setOnClickListener(this);
        bt_bzt = (Button) findViewById(R.id.bt_bzt);
        bt_bzt.setOnClickListener(this);
        //请求网络获取数据的方法
        commite();
        // Type 0 is the first load: page 1, and an adapter is created only if that page is not
        // empty.
        commiteBZLB(0);
        // Classic header and footer give pull-to-refresh and pull-up load-more on the same layout.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload starts after a one-second delay; finishRefresh is called right after
                // the requests are sent, not when their responses arrive.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            // Pull-to-refresh reloads the details and restarts the help list at
                            // page 1 with type 1; the contributor and medical lists are not
                            // reloaded here.
                            commite();
                            commiteBZLB(1);
                            refreshLayout.finishRefresh();

                        }
                },1000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more is only requested once the adapter exists, because the append
                        // branch of commiteBZLB notifies commentRVAdapter and adds to arrayList,
                        // and both are created only by a non-empty first page. Either way the
                        // footer is closed at once.
                        if (commentRVAdapter!=null){
                            commiteBZLB(2);
                            refreshLayout.finishLoadmore();
                        }else {
                            refreshLayout.finishLoadmore();
                        }

                    }
                },1000);
            }
        });
        //请求网络获取数据的方法
        commiteAXGXB();

        // Tapping the contributor strip opens the full contribution list for this project under
        // the extra key zcid.
        LinearLayout ll_axgxb = (LinearLayout) findViewById(R.id.ll_axgxb);
        iv_axb1 = (ImageView) findViewById(R.id.iv_axb1);
        iv_axb2 = (ImageView) findViewById(R.id.iv_axb2);
        iv_axb3 = (ImageView) findViewById(R.id.iv_axb3);
        ll_axgxb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ZYZZCDetailsActivity.this, AXGXBActivity.class);
                intent.putExtra("zcid", zhongchouId);
                startActivity(intent);
            }
        });

        // Expert list; commite fills it and hides it when the project has no experts.
        rv_zjpg = (RecyclerView) findViewById(R.id.rv_zjpg);
        rv_zjpg.setLayoutManager(new LinearLayoutManager(this));

        ll_yhzs = (LinearLayout) findViewById(R.id.ll_yhzs);
        tv_number_yhry = (TextView) findViewById(R.id.tv_number_yhry);
        rv_yhry = (RecyclerView) findViewById(R.id.rv_yhry);
        rv_yhry.setLayoutManager(new FullyLinearLayoutManager(this));
        // Loads the medical-staff confirmations last; its callback shows or hides ll_yhzs.
        commiteYHZS();
    }

    //获取爱心贡献榜数据
    private void commiteAXGXB() {
        // Posts the project id and page 1 to the contribution-list endpoint; only page 1 is ever
        // requested here.
        HashMap<String, String> map = new HashMap<>();
        map.put("zhongchou_id", zhongchouId);
        map.put("pageIndex", "1");
        // Callbacks of this request run on the main thread in this code's use, since they change
        // views and show toasts directly.
        OkHttpUtils.post().url("https://www.crowdfunding.example/FHADMINM/api/zhongchou/getContributeList").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ZYZZCDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("爱心贡献榜", response);
                    // The parsed bean is null-checked; a null result is reported as a network
                    // error instead.
                    AXGXBBean axgxb = JsonUtil.parseJsonToBean(response, AXGXBBean.class);
                    if (axgxb != null) {

                        if (axgxb.getCode().equals("200")) {
                            axgxbData = axgxb.getData();
                            // An empty or missing data list leaves the three avatar slots as the
                            // layout defines them.
                            if (axgxbData != null && axgxbData.size() > 0) {

                                // Shows as many of the three circular avatar slots as there are
                                // contributors, capped at three. For example, five contributors
                                // fill slots 1 to 3 from entries 0 to 2, and two contributors fill
                                // slots 1 and 2. Glide uses the application context, so these
                                // loads are tied to the application's lifecycle and not to this
                                // activity's.
                                if (axgxbData.size() == 1) {
                                    iv_axb1.setVisibility(View.VISIBLE);
                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(0).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                            .crossFade(1000).into(iv_axb1);
                                } else if (axgxbData.size() == 2) {
                                    iv_axb1.setVisibility(View.VISIBLE);
                                    iv_axb2.setVisibility(View.VISIBLE);
                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(0).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                            .crossFade(1000).into(iv_axb1);
                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(1).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                            .crossFade(1000).into(iv_axb2);
                                } else {
                                    // Any count of three or more takes this branch, so entries
                                    // after index 2 are never drawn.
                                    iv_axb1.setVisibility(View.VISIBLE);
                                    iv_axb2.setVisibility(View.VISIBLE);
                                    iv_axb3.setVisibility(View.VISIBLE);
                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(0).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                            .crossFade(1000).into(iv_axb1);
                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(1).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                            .crossFade(1000).into(iv_axb2);

                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(2).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                            .crossFade(1000).into(iv_axb3);
                                }

                            }

                        } else {
                            // A response with a code other than 200 shows the server's message
                            // text.
                            Toast.makeText(ZYZZCDetailsActivity.this, axgxb.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ZYZZCDetailsActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }


                }

            }
        });

    }

    //获取帮助列表数据
    public void commiteBZLB(int type) {
       // Type 0 (first load) and type 1 (refresh) both restart at page 1; any other type is
       // load-more and moves to the next page before the request. For example, with currpager at
       // 2, load-more requests page 3.
       if (type==0){
           currpager=1;
       }else if (type==1){
           currpager=1;
       }else {
           currpager++;
       }
        HashMap<String, String> map = new HashMap<>();
        map.put("zhongchouId", zhongchouId);
        map.put("pageIndex", currpager+"");
        // Posts the project id and the page index to the help-list endpoint; the type argument is
        // captured by the callback to decide how the result is merged.
        OkHttpUtils.post().url("https://www.crowdfunding.example/FHADMINM/api/zhongchou/getHelpList").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed load-more steps currpager back, so the next pull asks for the same page
                // again; for example, 3 goes back to 2.
                if (type!=0&&type!=1){
                    currpager--;
                }
                Toast.makeText(ZYZZCDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("帮助列表", response);
                    HelpList helpList = JsonUtil.parseJsonToBean(response, HelpList.class);
                    // The parsed HelpList is used without a null check, unlike the contribution
                    // bean above.
                    if (helpList.getCode().equals("200")) {
                        // First load: builds a new backing list and creates the adapter only when
                        // the page has entries, so an empty first page leaves bzr_rv without an
                        // adapter and load-more stays disabled.
                        if (type==0){
                            helpListBeen = helpList.getData().getHelpList();
                            arrayList = new ArrayList<>();
                            if (helpListBeen!=null&&helpListBeen.size()>0){
                                arrayList.addAll(helpListBeen);
                                commentRVAdapter = new ZYZCommentRVAdapter(ZYZZCDetailsActivity.this, arrayList,ZYZZCDetailsActivity.this);
                                bzr_rv.setAdapter(commentRVAdapter);
                            }
                        }else  if (type==1){
                            // Refresh: empties the old page and the adapter's list, refills them
                            // from page 1, and creates the adapter when an earlier load found
                            // nothing. If page 1 is now empty, the adapter is still notified so
                            // the old rows disappear.
                            if (helpListBeen!=null){
                                helpListBeen.clear();
                            }
                            if (arrayList==null){
                                arrayList = new ArrayList<>();
                            }
                            // arrayList is cleared in place, not replaced, because the adapter
                            // keeps a reference to this exact list.
                            arrayList.clear();
                            helpListBeen = helpList.getData().getHelpList();
                            if (helpListBeen!=null&&helpListBeen.size()>0){
                                arrayList.addAll(helpListBeen);
                                if (commentRVAdapter==null){
                                    commentRVAdapter = new ZYZCommentRVAdapter(ZYZZCDetailsActivity.this, arrayList,ZYZZCDetailsActivity.this);
                                    bzr_rv.setAdapter(commentRVAdapter);
                                }
                            }
                            // Runs even when the new page is empty, so a refresh can shrink the
                            // list to nothing.
                            if (commentRVAdapter!=null){
                                commentRVAdapter.notifyDataSetChanged();
                            }
                        }else {
                            // Load-more appends the new page to the existing list; a null page
                            // list changes nothing but keeps the incremented page index.
                            helpListBeen = helpList.getData().getHelpList();
                            if (helpListBeen!=null){
                                arrayList.addAll(helpListBeen);
                                commentRVAdapter.notifyDataSetChanged();
                            }
                        }




                    } else {
                        // A non-200 answer on load-more undoes the page increment just like a
                        // transport error; first and refresh loads keep page 1.
                        if (type!=0&&type!=1){
                            currpager--;
                        }
                        Toast.makeText(ZYZZCDetailsActivity.this, helpList.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //获取数据的方法
    private void commite() {
        // Requests the project details with type 1 and the stored token passed through
        // TokenZM.getToken. The callback fills almost every section of the page and finally starts
        // the face scan.
        Map<String, String> params = new HashMap<>();
        params.put("zhongchouId", zhongchouId);
        params.put("type", "1");
        params.put("token", TokenZM.getToken(token));
        // Called from initView, from pull-to-refresh and from onRestart, so every step in the
        // callback must tolerate running again on the same views.
        OkHttpUtils
                .post()
                .url("https://www.crowdfunding.example/FHADMINM/api/volunteer/getZhongchouDetail")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The progress indicator is dismissed on both outcomes, so a failed first
                        // load does not leave the page blocked.
                        SuccinctProgress.dismiss();
                        Toast.makeText(ZYZZCDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //关闭进度球
                        SuccinctProgress.dismiss();
                        // Responses that arrive after the activity is destroyed are dropped before
                        // any view is touched.
                        if (isDestroyed()) return;
                        if (response != null) {
                            Log.e("众筹详情", response);
                            // An empty code is reported as a network error, and a non-200 code
                            // shows the server message; only code 200 fills the page.
                            details = JsonUtil.parseJsonToBean(response, Details.class);
                            if (!TextUtils.isEmpty(details.getCode())) {
                                if (details.getCode().equals("200")) {
                                    // From here on the listeners below read the data field when
                                    // clicked, so they always see the newest loaded details and
                                    // not those present when they were set.
                                    data = details.getData();
                                    // Shows the share count in the button label, for example a
                                    // count of 7 gives the label "分享 (7)". A missing count leaves
                                    // the label as it was.
                                    if (!TextUtils.isEmpty(data.getSHARE_COUNT())&&data.getSHARE_COUNT()!=null){
                                        bt_fenxiang.setText("分享 (" + data.getSHARE_COUNT() + ")");

                                    }
                                    // 判断该项目是不是自己发的
                                    if (!TextUtils.isEmpty(data.getUSER_ID())) {

                                        // Owner check compares the project's USER_ID with the
                                        // stored USER_ID; a project without USER_ID gets neither
                                        // the owner menu nor the report action.
                                        if (data.getUSER_ID().equals(userId)) {
                                            if (!TextUtils.isEmpty(data.getSHARE_COUNT())&&data.getSHARE_COUNT()!=null){
                                                bt_fenxiang.setText("分享 (" + data.getSHARE_COUNT() + ")");
                                                bt_fenxiang.setBackgroundResource(R.color.zsd);
                                                bt_fenxiang.setTextColor(getResources().getColor(R.color.white));
                                            }else {
                                                bt_fenxiang.setBackgroundResource(R.color.zsd);
                                                bt_fenxiang.setTextColor(getResources().getColor(R.color.white));
                                            }

                                            // Owners cannot help their own project, so the help
                                            // button is removed and the top-right action becomes
                                            // the more menu built by showgd.
                                            bt_bzt.setVisibility(View.GONE);
                                            //自己发布的项目，点击叹号变为更多，隐藏帮助他
                                            tv_jb.setText("更多");
                                           rl_shard.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    showgd();
                                                }
                                            });

                                        } else {
                                            // Other viewers get the report action. Its listener
                                            // checks IS_REVIEW at tap time: 1 opens the report
                                            // page, any other value opens the identity upload
                                            // page, and both receive the project id and the
                                            // verification state.
                                            tv_jb.setText("举报");
                                            //判断身份证照片是不是上传了
                                           rl_shard.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (data.getIS_REVIEW() == 1) {
                                                        //跳到举报页面
                                                        Intent intent = new Intent(ZYZZCDetailsActivity.this, JuBaoActivity.class);
                                                        intent.putExtra("ZCID", data.getZHONGCHOU_ID());
                                                        intent.putExtra("RENZHRNG", renzheng);
                                                        startActivity(intent);
                                                    } else {
                                                        //跳到上传身份证页面
                                                        Intent intent = new Intent(ZYZZCDetailsActivity.this, SMRZActivity.class);
                                                        intent.putExtra("ZCID", data.getZHONGCHOU_ID());
                                                        intent.putExtra("RENZHRNG", renzheng);
                                                        startActivity(intent);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                    //项目发起人头像
                                    Glide.with(ZYZZCDetailsActivity.this)
                                            .load(data.getUser().getUSER_PHOTO())
                                            .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                            .crossFade(1000).into(iv_head);
                                    //发起人名字
                                    if (!TextUtils.isEmpty(data.getUser().getUSER_NICKNAME())) {
                                        // An empty nickname shows the placeholder "未设置" (not set).
                                        tv_name.setText(data.getUser().getUSER_NICKNAME());
                                    } else {
                                        tv_name.setText("未设置");
                                    }
                                    //标题
                                    tv_title.setText(data.getTITLE());
                                    //标题
                                    tv_biaoti.setText(data.getTITLE());
                                    //距离众筹结束的时间
                                    tv_time.setText(data.getDifference_day() + "");
                                    // TYPE 1 is labelled as a personal request (个人求助); every other
                                    // value as a project request (项目求助). showShare uses the same
                                    // test.
                                    if (data.getTYPE() == 1) {
                                        tv_grqz.setText("个人求助");
                                    } else {
                                        tv_grqz.setText("项目求助");
                                    }
                                    //目标金额
                                    int mbjj = data.getTARGET_AMOUNT();
                                    //已筹集金额
                                    int ycjj = data.getRAISED_AMOUNT();
                                    //人数
                                    int cs = data.getConfirmedNum();
                                    //目标金额
                                    tv_mbje.setText(mbjj + "");
                                    //已筹集金额
                                    tv_ycje.setText(ycjj + "");
                                    //人数
                                    tv_zscs.setText(cs + "");
                                    /* 设置进度线的长度 */
                                    float bfb = mbjj > 0 ? (float) ycjj / (float) mbjj : 0f;
                                    // The raised fraction is raised/target, or 0 when the target
                                    // is not positive, which avoids a division by zero. It is
                                    // rounded half-up to two decimals through BigDecimal. For
                                    // example, 2500 raised of a 10000 target gives 0.25, a bar
                                    // width of 175 and "25%".
                                    Log.e("bfbffff1", bfb + "");
                                    //取两位小数
                                     double roundedBfb= new BigDecimal(bfb).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                                    Log.e("bfbffff2", roundedBfb + "");
                                    // The bar is 700 pixels at most, because the fraction is
                                    // capped at 1 for the width only. For example, 12345 raised of
                                    // 10000 gives 1.23, so the bar is 700 wide while the text
                                    // still reads "123%".
                                    int lineWidth = (int) (700 * Math.min(roundedBfb, 1d));
                                    Log.e("bfbffff3", lineWidth + "");
                                    // The bar's width is changed through its RelativeLayout
                                    // parameters, so iv_line must stay a direct child of a
                                    // RelativeLayout in the layout.
                                    RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) iv_line.getLayoutParams();
                                    para.width = lineWidth;
                                    iv_line.setLayoutParams(para);

                                    tv_bfb.setVisibility(View.VISIBLE);
                                    // The percentage comes from the already rounded fraction, so
                                    // text and bar always agree to whole percent.
                                    int percent= (int) Math.round(roundedBfb*100);
                                    Log.e("bfbffff4", percent + "");
                                    tv_bfb.setText(percent + "%");
                                    //项目内容
                                    tv_content.setText(data.getCONTENT());
                                    //项目图片
                                    zhongchouFileList = data.getZhongchouFileList();
                                    // The path list is rebuilt on every load; the photo grid, the
                                    // photo viewer and the face scan all use the new instance.
                                    arrayListFile = new ArrayList<>();
                                    for (int i = 0; i < zhongchouFileList.size(); i++) {
                                        arrayListFile.add(zhongchouFileList.get(i).getFILE_PATH());
                                    }
                                    // A new adapter is set on each load, replacing the grid
                                    // content entirely.
                                    final ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(ZYZZCDetailsActivity.this, arrayListFile);
                                    rv_photo.setAdapter(imagerRVAdapter);
                                    imagerRVAdapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            // The photo viewer gets the whole path list and the
                                            // tapped index under the key postion, so it can open
                                            // at the tapped image.
                                            Intent intent = new Intent(ZYZZCDetailsActivity.this, Activity_PhotoView.class);
                                            intent.putStringArrayListExtra("list", arrayListFile);
                                            intent.putExtra("postion", position);
                                            startActivity(intent);
                                        }
                                    });

                                    // STATUS decides which review sections show. For 1, all detail
                                    // sections are hidden; the owner gets the upload button to
                                    // ProjectVerifyActivity, while others see that the patient has
                                    // not uploaded material yet.
                                    if (data.getSTATUS() == 1) {
                                        ll_zlzm.setVisibility(View.GONE);
                                        ll_zxbcsm.setVisibility(View.GONE);
                                        ll_payee.setVisibility(View.GONE);
                                        // No USER_ID is treated like a non-owner viewer.
                                        if (!TextUtils.isEmpty(data.getUSER_ID())) {
                                            if (data.getUSER_ID().equals(userId)) {
                                                bt_upload_info.setVisibility(View.VISIBLE);
                                                bt_upload_info.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        //跳到上传资料页面
                                                        Intent intent = new Intent(ZYZZCDetailsActivity.this, ProjectVerifyActivity.class);
                                                        intent.putExtra("zhongchou_id", data.getZHONGCHOU_ID());
                                                        startActivity(intent);
                                                    }
                                                });
                                            } else {
                                                tv_hzzlshz.setText("患者还没有上传资料");
                                                tv_hzzlshz.setVisibility(View.VISIBLE);
                                                bt_upload_info.setVisibility(View.GONE);
                                            }
                                        } else {
                                            tv_hzzlshz.setText("患者还没有上传资料");
                                            tv_hzzlshz.setVisibility(View.VISIBLE);
                                            bt_upload_info.setVisibility(View.GONE);
                                        }

                                    } else if (data.getSTATUS() == 2 || data.getSTATUS() == 3) {
                                        // STATUS 2 or 3 also hides the detail sections. The owner
                                        // is told they have not uploaded material and gets the
                                        // button to ProjectVerify4Activity, which is passed the
                                        // patient name and certificate number from the details.
                                        ll_zlzm.setVisibility(View.GONE);
                                        ll_zxbcsm.setVisibility(View.GONE);
                                        ll_payee.setVisibility(View.GONE);
                                        tv_hzzlshz.setVisibility(View.VISIBLE);

                                        if (!TextUtils.isEmpty(data.getUSER_ID())) {
                                            if (data.getUSER_ID().equals(userId)) {
                                                // The owner sees the second-person wording
                                                // (你还没有上传资料), others the patient wording.
                                                tv_hzzlshz.setText("你还没有上传资料");
                                                tv_hzzlshz.setVisibility(View.VISIBLE);
                                                bt_upload_info.setVisibility(View.VISIBLE);
                                                bt_upload_info.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        //跳到上传资料页面
                                                        Intent intent = new Intent(ZYZZCDetailsActivity.this, ProjectVerify4Activity.class);
                                                        intent.putExtra("zhongchou_id", data.getZHONGCHOU_ID());
                                                        intent.putExtra("NAME", data.getUSER_NAME());
                                                        intent.putExtra("IDCARD", data.getCERTIFICATE_NUMBER());
                                                        startActivity(intent);
                                                    }
                                                });
                                            } else {
                                                bt_upload_info.setVisibility(View.GONE);
                                                tv_hzzlshz.setText("患者还没有上传资料");
                                                tv_hzzlshz.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            tv_hzzlshz.setText("患者还没有上传资料");
                                            tv_hzzlshz.setVisibility(View.VISIBLE);
                                            bt_upload_info.setVisibility(View.GONE);
                                        }
                                    } else if (data.getSTATUS() == 4) {
                                        // STATUS 4 hides every detail section and the upload
                                        // button and shows both in-review notices, the
                                        // patient-material one and the payee one.
                                        ll_zlzm.setVisibility(View.GONE);
                                        ll_zxbcsm.setVisibility(View.GONE);
                                        ll_payee.setVisibility(View.GONE);
                                        bt_upload_info.setVisibility(View.GONE);
                                        tv_hzzlshz.setVisibility(View.VISIBLE);
                                        tv_skrsfshz.setVisibility(View.VISIBLE);
                                    } else if (data.getSTATUS() == 5) {
                                        // STATUS 5 shows the patient, payee and supplementary
                                        // sections and fills them from the details. Other STATUS
                                        // values match none of these branches, so the sections
                                        // keep whatever visibility they already had.
                                        ll_zlzm.setVisibility(View.VISIBLE);
                                        ll_zxbcsm.setVisibility(View.VISIBLE);
                                        ll_payee.setVisibility(View.VISIBLE);
                                        bt_upload_info.setVisibility(View.GONE);

                                        tv_hzzlshz.setVisibility(View.GONE);
                                        tv_skrsfshz.setVisibility(View.GONE);
                                        //患者姓名
                                        if (!TextUtils.isEmpty(data.getUSER_NAME())) {
                                            // Each field below falls back to a "没有设置" (not set) or
                                            // "无" (none) text when empty.
                                            tv_hz_name.setText("患者:" + data.getUSER_NAME());
                                        } else {
                                            tv_hz_name.setText("患者:没有设置");
                                        }
                                        //所患疾病
                                        if (!TextUtils.isEmpty(data.getDISEASE_NAME())) {
                                            tv_shjb.setText("所患疾病："+data.getDISEASE_NAME());
                                        } else {
                                            tv_shjb.setText("所患疾病：没有设置");
                                        }

                                        //所患疾病
                                        if (!TextUtils.isEmpty(data.getDISEASE_NAME())) {
                                            // Writes the same disease text a second time; the
                                            // result equals the block above.
                                            tv_shjb.setText("所患疾病："+data.getDISEASE_NAME());
                                        } else {
                                            tv_shjb.setText("所患疾病：没有设置");
                                        }
                                        //诊断医院
                                        if (!TextUtils.isEmpty(data.getHOSPITAL_NAME())) {
                                            // The diagnosis hospital label opens the hospital page
                                            // only when HOSPITAL_NAME_ID is non-empty; otherwise a
                                            // tap does nothing.
                                            tv_zdyy.setText("诊断医院："+data.getHOSPITAL_NAME());
                                            // When HOSPITAL_NAME is empty no listener is set here,
                                            // but one set by an earlier load stays attached to
                                            // tv_zdyy.
                                            tv_zdyy.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (!TextUtils.isEmpty(data.getHOSPITAL_NAME_ID())){
                                                        Intent intent = new Intent(ZYZZCDetailsActivity.this, HospitalDetailsActivit.class);
                                                        intent.putExtra("id",data.getHOSPITAL_NAME_ID());
                                                        startActivity(intent);
                                                    }
                                                }
                                            });
                                        } else {
                                            tv_zdyy.setText("诊断医院："+"无");
                                        }
                                        //就诊医院
                                        if (data.getHOSPITAL_SEEING()!=null&&!TextUtils.isEmpty(data.getHOSPITAL_SEEING())) {
                                            // The treating hospital prefers HOSPITAL_SEEING with
                                            // its own id. It falls back to the diagnosis hospital
                                            // name and id, and finally to "无".
                                            tv_jzyy.setText("目前治疗医院: " + data.getHOSPITAL_SEEING());
                                            tv_jzyy.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (!TextUtils.isEmpty(data.getHOSPITAL_SEEING_ID())){
                                                        Intent intent = new Intent(ZYZZCDetailsActivity.this, HospitalDetailsActivit.class);
                                                        intent.putExtra("id",data.getHOSPITAL_SEEING_ID());
                                                        startActivity(intent);
                                                    }
                                                }
                                            });
                                        } else {

                                            // The fallback reuses the diagnosis hospital, so a
                                            // project naming only one hospital shows it in both
                                            // rows.
                                            if (!TextUtils.isEmpty(data.getHOSPITAL_NAME())) {

                                                tv_jzyy.setText("目前治疗医院："+data.getHOSPITAL_NAME());
                                                tv_jzyy.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (!TextUtils.isEmpty(data.getHOSPITAL_NAME_ID())){
                                                            Intent intent = new Intent(ZYZZCDetailsActivity.this, HospitalDetailsActivit.class);
                                                            intent.putExtra("id",data.getHOSPITAL_NAME_ID());
                                                            startActivity(intent);
                                                        }
                                                    }
                                                });
                                            } else {
                                                tv_jzyy.setText("目前治疗医院:"+"无");
                                            }
                                        }
                                        //收款人
                                        if (!TextUtils.isEmpty(data.getPAYEE_NAME())) {

                                            // Payee name, or "无" when empty.
                                            tv_skr.setText("收款人："+data.getPAYEE_NAME());
                                        } else {

                                            tv_skr.setText("收款人："+"无");
                                        }
                                        // Credit details fill the supplementary section; without
                                        // them the section is hidden even though it was shown just
                                        // above for STATUS 5.
                                        credit = data.getCredit();
                                        if (credit != null) {
                                            ll_zxbcsm.setVisibility(View.VISIBLE);
                                            // A house count of 0 shows "无". A positive count shows
                                            // count, price and whether the house is being sold
                                            // (HOUSE_STATUS 1); a negative count leaves tv_fw
                                            // unchanged. For example, 2 houses at price 50万 with
                                            // status 1 read "2栋价值50万的房子在变卖中".
                                            int number = data.getCredit().getHOUSE_NUMBER();
                                            if (number == 0) {
                                                tv_fw.setText("无");
                                            } else if (number > 0) {
                                                if (data.getCredit().getHOUSE_STATUS() == 1) {
                                                    String price = data.getCredit().getHOUSE_PRICE();
                                                    tv_fw.setText(number + "栋价值" + price + "的房子在变卖中");
                                                } else {
                                                    String price = data.getCredit().getHOUSE_PRICE();
                                                    tv_fw.setText(number + "栋价值" + price + "房子");
                                                }
                                            }
                                            // A positive car count shows count, price and whether
                                            // the car is being sold (CAR_STATUS 1); zero or a
                                            // negative count shows "无".
                                            int car_number = credit.getCAR_NUMBER();
                                            if (car_number > 0) {
                                                String car_price = credit.getCAR_PRICE();
                                                if (credit.getCAR_STATUS() == 1) {
                                                    tv_cl.setText(car_number + "辆价值" + car_price + "的车子在变卖中");
                                                } else {
                                                    tv_cl.setText(car_number + "辆价值" + car_price + "的车子");
                                                }
                                            } else {
                                                tv_cl.setText("无");
                                            }
                                            // Insurance status 0, 1 and 2 map to none, paid on
                                            // time and commercial critical-illness insurance; any
                                            // other value leaves tv_bx unchanged.
                                            int INSURANCE_STATUS = credit.getINSURANCE_STATUS();
                                            if (INSURANCE_STATUS == 0) {
                                                tv_bx.setText("无");
                                            } else if (INSURANCE_STATUS == 1) {
                                                tv_bx.setText("按时缴纳");

                                            } else if (INSURANCE_STATUS == 2) {
                                                tv_bx.setText("商业重疾保险");

                                            }
                                        } else {
                                            ll_zxbcsm.setVisibility(View.GONE);
                                        }
                                    }

                                    // The confirmer count shown here is the same confirmedNum used
                                    // for tv_zscs above.
                                    tv_number_per.setText(cs + "");
                                    // Confirmer avatars: a null or empty list hides the whole
                                    // strip; otherwise up to six avatars are loaded from the list
                                    // in order.
                                    confirmedList = data.getConfirmedList();
                                    if (confirmedList == null) {
                                        ll_zsll.setVisibility(View.GONE);
                                    } else if (confirmedList.size() > 0) {
                                        // Slots beyond the list size among iv_head2 to iv_head5
                                        // are hidden. iv_head6 is loaded only when there are more
                                        // than five confirmers, and its visibility is not changed
                                        // here.
                                        ll_zsll.setVisibility(View.VISIBLE);
                                        //加载证实人头像
                                        if (confirmedList.size() == 1) {
                                            // Each slot uses Glide with a circular crop and a
                                            // one-second cross-fade, the same as the other avatars
                                            // on the page.
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(0).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head1);
                                            iv_head2.setVisibility(View.GONE);
                                            iv_head3.setVisibility(View.GONE);
                                            iv_head4.setVisibility(View.GONE);
                                            iv_head5.setVisibility(View.GONE);
                                        } else if (confirmedList.size() == 2) {
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(0).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head1);
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(1).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head2);
                                            iv_head3.setVisibility(View.GONE);
                                            iv_head4.setVisibility(View.GONE);
                                            iv_head5.setVisibility(View.GONE);
                                        } else if (confirmedList.size() == 3) {
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(0).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head1);
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(1).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head2);
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(2).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head3);
                                            iv_head4.setVisibility(View.GONE);
                                            iv_head5.setVisibility(View.GONE);

                                        } else if (confirmedList.size() == 4) {
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(0).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head1);
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(1).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head2);
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(2).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head3);
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(3).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head4);
                                            iv_head5.setVisibility(View.GONE);

                                        } else if (confirmedList.size() >= 5) {
                                            // Five or more entries fill slots 1 to 5, and the
                                            // nested check below adds the sixth; entries after
                                            // index 5 are not shown.
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(0).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head1);
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(1).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head2);
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(2).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head3);
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(3).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head4);
                                            Glide.with(ZYZZCDetailsActivity.this)
                                                    .load(confirmedList.get(4).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                    .crossFade(1000).into(iv_head5);
                                            if (confirmedList.size() > 5) {
                                                Glide.with(ZYZZCDetailsActivity.this)
                                                        .load(confirmedList.get(5).getUSER_PORTRAIT())
                                                        .bitmapTransform(new CropCircleTransformation(ZYZZCDetailsActivity.this))
                                                        .crossFade(1000).into(iv_head6);
                                            }
                                        }


                                    } else {
                                        ll_zsll.setVisibility(View.GONE);
                                    }
                                    // Experts are shown only when the list is non-empty; tapping a
                                    // row opens the doctor page with that row's DOCTOR_ID.
                                    if (data.getZHUANJIAS() != null && data.getZHUANJIAS().size() > 0) {
                                        rv_zjpg.setVisibility(View.VISIBLE);
                                        zhuanjias = data.getZHUANJIAS();
                                        // The click handler reads zhuanjias at tap time, so it
                                        // uses the list from the latest load, which is the list
                                        // this adapter was built with.
                                        final FPZJListRVAdapter fpzjListRVAdapter11 = new FPZJListRVAdapter(ZYZZCDetailsActivity.this, zhuanjias);
                                        rv_zjpg.setAdapter(fpzjListRVAdapter11);
                                        fpzjListRVAdapter11.setOnClickListener(new FPZJListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                // Uses setClass rather than the Intent constructor;
                                                // the result is the same explicit Intent.
                                                Intent intent = new Intent();
                                                intent.setClass(ZYZZCDetailsActivity.this, LocalDocyorDetailsActivity.class);
                                                intent.putExtra("doctor_id", zhuanjias.get(position).getDOCTOR_ID());
                                                startActivity(intent);

                                            }
                                        });

                                    } else {
                                        rv_zjpg.setVisibility(View.GONE);

                                    }
                                    //逐张检测项目图片中是否有人脸
                                    if (!faceScanning) {
                                        // faceScanning guards against a second scan loop while one
                                        // is still running, for example when a refresh reloads the
                                        // details during a scan. What0 3 in mainHandler starts the
                                        // scan at index filecount3.
                                        faceScanning = true;
                                        mainHandler.sendEmptyMessage(3);
                                    }


                                } else {
                                    // A non-200 code shows the server's message and leaves the
                                    // page as it was.
                                    Toast.makeText(ZYZZCDetailsActivity.this, details.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // An empty code in the response is shown as a network error.
                                Toast.makeText(ZYZZCDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Shared click handler for the views that registered this activity as their listener; each
     * case matches one view id.
     */
    @Override
    public void onClick(View view) {
        // Cases that need details (full text, confirm list) break early while data is still null.
        switch (view.getId()) {
            case R.id.tv_ckqw:
                if (data == null) {
                    break;
                }
                // Opens the full project text, passing the already loaded CONTENT, so no new
                // request is needed.
                Intent intent = new Intent(this, ProjectDetailsActilivity.class);
                intent.putExtra("CONTENT", data.getCONTENT());
                startActivity(intent);
                break;
            case R.id.rl_next:
                //跳到证实列表页面
                if (data == null) {
                    break;
                }
                // Opens the confirmation list with the project id, title and content.
                Intent intent1 = new Intent(this, VerifyListActivity.class);
                intent1.putExtra("zhongchouId", zhongchouId);
                intent1.putExtra("title", data.getTITLE());
                intent1.putExtra("content", data.getCONTENT());
                startActivity(intent1);
                break;
            // Share button; showShare itself returns early until details are loaded.
            case R.id.bt_fenxiang:
                showShare();
                break;

            case R.id.bt_bzt:
                //跳到帮助他页面
                Intent intent2 = new Intent(this, HelpTaActivity.class);
                // The help page gets the project id and the raw stored token, not the TokenZM form
                // sent to the server here.
                intent2.putExtra("ZCID", zhongchouId);
                intent2.putExtra("TOKEN", token);
                startActivity(intent2);

                break;

            // Shows the promise text in a CommomDialog; only the confirm button closes it.
            case R.id.ll_look:
                //查看协议
                new CommomDialog(ZYZZCDetailsActivity.this, R.style.dialog, "若发起人存在违反上述承诺的行为，愿自行承担全部法律责任。",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("项目发起人已承诺，涉及本项目的文字、图片、证明等相关信息完全真实、有效，且不存在未经他人授权冒用他人名义进行求助的行为，本人收到的全部救助款项将直接用于被救助人的救助，不另行挪作他用。").show();

                break;
            case R.id.bt_btzs:
                // Once verify has reported that the viewer confirmed, the button shares the
                // project instead of opening the confirm page again.
                if (btverify) {
                    showShare();
                } else {
                    // Not yet confirmed: opens the page where the viewer confirms this project.
                    Intent intent11 = new Intent(this, IWantProveActivity.class);
                    intent11.putExtra("zhongchouId", zhongchouId);
                    startActivity(intent11);

                }
                break;
            default:
                break;
        }
    }

    //一键分享
    private void showShare() {
        // Nothing is shared before the details arrive, because the title, status and type all come
        // from data.
        if (data == null) {
            return;
        }
        //截屏
        screenshot();
        // A screenshot of the current window is saved to the cache first. The share content is
        // then built from the project title, the status and the type.
        final String projectTitle = data.getTITLE();
        // Only TYPE 1 adds the personal-request label, so other types end the share title with a
        // bare dash.
        String grqz="";
        if (data.getTYPE() == 1) {
            grqz = "个人求助";
        }
        // STATUS 5 is labelled reviewed, 6 rejected, and any other value under review. For
        // example, status 5, title "X" and type 2 give a share title of the fixed bracketed prefix
        // followed by "已审核-X-".
        String shzt;
        if (data.getSTATUS() == 5) {
            shzt = "已审核";
        }else if  (data.getSTATUS() == 6) {
            shzt = "已驳回";
        } else {
            shzt = "审核中";

        }
        // OnekeyShare with SSO authorization disabled, so platforms are authorized through their
        // web login instead of the installed client.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // The callback runs per chosen platform; only the platform named "Wechat" is switched to a
        // web-page share, and the others keep the default type.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                //微信以网页形式分享
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
            }
        });

        // 标题
        oks.setTitle("【善心互助筹】"+shzt+"-" + projectTitle+"-"+grqz);
        // 分享文本
        oks.setText(projectTitle);
        //优先使用检测到人脸的图片
        if (pathFile.size() > 0){
            // A project image in which the face scan found a face is preferred. Otherwise the
            // first project image is used, and with no images no picture is set. If the scan is
            // still running, pathFile may be empty even though later images contain faces.
            oks.setImageUrl(pathFile.get(0));
        }else if (zhongchouFileList != null && zhongchouFileList.size() > 0) {
            oks.setImageUrl( zhongchouFileList.get(0).getFILE_PATH());
        }
        // shareUrl comes from getShareUrl and is null if that request has not succeeded.
        oks.setUrl(shareUrl);
        oks.setComment(data.getTITLE());

        oks.show(ZYZZCDetailsActivity.this);
    }

    /**
     * Coming back from another page reloads the details and the confirmation state, so changes
     * made there, such as a new confirmation or an upload, show up. The help list and contributor
     * list are not reloaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading details also tries to start the face scan; it only proceeds if filecount3 is
        // still below the image count.
        commite();
        verify();
    }
    // 获取当前Activity的截屏，保存到png文件
    private void screenshot() {
        // Captures the decor view through its drawing cache, which covers the whole window
        // including the title bar.
        View dView = getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        // getDrawingCache can return null, for example for a view that has not been laid out yet,
        // and then nothing is written.
        Bitmap bitmap = dView.getDrawingCache();
        if (bitmap != null) {
            try {
                // 获取应用私有缓存路径
                String cachePath = getCacheDir().getPath();
                // 图片文件路径
                filePath = cachePath + File.separator + "screenshot.png";
                // Writes to a fixed file name in the app's cache directory, so each share
                // overwrites the previous screenshot; the path is kept in filePath.
                File file = new File(filePath);
                FileOutputStream os = new FileOutputStream(file);
                try {
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    // The stream is closed in finally, so it is released even if compress or flush
                    // throws; the exception is then caught and printed below.
                    os.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The cache is destroyed and disabled again in every case, freeing the bitmap memory.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(false);
    }

    //判断是否已经帮他证实
    public void verify() {
        // Asks the server whether the current user has already confirmed this project, sending the
        // project id and the token in TokenZM form.
        String endcode = TokenZM.getToken(token);
        Map<String, String> params = new HashMap<>();
        params.put("zhongchou_id", zhongchouId);
        params.put("token", endcode);
        OkHttpUtils
                .post()
                .url("https://www.crowdfunding.example/FHADMINM/api/zhongchou/checkConfirmed.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ZYZZCDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Errors only show a toast and leave btverify and the button label
                        // unchanged.
                        if (response != null) {

                            Log.e("bangtazhengshi", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws when code or message is missing, so such a
                                // response skips the btverify assignment and keeps the old value.
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // optBoolean yields false when data is absent or not a boolean;
                                // btverify is set before the code check, so even a non-200 answer
                                // updates it.
                                btverify = jsonObject.optBoolean("data");
                                // Only a 200 answer updates the button label to match btverify.
                                if (code.equals("200")) {
                                    if (btverify) {
                                        bt_btzs.setText("分享让更多人帮他证实");
                                    } else {
                                        bt_btzs.setText("帮他证实");
                                    }
                                } else {
                                    Toast.makeText(ZYZZCDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }


                });

    }

    //医护专家列表
    public void commiteYHZS() {
        // Loads the medical staff who confirmed this project and shows their count and list; any
        // failure or empty result hides the section.
        Map<String, String> params = new HashMap<>();
        params.put("zhongchou_id", zhongchouId);
        OkHttpUtils
                .post()
                .url("https://www.crowdfunding.example/FHADMINM/api/zhongchou/getDoctorConfirmedList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    // This callback field shadows the activity's data field, so inside the
                    // callback data means the confirmation list and not the project details.
                    private List<YHRY_ZS.DataBean> data;

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // Transport errors hide the section and show a toast; parse failures and
                        // non-200 codes hide it without a toast.
                        ll_yhzs.setVisibility(View.GONE);
                        Toast.makeText(ZYZZCDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        if (response != null) {
                            Log.e("医护证实", response);
                            YHRY_ZS yhry_zs = JsonUtil.parseJsonToBean(response, YHRY_ZS.class);
                            if (yhry_zs != null) {
                                if (yhry_zs.getCode().equals("200")) {
                                    if (yhry_zs.getData() != null && yhry_zs.getData().size() > 0) {

                                        // The count shown is the size of the returned list, not a
                                        // separate server total.
                                        ll_yhzs.setVisibility(View.VISIBLE);
                                        data = yhry_zs.getData();
                                        tv_number_yhry.setText(data.size() + "");
                                        YHRY_ZSListRVAdapter adapter = new YHRY_ZSListRVAdapter(ZYZZCDetailsActivity.this, data);
                                        rv_yhry.setAdapter(adapter);
                                        // The item click listener has an empty body, so tapping a
                                        // row does nothing.
                                        adapter.setOnClickListener(new YHRY_ZSListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                            }
                                        });

                                    } else {
                                        ll_yhzs.setVisibility(View.GONE);

                                    }
                                } else {
                                    ll_yhzs.setVisibility(View.GONE);
                                }
                            } else {
                                ll_yhzs.setVisibility(View.GONE);
                            }
                        }
                    }


                });

    }
    /**
     * Builds and shows the owner's bottom menu: cancel, call support, end fundraising,
     * rejected-project handling and change bank card. It is opened only through the top-right
     * listener set in commite for owners, so details is already loaded when it runs.
     */
    private void showgd() {
        // A new dialog is created on each call and stored in bottomDialog, which the request
        // callbacks in commiteTX dismiss.
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        TextView tv_cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        LinearLayout ll_tqjs = (LinearLayout) contentView.findViewById(R.id.ll_tqjs);
        LinearLayout ll_llkf = (LinearLayout) contentView.findViewById(R.id.ll_llkf);
        LinearLayout ll_bjxm = (LinearLayout) contentView.findViewById(R.id.ll_bjxm);
        LinearLayout ll_xgyhk = (LinearLayout) contentView.findViewById(R.id.ll_xgyhk);
        bottomDialog.setContentView(contentView);
        // The content view's layout parameters are read after setContentView, because they are
        // created only when the view is attached to the dialog; the width is then set to the full
        // screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // The dialog sits at the bottom of the screen with the slide animation style.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        // The end-fundraising entry is hidden only when STATUS is 5 and IS_STOP is 1; in every
        // other case it is shown.
        if (details.getData().getSTATUS() == 5) {
            if (details.getData().getIS_STOP() == 1) {
                ll_tqjs.setVisibility(View.GONE);

            } else {
                ll_tqjs.setVisibility(View.VISIBLE);

            }
        } else {

            ll_tqjs.setVisibility(View.VISIBLE);
        }
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        ll_llkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. NEW_TASK starts it as a separate task.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                //开启系统拨号器
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ZYZZCDetailsActivity.this.startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        //前去结束
        ll_tqjs.setOnClickListener(new View.OnClickListener() {
            // With STATUS 5 and not stopped, ending calls the server through commiteTX, which
            // dismisses the dialog itself. Other statuses open ProjectEndActivity directly without
            // the FAGER extra.
            @Override
            public void onClick(View view) {
                // STATUS and IS_STOP are read again at tap time from details, which a reload may
                // have replaced since the menu was opened.
                if (details.getData().getSTATUS() == 5) {
                    if (details.getData().getIS_STOP() != 1) {
                        commiteTX();
                    }
                } else {
                    Intent intent = new Intent(ZYZZCDetailsActivity.this, ProjectEndActivity.class);
                    startActivity(intent);
                    bottomDialog.dismiss();
                }


            }
        });
        //被驳回项目
        ll_bjxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the rejected-project page with the project id and closes the menu.
                Intent intent = new Intent(ZYZZCDetailsActivity.this, BoHui1Activity.class);
                intent.putExtra("zhongchouId", zhongchouId);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        //修改银行卡
        ll_xgyhk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bank-card page opens only for STATUS 4 or 5; earlier statuses show a toast
                // saying the patient material is not complete yet, and the menu stays open.
                if (details.getData().getSTATUS() == 4 || details.getData().getSTATUS() == 5) {
                    Intent intent = new Intent(ZYZZCDetailsActivity.this, XGBankCardActivity.class);
                    startActivity(intent);
                    bottomDialog.dismiss();
                } else {
                    Toast.makeText(ZYZZCDetailsActivity.this, "您还没有提交完患者资料", Toast.LENGTH_SHORT).show();

                }

            }
        });


    }

    /***
     * 提现  结束筹款
     */
    private void commiteTX() {
        // Reads the token from SPUtils again instead of using the token field; both come from the
        // same key.
        String token = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(token));
        // The id sent is the details' ZC_ID, not the zhongchouId extra used by the other requests.
        map.put("zhongchou_id", details.getData().getZC_ID());
        OkHttpUtils
                .post()
                .url("https://www.crowdfunding.example/FHADMINM/api/zhongchou/finishZhongchou.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Every server answer and every transport error closes the menu; only a
                        // JSON parse failure leaves it open.
                        bottomDialog.dismiss();
                        Toast.makeText(ZYZZCDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("提现,结束众筹", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String mesage = jsonObject.getString("message");
                                // On success the end page is opened with FAGER set to "1"; on
                                // failure the server's message is shown.
                                if (code.equals("200")) {

                                    Intent intent = new Intent(ZYZZCDetailsActivity.this, ProjectEndActivity.class);
                                    intent.putExtra("FAGER", "1");
                                    startActivity(intent);
                                    bottomDialog.dismiss();

                                } else {
                                    bottomDialog.dismiss();
                                    Toast.makeText(ZYZZCDetailsActivity.this, mesage, Toast.LENGTH_SHORT).show();

                                }

                            } catch (JSONException e) {
                                // A malformed response is only printed; the user gets no message.
                                e.printStackTrace();
                            }
                        }



                    }
                });

    }
    /*
     * 获取分享的地址
     * */
    private void getShareUrl(final Context context, String type, String id) {
        // Requests the share link for the given type and id; the token is read through the passed
        // context and sent in TokenZM form.
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("token", TokenZM.getToken(mytoken));
        // The result is stored in shareUrl, which showShare reads later; nothing waits for this
        // request, so a share made before it returns has no link.
        OkHttpUtils
                .post()
                .url("https://www.crowdfunding.example/FHADMINM/api/Share/getUrl.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors only toast, and shareUrl stays as it was.
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        if (response != null) {
                            Log.e("获取分享地址信息", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                // optString returns an empty string when url is missing, so a 200
                                // answer without url stores "" and not null.
                                String url = obj.optString("url");
                                if (code.equals("200")) {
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

    /**
     * Result array that findFaces fills; it is recreated for each image in initFaceDetect with
     * N_MAX slots.
     */
    FaceDetector.Face[] face;
    /**
     * Detector sized to the current image; FaceDetector is bound to one width and height, so a new
     * one is built for every image.
     */
    FaceDetector faceDetector = null;
    /**
     * Maximum number of faces FaceDetector looks for per image; the loop only checks whether the
     * count is zero.
     */
    final int N_MAX = 2;
    /**
     * Last downloaded project image, written by the worker thread in what 3 and read in what 1;
     * null means the download failed.
     */
    Bitmap srcImg = null;
    /**
     * RGB_565 copy of srcImg with an even width, the form FaceDetector accepts.
     */
    Bitmap srcFace = null;
    /**
     * URLs of images in which at least one face was found, in the order they were scanned;
     * showShare uses the first one.
     */
    ArrayList<String> pathFile = new ArrayList<>();

    /**
     * Index of the next image in arrayListFile to scan. It is only ever incremented and never
     * reset, so it carries over between scans started by later detail loads.
     */
    private int filecount3 = 0;
    /**
     * True while the scan loop runs; set in commite and cleared by what 3 once the index passes
     * the last image.
     */
    private boolean faceScanning = false;
    /**
     * URL of the image currently being scanned; what 5 adds it to pathFile when faces were found.
     */
    private String faceUrl;


    /**
     * Created with the default constructor during activity construction, so it posts to the main
     * thread's looper; the lint warning about the implicit activity reference is suppressed.
     */
    @SuppressLint("HandlerLeak")
    Handler mainHandler = new Handler() {
        // Runs the scan loop one image at a time: 3 downloads, 1 prepares the detector, 4 detects,
        // and 5 records the result and goes back to 3. Heavy work runs on new threads, while state
        // changes happen here on the main thread.
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Download finished: a bitmap goes on to detection, while a failed download skips
                // to the next image without detection.
                case 1:
                    if (srcImg != null) {
                        Log.e("图片1", "11111");
                        initFaceDetect();
                        mainHandler.sendEmptyMessage(4);
                    } else {
                        Log.e("图片", "");
                        filecount3++;
                        mainHandler.sendEmptyMessage(3);
                    }
                    break;
                // Starts or continues the loop. It stops when there are no images or the index
                // reaches the list size. For example, with three images the loop downloads indexes
                // 0, 1 and 2 and then clears faceScanning.
                case 3:
                    Log.e("filecount3)", filecount3 + "");
                    if (arrayListFile != null && arrayListFile.size() > 0 && filecount3 < arrayListFile.size()) {
                        Log.e("sffd", arrayListFile.get(filecount3));

                        // BitMap's shared instance is fetched once and reused for every download.
                        if (bitMap == null) {
                            bitMap = BitMap.getInstance();
                        }
                        // faceUrl holds the current URL for what 5, and the local copy is what the
                        // worker thread downloads.
                        faceUrl = arrayListFile.get(filecount3);
                        final String url = faceUrl;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The download runs off the main thread, and the result is handed
                                // back through message 1.
                                srcImg = bitMap.returnBitMap(url);
                                mainHandler.sendEmptyMessage(1);
                            }
                        }).start();
                    } else {
                        // Ending here re-allows a scan from commite; a new one starts at the
                        // current filecount3.
                        faceScanning = false;
                    }
                    break;
                // Runs findFaces on a worker thread, using the detector, bitmap and result array
                // that initFaceDetect just prepared.
                case 4:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int nFace = faceDetector.findFaces(srcFace, face);
                            Log.e("getBitmap2", nFace + "");
                            // The number of faces found goes back in arg1 of message 5.
                            mainHandler.obtainMessage(5, nFace, 0).sendToTarget();
                        }
                    }).start();
                    break;
                // A non-zero count records the image. For example, if only the second of three
                // images has a face, pathFile ends as that one URL.
                case 5:
                    if (msg.arg1 != 0) {
                        pathFile.add(faceUrl);
                    }
                    // Every scanned image moves the index on, whether or not a face was found.
                    filecount3++;
                    mainHandler.sendEmptyMessage(3);
                    break;
            }
        }
    };

    /**
     * Prepares srcFace, faceDetector and face for the image in srcImg; message 1 calls it only
     * when srcImg is not null.
     */
    public void initFaceDetect() {
        // 创建bitmap，用于接下来检测人脸
        srcFace = srcImg.copy(Bitmap.Config.RGB_565, true);
        // FaceDetector needs an even bitmap width, so an odd width drops its last column; for
        // example, 801x600 becomes 800x600.
        if (srcFace.getWidth() % 2 != 0) {
            srcFace = Bitmap.createBitmap(srcFace, 0, 0, srcFace.getWidth() - 1, srcFace.getHeight());
        }
        // Width and height are read after the crop, so the detector matches the bitmap it will
        // scan.
        int w = srcFace.getWidth();
        int h = srcFace.getHeight();
        Log.e("待检测图像", "daijiancetuxiang: w = " + w + "h = " + h);
        // A new detector per image, sized to this bitmap and looking for up to N_MAX faces.
        faceDetector = new FaceDetector(w, h, N_MAX);
        // 创建人脸对象
        face = new FaceDetector.Face[N_MAX];

    }

    /**
     * Posts an image URL to an external face-analysis demo service, asking for the attributes
     * listed in ace_fields and up to 20 faces.
     */
    private void commiteJCTP(String path) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ace_fields", "age,beauty,expression,faceshape,gender,glasses,landmark,race,qualities");
        // Adds a resize suffix to the URL so the service gets a 200x200 version of the image.
        map.put("image_url", path + "?x-oss-process=image/resize,m_fixed,h_200,w_200\"");
        map.put("image", "");
        map.put("max_face_num", "20");
        map.put("type", "face");
        String url = "http://ai.baidu.com/aidemo";
        // The response is only logged; an error shows a "face lookup failed" toast.
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ZYZZCDetailsActivity.this, "查找人脸失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("人脸识别", response);
                }

            }
        });
    }


}
