/*
 * Builds a home screen whose sections are driven by server data. At creation it reads the stored
 * user type, token and salesman flag, wires the views, and starts four requests: the module
 * configuration (posters, two entry-point grids, banners and a featured item), the unread-message
 * count, a list of headlines and the first page of a filtered referral list. A looping poster
 * pager with dot indicators and a Handler-driven headline ticker run from fields shared between
 * callbacks, so initView must finish before any response arrives. A QR scan result is parsed into
 * query values that lead either to a payment-state check or to a user lookup, which ends in
 * recommend or follow requests. Every network callback checks getActivity() before it touches the
 * UI, because a response can arrive after the fragment has detached.
 */
package com.obtavel.onhealth.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.HomeActivity;
import com.obtavel.onhealth.adapter.BannerAdapter;
import com.obtavel.onhealth.adapter.HomeGJAdapter;
import com.obtavel.onhealth.adapter.HomeKBAdapter;
import com.obtavel.onhealth.adapter.ReferralForHelpListAdapter;
import com.obtavel.onhealth.bean.DeShangInfo;
import com.obtavel.onhealth.bean.HomeBean;
import com.obtavel.onhealth.bean.ReferralBean;
import com.obtavel.onhealth.bean.wd.MyInfo;
import com.obtavel.onhealth.bean.wd.WDFBTiZi;
import com.obtavel.onhealth.homegjactivity.CollaborationDoctoActivity;
import com.obtavel.onhealth.homegjactivity.CooperationHospitalActivity;
import com.obtavel.onhealth.homegjactivity.EMRActiivty;
import com.obtavel.onhealth.homegjactivity.FujindrugstoreActivity;
import com.obtavel.onhealth.homegjactivity.FujinhospitalActivity;
import com.obtavel.onhealth.homegjactivity.MingYuanNameSectionActivity;
import com.obtavel.onhealth.homekbactivity.ApplyForConsultationActivity;
import com.obtavel.onhealth.homekbactivity.ApplyForConsultationPTActivity;
import com.obtavel.onhealth.homekbactivity.DoctorListActiivty;
import com.obtavel.onhealth.homekbactivity.YizhenActivitiesActivity;
import com.obtavel.onhealth.homeotheractivity.CaptureActivity;
import com.obtavel.onhealth.homeotheractivity.DeShangInfoActivity;
import com.obtavel.onhealth.homeotheractivity.DeShangInfoDetailsActivity;
import com.obtavel.onhealth.homeotheractivity.ForHelpDetailsActivity;
import com.obtavel.onhealth.homeotheractivity.NotificationActivity;
import com.obtavel.onhealth.homeotheractivity.ReferralForHelpActivity;
import com.obtavel.onhealth.homeotheractivity.SouSuoActivity;
import com.obtavel.onhealth.mineactivity.HZPayWayActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyGridLayoutManager;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.obtavel.onhealth.view.ScaleTransformer;
import com.obtavel.onhealth.view.SuccinctProgress;
import com.obtavel.onhealth.widget.AutoScrollViewPager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static header views registered in initView share the single onClick switch below. Grid
 * items, list rows, posters and the headline ticker install their own listeners instead.
 */
public class HomeFragment2 extends Fragment implements View.OnClickListener {

    /**
     * The top poster carousel. It gets an adapter only in initPoster, once getData has received at
     * least one GROUP1 entry.
     */
    private AutoScrollViewPager mPosterPager;
    /**
     * The number of posters from the last GROUP1 response. Poster positions are reduced modulo
     * this value everywhere. It stays 0 until the first non-empty GROUP1, and initPoster is only
     * reached after it is set to a positive value.
     */
    private int count;
    /**
     * Passed to AutoScrollViewPager.setInterval in initPoster.
     */
    private int interval = 4000;

    /**
     * The raw, unreduced page position last selected in the poster pager. initPoints highlights
     * dot index % count; for example, count 3 and index 1502 highlight dot 2.
     */
    private int index = 0;
    /**
     * One dot view per poster, in poster order. The dots are rebuilt only when the poster count
     * changes.
     */
    private List<ImageView> points = null;
    private LinearLayout pointsLayout;
    private RecyclerView rv_kb;
    private TextView tv_dszx;
    private LinearLayout ll_dszx_all;
    private RelativeLayout ll_dsjk;
    private RecyclerView rv_gj;
    private LinearLayout ll_yzhd;
    private LinearLayout ll_shenqidaocao;
    private LinearLayout ll_tjyd;
    private RecyclerView rv_tjyd;
    private RecyclerView rv_zzjz;
    private LinearLayout ll_sousuo;
    private RelativeLayout ll_tz;
    private TextView tv_wdxx;
    private ImageView iv_sqdc;
    private TextView tv_name;
    private TextView tv_renshu;
    private RefreshLayout refresh_home;
    private String userType;
    /**
     * Photo URLs of the posters. The list runs parallel to tag, so entry i of both lists belongs
     * to poster i.
     */
    private ArrayList<String> paths;
    /**
     * The pinyin name of each poster, parallel to paths. PosterClickListener compares these values
     * to decide what a click opens.
     */
    private ArrayList<String> tag;
    private ViewPager vp_viewpager;
    private ImageView iv_dsjk;
    /**
     * The unfiltered item list from the most recent referral response. The adapter shows
     * arrayList, not this list.
     */
    private List<ReferralBean.DataBean> dataBeans;
    private ReferralForHelpListAdapter adapter;
    /**
     * The adapter's backing list. It holds only items whose STATE is below 3, and it is changed in
     * place on refresh and load-more so that notifyDataSetChanged sees the changes.
     */
    private ArrayList<ReferralBean.DataBean> arrayList;
    /**
     * The page index sent with the referral request. commiteZZJZ sets it to 1 or increments it
     * before the call, and a failed load-more steps it back.
     */
    private int pager;
    /**
     * The stored token, read once in onCreateView. It is passed through TokenZM.getToken in the
     * post-lookup and follow requests.
     */
    private String stoken;
    /**
     * Headline titles for the ticker, parallel to idList. commiteDSZX replaces both lists with new
     * instances on every successful response.
     */
    private ArrayList<String> dszxList;
    /**
     * The index of the next headline to show. Right after a headline is shown this value is one
     * past it, which is why both click listeners open idList.get(dszxPosition - 1).
     */
    private int dszxPosition = 0;
    private ArrayList<String> idList;
    private String is_Salesman;
    /**
     * Drives the headline ticker. onResume posts runnable on it and onStop removes it.
     */
    private Handler handler = new Handler();

