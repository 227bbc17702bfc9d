/*
 * Shows one crowdfunding project and everything around it. The project id from the launching
 * Intent drives six independent POST requests at start-up: share link, confirm state, project
 * detail, helper list, contribution ranking and medical-staff confirmations. Each callback fills
 * its own part of the screen. The detail response is kept in details and data, which click
 * handlers, the share builder and the owner's bottom sheet read; those handlers either check data
 * for null or are only wired after it arrives. Pull-to-refresh reloads the detail and helper page
 * 1, load-more appends helper pages, and onRestart reloads the detail and confirm state. After a
 * detail load, a Handler walks the project images one at a time, running the platform face
 * detector on worker threads, and the image URLs with faces become preferred share pictures.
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
import com.obtavel.onhealth.adapter.CommentRVAdapter;
import com.obtavel.onhealth.adapter.FPZJListRVAdapter;
import com.obtavel.onhealth.adapter.ImagerRVAdapter;
import com.obtavel.onhealth.adapter.YHRY_ZSListRVAdapter;
import com.obtavel.onhealth.bean.AXGXBBean;
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.bean.HelpList;
import com.obtavel.onhealth.bean.YHRY_ZS;
import com.obtavel.onhealth.homegjactivity.HospitalDetailsActivit;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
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

/**
 * Acts as the click listener for the six views registered with this in initView: tv_ckqw, rl_next,
 * bt_btzs, ll_look, bt_fenxiang and bt_bzt; every other view gets its own anonymous listener.
 * State lives in fields because network callbacks, the Handler-driven face scan and later clicks
 * all run at different times and must see the latest detail payload.
 */
