/*
 * Shows a searchable, paged list of doctors that can be narrowed by free text and by four filters:
 * symptom, disease, hospital and department. Each filter tab opens a panel whose lists are fetched
 * from the server one level at a time. The final pick is written into that tab's label.
 * searchDoctor reads the four labels back as request parameters and treats a label still showing
 * its default text as no filter. searchDoctor also serves pull-to-refresh and load-more, keeping a
 * page counter and a sequence counter so that late replies are dropped. The user's own doctor
 * entry is tracked through values stored with SPUtils, re-fetched from the profile endpoint in
 * onResume, and these values decide what the ll_didian entry does.
 */
package com.obtavel.onhealth.homegjactivity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.BDDoctorListRVAdapter;
import com.obtavel.onhealth.adapter.LocalDocCityAdapter;
import com.obtavel.onhealth.adapter.LocalDocJB02Adapter;
import com.obtavel.onhealth.adapter.LocalDocJBAdapter;
import com.obtavel.onhealth.adapter.LocalDocKSAdapter;
import com.obtavel.onhealth.adapter.LocalDocYYAdapter;
import com.obtavel.onhealth.adapter.LocalDocZZAdapter;
import com.obtavel.onhealth.adapter.LocalDocZZDetailsAdapter;
import com.obtavel.onhealth.bean.gj.Bendiyisheng;
import com.obtavel.onhealth.bean.gj.JiBing02;
import com.obtavel.onhealth.bean.kb.Hospital;
import com.obtavel.onhealth.bean.kb.JiBing;
import com.obtavel.onhealth.bean.kb.Province;
import com.obtavel.onhealth.bean.kb.YiJiKeShiList;
import com.obtavel.onhealth.bean.kb.ZZDetails;
import com.obtavel.onhealth.bean.kb.ZhengZhuang;
import com.obtavel.onhealth.bean.wd.MyInfo;
import com.obtavel.onhealth.bean.wd.MyYSInfo;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.obtavel.onhealth.view.SuccinctProgress;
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

import okhttp3.Call;

/**
 * Screen state lives in fields. They hold the views bound in setView, one remembered row index per
 * picker list so the old highlight can be cleared, the doctor list with its paging and sequence
 * counters, and the login and doctor values read through SPUtils. The OkHttpUtils callbacks update
 * these fields. setData uses loading and the filter labels, which setView binds, so setView has to
 * run first.
 */
