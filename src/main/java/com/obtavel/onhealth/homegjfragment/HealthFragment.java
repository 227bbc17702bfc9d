/*
 * Shows a paged list of diet-therapy items fetched by GET, with the fragment's "index" argument
 * sent as the type, inside a pull-to-refresh layout and a loading-state overlay. onCreateView
 * reads the argument, and initView wires the refresh and load-more listeners and starts the first
 * load through commitexq(0). commitexq sets the page counter from its type, sends the request and,
 * on a 200 response, builds or updates the list behind the adapter. currpager, arrayList and the
 * adapter are shared by every load, and tapping an item opens the details activity with that
 * item's id.
 */
package com.obtavel.onhealth.homegjfragment;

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
import com.obtavel.onhealth.adapter.YInChiListRVAdapter;
import com.obtavel.onhealth.bean.gj.YinShiList;
import com.obtavel.onhealth.homegjactivity.DietotherapyDetailsActivity;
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
 * 食疗
 */
public class HealthFragment extends Fragment {
    private RecyclerView rv;
    /**
     * One-based page number sent as pageIndex: set to 1 for the initial load and refresh, raised
     * by one before each load-more and lowered again if that load-more fails.
     */
    private int currpager = 1;
    private LoadingLayout loading;
    private RefreshLayout refresh_kankepu;
    /**
     * Value of the "index" argument, sent as the request's type parameter.
     */
    private String index;
    /**
     * Items of the last page parsed from a 200 response, replaced on each such response.
     */
    private List<YinShiList.DataBean> yinShiListData;
    private YInChiListRVAdapter yInChiListRVAdapter;
    /**
     * List the adapter displays; it stays null until the first 200 response, and later refreshes
     * and load-mores clear or extend this same instance.
     */
    private ArrayList<YinShiList.DataBean> arrayList;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lookkepu, container, false);
        // getArguments() is null when the fragment was created without a Bundle, so callers must
        // set one before it is shown.
        index = getArguments().getString("index");
        initView(v);
        return v;
    }

    private void initView(View v) {

        rv = (RecyclerView) v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        refresh_kankepu = (RefreshLayout) v.findViewById(R.id.refresh_kankepu);
        refresh_kankepu.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Both listeners wait 1000 ms, start the request, then end the animation at once,
                // so the animation stops before the asynchronous response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commitexq(1);
                        refresh_kankepu.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_kankepu.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Type 2 advances currpager to the next page before the request is built.
                        commitexq(2);
                        refresh_kankepu.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_kankepu.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_kankepu.setRefreshFooter(new ClassicsFooter(getContext()));

        loading = (LoadingLayout) v.findViewById(R.id.loading);
        loading
                .setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // The overlay shows Loading until the first response or error changes its status.
        loading.setStatus(LoadingLayout.Loading);

        // Only a type 0 load, or a later one while none has succeeded yet, creates arrayList and
        // the adapter. Otherwise refresh (1) and load more (2) reuse what was already built.
        commitexq(0);
    }

    /**
     * Type 0 is the initial load, 1 a refresh, any other value a load-more. Example: after the
     * initial load currpager is 1; two load-mores ask for pages 2 and 3, and if page 3 fails
     * currpager goes back to 2, so the next load-more asks for 3 again.
     */
    private void commitexq(final int type) {
        if (type == 0) {
            currpager = 1;
        } else {
            if (type == 1) {
                currpager = 1;
            } else {
                currpager++;
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + currpager);
        params.put("keywords", "");
        params.put("type", index);
        Log.e("type", index);
        OkHttpUtils.get()
                .url("https://service.example/FHADMINM/api/mt/yinshi/YinShiList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The callback can arrive after the fragment has left its activity;
                        // returning then avoids toasts and status changes with no activity.
                        if (getActivity() == null) return;
                        // Only a load-more undoes its increment, since types 0 and 1 set the page
                        // to 1 on every call.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        // Error status when the check returns true, No_Network status with a toast
                        // otherwise.
                        if (Util.isNetworkAvalible(getActivity())) {
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        // A null response changes nothing, so the overlay keeps its current
                        // status.
                        if (response != null) {
                            Log.e("获得看饮食类别详情", response);
                            YinShiList yinShiList = JsonUtil.parseJsonToBean(response, YinShiList.class);
                            // Only code "200" counts as success; any other code goes to the error
                            // branch with the server's message.
                            if (yinShiList.getCode().equals("200")) {
                                if (type == 0 || arrayList == null) {//请求数据
                                    yinShiListData = yinShiList.getData();
                                    arrayList = new ArrayList<>();
                                    // Each pass through this branch puts a new adapter on rv,
                                    // bound to the new arrayList, replacing any earlier one.
                                    yInChiListRVAdapter = new YInChiListRVAdapter(getActivity(), arrayList);
                                    rv.setAdapter(yInChiListRVAdapter);
                                    if (yinShiListData != null && yinShiListData.size() > 0) {
                                        arrayList.addAll(yinShiListData);
                                        yInChiListRVAdapter.notifyDataSetChanged();
                                        // The position indexes arrayList, so the listener still
                                        // matches items after load-more adds to the same list.
                                        yInChiListRVAdapter.setOnClickListener(new YInChiListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Intent intent = new Intent(getActivity(), DietotherapyDetailsActivity.class);
                                                // The item id is passed as a string under the
                                                // YINSHI_ID extra.
                                                intent.putExtra("YINSHI_ID", ""+arrayList.get(position).getId());
                                                startActivity(intent);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else {
                                    if (type == 1) {//下拉刷新
                                        // Refresh replaces the shown items with page 1. An empty
                                        // or null page leaves the list cleared without changing
                                        // the loading status.
                                        arrayList.clear();
                                        if (yinShiListData != null) yinShiListData.clear();
                                        yinShiListData = yinShiList.getData();
                                        if (yinShiListData != null && yinShiListData.size() > 0) {
                                            arrayList.addAll(yinShiListData);
                                        }
                                        yInChiListRVAdapter.notifyDataSetChanged();
                                    } else {//加载更多
                                        // Load-more adds the page after the items already shown; a
                                        // non-null empty page adds nothing and leaves currpager on
                                        // the page it asked for.
                                        yinShiListData = yinShiList.getData();
                                        if (yinShiListData != null) {
                                            arrayList.addAll(yinShiListData);
                                            yInChiListRVAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // A failed load-more undoes its page increment here too, as in
                                // onError.
                                if (type != 0 && type != 1) {
                                    currpager--;
                                }
                                // Any non-200 code switches the overlay to Error, even when items
                                // from earlier pages are already in the list.
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getActivity(), yinShiList.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }
}