public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Project id from the launching Intent's "zhongchouId" extra. The detail and helper-list
     * requests send it as "zhongchouId"; the ranking, confirm-state and medical-confirmation
     * requests send it as "zhongchou_id"; getShareUrl sends it as "id". It is also forwarded to
     * several pages opened from here.
     */
    private String zhongchouId;
    /**
     * Header action area. initView only makes it visible; it gets a click listener once a detail
     * response with a non-empty USER_ID arrives, so taps before that, or when USER_ID is empty, do
     * nothing.
     */
    private RelativeLayout rl_shard;
    private Button bt_fenxiang;
    /**
     * Label of the header action area, set by commite to the owner wording or the report wording
     * depending on who is viewing.
     */
    private TextView tv_jb;
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tv_grqz;
    private TextView tv_biaoti;
    private TextView tv_mbje;
    private TextView tv_cishu;
    private TextView tv_ycje;
    private TextView tv_bfb;
    private TextView tv_content;
    private LinearLayout ll_zlzm;
    private LinearLayout ll_zxbcsm;
    private LinearLayout ll_payee;
    private TextView tv_hz_name;
    private TextView tv_shjb;
    private TextView tv_zdyy;
    private TextView tv_jzyy;
    private TextView tv_skr;
    private TextView tv_fw;
    private TextView tv_cl;
    private TextView tv_bx;
    /**
     * Confirmer avatar slots, filled in list order from the detail's confirmed list; at most the
     * first six entries are shown.
     */
    private ImageView iv_head1,iv_head2,iv_head3,iv_head4,iv_head5,iv_head6;
    private Button bt_btzs;
    private Button bt_bzt;
    private RecyclerView rv_photo;
    /**
     * Stored login token as read in onCreate. verify passes it through TokenZM.getToken before
     * sending, while the bt_bzt click forwards it unchanged to HelpTaActivity.
     */
    private String token;
    /**
     * Image entries of the project from the last detail response. The photo grid is built from
     * their paths, and showShare falls back to the first entry when no face image is known yet.
     */
    private List<Details.DataBean.ZhongchouFileListBean> zhongchouFileList;
    /**
     * FILE_PATH of each entry of zhongchouFileList, in the same order. It backs the photo grid, is
     * passed whole to the photo viewer, and is indexed by filecount3 in the face-scan Handler. A
     * new list is assigned on every successful detail response.
     */
    private ArrayList<String> arrayListFile;
    private ArrayList<String> alist;
    /**
     * Last parsed detail response. showgd and commiteTX read status, stop flag and ZC_ID through
     * it without a null check; both are reachable only from the header listener that commite
     * installs after a "200" response.
     */
    private Details details;
    /**
     * Detail payload; null until the first response with code "200". The onClick cases that read
     * it, and showShare, return early while it is null.
     */
    private Details.DataBean data;
    private Details.CreditBean credit;
    private List<Details.DataBean.ConfirmedListBean> confirmedList;
    /**
     * One-based page number for the helper list. commiteBZLB resets it to 1 for an initial or
     * refresh load, advances it for load-more, and steps it back when that page fails.
     */
    private int currpager = 1;
    private RecyclerView bzr_rv;
    /**
     * Most recent page returned by the helper-list endpoint.
     */
    private List<HelpList.DataBean.HelpListBean> helpListBeen;
    /**
     * Backing list handed to commentRVAdapter. Pages are copied into it with addAll, so clearing
     * helpListBeen never empties what the adapter shows.
     */
    private ArrayList<HelpList.DataBean.HelpListBean> arrayList;
    /**
     * Created only when a helper page with at least one entry arrives. Load-more is skipped while
     * it is null, which is what lets the load-more branch of commiteBZLB use it without a check.
     */
    private CommentRVAdapter commentRVAdapter;
    private Button bt_upload_info;
    /**
     * Current user id; compared with the project's USER_ID to choose owner or visitor controls.
     */
    private String userId;
    /**
     * Stored verification value, forwarded under the "RENZHRNG" extra to the report and
     * SMRZActivity pages.
     */
    private String renzheng;
    private List<Details.DataBean.ZHUANJIABean> zhuanjias;
    /**
     * Confirm state from verify. True makes bt_btzs open the share sheet; false, including a
     * response without a boolean "data", makes it open the confirmation page.
     */
    private boolean btverify;
    private LinearLayout ll_zsll;

    private TextView tv_title;
    /**
     * Pull-to-refresh container. initView installs a header for refresh and a footer for
     * load-more.
     */
    private RefreshLayout refreshLayout;
    private RecyclerView rv_zjpg;
    private String mark;
    private TextView tv_hzzlshz;
    private TextView tv_skrsfshz;

    private ImageView iv_axb1,iv_axb2,iv_axb3;
    /**
     * Contribution ranking entries from commiteAXGXB; only the first three are displayed.
     */
    private List<AXGXBBean.DataBean> axgxbData;
    private LinearLayout ll_yhzs;
    private TextView tv_number_yhry;
    private RecyclerView rv_yhry;
    /**
     * Path of the last screenshot written by screenshot(), inside the app's cache directory.
     */
    private String filePath;
    private TextView tv_ckqw;
    private TextView tv_number_per;
    /**
     * Owner bottom sheet built in showgd. It is kept as a field so its row handlers and the
     * commiteTX callbacks can dismiss it.
     */
    private Dialog bottomDialog;
    /**
     * Share link stored by getShareUrl. It stays null until that request returns code "200", and
     * showShare passes whatever it holds at the moment of the tap.
     */
    private String shareUrl;
    /**
     * Progress bar fill; commite sets its pixel width from the funded ratio.
     */
    private ImageView iv_line;

    /**
     * The loading indicator is shown first and is dismissed only inside commite's two callbacks.
     * Token, verification value and user id are read before any request, because verify, the
     * report flow and the owner check in commite use them. getShareUrl is sent with the literal
     * type "12" before initView starts the remaining requests.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zcdetails);
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        token = (String) SPUtils.get(this, "TOKEN", "");
        renzheng = (String) SPUtils.get(this, "USER_VERIFY", "");
        userId = (String) SPUtils.get(this, "USER_ID", "");
        // Null when the extra is missing; every request below would then carry a null id.
        zhongchouId = getIntent().getStringExtra("zhongchouId");
        mark = getIntent().getStringExtra("MARK");

        getShareUrl(this, "12", zhongchouId);
        initView();
    }
    /**
     * Binds views, wires listeners and starts verify, commite, commiteBZLB(0), commiteAXGXB and
     * commiteYHZS in that order. The requests are independent, so their responses may arrive in
     * any order. Each one fills only its own views, and none waits for another.
     */
    private void initView() {
        View head =findViewById(R.id.head);
        RelativeLayout rl_back = head.findViewById(R.id.rl_back);
        tv_title = head.findViewById(R.id.tv_title);

        // The header title later receives the full project title, so it is held to one line of
        // about ten ems and cut with an ellipsis.
        tv_title.setMaxLines(1);
        tv_title.setMaxEms(10);
        tv_title.setEllipsize(TextUtils.TruncateAt.END);

        tv_jb = head.findViewById(R.id.tv_jb);
        rl_shard = head.findViewById(R.id.rl_shard);
        // Made visible now but given no listener; commite attaches one once ownership is known.
        rl_shard.setVisibility(View.VISIBLE);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        iv_head = findViewById(R.id.iv_head);//头像
        tv_name = findViewById(R.id.tv_name);//名称
        tv_time = findViewById(R.id.tv_time);//天数
        tv_biaoti = findViewById(R.id.tv_biaoti);//标题
        tv_grqz= findViewById(R.id.tv_geqz);//个人求助/项目求助
        iv_line = findViewById(R.id.iv_line);
        tv_bfb= findViewById(R.id.tv_bfb);//百分比
        tv_mbje = findViewById(R.id.tv_all_number);//目标金额
        tv_ycje = findViewById(R.id.tv_new_number);//已筹金额
        tv_cishu = findViewById(R.id.tv_cishu);//证实次数
        tv_content = findViewById(R.id.tv_content);//正文
        tv_ckqw = findViewById(R.id.tv_ckqw);//查看全文
        tv_ckqw.setOnClickListener(this);
        ll_zlzm = findViewById(R.id.ll_zlzm);//资料证明
        ll_payee= findViewById(R.id.ll_payee);//收款人
        bt_upload_info= findViewById(R.id.bt_upload_info);//上传数据按钮
        tv_hzzlshz = findViewById(R.id.tv_hzzlshz);//待资料上传
        tv_skrsfshz = findViewById(R.id.tv_skrsfshz);//待收款人审核
        tv_hz_name= findViewById(R.id.tv_hz_name);//患者姓名
        tv_shjb= findViewById(R.id.tv_shjb);//所患疾病
        tv_zdyy= findViewById(R.id.tv_zdyy);//诊断医院
        tv_jzyy = findViewById(R.id.tv_jzyy);//就诊医院
        tv_skr= findViewById(R.id.tv_skr);//收款人
        ll_zxbcsm = findViewById(R.id.ll_zxbcsm);//征信财产说明
        tv_fw= findViewById(R.id.tv_fw);//房屋
        tv_cl= findViewById(R.id.tv_cl);//车辆
        tv_bx= findViewById(R.id.tv_bx);//保险
        tv_number_per= findViewById(R.id.tv_number_per);//人数
        ll_zsll = findViewById(R.id.ll_zsll);//证实人展示
        iv_head1= findViewById(R.id.iv_head1);//头像1
        iv_head2 = findViewById(R.id.iv_head2);//头像2
        iv_head3= findViewById(R.id.iv_head3);//头像3
        iv_head4 = findViewById(R.id.iv_head4);//头像4
        iv_head5= findViewById(R.id.iv_head5);//头像5
        iv_head6 = findViewById(R.id.iv_head6);//头像6
        RelativeLayout rl_next= findViewById(R.id.rl_next);//证实列表
        rl_next.setOnClickListener(this);
        bt_btzs= findViewById(R.id.bt_btzs);//帮他证实
        bt_btzs.setOnClickListener(this);

        // Until this response arrives btverify is false, so an early tap on bt_btzs opens the
        // confirmation page rather than sharing.
        verify();
        LinearLayout ll_look= findViewById(R.id.ll_look);//发起人承诺
        ll_look.setOnClickListener(this);
        rv_photo= findViewById(R.id.rv_photo);
        // Four columns for the project image grid.
        rv_photo.setLayoutManager(new FullyGridLayoutManager(this, 4));
        bzr_rv= findViewById(R.id.bzr_rv);//帮助人列表
        bzr_rv.setLayoutManager(new FullyLinearLayoutManager(this));
        bt_fenxiang= findViewById(R.id.bt_fenxiang);
        bt_fenxiang.setOnClickListener(this);
        bt_bzt= findViewById(R.id.bt_bzt);
        bt_bzt.setOnClickListener(this);
        // commite fills the detail views and, on success, starts the face scan. commiteBZLB(0)
        // loads the first helper page.
        commite();
        commiteBZLB(0);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));//设置头部样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));//设置底部样式
        // After a one-second delay, reloads the detail and helper page 1; type 1 clears and
        // refills the existing list. finishRefresh runs right after the requests are sent, not
        // when they finish, so the header closes after the delay whether or not new data has
        // arrived.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite();//项目详情
                        commiteBZLB(1);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Load-more only requests a page once commentRVAdapter exists, which means a non-empty
        // first page was shown; otherwise the footer just closes. Example: a project with no
        // helpers never sends page 2, however often the user pulls up.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (commentRVAdapter != null) {
                            commiteBZLB(2);
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }
                }, 1000);
            }
        });
        // Sent before iv_axb1 to iv_axb3 are looked up below. The avatars are filled in its
        // callback, so those lookups must stay in initView, ahead of any response.
        commiteAXGXB();
        LinearLayout ll_axgxb = findViewById(R.id.ll_axgxb);
        iv_axb1 = findViewById(R.id.iv_axb1);
        iv_axb2 = findViewById(R.id.iv_axb2);
        iv_axb3 = findViewById(R.id.iv_axb3);
        // Opens the full ranking, passing the project id under "zcid".
        ll_axgxb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DetailsActivity.this, AXGXBActivity.class);
                intent.putExtra("zcid", zhongchouId);
                startActivity(intent);
            }
        });

        // The expert list stays empty until a detail response carries ZHUANJIAS.
        rv_zjpg = findViewById(R.id.rv_zjpg);
        rv_zjpg.setLayoutManager(new LinearLayoutManager(this));

        //医护证实
        ll_yhzs = findViewById(R.id.ll_yhzs);
        tv_number_yhry = findViewById(R.id.tv_number_yhry);
        rv_yhry = findViewById(R.id.rv_yhry);
        rv_yhry.setLayoutManager(new FullyLinearLayoutManager(this));
        // Medical-staff confirmations are requested last; the section is hidden on any failure or
        // empty result.
        commiteYHZS();

    }

    /**
     * Requests page "1" of the contribution ranking and shows up to three circular avatars.
     * Example: two entries make iv_axb1 and iv_axb2 visible with entries 0 and 1, while iv_axb3
     * keeps its layout visibility; five entries still show only the first three. An empty list
     * changes nothing, a non-"200" code toasts the server message, and an unparseable body toasts
     * a network error.
     */
    private void commiteAXGXB() {
        // 爱心贡献榜
        HashMap<String, String> map = new HashMap<>();
        map.put("zhongchou_id", zhongchouId);
        map.put("pageIndex", "1");
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/api/zhongchou/getContributeList");
        builder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("爱心贡献榜", response);
                    AXGXBBean axgxb = JsonUtil.parseJsonToBean(response, AXGXBBean.class);
                    if (axgxb != null) {
                        if (axgxb.getCode().equals("200")) {
                            axgxbData = axgxb.getData();
                            if (axgxbData != null && axgxbData.size() > 0) {
                                // Each branch makes visible exactly as many slots as there are
                                // entries, capped at three, and loads entry i into slot i+1.
                                if (axgxbData.size() == 1) {

                                    iv_axb1.setVisibility(View.VISIBLE);
                                    // Glide is bound to the application context here, unlike the
                                    // detail avatars, so these loads follow the application's
                                    // lifecycle rather than this activity's.
                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(0).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                            .crossFade(1000)
                                            .into(iv_axb1);
                                } else if (axgxbData.size() == 2) {
                                    iv_axb1.setVisibility(View.VISIBLE);
                                    iv_axb2.setVisibility(View.VISIBLE);
                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(0).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                            .crossFade(1000)
                                            .into(iv_axb1);
                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(1).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                            .crossFade(1000)
                                            .into(iv_axb2);
                                } else {
                                    iv_axb1.setVisibility(View.VISIBLE);
                                    iv_axb2.setVisibility(View.VISIBLE);
                                    iv_axb3.setVisibility(View.VISIBLE);
                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(0).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                            .crossFade(1000)
                                            .into(iv_axb1);
                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(1).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                            .crossFade(1000)
                                            .into(iv_axb2);
                                    Glide.with(getApplicationContext())
                                            .load(axgxbData.get(2).getUser_photo())
                                            .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                            .crossFade(1000)
                                            .into(iv_axb3);
                                }
                            }
                        } else {
                            Toast.makeText(DetailsActivity.this, axgxb.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DetailsActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Loads one page of helpers. Type 0 is the first load, 1 a refresh, and any other value
     * load-more. Types 0 and 1 reset currpager to 1; load-more advances it before sending, and the
     * error path and a non-"200" code step it back so the same page is asked for again. Example:
     * after pages 1 and 2, load-more sends 3; on failure currpager returns to 2, and the next pull
     * sends 3 again.
     */
    public void commiteBZLB(final int type) {

        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("zhongchouId", zhongchouId);
        map.put("pageIndex", currpager + "");
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/api/zhongchou/getHelpList");
        builder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (type != 0 && type != 1) {
                    currpager--;
                }
                Toast.makeText(DetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("帮助列表", response);
                    HelpList helpList = JsonUtil.parseJsonToBean(response, HelpList.class);

                    // On code "200" the page is applied according to type. The three branches
                    // differ in whether the backing list and adapter are created, replaced or
                    // appended to.
                    if (helpList.getCode().equals("200")) {

                        // First load: a fresh backing list. The adapter is created only if the
                        // page has entries, which leaves commentRVAdapter null for a project
                        // without helpers and so disables load-more.
                        if (type == 0) {
                            helpListBeen = helpList.getData().getHelpList();
                            arrayList = new ArrayList<>();

                            if (helpListBeen != null && helpListBeen.size() > 0) {
                                arrayList.addAll(helpListBeen);
                                commentRVAdapter = new CommentRVAdapter(DetailsActivity.this, arrayList, DetailsActivity.this);
                                bzr_rv.setAdapter(commentRVAdapter);
                            }
                        } else if (type == 1) {

                            // Refresh: the backing list is cleared in place, so an existing
                            // adapter keeps its reference and notifyDataSetChanged shows the new
                            // page 1. If no adapter existed yet and the page has entries, one is
                            // created now.
                            if (helpListBeen != null) {
                                helpListBeen.clear();
                            }
                            if (arrayList == null) {
                                arrayList = new ArrayList<>();
                            }
                            arrayList.clear();
                            helpListBeen = helpList.getData().getHelpList();
                            if (helpListBeen != null && helpListBeen.size() > 0) {

                                arrayList.addAll(helpListBeen);
                                if (commentRVAdapter == null) {
                                    commentRVAdapter = new CommentRVAdapter(DetailsActivity.this, arrayList, DetailsActivity.this);
                                    bzr_rv.setAdapter(commentRVAdapter);
                                }

                            }
                            if (commentRVAdapter != null) {
                                commentRVAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // Load-more appends to the list the adapter already holds.
                            // commentRVAdapter is non-null here because onLoadmore only calls with
                            // type 2 after the adapter exists.
                            helpListBeen = helpList.getData().getHelpList();
                            if (helpListBeen != null) {
                                arrayList.addAll(helpListBeen);
                                commentRVAdapter.notifyDataSetChanged();
                            }

                        }

                    } else {
                        // Undoes the advance made at the start of this method, so the failed page
                        // is retried on the next load-more.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        Toast.makeText(DetailsActivity.this, helpList.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * Fetches the project detail and rebuilds most of the screen from it: header and ownership
     * controls, progress, images, status-dependent sections, confirmers, experts and finally the
     * face scan. It runs from initView, pull-to-refresh and onRestart, and each run replaces
     * listeners and adapters.
     */
    private void commite() {
        Map<String, String> params = new HashMap<>();
        params.put("zhongchouId", zhongchouId);
            PostFormBuilder builder = OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/api/zhongchou/getZhongchouDetail.do");
            builder.params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    SuccinctProgress.dismiss();
                    Toast.makeText(DetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Dismissed before anything else, so the indicator from onCreate closes even
                    // if the activity is already gone.
                    SuccinctProgress.dismiss();
                    // Stops here if the activity was destroyed while the request was in flight,
                    // because every remaining step touches its views.
                    if (isDestroyed()) return;
                    if (response!=null){
                        Log.e("众筹详情",response);
                        details = JsonUtil.parseJsonToBean(response, Details.class);
                        // An empty code is reported as a network error, and a non-"200" code shows
                        // the server's message.
                        if (!TextUtils.isEmpty(details.getCode())){
                            if (details.getCode().equals("200")){
                                data = details.getData();

                                // Shows the share count on the button for every viewer. Example:
                                // SHARE_COUNT "12" gives the label "分享 (12)". The owner branch
                                // below sets it again and recolors the button.
                                if (!TextUtils.isEmpty(data.getSHARE_COUNT()) &&data.getSHARE_COUNT()!=null){
                                    bt_fenxiang.setText("分享 ("+data.getSHARE_COUNT()+")");
                                }
                                // Ownership check. When USER_ID equals the stored user id, the
                                // share button is highlighted, bt_bzt is hidden and the header
                                // action opens showgd; otherwise the header action becomes a
                                // report entry. An empty USER_ID leaves the header action without
                                // a listener.
                                if (!TextUtils.isEmpty(data.getUSER_ID())){
                                    if (data.getUSER_ID().equals(userId)){
                                        if (!TextUtils.isEmpty(data.getSHARE_COUNT()) &&data.getSHARE_COUNT()!=null){
                                            bt_fenxiang.setText("分享 ("+data.getSHARE_COUNT()+")");
                                            bt_fenxiang.setBackgroundResource(R.color.zsd);
                                            bt_fenxiang.setTextColor(getResources().getColor(R.color.white));
                                        }else {
                                            bt_fenxiang.setBackgroundResource(R.color.zsd);
                                            bt_fenxiang.setTextColor(getResources().getColor(R.color.white));
                                        }
                                        bt_bzt.setVisibility(View.GONE);

                                            tv_jb.setText("更多");

                                        rl_shard.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showgd();
                                            }
                                        });
                                    }else {
                                        tv_jb.setText("举报");
                                        rl_shard.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // IS_REVIEW 1 opens the report page directly; any
                                                // other value opens SMRZActivity instead. Both
                                                // receive the project id and the stored verification
                                                // value.
                                                if (data.getIS_REVIEW()==1){
                                                    Intent intent = new Intent(DetailsActivity.this, JuBaoActivity.class);
                                                    intent.putExtra("ZCID",data.getZHONGCHOU_ID());
                                                    intent.putExtra("RENZHRNG",renzheng);
                                                    startActivity(intent);
                                                }else {
                                                    Intent intent = new Intent(DetailsActivity.this, SMRZActivity.class);
                                                    intent.putExtra("ZCID",data.getZHONGCHOU_ID());
                                                    intent.putExtra("RENZHRNG",renzheng);
                                                    startActivity(intent);
                                                }

                                            }
                                        });

                                    }
                                }

                                //头像
                                Glide.with(DetailsActivity.this)
                                        .load(data.getUser().getUSER_PHOTO())
                                        .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                        .crossFade(1000)
                                        .into(iv_head);
                                //昵称
                                if (!TextUtils.isEmpty(data.getUser().getUSER_NICKNAME())){
                                    // An empty nickname falls back to the "not set" text.
                                    tv_name.setText(data.getUser().getUSER_NICKNAME());
                                }
                                else {
                                    tv_name.setText("未设置");
                                }
                                // The header title and the body title both show TITLE.
                                tv_title.setText(data.getTITLE());
                                //标题
                                tv_biaoti.setText(data.getTITLE());
                                //天数
                                tv_time.setText(data.getDifference_day()+"");
                                //求助类型
                                if (data.getTYPE()==1){
                                    // TYPE 1 is labelled a personal request and any other value a
                                    // project request; showShare applies the same TYPE 1 test.
                                    tv_grqz.setText("个人求助");
                                }else {
                                    tv_grqz.setText("项目求助");
                                }
                                // The raised amount over the target, rounded half-up to two
                                // decimals, drives both the bar width, capped at 700 px, and the
                                // percentage text. Example: target 50000 and raised 12345 give
                                // 0.2469, rounded 0.25, a 175 px bar and "25%". Raised 60000 gives
                                // 1.20, a full 700 px bar and "120%".
                                int mbjj = data.getTARGET_AMOUNT();
                                int ycjj = data.getRAISED_AMOUNT();
                                int cs = data.getConfirmedNum();
                                tv_mbje.setText(mbjj+"");
                                tv_ycje.setText(ycjj+"");
                                tv_cishu.setText(cs+"");
                                // A target of 0 or less gives ratio 0, an empty bar and "0%",
                                // instead of dividing by zero.
                                float bfb = mbjj > 0 ? (float) ycjj / (float) mbjj : 0f;
                                Log.e("bfbffff1",bfb+"");
                                double roundedBfb = new BigDecimal(bfb).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                Log.e("bfbffff2",roundedBfb+"");
                                // Ratios above 1 still fill only the full width, while the text
                                // can exceed 100%.
                                int lineWidth = (int) (Math.min(roundedBfb, 1d)*700);
                                Log.e("bfbffff3",lineWidth+"");
                                // The cast requires iv_line to sit directly in a RelativeLayout.
                                RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) iv_line.getLayoutParams();
                                para.width = lineWidth;
                                iv_line.setLayoutParams(para);
                                tv_bfb.setVisibility(View.VISIBLE);
                                // Math.round matters here: 0.29 times 100 is 28.999999999999996 in
                                // double, which an int cast would truncate to 28, while rounding
                                // gives 29.
                                int percent = (int) Math.round(roundedBfb*100);
                                Log.e("bfbffff4",percent+"");
                                tv_bfb.setText(percent+"%");
                                //正文
                                tv_content.setText(data.getCONTENT());

                                // The payload must include the file list, possibly empty, since
                                // its size is read directly. The paths are collected in order for
                                // the grid, the photo viewer and the face scan.
                                zhongchouFileList = data.getZhongchouFileList();
                                arrayListFile = new ArrayList<>();
                                for (int i = 0; i < zhongchouFileList.size(); i++) {

                                    arrayListFile.add(zhongchouFileList.get(i).getFILE_PATH());
                                }
                                ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(DetailsActivity.this, arrayListFile);
                                rv_photo.setAdapter(imagerRVAdapter);
                                imagerRVAdapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        // The viewer receives the whole path list and the tapped
                                        // index under "postion".
                                        Intent intent = new Intent(DetailsActivity.this, Activity_PhotoView.class);
                                        intent.putStringArrayListExtra("list", arrayListFile);
                                        intent.putExtra("postion", position);
                                        startActivity(intent);
                                    }
                                });


                                // STATUS decides which sections show. Statuses 1, 2 and 3 hide the
                                // proof, credit and payee blocks and let only the owner upload
                                // data; 4 hides them and shows both waiting labels; 5 shows and
                                // fills them. Any other value, such as 6, leaves these views as
                                // they were.
                                if (data.getSTATUS()==1){
                                    ll_zlzm.setVisibility(View.GONE);
                                    ll_zxbcsm.setVisibility(View.GONE);
                                    ll_payee.setVisibility(View.GONE);
                                    // Status 1: the owner gets the upload button leading to
                                    // ProjectVerifyActivity. Visitors, and projects without a
                                    // USER_ID, see a notice that the patient has not uploaded
                                    // data.
                                    if (!TextUtils.isEmpty(data.getUSER_ID())){
                                        if (data.getUSER_ID().equals(userId)){
                                            bt_upload_info.setVisibility(View.VISIBLE);
                                            bt_upload_info.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(DetailsActivity.this, ProjectVerifyActivity.class);
                                                    intent.putExtra("zhongchou_id",data.getZHONGCHOU_ID());
                                                    startActivity(intent);
                                                }
                                            });
                                        }else {
                                            tv_hzzlshz.setText("患者还没有上传资料");
                                            tv_hzzlshz.setVisibility(View.VISIBLE);
                                            bt_upload_info.setVisibility(View.GONE);
                                        }

                                    }else {
                                        tv_hzzlshz.setText("患者还没有上传资料");
                                        tv_hzzlshz.setVisibility(View.VISIBLE);
                                        bt_upload_info.setVisibility(View.GONE);
                                    }

                                }else if (data.getSTATUS()==2||data.getSTATUS()==3){
                                    // Statuses 2 and 3: the owner's button leads to
                                    // ProjectVerify4Activity with the stored name and certificate
                                    // number, and the notice wording differs for owner and
                                    // visitor.
                                    ll_zlzm.setVisibility(View.GONE);
                                    ll_zxbcsm.setVisibility(View.GONE);
                                    ll_payee.setVisibility(View.GONE);
                                    tv_hzzlshz.setVisibility(View.VISIBLE);

                                    if (!TextUtils.isEmpty(data.getUSER_ID())){
                                        if (data.getUSER_ID().equals(userId)){
                                            tv_hzzlshz.setText("你还没有上传资料");
                                            tv_hzzlshz.setVisibility(View.VISIBLE);
                                            bt_upload_info.setVisibility(View.VISIBLE);
                                            bt_upload_info.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(DetailsActivity.this, ProjectVerify4Activity.class);
                                                    intent.putExtra("zhongchou_id",data.getZHONGCHOU_ID());
                                                    intent.putExtra("NAME",data.getUSER_NAME());
                                                    intent.putExtra("IDCARD",data.getCERTIFICATE_NUMBER());
                                                    startActivity(intent);
                                                }
                                            });
                                        }else {
                                            bt_upload_info.setVisibility(View.GONE);
                                            tv_hzzlshz.setText("患者还没有上传资料");
                                            tv_hzzlshz.setVisibility(View.VISIBLE);
                                        }

                                    }else {
                                        tv_hzzlshz.setText("患者还没有上传资料");
                                        tv_hzzlshz.setVisibility(View.VISIBLE);
                                        bt_upload_info.setVisibility(View.GONE);
                                    }

                                }else if (data.getSTATUS()==4){
                                    // Status 4: both waiting labels show with their layout text,
                                    // and nothing else is filled.
                                    ll_zlzm.setVisibility(View.GONE);
                                    ll_zxbcsm.setVisibility(View.GONE);
                                    ll_payee.setVisibility(View.GONE);
                                    bt_upload_info.setVisibility(View.GONE);
                                    tv_hzzlshz.setVisibility(View.VISIBLE);
                                    tv_skrsfshz.setVisibility(View.VISIBLE);
                                }else if (data.getSTATUS()==5){
                                    // Status 5: every field falls back to a not-set or none text
                                    // when its value is empty.
                                    ll_zlzm.setVisibility(View.VISIBLE);
                                    ll_zxbcsm.setVisibility(View.VISIBLE);
                                    ll_payee.setVisibility(View.VISIBLE);
                                    bt_upload_info.setVisibility(View.GONE);
                                    tv_hzzlshz.setVisibility(View.GONE);
                                    tv_skrsfshz.setVisibility(View.GONE);
                                    //患者
                                    if (!TextUtils.isEmpty(data.getUSER_NAME())){
                                        tv_hz_name.setText("患者:"+data.getUSER_NAME());
                                    } else {
                                        tv_hz_name.setText("患者:没有设置");
                                    }
                                    //所患疾病
                                    if (!TextUtils.isEmpty(data.getDISEASE_NAME())){
                                        tv_shjb.setText("所患疾病："+data.getDISEASE_NAME());
                                    }else {
                                        tv_shjb.setText("所患疾病：没有设置");
                                    }
                                    //所患疾病
                                    if (!TextUtils.isEmpty(data.getDISEASE_NAME())){
                                        tv_shjb.setText("所患疾病："+data.getDISEASE_NAME());
                                    }else {
                                        tv_shjb.setText("所患疾病：没有设置");
                                    }
                                    //诊断医院
                                    if (!TextUtils.isEmpty(data.getHOSPITAL_NAME())){
                                        // Tapping opens HospitalDetailsActivit only when the
                                        // matching hospital id is present.
                                        tv_zdyy.setText("诊断医院："+data.getHOSPITAL_NAME());
                                        tv_zdyy.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (!TextUtils.isEmpty(data.getHOSPITAL_NAME_ID())){
                                                    Intent intent = new Intent(DetailsActivity.this, HospitalDetailsActivit.class);
                                                    intent.putExtra("id",data.getHOSPITAL_NAME_ID());
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }else {
                                        tv_zdyy.setText("诊断医院：无");
                                    }
                                    //目前就诊医院
                                    if (data.getHOSPITAL_SEEING()!=null&&!TextUtils.isEmpty(data.getHOSPITAL_SEEING())){
                                        tv_jzyy.setText("目前治疗医院: "+data.getHOSPITAL_SEEING());
                                        tv_jzyy.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (!TextUtils.isEmpty(data.getHOSPITAL_SEEING_ID())){
                                                    Intent intent = new Intent(DetailsActivity.this, HospitalDetailsActivit.class);
                                                    intent.putExtra("id",data.getHOSPITAL_SEEING_ID());
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }else {
                                        if (!TextUtils.isEmpty(data.getHOSPITAL_NAME())){
                                            tv_jzyy.setText("目前治疗医院："+data.getHOSPITAL_NAME());
                                            tv_jzyy.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (!TextUtils.isEmpty(data.getHOSPITAL_NAME_ID())){
                                                        Intent intent = new Intent(DetailsActivity.this, HospitalDetailsActivit.class);
                                                        intent.putExtra("id",data.getHOSPITAL_NAME_ID());
                                                        startActivity(intent);
                                                    }
                                                }
                                            });

                                        }else {
                                            tv_jzyy.setText("目前治疗医院:无");
                                        }
                                    }
                                    //收款人
                                    if (!TextUtils.isEmpty(data.getPAYEE_NAME())){
                                        tv_skr.setText("收款人："+data.getPAYEE_NAME());
                                    }else {
                                        tv_skr.setText("收款人：无");
                                    }
                                    // The credit block stays visible only when the payload carries
                                    // credit data; otherwise it is hidden again right after being
                                    // shown above.
                                    credit = data.getCredit();
                                    if (credit!=null){
                                        ll_zxbcsm.setVisibility(View.VISIBLE);
                                        // A house count of 0 gives "无". A positive count builds a
                                        // sentence with the price and adds the for-sale wording
                                        // when HOUSE_STATUS is 1; for example, 2 and "80" with
                                        // status 1 give "2栋价值80的房子在变卖中". A negative count leaves
                                        // tv_fw unchanged.
                                        int number = data.getCredit().getHOUSE_NUMBER();
                                        if (number==0){
                                            tv_fw.setText("无");
                                        }else if (number>0){
                                            if (data.getCredit().getHOUSE_STATUS()==1){
                                                String price = data.getCredit().getHOUSE_PRICE();
                                                tv_fw.setText(number+"栋价值"+price+"的房子在变卖中");
                                            }else {
                                                String price = data.getCredit().getHOUSE_PRICE();
                                                tv_fw.setText(number+"栋价值"+price+"房子");
                                            }

                                        }
                                        // Cars follow the same pattern, except that any count of 0
                                        // or less gives "无".
                                        int car_number = credit.getCAR_NUMBER();
                                        if (car_number>0){
                                            String car_price = credit.getCAR_PRICE();
                                            if (credit.getCAR_STATUS()==1){
                                                tv_cl.setText(car_number+"辆价值"+car_price+"的车子在变卖中");
                                            }else {
                                                tv_cl.setText(car_number+"辆价值"+car_price+"的车子");
                                            }
                                        }else {
                                            tv_cl.setText("无");
                                        }

                                        // Insurance codes 0, 1 and 2 map to none, paid on time and
                                        // commercial critical-illness cover; any other code leaves
                                        // tv_bx unchanged.
                                        int INSURANCE_STATUS = credit.getINSURANCE_STATUS();
                                        if (INSURANCE_STATUS==0){
                                            tv_bx.setText("无");
                                        }else if (INSURANCE_STATUS==1){
                                            tv_bx.setText("按时缴纳");
                                        }else if (INSURANCE_STATUS==2){
                                            tv_bx.setText("商业重疾保险");
                                        }

                                    }else {
                                        ll_zxbcsm.setVisibility(View.GONE);
                                    }


                                }
                                // The confirm count is shown here as well as in tv_cishu.
                                tv_number_per.setText(cs+"");
                                // A null or empty confirmer list hides the block. Otherwise the
                                // first min(size, 6) portraits load in order, and for sizes 1 to 4
                                // the unused slots up to iv_head5 are hidden. Example: three
                                // confirmers fill iv_head1 to iv_head3 and hide iv_head4 and
                                // iv_head5.
                                confirmedList = data.getConfirmedList();
                                if (confirmedList==null){
                                    ll_zsll.setVisibility(View.GONE);
                                }else{
                                    if (confirmedList.size() > 0) {
                                        ll_zsll.setVisibility(View.VISIBLE);

                                        if (confirmedList.size() == 1) {
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(0).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head1);
                                            iv_head2.setVisibility(View.GONE);
                                            iv_head3.setVisibility(View.GONE);
                                            iv_head4.setVisibility(View.GONE);
                                            iv_head5.setVisibility(View.GONE);
                                        } else if (confirmedList.size() == 2) {
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(0).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head1);
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(1).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head2);
                                            iv_head3.setVisibility(View.GONE);
                                            iv_head4.setVisibility(View.GONE);
                                            iv_head5.setVisibility(View.GONE);
                                        } else if (confirmedList.size() == 3) {
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(0).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head1);
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(1).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head2);
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(2).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head3);
                                            iv_head4.setVisibility(View.GONE);
                                            iv_head5.setVisibility(View.GONE);
                                        } else if (confirmedList.size() == 4) {
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(0).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head1);
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(1).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head2);
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(2).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head3);
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(3).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head4);
                                            iv_head5.setVisibility(View.GONE);
                                        } else if (confirmedList.size() >= 5) {
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(0).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head1);
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(1).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head2);
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(2).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head3);
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(3).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head4);
                                            Glide.with(DetailsActivity.this)
                                                    .load(confirmedList.get(4).getUSER_PORTRAIT())
                                                    .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                    .crossFade(1000)
                                                    .into(iv_head5);
                                            if (confirmedList.size() > 5) {
                                                Glide.with(DetailsActivity.this)
                                                        .load(confirmedList.get(5).getUSER_PORTRAIT())
                                                        .bitmapTransform(new CropCircleTransformation(DetailsActivity.this))
                                                        .crossFade(1000)
                                                        .into(iv_head6);
                                            }
                                        }

                                    } else {
                                        ll_zsll.setVisibility(View.GONE);
                                    }
                                }

                                // The expert list shows only when non-empty. Tapping an entry with
                                // USER_TYPE 2 or 3 opens LocalDocyorDetailsActivity with its
                                // DOCTOR_ID; other types ignore the tap.
                                if (data.getZHUANJIAS()!=null&&data.getZHUANJIAS().size()>0){
                                    rv_zjpg.setVisibility(View.VISIBLE);
                                    zhuanjias = data.getZHUANJIAS();
                                    FPZJListRVAdapter fpzjListRVAdapter = new FPZJListRVAdapter(DetailsActivity.this,zhuanjias);
                                    rv_zjpg.setAdapter(fpzjListRVAdapter);
                                    fpzjListRVAdapter.setOnClickListener(new FPZJListRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {

                                            if (zhuanjias.get(position).getUSER_TYPE()==2){
                                                Intent intent = new Intent(DetailsActivity.this, LocalDocyorDetailsActivity.class);
                                                intent.putExtra("doctor_id",zhuanjias.get(position).getDOCTOR_ID());
                                                startActivity(intent);
                                            }else if (zhuanjias.get(position).getUSER_TYPE()==3){
                                                Intent intent = new Intent(DetailsActivity.this, LocalDocyorDetailsActivity.class);
                                                intent.putExtra("doctor_id",zhuanjias.get(position).getDOCTOR_ID());
                                                startActivity(intent);
                                            }
                                        }
                                    });

                                }else {
                                    rv_zjpg.setVisibility(View.GONE);
                                }

                                // 开始逐张检测项目图片中的人脸
                                if (!faceScanning) {
                                    // faceScanning blocks a second scan while one is running,
                                    // since refresh or onRestart can call commite mid-scan.
                                    // filecount3 is not reset, so a later scan resumes at the next
                                    // unscanned index. Once every image has been checked, a new
                                    // scan ends at once and adds no duplicates to pathFile.
                                    faceScanning = true;
                                    mainHandler.sendEmptyMessage(3);
                                }

                            }else {
                                Toast.makeText(DetailsActivity.this, details.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }else {
                            Toast.makeText(DetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }




                    }
                }
            });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_next://验证列表
                // Needs data for the title and content passed to the confirmer list page.
                if (data == null) {
                    break;
                }
                Intent intent1 = new Intent(DetailsActivity.this,VerifyListActivity.class);
                intent1.putExtra("zhongchouId",zhongchouId);
                intent1.putExtra("title",data.getTITLE());
                intent1.putExtra("content",data.getCONTENT());
                startActivity(intent1);

                break;
            case R.id.bt_btzs:
                // Already confirmed: offer sharing. Otherwise open the confirmation page for this
                // project.
                if (btverify) {
                    showShare();
                }else{
                    Intent intent = new Intent(DetailsActivity.this, IWantProveActivity.class);
                    intent.putExtra("zhongchouId",zhongchouId);
                    startActivity(intent);

                }
                break;
            case R.id.ll_look://发起人承诺
                // The close listener dismisses the dialog only when confirm is true.
                CommomDialog dialog = new CommomDialog(this, R.style.dialog, "若发起人存在违反上述承诺的行为，愿自行承担全部法律责任。", new CommomDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                        if (confirm) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.setTitle("项目发起人已承诺，涉及本项目的文字、图片、证明等相关信息完全真实、有效，" +
                        "且不存在未经他人授权冒用他人名义进行求助的行为，本人收到的全部救助款项将直接用于被救助人的救助，" +
                        "不另行挪作他用。").show();

                break;
            case R.id.bt_bzt:
                // Passes the raw stored token, whereas requests in this class send
                // TokenZM.getToken of it.
                Intent intent3 = new Intent(this, HelpTaActivity.class);
                intent3.putExtra("ZCID",zhongchouId);
                intent3.putExtra("TOKEN",token);
                startActivity(intent3);
                break;
            case R.id.bt_fenxiang:
                showShare();

                break;
            case R.id.tv_ckqw://查看全文
                // Needs data, because the full text comes from the loaded detail.
                if (data == null) {
                    break;
                }
                Intent intent = new Intent(DetailsActivity.this, ProjectDetailsActilivity.class);
                intent.putExtra("CONTENT",data.getCONTENT());
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds and opens the share sheet from the loaded detail, and does nothing before the detail
     * has loaded. Example: STATUS 5, TYPE 1 and title "T" give the title "【互助筹】已审核-T-个人求助"; any
     * other TYPE leaves the last part empty.
     */
    private void showShare() {
        if (data == null) {
            return;
        }
        // A fresh screenshot of the current screen is written to the cache before the sheet opens.
        screenshot();
        String projectTitle = data.getTITLE();
        String grqz ="";

        if (data.getTYPE() == 1) {
            grqz = "个人求助";
        }
        String shzt;
        // Status 5 is labelled reviewed, 6 rejected, and every other value under review.
        if (data.getSTATUS() == 5) {
            shzt = "已审核";
        } else if (data.getSTATUS() == 6) {
            shzt = "已驳回";
        } else {
            shzt = "审核中";
        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();


        // For the platform named "Wechat", content is shared as a web page card built around the
        // share link.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // 微信以网页形式分享
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
            }
        });
        oks.setTitle("【互助筹】"+shzt + "-" +projectTitle+ "-" +grqz);
        oks.setText(projectTitle);

        // 优先使用检测到人脸的图片
        if (pathFile.size()>0){
            // pathFile fills while the background face scan runs. A tap early in the scan
            // therefore falls back to the first project image, even if a later image has a face.
            oks.setImageUrl(pathFile.get(0));
        }else if (zhongchouFileList != null && zhongchouFileList.size() > 0) {
            oks.setImageUrl(zhongchouFileList.get(0).getFILE_PATH());
        }

        // shareUrl is whatever getShareUrl stored; it is still null if that request has not yet
        // succeeded.
        oks.setUrl(shareUrl);
        oks.setComment(data.getTITLE());

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Reloads the detail and confirm state whenever the user comes back from another activity, so
     * status, amounts and the bt_btzs action reflect what happened there. The helper list, ranking
     * and medical confirmations are not reloaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        commite();
        verify();
    }

    /**
     * Renders the window's decor view through its drawing cache and saves it as screenshot.png in
     * the app cache directory, overwriting the previous file. PNG is lossless, so the quality
     * argument 100 has no effect. An I/O error is printed and swallowed so showShare carries on.
     */
    private void screenshot() {

        View dView = this.getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        if (bmp != null) {
            try {
//                    获取应用私有缓存路径
                String cachePath = getCacheDir().getPath();
//                    图片文件路径
                filePath = cachePath + File.separator + "screenshot.png";
                File file = new File(filePath);
                FileOutputStream os = new FileOutputStream(file);
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    // The stream is closed even when compress or flush throws.
                    os.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The cache is released and disabled whether or not saving succeeded, including when
        // getDrawingCache returned null.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(false);
    }

    /**
     * Asks whether the current user has already confirmed this project and sets bt_btzs
     * accordingly. A missing "code" or "message" makes getString throw; that is caught and leaves
     * both btverify and the button unchanged.
     */
    public void verify() {
        final String endcode = TokenZM.getToken(token);
        Map<String, String> params = new HashMap<>();
        params.put("zhongchou_id", zhongchouId);
        params.put("token", endcode);
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/api/zhongchou/checkConfirmed.do");
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("bangtazhengshi", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // Set before the code is checked, so a non-"200" response still updates
                        // btverify. optBoolean yields false when "data" is absent or not a
                        // boolean.
                        btverify = jsonObject.optBoolean("data");
                        if (code.equals("200")) {
                            if (btverify) {
                                bt_btzs.setText("分享让更多人帮他证实");
                            } else {
                                bt_btzs.setText("帮他证实");
                            }
                        } else {
                            Toast.makeText(DetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }


    /**
     * 医护证实
     */

    public void commiteYHZS() {
        // A non-empty staff list shows the section with its count and an adapter. A network error,
        // an unparseable body, a non-"200" code or an empty list hides the section.
        Map<String, String> params = new HashMap<>();
        params.put("zhongchou_id", zhongchouId);
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/api/zhongchou/getDoctorConfirmedList.do");
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ll_yhzs.setVisibility(View.GONE);
                Toast.makeText(DetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }
            // This field shadows the activity's data inside the callback, so data in onResponse
            // below is the staff list, not the project detail.
            private List<YHRY_ZS.DataBean> data;

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("医护证实", response);
                    YHRY_ZS yhry_zs = JsonUtil.parseJsonToBean(response, YHRY_ZS.class);
                    if (yhry_zs != null) {
                        if (yhry_zs.getCode().equals("200")) {
                            if (yhry_zs.getData()!=null&&yhry_zs.getData().size()>0){
                                ll_yhzs.setVisibility(View.VISIBLE);
                                data = yhry_zs.getData();
                                tv_number_yhry.setText(data.size()+"");
                                YHRY_ZSListRVAdapter adapter = new YHRY_ZSListRVAdapter(DetailsActivity.this, data);
                                rv_yhry.setAdapter(adapter);
                                adapter.setOnClickListener(new YHRY_ZSListRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {

                                    }
                                });
                            }else {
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
     * Drives the face scan as a chain of messages on the thread that created the activity, with
     * downloads and detection on short-lived worker threads. Message 3 picks the image at
     * filecount3 and downloads it; 1 prepares the detector or skips a failed download; 4 runs
     * detection; 5 records the result and advances. Only one worker is outstanding at a time, so
     * srcImg, srcFace and faceUrl are never used by two steps at once.
     */
    @SuppressLint("HandlerLeak")
    Handler mainHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A null bitmap counts as a failed download: the index advances and the next
                    // image is tried.
                    if(srcImg!=null){
                        Log.e("图片1","11111");
                        initFaceDetect();
                        mainHandler.sendEmptyMessage(4);
                    }else{
                        Log.e("图片","");
                        filecount3++;
                        mainHandler.sendEmptyMessage(3);
                    }
                    break;
                case 3:
                    Log.e("filecount3)", "" + filecount3);
                    // The loop ends when the list is empty or the index reaches its size, which
                    // clears faceScanning so commite can start another scan. Example: three images
                    // where only the second has a face end with pathFile holding that one URL.
                    if (arrayListFile != null && arrayListFile.size() > 0 && filecount3 < arrayListFile.size()) {
                        Log.e("sffd", arrayListFile.get(filecount3));
                        // The BitMap instance is obtained on the first image and reused
                        // afterwards.
                        if(bitMap==null){
                            bitMap = BitMap.getInstance();
                        }
                        faceUrl = arrayListFile.get(filecount3);
                        // The URL is copied into a final local for the worker thread, while
                        // faceUrl keeps it for step 5.
                        final String url = faceUrl;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // srcImg is written on the worker thread and read on the Handler's
                                // thread only after message 1 arrives.
                                srcImg=bitMap.returnBitMap(url);
                                mainHandler.sendEmptyMessage(1);
                            }
                        }).start();
                    } else {
                        faceScanning = false;
                    }
                    break;
                case 4:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // findFaces fills face with up to N_MAX results and returns how many
                            // it found; the count travels back in arg1.
                            int nFace = faceDetector.findFaces(srcFace,face);
                            Log.e("getBitmap2",""+nFace);
                            mainHandler.obtainMessage(5, nFace, 0).sendToTarget();
                        }
                    }).start();
                    break;
                case 5:
                    // Any face at all marks the image as a share candidate.
                    if (msg.arg1 != 0) {
                        pathFile.add(faceUrl);
                    }
                    filecount3 ++ ;
                    mainHandler.sendEmptyMessage(3);
                    break;
            }
        }
    };


    BitMap bitMap;
    FaceDetector.Face [] mFaces;
    FaceDetector mFaceDetector;
    FaceDetector.Face [] face;
    Bitmap getBitmap,bitmap11;
    /**
     * Rebuilt for each image in initFaceDetect, because a FaceDetector is constructed for one
     * fixed width and height.
     */
    FaceDetector faceDetector = null;
    /**
     * Maximum number of faces the detector reports per image, and the length of face.
     */
    final int N_MAX = 2;
    /**
     * srcImg is the downloaded image; srcFace is its RGB_565 copy handed to the detector.
     */
    Bitmap srcImg = null, srcFace = null;
    /**
     * URLs of scanned images with at least one face, in scan order; showShare uses the first.
     */
    ArrayList<String> pathFile = new ArrayList<String>();
    /**
     * Index into arrayListFile of the next image to scan.
     */
    private int filecount3 = 0;
    /**
     * True while a scan chain is running.
     */
    private boolean faceScanning = false;
    /**
     * URL of the image currently being scanned.
     */
    private String faceUrl;

    // 初始化faceDetector
    public void initFaceDetect(){
        // The platform FaceDetector only accepts RGB_565 bitmaps, so the downloaded image is
        // copied into that format.
        srcFace= srcImg.copy(Bitmap.Config.RGB_565, true);
        // Odd widths lose their last column. Example: 801×600 becomes 800×600, and the detector is
        // then built for 800×600.
        if (srcFace.getWidth() % 2 != 0) {
            // FaceDetector 要求图像宽度为偶数
            srcFace = Bitmap.createBitmap(srcFace, 0, 0, srcFace.getWidth() - 1, srcFace.getHeight());
        }
        int w = srcFace.getWidth();
        int h = srcFace.getHeight();
        Log.e("待检测图像", "daijiancetuxiang: " + "w = " + w + "h = " + h);
        // A new detector sized to this image; findFaces must receive a bitmap of exactly these
        // dimensions, which srcFace is.
        faceDetector = new FaceDetector(w, h, N_MAX); // 创建一个FaceDetector对象
        face = new FaceDetector.Face[N_MAX];// 设置可识别的人脸个数
    }

    private void commiteJCTP(String path) {
//附加类型 age,beauty,expression,faceshape,gender,glasses,landmark,race,qualities
//path 图片路径
        HashMap<String, String> map = new HashMap<>();
        map.put("ace_fields", "age,beauty,expression,faceshape,gender,glasses,landmark,race,qualities");
        map.put("image_url", path + "?x-oss-process=image/resize,m_fixed,h_200,w_200\"");
        map.put("image", "");
        map.put("max_face_num", "20");
        map.put("type", "face");

        String url = "http://ai.baidu.com/aidemo";

        PostFormBuilder builder = OkHttpUtils.post().url(url);
        builder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DetailsActivity.this, "查找人脸失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("人脸识别", response);

                }

            }
        });
    }

    /**
     * Owner-only bottom sheet opened from the header action, spanning the screen width at the
     * bottom. The ll_tqjs row is hidden only for a STATUS 5 project whose IS_STOP is 1. Tapping it
     * calls commiteTX for a running STATUS 5 project and opens ProjectEndActivity for any other
     * status.
     */
    private void showgd() {

        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        LinearLayout ll_tqjs = contentView.findViewById(R.id.ll_tqjs);
        LinearLayout ll_llkf = contentView.findViewById(R.id.ll_llkf);
        LinearLayout ll_bjxm = contentView.findViewById(R.id.ll_bjxm);
        LinearLayout ll_xgyhk = contentView.findViewById(R.id.ll_xgyhk);

        bottomDialog.setContentView(contentView);
        // Read after setContentView, because a view inflated with a null parent has no layout
        // params until it is added.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

        if (details.getData().getSTATUS() == 5) {
            if (details.getData().getIS_STOP() == 1) {
                ll_tqjs.setVisibility(View.GONE);
            } else {
                ll_tqjs.setVisibility(View.VISIBLE);
            }
        }else {
            ll_tqjs.setVisibility(View.VISIBLE);
        }

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        ll_llkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the fixed number filled in and needs no
                // call permission; the sheet closes afterwards.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        ll_tqjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A STATUS 5 project that is still running is ended through commiteTX, whose
                // callbacks dismiss the sheet.
                if (details.getData().getSTATUS() == 5) {
                    if (details.getData().getIS_STOP() != 1) {
                        commiteTX();
                    }
                } else {
                    Intent intent = new Intent(DetailsActivity.this, ProjectEndActivity.class);
                    startActivity(intent);
                    bottomDialog.dismiss();
                }

            }
        });
        ll_bjxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailsActivity.this,BoHui1Activity.class);
                intent.putExtra("zhongchouId",zhongchouId);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        ll_xgyhk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the bank card is allowed only in STATUS 4 or 5; otherwise a toast says
                // the patient data is incomplete.
                if (details.getData().getSTATUS() == 4 || details.getData().getSTATUS() == 5) {

                    Intent intent = new Intent(DetailsActivity.this, XGBankCardActivity.class);
                    startActivity(intent);
                    bottomDialog.dismiss();
                } else {
                    Toast.makeText(DetailsActivity.this, "您还没有提交完患者资料", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Asks the server to finish the project identified by ZC_ID from the loaded detail, using the
     * freshly read stored token passed through TokenZM.getToken. On "200" it opens
     * ProjectEndActivity with extra "FAGER" set to "1"; any other code or a network error shows a
     * toast. The sheet is dismissed in each of those outcomes but stays open if the body is not
     * JSON or lacks code or message.
     */
    private void commiteTX(){
        String token = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("token",TokenZM.getToken(token));
        map.put("zhongchou_id",details.getData().getZC_ID());
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/api/zhongchou/finishZhongchou.do");
        builder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                bottomDialog.dismiss();
                Toast.makeText(DetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                if (response!=null){
                    Log.e("提现,结束众筹",response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String mesage = jsonObject.getString("message");
                        if (code.equals("200")) {
                            Intent intent = new Intent(DetailsActivity.this, ProjectEndActivity.class);
                            intent.putExtra("FAGER", "1");
                            startActivity(intent);
                            bottomDialog.dismiss();
                        } else {
                            bottomDialog.dismiss();
                            Toast.makeText(DetailsActivity.this, mesage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }
        });
    }
    /**
     * Requests the share link for the given type and id with the encoded stored token. A "200"
     * code stores the optional "url" field, which optString turns into an empty string when
     * absent. Other codes toast the message, and a body missing code or message is printed and
     * ignored. Toasts use the passed context, which is the activity here.
     */
    private void getShareUrl(final Context context, final String type, final String id) {
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        Map<String,String> params = new HashMap<>();
        params.put("type",type);
        params.put("id",id);
        params.put("token", TokenZM.getToken(mytoken));
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/api/Share/getUrl.do");
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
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
                        if (code.equals("200")){
                            shareUrl = url;

                        }else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

}
