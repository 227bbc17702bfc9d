/*
 * Shows a paged, filterable list from a POST endpoint. The filters are a province value chosen in
 * one picker, a keshi value chosen in another, the search box text, and the IS_MYMK extra. Every
 * query goes through commite with a type: 0 builds a new list and adapter from page 1, 1 clears
 * and refills page 1 in the existing adapter, and 2 appends the next page. searchSeq stamps each
 * request so that responses overtaken by a newer query are dropped, and currpager is rolled back
 * when an append fails. Tapping an item opens HospitalDetailsActivit with that item's id.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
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
import com.obtavel.onhealth.adapter.MYMKListRVAdapter;
import com.obtavel.onhealth.bean.gj.Mingyuanmingke;
import com.obtavel.onhealth.homekbactivity.SelectProvinceActivity;
import com.obtavel.onhealth.homekbactivity.SelectSectionAcyivity;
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

public class MingYuanNameSectionActivity extends BasemeActivity {

    private LinearLayout ll_dq;
    private LinearLayout ll_ks;
    private ImageView iv_dq;
    private ImageView iv_ks;
    private EditText et_sousuo;
    private RecyclerView rv;
    /**
     * The raw data list from the most recent applied response. arrayList is the separate list that
     * accumulates pages for the adapter.
     */
    private List<Mingyuanmingke.DataBean> data;
    private ArrayList<Mingyuanmingke.DataBean> arrayList;
    private RelativeLayout rl_add;
    private RefreshLayout refresh_mymk;
    /**
     * The 1-based page index sent as "pageIndex". Types 0 and 1 reset it to 1, and type 2 advances
     * it.
     */
    private int currpager = 1;
    /**
     * Counts new queries. Only a response whose captured seq still equals this value is applied.
     */
    private int searchSeq;
    private LoadingLayout loading;
    /**
     * Both filters are sent as empty strings until the pickers return a value through
     * onActivityResult.
     */
    public String city = "";
    public String keshi = "";
    private ImageView iv_delete;
    private MYMKListRVAdapter adapter;
    /**
     * Sent unchanged as "is_mymk". It is null if the launching intent has no IS_MYMK extra.
     */
    private String is_mymk;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mymk);
        is_mymk = getIntent().getStringExtra("IS_MYMK");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MingYuanNameSectionActivity.this.finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("名院名科");
        RelativeLayout relative = (RelativeLayout) head.findViewById(R.id.relative);
        relative.setBackgroundColor(getResources().getColor(R.color.zsd));
        RelativeLayout layout = (RelativeLayout) head.findViewById(R.id.rl_wd);
        ll_dq = (LinearLayout) fvbi(R.id.ll_dq);
        ll_ks = (LinearLayout) fvbi(R.id.ll_ks);
        iv_dq = (ImageView) fvbi(R.id.iv_dq);
        iv_ks = (ImageView) fvbi(R.id.iv_ks);
        iv_delete = (ImageView) fvbi(R.id.iv_delete);
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);
        loading = (LoadingLayout) fvbi(R.id.loading);
        rl_add = (RelativeLayout) fvbi(R.id.rl_add);

        // These four clicks go to this activity's onClick.
        iv_delete.setOnClickListener(this);
        ll_dq.setOnClickListener(this);
        ll_ks.setOnClickListener(this);
        rl_add.setOnClickListener(this);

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
                loading.setStatus(LoadingLayout.Loading);
                // Reload starts again from page 1 with the current filters and search text.
                commite(0, city, keshi, et_sousuo.getText().toString().trim());
            }
        });

        rv = (RecyclerView) fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        refresh_mymk = (RefreshLayout) findViewById(R.id.refresh_mymk);
        refresh_mymk.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // cencle is called on the adapter left by the last type 0 response before
                        // the new request is started.
                        adapter.cencle();
                        // Type 1 reloads page 1 into the existing list. finishRefresh then runs
                        // right away, not when the response arrives.
                        commite(1, city, keshi, et_sousuo.getText().toString().trim());
                        refresh_mymk.finishRefresh();//结束下拉刷新
                    }
                }, 1000);
            }
        });
        refresh_mymk.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        adapter.cencle();
                        // Type 2 asks for page currpager + 1 with the same filters.
                        commite(2, city, keshi, et_sousuo.getText().toString().trim());
                        refresh_mymk.finishLoadmore();//结束上拉加载
                    }
                }, 1000);
            }
        });
        refresh_mymk.setRefreshHeader(new ClassicsHeader(this));
        refresh_mymk.setRefreshFooter(new ClassicsFooter(this));

        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit starts a new type 0 query. Because each one gets a new seq, results
                // from earlier keystrokes that are still in flight are ignored when they arrive.
                if (editable.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                    loading.setStatus(LoadingLayout.Loading);
                    commite(0, city, keshi, et_sousuo.getText().toString().trim());
                } else {
                    iv_delete.setVisibility(View.GONE);
                    loading.setStatus(LoadingLayout.Loading);
                    commite(0, city, keshi, "");
                }
            }
        });

    }

    @Override
    protected void setData() {
        // The first load uses empty province, keshi and search values.
        loading.setStatus(LoadingLayout.Loading);
        commite(0, city, keshi, "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged, which already runs the empty-search
                // query. Hiding the icon here repeats what that branch does.
                et_sousuo.setText("");
                iv_delete.setVisibility(View.GONE);
                break;
            case R.id.ll_dq:
                // Request codes 1 and 2 are the cases onActivityResult switches on to tell which
                // filter came back.
                toClass(this, SelectProvinceActivity.class, 1);
                break;
            case R.id.ll_ks:
                toClass(this, SelectSectionAcyivity.class, 2);
                break;

            case R.id.rl_add:
                toClass(this, AddHospitalActivity.class);
                break;
        }
    }

    /**
     * type:0 首次加载, 1 刷新, 2 加载更多
     * city:省份
     * keshi:科室
     * content:搜索内容
     */
    private void commite(final int type, String city, String keshi, String content) {
        // Type 2 reuses the current seq, and any other type takes a new one. For example,
        // load-more sent with seq 3 is dropped if typing then sends seq 4, because 3 != 4 when its
        // response arrives.
        final int seq = type == 2 ? searchSeq : ++searchSeq;
        // Types 0 and 1 start from page 1, and any other type moves to the next page, so from page
        // 3 a load-more requests page 4.
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager = currpager + 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("city", city);
        params.put("searchContent", content);
        params.put("pageIndex", currpager + "");
        params.put("keshi", keshi);
        params.put("is_mymk", is_mymk);

        OkHttpUtils.post()
                .url("https://www.health-api.example/FHADMINM/api/mt/mymk/getMymkList1.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A stale response returns before touching the page counter, the list or
                        // the loading state.
                        if (seq != searchSeq) {
                            return;
                        }
                        // Undoes the increment from a failed append, so the next load-more asks
                        // for the same page again.
                        if (type != 0 && type != 1) {
                            currpager = currpager - 1;
                        }
                        //网络可用
                        if (Util.isNetworkAvalible(MingYuanNameSectionActivity.this)) {
                            Toast.makeText(MingYuanNameSectionActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            //网络不可用
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != searchSeq) {
                            return;
                        }
                        if (response != null) {
                            Log.e("获得名院名科列表", response);
                            Mingyuanmingke mingyuanmingke = JsonUtil.parseJsonToBean(response, Mingyuanmingke.class);
                            if (mingyuanmingke.getCode().equals("200")) {
                                if (type == 0) {
                                    data = mingyuanmingke.getData();
                                    // A new list and adapter are made for each type 0 response, so
                                    // changing a filter or the search text rebuilds the view from
                                    // scratch.
                                    arrayList = new ArrayList<Mingyuanmingke.DataBean>();
                                    adapter = new MYMKListRVAdapter(MingYuanNameSectionActivity.this, arrayList);
                                    rv.setAdapter(adapter);
                                    if (data.size() > 0) {
                                        arrayList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        // The click listener is attached only when the first page
                                        // is non-empty, so an empty result has no item handler.
                                        adapter.setOnClickListener(new MYMKListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Bundle bundle = new Bundle();
                                                // Reads from arrayList, which also holds appended
                                                // pages, so positions beyond the first page map to
                                                // the right item.
                                                bundle.putString("id", arrayList.get(position).getId() + "");
                                                toClass(MingYuanNameSectionActivity.this, HospitalDetailsActivit.class, bundle);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                        Toast.makeText(MingYuanNameSectionActivity.this, "没有您要找的医院", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (type == 1) {
                                    // Type 1 clears both lists and refills them from page 1. The
                                    // loading status is not changed on this path.
                                    arrayList.clear();
                                    data.clear();
                                    adapter.notifyDataSetChanged();
                                    data = mingyuanmingke.getData();
                                    if (data.size() > 0) {
                                        arrayList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Type 2 appends the page as is. An empty page adds nothing,
                                    // but currpager stays advanced.
                                    data = mingyuanmingke.getData();
                                    arrayList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-"200" code rolls back an append's page, shows Error, and
                                // toasts the raw code instead of a message.
                                if (type != 0 && type != 1) {
                                    currpager = currpager - 1;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(MingYuanNameSectionActivity.this, mingyuanmingke.getCode(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is checked, and resultCode is ignored. The chosen value is read from
        // the "city" or "KESHI" extra, and the list is queried again from page 1 with the current
        // search text.
        switch (requestCode) {
            case 1:
                city = data.getStringExtra("city");
                loading.setStatus(LoadingLayout.Loading);
                commite(0, city, keshi, et_sousuo.getText().toString().trim());
                break;
            case 2:
                keshi = data.getStringExtra("KESHI");
                loading.setStatus(LoadingLayout.Loading);
                commite(0, city, keshi, et_sousuo.getText().toString().trim());
                break;
        }
    }
}
