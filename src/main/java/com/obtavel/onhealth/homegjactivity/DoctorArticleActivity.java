/*
 * Shows a paged list of articles for the user whose id comes in the launching intent, fetched by
 * POST from a remote endpoint. setView wires the back button, a pull-to-refresh and load-more
 * layout, and a LoadingLayout status view, then starts the first load. Every load goes through
 * commite. Its type argument (0 first load or reload, 1 pull refresh, 2 load more) picks the page
 * number sent and, in the response callback, whether the adapter is rebuilt, its rows replaced or
 * new rows appended. The page counter, the backing list and the adapter are fields shared by these
 * calls and their callbacks.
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
import com.obtavel.onhealth.adapter.MyWZAdapter;
import com.obtavel.onhealth.bean.gj.MyWZ;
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

public class DoctorArticleActivity extends BasemeActivity {

    public RecyclerView rv;
    public RefreshLayout refresh_follow;
    private LoadingLayout loading;
    private String user_id;
    /**
     * Page index sent as pageIndex. It starts at 1, types 0 and 1 reset it to 1, type 2 advances
     * it, and a type-2 request that fails or gets a non-200 code steps it back.
     */
    private int currpager = 1;
    /**
     * Rows of the latest page as returned by the server, while list holds every row shown.
     */
    private List<MyWZ.DataBean> data;
    /**
     * Backing list handed to the adapter. It stays null until the first successful type-0 or
     * type-1 response creates it, and after that it is changed in place so notifyDataSetChanged
     * can redraw the same object.
     */
    private List<MyWZ.DataBean> list;
    private MyWZAdapter adapter;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_doctor_evaluation);
        // Sent as USER_ID with every request.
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
        ((TextView)head.findViewById(R.id.tv_title)).setText("文章");
        rv = (RecyclerView) fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        refresh_follow = (RefreshLayout) fvbi(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Waits one second before asking for page 1 again, then calls finishRefresh once
                // commite has returned.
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
                // Same delay for load-more, which asks for the page after currpager.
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
        // Retrying from the error or no-network view goes back to page 1 through type 0, which
        // also builds a new list and adapter.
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
     * Sets currpager from type, posts USER_ID and pageIndex, and updates the list when the reply
     * comes back. Example: after two load-mores currpager is 3; a pull refresh sets it back to 1
     * and replaces all rows with page 1.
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
        params.put("USER_ID", user_id);
        params.put("pageIndex", currpager+"");
        OkHttpUtils.post().url("https://www.api-service.example/FHADMINM/api/fabu/SelectWenZhangByUserId.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed load-more hands back its page number, for example 3 goes back
                        // to 2, so the next load-more asks for the same page again.
                        if(type != 0 && type != 1){
                            currpager = currpager-1;
                        }
                        // When the device has a connection the failure counts as a data error with
                        // a toast; without one the no-network view is shown.
                        if (Util.isNetworkAvalible(DoctorArticleActivity.this)) {
                            Toast.makeText(DoctorArticleActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取我的文章信息", response);
                            MyWZ myWZ = JsonUtil.parseJsonToBean(response, MyWZ.class);
                            // The code is compared as the string "200"; any other value takes the
                            // error branch below.
                            if (myWZ.getCode().equals("200")) {
                                // A new list and adapter are built for a first load or reload, and
                                // also for a pull refresh that arrives before any list exists, for
                                // example after a failed first load.
                                if(type == 0 || (type == 1 && list == null)){
                                    data = myWZ.getData();
                                    list = new ArrayList<>();
                                    adapter = new MyWZAdapter(DoctorArticleActivity.this, list, "0");
                                    rv.setAdapter(adapter);
                                    adapter.setOnClickListener(new MyWZAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {

                                        }
                                    });
                                    // A null or empty first page shows the empty view instead of
                                    // the list.
                                    if(data != null && data.size() > 0){
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        loading.setStatus(LoadingLayout.Success);
                                    }else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                }else if(type == 1){
                                    // Empties the previous page, then list.clear removes the
                                    // displayed rows, so after this branch only the fresh page 1
                                    // is shown.
                                    if(data != null){
                                        data.clear();
                                    }
                                    list.clear();
                                    data = myWZ.getData();
                                    if(data != null && data.size() > 0){
                                        list.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                }else if(type == 2 && list != null){
                                    data = myWZ.getData();
                                    if(data != null){
                                        list.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                            } else {
                                // A non-200 reply undoes a load-more's page advance just like a
                                // failed request, then shows the error view and the server's
                                // message.
                                if(type != 0 && type != 1){
                                    currpager = currpager-1;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(DoctorArticleActivity.this, myWZ.getMessage(), Toast.LENGTH_SHORT).show();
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
