/*
 * Lists, page by page, the hospitals that match the term passed in under "yaopin". commiteSS(type)
 * is the single loader: type 0 builds a fresh list and adapter and drives the LoadingLayout
 * status, type 1 refills the existing list in place, and any other value appends the next page.
 * currpager is the shared page state. It is reset to 1 for types 0 and 1, raised before a
 * load-more request, and lowered again when that request fails or returns an empty page.
 * Pull-to-refresh and load-more wait one second before calling commiteSS.
 */
package com.obtavel.onhealth.homeotheractivity;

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
import com.obtavel.onhealth.adapter.sousuoadapter.SouSuoYYListRVAdapter;
import com.obtavel.onhealth.bean.wd.SouSuoYY;
import com.obtavel.onhealth.homegjactivity.HospitalDetailsActivit;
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

public class SousuoYiyuanActivity extends BasemeActivity {

    private String yaopin;
    /**
     * One-based page index sent as pageIndex.
     */
    private int currpager = 1;
    private RecyclerView rv_ss;
    private RefreshLayout refresh_ss;
    private LoadingLayout loading;
    /**
     * Holds the most recently received page.
     */
    private List<SouSuoYY.DataBean> data;
    private SouSuoYYListRVAdapter adapter;
    /**
     * Backs the adapter; it is changed in place and then notifyDataSetChanged is called.
     */
    private ArrayList<SouSuoYY.DataBean> arrayList;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ss_layout);
        // Used both in the title and as the content parameter of every request.
        yaopin = getIntent().getStringExtra("yaopin");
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
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText(yaopin + "相关医院");
        rv_ss = (RecyclerView) fvbi(R.id.rv_ss);
        rv_ss.setLayoutManager(new LinearLayoutManager(this));

        refresh_ss = (RefreshLayout) findViewById(R.id.refresh_ss);
        refresh_ss.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A null adapter means no first load has been answered yet, so refresh
                        // falls back to a full load (type 0) instead of an in-place refill.
                        commiteSS(adapter == null ? 0 : 1);
                        // Ends the header animation as soon as the request is sent, not when the
                        // response arrives.
                        refresh_ss.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_ss.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same fallback as refresh: load-more before the first load completes does
                        // a full load.
                        commiteSS(adapter == null ? 0 : 2);
                        refresh_ss.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_ss.setRefreshHeader(new ClassicsHeader(this));
        refresh_ss.setRefreshFooter(new ClassicsFooter(this));

        loading = (LoadingLayout) fvbi(R.id.loading);
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("").setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net).setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16).setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commiteSS(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        // Initial load; the LoadingLayout shows its loading state until a callback sets another
        // status.
        commiteSS(0);
    }

    private void commiteSS(final int type) {
        // Example: with page 3 shown, load-more raises currpager to 4. If page 4 comes back empty,
        // it drops back to 3, so the next load-more asks for page 4 again.
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", yaopin);
        params.put("pageIndex", "" + currpager);
        OkHttpUtils
                .post()
                .url("https://www.search-service.example/FHADMINM/api/search/searchHospital")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back the increment for load-more only; types 0 and 1 already set
                        // the page to 1.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        // Network availability decides whether the no-network view or the error
                        // view is shown.
                        if (Util.isNetworkAvalible(SousuoYiyuanActivity.this)) {
                            Toast.makeText(SousuoYiyuanActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("医院搜索", response);
                            SouSuoYY sousuoYY = JsonUtil.parseJsonToBean(response, SouSuoYY.class);
                            if (sousuoYY.getCode().equals("200")) {
                                if (type == 0) {
                                    // Type 0 replaces arrayList and the adapter. The click
                                    // listener reads the arrayList field at click time, so it
                                    // always indexes the current list.
                                    data = sousuoYY.getData();
                                    arrayList = new ArrayList<>();
                                    adapter = new SouSuoYYListRVAdapter(SousuoYiyuanActivity.this, arrayList);
                                    rv_ss.setAdapter(adapter);
                                    if (data.size() > 0) {
                                        arrayList.addAll(data);
                                        adapter.setOnClickListener(new SouSuoYYListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("id", arrayList.get(position).getId() + "");
                                                toClass(SousuoYiyuanActivity.this, HospitalDetailsActivit.class, bundle);
                                            }
                                        });
                                        // Success status and the click listener are set only when
                                        // the first page has items; an empty first page shows the
                                        // empty view with its text instead.
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                        Toast.makeText(SousuoYiyuanActivity.this, "没有找到您搜索的内容", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (type == 1) {
                                    // Both the shown items and the previous page are emptied
                                    // before the fresh first page is copied in.
                                    arrayList.clear();
                                    data.clear();
                                    data = sousuoYY.getData();
                                    if (data.size() > 0) {
                                        arrayList.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    data = sousuoYY.getData();
                                    // Appends the new page to what is already shown; an empty page
                                    // lowers currpager so the same page is requested next time.
                                    arrayList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                    if (data.size() == 0) {
                                        currpager--;
                                    }
                                }


                            } else {
                                // On a non-200 code, a load-more rolls its page back, and every
                                // type shows the error view and the server's message.
                                if (type != 0 && type != 1) {
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(SousuoYiyuanActivity.this, sousuoYY.getMessage(), Toast.LENGTH_SHORT).show();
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
