/*
 * Builds a home screen of a banner carousel, shortcut tiles and content previews, filled from
 * several POST requests whose JSON replies are parsed in callbacks that write straight into views
 * and fields. initView finds the views, sends every tile to onClick, starts each loader once, and
 * sets pull-to-refresh to run the loaders again after a one-second delay. The banner loader fills
 * paths and then calls initPoster, which attaches an endless adapter whose pages cycle through
 * count slots; the dot row, page listener and touch listener stay in step through the shared index
 * and points list. The news loader replaces dszxList, and a Handler runnable, posted in onResume
 * and removed in onStop, shows those titles in tv_dszx one after another every five seconds. Most
 * callbacks return early when getActivity() is null, so a reply that arrives after the fragment
 * has left its activity touches no views.
 */
package com.obtavel.onhealth.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zenvalio.cardslideview.CardViewPager;
import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.HomeActivity;
import com.obtavel.onhealth.adapter.KePuRVAdapter;
import com.obtavel.onhealth.bean.DeShangInfo;
import com.obtavel.onhealth.bean.gj.KanKePuList;
import com.obtavel.onhealth.bean.kb.MiracleStrawList;
import com.obtavel.onhealth.bean.kb.YiZhenList;
import com.obtavel.onhealth.homegjactivity.CareTheTeachActivity;
import com.obtavel.onhealth.homegjactivity.CollaborationDoctoActivity;
import com.obtavel.onhealth.homegjactivity.DietotherapyActivity;
import com.obtavel.onhealth.homegjactivity.DuizhengzhaoyaoActivity;
import com.obtavel.onhealth.homegjactivity.EMRActiivty;
import com.obtavel.onhealth.homegjactivity.FujindrugstoreActivity;
import com.obtavel.onhealth.homegjactivity.FujinhospitalActivity;
import com.obtavel.onhealth.homegjactivity.KePuDetailsActivity;
import com.obtavel.onhealth.homegjactivity.LookKePuActivity;
import com.obtavel.onhealth.homegjactivity.MedicareStrategyActivity;
import com.obtavel.onhealth.homegjactivity.MingYuanNameSectionActivity;
import com.obtavel.onhealth.homekbactivity.ApplyForConsultationActivity;
import com.obtavel.onhealth.homekbactivity.ApplyForConsultationPTActivity;
import com.obtavel.onhealth.homekbactivity.DoctorListActiivty;
import com.obtavel.onhealth.homekbactivity.MiracleStrawActivity;
import com.obtavel.onhealth.homekbactivity.MiracleStrawDetailsActivity;
import com.obtavel.onhealth.homekbactivity.YizhenActivitiesActivity;
import com.obtavel.onhealth.homeotheractivity.DeShangInfoActivity;
import com.obtavel.onhealth.homeotheractivity.NotificationActivity;
import com.obtavel.onhealth.homeotheractivity.SouSuoActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.obtavel.onhealth.widget.AutoScrollViewPager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener: each tile registered in initView with
 * setOnClickListener(this) is routed by view id through the switch in onClick.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Banner image URLs taken from the FILENAME fields of the type 1 reply, in reply order;
     * PosterPagerAdapter reads them by position % count.
     */
    private ArrayList<String> paths;
    private List<String> posterImage = null;
    /**
     * Dot indicators, one per banner slot, created in initPoints and recoloured by
     * PosterPageChange, which indexes into this list with position % count.
     */
    private List<ImageView> points = null;
    /**
     * Number of banner slots. It sets how many dots are drawn, folds adapter positions with
     * position % count, and sets the start page in initPoster (3 × 500 = 1500).
     */
    private int count = 3;
    /**
     * Auto-scroll delay in milliseconds, passed to setInterval in initPoster, so the banner
     * advances every 4 seconds.
     */
    private int interval = 4000;
    //轮播图标记
    private int index = 0;
    /**
     * Banner pager. Auto-scroll is started in initView before any adapter is set, paused on
     * touch-down and on a banner click, and restarted on touch-up or move.
     */
    private AutoScrollViewPager mPosterPager;
    private LinearLayout pointsLayout;
    private CardViewPager viewPager;
    private RecyclerView rv_tjyd;
    private LinearLayout ll_sousuo;
    private TextView tv_wdxx;
    /**
     * Latest recommended-reading list. The item click listener reads this field when the click
     * happens, so the position it gets refers to the list that the current adapter was built from.
     */
    private List<KanKePuList.DataBean> kanKePuListData;
    /**
     * Latest list from commitebmyy, replaced on each successful reply.
     */
    private List<YiZhenList.DataBean> data;
    private TextView tv_dszx;
    /**
     * Titles for the rotating news line. It stays null until the first successful news reply, and
     * runnable leaves tv_dszx untouched while it is null.
     */
    private ArrayList<String> dszxList;
    private ImageView iv_sqdc;
    private TextView tv_name;
    private TextView tv_renshu;
    private RefreshLayout refresh_home;
    private String messagewdxx;
    private RelativeLayout ll_dsjk;
    private ImageView iv_dsjk;

    /**
     * Fragments need a public no-argument constructor so the framework can rebuild them after a
     * configuration change or process restore.
     */
    public HomeFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        initView(v);
        return v;
    }


    /**
     * Looks up every view, wires the listeners, and sets up refresh first, then starts the loaders
     * at the end, so the response handlers find the views and lists they write to already in
     * place.
     */
    private void initView(View v) {
        //滚动图
        mPosterPager = (AutoScrollViewPager) v.findViewById(R.id.poster_pager);
        // 设置滚动
        mPosterPager.startAutoScroll();
        //广告轮播点信息
        pointsLayout = (LinearLayout) v.findViewById(R.id.points);
        // The list has to exist before initPoints, which appends each dot it creates to it.
        points = new ArrayList<ImageView>();

        // Created before getPhotos1 because that method's success handler appends to paths.
        paths = new ArrayList<String>();
        getPhotos1();
        // Dots are built at once from count, so the dot row does not depend on how many banner
        // URLs the server returns.
        initPoints();

        viewPager = (CardViewPager) v.findViewById(R.id.viewpager);

        rv_tjyd = (RecyclerView) v.findViewById(R.id.rv_tjyd);
        // Reading-list rows laid out in a vertical list by the project's FullyLinearLayoutManager.
        rv_tjyd.setLayoutManager(new FullyLinearLayoutManager(getActivity()));

        ll_dsjk = (RelativeLayout) v.findViewById(R.id.ll_dsjk);
        // This block stays clickable, but getPhotos2 shows or hides it depending on whether a
        // static image came back.
        ll_dsjk.setOnClickListener(this);

        refresh_home = (RefreshLayout) v.findViewById(R.id.refresh_home);
        // Pull-to-refresh waits one second and then runs every loader again, including the unread
        // count, which at first load is only fetched when a user id is stored.
        refresh_home.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the fragment has left its activity;
                        // without this check the loaders would build requests and toasts with a
                        // null context.
                        if (getActivity() == null) return;
                        getPhotos1();
                        getPhotos2();
                        commitebmyy();
                        commiteDSZX();
                        commitesqdc();
                        commiteWDXX();
                        commitexq();
                        // The requests above are asynchronous, so the header closes right after
                        // they are sent, not when their replies come back.
                        refresh_home.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_home.setRefreshHeader(new ClassicsHeader(getContext()));
        // Only pull-down refresh is used; load-more paging is switched off on this layout.
        refresh_home.setEnableLoadmore(false);

        LinearLayout ll_wyhz = (LinearLayout) v.findViewById(R.id.ll_wyhz);
        ll_wyhz.setOnClickListener(this);
        LinearLayout ll_bmyz = (LinearLayout) v.findViewById(R.id.ll_bmyz);
        ll_bmyz.setOnClickListener(this);
        LinearLayout ll_myb = (LinearLayout) v.findViewById(R.id.ll_myb);
        ll_myb.setOnClickListener(this);
        LinearLayout ll_sqdc = (LinearLayout) v.findViewById(R.id.ll_sqdc);
        ll_sqdc.setOnClickListener(this);
        LinearLayout ll_kkp = (LinearLayout) v.findViewById(R.id.ll_kkp);
        ll_kkp.setOnClickListener(this);
        LinearLayout ll_dzzy = (LinearLayout) v.findViewById(R.id.ll_dzzy);
        ll_dzzy.setOnClickListener(this);
        LinearLayout ll_fjyd = (LinearLayout) v.findViewById(R.id.ll_fjyd);
        ll_fjyd.setOnClickListener(this);
        LinearLayout ll_fjyy = (LinearLayout) v.findViewById(R.id.ll_fjyy);
        ll_fjyy.setOnClickListener(this);
        LinearLayout ll_ybgl = (LinearLayout) v.findViewById(R.id.ll_ybgl);
        ll_ybgl.setOnClickListener(this);
        LinearLayout ll_dzbl = (LinearLayout) v.findViewById(R.id.ll_dzbl);
        ll_dzbl.setOnClickListener(this);
        LinearLayout ll_bdys = (LinearLayout) v.findViewById(R.id.ll_bdys);
        ll_bdys.setOnClickListener(this);
        LinearLayout ll_yymk = (LinearLayout) v.findViewById(R.id.ll_yymk);
        ll_yymk.setOnClickListener(this);
        LinearLayout ll_yslf = (LinearLayout) v.findViewById(R.id.ll_yslf);
        ll_yslf.setOnClickListener(this);
        LinearLayout ll_yhjj = (LinearLayout) v.findViewById(R.id.ll_yhjj);
        ll_yhjj.setOnClickListener(this);
        LinearLayout ll_dszx = (LinearLayout) v.findViewById(R.id.ll_dszx);
        ll_dszx.setOnClickListener(this);
        //进入搜索
        EditText et_seek = (EditText) v.findViewById(R.id.et_seek);
        // The search field works only as a button: tapping it opens SouSuoActivity instead of
        // taking input here. ll_sousuo leads to the same screen through onClick.
        et_seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ssintent = new Intent(getActivity(), SouSuoActivity.class);
                startActivity(ssintent);

            }
        });
        ll_sousuo = (LinearLayout) v.findViewById(R.id.ll_sousuo);
        ll_sousuo.setOnClickListener(this);

        RelativeLayout ll_tz = (RelativeLayout) v.findViewById(R.id.ll_tz);
        ll_tz.setOnClickListener(this);
        // Unread-message badge. commiteWDXX sets its text and visibility.
        tv_wdxx = (TextView) v.findViewById(R.id.tv_wdxx);

        // These three blocks open the same screens as ll_bmyz, ll_sqdc and ll_kkp (see onClick).
        LinearLayout ll_yzhd = (LinearLayout) v.findViewById(R.id.ll_yzhd);
        LinearLayout ll_shenqidaocao = (LinearLayout) v.findViewById(R.id.ll_shenqidaocao);
        LinearLayout ll_tjyd = (LinearLayout) v.findViewById(R.id.ll_tjyd);
        ll_yzhd.setOnClickListener(this);
        ll_shenqidaocao.setOnClickListener(this);
        ll_tjyd.setOnClickListener(this);

        tv_dszx = (TextView) v.findViewById(R.id.tv_dszx);

        iv_sqdc = (ImageView) v.findViewById(R.id.iv_sqdc);

        iv_dsjk = (ImageView) v.findViewById(R.id.iv_dsjk);

        tv_name = (TextView) v.findViewById(R.id.tv_name);
        tv_renshu = (TextView) v.findViewById(R.id.tv_renshu);

        // getPhotos1 already ran above, before the dots were built; the other loaders start here,
        // after every view they write to has been found.
        getPhotos2();
        commitebmyy();
        commitesqdc();
        commitexq();
        commiteDSZX();
        // The unread count is only requested when a USER_ID is stored in SPUtils, because the
        // request sends that id.
        if (!TextUtils.isEmpty((String) SPUtils.get(getActivity(), "USER_ID", ""))) {
            commiteWDXX();
        }

    }

    //获取滚动图片
    private void getPhotos1() {

        // Same endpoint as getPhotos2; only the type value differs, and the replies feed different
        // views.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        OkHttpUtils.post()
                .url("https://www.health-api.example/FHADMINM/api/picturecarousel/list.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The reply can arrive after the fragment has left its activity;
                        // getContext() would then be null and the toast could not be shown.
                        if (getActivity() == null) return;
                        Toast.makeText(getContext(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        // getString and getJSONArray throw JSONException when a key is missing,
                        // and the catch below only prints it. A reply without code, data or
                        // message is therefore dropped with no toast, even when the code is not
                        // 200.
                        if (response != null) {
                            Log.e("获取banner图", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                JSONArray data = obj.getJSONArray("data");
                                String message = obj.getString("message");
                                // code is compared as a string, so a reply code of "200" is needed
                                // for success.
                                if (code.equals("200")) {
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject jsonObject = data.getJSONObject(i);
                                        String filename = jsonObject.getString("FILENAME");
                                        // FILENAME values are added after any URLs already in
                                        // paths, in the order the array lists them.
                                        paths.add(filename);

                                    }
                                    // The adapter is attached only after a successful reply; until
                                    // then the pager has no pages, though auto-scroll was already
                                    // started.
                                    initPoster();
                                } else {
                                    // An empty server message falls back to a fixed toast;
                                    // otherwise the message goes to PublicUtils.JyMessage along
                                    // with the activity.
                                    if (TextUtils.isEmpty(message)) {
                                        Toast.makeText(getContext(), "获取轮播图失败", Toast.LENGTH_SHORT).show();
                                    } else {
                                        PublicUtils.JyMessage(message, getActivity(), getActivity());
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });


    }

    //获取静态图
    private void getPhotos2() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "2");
        OkHttpUtils.post()
                .url("https://www.health-api.example/FHADMINM/api/picturecarousel/list.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        Toast.makeText(getContext(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        if (response != null) {
                            Log.e("获取静态图", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                JSONArray data = obj.getJSONArray("data");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    // A local list, so each reply is judged on its own URLs
                                    // without leftovers from earlier calls.
                                    List<String> photos = new ArrayList<>();
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject jsonObject = data.getJSONObject(i);
                                        String filename = jsonObject.getString("FILENAME");
                                        photos.add(filename);
                                    }
                                    // Only the first URL is used. Example: ["", "b"] hides ll_dsjk
                                    // because element 0 is empty; ["a"] shows the block and loads
                                    // "a" into iv_dsjk.
                                    if (photos.size() > 0 && !TextUtils.isEmpty(photos.get(0))) {
                                        ll_dsjk.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).load(photos.get(0)).into(iv_dsjk);
                                    } else {
                                        ll_dsjk.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (TextUtils.isEmpty(message)) {
                                        Toast.makeText(getContext(), "获取静态图失败", Toast.LENGTH_SHORT).show();
                                    } else {
                                        PublicUtils.JyMessage(message, getActivity(), getActivity());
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
     * Index of the next title runnable shows from dszxList; the runnable wraps it back to 1 after
     * it has shown element 0 again.
     */
    private int dszxPosition = 0;

    @Override
    public void onClick(View view) {
        // Branches on the id of the tile that was tapped; each case starts one activity, and two
        // of them first go through the PublicUtils token check.
        switch (view.getId()) {
            //进入搜索
            case R.id.ll_sousuo:
                Intent ssintent = new Intent(getActivity(), SouSuoActivity.class);
                startActivity(ssintent);
                break;
            //进入通知
            case R.id.ll_tz:
                // Navigation sits inside the LoginListener callback, so NotificationActivity opens
                // only when PublicUtils calls ItemClickListener after isToken2. A new PublicUtils
                // is created on every tap.
                PublicUtils publicUtils = new PublicUtils();
                publicUtils.isToken2(getActivity());
                publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                    @Override
                    public void ItemClickListener() {
                        Intent tzintent = new Intent(getActivity(), NotificationActivity.class);
                        startActivity(tzintent);
                    }
                });
                break;
            //申请会诊
            case R.id.ll_wyhz:
                // Same token-gated pattern as ll_tz, with a branch on the stored user type inside
                // the callback.
                PublicUtils publicUtils1 = new PublicUtils();
                publicUtils1.isToken2(getActivity());
                publicUtils1.setOnClickListener(new PublicUtils.LoginListener() {
                    @Override
                    public void ItemClickListener() {
                        // USER_TYPE "1" opens ApplyForConsultationActivity, any other non-empty
                        // value opens the PT variant, and an empty value opens nothing. Both
                        // screens receive flag "1".
                        String user_type = (String) SPUtils.get(getActivity(), "USER_TYPE", "");
                        if (!TextUtils.isEmpty(user_type)) {
                            if (user_type.equals("1")) {
                                Intent intent = new Intent(getActivity(), ApplyForConsultationActivity.class);
                                intent.putExtra("flag", "1");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), ApplyForConsultationPTActivity.class);
                                intent.putExtra("flag", "1");
                                startActivity(intent);
                            }
                        }
                    }
                });
                break;
            //百名医诊
            case R.id.ll_bmyz:
                // Opens the same screen as the ll_yzhd tile below.
                Intent intent1 = new Intent(getActivity(), YizhenActivitiesActivity.class);
                startActivity(intent1);

                break;
            //名医堂
            case R.id.ll_myb:
                Intent intent2 = new Intent(getActivity(), DoctorListActiivty.class);
                startActivity(intent2);
                break;
            //神奇稻草
            case R.id.ll_sqdc:
                // Opens the same screen as the ll_shenqidaocao tile.
                Intent intent3 = new Intent(getActivity(), MiracleStrawActivity.class);
                startActivity(intent3);
                break;
            //得上资讯
            case R.id.ll_dszx:
                Intent dszxintent = new Intent(getActivity(), DeShangInfoActivity.class);
                startActivity(dszxintent);
                break;
            //得上健康
            case R.id.ll_dsjk:
                // The ll_dsjk block is only visible when getPhotos2 loaded an image, so this entry
                // point depends on that reply.
                startActivity(new Intent(getActivity(), HomeActivity.class));
                break;

            //看科普
            case R.id.ll_kkp:
                // Opens the same list as the ll_tjyd header.
                Intent intent5 = new Intent(getActivity(), LookKePuActivity.class);
                startActivity(intent5);
                break;
            //对症找药
            case R.id.ll_dzzy:
                Intent intent6 = new Intent(getActivity(), DuizhengzhaoyaoActivity.class);
                startActivity(intent6);
                break;
            //附近药店
            case R.id.ll_fjyd:
                Intent intent7 = new Intent(getActivity(), FujindrugstoreActivity.class);
                startActivity(intent7);
                break;
            //附近医院
            case R.id.ll_fjyy:
                Intent intent8 = new Intent(getActivity(), FujinhospitalActivity.class);
                startActivity(intent8);
                break;

            //医保攻略
            case R.id.ll_ybgl:
                Intent intent9 = new Intent(getActivity(), MedicareStrategyActivity.class);
                startActivity(intent9);
                break;
            //电子病历
            case R.id.ll_dzbl:
                Intent intent10 = new Intent(getActivity(), EMRActiivty.class);
                startActivity(intent10);
                break;
            //协作医生
            case R.id.ll_bdys:
                Intent intent11 = new Intent(getActivity(), CollaborationDoctoActivity.class);
                startActivity(intent11);
                break;
            //名院名科
            case R.id.ll_yymk:
                Intent intent12 = new Intent(getActivity(), MingYuanNameSectionActivity.class);
                startActivity(intent12);
                break;
            //饮食料理
            case R.id.ll_yslf:
                Intent intent13 = new Intent(getActivity(), DietotherapyActivity.class);
                startActivity(intent13);
                break;
            //护理教学
            case R.id.ll_yhjj:
                Intent intent14 = new Intent(getActivity(), CareTheTeachActivity.class);
                startActivity(intent14);
                break;
            //义诊活动
            case R.id.ll_yzhd:
                Intent intent15 = new Intent(getActivity(), YizhenActivitiesActivity.class);
                startActivity(intent15);
                break;
            //神奇稻草
            case R.id.ll_shenqidaocao:
                Intent intent16 = new Intent(getActivity(), MiracleStrawActivity.class);
                startActivity(intent16);
                break;
            //推荐阅读
            case R.id.ll_tjyd:
                Intent intent17 = new Intent(getActivity(), LookKePuActivity.class);
                startActivity(intent17);
                break;
            // Views with other ids do nothing here.
            default:
                break;
        }
    }

    // 轮播图自定义适配器
    class PosterPagerAdapter extends PagerAdapter {
        /**
         * Reports Integer.MAX_VALUE pages so the user can keep swiping either way; together with
         * the start page of 1500 set in initPoster, the carousel seems to loop.
         */
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is built for each page and dropped in destroyItem; nothing is
            // recycled.
            ImageView imageView = new ImageView(getActivity());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);

            imageView.setLayoutParams(params);
            //显示图片
            if (paths.size() > 0) {
                // Folds the huge adapter position back to a slot. Example: position 1501 with
                // count 3 gives 1501 % 3 = 2, the third URL in paths. Nothing is loaded while
                // paths is empty.
                Glide.with(getContext()).load(paths.get(position % count)).into(imageView);
            }

            ((ViewPager) container).addView(imageView);
            //点击事件监听
            imageView.setOnClickListener(new PosterClickListener(position % count));
            // The ImageView itself is the page key, which is why isViewFromObject compares by
            // identity.
            return imageView;
        }

        /**
         * Removes the page view the pager is letting go of, keeping the container down to the
         * pages the pager holds.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ImageView) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches its key only when it is the same ImageView object returned by
            // instantiateItem.
            return view == object;
        }
    }

    // 点击事件监听器
    class PosterClickListener implements View.OnClickListener {

        /**
         * Slot index from 0 to count - 1, already folded by the adapter.
         */
        private int position;

        public PosterClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Auto-scroll is stopped before leaving the screen and is not restarted in this
            // listener.
            mPosterPager.stopAutoScroll();
            // Each slot opens a fixed screen no matter which image the server sent for it; slots
            // 0, 1 and 2 open the same screens as the ll_yhjj, ll_sqdc and ll_bmyz tiles.
            switch (position) {
                case 0:  // 如果点击的是第1张图片
                    Intent intent14 = new Intent(getActivity(), CareTheTeachActivity.class);
                    startActivity(intent14);
                    break;
                case 1:
                    Intent intent3 = new Intent(getActivity(), MiracleStrawActivity.class);
                    startActivity(intent3);
                    break;
                case 2:
                    Intent intent1 = new Intent(getActivity(), YizhenActivitiesActivity.class);
                    startActivity(intent1);
                    break;
            }
        }
    }

    // 向ViewPager添加图片轮播点信息
    private void initPoints() {
        // One LayoutParams object is shared by every dot, so all dots get the same size and
        // margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the dot spacing changes with screen density.
        lp.setMargins(8, 15, 8, 15);

        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(getActivity());

            // index starts at 0, so on first layout the first dot uses the current-dot drawable
            // and the others the normal one.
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

    // 轮播图页面改变监听事件
    class PosterPageChange implements ViewPager.OnPageChangeListener {

        // 滑动状态改变，有三种状态：0（什么都没做），1（开始滑动），2（滑动结束）
        @Override
        public void onPageScrollStateChanged(int position) {

        }

        // 页面滑动事件，三个参数意识：当前页面，页面偏移的百分比，偏移像素数
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Stores the raw position in index, clears every dot, then highlights position % count.
         * Example: selecting page 1502 marks dot 2.
         */
        @Override
        public void onPageSelected(int position) {
            index = position;
            for (int i = 0; i < count; i++) {
                points.get(i).setBackgroundResource(R.drawable.feature_point);
            }
            // Every other dot was reset just above, so exactly one dot shows as current.
            points.get(position % count).setBackgroundResource(R.drawable.feature_point_cur);//设置当前圆点的背景
        }
    }

    // 定义类，实现OnTouchListener接口，开始滑动广告时取消自动滚动
    class PosterOnTouch implements View.OnTouchListener {

        /**
         * Touching pauses the carousel and letting go resumes it.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // 如果按下事件改变，停止自动滚动
                case MotionEvent.ACTION_DOWN:
                    mPosterPager.stopAutoScroll();
                    break;
                // 如果松开事件改变，开始自动滚动
                case MotionEvent.ACTION_UP:
                    mPosterPager.startAutoScroll();
                    break;
                // A move also restarts auto-scroll, so scrolling resumes while the finger is still
                // down and moving.
                case MotionEvent.ACTION_MOVE:
                    mPosterPager.startAutoScroll();
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the pager still handles the swipe
            // and the pages still get their clicks.
            return false;
        }
    }

    //初始化轮播图
    private void initPoster() {
        // Called from getPhotos1 on a successful reply; it sets up the adapter, start page,
        // interval, page listener and touch listener.
        mPosterPager.setAdapter(new PosterPagerAdapter());
        int number = count;
        // Starting at 3 × 500 = 1500 leaves room to swipe backwards, and 1500 % 3 = 0 lines the
        // first page up with slot 0 and the first dot.
        number = number * 500;
        mPosterPager.setCurrentItem(number);//设置当前轮播图位置
        mPosterPager.setInterval(interval);//设置轮播时间
        mPosterPager.setOnPageChangeListener(new PosterPageChange());//设置轮播监听事件
        mPosterPager.setSlideBorderMode(1);
        // 设置触摸监听，触摸时暂停自动滚动
        mPosterPager.setOnTouchListener(new PosterOnTouch());
    }

    //获取手机屏幕信息
    public DisplayMetrics getScreen(Activity activity) {
        // Fills a DisplayMetrics from the default display of the given activity's window manager;
        // the activity must be non-null.
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    //百名义诊
    private void commitebmyy() {
        // Requests page 1 with empty department, keyword and city filters.
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", "1");
        params.put("KESHI_ID", "");
        params.put("keyWord", "");
        params.put("CITY_ID", "");
        OkHttpUtils.post()
                .url("https://www.health-api.example/FHADMINM/api/yizhen/yizhenList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        if (response != null) {
                            Log.e("义诊活动", response);
                            YiZhenList yzlist = JsonUtil.parseJsonToBean(response, YiZhenList.class);
                            // The result code is compared as a string; any value other than "200"
                            // goes to the message branch.
                            if (yzlist.getCode().equals("200")) {

                                // Keeps the list in the data field.
                                data = yzlist.getData();
                                if (data != null) {
                                    MainActivity activity = (MainActivity) getActivity();

                                }
                            } else {
                                if (TextUtils.isEmpty(yzlist.getMessage())) {
                                    Toast.makeText(getContext(), "获取义诊活动失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    PublicUtils.JyMessage(yzlist.getMessage(), getActivity(), getActivity());
                                }
                            }
                        }
                    }
                });
    }

    //神奇稻草
    private void commitesqdc() {
        // Requests page 1 with empty keyword, department and status filters.
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", "1");
        params.put("keyWord", "");
        params.put("KESHI_ID", "");
        params.put("DAOCAO_STATU", "");
        OkHttpUtils.post()
                .url("https://www.health-api.example/FHADMINM/api/daocao/daocaoForShouye.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        if (response != null) {
                            Log.e("神奇稻草列表", response);
                            System.out.print(response);
                            // final so the click listener created below can capture this reply and
                            // read the first item's DAOCAO_ID when tapped.
                            final MiracleStrawList miracleStrawList = JsonUtil.parseJsonToBean(response, MiracleStrawList.class);
                            if (miracleStrawList.getCode().equals("200")) {
                                // Only the first item is shown; an empty or null list leaves
                                // iv_sqdc, tv_name and tv_renshu as they were.
                                if (miracleStrawList.getData() != null && miracleStrawList.getData().size() > 0) {
                                    Glide.with(getActivity()).load(miracleStrawList.getData().get(0).getDAOCAO_PHOTO()).into(iv_sqdc);

                                    tv_name.setText(miracleStrawList.getData().get(0).getDAOCAO_BIAOTI());
                                    // Status 1 shows the remaining count from getBAOCAO_NUMBER,
                                    // e.g. 5 gives "剩余5人"; any other status shows "已结束".
                                    if (miracleStrawList.getData().get(0).getDAOCAO_STATU() == 1) {
                                        tv_renshu.setText("剩余" + miracleStrawList.getData().get(0).getBAOCAO_NUMBER() + "人");
                                    } else {
                                        tv_renshu.setText("已结束");
                                    }
                                    // Each successful reply sets a new listener, so the image
                                    // always opens details for the item from the latest reply.
                                    iv_sqdc.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(getActivity(), MiracleStrawDetailsActivity.class);
                                            intent.putExtra("DAOCAO_ID", miracleStrawList.getData().get(0).getDAOCAO_ID());
                                            startActivity(intent);
                                        }
                                    });
                                }
                            } else {
                                if (TextUtils.isEmpty(miracleStrawList.getMessage())) {
                                    Toast.makeText(getContext(), "获取神奇稻草失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    PublicUtils.JyMessage(miracleStrawList.getMessage(), getActivity(), getActivity());
                                }
                            }
                        }
                    }
                });
    }

    //推荐阅读
    private void commitexq() {
        Map<String, String> params = new HashMap<String, String>();
        // Fixed category id sent with page 1 for the reading list.
        params.put("kepu_type_id", "082540b12d93421e81754cc4b949ee7b");
        params.put("pageIndex", "1");
        OkHttpUtils.post()
                .url("https://www.health-api.example/FHADMINM/api/mt/kepu/getArticleList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        if (response != null) {
                            Log.e("获得看科普类别详情", response);
                            KanKePuList kanKePuList = JsonUtil.parseJsonToBean(response, KanKePuList.class);
                            if (kanKePuList.getCode().equals("200")) {

                                kanKePuListData = kanKePuList.getData();
                                if (kanKePuListData != null && kanKePuListData.size() > 0) {
                                    // A new adapter is built for every successful reply, replacing
                                    // the previous one on rv_tjyd. An empty list keeps the old
                                    // adapter.
                                    KePuRVAdapter kePuRVAdapter = new KePuRVAdapter(getActivity(), kanKePuListData);
                                    rv_tjyd.setAdapter(kePuRVAdapter);

                                    //item点击事件监听
                                    kePuRVAdapter.setOnClickListener(new KePuRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            Intent intent = new Intent(getActivity(), KePuDetailsActivity.class);
                                            // position is used as an index into kanKePuListData,
                                            // the same list the adapter was given.
                                            intent.putExtra("KEPUARTICLE_ID", kanKePuListData.get(position).getKEPUARTICLE_ID());
                                            startActivity(intent);
                                        }
                                    });
                                }
                            } else {
                                if (TextUtils.isEmpty(kanKePuList.getMessage())) {
                                    Toast.makeText(getContext(), "获取看科普失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    PublicUtils.JyMessage(kanKePuList.getMessage(), getActivity(), getActivity());
                                }
                            }
                        }
                    }
                });
    }

    //得上资讯列表
    private void commiteDSZX() {
        // Only page 1 of the news list is fetched.
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", "1");
        OkHttpUtils.post()
                .url("https://www.health-api.example/FHADMINM/api/dsInformation/getInformationList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        if (response != null) {
                            Log.e("v", response);
                            DeShangInfo deShangInfo = JsonUtil.parseJsonToBean(response, DeShangInfo.class);
                            if (deShangInfo.getCode().equals("200")) {
                                // A fresh list replaces the old one, so runnable picks up the new
                                // titles on its next tick. If the new list is shorter than
                                // dszxPosition, the wrap branch there starts it over from element
                                // 0.
                                dszxList = new ArrayList<>();
                                for (int i = 0; i < deShangInfo.getData().size(); i++) {
                                    dszxList.add(deShangInfo.getData().get(i).getTITLE());
                                }
                            } else {
                                if (TextUtils.isEmpty(deShangInfo.getMessage())) {
                                    Toast.makeText(getContext(), "获取得上咨询列表失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    PublicUtils.JyMessage(deShangInfo.getMessage(), getActivity(), getActivity());
                                }
                            }
                        }
                    }
                });
    }


    //未读消息
    private void commiteWDXX() {
        // Sends the stored USER_ID; callers only invoke this when that id is non-empty.
        String user_ID = (String) SPUtils.get(getActivity(), "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_ID);
        OkHttpUtils.post()
                .url("https://www.health-api.example/FHADMINM/api/push/getPushCount.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("未读消息", response);

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                messagewdxx = jsonObject.getString("message");
                                // Non-200 codes leave the badge unchanged and show nothing.
                                if (code.equals("200")) {
                                    String data = jsonObject.getString("data");
                                    // data is compared as text: "0" hides the badge, and any other
                                    // value, such as "3", is shown as is.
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

    //多个数据循环
    Handler handler = new Handler();

    /**
     * Shows one title per tick. Example with 3 titles: ticks show elements 0, 1 and 2 while
     * dszxPosition goes from 0 to 3; at 3 it shows element 0 and sets dszxPosition to 1, so the
     * next tick shows element 1. It re-posts itself every 5 seconds for as long as it is
     * scheduled.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (dszxList != null) {
                // A title is shown only while dszxPosition is inside the list; otherwise the else
                // branch wraps back to the start.
                if (dszxPosition < dszxList.size()) {
                    Log.e("哈哈哈哈", "" + dszxPosition);
                    tv_dszx.setText(dszxList.get(dszxPosition));
                    dszxPosition++;
                } else if (dszxPosition >= dszxList.size()) {
                    // Set to 1, not 0, because element 0 is shown on this tick.
                    dszxPosition = 1;
                    tv_dszx.setText(dszxList.get(0));
                }
            }
            //五秒后继续执行runnable
            handler.postDelayed(this, 5000);
        }
    };

    /**
     * Runs on every return to the fragment. It reloads the commitebmyy list, starts the title
     * rotation after 2 seconds, and refreshes the unread count when a user id is stored. On first
     * display these requests also run from initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        commitebmyy();
        //上来运行runnable
        handler.postDelayed(runnable, 2000);
        String user_ID = (String) SPUtils.get(getActivity(), "USER_ID", "");
        if (!TextUtils.isEmpty(user_ID)) {
            commiteWDXX();
        }
    }

    /**
     * removeCallbacks drops every pending post of runnable, which stops its self-rescheduling loop
     * until onResume posts it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        //干掉runnable手动移除!
        handler.removeCallbacks(runnable);
    }
}
