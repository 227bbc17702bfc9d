/*
 * Lists consultations for the model id given at creation, loaded page by page from the same
 * consultation list endpoint that SPZXFragment uses, with pull-to-refresh, load-more and a
 * LoadingLayout status view. Setup is split over two lifecycle steps. onCreateView inflates the
 * layout, and initView only reads the argument and finds the views. onActivityCreated, which
 * Android calls after onCreateView, then sets the layout manager, listeners and status texts and
 * starts the first request. getTWZX takes a mode (0 first load or reload, 1 refresh, 2 load more)
 * that chooses the page to ask for and whether the response rebuilds, replaces or extends the list
 * shown by the adapter.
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
import com.obtavel.onhealth.adapter.mineadapter.ZXListAdapter;
import com.obtavel.onhealth.bean.wd.ZXList;
import com.obtavel.onhealth.mineactivity.ConsultationDetailsActivity;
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
import java.util.Map;

import okhttp3.Call;

/**
 * 图文咨询
 */

public class TWZXFragment extends Fragment {
    public RecyclerView rv;
    public RefreshLayout refresh_follow;

    private LoadingLayout loading;
    /**
     * Page index sent as pageIndex, starting at 1; only load-more moves it past 1, and a failed
     * load-more undoes that step.
     */
    public int currpager = 1;
    private String model_id;
    /**
     * list backs the adapter and survives refresh and load-more; data is replaced by each
     * successful response.
     */
    private List<ZXList.DataBean> list, data;
    private ZXListAdapter adapter;

    /**
     * Puts the model id under "Model_id", the key initView reads back, so fragments have to come
     * from here rather than from the bare constructor.
     */
    public static TWZXFragment getInstance(String model_id) {
        Bundle bundle = new Bundle();
        bundle.putString("Model_id", model_id);
        TWZXFragment fragment = new TWZXFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragemnt_tiezi, container, false);
        initView(view);
        return view;
    }

    /**
     * Only looks up views; all configuration waits for onActivityCreated, which relies on these
     * fields being set first.
     */
    private void initView(View view) {
        model_id = getArguments().getString("Model_id");
        rv = (RecyclerView) view.findViewById(R.id.rv);
        refresh_follow = (RefreshLayout) view.findViewById(R.id.refresh_follow);
        loading = (LoadingLayout) view.findViewById(R.id.loading);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refresh) {
                // After a one-second delay, asks for page 1 again unless the fragment has lost its
                // activity meanwhile; the refresh header closes as soon as the request is issued.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        getTWZX(1);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });
        //上拉加载
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // Load-more follows the same delayed pattern with mode 2 and closes the footer
                // once the request is on its way.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        getTWZX(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));//下拉刷新头部
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));//上拉加载尾部
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // The reload button shows the loading state and repeats a mode-0 request.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                getTWZX(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        getTWZX(0);
    }

    /**
     * Example: with pages 1 and 2 shown, mode 2 sets currpager to 3 and mode 1 resets it to 1; if
     * list is still null because the first load failed, mode 2 also uses page 1 instead of
     * incrementing.
     */
    private void getTWZX(final int type) {
        if (type == 0) {
            currpager = 1;
        } else if (type == 1 || list == null) {
            currpager = 1;
        } else {
            currpager++;
        }
        Map<String, String> map = new HashMap<>();
        String USER_ID = (String) SPUtils.get(getActivity(), "USER_ID", "");
        String DOCTOR_ID = (String) SPUtils.get(getActivity(), "DOCTOR_ID", "");
        map.put("MODEL_ID", model_id);
        map.put("USER_ID", USER_ID);
        map.put("pageIndex", currpager + "");
        OkHttpUtils.post().url("https://www.health-api.example/FHADMINM/api/consultaion/list").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Callbacks can arrive after the fragment is detached, so all UI work is skipped
                // when there is no activity.
                if (getActivity() == null) return;
                // Undoes the load-more increment so the failed page is requested again next time;
                // modes 0 and 1 already fixed the page at 1.
                if (type != 0 && type != 1) {
                    currpager--;
                }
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
                if (response != null) {
                    Log.e("获取图文咨询列表", response);
                    ZXList zxList = JsonUtil.parseJsonToBean(response, ZXList.class);
                    // The code is compared as the string "200"; any other value goes to the error
                    // branch below.
                    if (zxList.getCode().equals("200")) {//若果成功
                        // A fresh list and adapter are built on every full load, and also whenever
                        // no list exists yet in any mode, so the click listener reads the list
                        // this adapter shows.
                        if (type == 0 || list == null) {//下载
                            data = zxList.getData();
                            list = new ArrayList<>();
                            // Constructed with "1" and "2" as its last arguments, where
                            // SPZXFragment passes "1" and "3".
                            adapter = new ZXListAdapter(getContext(), list, "1", "2");
                            rv.setAdapter(adapter);
                            adapter.setOnClickListener(new ZXListAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int position) {
                                    Intent intent=new Intent(getContext(), ConsultationDetailsActivity.class);
                                    intent.putExtra("CONSULTATION_ID",list.get(position).getCONSULTATION_ID());
                                    intent.putExtra("type","0");
                                    startActivity(intent);
                                }
                            });
                            // An empty first page shows the Empty view, but the adapter stays
                            // attached, so a later refresh can fill it.
                            if (data != null && data.size() > 0) {
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                                loading.setStatus(LoadingLayout.Success);
                            } else {
                                loading.setStatus(LoadingLayout.Empty);
                            }
                        } else if (type == 1) {///刷新
                            // Refresh reuses the adapter, empties list in place before adding the
                            // new page, then notifies the adapter once.
                            if (data != null) {
                                data.clear();
                            }
                            list.clear();
                            data=zxList.getData();
                            if (data != null && data.size() > 0) {
                                list.addAll(data);
                            }
                            adapter.notifyDataSetChanged();
                        } else if (type == 2) {///加载更多
                            // Appends the new page to the end without changing the status view.
                            data=zxList.getData();
                            if (data != null) {
                                list.addAll(data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A rejected load-more also steps the page back; the response's message is
                        // shown as a toast.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(getActivity(), zxList.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
