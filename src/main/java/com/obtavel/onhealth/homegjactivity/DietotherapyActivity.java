/*
 * Shows diet-therapy recipes in two modes that switch on the search box's text. With empty text,
 * it shows a tab strip over a pager with one HealthFragment per category fetched from the server.
 * With any text, it shows a paged result list searched on the server. commitetype loads the
 * categories and builds the tabs. commiteSearch runs new searches, refreshes and page loads, and
 * the search box, pull-to-refresh, load-more and the reload button all lead into it. The current
 * page number and the shown result list are shared fields that each search response updates, and a
 * response is dropped if the box text changed after its request was sent.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.obtavel.onhealth.adapter.YInChiListRVAdapter;
import com.obtavel.onhealth.bean.gj.YinShi;
import com.obtavel.onhealth.bean.gj.YinShiList;
import com.obtavel.onhealth.homegjfragment.HealthFragment;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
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
 * @Description: 饮食疗法
 */
public class DietotherapyActivity extends BasemeActivity {
    private static final String TAG = "DietotherapyActivity";
    TabLayout mTabLayout;
    ViewPager mViewPager;
    private List<Fragment> mFragment = new ArrayList<>();
    private RefreshLayout refresh_ys;
    private RecyclerView rv_ys;
    /**
     * Category names in server order, used as tab titles; rebuilt on each category load.
     */
    private ArrayList<String> arrayList;
    /**
     * Categories from the last successful category load; the page at position i gets the id of
     * entry i.
     */
    private List<YinShi.DataBean> yinshiData;
    /**
     * The page of search results from the latest response; its rows are copied into list, so
     * replacing or clearing this field does not change what is shown.
     */
    private List<YinShiList.DataBean> yinShiListData;
    /**
     * Rows shown by the adapter: a new list on each fresh search, then cleared on refresh and
     * appended to on load-more.
     */
    private ArrayList<YinShiList.DataBean> list;
    private YInChiListRVAdapter yInChiListRVAdapter;
    /**
     * Page last requested, starting at 1; fresh search and refresh reset it, while load-more
     * raises it before sending and lowers it back when the request fails or the page comes back
     * empty.
     */
    private int pageIndex = 1;
    private EditText et_sousuo;
    private ImageView iv_delete;
    private LinearLayout ll_search;
    private LinearLayout ll_tab;
    private LoadingLayout loading;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_yslf);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("饮食疗法");
        RelativeLayout relative = (RelativeLayout) head.findViewById(R.id.relative);
        relative.setBackgroundColor(getResources().getColor(R.color.zsd));
        RelativeLayout rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(DietotherapyActivity.this,SeekActivity.class);
            }
        });
        mTabLayout = (TabLayout) fvbi(R.id.tl_tab);
        mViewPager = (ViewPager) fvbi(R.id.vp_pager);
        iv_delete = (ImageView) fvbi(R.id.iv_delete);
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);
        ll_search = (LinearLayout) fvbi(R.id.ll_search);
        ll_tab = (LinearLayout) fvbi(R.id.ll_tab);
        refresh_ys = (RefreshLayout) fvbi(R.id.refresh_ys);
        rv_ys = (RecyclerView) fvbi(R.id.rv_ys);
        rv_ys.setLayoutManager(new FullyLinearLayoutManager(this));
        iv_delete.setOnClickListener(this);
        // Pull-to-refresh reruns the current search text after a 1 s delay: type 1 reloads page 1
        // into the existing list, or type 0 builds the list first when no search has created the
        // adapter yet.
        refresh_ys.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                //刷新操作放在这里，注意结束刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteSearch(yInChiListRVAdapter == null ? 0 : 1, et_sousuo.getText().toString().trim());
                        // The spinner is closed right after the request is sent, not when its
                        // response arrives.
                        refresh_ys.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Load-more asks for the next page (type 2) once a result list exists; before any search
        // it falls back to a fresh search, type 0.
        refresh_ys.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                //刷新操作放在这里，注意结束刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteSearch(yInChiListRVAdapter == null ? 0 : 2, et_sousuo.getText().toString().trim());
                        refresh_ys.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_ys.setRefreshHeader(new ClassicsHeader(this));
        refresh_ys.setRefreshFooter(new ClassicsFooter(this));
        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves text starts a new search from page 1 and shows the result
                // view, so typing "abc" sends three requests, and the older ones are dropped by
                // the text check in commiteSearch. Emptying the box returns to the tabs and
                // reloads the categories, which builds a new pager adapter.
                if (s.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                    ll_search.setVisibility(View.VISIBLE);
                    ll_tab.setVisibility(View.GONE);
                    // loading is assigned below this listener; the watcher reads it only on later
                    // text edits, after setView has returned.
                    loading.setStatus(LoadingLayout.Loading);
                    commiteSearch(0, et_sousuo.getText().toString().trim());
                } else {
                    iv_delete.setVisibility(View.GONE);
                    ll_tab.setVisibility(View.VISIBLE);
                    ll_search.setVisibility(View.GONE);
                    commitetype();
                }
            }
        });
        loading = (LoadingLayout) fvbi(R.id.loading);
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("").setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error).setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // Reload retries the current text as a fresh search from page 1.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commiteSearch(0, et_sousuo.getText().toString().trim());
            }
        });
    }

    @Override
    protected void setData() {
        // Only the categories load at start; a search runs once the box gets text.
        commitetype();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged with an empty value, which hides the
                // search view and reloads the categories.
                et_sousuo.setText("");
                iv_delete.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 获得饮食的类型集合
     */
    private void commitetype() {
        OkHttpUtils.post().url("https://app.example/FHADMINM/api/mt/yinshitype/YinShiTypeList.do")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DietotherapyActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获得看饮食类别集合", response);
                    YinShi yinshi = JsonUtil.parseJsonToBean(response, YinShi.class);
                    if (yinshi.getCode().equals("200")) {
                        yinshiData = yinshi.getData();
                        arrayList = new ArrayList<>();
                        for (int i = 0; i < yinshiData.size(); i++) {
                            arrayList.add(yinshiData.get(i).getYISHI_TYPE_NAME());
                        }
                        // Each category load replaces the previous adapter; each page is a new
                        // HealthFragment given its category id under "index".
                        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public CharSequence getPageTitle(int position) {
                                // position always lies below getCount, which is arrayList.size(),
                                // so the modulo leaves it unchanged, e.g. position 2 of 5 names
                                // gives name 2.
                                return arrayList.get(position % arrayList.size());
                            }

                            @Override
                            public Fragment getItem(int position) {
                                Fragment fragment = new HealthFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("index", yinshiData.get(position).getYINSHITYPE_ID());
                                fragment.setArguments(bundle);
                                return fragment;
                            }
                            @Override
                            public int getCount() {
                                return arrayList.size();
                            }
                        });
                        mTabLayout.setupWithViewPager(mViewPager);
                        // Selecting a tab also moves the pager to that position.
                        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                mViewPager.setCurrentItem(tab.getPosition());
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                    } else {
                        Toast.makeText(DietotherapyActivity.this, yinshi.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * 获取搜索到的食谱列表
     */
    private void commiteSearch(final int type, final String content) {
        // type 0 is a fresh search, type 1 a refresh of the current one, and any other value (2
        // from load-more) the next page, e.g. pageIndex 3 with type 2 requests page 4.
        if (type == 0) {
            pageIndex = 1;
        } else if (type == 1) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("searchContent", content);
        params.put("pageIndex", pageIndex + "");
        OkHttpUtils.post().url("https://app.example/FHADMINM/api/mt/yinshi/search.do")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The request is stale if the box text changed after it was sent: e.g. a request
                // for "ab" failing after the text became "abc" leaves the page number and loading
                // state alone.
                if (!content.equals(et_sousuo.getText().toString().trim())) {
                    return;
                }
                // Only a load-more moved the page number forward, so only it is stepped back,
                // letting the next load-more ask for the same page again.
                if (type != 0 && type != 1) {
                    pageIndex--;
                }
                // With a connection reported, the failure shows as an error with a toast;
                // otherwise the loading view shows its no-network state.
                if (Util.isNetworkAvalible(DietotherapyActivity.this)) {
                    Toast.makeText(DietotherapyActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.Error);
                } else {
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取搜索的饮食信息", response);
                    // The same stale check as in onError runs before parsing, so an old response
                    // cannot overwrite the results for newer text.
                    if (!content.equals(et_sousuo.getText().toString().trim())) {
                        return;
                    }
                    YinShiList yinShiList = JsonUtil.parseJsonToBean(response, YinShiList.class);
                    if (yinShiList.getCode().equals("200")) {
                        // A fresh search makes a new list and adapter, so no rows from an earlier
                        // search remain.
                        if (type == 0) {
                            yinShiListData = yinShiList.getData();
                            list = new ArrayList<>();
                            yInChiListRVAdapter = new YInChiListRVAdapter(DietotherapyActivity.this, list);
                            rv_ys.setAdapter(yInChiListRVAdapter);
                            if (yinShiListData.size() > 0) {
                                list.addAll(yinShiListData);
                                yInChiListRVAdapter.notifyDataSetChanged();
                                // The listener reads the list field at click time, so after a
                                // refresh or load-more it opens the row now at that position; the
                                // detail screen gets the row id as a string under YINSHI_ID.
                                yInChiListRVAdapter.setOnClickListener(new YInChiListRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View v, int position) {
                                        Intent intent = new Intent(DietotherapyActivity.this, DietotherapyDetailsActivity.class);
                                        intent.putExtra("YINSHI_ID", list.get(position).getId() + "");
                                        startActivity(intent);
                                    }
                                });
                                loading.setStatus(LoadingLayout.Success);
                            } else {
                                loading.setStatus(LoadingLayout.Empty);
                                Toast.makeText(DietotherapyActivity.this, "没有您要找的内容", Toast.LENGTH_SHORT).show();
                            }
                        } else if (type == 1) {
                            // 刷新时先清空已显示的结果
                            list.clear();
                            // Clearing the previous page object does not change what is shown,
                            // since list was already cleared and holds its own references.
                            yinShiListData.clear();
                            yinShiListData = yinShiList.getData();
                            if (yinShiListData != null && yinShiListData.size() > 0) {
                                list.addAll(yinShiListData);
                            }
                            yInChiListRVAdapter.notifyDataSetChanged();
                        } else {
                            // A load-more appends the new page after the rows already shown; an
                            // empty page means no more results, so pageIndex goes back to the last
                            // page that had rows, e.g. page 4 coming back empty sets it to 3.
                            yinShiListData = yinShiList.getData();
                            list.addAll(yinShiListData);
                            yInChiListRVAdapter.notifyDataSetChanged();
                            if (yinShiListData.size() == 0) {
                                pageIndex--;
                            }
                        }

                    } else {
                        // A non-200 code also undoes a load-more's page increment and puts the
                        // loading view into its error state.
                        if (type != 0 && type != 1) {
                            pageIndex--;
                        }
                        loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(DietotherapyActivity.this, yinShiList.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
