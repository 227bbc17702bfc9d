/*
 * Shows science-article categories as swipeable tabs, and switches to a paged keyword search while
 * the search box holds text. At data setup it posts for the category list and builds one
 * DiseaseFragment per category, each carrying its category ID under "index". Typing,
 * pull-to-refresh, load-more and the reload button all go through commiteSearch. That method
 * shares pageIndex and searchSeq across calls and fills a RecyclerView through KePuRVAdapter.
 * Refresh and load-more work on the list and adapter that a successful new-search reply (type 0)
 * creates, so a new search must land first.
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
import com.obtavel.onhealth.activity.BaseFragmentActivity;
import com.obtavel.onhealth.adapter.KePuRVAdapter;
import com.obtavel.onhealth.bean.gj.KanKePu;
import com.obtavel.onhealth.bean.gj.KanKePuList;
import com.obtavel.onhealth.homegjfragment.DiseaseFragment;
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
 * The lifecycle hooks come from BaseFragmentActivity, and the activity is itself the click
 * listener for the clear-search icon, which onClick handles by view ID.
 */
public class LookKePuActivity extends BaseFragmentActivity {
    String[] mData = new String[20];
    private RefreshLayout refresh_kp;
    private RecyclerView rv_kp;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Category records from the type request; entry i matches tab position i and title i in
     * arrayList.
     */
    private List<KanKePu.DataBean> kankepuData;
    /**
     * Tab titles, one per category, in the same order as kankepuData.
     */
    private ArrayList<String> arrayList;
    private ImageView iv_delete;
    private EditText et_sousuo;
    private LinearLayout ll_tab, ll_search;
    private LoadingLayout loading;
    /**
     * One-based page number sent with each search: reset to 1 for a new search or a refresh,
     * raised for load-more, and lowered again if that page fails.
     */
    private int pageIndex = 1;
    /**
     * Generation counter for searches. New search and refresh raise it and load-more reuses it; a
     * callback whose captured value no longer matches is dropped.
     */
    private int searchSeq;
    /**
     * Last page parsed from the server; the adapter shows list, not this field.
     */
    private List<KanKePuList.DataBean> kanKePuListData;
    private KePuRVAdapter adapter;
    /**
     * Backing list handed to the adapter. Refresh and load-more change it in place, so the adapter
     * and the item click listener both see the change.
     */
    private ArrayList<KanKePuList.DataBean> list;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lookkp);
    }

    @Override
    protected void setView() {
        // The included header holds the back button, the title and the rl_wd shortcut.
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("看科普");
        RelativeLayout rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
        RelativeLayout relative = (RelativeLayout) head.findViewById(R.id.relative);
        relative.setBackgroundColor(getResources().getColor(R.color.zsd));
        // rl_wd is hidden here; the listener set below opens SeekActivity only if it is shown.
        rl_wd.setVisibility(View.GONE);
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(LookKePuActivity.this, SeekActivity.class);
            }
        });
        mTabLayout = (TabLayout) fvbi(R.id.tl_tab);
        mViewPager = (ViewPager) fvbi(R.id.vp_pager);
        iv_delete = (ImageView) fvbi(R.id.iv_delete);
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);
        ll_tab = (LinearLayout) fvbi(R.id.ll_tab);
        ll_search = (LinearLayout) fvbi(R.id.ll_search);
        refresh_kp = (RefreshLayout) fvbi(R.id.refresh_kp);
        rv_kp = (RecyclerView) fvbi(R.id.rv_kp);
        rv_kp.setLayoutManager(new FullyLinearLayoutManager(this));
        // Clicks on iv_delete go to this activity's onClick.
        iv_delete.setOnClickListener(LookKePuActivity.this);
        refresh_kp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The search starts after a 1000 ms delay, with the trimmed box text as keyword.
                // finishRefresh runs right after the request is sent, so the spinner stops before
                // the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteSearch(1, et_sousuo.getText().toString().trim());
                        refresh_kp.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_kp.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Type 2 means next page, so pageIndex goes up by one, for example from 2
                        // to 3.
                        commiteSearch(2, et_sousuo.getText().toString().trim());
                        refresh_kp.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_kp.setRefreshHeader(new ClassicsHeader(this));
        refresh_kp.setRefreshFooter(new ClassicsFooter(this));
        loading = (LoadingLayout) fvbi(R.id.loading);
        // Texts and images for the empty, error and no-network states that the search callbacks
        // switch to.
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data).
                setErrorText("").setNoNetworkText("").
                setNoNetworkImage(R.mipmap.no_net).setErrorImage(R.mipmap.define_error).
                setErrorTextSize(16).setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload shows the loading state and repeats the keyword as a new search (type 0),
                // starting again at page 1.
                loading.setStatus(LoadingLayout.Loading);
                commiteSearch(0, et_sousuo.getText().toString().trim());
            }
        });
        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves text in the box fires a fresh type-0 search. Typing "ab"
                // sends one request for "a" and one for "ab", and searchSeq makes sure only the
                // reply for "ab" is shown. Whitespace-only text also counts as non-empty here and
                // is sent as an empty keyword after trimming.
                if (s.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                    ll_tab.setVisibility(View.GONE);
                    ll_search.setVisibility(View.VISIBLE);
                    loading.setStatus(LoadingLayout.Loading);
                    commiteSearch(0, et_sousuo.getText().toString().trim());
                } else {
                    // An empty box brings back the category tabs, and the last results stay in the
                    // hidden search panel.
                    ll_tab.setVisibility(View.VISIBLE);
                    ll_search.setVisibility(View.GONE);
                    iv_delete.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void setData() {
        // Only categories load at start; search results wait until the user types.
        commitetype();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clearing the text also runs afterTextChanged's empty branch, which brings back
                // the tabs.
                et_sousuo.setText("");
                iv_delete.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Posts for the category list. On code "200" it builds the tab pager; on any other code it
     * shows the server message, and on a request failure it shows a toast only.
     */
    private void commitetype() {
        OkHttpUtils.post()
                .url("https://www.kepu-server.example/FHADMINM/api/mt/kepu/getKepuType.do")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(LookKePuActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获得看科普类别集合", response);
                            KanKePu kankepu = JsonUtil.parseJsonToBean(response, KanKePu.class);
                            if (kankepu.getCode().equals("200")) {
                                kankepuData = kankepu.getData();
                                arrayList = new ArrayList<>();
                                // Titles are collected in server order so that tab i matches
                                // category i.
                                for (int i = 0; i < kankepuData.size(); i++) {
                                    arrayList.add(kankepuData.get(i).getTYPE_NAME());
                                }
                                mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                                    @Override
                                    public CharSequence getPageTitle(int position) {
                                        // The modulo keeps the index inside arrayList; for the
                                        // positions the pager asks for, 0 to getCount()-1, it
                                        // equals position.
                                        return arrayList.get(position % arrayList.size());
                                    }

                                    @Override
                                    public Fragment getItem(int position) {
                                        // Each page gets a new DiseaseFragment carrying its
                                        // category ID under "index". FragmentPagerAdapter calls
                                        // getItem only when the FragmentManager has no fragment
                                        // for that position yet.
                                        Fragment fragment = new DiseaseFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("index", kankepuData.get(position).getKEPUTYPE_ID());
                                        fragment.setArguments(bundle);
                                        return fragment;
                                    }

                                    @Override
                                    public int getCount() {
                                        return arrayList.size();
                                    }
                                });
                                // Links the tabs to the pages, with titles from getPageTitle; the
                                // listener set next makes a tab tap move the pager.
                                mTabLayout.setupWithViewPager(mViewPager);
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
                                Toast.makeText(LookKePuActivity.this, kankepu.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    // type: 0 = new search, 1 = pull-to-refresh, otherwise load the next page
    private void commiteSearch(final int type, String content) {
        // Load-more keeps the current generation, while new search and refresh start a new one.
        // For example, with searchSeq at 4 a refresh takes seq 5, and a late reply tagged 4 is
        // then ignored.
        final int seq = type == 2 ? searchSeq : ++searchSeq;
        // Types 0 and 1 both restart at page 1; any other type moves on to the next page.
        if (type==0) {
            pageIndex = 1;
        }else if(type==1){
            pageIndex=1;
        }else{
            pageIndex++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        // The page goes out as decimal text, for example "3".
        params.put("pageIndex", pageIndex + "");
        OkHttpUtils.post()
                .url("https://www.kepu-server.example/FHADMINM/api/search/searchKepu")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A callback from an older generation returns here, so it cannot overwrite
                        // newer state or pageIndex.
                        if (seq != searchSeq) {
                            return;
                        }
                        // A failed load-more lowers pageIndex again so the next try asks for the
                        // same page. For example it goes from 3 to 4 on request, back to 3 on
                        // failure, then to 4 again.
                        if (type != 0 && type != 1) {
                            pageIndex--;
                        }
                        // With the network up the error view is shown; without it a toast appears
                        // and the no-network view is shown.
                        if (Util.isNetworkAvalible(LookKePuActivity.this)) {
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            Toast.makeText(LookKePuActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.No_Network);
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != searchSeq) {
                            return;
                        }
                        if (response != null) {
                            Log.e("获取科普搜索信息", response);
                            KanKePuList kanKePuList = JsonUtil.parseJsonToBean(response, KanKePuList.class);
                            // Only code "200" counts as success; any other code goes to the error
                            // branch below.
                            if (kanKePuList.getCode().equals("200")) {
                                // A new search replaces both list and adapter, so results for an
                                // earlier keyword are gone.
                                if (type == 0) {
                                    kanKePuListData = kanKePuList.getData();
                                    list = new ArrayList<>();
                                    adapter = new KePuRVAdapter(LookKePuActivity.this, list);
                                    rv_kp.setAdapter(adapter);
                                    if (kanKePuListData != null&&kanKePuListData.size()>0) {
                                        list.addAll(kanKePuListData);
                                        adapter.notifyDataSetChanged();
                                        // The listener reads list at click time, so items that
                                        // load-more appends later open with their own
                                        // KEPUARTICLE_ID.
                                        adapter.setOnClickListener(new KePuRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Intent intent = new Intent(LookKePuActivity.this, KePuDetailsActivity.class);
                                                intent.putExtra("KEPUARTICLE_ID", list.get(position).getKEPUARTICLE_ID());
                                                startActivity(intent);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        // A successful but empty reply shows the empty view and a
                                        // toast.
                                        loading.setStatus(LoadingLayout.Empty);
                                        Toast.makeText(LookKePuActivity.this, "没有找到您搜索的内容", Toast.LENGTH_SHORT).show();
                                    }
                                } else if(type==1){
                                    // Refresh empties both lists before taking the new first page.
                                    // If that page is empty, the adapter is notified with an empty
                                    // list.
                                    list.clear();
                                    kanKePuListData.clear();
                                    kanKePuListData = kanKePuList.getData();
                                    if (kanKePuListData != null&&kanKePuListData.size()>0) {
                                        list.addAll(kanKePuListData);
                                    }
                                    adapter.notifyDataSetChanged();
                                }else{
                                    // Load-more appends the page to the end of list and leaves the
                                    // loading status as it was.
                                    kanKePuListData = kanKePuList.getData();
                                    list.addAll(kanKePuListData);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-200 reply to a load-more also lowers pageIndex so that
                                // page can be retried.
                                if (type != 0 && type != 1) {
                                    pageIndex--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(LookKePuActivity.this, kanKePuList.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

}
