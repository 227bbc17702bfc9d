/*
 * Shows the current user's report list with status type "2" as a paged RecyclerView. It sits
 * inside a pull-to-refresh layout and under a LoadingLayout overlay that shows the loading, empty,
 * error and no-network states. Every load goes through commiteHZ, which sets currpager from the
 * request type and posts the user id and page index. Its callback then does one of three things:
 * build a fresh adapter on a first load, refill the list in place on a refresh, or append the next
 * page on a load-more. arrayList is shared between the fragment and the adapter, so after the
 * adapter exists the list is changed in place and the adapter is notified. Loads start from
 * initView, from the reload button, from pull gestures and from onResume.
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
import com.obtavel.onhealth.activity.DetailsActivity;
import com.obtavel.onhealth.adapter.mineadapter.ZCCLRVAdapter;
import com.obtavel.onhealth.bean.wd.ZCCLBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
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

public class ZCCLDCLFragment extends Fragment {
    // request types for commiteHZ
    private static final int TYPE_SETDATA = 0;
    private static final int TYPE_REFRESH = 1;
    private static final int TYPE_LOADMORE = 2;
    // LoadingLayout states
    private static final int STATUS_DONE = 0;
    private static final int STATUS_EMPTY_DATA = 1;
    private static final int STATUS_ERROR = 2;
    private static final int STATUS_NONETWORK = 3;
    private static final int STATUS_LOADING = 4;

    private RefreshLayout refresh_follow;
    private LoadingLayout loading;
    private RecyclerView rv;
    /**
     * One-based page number sent as pageIndex. It is reset to 1 for first loads and refreshes,
     * raised by one for load-more, and lowered again when that load-more fails.
     */
    private int currpager = 1;
    /**
     * Raw item list of the most recent successful response; it is replaced on every response.
     */
    private List<ZCCLBean.DataBean> zcclData;
    /**
     * Backing list handed to the adapter; the click handler reads items from it by position, so it
     * must hold the same items the adapter shows.
     */
    private ArrayList<ZCCLBean.DataBean> arrayList;
    /**
     * Stays null until a first load returns at least one item; while null, commiteHZ treats every
     * request as a first load.
     */
    private ZCCLRVAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_tiezi, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        refresh_follow = (RefreshLayout) v.findViewById(R.id.refresh_follow);
        rv = (RecyclerView) v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        //下拉刷新，上拉加载
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Waits 1000 ms before requesting. finishRefresh runs right after the request is
                // sent, so the header closes before the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached during the delay; commiteHZ needs
                        // the activity to read preferences.
                        if (getActivity() == null) return;
                        commiteHZ(TYPE_REFRESH);
                        refresh_follow.finishRefresh();
                    }
                },1000);
            }
        });

        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // Same delay pattern for the footer: the next page is requested and the footer
                // closed immediately, without waiting for the response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        commiteHZ(TYPE_LOADMORE);
                        refresh_follow.finishLoadmore();
                    }
                },1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));

        loading = (LoadingLayout)v.findViewById(R.id.loading);
        // Texts and images for the overlay's empty, error and no-network states, plus the reload
        // button label.
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.ic_launcher)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // The reload button starts over with a full first load, discarding the current page
        // position.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(STATUS_LOADING);
                commiteHZ(TYPE_SETDATA);
            }
        });

        loading.setStatus(STATUS_LOADING);
        commiteHZ(TYPE_SETDATA);
    }

    private void commiteHZ(final int type) {
        // A missing adapter forces a first load even for load-more. For example, if the first page
        // came back empty and the user pulls up, page 1 is requested rather than page 2.
        if (type == TYPE_SETDATA || adapter == null) {
            currpager = 1;
        } else if (type == TYPE_REFRESH) {
            currpager = 1;
        } else {
            // Load-more asks for the next page; from currpager 3 this sends pageIndex "4".
            currpager++;
        }
        String s = (String) SPUtils.get(getActivity(), "TOKEN", "");
        // Both preference reads default to an empty string when nothing is stored.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("zhuanjia_id", user_id);
        map.put("pageIndex", currpager + "");
        map.put("type", "2"); //筹款状态(2待处理,1已完成)

        OkHttpUtils.post()
                .url("https://www.app-server.example/FHADMINM/api/zhongchou/getReportList")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the increment so the next load-more retries the same page, e.g.
                        // back from 4 to 3.
                        if (getActivity() == null) return;
                        if (type == TYPE_LOADMORE) {
                            currpager--;
                        }
                        // Chooses between the overlay's error state with a toast and the
                        // no-network state, depending on connectivity at the time of the failure.
                        if (Util.isNetworkAvalible(getActivity())) {
                            Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(STATUS_ERROR);
                        } else {
                            loading.setStatus(STATUS_NONETWORK);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        // A null body is ignored, so the overlay keeps whatever status it had.
                        if (response != null) {
                            Log.e("众筹处理-待处理" ,response);
                            ZCCLBean zccl = JsonUtil.parseJsonToBean(response, ZCCLBean.class);
                            // Only code "200" counts as success; any other code takes the error
                            // branch below with the server's message.
                            if (zccl.getCode().equals("200")) {
                                // First-load path: a new backing list and adapter replace any
                                // earlier ones, so page numbering restarts at 1.
                                if (type == TYPE_SETDATA || adapter == null) {
                                    zcclData = zccl.getData();
                                    arrayList = new ArrayList<>();
                                    if (zcclData != null && zcclData.size() > 0) {
                                        arrayList.addAll(zcclData);
                                        adapter = new ZCCLRVAdapter(getActivity(),arrayList);
                                        rv.setAdapter(adapter);
                                        adapter.setOnClickListener(new ZCCLRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                                                // Opens DetailsActivity with the tapped item's id
                                                // read from the backing list.
                                                intent.putExtra("zhongchouId",arrayList.get(position).getZHONGCHOU_ID());
                                                startActivity(intent);
                                            }
                                        });
                                        loading.setStatus(STATUS_DONE);
                                    } else {
                                        // An empty first page leaves the adapter unset, so later
                                        // gestures also fall back to first loads.
                                        loading.setStatus(STATUS_EMPTY_DATA);
                                    }
                                } else if (type == TYPE_REFRESH) {
                                    // Refresh clears and refills the same list object the adapter
                                    // holds, so notifyDataSetChanged shows page 1 anew. An empty
                                    // page leaves the list empty.
                                    arrayList.clear();
                                    zcclData.clear();
                                    zcclData = zccl.getData();
                                    if (zcclData != null && zcclData.size() > 0) {
                                        arrayList.addAll(zcclData);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Load-more appends only a non-empty page; an empty page
                                    // changes nothing on screen and triggers no notify.
                                    zcclData = zccl.getData();
                                    if (zcclData != null && zcclData.size() > 0) {
                                        arrayList.addAll(zcclData);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // Server-side failure: rolls back a load-more page, shows the
                                // error overlay and toasts the returned message.
                                if (type == TYPE_LOADMORE) {
                                    currpager--;
                                }
                                loading.setStatus(STATUS_ERROR);
                                Toast.makeText(getActivity(), zccl.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1. Because initView already started a load in
        // onCreateView, the first display sends two first-load requests.
        loading.setStatus(STATUS_LOADING);
        commiteHZ(TYPE_SETDATA);
    }
}
