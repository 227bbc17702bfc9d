/*
 * Shows a continuing-education course home page made of an auto-scrolling poster carousel, a
 * horizontal list of recommended courses and a vertical, paged list of ordinary courses, all
 * filled from one POST request. commite is the single loader: type 0 rebuilds adapters from page
 * 1, type 1 refills the existing lists from page 1, and any other type appends the next page. The
 * department screen, the filter screen and the sort popup each clear state and reload through
 * commite with type 0, while pull-to-refresh and load-more reuse the last stored filters. Every
 * tap on a course goes through PublicUtils.isToken and then judgeToken1, which asks the server
 * whether the stored token is still valid before opening CourseDetailsActivity with that course's
 * id.
 */
package com.obtavel.onhealth.homegjfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.JXJYRVAdapter;
import com.obtavel.onhealth.adapter.JXJY_TJKCRVAdapter;
import com.obtavel.onhealth.bean.gj.JiXuJiaoYu;
import com.obtavel.onhealth.homegjactivity.CourseDetailsActivity;
import com.obtavel.onhealth.homegjactivity.FiltrateActiivty;
import com.obtavel.onhealth.homegjactivity.TuiJianCourseActivity;
import com.obtavel.onhealth.homekbactivity.SelectSectionAcyivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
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
 * 普通视频课程
 */
