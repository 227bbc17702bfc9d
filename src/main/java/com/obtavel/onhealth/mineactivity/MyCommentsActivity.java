/*
 * Shows the user's own comments in a paged RecyclerView with pull-to-refresh and load-more. Every
 * load goes through commite, whose type argument chooses the page: 0 for the first load or a
 * reload, 1 for refresh, anything else for the next page. currpager holds the last requested page
 * and is stepped back when a next-page request fails, so the retry asks for the same page. A
 * LoadingLayout covers the list with loading, success, empty, error or no-network states.
 * arrayList is the adapter's backing list: the first load builds a new adapter over it, and later
 * loads mutate it in place and notify the adapter.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.WDPLRVAdapter;
import com.obtavel.onhealth.bean.wd.MyPinLun;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class MyCommentsActivity extends BasemeActivity {

    private RefreshLayout refresh_wdpl;
    private LoadingLayout loading;
    private RecyclerView rv;
    /**
     * Items from the most recent successful response; replaced on each success.
     */
    private List<MyPinLun.DataBean> myPinlunData;
    /**
     * Backing list handed to the adapter; a fresh one is created whenever a new adapter is built.
     */
    private ArrayList<MyPinLun.DataBean> arrayList;
    /**
     * Null until the first successful load; commite treats null as a first load whatever type it
     * is given.
     */
    private WDPLRVAdapter adapter;
    /**
     * 1-based page index sent as pageIndex.
     */
    private int currpager = 1;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mycomments);
        PublicUtils.jyToken(this,MyCommentsActivity.this);
    }

    @Override
    protected void setView() {
        View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("我的评论");

        refresh_wdpl = (RefreshLayout) findViewById(R.id.refresh_wdpl);
        loading = (LoadingLayout) fvbi(R.id.loading);
        rv = (RecyclerView) fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));

        refresh_wdpl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // After a 1 s delay, requests page 1. finishRefresh runs as soon as the request is
                // started, not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        commite(1);
                        refresh_wdpl.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_wdpl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Same 1 s delay for the next page; the footer also closes before the
                        // response arrives.
                        commite(2);
                        refresh_wdpl.finishLoadmore();
                    }
                }, 1000);
            }
        });

        refresh_wdpl.setRefreshHeader(new ClassicsHeader(this));
        refresh_wdpl.setRefreshFooter(new ClassicsFooter(this));

        loading.setEmptyText("暂无数据")

                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload restarts as a first load, which builds a new adapter and list.
                loading.setStatus(LoadingLayout.Loading);
                commite(0);
            }
        });
    }

    @Override
    protected void setData() {
        // Initial load shows the spinner and requests page 1 as type 0.
        loading.setStatus(LoadingLayout.Loading);
        commite(0);
    }

    @Override
    public void onClick(View v) {

    }

    // type: 0 first load, 1 pull to refresh, otherwise load the next page
    private void commite( final int type) {
        // Page choice, for example with currpager 3: type 0 or 1 gives 1, type 2 gives 4, and type
        // 2 with no adapter yet gives 1, since there is no list to append to.
        if (type == 0) {

            currpager = 1;
        }else if(type == 1 || adapter == null){
            currpager=1;
        }else{
            currpager ++;
        }
        // The token is read on each request rather than cached in a field.
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(mytoken));
        map.put("pageIndex", currpager + "");
        OkHttpUtils
                .post()
                .url("https://www.clinic.example/FHADMINM/api/pinglun/getMyPinglun")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only next-page requests roll back; a failed request for page 4 returns
                        // currpager to 3 so the next load-more asks for 4 again.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        // The error state depends on connectivity: with a network it shows the
                        // error view and a toast, without one it shows the no-network view.
                        if (Util.isNetworkAvalible(MyCommentsActivity.this)) {
                            Toast.makeText(MyCommentsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("我的评论", response);

                            MyPinLun myPinlun = JsonUtil.parseJsonToBean(response, MyPinLun.class);

                            if (myPinlun.getCode().equals("200")) {
                                // The adapter-null case also lands here, so a refresh or load-more
                                // before any success behaves like a first load.
                                if (type == 0 || adapter == null) {

                                    myPinlunData = myPinlun.getData();

                                    arrayList = new ArrayList<>();
                                    adapter = new WDPLRVAdapter(MyCommentsActivity.this,arrayList);
                                    rv.setAdapter(adapter);

                                    // An empty first page shows the Empty state instead of an
                                    // empty list.
                                    if (myPinlunData.size() > 0) {
                                        arrayList.addAll(myPinlunData);
                                        adapter.notifyDataSetChanged();
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(loading.Empty);
                                    }

                                } else if (type == 1) {
                                    // The list is cleared and refilled in place, and the existing
                                    // adapter is notified. Returned items set the Success state.
                                    myPinlunData.clear();
                                    arrayList.clear();
                                    myPinlunData = myPinlun.getData();
                                    // If a refresh returns no items, the list is left empty and
                                    // the loading state is not changed.
                                    if (myPinlunData.size() > 0) {
                                        arrayList.addAll(myPinlunData);
                                        loading.setStatus(LoadingLayout.Success);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Next page is appended after the existing items; an empty
                                    // page adds nothing but currpager stays advanced.
                                    myPinlunData = myPinlun.getData();
                                    arrayList.addAll(myPinlunData);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-"200" code rolls back next-page requests, just as onError
                                // does.
                                if (type != 0 && type != 1) {
                                    currpager--;
                                }
                                // The Error state is shown for any load type, including a failed
                                // refresh or load-more over an already filled list.
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(MyCommentsActivity.this, myPinlun.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
