/*
 * Shows a doctor's reservation list in a paged RecyclerView with pull-to-refresh and load-more,
 * behind an overlay that switches between loading, success, empty, error and no-network states.
 * setupViewLayout reads the doctor id from the launching intent. setView then wires the back
 * button, the refresh header and footer and the reload button, and starts the first request. Every
 * load goes through commite, which picks the page number from its type code, posts it with the
 * doctor id, and on reply rebuilds, replaces or extends the adapter's backing list. The page
 * counter and both lists are shared by all these paths, so refresh and load-more rely on a first
 * load having created them.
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
import com.obtavel.onhealth.adapter.mineadapter.YYGHListAdapter;
import com.obtavel.onhealth.bean.wd.ChildEntity;
import com.obtavel.onhealth.bean.wd.GroupEntity;
import com.obtavel.onhealth.bean.wd.YYGHList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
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

/**
 * 预约信息
 */

public class DoctorYYInfoActivity extends BasemeActivity {
    public RecyclerView rv;
    private LoadingLayout loading;
    /**
     * Holds the latest page returned by the server, until the next response replaces it.
     */
    private List<YYGHList.DataBean> date;
    /**
     * Backing list handed to the adapter. Refresh and load-more change this same instance, so
     * notifyDataSetChanged picks up the new rows.
     */
    private List<YYGHList.DataBean> list;
    private YYGHListAdapter adapter;
    private String user_id;
    /**
     * Page index last requested. It starts at 1, and both the first load and pull-to-refresh reset
     * it.
     */
    private int currpager=1;
    public RefreshLayout refresh_follow;
    private List<String> newList;
    private ArrayList<ArrayList<ChildEntity>> mChlids = new ArrayList<ArrayList<ChildEntity>>();
    private ArrayList<GroupEntity> mGroups;
    private ArrayList<ChildEntity> mChildList;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_doctor_evaluation);
        // Sent as DOCTOR_ID on every request; if the extra is absent it stays null.
        user_id = getIntent().getStringExtra("user_id");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DoctorYYInfoActivity.this.finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("预约信息");
        rv = (RecyclerView) fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));

        refresh_follow = (RefreshLayout) fvbi(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // The request starts one second after the pull. finishRefresh runs as soon as
                // commite returns, before the asynchronous reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(1);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Load-more uses the same one-second delay and asks for the next page through type 2.
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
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
        // Retrying from the overlay behaves exactly like the first load and starts again from page
        // 1.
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
     * type 0 is the first load or a retry, 1 is pull-to-refresh, and any other value is load-more.
     * For example, after pages 1 and 2 have loaded, a load-more sends pageIndex 3.
     */
    private void commite(final int type) {
        if(type==0){
            //首次进入
            currpager=1;
        }else if(type==1){
            //下拉刷新
            currpager=1;
        }else {
            //上拉加载更多
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("DOCTOR_ID",user_id);
        params.put("pageIndex",currpager+"");
        OkHttpUtils
                .post()
                .url("https://www.clinic-app.example/FHADMINM/api/reservationapply/list")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only load-more advanced the counter, so only it is stepped back. From 3
                        // it returns to 2, and the next load-more asks for page 3 again.
                        if(type!=0&&type!=1){
                            currpager--;
                        }
                        // With the network up, a failure shows the error overlay and a toast;
                        // without a network it shows the no-network overlay.
                        if(Util.isNetworkAvalible(DoctorYYInfoActivity.this)){

                            Toast.makeText(DoctorYYInfoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        }else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is ignored, and the overlay and list stay as they were.
                        if (response != null) {
                            Log.e("获取预约信息",response);
                            YYGHList yyghList = JsonUtil.parseJsonToBean(response, YYGHList.class);
                            if (yyghList.getCode().equals("200")) {
                                // A refresh before any list exists, for instance after a failed
                                // first load, is handled as a first load so that the adapter gets
                                // created.
                                if(type==0||(type==1&&list==null)){
                                    date = yyghList.getData();
                                    list = new ArrayList<>();
                                    // A new list and adapter replace any earlier ones, so a retry
                                    // drops every row shown before.
                                    adapter = new YYGHListAdapter(DoctorYYInfoActivity.this, list,"2");
                                    rv.setAdapter(adapter);
                                    // A missing or empty page shows the empty overlay instead of a
                                    // blank list.
                                    if(date!=null&&date.size()>0){
                                        list.addAll(date);
                                        adapter.notifyDataSetChanged();
                                        loading.setStatus(LoadingLayout.Success);
                                    }else {
                                        loading.setStatus(LoadingLayout.Empty);

                                    }
                                }else if(type==1){
                                    // Refresh clears the old page and the shown rows, then shows
                                    // the new page 1. The overlay status is not changed on this
                                    // path.
                                    if(date!=null){
                                        date.clear();
                                    }
                                    list.clear();
                                    date = yyghList.getData();
                                    if(date!=null&&date.size()>0){
                                        list.addAll(date);
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                                else if(type==2){
                                    date = yyghList.getData();
                                    // Rows are appended only when the page has data and a list
                                    // exists. Otherwise the list is left as it is, while currpager
                                    // keeps the new page number.
                                    if(date!=null&&list!=null){
                                        list.addAll(date);
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                            } else {
                                // When the server answers with a code other than 200, load-more
                                // rolls the counter back the same way onError does.
                                if(type!=0&&type!=1){
                                    currpager--;
                                }

                                // The server's message is shown as a toast together with the error
                                // overlay.
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(DoctorYYInfoActivity.this, yyghList.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    /**
     * Nothing is loaded here, because setView already starts the first request.
     */
    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View v) {

    }
}
