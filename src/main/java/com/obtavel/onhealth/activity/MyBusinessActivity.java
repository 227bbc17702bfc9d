/*
 * Shows a paged list fetched from the myBusinessList endpoint, with pull-to-refresh,
 * pull-to-load-more and a LoadingLayout covering the loading, empty, error and no-network states.
 * Every fetch goes through commiteWDYW, whose int argument picks the mode: 0 for the first load or
 * a reload tap, 1 for a refresh, and any other value for the next page. The mode decides which
 * page number is sent and how the reply is merged into list, the one list the adapter renders.
 * currpager is shared between the request and its callback, and it is stepped back when a
 * next-page request fails so the same page is asked for again.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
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
import com.obtavel.onhealth.adapter.MyBusinessListRVAdapter;
import com.obtavel.onhealth.bean.MyBusinessBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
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

public class MyBusinessActivity extends com.obtavel.onhealth.activity.BasemeActivity {
    private RecyclerView rv_wdyw;
    private MyBusinessListRVAdapter adapter;
    /**
     * Last page of items returned by the server; replaced on every successful reply.
     */
    private List<MyBusinessBean.DataBean> data;
    /**
     * Backing list handed to the adapter; it accumulates pages, and item clicks index into it so
     * positions match what is on screen.
     */
    private ArrayList<MyBusinessBean.DataBean> list;
    public RefreshLayout refresh_follow;
    /**
     * Page index sent as pageIndex; reset to 1 by first loads and refreshes and advanced only by
     * load-more.
     */
    public int currpager = 1;
    private LoadingLayout loading;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mybusiness);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        RelativeLayout rl_back = head.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("我的业务");
        RelativeLayout rl_wd = head.findViewById(R.id.rl_wd);
        rl_wd.setVisibility(View.GONE);
        rv_wdyw = (RecyclerView) fvbi(R.id.rv_wdyw);
        rv_wdyw.setLayoutManager(new LinearLayoutManager(MyBusinessActivity.this));
        refresh_follow = fvbi(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // The request is sent one second after the pull, and finishRefresh runs right
                // after it is sent, so the header closes without waiting for the reply.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteWDYW(1);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);

            }
        });

        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Mode 2 asks for the next page; if no adapter exists yet, commiteWDYW
                        // treats it as a first load from page 1.
                        commiteWDYW(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(this));
        refresh_follow.setRefreshFooter(new ClassicsFooter(this));
        loading = fvbi(R.id.loading);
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

                // Tapping reload shows the spinner again and repeats the first-load request from
                // page 1.
                loading.setStatus(LoadingLayout.Loading);
                commiteWDYW(0);
            }
        });

        // Initial fetch when the screen is built.
        loading.setStatus(LoadingLayout.Loading);
        commiteWDYW(0);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 我的业务接口
     */
    public void commiteWDYW(final int type) {
        // Page selection: modes 0 and 1 restart at page 1, and so does any request made before the
        // first adapter exists, because that reply will build a fresh list; otherwise the page
        // moves forward, for example from 3 to 4.
        if (type == 0) {
            currpager = 1;
        } else if (type == 1 || adapter == null) {
            currpager = 1;
        } else {
            currpager++;
        }
        // Token stored under "TOKEN", an empty string when absent; it goes through
        // TokenZM.getToken before being sent.
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(mytoken));
        map.put("pageIndex", currpager + "");
        OkHttpUtils.post()
                .url("https://www.server.example/FHADMINM/api/volunteer/myBusinessList")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Same condition as the page increment above, so only a page that was
                        // actually advanced is rolled back: a failed load-more from page 3 to 4
                        // returns currpager to 3, and the next pull asks for page 4 again.
                        if (type != 0 && type != 1 && adapter != null) {
                            currpager--;
                        }
                        // The failure state depends on connectivity at the moment of failure: with
                        // a network it shows a toast and the error view, without one the
                        // no-network view.
                        boolean networkAvalible = Util.isNetworkAvalible(MyBusinessActivity.this);
                        if (networkAvalible) {
                            Toast.makeText(MyBusinessActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("我的业务", response);
                            MyBusinessBean myBusinessBean = JsonUtil.parseJsonToBean(response, MyBusinessBean.class);
                            // Only code "200" counts as success; any other code takes the error
                            // branch below with the server's message.
                            if (myBusinessBean.getCode().equals("200")) {
                                // A missing adapter is treated as a first load even in the other
                                // modes, matching the page reset made before the request.
                                if (type == 0 || adapter == null) {
                                    //查询
                                    data = myBusinessBean.getData();
                                    // A new backing list and adapter are created here, so a first
                                    // load or reload discards everything loaded before rather than
                                    // appending to it.
                                    list = new ArrayList<>();
                                    adapter = new MyBusinessListRVAdapter(MyBusinessActivity.this, list);
                                    rv_wdyw.setAdapter(adapter);
                                    adapter.setOnClickListener(new MyBusinessListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                // STATUS 5 opens ZYZZCDetailsActivity with the
                                                // item's ZHONGCHOU_ID; every other status opens
                                                // ZCApplicationDetailsActivity with its
                                                // ZC_COLLECTION_INFO_ID in a bundle.
                                                if (list.get(position).getSTATUS() == 5) {
                                                    Intent intent = new Intent(MyBusinessActivity.this, ZYZZCDetailsActivity.class);
                                                    intent.putExtra("zhongchouId", list.get(position).getZHONGCHOU_ID());
                                                    startActivity(intent);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("zc_collection_info_id", list.get(position).getZC_COLLECTION_INFO_ID());
                                                    toClass(MyBusinessActivity.this, ZCApplicationDetailsActivity.class, bundle);
                                                }

                                            }
                                        });
                                    // An empty first page switches to the Empty view; list stays
                                    // empty and the adapter shows nothing.
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else if (type == 1) {
                                    //刷新
                                    data.clear();
                                    // list is cleared in place instead of replaced, because the
                                    // adapter holds this same instance.
                                    list.clear();
                                    data = myBusinessBean.getData();
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                    // After a refresh the view becomes Empty when the new page has
                                    // no items and Success otherwise, which also replaces an
                                    // earlier Error view.
                                    loading.setStatus(data.size() > 0 ? LoadingLayout.Success : LoadingLayout.Empty);
                                } else {
                                    //加载
                                    data = myBusinessBean.getData();
                                    // The next page is appended to the end of list; an empty page
                                    // adds nothing and the view state is left as it was.
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // Non-200 reply: roll back an advanced page as in onError, then
                                // show the error view and the server's message.
                                if (type != 0 && type != 1 && adapter != null) {
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(MyBusinessActivity.this, myBusinessBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });

    }
}
