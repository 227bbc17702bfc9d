/*
 * Shows a paged list of health-record entries for the record type passed in the fragment's "index"
 * argument, fetching them from the server with the stored token. initView connects the
 * pull-to-refresh layout and the LoadingLayout to commitexq, which is the only place data is
 * fetched: type 0 is the first load or a reload, 1 is a pull-down refresh, and any other value is
 * a load-more. Each call moves the shared currpager before sending its request. The response
 * callback then rebuilds, replaces or appends to arrayList, the list the adapter displays. Tapping
 * a row opens the details screen with that row's record serialized into the intent.
 */
package com.obtavel.onhealth.minefragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.mineadapter.DoctorJKDAListRVAdapter;
import com.obtavel.onhealth.bean.gj.EMR;
import com.obtavel.onhealth.mineactivity.DoctorJKDADetailsActvity;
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
import java.util.Map;

import okhttp3.Call;

/**
 * 健康档案列表
 */

public class DoctorJKDAFragment extends Fragment {

    private RecyclerView rv;
    private RefreshLayout refresh_kankepu;


    private DoctorJKDAListRVAdapter adapter;
    private LoadingLayout loading;
    /**
     * Holds the last page of records returned by the server. A refresh clears it before replacing
     * it, while arrayList keeps the accumulated rows.
     */
    private List<EMR.DataBean.BingliListBean> bingliList;
    /**
     * Holds the rows shown by the adapter. It stays null until the first 200 response, and
     * commitexq treats null as starting again from page 1.
     */
    private ArrayList<EMR.DataBean.BingliListBean> arrayList;
    /**
     * The 1-based page number sent as pageIndex. It is raised before a load-more request and
     * lowered again when that request fails, so it tracks the last page actually shown.
     */
    private int currpager = 1;
    /**
     * The record type read from the arguments, sent unchanged as the "type" request parameter.
     */
    private String index;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //加载布局
        View v = inflater.inflate(R.layout.fragment_doctorjkda, container, false);
        // The arguments must carry "index"; it is read once here and reused by every request.
        index = getArguments().getString("index");
        Log.e("健康档案", index);
        initView(v);
        return v;
    }

    private void initView(View v) {

        rv = (RecyclerView) v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        refresh_kankepu = (RefreshLayout) v.findViewById(R.id.refresh_kankepu);
        refresh_kankepu.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // Waits one second before fetching, and the activity check skips the request if
                // the fragment was detached in the meantime. finishRefresh runs right after the
                // request is sent, so the header closes without waiting for the response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        commitexq(1);
                        refresh_kankepu.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_kankepu.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;

                        // Load-more passes 2, which advances currpager unless arrayList is still
                        // null; in that case page 1 is loaded as a first load.
                        commitexq(2);
                        refresh_kankepu.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_kankepu.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_kankepu.setRefreshFooter(new ClassicsFooter(getContext()));


        loading = (LoadingLayout) v.findViewById(R.id.loading);
        // The Empty status is shown when the first page comes back with no rows. Error and
        // No_Network are chosen in the request callbacks.
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data);
        //设置显示错误文字
        loading.setErrorText("").setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");

        //点击加载失败重新加载
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //让页面显示加载中
                loading.setStatus(LoadingLayout.Loading);
                // A reload restarts from page 1 and builds a new adapter on success.
                commitexq(0);
            }
        });
        // The initial load starts as soon as the views exist.
        loading.setStatus(LoadingLayout.Loading);
        commitexq(0);

    }

    //上拉加载和刷新的接口
    public void commitexq(final int type) {

        // Example: after the first load currpager is 1. A load-more makes it 2, and if that
        // request fails it drops back to 1, so the next load-more asks for page 2 again.
        if (type == 0) {
            currpager = 1;
        } else if (type == 1 || arrayList == null) {
            currpager = 1;
        } else {
            currpager = currpager + 1;
        }
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("type", index);
        params.put("pageIndex", currpager + "");
        OkHttpUtils.post().url("https://www.health-app.example/FHADMINM/api/mt/bingli/getBingli.do")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null) return;
                // Only load-more undoes its page increment, because types 0 and 1 already reset
                // the page to 1.
                if (type != 0 && type != 1) {
                    currpager = currpager - 1;
                }
                // If the network is reachable, the server or the request failed, so the error view
                // is shown; otherwise the no-network view is shown.
                if (Util.isNetworkAvalible(getActivity())) {
                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.Error);
                } else {
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;

                // A null response leaves the LoadingLayout in whatever status it already had.
                if (response != null) {
                    EMR emr = JsonUtil.parseJsonToBean(response, EMR.class);
                    if (emr != null) {
                        if (emr.getCode().equals("200")) {
                            // This is the first-load branch. Refresh and load-more also take it
                            // until a load succeeds, since arrayList is null until then.
                            if (type == 0 || arrayList == null) {
                                bingliList = emr.getData().getBingliList();
                                arrayList = new ArrayList<>();
                                // The adapter keeps a reference to arrayList, so later clear and
                                // addAll calls followed by notifyDataSetChanged update the shown
                                // rows without a new adapter.
                                adapter = new DoctorJKDAListRVAdapter(getActivity(), arrayList, DoctorJKDAFragment.this);
                                rv.setAdapter(adapter);
                                if (bingliList != null && bingliList.size() > 0) {
                                    arrayList.addAll(bingliList);
                                    adapter.notifyDataSetChanged();
                                    // The click listener is attached only when the first page has
                                    // rows; position indexes into arrayList.
                                    adapter.setOnClickListener(new DoctorJKDAListRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            Intent intent = new Intent(getActivity(), DoctorJKDADetailsActvity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("BLXX", arrayList.get(position));
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    });
                                    loading.setStatus(LoadingLayout.Success);
                                } else {
                                    loading.setStatus(LoadingLayout.Empty);
                                }
                            } else if (type == 1) {
                                // A refresh empties the accumulated rows and shows only the new
                                // page 1.
                                arrayList.clear();
                                if (bingliList != null) {
                                    bingliList.clear();
                                }
                                bingliList = emr.getData().getBingliList();
                                if (bingliList != null && bingliList.size() > 0) {
                                    arrayList.addAll(bingliList);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // Load-more appends the page to the rows already shown; a null
                                // page leaves the list unchanged.
                                bingliList = emr.getData().getBingliList();
                                if (bingliList != null) {
                                    arrayList.addAll(bingliList);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A non-200 code is treated like a transport error for the page
                            // counter, and the server's message is shown.
                            if (type != 0 && type != 1) {
                                currpager = currpager - 1;
                            }
                            loading.setStatus(LoadingLayout.Error);
                            Toast.makeText(getActivity(), emr.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(getActivity(), "数据获取错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
