/*
 * Lists the doctor's certificates in a paged RecyclerView with pull-to-refresh and load-more, and
 * opens a tapped certificate in JiaZaiPDFActivity. Every load goes through setData(type), which
 * sets currpager, posts the token and page index to the certificate list endpoint, and then
 * rebuilds the adapter, replaces the list contents or appends to them, depending on type. The list
 * field is the adapter's backing list, so later refreshes and appends change it in place and call
 * notifyDataSetChanged. The LoadingLayout shows the loading, success, empty, error or no-network
 * state, and its reload button restarts a first load.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.mineadapter.DoctorZSAdapter;
import com.obtavel.onhealth.adapter.mineadapter.StudyingRVAdapter;
import com.obtavel.onhealth.bean.wd.DoctorZS;
import com.obtavel.onhealth.homegjactivity.JiaZaiPDFActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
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
 * 医生我的证书Activity
 */

public class DoctorMyZSActivity extends AppCompatActivity {
    private RecyclerView rv_zs;
    private RefreshLayout refresh_zs;
    private LoadingLayout loading;
    /**
     * This is the page sent as pageIndex. It is set to 1 on a first load or refresh, moves up by
     * one on load-more, and moves back if that load-more fails.
     */
    private int currpager = 1;                   //当前页
    private List<DoctorZS.DataBean> data;       //当前页数据
    /**
     * This list is handed to the adapter. It stays null until the first successful response, and
     * the response handler checks for null to decide whether the adapter must be built.
     */
    private List<DoctorZS.DataBean> list;      //集合数据
    private DoctorZSAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_doctor_my_zs);
        PublicUtils.jyToken(this, this);
        initView();
    }

    private void initView() {
        /**
         * 头部
         */
        View v = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("我的证书");
        /**
         * 内容
         */
        rv_zs = (RecyclerView) findViewById(R.id.rv_zs);
        refresh_zs = (RefreshLayout) findViewById(R.id.refresh_zs);
        /**
         * 设置RecyclerView显示方式
         */
        rv_zs.setLayoutManager(new FullyLinearLayoutManager(DoctorMyZSActivity.this));
        /**
         * 设置分隔线
         */
        rv_zs.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        /**
         * 下拉刷新，上拉加载
         */
        refresh_zs.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // The Handler is bound to the calling thread's looper and waits one second.
                // setData(1) only sends the request, so finishRefresh closes the header before the
                // response arrives, and the list updates later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setData(1);
                        refresh_zs.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_zs.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Type 2 means load the next page: setData increments currpager before
                        // sending the request.
                        setData(2);
                        refresh_zs.finishLoadmore();
                    }
                }, 1000);
            }
        });
        //设置经典风格的 Header
        refresh_zs.setRefreshHeader(new ClassicsHeader(this));
        //设置经典风格的 Footer
        refresh_zs.setRefreshFooter(new ClassicsFooter(this));
        loading = (LoadingLayout) findViewById(R.id.loading);
        loading
                .setEmptyText("暂无数据")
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
                // Reload starts again from page 1 through the first-load path, which rebuilds the
                // adapter.
                loading.setStatus(LoadingLayout.Loading);
                setData(0);

            }
        });
        // The screen stays in Loading until the first response sets Success, Empty, Error or
        // No_Network.
        loading.setStatus(LoadingLayout.Loading);
        setData(0);
    }

    /*
        type  0 首次加载，1 刷新，其他 加载下一页
         */
    private void setData(final int type) {
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        // The stored TOKEN preference, or an empty string if it is absent, is passed through
        // TokenZM.getToken before it is sent.
        params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
        params.put("pageIndex", "" + currpager);

        OkHttpUtils.post().url("https://www.app-server.example/FHADMINM/api/jj/zhibo/getZhengshuList").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a load-more moved the page forward, so only a load-more is undone here. A
                // first load or refresh has already fixed currpager at 1.
                if (type != 0 && type != 1) {
                    currpager--;
                }
                // If the network is reachable, the failure shows the error view. Otherwise the
                // screen shows a 没有网络 toast and the no-network view.
                if (Util.isNetworkAvalible(DoctorMyZSActivity.this)) {
                    loading.setStatus(LoadingLayout.Error);
                } else {
                    Toast.makeText(DoctorMyZSActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取证书信息", response);
                    // The body is parsed only when it is non-null. A null response leaves the list
                    // and the loading state as they were.
                    final DoctorZS doctorZS = JsonUtil.parseJsonToBean(response, DoctorZS.class);
                    if (doctorZS.getCode().equals("200")) {
                        // A first load rebuilds everything. When no earlier request has succeeded,
                        // list == null also sends a refresh or load-more here, because the other
                        // branches need an existing list and adapter.
                        if (type == 0 || list == null) {
                            data = doctorZS.getData();
                            list = new ArrayList<>();
                            adapter = new DoctorZSAdapter(DoctorMyZSActivity.this, list);
                            rv_zs.setAdapter(adapter);
                            // A tap reads the item from list at the adapter position and passes
                            // its certificate path and file name to the PDF screen.
                            adapter.setOnClickListener(new StudyingRVAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int position) {
                                    Intent intent = new Intent();
                                    intent.setClass(DoctorMyZSActivity.this, JiaZaiPDFActivity.class);
                                    intent.putExtra("wangzhi", list.get(position).getZHENGSHU_PATH());
                                    intent.putExtra("fileName", list.get(position).getFILENAME());
                                    startActivity(intent);
                                }
                            });
                            if (data != null && data.size() > 0) {
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                                loading.setStatus(LoadingLayout.Success);      //请求成功并显示数据
                            } else {
                                loading.setStatus(LoadingLayout.Empty);     //请求成功但是无数据
                            }
                        } else if (type == 1) {
                            // Refresh replaces the contents in place, so the adapter keeps the
                            // same backing list. The status becomes Success only when the new page
                            // has items.
                            list.clear();
                            data = doctorZS.getData();
                            if (data != null && data.size() > 0) {
                                list.addAll(data);
                                loading.setStatus(LoadingLayout.Success);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Load-more appends the new page to the end. A null page adds nothing,
                            // but the adapter is still notified.
                            data = doctorZS.getData();
                            if (data != null) {
                                list.addAll(data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // For paging, a non-200 code is handled like a network error. It also
                        // shows the server's message in a toast.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(DoctorMyZSActivity.this, doctorZS.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }
}
