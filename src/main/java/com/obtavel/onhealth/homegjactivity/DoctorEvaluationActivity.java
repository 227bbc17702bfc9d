/*
 * Shows the evaluations for the user id passed in the launching intent, requested by POST with
 * that id as PJDX_ID. setView sets up the title bar, the refresh layout and a LoadingLayout status
 * view, then starts the load. Pull-to-refresh, load-more and reload all go through commite. Each
 * successful non-empty reply builds a new adapter over the returned rows and puts it on the
 * RecyclerView, so every load replaces what was shown.
 */
package com.obtavel.onhealth.homegjactivity;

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
import com.obtavel.onhealth.adapter.ExpertAppraiseAdapter;
import com.obtavel.onhealth.bean.kb.AppraiseList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DoctorEvaluationActivity extends BasemeActivity {

    public RecyclerView rv;
    public RefreshLayout refresh_follow;
    private LoadingLayout loading;
    private String user_id;
    /**
     * Set by commite according to its type; the request itself carries only PJDX_ID.
     */
    private int currpager = 1;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_doctor_evaluation);
        // Sent as PJDX_ID, the id whose evaluations are listed.
        user_id = getIntent().getStringExtra("user_id");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("评价");
        rv = (RecyclerView) fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        refresh_follow = (RefreshLayout) fvbi(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Waits one second before requesting again, then calls finishRefresh once commite
                // has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(1);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // Same delay for load-more; its reply also replaces the list rather than adding to
                // it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(this));
        refresh_follow.setRefreshFooter(new ClassicsFooter(this));
        loading = (LoadingLayout) fvbi(R.id.loading);
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // Retrying from the error view shows the loading state and repeats the first load.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commite(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        commite(0);
    }

    /**
     * type 0 is the first load or a reload, 1 a pull refresh and 2 a load-more. Types 0 and 1 set
     * currpager to 1, type 2 adds one, and the reply is handled the same way for every type.
     */
    private void commite(final int type) {
        if(type == 0){
            currpager = 1;
        }else if(type == 1){
            currpager = 1;
        }else{
            currpager = currpager+1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("PJDX_ID", user_id);
        OkHttpUtils.post().url("https://www.api-service.example/FHADMINM/api/doctorEvaluate/evaluateList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Every failure shows a toast, but only type 0 switches to the error view,
                        // so a failed refresh or load-more leaves the current rows on screen.
                        Toast.makeText(DoctorEvaluationActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        if (type == 0) {
                            loading.setStatus(LoadingLayout.Error);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取评价列表", response);
                            AppraiseList appraiseList = JsonUtil.parseJsonToBean(response, AppraiseList.class);
                            // The code is compared as the string "200"; anything else shows the
                            // error view and the server's message.
                            if (appraiseList.getCode().equals("200")) {
                                List<AppraiseList.DataBean> data = appraiseList.getData();
                                // With at least one row, a new adapter replaces any earlier one.
                                // Example: a refresh that returns 4 rows shows exactly those 4,
                                // whatever was there before.
                                if(data.size() > 0){
                                    ExpertAppraiseAdapter adapter = new ExpertAppraiseAdapter(DoctorEvaluationActivity.this,data, "0");
                                    rv.setAdapter(adapter);
                                    loading.setStatus(LoadingLayout.Success);
                                }else {
                                    // An empty list shows the empty view, also after a refresh or
                                    // load-more.
                                    loading.setStatus(LoadingLayout.Empty);
                                }
                            } else {
                                // A non-200 reply switches to the error view whatever the type,
                                // even when rows were already shown.
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(DoctorEvaluationActivity.this, appraiseList.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
    }
    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }
}