public class CollaborationDoctoActivity extends BasemeActivity {
    private RelativeLayout ll_didian;
    private RelativeLayout rl_zz;
    private RelativeLayout rl_jb;
    private RelativeLayout rl_yy;
    private RelativeLayout rl_ks;
    private LinearLayout ll_zz;
    private LinearLayout ll_jb;
    private LinearLayout ll_refresh;
    private LinearLayout ll_yy;
    private LinearLayout ll_ks;
    private RecyclerView rv_zz_parent;
    private RecyclerView rv_zz_children;
    private TextView bt_zz;
    private TextView bt_jb;
    private TextView bt_yy;
    private TextView bt_ks;
    private RecyclerView rv_jb_grandparent;
    private RecyclerView rv_jb_parent;
    private RecyclerView rv_jb_chaildren;
    private RecyclerView rv_yy_grandparent;
    private RecyclerView rv_yy_parent;
    private RecyclerView rv_yy_chaildren;
    private RecyclerView rv_ks_grandparent;
    private RecyclerView rv_ks_parent;
    private RecyclerView rv_ks_chaildren;
    /**
     * Remembered selected rows for the picker lists other than symptoms and provinces. 02 is the
     * second-level region list, 03 is shared by the top disease list and the top department list,
     * 04 is the sub-department list, 05 is the district list loaded for a municipality, and 06 is
     * the disease sub-list. Each one is set back to 0 when its list is rebuilt, so an index left
     * over from an earlier, longer list is not used to clear a row in the new one.
     */
    private int currentPosition02,currentPosition03,currentPosition04,currentPosition05,currentPosition06;
    /**
     * Second-level region list and its adapter from the latest getCityData reply. They are kept in
     * fields because a hospital pick in getHospitalData later clears this list and refreshes this
     * adapter.
     */
    private List<Province.DataBean> dataBeen;
    private LocalDocCityAdapter cityAdapter;
    private ImageView right01;
    private ImageView right02;
    private ImageView right03;
    private ImageView right04;
    private TextView tv_del;
    private RefreshLayout refresh_bdys;
    /**
     * Backing list owned by the doctor adapter. searchDoctor replaces it on a new query, clears
     * and refills it on pull-to-refresh, and appends to it on load-more. The row click handler
     * reads doctor ids from it by position, so rows from appended pages open the right doctor.
     */
    private ArrayList<Bendiyisheng.DataBean> arrayList;
    /**
     * Null until the first successful search. While it is null, a pull-to-refresh or load-more is
     * handled as a new query, both when choosing the page and when handling the reply.
     */
    private BDDoctorListRVAdapter adapter;
    /**
     * Latest page returned by the server. It is kept so that pull-to-refresh can clear it before
     * taking the new page.
     */
    private List<Bendiyisheng.DataBean> data;
    private LoadingLayout loading;
    /**
     * Page that searchDoctor requests next. It starts at 1 and is reset to 1 for new queries and
     * pull-to-refresh. Load-more increments it, and a failed load-more decrements it again.
     */
    private int pageIndex=1;
    /**
     * Selected row in the symptom list and in the province list. They are used to clear the
     * previous row's highlight when another row is tapped.
     */
    private int currentPosition,currentPosition01;
    /**
     * Set when the tapped province is one of the names listed in getYYData. getCityData reads it
     * and clears it to decide whether to go one level deeper before showing regions.
     */
    private boolean flag=false;
    private RecyclerView rv;
    private Dialog dialog;
    /**
     * Login token plus the user's doctor status and doctor id. They are read through SPUtils at
     * start and again by refreshDoctorState. DOC_ISVERIFY decides where a tap on ll_didian leads,
     * and DOCTOR_ID picks the add-doctor icon.
     */
    private String token;
    private String DOC_ISVERIFY;
    private String DOCTOR_ID;
    private ImageView iv_delete;
    private EditText et_sousuo;
    private ImageView iv_add_doctor;
    /**
     * Counter bumped by every new query (type 0). Each request captures the value, and its
     * callbacks drop the reply once the counter has moved on. Example: typing two characters sends
     * seq 1 and then seq 2; if the seq 1 reply arrives last, 1 != 2, so it is ignored and the list
     * keeps the seq 2 result.
     */
    private int searchSeq;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_collaborationdoctor);
        token = (String) SPUtils.get(this, "TOKEN", "");
        DOC_ISVERIFY = (String) SPUtils.get(this, "DOC_ISVERIFY", "");
        DOCTOR_ID = (String) SPUtils.get(this, "DOCTOR_ID", "");
        Log.e("djsdjh", DOCTOR_ID + "  " + DOC_ISVERIFY);
    }

    /**
     * Binds every view and wires the listeners; no request is sent from here. The API level
     * annotation covers View.setBackground, which the add-doctor icon uses and which needs that
     * level.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void setView() {
        fvbi(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_didian = (RelativeLayout) fvbi(R.id.ll_didian);
        iv_delete = (ImageView) fvbi(R.id.iv_delete);
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);
        iv_add_doctor = (ImageView) fvbi(R.id.iv_add_doctor);
        // The activity itself handles clicks on the clear icon, the ll_didian entry, the four
        // filter tabs and tv_del, all in onClick.
        iv_delete.setOnClickListener(this);
        rl_zz = (RelativeLayout) fvbi(R.id.rl_zz);
        rl_jb = (RelativeLayout) fvbi(R.id.rl_jb);
        rl_yy = (RelativeLayout) fvbi(R.id.rl_yy);
        rl_ks = (RelativeLayout) fvbi(R.id.rl_ks);
        bt_zz = (TextView) fvbi(R.id.bt_zz);
        bt_jb = (TextView) fvbi(R.id.bt_jb);
        bt_yy = (TextView) fvbi(R.id.bt_yy);
        bt_ks = (TextView) fvbi(R.id.bt_ks);
        ll_didian.setOnClickListener(this);
        rl_zz.setOnClickListener(this);
        rl_jb.setOnClickListener(this);
        rl_yy.setOnClickListener(this);
        rl_ks.setOnClickListener(this);
        right01 = (ImageView) fvbi(R.id.right01);
        right02 = (ImageView) fvbi(R.id.right02);
        right03 = (ImageView) fvbi(R.id.right03);
        right04 = (ImageView) fvbi(R.id.right04);
        ll_zz = (LinearLayout) fvbi(R.id.ll_zz);
        ll_jb = (LinearLayout) fvbi(R.id.ll_jb);
        ll_refresh = (LinearLayout) fvbi(R.id.ll_refresh);
        ll_yy = (LinearLayout) fvbi(R.id.ll_yy);
        ll_ks = (LinearLayout) fvbi(R.id.ll_ks);
        tv_del = (TextView) fvbi(R.id.tv_del);
        tv_del.setOnClickListener(this);
        //重置按钮图片状态
        if (TextUtils.isEmpty(DOCTOR_ID)) {
            //未添加医生
            iv_add_doctor.setBackground(getResources().getDrawable(R.mipmap.jia));
        } else {
            //已添加医生
            iv_add_doctor.setBackground(getResources().getDrawable(R.mipmap.add_doctor));
        }

        // Overlay around the doctor list. searchDoctor switches it between Loading, Success,
        // Empty, Error and No_Network, and its reload button runs a new page-1 query (wired in
        // setData).
        loading = (LoadingLayout) fvbi(R.id.loading);
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        //症状
        rv_zz_parent = (RecyclerView) fvbi(R.id.rv_zz_parent);
        // Each of the nine picker lists gets its own FullyLinearLayoutManager; only the doctor
        // list below uses a plain LinearLayoutManager.
        rv_zz_parent.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_zz_children = (RecyclerView) fvbi(R.id.rv_zz_children);
        rv_zz_children.setLayoutManager(new FullyLinearLayoutManager(this));
        //疾病
        rv_jb_grandparent = (RecyclerView) fvbi(R.id.rv_jb_grandparent);
        rv_jb_grandparent.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_jb_parent = (RecyclerView) fvbi(R.id.rv_jb_parent);
        rv_jb_parent.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_jb_chaildren = (RecyclerView) fvbi(R.id.rv_jb_chaildren);
        rv_jb_chaildren.setLayoutManager(new FullyLinearLayoutManager(this));
        //医院
        rv_yy_grandparent = (RecyclerView) fvbi(R.id.rv_yy_grandparent);
        rv_yy_grandparent.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_yy_parent = (RecyclerView) fvbi(R.id.rv_yy_parent);
        rv_yy_parent.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_yy_chaildren = (RecyclerView) fvbi(R.id.rv_yy_chaildren);
        rv_yy_chaildren.setLayoutManager(new FullyLinearLayoutManager(this));
        //科室
        rv_ks_grandparent = (RecyclerView) fvbi(R.id.rv_ks_grandparent);
        rv_ks_grandparent.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_ks_parent = (RecyclerView) fvbi(R.id.rv_ks_parent);
        rv_ks_parent.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_ks_chaildren = (RecyclerView) fvbi(R.id.rv_ks_chaildren);
        rv_ks_chaildren.setLayoutManager(new FullyLinearLayoutManager(this));
        //显示所有的数据
        rv = (RecyclerView) fvbi(R.id.rv);
        // Doctor results; searchDoctor attaches a fresh adapter to it on every new query.
        rv.setLayoutManager(new LinearLayoutManager(this));
        //初始化刷新
        refresh_bdys = (RefreshLayout) findViewById(R.id.refresh_bdys);
        // Pull-to-refresh waits 1000 ms, then calls searchDoctor(1), which reloads page 1 with the
        // current text and filters. finishRefresh runs right after the request is sent, not when
        // the reply arrives, so the header closes before the list changes.
        refresh_bdys.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchDoctor(1);
                        refresh_bdys.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Load-more uses the same 1000 ms delay and calls searchDoctor(2), which asks for the next
        // page and appends it. finishLoadmore likewise closes the footer as soon as the request is
        // sent.
        refresh_bdys.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchDoctor(2);
                        refresh_bdys.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_bdys.setRefreshHeader(new ClassicsHeader(this));
        refresh_bdys.setRefreshFooter(new ClassicsFooter(this));
        //搜索
        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit starts a new page-1 query with the full current text, including the clear
            // done from the iv_delete click. There is no delay between keystrokes, so fast typing
            // sends one request per change, and searchSeq keeps only the newest reply.
            @Override
            public void afterTextChanged(Editable s) {
                searchDoctor(0);
            }
        });
    }

    @Override
    protected void setData() {
            // The one-time add-doctor prompt is set up before the first search is started below.
            isFirst();

        // The reload button of the overlay restarts from page 1 with whatever text and filter
        // labels are showing at that moment.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                searchDoctor(0);
            }
        });
        //最先加载的
        loading.setStatus(LoadingLayout.Loading);
        // First load: the search box is empty and all four labels still show their defaults, so
        // every filter param goes out as an empty string.
        searchDoctor(0);
    }
    /**
     * ISFirst is read with true as the default when it is absent. It is written as false before
     * the dialog is shown, so the prompt appears once even if the user leaves without answering
     * it.
     */
    private void isFirst(){
        Boolean isFirst= (Boolean) SPUtils.get(this,"ISFirst",true);
        //是第一次
        if(isFirst){
            SPUtils.put(this,"ISFirst",false);
            //添加医生的弹框
            dialog = DialogUtils.showDialog8(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog. Confirm without a token hands off to
                    // PublicUtils.jyToken and does not close the dialog here. With a token,
                    // confirm closes the dialog and opens AddDoctorActivity with TAG set to wsc.
                    switch (v.getId()) {
                        case R.id.iv_cancle:
                            DialogUtils.closeDialog(dialog);

                            break;
                        case R.id.iv_qd:
                            if (TextUtils.isEmpty(token)) {
                                PublicUtils.jyToken(CollaborationDoctoActivity.this,CollaborationDoctoActivity.this);
                            } else {
                                DialogUtils.closeDialog(dialog);
                                Bundle bundle=new Bundle();
                                bundle.putString("TAG","wsc");
                                toClass(CollaborationDoctoActivity.this,AddDoctorActivity.class,bundle);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            dialog.show();
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Setting the text to empty also fires afterTextChanged, which runs a new query with
            // no search text while keeping the current filters.
            case R.id.iv_delete:
                et_sousuo.setText("");
                iv_delete.setVisibility(View.GONE);
                break;
            case R.id.ll_didian:
                PublicUtils publicUtils=new PublicUtils();
                publicUtils.isToken2(this);
                // PublicUtils runs this listener through the isToken2 call above. The listener
                // routes by DOC_ISVERIFY: 2 opens AddDoctorActivity, 1 opens
                // LocalDocyorDetailsActivity for DOCTOR_ID, and 3 shows a pending-review toast.
                // Any other value, including the empty default, does nothing.
                publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                    @Override
                    public void ItemClickListener() {
                        Log.e("DOC_ISVERIFY",DOC_ISVERIFY);
                        if(DOC_ISVERIFY.equals("2")) {
                            //未添加医生
                            toClass(CollaborationDoctoActivity.this, AddDoctorActivity.class);
                        }else if(DOC_ISVERIFY.equals("1")){
                            //已添加医生
                            Bundle bundle=new Bundle();
                            // DOCTOR_ID holds whatever the latest refreshDoctorState read, so a
                            // value fetched by the onResume profile request is the one sent here.
                            bundle.putString("doctor_id",DOCTOR_ID);
                            toClass(CollaborationDoctoActivity.this,LocalDocyorDetailsActivity.class,bundle);
                        }else if(DOC_ISVERIFY.equals("3")){
                            //审核中
                            Toast.makeText(CollaborationDoctoActivity.this, "您添加的医生正在审核中,请等待...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            // Each filter tab shows its own panel and hides the doctor list and the other three
            // panels, then highlights the tab and fetches the panel's first level. The panel stays
            // up until a final pick, its 全部 row, another tab or tv_del switches it away.
            case R.id.rl_zz://症状
                ll_refresh.setVisibility(View.GONE);
                ll_zz.setVisibility(View.VISIBLE);
                ll_jb.setVisibility(View.GONE);
                ll_yy.setVisibility(View.GONE);
                ll_ks.setVisibility(View.GONE);
                getZZInfo();
                break;
            case R.id.rl_jb://疾病
                ll_jb.setVisibility(View.VISIBLE);
                ll_refresh.setVisibility(View.GONE);
                ll_zz.setVisibility(View.GONE);
                ll_yy.setVisibility(View.GONE);
                ll_ks.setVisibility(View.GONE);
                getJBINfo();
                break;
            case R.id.rl_yy://医院
                ll_jb.setVisibility(View.GONE);
                ll_refresh.setVisibility(View.GONE);
                ll_zz.setVisibility(View.GONE);
                ll_yy.setVisibility(View.VISIBLE);
                ll_ks.setVisibility(View.GONE);
                getYYInfo();

                break;
            case R.id.rl_ks://科室
                ll_jb.setVisibility(View.GONE);
                ll_refresh.setVisibility(View.GONE);
                ll_zz.setVisibility(View.GONE);
                ll_yy.setVisibility(View.GONE);
                ll_ks.setVisibility(View.VISIBLE);
                getKSInfo();
                break;
                // Restores all four labels to the default text that searchDoctor treats as no
                // filter, resets colours and arrows, closes every panel and runs a new page-1
                // query. The search text is kept, so the new query still filters by it.
                case R.id.tv_del:
                    //点击删除清除设置的条件,重新刷新
                    bt_zz.setTextColor(Color.parseColor("#4a4a4a"));
                    bt_jb.setTextColor(Color.parseColor("#4a4a4a"));
                    bt_yy.setTextColor(Color.parseColor("#4a4a4a"));
                    bt_ks.setTextColor(Color.parseColor("#4a4a4a"));
                    bt_zz.setText("按症状");
                    bt_jb.setText("按疾病");
                    bt_yy.setText("按医院");
                    bt_ks.setText("按科室");
                    right01.setVisibility(View.GONE);
                    right02.setVisibility(View.GONE);
                    right03.setVisibility(View.GONE);
                    right04.setVisibility(View.GONE);
                    ll_zz.setVisibility(View.GONE);
                    ll_jb.setVisibility(View.GONE);
                    ll_yy.setVisibility(View.GONE);
                    ll_ks.setVisibility(View.GONE);
                    tv_del.setVisibility(View.GONE);
                    ll_refresh.setVisibility(View.VISIBLE);
                    loading.setStatus(LoadingLayout.Loading);
                    searchDoctor(0);
                    break;
        }
    }
    //点击症状
    private void getZZInfo() {
        // Marks the symptom tab active: its label gets the zsd colour and its arrow the up image,
        // while the other three go grey with the xl image. The list is then fetched. The disease,
        // hospital and department methods below do the same for their own tab.
        bt_zz.setTextColor(getResources().getColor(R.color.zsd));
        bt_jb.setTextColor(Color.parseColor("#4a4a4a"));
        bt_yy.setTextColor(Color.parseColor("#4a4a4a"));
        bt_ks.setTextColor(Color.parseColor("#4a4a4a"));
        right01.setBackgroundResource(R.mipmap.up);
        right02.setBackgroundResource(R.mipmap.xl);
        right03.setBackgroundResource(R.mipmap.xl);
        right04.setBackgroundResource(R.mipmap.xl);
        getZZData();

    }
    //点击疾病
    private void getJBINfo() {
        // Disease tab version of the same highlight, with right02 as the raised arrow, followed by
        // the major-class fetch.
        bt_jb.setTextColor(getResources().getColor(R.color.zsd));
        bt_zz.setTextColor(Color.parseColor("#4a4a4a"));
        bt_yy.setTextColor(Color.parseColor("#4a4a4a"));
        bt_ks.setTextColor(Color.parseColor("#4a4a4a"));
        right02.setBackgroundResource(R.mipmap.up);
        right01.setBackgroundResource(R.mipmap.xl);
        right03.setBackgroundResource(R.mipmap.xl);
        right04.setBackgroundResource(R.mipmap.xl);
        getJBData();
    }

    //点击医院
    private void getYYInfo() {
        // Hospital tab version, with right03 raised, followed by the province fetch.
        bt_yy.setTextColor(getResources().getColor(R.color.zsd));
        bt_jb.setTextColor(Color.parseColor("#4a4a4a"));
        bt_zz.setTextColor(Color.parseColor("#4a4a4a"));
        bt_ks.setTextColor(Color.parseColor("#4a4a4a"));
        right03.setBackgroundResource(R.mipmap.up);
        right02.setBackgroundResource(R.mipmap.xl);
        right01.setBackgroundResource(R.mipmap.xl);
        right04.setBackgroundResource(R.mipmap.xl);
        getYYData();
    }

    //点击科室
    private void getKSInfo() {
        // Department tab version, with right04 raised, followed by the top-level department fetch.
        bt_ks.setTextColor(getResources().getColor(R.color.zsd));
        bt_jb.setTextColor(Color.parseColor("#4a4a4a"));
        bt_yy.setTextColor(Color.parseColor("#4a4a4a"));
        bt_zz.setTextColor(Color.parseColor("#4a4a4a"));
        right04.setBackgroundResource(R.mipmap.up);
        right02.setBackgroundResource(R.mipmap.xl);
        right03.setBackgroundResource(R.mipmap.xl);
        right01.setBackgroundResource(R.mipmap.xl);
        getKSData();
    }
    //获取症状数据
    private void getZZData() {
        // Progress overlay while the symptom list loads; both callbacks dismiss it before anything
        // else.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/mt/bdys/getZhengzhuangList")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();
                        if (response != null) {
                            Log.e("获取症状信息", response);
                            // Code 200 with a non-empty list builds the first column. A non-200
                            // code shows the server message. An empty list leaves whatever adapter
                            // the column already had.
                            ZhengZhuang zhengZhuang = JsonUtil.parseJsonToBean(response, ZhengZhuang.class);
                            if (zhengZhuang.getCode().equals("200")) {
                                List<ZhengZhuang.DataBean> data = zhengZhuang.getData();
                                if (data.size() > 0){
                                    // A synthetic first row named 全部 is put ahead of the server
                                    // rows. Server row i therefore shows at position i+1, and
                                    // tapping position 0 clears the symptom filter instead of
                                    // loading details.
                                    final List<ZhengZhuang.DataBean> list = new ArrayList<>();
                                    ZhengZhuang.DataBean dataBean=new ZhengZhuang.DataBean();
                                    dataBean.setZHENGZHUANG_NAME("全部");
                                    list.add(dataBean);
                                    list.addAll(data);
                                    final LocalDocZZAdapter adapter = new LocalDocZZAdapter(CollaborationDoctoActivity.this, list);
                                    rv_zz_parent.setAdapter(adapter);
                                    adapter.setOnClickListener(new LocalDocZZAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View itemView, int position) {
                                            // The 全部 row closes the panel, restores the default
                                            // symptom label and runs a new query without showing
                                            // the Loading overlay. It leaves the selection flags
                                            // as they are.
                                            if(list.get(position).getZHENGZHUANG_NAME().equals("全部")){
                                                ll_refresh.setVisibility(View.VISIBLE);
                                                ll_zz.setVisibility(View.GONE);
                                                bt_zz.setTextColor(Color.parseColor("#4a4a4a"));
                                                bt_zz.setText("按症状");
                                                searchDoctor(0);

                                            }else{
                                                // Any other row loads its detail list into the
                                                // second column and moves the highlight. Worked
                                                // case: with currentPosition at 2, tapping row 5
                                                // marks row 5, finds 5 != 0 and 5 != 2, clears row 2
                                                // and stores 5. Tapping row 5 again skips both
                                                // clears, so it stays marked.
                                                getZZDetails(list.get(position).getZHENGZHUANG_ID());
                                                Log.e("position",position+"");
                                                list.get(position).isSelect=true;
                                                adapter.notifyDataSetChanged();
                                                //去除默认的背景颜色
                                                if (position!=0 && position!=currentPosition){
                                                    list.get(currentPosition).isSelect=false;
                                                    adapter.notifyDataSetChanged();
                                                }else{ //点击第一的一个item时
                                                    if(position==0 && currentPosition!=0){
                                                        list.get(currentPosition).isSelect=false;
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                }
                                                currentPosition = position;
                                            }
                                        }
                                    });
                                }
                            }else{
                                Toast.makeText(CollaborationDoctoActivity.this, zhengZhuang.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
   }
    //获取症状的详细信息
    private void getZZDetails(String zhengzhuang_id) {
        // Posts the chosen symptom id and fills the second column with its details. No progress
        // overlay is shown for this request.
        Map<String,String> params=new HashMap<>();
        params.put("zhengzhuang_id",zhengzhuang_id);
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/mt/bdys/getZhengzhuangDetail")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("获取症状详情信息",response);
                            // Every literal {}, is cut from the reply text before parsing, so an
                            // array written as [{},{...}] is parsed as [{...}]. The cut is plain
                            // text replacement wherever those three characters appear.
                            ZZDetails zzDetails = JsonUtil.parseJsonToBean(response.replace("{},", ""), ZZDetails.class);
                            if(zzDetails.getCode().equals("200")){
                                List<ZZDetails.DataBean> list = zzDetails.getData();
                                if(list.size()>0){
                                    // The adapter receives the activity a second time as its third
                                    // argument. Only a non-empty list replaces the adapter, so an
                                    // empty detail reply leaves the previous symptom's details in
                                    // the column.
                                    LocalDocZZDetailsAdapter adapter = new LocalDocZZDetailsAdapter(CollaborationDoctoActivity.this, list,CollaborationDoctoActivity.this);
                                    rv_zz_children.setAdapter(adapter);
                                }
                            }else{
                                Toast.makeText(CollaborationDoctoActivity.this, zzDetails.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //adapter点击选择后回掉过来的
    public void setStr(String str){
        // A non-empty string becomes the symptom label, which searchDoctor then sends as
        // zhengzhuang, and a new query starts. An empty string keeps the label and skips the
        // search. The panel is closed and the doctor list shown in both cases.
        if(!TextUtils.isEmpty(str)){
            bt_zz.setText(str);
            loading.setStatus(LoadingLayout.Loading);
            searchDoctor(0);
        }
        ll_refresh.setVisibility(View.VISIBLE);
        ll_zz.setVisibility(View.GONE);
    }


    //疾病
    private void getJBData() {
        // Same shape as the symptom list: a 全部 row first, then the server's major classes. The
        // progress overlay is dismissed in each branch of the parsed reply, and a reply with an
        // empty code is reported as a network error.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/gonggong/getMajorClass")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("检查token",response);
                            JiBing jiBing = JsonUtil.parseJsonToBean(response,JiBing.class);
                            if(!TextUtils.isEmpty(jiBing.getCode())){
                                if (jiBing.getCode().equals("200")) {
                                    List<JiBing.DataBean> data = jiBing.getData();
                                    if(data.size()>0){
                                    final List<JiBing.DataBean> list = new ArrayList<>();
                                    JiBing.DataBean dataBean=new JiBing.DataBean();
                                    dataBean.setMajor_class("全部");
                                    list.add(dataBean);
                                    list.addAll(data);
                                    final LocalDocJBAdapter adapter = new LocalDocJBAdapter(CollaborationDoctoActivity.this, list,1);
                                    // currentPosition03 is also used by the department list, so it
                                    // is reset here whenever this list is rebuilt, and again in
                                    // getKSData.
                                    currentPosition03 = 0;
                                    rv_jb_grandparent.setAdapter(adapter);
                                    adapter.setOnClickListener(new LocalDocJBAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View itemView, int position) {
                                            //点击全部
                                            if(list.get(position).getMajor_class().equals("全部")){
                                                ll_jb.setVisibility(View.GONE);
                                                ll_refresh.setVisibility(View.VISIBLE);
                                                bt_jb.setTextColor(Color.parseColor("#4a4a4a"));
                                                bt_jb.setText("按疾病");
                                                searchDoctor(0);
                                            }else{
                                                // A real class loads its sub-diseases into the
                                                // second column, keyed by the class name rather than
                                                // by an id.
                                                getJBChild(list.get(position).getMajor_class());
                                                list.get(position).isSelect=true;
                                                adapter.notifyDataSetChanged();
                                                //去除默认的背景颜色
                                                if (position!=0 && position!=currentPosition03){
                                                    list.get(currentPosition03).isSelect=false;
                                                    adapter.notifyDataSetChanged();
                                                }else{ //点击第一的一个item时
                                                    if(position==0 && currentPosition03!=0){
                                                        list.get(currentPosition03).isSelect=false;
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                }
                                                currentPosition03 = position;

                                            }
                                        }
                                    });
                                }
                                    SuccinctProgress.dismiss();
                            }else{
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(CollaborationDoctoActivity.this, jiBing.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                        }else{
                            SuccinctProgress.dismiss();
                                Toast.makeText(CollaborationDoctoActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });

    }
    //获取疾病的子分类
    private void getJBChild(String majorClass) {
        // The sub-disease list has no 全部 row, and picking one of its rows is final.
        Map<String,String> params=new HashMap<>();
        params.put("majorClass",majorClass);
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/gonggong/getAllNameZh")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("获取疾病的子分类",response);
                            JiBing02 jiBing02 = JsonUtil.parseJsonToBean(response,JiBing02.class);
                            if(jiBing02.getCode().equals("200")){
                                final List<JiBing02.DataBean> data = jiBing02.getData();
                                if(data.size()>0){
                                    final LocalDocJB02Adapter adapter = new LocalDocJB02Adapter(CollaborationDoctoActivity.this, data,2);
                                    currentPosition06 = 0;
                                    rv_jb_parent.setAdapter(adapter);
                                    adapter.setOnClickListener(new LocalDocJB02Adapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View itemView, int position) {
                                            data.get(position).isSelect=true;
                                            adapter.notifyDataSetChanged();
                                            //去除默认的背景颜色
                                            if (position!=0 && position!=currentPosition06){
                                                data.get(currentPosition06).isSelect=false;
                                                adapter.notifyDataSetChanged();
                                            }else{ //点击第一的一个item时
                                                if(position==0 && currentPosition06!=0){
                                                    data.get(currentPosition06).isSelect=false;
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                            currentPosition06 = position;
                                            // The chosen name becomes the disease label and so the
                                            // jibing param. The sub-list is then emptied and the
                                            // panel closed, so on the next visit to the disease
                                            // tab the second column stays empty until a class is
                                            // tapped again.
                                            bt_jb.setText(data.get(position).getAll_name_zh());
                                            ll_refresh.setVisibility(View.VISIBLE);
                                            ll_jb.setVisibility(View.GONE);
                                            data.clear();
                                            adapter.notifyDataSetChanged();
                                            loading.setStatus(LoadingLayout.Loading);
                                            searchDoctor(0);
                                        }
                                    });
                                }
                            }else{
                                Toast.makeText(CollaborationDoctoActivity.this, jiBing02.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //医院
    private void getYYData() {
        // Loads provinces with a 全部 row first. Picking a province loads its regions through
        // getCityData, and picking 全部 clears the hospital filter.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/gonggong/select_city.do")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("所有省市",response);
                            Province province = JsonUtil.parseJsonToBean(response, Province.class);
                            if(province.getCode().equals("200")){
                                List<Province.DataBean> data = province.getData();
                                if(data.size()>0){
                                    final List<Province.DataBean> list=new ArrayList<>();
                                    Province.DataBean pd=new Province.DataBean();
                                    pd.setCity_name_zh("全部");
                                    list.add(pd);
                                    list.addAll(data);
                                final LocalDocCityAdapter adapter = new LocalDocCityAdapter(CollaborationDoctoActivity.this,list,1);
                                rv_yy_grandparent.setAdapter(adapter);
                                adapter.setOnClickListener(new LocalDocCityAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View itemView, int position) {
                                        if(list.get(position).getCity_name_zh().equals("全部")){
                                            ll_yy.setVisibility(View.GONE);
                                            ll_refresh.setVisibility(View.VISIBLE);
                                            bt_yy.setText("按医院");
                                            bt_yy.setTextColor(Color.parseColor("#4a4a4a"));
                                            searchDoctor(0);
                                        }else{
                                            //直辖市需要再取一级地区
                                            if(list.get(position).getCity_name_zh().equals("北京市")||
                                                    list.get(position).getCity_name_zh().equals("天津市")||
                                                    list.get(position).getCity_name_zh().equals("上海市")||
                                                    list.get(position).getCity_name_zh().equals("重庆市")) {
                                                // For the four names in the check, the flag makes
                                                // getCityData skip its own level and load the
                                                // children of its first entry instead. Both branches
                                                // pass the province name, which later becomes the
                                                // province param of the hospital query.
                                                flag=true;
                                                getCityData(list.get(position).getId(),list.get(position).getCity_name_zh());
                                            }else{
                                                flag=false;
                                                getCityData(list.get(position).getId(),list.get(position).getCity_name_zh());

                                            }
                                            // Same highlight bookkeeping as the symptom list,
                                            // using currentPosition01.
                                            list.get(position).isSelect=true;
                                            adapter.notifyDataSetChanged();
                                            //去除默认的背景颜色
                                            if (position!=0 && position!=currentPosition01){
                                                list.get(currentPosition01).isSelect=false;
                                                adapter.notifyDataSetChanged();
                                            }else{ //点击第一的一个item时
                                                if(position==0 && currentPosition01!=0){
                                                    list.get(currentPosition01).isSelect=false;
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                            currentPosition01 = position;
                                        }

                                    }
                                });
                            }
                                SuccinctProgress.dismiss();
                            }else{
                                SuccinctProgress.dismiss();
                                Toast.makeText(CollaborationDoctoActivity.this, province.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
    }
    private void getCityData(int parent_id,final String city) {
        Map<String,String> params=new HashMap<>();
        // parent_id is sent as decimal text; an id of 12 goes out as "12".
        params.put("parent_id",parent_id+"");
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/gonggong/select_city_city.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("获取二级城市信息",response);
                            Province province = JsonUtil.parseJsonToBean(response,Province.class);
                            // dataBeen and cityAdapter are assigned before the code is checked,
                            // and also on the municipality route, which never attaches this
                            // adapter. A later hospital pick clears whatever list these fields
                            // hold at that time.
                            dataBeen = province.getData();
                             cityAdapter = new LocalDocCityAdapter(CollaborationDoctoActivity.this, dataBeen,2);
                             currentPosition02 = 0;
                            if(province.getCode().equals("200")){
                                if(dataBeen.size()>0){
                                    // Municipality route. The flag is cleared here so the next
                                    // province tap starts unset, and getCity03Data loads the
                                    // children of this reply's first entry into the same second
                                    // column. Example: tapping one of the four names sets the
                                    // flag, this reply's first id is sent as parent_id, and its
                                    // children are what the user picks from.
                                    if(flag){
                                        flag=false;
                                        getCity03Data(dataBeen.get(0).getId(),city);
                                    }else{
                                    rv_yy_parent.setAdapter(cityAdapter);
                                    // The local copies pin this reply's list and adapter for the
                                    // click handler. A later getCityData that reassigns the fields
                                    // does not change which list this handler indexes.
                                    final List<Province.DataBean> dataBeen = CollaborationDoctoActivity.this.dataBeen;
                                    final LocalDocCityAdapter cityAdapter = CollaborationDoctoActivity.this.cityAdapter;
                                    cityAdapter.setOnClickListener(new LocalDocCityAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View itemView, int position) {
                                            // A region pick queries hospitals by the region name
                                            // plus the province name captured from getYYData.
                                            getHospitalData(dataBeen.get(position).getCity_name_zh(),city);
                                            dataBeen.get(position).isSelect=true;
                                            cityAdapter.notifyDataSetChanged();
                                            //去除默认的背景颜色
                                            if (position!=0 && position!=currentPosition02){
                                                dataBeen.get(currentPosition02).isSelect=false;
                                                cityAdapter.notifyDataSetChanged();
                                            }else{ //点击第一的一个item时
                                                if(position==0 && currentPosition02!=0){
                                                    dataBeen.get(currentPosition02).isSelect=false;
                                                    cityAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            currentPosition02 = position;
                                        }
                                    });
                                }
                            }}else{
                                Toast.makeText(CollaborationDoctoActivity.this, province.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
    }


    /**
     * Uses the same endpoint as getCityData, but only on the municipality route. It attaches its
     * adapter without a size check and leaves the dataBeen and cityAdapter fields untouched.
     */
    private void getCity03Data(int id,final String city) {
        Map<String,String> params=new HashMap<>();
        params.put("parent_id",id+"");
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/gonggong/select_city_city.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("获取直辖市的地区信息",response);
                            Province province = JsonUtil.parseJsonToBean(response,Province.class);
                            if(province.getCode().equals("200")){
                                final List<Province.DataBean> data = province.getData();
                                final LocalDocCityAdapter adapter = new LocalDocCityAdapter(CollaborationDoctoActivity.this, data,2);
                                // Reset so that the highlight bookkeeping below starts from row 0
                                // of this district list.
                                currentPosition05 = 0;
                                    rv_yy_parent.setAdapter(adapter);
                                    adapter.setOnClickListener(new LocalDocCityAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View itemView, int position) {
                                            // A district pick queries hospitals by the district
                                            // name and the province name passed down from
                                            // getYYData.
                                            getHospitalData(data.get(position).getCity_name_zh(),city);
                                            data.get(position).isSelect=true;
                                            adapter.notifyDataSetChanged();
                                            //去除默认的背景颜色
                                            if (position!=0 && position!=currentPosition05){
                                                data.get(currentPosition05).isSelect=false;
                                                adapter.notifyDataSetChanged();
                                            }else{ //点击第一的一个item时
                                                if(position==0 && currentPosition05!=0){
                                                    data.get(currentPosition05).isSelect=false;
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                            currentPosition05 = position;
                                        }
                                    });

                            }
                        }
                    }

                });
    }

    private void getHospitalData(String city_name_zh,String city) {
        Map<String,String> params=new HashMap<>();
        // The province param takes the top-level name and the city param takes the picked region
        // or district name.
        params.put("province",city);
        params.put("city",city_name_zh);
        Log.e("city",city_name_zh+city);
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/mt/hospital/getHospitalByCity")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("获取医院信息",response);
                            Hospital hospital = JsonUtil.parseJsonToBean(response,Hospital.class);
                            // The old hospital column is detached before the code is checked, so
                            // an error or empty reply leaves the column blank rather than showing
                            // the previous region's hospitals.
                            rv_yy_chaildren.setAdapter(null);
                            if(hospital.getCode().equals("200")){
                                final List<Hospital.DataBean> data = hospital.getData();
                                if(data.size()>0){
                                    final LocalDocYYAdapter adapter = new LocalDocYYAdapter(CollaborationDoctoActivity.this, data);
                                    rv_yy_chaildren.setAdapter(adapter);
                                    adapter.setOnClickListener(new LocalDocYYAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View itemView, int position) {
                                            // The hospital name becomes the yiyuan param. The
                                            // hospital list and the region list held in dataBeen
                                            // are both cleared and their adapters refreshed, then
                                            // the panel closes and a new query runs.
                                            bt_yy.setText(data.get(position).getHospital());
                                            ll_refresh.setVisibility(View.VISIBLE);
                                            ll_yy.setVisibility(View.GONE);
                                            data.clear();
                                            adapter.notifyDataSetChanged();
                                            dataBeen.clear();
                                            cityAdapter.notifyDataSetChanged();
                                            loading.setStatus(LoadingLayout.Loading);
                                            searchDoctor(0);
                                        }
                                    });
                                }
                            }else{
                                Toast.makeText(CollaborationDoctoActivity.this, hospital.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
    }

    //科室
    private void getKSData() {
        // Department list with a 全部 row first. The KESHI_ID of the tapped top row is sent as
        // parent_id to fetch its sub-departments.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/mt/keshi/getYijiKeshiList.do")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("获取一级科室信息",response);
                            YiJiKeShiList yijikeshiList = JsonUtil.parseJsonToBean(response,YiJiKeShiList.class);
                            if(!TextUtils.isEmpty(yijikeshiList.getCode())){
                                if(yijikeshiList.getCode().equals("200")){
                                    List<YiJiKeShiList.DataBean> data = yijikeshiList.getData();
                                    if(data.size()>0){
                                    final List<YiJiKeShiList.DataBean> list=new ArrayList<>();
                                    YiJiKeShiList.DataBean dataBean=new YiJiKeShiList.DataBean();
                                    dataBean.setKESHI_NAME("全部");
                                    list.add(dataBean);
                                    list.addAll(data);
                                    final LocalDocKSAdapter adapter = new LocalDocKSAdapter(CollaborationDoctoActivity.this, list,1);
                                    // Shared with the disease major-class list; see the field
                                    // comment for currentPosition03.
                                    currentPosition03 = 0;
                                    rv_ks_grandparent.setAdapter(adapter);
                                    adapter.setOnClickListener(new LocalDocKSAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View itemView, int position) {
                                            if(list.get(position).getKESHI_NAME().equals("全部")){
                                                ll_ks.setVisibility(View.GONE);
                                                ll_refresh.setVisibility(View.VISIBLE);
                                                bt_ks.setText("按科室");
                                                bt_ks.setTextColor(Color.parseColor("#4a4a4a"));
                                                searchDoctor(0);
                                            }else{
                                                // A real department loads its sub-departments into
                                                // the second column and moves the highlight the same
                                                // way as the other lists.
                                                getErJiKS(list.get(position).getKESHI_ID());
                                                list.get(position).isSelect=true;
                                                adapter.notifyDataSetChanged();
                                                //去除默认的背景颜色
                                                if (position!=0 && position!=currentPosition03){
                                                    list.get(currentPosition03).isSelect=false;
                                                    adapter.notifyDataSetChanged();
                                                }else{ //点击第一的一个item时
                                                    if(position==0 && currentPosition03!=0){
                                                        list.get(currentPosition03).isSelect=false;
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                }
                                                currentPosition03 = position;

                                            }
                                        }
                                    });
                                }
                                    SuccinctProgress.dismiss();
                                }else{
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(CollaborationDoctoActivity.this, yijikeshiList.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                        }else{
                            SuccinctProgress.dismiss();
                                Toast.makeText(CollaborationDoctoActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
    }
    private void getErJiKS(String keshi_id) {
        Map<String,String> params=new HashMap<>();
        // The sub-department reply is parsed with the same bean as the top level, so it also
        // exposes KESHI_NAME.
        params.put("parent_id",keshi_id);
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/mt/keshi/getErjiKeshiList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("获取二级科室信息",response);
                            YiJiKeShiList yijikeshiList = JsonUtil.parseJsonToBean(response,YiJiKeShiList.class);
                            if(!TextUtils.isEmpty(yijikeshiList.getCode())){
                                if(yijikeshiList.getCode().equals("200")){
                                    final List<YiJiKeShiList.DataBean> data = yijikeshiList.getData();
                                    if(data.size()>0){
                                    final LocalDocKSAdapter adapter = new LocalDocKSAdapter(CollaborationDoctoActivity.this, data,2);
                                    // Reset so the highlight bookkeeping starts from row 0 of this
                                    // sub-list.
                                    currentPosition04 = 0;
                                        rv_ks_parent.setAdapter(adapter);
                                        adapter.setOnClickListener(new LocalDocKSAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View itemView, int position) {
                                                data.get(position).isSelect=true;
                                                adapter.notifyDataSetChanged();
                                                //去除默认的背景颜色
                                                if (position!=0 && position!=currentPosition04){
                                                    data.get(currentPosition04).isSelect=false;
                                                    adapter.notifyDataSetChanged();
                                                }else{ //点击第一的一个item时
                                                    if(position==0 && currentPosition04!=0){
                                                        data.get(currentPosition04).isSelect=false;
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                }
                                                currentPosition04 = position;
                                                // The picked sub-department name becomes the keshi
                                                // param. The sub-list is emptied and the panel
                                                // closed before the new query runs.
                                                bt_ks.setText(data.get(position).getKESHI_NAME());
                                                ll_refresh.setVisibility(View.VISIBLE);
                                                ll_ks.setVisibility(View.GONE);
                                                data.clear();
                                                adapter.notifyDataSetChanged();
                                                loading.setStatus(LoadingLayout.Loading);
                                                searchDoctor(0);
                                            }
                                        });
                                    }
                                }else{
                                    Toast.makeText(CollaborationDoctoActivity.this, yijikeshiList.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });

    }
    //查询医生
    private void searchDoctor(final int type) {
        //如果刷新  改变图片的状态
        right01.setBackgroundResource(R.mipmap.xl);
        // On every call, whatever the type, all four arrows go back to the xl image and tv_del is
        // hidden.
        right02.setBackgroundResource(R.mipmap.xl);
        right03.setBackgroundResource(R.mipmap.xl);
        right04.setBackgroundResource(R.mipmap.xl);
        tv_del.setVisibility(View.GONE);

        // type 0 is a new query, 1 is a pull-to-refresh, and any other value is a load-more. With
        // no adapter yet, a load-more falls back to page 1 and its reply is handled as a new
        // query. Example: with pageIndex at 3, type 2 asks for page 4, while type 1 asks for page
        // 1.
        if(type==0){
            //重新查询
            pageIndex=1;

        }else if(type==1 || adapter==null){
            //下拉刷新
            pageIndex=1;
        }else{
            pageIndex++;
        }
        // The search text is always sent as content, even when empty.
        Map<String,String> params=new HashMap<>();
        params.put("content",et_sousuo.getText().toString());
        // A label still equal to its default text sends an empty string; otherwise the label text
        // itself is sent. The labels are the only record of the chosen filters, so setting a label
        // is what applies a filter.
        if(bt_yy.getText().equals("按医院")){
            params.put("yiyuan","");
        }else{
            params.put("yiyuan",bt_yy.getText().toString());
        }
        if(bt_jb.getText().equals("按疾病")){
            params.put("jibing","");
        }else{
            params.put("jibing",bt_jb.getText().toString());
        }
        if(bt_ks.getText().equals("按科室")){
            params.put("keshi","");
        }else{
            params.put("keshi",bt_ks.getText().toString());
        }
        if(bt_zz.getText().equals("按症状")){
            params.put("zhengzhuang","");
        }else{
            params.put("zhengzhuang",bt_zz.getText().toString());
        }
        // The page goes out as decimal text; page 4 is sent as "4".
        params.put("pageIndex",""+pageIndex);
        // Only a new query advances the counter. Refresh and load-more reuse the current value, so
        // their replies are also dropped once a newer query has started.
        final int seq = type==0 ? ++searchSeq : searchSeq;
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/mt/bdys/getBdysList1")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The stale check comes before the page rollback, so a failure from an
                        // outdated request does not touch pageIndex.
                        if(seq!=searchSeq) return;
                        // A failed load-more steps the page back so the next attempt asks for the
                        // same page. Example: the request for page 4 fails, pageIndex returns to
                        // 3, and the next load-more requests 4 again.
                        if(type!=0&&type!=1){
                            pageIndex--;
                        }
                        // Whether the device has a network decides between the Error and
                        // No_Network states of the overlay.
                        if(Util.isNetworkAvalible(CollaborationDoctoActivity.this)){
                            Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        }else{
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("获取搜索的医生信息",response);
                            // The reply is logged before the stale check, so dropped replies still
                            // show in the log.
                            if(seq!=searchSeq) return;
                            Bendiyisheng bdyy = JsonUtil.parseJsonToBean(response,Bendiyisheng.class);
                            if(bdyy.getCode().equals("200")){
                                //重新查询
                                if(type==0 || adapter==null){
                                    data = bdyy.getData();
                                    arrayList = new ArrayList<>();
                                    adapter = new BDDoctorListRVAdapter(CollaborationDoctoActivity.this,arrayList);
                                    rv.setAdapter(adapter);
                                    if(data.size()>0){
                                        arrayList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        adapter.setOnClickListener(new BDDoctorListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View itemView, int position) {
                                                Bundle bundle=new Bundle();
                                                bundle.putString("doctor_id",arrayList.get(position).getId()+"");
                                                toClass(CollaborationDoctoActivity.this,LocalDocyorDetailsActivity.class,bundle);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    }else{
                                        loading.setStatus(LoadingLayout.Empty);
                                        Toast.makeText(CollaborationDoctoActivity.this, "没有找到符合该条件的医生", Toast.LENGTH_SHORT).show();
                                    }
                                }else if(type==1){
                                    //下拉刷新
                                    data.clear();
                                    arrayList.clear();
                                    data = bdyy.getData();
                                    if(data.size()>0){
                                        arrayList.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                }else{
                                    //上拉加载更多
                                    data = bdyy.getData();
                                    arrayList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }

                            }else{
                                // A non-200 reply rolls back a load-more page like a network
                                // failure does. It sets the overlay to Error for every type and
                                // shows the server message.
                                if(type!=0&&type!=1){
                                    pageIndex--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(CollaborationDoctoActivity.this, bdyy.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
    }


    /**
     * Rereads the three stored values and resets the add-doctor icon, so the state shown and the
     * ll_didian routing match whatever was stored last.
     */
    private void refreshDoctorState() {
        token = (String) SPUtils.get(this, "TOKEN", "");
        DOC_ISVERIFY = (String) SPUtils.get(this, "DOC_ISVERIFY", "");
        DOCTOR_ID = (String) SPUtils.get(this, "DOCTOR_ID", "");
        iv_add_doctor.setBackgroundResource(TextUtils.isEmpty(DOCTOR_ID) ? R.mipmap.jia : R.mipmap.add_doctor);
    }

    /**
     * Runs on each return to the screen, including after AddDoctorActivity closes. Stored state is
     * applied at once and then refreshed from the server, for user types 1 and 3 only; any other
     * or empty type only gets the local reread.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshDoctorState();
        String user_type = (String) SPUtils.get(this, "USER_TYPE", "");
        if (!TextUtils.isEmpty(user_type)) {
            if (user_type.equals("1")) {
                //一般用户
                commitePT();
            } else if (user_type.equals("3")) {
                //医生
                commiteYS();
            }
        }


    }
    /**
     * Fetches the profile of a regular user and copies DOC_ISVERIFY and DOCTOR_ID into SPUtils,
     * each only when its text is non-empty, so an empty value does not overwrite a stored one.
     * refreshDoctorState then applies the new values.
     */
    private void commitePT() {
        HashMap<String,String> map=new HashMap<>();
        map.put("TOKEN",TokenZM.getToken(token));
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/Users/selectUser.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("我的信息",response);
                            MyInfo myInfo = JsonUtil.parseJsonToBean(response,MyInfo.class);
                            if(myInfo!=null){
                                if(myInfo.getCode().equals("200")){
                                    MyInfo.DataBean myInfoData = myInfo.getData();
                                    if(!TextUtils.isEmpty(myInfoData.getDOC_ISVERIFY()+"")){
                                        SPUtils.put(CollaborationDoctoActivity.this, "DOC_ISVERIFY", myInfoData.getDOC_ISVERIFY()+"");
                                    }
                                    if(!TextUtils.isEmpty(myInfoData.getDOCTOR_ID())){
                                        SPUtils.put(CollaborationDoctoActivity.this, "DOCTOR_ID", myInfoData.getDOCTOR_ID()+"");
                                    }
                                    refreshDoctorState();
                                }
                            }else{
                                Toast.makeText(CollaborationDoctoActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
    }


    /**
     * Same request and the same copy-then-reapply steps for a doctor account, with the reply
     * parsed as MyYSInfo instead of MyInfo.
     */
    private void commiteYS() {
        HashMap<String,String> map=new HashMap<>();
        map.put("TOKEN",TokenZM.getToken(token));
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/Users/selectUser.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CollaborationDoctoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("我的信息",response);
                            MyYSInfo myYSInfo = JsonUtil.parseJsonToBean(response,MyYSInfo.class);
                            if(myYSInfo.getCode().equals("200")){
                                MyYSInfo.DataBean myYSInfoData = myYSInfo.getData();
                                if(!TextUtils.isEmpty(myYSInfoData.getDOC_ISVERIFY()+"")){
                                    SPUtils.put(CollaborationDoctoActivity.this, "DOC_ISVERIFY", myYSInfoData.getDOC_ISVERIFY()+"");
                                }
                                if(!TextUtils.isEmpty(myYSInfoData.getDOCTOR_ID()+"")){
                                    SPUtils.put(CollaborationDoctoActivity.this, "DOCTOR_ID", myYSInfoData.getDOCTOR_ID()+"");
                                }
                                refreshDoctorState();
                            }
                        }
                    }

                });
    }
}
