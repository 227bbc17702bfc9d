/*
 * Shows the signed-in user's reservation applications in a RecyclerView, fetched page by page from
 * a POST endpoint. onCreateView inflates the layout and initView binds the refresh layout, the
 * list and the loading overlay; onActivityCreated then wires pull-to-refresh, load-more and reload
 * to getYYGH and starts the first load. getYYGH takes a mode (0 first load, 1 refresh, 2 next
 * page) and sets currpager from it. Its callback then rebuilds, replaces or appends to the shared
 * list that the adapter renders. Tapping a row opens the detail screen with that row's apply ID.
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
import com.obtavel.onhealth.adapter.mineadapter.YYGHListAdapter;
import com.obtavel.onhealth.bean.wd.YYGHList;
import com.obtavel.onhealth.mineactivity.YYGHDetailsActivity;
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

public class YYGHFragment extends Fragment {

    public RefreshLayout refresh_follow;
    public RecyclerView rv;
    private LoadingLayout loading;
    /**
     * Backing list handed to the adapter; refresh and load-more change it in place, so the adapter
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    private List<YYGHList.DataBean> list;
    /**
     * Latest page returned by the server; it is only copied into list, never given to the adapter
     * itself.
     */
    private List<YYGHList.DataBean> data;
    private YYGHListAdapter adapter;
    /**
     * One-based page number sent as pageIndex; it is raised before a load-more request and lowered
     * again when that request fails.
     */
    public int currpager = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_tiezi, container, false);
        initView(v);

        return v;
    }

    /**
     * Must run before onActivityCreated, which uses all three of these views.
     */
    private void initView(View v) {
        rv = (RecyclerView) v.findViewById(R.id.rv);
        refresh_follow = (RefreshLayout) v.findViewById(R.id.refresh_follow);
        loading = (LoadingLayout) v.findViewById(R.id.loading);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Refresh and load-more both wait 1000 ms before requesting. finishRefresh runs
                // right after the request is issued, so the header stops regardless of when or
                // whether the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached during the delay, and getYYGH needs
                        // an attached activity for preferences and toasts.
                        if (getActivity() == null) return;
                        getYYGH(1);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);

            }
        }); //下拉刷新
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        getYYGH(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));

        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("").setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error).setErrorTextSize(16).setReloadButtonText("点我重新加载哦");
        // Reload from the error or no-network screen starts over from page 1.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                getYYGH(0);
            }
        });

        // The first load shows the spinner overlay until the callback sets Success, Empty, Error
        // or No_Network.
        loading.setStatus(LoadingLayout.Loading);
        getYYGH(0);

    }

    /**
     * Mode 0 or no adapter yet sets page 1, mode 1 sets page 1, and anything else goes one page
     * further. For example, after two load-mores currpager is 3, and a refresh resets it to 1.
     */
    private void getYYGH(final int type) {
        // Until an adapter exists, every mode is handled as a first load, so the response branch
        // below also rebuilds the adapter.
        if (type ==0 || adapter == null) {
            currpager = 1;
        } else  if (type ==1) {
            currpager = 1;
        } else {
            currpager += 1;
        }
        Map<String, String> params = new HashMap<>();
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        params.put("USER_ID", user_id);
        params.put("pageIndex", currpager + "");
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/reservationapply/myList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        // Only a load-more rolls its page back, so the next attempt asks for the
                        // same page again. For example, a failed request for page 3 leaves
                        // currpager at 2, and the next load-more asks for 3 again.
                        if (type != 0 && type != 1) {
                            currpager -= 1;
                        }
                        // Distinguishes a server or parse failure from having no connection, and
                        // each case gets its own overlay state.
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
                            Log.e("获取预约信息", response);
                            YYGHList yyghList = JsonUtil.parseJsonToBean(response, YYGHList.class);
                            // Success is the string code "200"; any other code falls to the error
                            // branch below.
                            if (yyghList.getCode().equals("200")) {
                                // A first load builds a fresh list and adapter, so a reload
                                // replaces whatever was shown before.
                                if (type == 0 || adapter == null) {
                                    data = yyghList.getData();
                                    list = new ArrayList<>();
                                    adapter = new YYGHListAdapter(getActivity(), list,"0");
                                    rv.setAdapter(adapter);
                                    adapter.setOnClickListener(new YYGHListAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            Intent intent = new  Intent(getActivity(),YYGHDetailsActivity.class);
                                            // The position indexes list, which is the same object
                                            // the adapter displays, so it matches the tapped row.
                                            intent.putExtra("RESERVATIONRECORD_ID",list.get(position).getRESERVATIONAPPLY_ID());
                                            intent.putExtra("fager","1");
                                            startActivity(intent);
                                        }
                                    });
                                    // An empty or null page still leaves the adapter attached,
                                    // with an empty list, and shows the Empty overlay.
                                    if (data != null && data.size() > 0) {
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();

                                        loading.setStatus(LoadingLayout.Success);
                                    }else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else if (type == 1) {
                                    // A refresh empties list in place and then refills it from the
                                    // new page only, dropping any pages appended earlier.
                                    if (data != null) data.clear();
                                    list.clear();
                                    data = yyghList.getData();
                                    if (data != null && data.size() > 0) {
                                        list.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else if (type == 2) {
                                    // A load-more appends the new page to what is shown; a null
                                    // page adds nothing, and the overlay state is left unchanged.
                                    data = yyghList.getData();
                                    if (data != null) list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-success code rolls back a load-more page the same way
                                // onError does, then shows the server's message.
                                if (type != 0 && type != 1) {
                                    currpager -= 1;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getActivity(), yyghList.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
    }

}