public class OrdinaryVideoClassFragment extends Fragment implements View.OnClickListener {
    /**
     * Carousel pager; auto scroll is started in onResume, stopped in onPause and paused while a
     * finger is down on it.
     */
    private AutoScrollViewPager mPosterPager;
    /**
     * 轮播图
     */
    private List<String> posterImage = null;
    /** 原点板块 */
    private LinearLayout pointsLayout;
    /** 轮播图原点 */
    private List<ImageView> points = null;
    /** 轮播图原点 */
    private ImageView point = null;
    /** 轮播图间隔 */
    private int interval = 4000;
    /** 轮播图所需 */
    private int count;
    /**
     * Last selected pager position in the virtual page range, not reduced modulo count; initPoints
     * highlights dot index % count.
     */
    private int index = 0;
    private RecyclerView rv_vertical;
    /** 继续教育适配器 */
    private JXJYRVAdapter jxjyrvAdapter;
    /** 普通课程资源 */
    private List<JiXuJiaoYu.DataBean.PutongBean> putongBeen = new ArrayList<>();
    /**
     * Recommended courses from the latest response; replaced on each successful response and
     * cleared before every filter or sort reload.
     */
    private List<JiXuJiaoYu.DataBean.TuijianBean> tuijianBeen = new ArrayList<>();
    /**
     * Backing list of the vertical adapter; judgeToken1 reads course ids from it by position, so
     * it must hold the same items, in the same order, as the adapter shows.
     */
    private ArrayList<JiXuJiaoYu.DataBean.PutongBean> ptList;
    /**
     * Carousel entries from the latest response; PosterClickListener positions index into this
     * list.
     */
    private List<JiXuJiaoYu.DataBean.LunboBean> lunboBeen = new ArrayList<>();
    private RecyclerView rv_horizontal;
    private LinearLayout ll_ks;
    private ImageView iv_ks;
    private LinearLayout ll_px;
    private ImageView iv_px;
    private LinearLayout ll_sx;
    private ImageView iv_sx;
    private JXJY_TJKCRVAdapter adapter;
    /**
     * Code passed to startActivityForResult: 5000 for department, 6000 for filter;
     * onActivityResult switches on its own parameter, not on this field.
     */
    private int requestCode;
    private RefreshLayout refresh;
    private LinearLayout ll_tjke;
    /**
     * Backing list of the horizontal adapter; it stays null until the first successful type 0
     * response, and commite treats null as "adapters not built yet".
     */
    private ArrayList<JiXuJiaoYu.DataBean.TuijianBean> tjlbList;
    /**
     * Starts at 0 and is set to 1 by every filter or sort reload; while it is 0 a successful
     * rebuild also builds the carousel, so the carousel keeps the pages from the first load.
     */
    private int FAGET = 0;
    /**
     * Page index sent as pageIndex: reset to 1 for types 0 and 1, increased for load-more, and
     * stepped back when a load-more fails.
     */
    private int currpager = 1;
    /**
     * Last department, sort and filter values; refresh and load-more resend them so paging stays
     * inside the current selection.
     */
    private String mKeshi = "";
    private String mPaixu = "";
    private String mXznr = "";
    /**
     * Sort popup, created on first use and reused; the three TextViews below are its options.
     */
    private PopupWindow popupWindow;
    private TextView tv_time1;
    private TextView tv_xuefen1;
    private TextView tv_remen1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the page layout and wires it up; initView also starts the first network load.
        View v = inflater.inflate(R.layout.fragment_ptspkc, container, false);
        initView(v);
        return v;
    }

    /**
     * Finds views, sets layout managers, registers click and refresh listeners, and issues the
     * first load before the listeners are attached.
     */
    private void initView(View v) {
        refresh = (RefreshLayout) v.findViewById(R.id.refresh);
        mPosterPager = (AutoScrollViewPager) v.findViewById(R.id.poster_pager);
        pointsLayout = (LinearLayout) v.findViewById(R.id.points);

        /** 纵向RecyclerView */
        rv_vertical = v.findViewById(R.id.rv_vertical);
        // Turns off the vertical list's own nested scrolling so it is not a separate scroll target
        // inside the page.
        rv_vertical.setNestedScrollingEnabled(false);

        FullyLinearLayoutManager ver = new FullyLinearLayoutManager(getActivity());
        ver.setOrientation(LinearLayoutManager.VERTICAL);
        rv_vertical.setLayoutManager(ver);

        /** 横向RecyclerView */
        rv_horizontal = v.findViewById(R.id.rv_horizontal);
        FullyLinearLayoutManager hor = new FullyLinearLayoutManager(getActivity());
        hor.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_horizontal.setLayoutManager(hor);

        ll_tjke = v.findViewById(R.id.ll_tjke);

        ll_tjke.setOnClickListener(this);

        /** 科室*/
        ll_ks = v.findViewById(R.id.ll_ks);
        iv_ks = v.findViewById(R.id.iv_ks);
        ll_ks.setOnClickListener(this);

        /** 排序*/
        ll_px = v.findViewById(R.id.ll_px);
        iv_px = v.findViewById(R.id.iv_px);
        ll_px.setOnClickListener(this);

        /** 筛选*/
        ll_sx = v.findViewById(R.id.ll_sx);
        iv_sx = v.findViewById(R.id.iv_sx);
        ll_sx.setOnClickListener(this);

        // First load: no department, sort or filter, type 0, so currpager becomes 1 and adapters
        // are built.
        commite("", "", "", 0);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // Waits 1000 ms and then requests page 1 again with the stored filters;
                // finishRefresh runs right after the request is sent, not when the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(mKeshi, mPaixu, mXznr, 1);
                        refresh.finishRefresh();
                    }
                }, 1000);
            }
        });

        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                // Load-more uses a type other than 0 or 1, so commite moves currpager to the next
                // page and appends its results.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(mKeshi, mPaixu, mXznr, 2);
                        refresh.finishLoadmore();
                    }
                }, 1000);
            }
        });
        // 设置领刷新Header,经典样式
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
    }

    /**
     * 获取首页课程
     * @param keshi
     * @param paixu
     * @param xznr
     * @param type 0 首次加载, 1 下拉刷新, 其他 加载更多
     */
    private void commite(String keshi, String paixu, String xznr, final int type) {
        // Chooses the page to send. Example: first load sends 1, two load-mores send 2 and 3, a
        // pull refresh goes back to 1.
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager = currpager+1;
        }
        // Stores the filters before the request, so a later refresh or load-more repeats this
        // selection; a type 0 call with empty values clears the older ones.
        mKeshi = keshi;
        mPaixu = paixu;
        mXznr = xznr;
        // Unused filters go out as empty strings rather than being left out.
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", ""+currpager);
        params.put("keshi_name", keshi);
        params.put("sortrule", paixu);
        params.put("filter", xznr);
        OkHttpUtils.post()
                .url("https://api.example/FHADMINM/api/jj/kecheng/getHomeKechengList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed load-more undoes its increment so the next load-more asks for
                        // the same page again. Example: currpager 3 becomes 4 for the request,
                        // then returns to 3 on failure.
                        if (type != 0 && type != 1) {
                            currpager = currpager-1;
                        }
                        // The callback can arrive after the fragment has left its activity; in
                        // that case no toast is shown.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Same detachment check before any view or adapter is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        if (response != null) {
                            Log.e("获得首页课程信息", response);
                            // The body is mapped to JiXuJiaoYu; code "200" is success, anything
                            // else shows the server message.
                            JiXuJiaoYu jiXuJiaoYu = JsonUtil.parseJsonToBean(response, JiXuJiaoYu.class);
                            if (jiXuJiaoYu.getCode().equals("200")) {
                            // Full rebuild: a first load or filter reload, or a pull refresh that
                            // finds no recommended list yet because no earlier load had succeeded.
                            if (type == 0 || (type == 1 && tjlbList == null)) {

                                    // The three response lists replace the fields, so later filter
                                    // reloads clear these lists.
                                    lunboBeen = jiXuJiaoYu.getData().getLunbo();
                                    tuijianBeen = jiXuJiaoYu.getData().getTuijian();
                                    putongBeen = jiXuJiaoYu.getData().getPutong();

                                    if (lunboBeen != null && lunboBeen.size() > 0) {
                                        if (lunboBeen != null && lunboBeen.size() > 0) {
                                            // The carousel is built only while FAGET is 0; count
                                            // fixes how many real pages the adapter cycles through
                                            // with modulo.
                                            if (FAGET == 0) {
                                                count = lunboBeen.size();
                                                posterImage = new ArrayList<>();
                                                points = new ArrayList<>();
                                                for (int i = 0; i < lunboBeen.size(); i++) {
                                                    posterImage.add(lunboBeen.get(i).getCOVER_PHOTO());
                                                }
                                                initPoints();
                                                initPoster();
                                            }
                                        }
                                    }

                                    // A new backing list and adapter each rebuild, so results from
                                    // an earlier filter are dropped; the item listener is attached
                                    // only when the list has entries.
                                    tjlbList = new ArrayList<>();
                                    adapter = new JXJY_TJKCRVAdapter(getActivity(), tjlbList);
                                    rv_horizontal.setAdapter(adapter);

                                    if (tuijianBeen != null && tuijianBeen.size() > 0) {
                                        tjlbList.addAll(tuijianBeen);
                                        adapter.notifyDataSetChanged();
                                        adapter.setOnClickListener(new JXJY_TJKCRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
//                                                判断是否登陆
                                                if (PublicUtils.isToken(getActivity())) {
                                                    // Source 2 makes judgeToken1 read the course id from
                                                    // tjlbList at this position.
                                                    judgeToken1(2, position);
                                                } else {
                                                    PublicUtils.CXLogin(getActivity());
                                                }
                                            }
                                        });
                                    }

                                    // Same pattern for ordinary courses: a new list and adapter
                                    // each rebuild.
                                    ptList = new ArrayList<>();
                                    jxjyrvAdapter = new JXJYRVAdapter(getActivity(), ptList);
                                    rv_vertical.setAdapter(jxjyrvAdapter);

                                    if (putongBeen != null && putongBeen.size() > 0) {
                                        ptList.addAll(putongBeen);
                                        jxjyrvAdapter.notifyDataSetChanged();
                                        jxjyrvAdapter.setOnClickListener(new JXJYRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
//                                                判断是否登陆
                                                if (PublicUtils.isToken(getActivity())) {
                                                    // Source 1 makes judgeToken1 read the course id from
                                                    // ptList at this position.
                                                    judgeToken1(1, position);
                                                } else {
                                                    PublicUtils.CXLogin(getActivity());
                                                }
                                            }
                                        });
                                    }

                            } else if (type == 1) {

                                // Pull refresh with adapters already built: lists are cleared in
                                // place and refilled, so the current adapters and click listeners
                                // stay bound; the carousel is not touched.
                                tjlbList.clear();
                                ptList.clear();
                                lunboBeen = jiXuJiaoYu.getData().getLunbo();
                                tuijianBeen = jiXuJiaoYu.getData().getTuijian();
                                putongBeen = jiXuJiaoYu.getData().getPutong();

                                if (tuijianBeen != null && tuijianBeen.size() > 0) {
                                    if (tjlbList != null) {
                                        tjlbList.addAll(tuijianBeen);
                                    }
                                }
                                // Notified even when the new page is empty, so the cleared list is
                                // shown as empty.
                                adapter.notifyDataSetChanged();

                                if (putongBeen != null && putongBeen.size() > 0) {
                                    if (ptList != null) {
                                        ptList.addAll(putongBeen);
                                    }
                                }
                                // Same notification for the vertical list after the refill, empty
                                // or not.
                                jxjyrvAdapter.notifyDataSetChanged();
                            } else {

                                // Load-more: the new page is appended to the existing backing
                                // lists and the carousel data is ignored.
                                lunboBeen = jiXuJiaoYu.getData().getLunbo();
                                tuijianBeen = jiXuJiaoYu.getData().getTuijian();
                                putongBeen = jiXuJiaoYu.getData().getPutong();

                                if (tuijianBeen != null && tuijianBeen.size() > 0) {
                                    if (tjlbList != null) {
                                        tjlbList.addAll(tuijianBeen);
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                                if (putongBeen != null && putongBeen.size() > 0) {
                                    if (tjlbList != null) {
                                        ptList.addAll(putongBeen);
                                        jxjyrvAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            } else {
                                // A server-side failure on load-more also returns currpager to the
                                // last page that loaded.
                                if (type != 0 && type != 1) {
                                    currpager = currpager-1;
                                }
                                Toast.makeText(getActivity(), jiXuJiaoYu.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Dispatches the header and filter-bar taps by view id.
        switch (view.getId()) {
            case R.id.ll_tjke:
                // Opens the full recommended list; no result is expected back.
                Intent intent = new Intent(getActivity(), TuiJianCourseActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_ks:
//              科室
                requestCode = 5000;
                Intent intent1 = new Intent(getActivity(), SelectSectionAcyivity.class);
                startActivityForResult(intent1, requestCode);
                break;

            case R.id.ll_px:
//              排序
                showPopupWindow(ll_px);

                break;

            case R.id.ll_sx:
                // 6000 is the code onActivityResult matches for the filter choice.
                requestCode = 6000;
                Intent intent3 = new Intent(getActivity(), FiltrateActiivty.class);
                startActivityForResult(intent3, requestCode);

                break;

        }
    }

    /**
     * 显示弹窗
     * @param parent
     */
    private void showPopupWindow(final View parent) {
        // The popup view is inflated once with a fixed size of 200 by 300 pixels; later calls only
        // show it again.
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.popupwindow_item, null);
            tv_time1 = view.findViewById(R.id.tv_time);
            tv_xuefen1 = view.findViewById(R.id.tv_xuefen);
            tv_remen1 = view.findViewById(R.id.tv_remen);
            popupWindow = new PopupWindow(view,200,300);
        }

        popupWindow.setFocusable(true); // 使其聚集
        popupWindow.setOutsideTouchable(true); // 设置允许在外点击消失
        // A background drawable is set together with outside-touchable so that a touch outside the
        // popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
//        取出窗口管理器
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Shows the popup anchored directly below the given view.
        popupWindow.showAsDropDown(parent);

        // The option listeners are set again on every show, replacing the previous ones. Each
        // option sends its own visible text as sortrule and clears department and filter.
        tv_time1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the lists and setting FAGET to 1 makes the type 0 reload rebuild both
                // course lists but keep the existing carousel.
                lunboBeen.clear();
                putongBeen.clear();
                tuijianBeen.clear();
                FAGET = 1;
                commite("", ""+tv_time1.getText(), "", 0);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        tv_xuefen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same reload as the first option, with this option's text as the sort rule.
                lunboBeen.clear();
                putongBeen.clear();
                tuijianBeen.clear();
                FAGET = 1;
                commite("", ""+tv_xuefen1.getText(), "", 0);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        tv_remen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same reload as the first option, with this option's text as the sort rule.
                lunboBeen.clear();
                putongBeen.clear();
                tuijianBeen.clear();
                FAGET = 1;
                commite("", ""+tv_remen1.getText(), "", 0);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5000:
                // Example: KESHI "A" leads to commite("A", "", ""), so any earlier sort or filter
                // is dropped.
                String keshi = data.getStringExtra("KESHI");
                if (!TextUtils.isEmpty(keshi)) {
                    lunboBeen.clear();
                    putongBeen.clear();
                    tuijianBeen.clear();
                    FAGET = 1;
                    commite(keshi, "", "", 0);
                } else {
                    lunboBeen.clear();
                    putongBeen.clear();
                    tuijianBeen.clear();
                    FAGET = 1;
                    commite("", "", "", 0);
                }
                break;

            case 6000:
                // The returned xznr value is sent as the filter parameter, with department and
                // sort cleared.
                String xznr = data.getStringExtra("xznr");
                if (!TextUtils.isEmpty(xznr)) {
                    lunboBeen.clear();
                    putongBeen.clear();
                    tuijianBeen.clear();
                    FAGET = 1;
                    commite("", "", xznr, 0);
                } else {
                    lunboBeen.clear();
                    putongBeen.clear();
                    tuijianBeen.clear();
                    FAGET = 1;
                    commite("", "", "", 0);
                }
                break;

        }
    }

    /**
     * 初始化轮播图原点
     */
    private void initPoints() {
        // Adds one dot per carousel entry to pointsLayout, with margins in pixels. Example: count
        // 3 and index 0 highlight the first dot only.
        LinearLayout.LayoutParams lp = new
                LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(8, 15, 8, 15);
        // Dots are appended to pointsLayout here and none are removed.
        for (int i = 0; i < count; i++) {
            point = new ImageView(getActivity());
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
     * 初始化轮播图
     */
    private void initPoster() {
        // The adapter reports Integer.MAX_VALUE pages, and starting at count*500 lets the user
        // swipe both ways. Because count*500 is a multiple of count, the start page shows entry 0;
        // for example count 4 gives page 2000, and 2000 % 4 is 0.
        mPosterPager.setAdapter(new PosterPagerAdapter());
        mPosterPager.setCurrentItem(count * 500);
        // Auto scroll advances every 4000 ms.
        mPosterPager.setInterval(interval);
        mPosterPager.setOnPageChangeListener(new OrdinaryVideoClassFragment.PosterPageChange());
        mPosterPager.setSlideBorderMode(1);
        // A finger down pauses auto scroll and move or up restarts it; returning false leaves
        // swiping to the pager.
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
     * Keeps the dots in step with the visible carousel page.
     */
    class PosterPageChange implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Clears every dot, then highlights the real entry. Example: page 2001 with count 4
            // highlights dot 1.
            index = arg0;
            for (int i = 0; i < count; i++) {
                points.get(i).setBackgroundResource(R.drawable.feature_point);
            }
            points.get(arg0 % count).setBackgroundResource(R.drawable.feature_point_cur);
        }

    }

    /**
     * Presents the count real entries as an endless sequence by mapping every virtual position
     * through position % count.
     */
    class PosterPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A very large count gives a seemingly endless pager; the real entry is always found
            // with modulo count.
            return Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page gets a new full-size ImageView; Glide loads the poster URL of the real
            // entry, and the click listener receives that entry's index.
            ImageView imageView = new ImageView(getActivity());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            Glide.with(getActivity())
                    .load(posterImage.get(position % count)).into(imageView);
            ((ViewPager) container).addView(imageView);
            imageView.setOnClickListener(new OrdinaryVideoClassFragment.PosterClickListener(position % count));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ImageView) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the ImageView itself, so identity is the match.
            return view == object;
        }
    }

    /**
     * Holds the real entry index (0 to count-1), not the virtual page position.
     */
    class PosterClickListener implements View.OnClickListener {

        private int position;

        public PosterClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Auto scroll stays stopped after a tap until the next touch or onResume restarts it.
            mPosterPager.stopAutoScroll();
//                判断轮播图是否有登陆
            if (PublicUtils.isToken(getActivity())) {
                // Source 3 makes judgeToken1 read the course id from lunboBeen at this index.
                judgeToken1(3, position);
            } else {
                PublicUtils.CXLogin(getActivity());
            }
        }

    }

    /**
     * Fills a DisplayMetrics from the given activity's default display and returns it.
     */
    public DisplayMetrics getScreen(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPosterPager.startAutoScroll();
    }

    @Override
    public void onPause() {
        // Stops auto scroll whenever the fragment is paused.
        super.onPause();
        mPosterPager.stopAutoScroll();
    }

    /**
     * 校验登录token, 有效则打开课程详情
     * @param fager 1 普通课程, 2 推荐课程, 3 轮播图
     * @param position
     */
    private void judgeToken1(final int fager, final int position) {
        //取出本地登陆的token
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        // Sends the stored TOKEN value, passed through TokenZM.getToken, to the server. A reply
        // code "200" opens the course, any other non-empty code opens the login screen, and an
        // empty code shows a network error. The tapped item is looked up only when the reply
        // arrives, so the list chosen by fager must still hold it.
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post()
                .url("https://api.example/FHADMINM/api/Users/selectTokenisLogin.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (response != null) {
                            Log.e("检查token", response);
                            JSONObject jsonObject = null;
                            try {
                                // getString throws JSONException if "code" or "message" is
                                // missing; it is only printed, so the tap then has no visible
                                // effect.
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        // fager chooses the source list: 1 ptList, 2 tjlbList, 3
                                        // lunboBeen; each path passes the course id as the
                                        // kecheng_id extra.
                                        if (fager == 1) {
                                            Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("kecheng_id", ptList.get(position).getKECHENG_ID());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else if (fager == 2) {
                                            Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("kecheng_id", tjlbList.get(position).getKECHENG_ID());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else if (fager == 3) {
                                            Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("kecheng_id", lunboBeen.get(position).getKECHENG_ID());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    } else {
                                        // Any code other than 200 means the token was not
                                        // accepted, so the login screen is opened.
                                        PublicUtils.CXLogin(getActivity());
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