    /**
     * Each run shows one headline and then reschedules itself. With three titles it shows indexes
     * 0, 1 and 2; at position 3 the wrap branch shows index 0 again and sets the position to 1.
     * While dszxList is null or empty it only reschedules, so it keeps polling until commiteDSZX
     * fills the list.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if (dszxList != null && !dszxList.isEmpty()) {
                if (dszxPosition < dszxList.size()) {
                    Log.e("哈哈哈哈", dszxPosition + "");
                    tv_dszx.setText(dszxList.get(dszxPosition));
                    // This replaces the listener set in initView, so after the first tick a click
                    // on the headline opens its details instead of the headline list. The index is
                    // read when the click happens, not when the listener is created.
                    tv_dszx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            // dszxPosition has already been incremented past the shown headline,
                            // so subtracting one gives the index of the title currently on screen.
                            intent.putExtra("id", idList.get(dszxPosition - 1));
                            intent.setClass(getContext(), DeShangInfoDetailsActivity.class);
                            startActivity(intent);
                        }
                    });
                    dszxPosition++;
                } else if (dszxPosition >= dszxList.size()) {
                    dszxPosition = 1;
                    tv_dszx.setText(dszxList.get(0));
                    tv_dszx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.putExtra("id", idList.get(dszxPosition - 1));
                            intent.setClass(getContext(), DeShangInfoDetailsActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }

            // The run reschedules itself unconditionally. The loop stops only through
            // removeCallbacks in onStop, or in onResume before it re-posts.
            handler.postDelayed(this, 5000);
        }
    };
    /**
     * Sent as pageIndex by commiteTZ. Nothing in this class changes it from 1.
     */
    private int currpager = 1;
    private ImageView img_qrcode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_fragment2, container, false);
        // These fields are read only once, here. commiteZZJZ, commiteWDXX and the GROUP2 click
        // handler read the preferences again on each call.
        userType = (String) SPUtils.get(getActivity(), "USER_TYPE", "");
        stoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        is_Salesman = (String) SPUtils.get(getActivity(), "Is_Salesman", "");
        // initView must run before the requests start, because their callbacks write into the
        // views and into the points, paths and tag lists that initView creates.
        initView(view);
        getData();
        commiteWDXX();
        commiteDSZX();
        // Type 0 marks the first load: it requests page 1 and creates and binds the referral
        // adapter.
        commiteZZJZ(0);
        return view;
    }

    private void initView(View view) {
        img_qrcode = view.findViewById(R.id.img_qrcode);
        img_qrcode.setOnClickListener(this);
        vp_viewpager = view.findViewById(R.id.vp_viewpager);
        ll_tz = view.findViewById(R.id.ll_tz);
        ll_sousuo = view.findViewById(R.id.ll_sousuo);
        refresh_home = view.findViewById(R.id.refresh_home);
        tv_wdxx = view.findViewById(R.id.tv_wdxx);
        mPosterPager = (AutoScrollViewPager) view.findViewById(R.id.poster_pager);
        pointsLayout = (LinearLayout) view.findViewById(R.id.points);
        rv_kb = view.findViewById(R.id.rv_kb);
        ll_dszx_all = view.findViewById(R.id.ll_dszx_all);
        tv_dszx = view.findViewById(R.id.tv_dszx);
        ll_dsjk = view.findViewById(R.id.ll_dsjk);
        iv_dsjk = view.findViewById(R.id.iv_dsjk);
        rv_gj = view.findViewById(R.id.rv_gj);
        ll_yzhd = view.findViewById(R.id.ll_yzhd);
        ll_shenqidaocao = view.findViewById(R.id.ll_shenqidaocao);
        iv_sqdc = view.findViewById(R.id.iv_sqdc);
        tv_name = view.findViewById(R.id.tv_name);
        tv_renshu = view.findViewById(R.id.tv_renshu);
        ll_tjyd = view.findViewById(R.id.ll_tjyd);
        rv_tjyd = view.findViewById(R.id.rv_tjyd);
        rv_zzjz = view.findViewById(R.id.rv_zzjz);


        // Nested scrolling is turned off on every inner RecyclerView so that they do not scroll
        // separately from the enclosing scrolling container.
        rv_kb.setNestedScrollingEnabled(false);
        rv_gj.setNestedScrollingEnabled(false);
        // The GROUP4 grid always has 5 columns. The layout manager of rv_kb is set later, in
        // getData, because its column count equals the number of GROUP2 items.
        rv_gj.setLayoutManager(new FullyGridLayoutManager(getActivity(), 5));
        rv_tjyd.setNestedScrollingEnabled(false);
        rv_tjyd.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rv_zzjz.setNestedScrollingEnabled(false);
        rv_zzjz.setLayoutManager(new FullyLinearLayoutManager(getActivity()));

        // After a 1000 ms delay, pull-to-refresh reloads the modules, the unread count and page 1
        // of the referral list (type 1). It then finishes the indicator at once, without waiting
        // for the responses. The headline list is not fetched again here.
        refresh_home.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runnable can fire after the fragment has detached. Without
                        // this check, the requests would start with a null activity.
                        if (getActivity() == null) return;
                        getData();
                        commiteWDXX();
                        commiteZZJZ(1);
                        refresh_home.finishRefresh();
                    }
                }, 1000);
            }
        });

        // Load-more calls commiteZZJZ with type 2, which requests the next page and appends it to
        // the list.
        refresh_home.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull final RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        commiteZZJZ(2);
                        refresh_home.finishLoadmore();
                    }
                }, 1000);
            }
        });

        refresh_home.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_home.setRefreshFooter(new ClassicsFooter(getContext()));

        ll_yzhd.setOnClickListener(this);
        ll_shenqidaocao.setOnClickListener(this);
        ll_tjyd.setOnClickListener(this);
        ll_sousuo.setOnClickListener(this);
        ll_tz.setOnClickListener(this);
        ll_dsjk.setOnClickListener(this);
        ll_dszx_all.setOnClickListener(this);
        tv_dszx.setOnClickListener(this);

        // Auto-scroll starts here. The touch listener installed in initPoster pauses it while a
        // finger is down.
        mPosterPager.startAutoScroll();

        // These lists are created at the end of initView, which runs before getData. That ordering
        // is what lets the first response fill them.
        points = new ArrayList<>();
        paths = new ArrayList<>();
        tag = new ArrayList<>();
    }

    /**
     * Posts the user type and fills each home section from the matching GROUP list of the
     * response. A missing or empty group leaves its section as it was.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        // A non-empty stored user type is sent as it is. An empty one is sent as "1".
        if (!TextUtils.isEmpty(userType)) {
            if (userType != null) {
                params.put("M_USER_TYPE", userType);
            }
        } else {
            params.put("M_USER_TYPE", "1");
        }

        OkHttpUtils.post().url("https://www.clinic-portal.example/FHADMINM/api/homeModule/getmodule").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null && getActivity() != null) {
                    Log.e("获取首页数据", response);
                    // The response is mapped onto HomeBean. Only code "200" fills the sections;
                    // any other code shows the server's message.
                    final HomeBean homeBean = JsonUtil.parseJsonToBean(response, HomeBean.class);
                    if (homeBean.getCode().equals("200")) {
                        final HomeBean.DataBean data = homeBean.getData();
                        if (data != null) {
                            // GROUP1 holds the posters. Its size becomes count, the divisor used
                            // for every poster position.
                            if (data.getGROUP1() != null && data.getGROUP1().size() > 0) {
                                count = data.getGROUP1().size();
                                // The dots are rebuilt only when the poster count differs from the
                                // current number of dots. A refresh with the same count keeps the
                                // existing dots and their highlight.
                                if (points.size() != count) {
                                    points.clear();
                                    pointsLayout.removeAllViews();
                                    initPoints();
                                }
                                // paths and tag are cleared and refilled in GROUP1 order, so index
                                // i of either list matches dot i and every pager position p with p
                                // % count == i.
                                paths.clear();
                                tag.clear();
                                for (int i = 0; i < data.getGROUP1().size(); i++) {
                                    paths.add(data.getGROUP1().get(i).getM_PHOTO());
                                    tag.add(data.getGROUP1().get(i).getM_NAME_PINYIN());
                                }
                                // A new adapter is set on every successful load, and initPoster
                                // moves the pager back to its starting position.
                                initPoster();

                            }
                            if (data.getGROUP2() != null && data.getGROUP2().size() > 0) {
                                final List<HomeBean.DataBean.GROUP2Bean> group2 = data.getGROUP2();

                                final HomeKBAdapter homeKBAdapter = new HomeKBAdapter(getContext(), group2);
                                // The span count equals the number of items, so all GROUP2 entries
                                // fit in one row; for example, 4 items give 4 columns.
                                rv_kb.setLayoutManager(new FullyGridLayoutManager(getActivity(), group2.size()));

                                rv_kb.setAdapter(homeKBAdapter);
                                // Clicks are dispatched by comparing the item's pinyin name. The
                                // checks are separate ifs, but an item matches at most one of them
                                // because the names differ. An unknown name does nothing.
                                homeKBAdapter.setOnClickListener(new HomeKBAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        //微医会诊
                                        if (group2.get(position).getM_NAME_PINYIN().equals("wyhz")) {

                                            // The user type is read again when the click happens.
                                            // "1" and an empty value open
                                            // ApplyForConsultationActivity, and any other value
                                            // opens the PT variant. In all three cases the
                                            // activity starts from the LoginListener registered
                                            // after isToken2, and PublicUtils decides whether and
                                            // when that listener is called.
                                            String user_type = (String) SPUtils.get(getActivity(), "USER_TYPE", "");
                                            if (!TextUtils.isEmpty(user_type)) {
                                                if (user_type.equals("1")) {//病人
                                                    final PublicUtils publicUtils = new PublicUtils();
                                                    publicUtils.isToken2(getActivity());
                                                    publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                                                        @Override
                                                        public void ItemClickListener() {
                                                            Intent intent = new Intent(getActivity(), ApplyForConsultationActivity.class);//发起会诊
                                                            intent.putExtra("flag", "1");
                                                            startActivity(intent);
                                                        }
                                                    });


                                                } else {

                                                    final PublicUtils publicUtils = new PublicUtils();
                                                    publicUtils.isToken2(getActivity());
                                                    publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                                                        @Override
                                                        public void ItemClickListener() {
                                                            Intent intent = new Intent(getActivity(), ApplyForConsultationPTActivity.class);
                                                            intent.putExtra("flag", "1");
                                                            startActivity(intent);
                                                        }
                                                    });

                                                }
                                            } else {
                                                final PublicUtils publicUtils = new PublicUtils();
                                                publicUtils.isToken2(getActivity());
                                                publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                                                    @Override
                                                    public void ItemClickListener() {
                                                        Intent intent = new Intent(getActivity(), ApplyForConsultationActivity.class);//发起会诊
                                                        intent.putExtra("flag", "1");
                                                        startActivity(intent);
                                                    }
                                                });

                                            }

                                        }
                                        //报名义诊
                                        if (group2.get(position).getM_NAME_PINYIN().equals("bmyz")) {
                                            // These entries open their screens directly, with no
                                            // login step.
                                            startActivity(new Intent(getActivity(), YizhenActivitiesActivity.class));//报名义诊
                                        }
                                        if (group2.get(position).getM_NAME_PINYIN().equals("myb")) {
                                            startActivity(new Intent(getActivity(), DoctorListActiivty.class));//医生列表
                                        }
                                        //名医名科
                                        if (group2.get(position).getM_NAME_PINYIN().equals("mymk")) {
                                            Intent intent = new Intent(getActivity(), MingYuanNameSectionActivity.class);//名医名科
                                            intent.putExtra("IS_MYMK", "1");//名医
                                            startActivity(intent);
                                        }
                                        //转诊求诊
                                        if (group2.get(position).getM_NAME_PINYIN().equals("zzqz")) {
                                            Intent intent = new Intent(getActivity(), ReferralForHelpActivity.class);//转诊求诊
                                            intent.putExtra("tag", "0");
                                            startActivity(intent);
                                        }
                                        if (group2.get(position).getM_NAME_PINYIN().equals("zys")) {
                                            startActivity(new Intent(getActivity(), CollaborationDoctoActivity.class));
                                        }
                                    }
                                });
                            }
                            // Only the first GROUP3 entry is used, and only when its photo URL is
                            // non-empty.
                            if (data.getGROUP3() != null && data.getGROUP3().size() > 0) {
                                if (!TextUtils.isEmpty(data.getGROUP3().get(0).getM_PHOTO())) {
                                    Glide.with(getContext()).load(data.getGROUP3().get(0).getM_PHOTO()).into(iv_dsjk);
                                }
                            }
                            // The item handlers read the final local data, so they see this
                            // response's GROUP4 even after a later refresh replaces the adapter.
                            if (data.getGROUP4() != null && data.getGROUP4().size() > 0) {
                                final HomeGJAdapter homeGJAdapter = new HomeGJAdapter(getContext(), data.getGROUP4());
                                rv_gj.setAdapter(homeGJAdapter);
                                homeGJAdapter.setOnClickListener(new HomeGJAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        //附近药店
                                        if (data.getGROUP4().get(position).getM_NAME_PINYIN().equals("fjyd")) {
                                            // The entries for nearby places open directly. Only
                                            // the "dzbl" entry below goes through the PublicUtils
                                            // login check.
                                            startActivity(new Intent(getActivity(), FujindrugstoreActivity.class));//附近药店
                                        }
                                        //附近医院
                                        if (data.getGROUP4().get(position).getM_NAME_PINYIN().equals("fjyy")) {
                                            startActivity(new Intent(getActivity(), FujinhospitalActivity.class));//附近医院
                                        }
                                        //电子病历
                                        if (data.getGROUP4().get(position).getM_NAME_PINYIN().equals("dzbl")) {
                                            final PublicUtils publicUtils = new PublicUtils();
                                            publicUtils.isToken2(getActivity());
                                            publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                                                @Override
                                                public void ItemClickListener() {
                                                    startActivity(new Intent(getActivity(), EMRActiivty.class));//电子病历
                                                }
                                            });

                                        }
                                        //坐诊医生
                                        if (data.getGROUP4().get(position).getM_NAME_PINYIN().equals("zys")) {
                                            // The "zys" name can appear in both GROUP2 and GROUP4,
                                            // and both open the same screen.
                                            startActivity(new Intent(getActivity(), CollaborationDoctoActivity.class));//坐诊医生
                                        }
                                        //找医院
                                        if (data.getGROUP4().get(position).getM_NAME_PINYIN().equals("zyy")) {
                                            // The same screen as "mymk", but with IS_MYMK set to
                                            // "2" instead of "1".
                                            Intent intent = new Intent(getActivity(), MingYuanNameSectionActivity.class);//找医院
                                            intent.putExtra("IS_MYMK", "2");
                                            startActivity(intent);
                                        }
                                        //名医名科
                                        if (data.getGROUP4().get(position).getM_NAME_PINYIN().equals("mymk")) {
                                            Intent intent = new Intent(getActivity(), MingYuanNameSectionActivity.class);//名医名科
                                            intent.putExtra("IS_MYMK", "1");//名医
                                            startActivity(intent);
                                        }
                                        //合作医院
                                        if (data.getGROUP4().get(position).getM_NAME_PINYIN().equals("hzyy")) {
                                            startActivity(new Intent(getActivity(), CooperationHospitalActivity.class));//合作医院
                                        }
                                    }
                                });
                            }
                            if (data.getGROUP5() != null && data.getGROUP5().size() > 0) {
                                final MainActivity activity = (MainActivity) getActivity();
                                Log.e("viewpager", "来过这里");
                                BannerAdapter bannerAdapter = new BannerAdapter(getContext(), data.getGROUP5());
                                // A negative page margin makes neighbouring pages overlap, so the
                                // sides of adjacent banners show next to the current one while
                                // ScaleTransformer resizes them.
                                vp_viewpager.setPageMargin(-40);
                                vp_viewpager.setPageTransformer(false, new ScaleTransformer());
                                vp_viewpager.setAdapter(bannerAdapter);
                                // The start position is a multiple of the banner count; for
                                // example, 3 banners start at item 3000. If BannerAdapter maps
                                // positions modulo the list size, the first banner is shown and
                                // there is room to swipe in both directions.
                                vp_viewpager.setCurrentItem(data.getGROUP5().size() * 1000);

                            }
                            // Only the first GROUP6 entry is shown: its photo and its title when
                            // they are non-empty, and a status line.
                            if (data.getGROUP6() != null && data.getGROUP6().size() > 0) {
                                if (!TextUtils.isEmpty(data.getGROUP6().get(0).getDAOCAO_PHOTO())) {
                                    Glide.with(getContext()).load(data.getGROUP6().get(0).getDAOCAO_PHOTO()).into(iv_sqdc);
                                }
                                if (!TextUtils.isEmpty(data.getGROUP6().get(0).getDAOCAO_BIAOTI())) {
                                    tv_name.setText(data.getGROUP6().get(0).getDAOCAO_BIAOTI());
                                }
                                // Status 1 shows the remaining count (the BAOCAO_NUMBER field).
                                // Any other status shows the ended text.
                                if (data.getGROUP6().get(0).getDAOCAO_STATU() == 1) {
                                    tv_renshu.setText("剩余" + data.getGROUP6().get(0).getBAOCAO_NUMBER() + "人");
                                } else {
                                    tv_renshu.setText("已结束");
                                }
                                iv_sqdc.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                            }
                        }

                    } else {
                        // A non-200 code shows the server's message.
                        Toast.makeText(getActivity(), homeBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // ll_sousuo, ll_tjyd and ll_shenqidaocao share one case and all open SouSuoActivity.
        switch (v.getId()) {
            case R.id.ll_tz://点击通知
                // Opening notifications waits for the LoginListener, which PublicUtils calls after
                // its token check in isToken2.
                final PublicUtils publicUtils = new PublicUtils();
                publicUtils.isToken2(getActivity());
                publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                    @Override
                    public void ItemClickListener() {
                        startActivity(new Intent(getActivity(), NotificationActivity.class));
                    }
                });

                break;
            case R.id.ll_sousuo://点击搜索
            case R.id.ll_tjyd:
            case R.id.ll_shenqidaocao://点击申请稻草
                startActivity(new Intent(getActivity(), SouSuoActivity.class));
                break;
            case R.id.ll_yzhd://点击义诊活动
                startActivity(new Intent(getActivity(), YizhenActivitiesActivity.class));
                break;
            // This opens the screen behind the GROUP3 image.
            case R.id.ll_dsjk:
                startActivity(new Intent(getActivity(), HomeActivity.class));//健康首页
                break;
            // tv_dszx lands here only until the first ticker run replaces its click listener.
            case R.id.tv_dszx:
            case R.id.ll_dszx_all://点击资讯
                startActivity(new Intent(getActivity(), DeShangInfoActivity.class));
                break;
            case R.id.img_qrcode://二维码
                // The scan also waits on the PublicUtils login check. startQrCode is called only
                // from its listener.
                final PublicUtils publicUtil = new PublicUtils();
                publicUtil.isToken2(getActivity());
                publicUtil.setOnClickListener(new PublicUtils.LoginListener() {
                    @Override
                    public void ItemClickListener() {
                        startQrCode();
                    }
                });
                break;
        }
    }

    /**
     * Without camera permission, this asks for it with request code 11003.
     * onRequestPermissionsResult calls this method again when the permission is granted. With
     * permission, it starts CaptureActivity for a result under request code 11002, which
     * onActivityResult matches.
     */
    private void startQrCode() {
        // 申请权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请CAMERA权限
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 11003);
        } else {
            Intent intent = new Intent(getContext(), CaptureActivity.class);
            startActivityForResult(intent, 11002);
        }
    }


    /**
     * Creates count dot views and highlights the dot at index % count. The loop does not run when
     * count is 0, so the modulo is never reached with a zero divisor.
     */
    private void initPoints() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are in pixels, so the gap between dots varies with screen density.
        lp.setMargins(8, 15, 8, 15);

        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(getActivity());
            if (i == index % count) {
                point.setBackgroundResource(R.drawable.feature_point_cur);
            } else {
                point.setBackgroundResource(R.drawable.feature_point);
            }
            point.setLayoutParams(lp);
            points.add(point);
            pointsLayout.addView(point);
        }

    }

    /**
     * Receives a position already reduced modulo count. A click always stops auto-scroll, which
     * stays stopped until the next ACTION_MOVE or ACTION_UP on the pager. Only posters 0 to 2
     * whose tag is "yzhdtp" open YizhenActivitiesActivity.
     */
    class PosterClickListener implements View.OnClickListener {

        private int position;

        public PosterClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            mPosterPager.stopAutoScroll();
            switch (position) {
                case 0:
                    if (tag.get(0).equals("yzhdtp")) {
                        startActivity(new Intent(getActivity(), YizhenActivitiesActivity.class));
                    }
                    break;
                case 1:
                    if (tag.get(1).equals("yzhdtp")) {
                        startActivity(new Intent(getActivity(), YizhenActivitiesActivity.class));
                    }

                    break;
                case 2:
                    if (tag.get(2).equals("yzhdtp")) {
                        startActivity(new Intent(getActivity(), YizhenActivitiesActivity.class));
                    }
                    break;
            }
        }

    }

    /**
     * Sets up the endless poster pager. It starts at count * 500, a multiple of count; for
     * example, 3 posters start at 1500, and 1500 % 3 == 0, so poster 0 and dot 0 line up at the
     * start. The 1 passed to setSlideBorderMode is used as it stands.
     */
    private void initPoster() {
        mPosterPager.setAdapter(new PosterPagerAdapter());
        mPosterPager.setCurrentItem(count * 500);
        mPosterPager.setInterval(interval);
        mPosterPager.setOnPageChangeListener(new PosterPageChange());
        mPosterPager.setSlideBorderMode(1);
        // Pressing stops auto-scroll, and moving or releasing restarts it. Returning false leaves
        // the event unconsumed, so the pager still handles swipes.
        mPosterPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosterPager.stopAutoScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                        mPosterPager.startAutoScroll();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mPosterPager.startAutoScroll();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Reports Integer.MAX_VALUE pages, which makes the carousel practically endless. Each page
     * shows poster position % count.
     */
    class PosterPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is built for every instantiated page and removed again in
            // destroyItem. No view is reused.
            ImageView imageView = new ImageView(getActivity());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            // Loads an image only while there are paths. Position 1501 with 3 posters loads
            // paths[1].
            if (paths.size() > 0) {
                Glide.with(getContext()).load(paths.get(position % count)).into(imageView);
            }
            ((ViewPager) container).addView(imageView);
            // The listener gets the reduced index, so every copy of a poster behaves the same on
            // click.
            imageView.setOnClickListener(new PosterClickListener((position % count)));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ImageView) object);
        }

    }

    class PosterPageChange implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        /**
         * Stores the raw position for initPoints, resets all dots, then highlights one. With 4
         * posters, position 2002 highlights dot 2.
         */
        @Override
        public void onPageSelected(int position) {
            index = position;
            for (int i = 0; i < count; i++) {
                points.get(i).setBackgroundResource(R.drawable.feature_point);
            }
            points.get(position % count).setBackgroundResource(R.drawable.feature_point_cur);
        }
    }

    //获取资讯列表
    private void commiteDSZX() {
        // Fetches page 1 of the headlines only. Titles and ids are added in the same order, so
        // ticker index i opens idList[i]. On a non-200 code it shows a generic toast when the
        // message is empty, and otherwise passes the message to PublicUtils.JyMessage.
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", 1 + "");
        OkHttpUtils.post().url("https://www.clinic-portal.example/FHADMINM/api/dsInformation/getInformationList").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null && getActivity() != null) {
                    Log.e("v", response);

                    DeShangInfo deShangInfo = JsonUtil.parseJsonToBean(response, DeShangInfo.class);
                    if (deShangInfo.getCode().equals("200")) {

                        // New lists are built and filled in full before the ticker's next run
                        // reads them on the main thread.
                        dszxList = new ArrayList<>();
                        idList = new ArrayList<>();
                        for (int i = 0; i < deShangInfo.getData().size(); i++) {

                            dszxList.add(deShangInfo.getData().get(i).getTITLE());
                            idList.add(deShangInfo.getData().get(i).getINFORMATION_ID());
                        }


                    } else {
                        if (TextUtils.isEmpty(deShangInfo.getMessage())) {
                            Toast.makeText(getContext(), "获取康源咨询列表失败", Toast.LENGTH_SHORT).show();
                        } else {
                            PublicUtils.JyMessage(deShangInfo.getMessage(), getActivity(), getActivity());
                        }

                    }
                }
            }
        });
    }

    /**
     * Posts the stored user id, which is empty when none is stored. A "data" value of "0" hides
     * the badge; any other value is shown as its text. Non-200 codes are ignored, and JSON errors
     * are only printed.
     */
    private void commiteWDXX() {
        String user_ID = (String) SPUtils.get(getActivity(), "USER_ID", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_ID);
        OkHttpUtils.post().url("https://www.clinic-portal.example/FHADMINM/api/push/getPushCount.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null && getActivity() != null) {
                    Log.e("未读消息", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            String data = jsonObject.getString("data");
                            if (data.equals("0")) {
                                tv_wdxx.setVisibility(View.GONE);
                            } else {
                                tv_wdxx.setVisibility(View.VISIBLE);
                                tv_wdxx.setText(data);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * type 0 means first load, 1 means refresh, and any other value means load-more. The first two
     * always request page 1. Load-more also requests page 1 while no adapter exists yet; otherwise
     * it requests the next page. For example, with an adapter present and pager at 3, load-more
     * requests page 4, and a failure sets pager back to 3.
     */
    private void commiteZZJZ(int type) {
        if (type == 0) {
            pager = 1;
        } else if (type == 1 || adapter == null) {
            pager = 1;

        } else {
            pager++;

        }
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        String userId = (String) SPUtils.get(getActivity(), "USER_ID", "");
        String userTypeValue = (String) SPUtils.get(getActivity(), "USER_TYPE", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "");
        map.put("type", "");
        // The page number is the only varying value in the request.
        map.put("pageIndex", pager + "");
        OkHttpUtils.post().url("https://www.clinic-portal.example/FHADMINM/api/referralForHelp/list").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only load-more moved the page forward, so only load-more steps it back. The next
                // attempt then requests the same page again.
                if (type != 0 && type != 1) {
                    pager--;
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null && getActivity() != null) {
                    Log.e("转诊求助列表", response);
                    ReferralBean referralBean = JsonUtil.parseJsonToBean(response, ReferralBean.class);
                    if (referralBean.getCode().equals("200")) {
                        // Runs on the first load, or whenever no adapter exists yet. It creates a
                        // new backing list and adapter, binds them, and keeps only items whose
                        // STATE is below 3.
                        if (type == 0 || adapter == null) {//首次加载
                            dataBeans = referralBean.getData();
                            arrayList = new ArrayList<>();
                            adapter = new ReferralForHelpListAdapter(getActivity(), arrayList, "2");
                            rv_zzjz.setAdapter(adapter);
                            if (dataBeans.size() > 0) {
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    if (dataBeans.get(i).getSTATE() < 3) {//过滤掉STATE不小于3的item
                                        arrayList.add(dataBeans.get(i));
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                adapter.setOnClickListener(new ReferralForHelpListAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, final int position) {
                                        // When the static token check passes, the details screen
                                        // opens through the isToken2 listener. Otherwise
                                        // PublicUtils.Login is called. position indexes arrayList,
                                        // the same filtered list the adapter shows.
                                        if (PublicUtils.isToken(getActivity())) {
                                            final PublicUtils publicUtils = new PublicUtils();
                                            publicUtils.isToken2(getActivity());
                                            publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                                                @Override
                                                public void ItemClickListener() {

                                                    Intent intent = new Intent(getActivity(), ForHelpDetailsActivity.class);
                                                    intent.putExtra("REFERRALFORHELP_ID", arrayList.get(position).getREFERRALFORHELP_ID());
                                                    startActivity(intent);
                                                }
                                            });


                                        } else {

                                            PublicUtils.Login(getActivity());


                                        }
                                    }
                                });
                            }

                        } else if (type == 1) {//下拉刷新
                            // A refresh clears and refills arrayList in place, so the existing
                            // adapter keeps its list reference. The previous raw list is cleared
                            // before the new response replaces it.
                            arrayList.clear();
                            dataBeans.clear();
                            dataBeans = referralBean.getData();
                            if (dataBeans.size() > 0) {
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    if (dataBeans.get(i).getSTATE() < 3) {//过滤掉STATE不小于3的item
                                        arrayList.add(dataBeans.get(i));
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {//加载更多
                            // Load-more appends the filtered items of the new page. A page whose
                            // items all have STATE 3 or more leaves the list unchanged.
                            dataBeans = referralBean.getData();
                            for (int i = 0; i < dataBeans.size(); i++) {
                                if (dataBeans.get(i).getSTATE() < 3) {//过滤掉STATE不小于3的item
                                    arrayList.add(dataBeans.get(i));
                                }
                            }
                            adapter.notifyDataSetChanged();

                        }

                    } else {
                        // A non-200 response also steps the page back for load-more. The server
                        // message is not shown.
                        if (type != 0 && type != 1) {
                            pager--;
                        }
                        if (!TextUtils.isEmpty(referralBean.getMessage())) {
                        }
                    }
                }
            }
        });

    }

    /**
     * Runs each time the fragment resumes. It restarts the ticker, with its first run after 2000
     * ms, and refreshes the unread count only when a user id is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Removing before posting ensures that repeated resumes never leave two ticker loops
        // queued.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 2000);
        String user_ID = (String) SPUtils.get(getActivity(), "USER_ID", "");
        if (!TextUtils.isEmpty(user_ID)) {
            commiteWDXX();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the ticker while the fragment is not visible. onResume starts it again.
        handler.removeCallbacks(runnable);
    }

    /**
     * Handles only a successful result for request code 11002. The scanned text is split at every
     * '?' (the character class makes it a literal), and from each piece after the first the value
     * after its first '=' is kept. For example, "x?a=1?b=42" gives ["1", "42"].
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11002 && resultCode == Activity.RESULT_OK) {
            String scanResult = data.getExtras().getString("qr_scan_result");
            Log.e("scanResult", scanResult);
            String[] arr = scanResult.split("[?]");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < arr.length; i++) {
                if (i > 0) {
                    String[] arr1 = arr[i].split("=");
                    if (arr1.length > 1) {
                        list.add(arr1[1]);
                    }
                }
            }
            if (list.size() > 0) {
                Log.e("list==", list.toString());
                //1普通二维码
                if (list.get(0).equals("1") && list.size() > 1) {
                    // A first value of "1" sends the second value as a user id to commitePT. The
                    // type is 1 when this user's stored type is "1", and 0 otherwise.
                    if (userType.equals("1")) {
                        commitePT(list.get(1), 1);//病人
                    } else {//普通用户
                        commitePT(list.get(1), 0);

                    }
                } else if (list.get(0).equals("2") && list.size() > 1) {//会诊

                    // A first value of "2" checks the payment state of the consultation whose id
                    // is the second value. Any other first value does nothing. A list with no
                    // values at all shows the error toast below.
                    getPayState(list);//获取会诊支付状态

                }

            } else {
                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * Needs list[1] as the consultation id. If it is paid, only a toast is shown. If it is unpaid,
     * list[2] and list[3] are also needed as the order id and price to open HZPayWayActivity; with
     * fewer than four values it shows the error toast instead.
     */
    private void getPayState(final List<String> list) {
        Map<String, String> params = new HashMap<>();
        params.put("HUIZHEN_ID", list.get(1));
        OkHttpUtils.post().url("https://www.clinic-portal.example/FHADMINM/api/huizhen/getPayState").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null && getActivity() != null) {
                    Log.e("获取会诊支付状态", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        // getBoolean throws JSONException when "data" is missing or not a boolean.
                        // The catch below turns that into the error toast.
                        boolean data = obj.getBoolean("data");
                        String message = obj.optString("message");
                        if (code.equals("200")) {
                            if (data) {//为true的时候为已支付 否则没有支付
                                Toast.makeText(getActivity(), "已支付", Toast.LENGTH_SHORT).show();
                            } else if (list.size() > 3) {//去支付

                                Intent intent = new Intent(getContext(), HZPayWayActivity.class);//支付方式
                                intent.putExtra("HUIZHENID", list.get(1));//会诊ID
                                intent.putExtra("DingdanId", list.get(2));
                                intent.putExtra("PRICE", list.get(3));
                                intent.putExtra("TAG", "hz");
                                startActivity(intent);

                            } else {
                                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The request code from startQrCode. A grant retries the scan; a denial shows a long
            // toast.
            case 11003:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startQrCode();
                } else {
                    Toast.makeText(getContext(), "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The parameter named token holds the scanned value and is sent as USER_ID. With type 0 (the
     * scanner's stored type is not "1"), a scanned user of type 1 leads to commiteTZ, and both
     * Is_Salesman branches make the same call; any other scanned type leads to Tj. With type 1 it
     * always leads to commiteTZ.
     */
    private void commitePT(String token, final int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", token);
        OkHttpUtils.post().url("https://www.clinic-portal.example/FHADMINM/api/Users/getUser.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null && getActivity() != null) {
                    Log.e("我的信息==", response);
                    MyInfo myInfo = JsonUtil.parseJsonToBean(response, MyInfo.class);
                    // A null parse result shows the network toast instead of reading the code.
                    if (myInfo != null) {
                        if (myInfo.getCode().equals("200")) {
                            MyInfo.DataBean data = myInfo.getData();
                            if (type == 0) {//普通用户扫描二维码
                                if (data.getUSER_TYPE() == 1) {

                                    if (data.getIs_Salesman() == 0) {//不是业务员
                                        commiteTZ(data.getUSER_ID());

                                    } else {
                                        commiteTZ(data.getUSER_ID());
                                    }
                                } else {
                                    Tj(data.getUSER_ID());

                                }
                            } else {//病人
                                commiteTZ(data.getUSER_ID());
                            }


                        } else {
                            Toast.makeText(getContext(), myInfo.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //推荐信息
    private void Tj(final String qquser_id) {
        // Sends the scanned user as userId and this user's stored id as tjUserId. On code 200 it
        // also calls GZ for the scanned user, then shows the server message in either case.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", qquser_id);
        params.put("tjUserId", user_id);
        OkHttpUtils.post().url("https://www.clinic-portal.example/FHADMINM/api/Users/tjUser.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null && getActivity() != null) {
                    Log.e("获取推荐信息", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            GZ(qquser_id);
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //获取帖子信息 未关注时提示关注该用户
    private void commiteTZ
    (final String user_id) {
        // Looks up the scanned user's posts to read their follow state. State "2" opens a confirm
        // dialog whose positive button calls GZ; any other state shows the already-followed toast.
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(stoken));
        params.put("USER_ID", user_id);
        Log.e("USER_ID+++", user_id);
        params.put("pageIndex", currpager + "");
        OkHttpUtils.post().url("https://www.clinic-portal.example/FHADMINM/api/fabu/SelectTieZi.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getContext(), "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取帖子列表", response);
                if (response != null && getActivity() != null) {
                    WDFBTiZi postListResponse = JsonUtil.parseJsonToBean(response, WDFBTiZi.class);
                    if (postListResponse.getCode().equals("200")) {
                        if (postListResponse.getData().getUser().getFollowState().equals("2")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("提示:");
                            //    设置内容
                            builder.setMessage("是否需要关注该用户?");
                            //    设置取消按钮
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    GZ(user_id);
                                }
                            });
                            //    使用builder创建出对象
                            AlertDialog dialog = builder.create();
                            //    显示出该对话框
                            dialog.show();
                        } else {
                            Toast.makeText(getContext(), "已关注", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        // The server message is shown for any non-200 code.
                        SuccinctProgress.dismiss();
                        Toast.makeText(getContext(), postListResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });
    }

    //关注
    private void GZ(final String user_id) {

        // Posts the converted token and the target user id. The server message is shown whether
        // the code is 200 or not, and JSON errors are only printed.
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(stoken));
        params.put("user_id", user_id);
        OkHttpUtils.post().url("https://www.clinic-portal.example/FHADMINM/api/guanzhu/addFollow.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null && getActivity() != null) {
                    Log.e("获取关注信息", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
