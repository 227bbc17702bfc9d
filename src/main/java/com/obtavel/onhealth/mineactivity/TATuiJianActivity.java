/*
 * Shows a paged list of the users recommended by one user, whose id, display name and level arrive
 * as intent extras. setView wires the first load, pull-to-refresh, load-more and the reload button
 * into getRecommendation, each with a mode argument: 0 for a first load or reload, 1 for refresh
 * and 2 for the next page. getRecommendation keeps the page counter currpager in step with that
 * mode and posts the request. On success it builds the adapter and list, replaces the list
 * contents, or appends to them. The LoadingLayout switches between loading, success, empty, error
 * and no-network states from the outcome, and tapping a row opens the detail screen for that row's
 * doctor id.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.RecommendationAdapter;
import com.obtavel.onhealth.bean.wd.Recommendation;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymalladapter.OnItemClickListener;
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
import java.util.Map;

import okhttp3.Call;

//他的推荐
public class TATuiJianActivity extends BasemeActivity {

    private String user_id;
    private String is_sale;
    private String name;
    public RefreshLayout refresh_follow;
    /**
     * 1-based page index sent as pageIndex; modes 0 and 1 reset it to 1, mode 2 advances it, and a
     * failed mode-2 request steps it back.
     */
    public int currpager = 1;
    private LoadingLayout loading;
    /**
     * Null until the first successful response; while it is null, getRecommendation treats any
     * mode as a first load.
     */
    private RecommendationAdapter adapter;
    public RecyclerView rv;
    /**
     * Last page returned by the server, replaced on each successful response.
     */
    private List<Recommendation.DataBean> data;
    /**
     * Backing list handed to the adapter; rows are added and cleared on this same instance so the
     * adapter sees them after notifyDataSetChanged.
     */
    private List<Recommendation.DataBean> list;
    /**
     * Sent unchanged as the level request parameter.
     */
    private String level;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tdtj);
        // Extras are read with these exact keys; a missing extra leaves its field null.
        user_id = getIntent().getStringExtra("User_id");
        is_sale = getIntent().getStringExtra("Is_salesman");
        name = getIntent().getStringExtra("NAME");
        level = getIntent().getStringExtra("type");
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
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText(name+"的推荐");
        rv = (RecyclerView) fvbi(R.id.rv);
        refresh_follow = (RefreshLayout) fvbi(R.id.refresh_follow);
        rv.setLayoutManager(new LinearLayoutManager(this));
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The request fires after a one-second delay, and finishRefresh runs as soon as
                // the request is issued, so the header closes without waiting for the response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getRecommendation(1);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Mode 2 asks for the next page; if no adapter exists yet,
                        // getRecommendation falls back to page 1.
                        getRecommendation(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(this));
        refresh_follow.setRefreshFooter(new ClassicsFooter(this));
        loading = (LoadingLayout) fvbi(R.id.loading);
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload shows the spinner again and repeats a first load from page 1.
                loading.setStatus(LoadingLayout.Loading);
                getRecommendation(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        getRecommendation(0);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Fetches one page for the given mode. Example: after the first load currpager is 1, and two
     * load-mores make it 2 and then 3. If page 3 fails, onError or a non-200 code drops it back to
     * 2, so the next load-more asks for page 3 again. Modes 0 and 1 always start at page 1 and
     * never step back.
     */
    private void getRecommendation(final int type) {
        if (type == 0) {
            currpager = 1;
        } else if (type == 1 || adapter == null) {
            currpager = 1;
        } else {
            currpager += 1;
        }
        Map<String, String> params = new HashMap<>();
        // The stored token goes through TokenZM.getToken before sending; an absent token is read
        // as an empty string.
        params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
        params.put("pageIndex", currpager+"");
        params.put("userId", user_id);
        params.put("level", level);
        OkHttpUtils.post()
                .url("https://www.server.example/FHADMINM/api/Users/tjlist.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only load-more undoes its page step, since modes 0 and 1 already sit at
                        // page 1.
                        if (type != 0 && type != 1) {
                            currpager -= 1;
                        }
                        // Network availability decides between the error view and the no-network
                        // view; either way the LoadingLayout status changes, even during a refresh
                        // or load-more.
                        if (Util.isNetworkAvalible(TATuiJianActivity.this)) {
                            Toast.makeText(TATuiJianActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (response!=null){
                            Log.e("获取我的推荐用户列", response);
                            Recommendation recommendation = JsonUtil.parseJsonToBean(response, Recommendation.class);
                            if (recommendation.getCode().equals("200")) {
                                // A first load, or any response that arrives before an adapter
                                // exists, builds a new empty list and adapter and attaches them to
                                // the RecyclerView.
                                if (type == 0 || adapter == null) {
                                    data = recommendation.getData();
                                    list = new ArrayList<>();
                                    adapter = new RecommendationAdapter(TATuiJianActivity.this, list, 2);
                                    rv.setAdapter(adapter);
                                    // The click handler reads the row from list at click time, so
                                    // it keeps matching the rows after later refreshes and appends
                                    // change list in place.
                                    adapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void setOnItemClickListener(View view, int position) {
                                            Intent intent = new Intent();
                                            intent.setClass(TATuiJianActivity.this,LocalDocyorDetailsActivity.class);
                                            intent.putExtra("doctor_id",list.get(position).getTjUser().getDOCTOR_ID());
                                            startActivity(intent);
                                        }
                                    });
                                    // An empty first page shows the empty state instead of the
                                    // list.
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else if (type == 1) {
                                    // Refresh clears the old page and the shown rows before it
                                    // takes the new page; if the new page is empty, the list is
                                    // left blank and the loading status is not changed.
                                    data.clear();
                                    list.clear();
                                    data = recommendation.getData();
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                        loading.setStatus(LoadingLayout.Success);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else if (type == 2) {
                                    // Load-more appends the new page after the rows already shown;
                                    // an empty page adds nothing.
                                    data = recommendation.getData();
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-200 code shows the server message and the error state, and
                                // undoes the page step for load-more as onError does.
                                if (type != 0 && type != 1) {
                                    currpager -= 1;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(TATuiJianActivity.this, recommendation.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
