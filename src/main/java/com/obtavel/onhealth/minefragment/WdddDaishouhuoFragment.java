/*
 * Shows the signed-in user's orders for one fixed order state as a paged list inside a
 * pull-to-refresh layout, with a loading, empty, error or no-network overlay on top. onCreateView
 * inflates the layout, and initView wires the refresh, load-more and reload listeners before
 * starting the first fetch. Every fetch goes through commiteWDDD. Its type argument (0 for first
 * load or reload, 1 for refresh, anything else for the next page) decides how currpager moves
 * before the request and how the response is merged into the list the adapter shows. currpager,
 * data, arrayList and adapter are shared between the listeners and the asynchronous HTTP
 * callbacks.
 */
package com.obtavel.onhealth.minefragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.mineadapter.WdddDaishouhuoRVAdapter;
import com.obtavel.onhealth.bean.wd.MyOrder;
import com.obtavel.onhealth.mineactivity.MDddOrderDetailsActivity;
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

import okhttp3.Call;

/**
 * 我的-订单-待收货
 */
public class WdddDaishouhuoFragment extends Fragment {
    private RecyclerView rv;
    private RefreshLayout refresh_shouhuo;
    private LoadingLayout loading;
    private WdddDaishouhuoRVAdapter adapter;
    /**
     * The list of orders from the most recent successful response, replaced on every success;
     * arrayList is the list the adapter actually renders.
     */
    private List<MyOrder.DataBean> data;
    /**
     * A 1-based page index sent as pageIndex. It is advanced before a load-more request and
     * stepped back if that request fails.
     */
    private int currpager = 1;
    /**
     * The adapter's backing list, created anew on each first load. The item click handler looks up
     * rows in it by position.
     */
    private ArrayList<MyOrder.DataBean> arrayList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_wddd, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        rv = (RecyclerView) v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh_shouhuo = (RefreshLayout) v.findViewById(R.id.refresh_shouhuo);
        refresh_shouhuo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                //延时1s后重新请求并结束刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runnable can run after the fragment has been detached; with
                        // no activity there is no context for the request or a toast, so it stops
                        // here.
                        if (getActivity() == null) return;
                        commiteWDDD(1);
                        // The refresh indicator is closed as soon as the request is queued, not
                        // when the response arrives.
                        refresh_shouhuo.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_shouhuo.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                //延时1s结束加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        // Type 2 falls into the "next page" branch of commiteWDDD.
                        commiteWDDD(2);
                        refresh_shouhuo.finishLoadmore();
                    }
                }, 1000);
            }
        });
        //设置刷新头
        refresh_shouhuo.setRefreshHeader(new ClassicsHeader(getContext()));
        //设置刷新尾
        refresh_shouhuo.setRefreshFooter(new ClassicsFooter(getContext()));
        loading = (LoadingLayout) v.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)//设置空布局图片
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)//设置网络错误图片
                .setErrorImage(R.mipmap.define_error)//设置错误图片
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
//                网络不正常的时候，点击加载 状态设置为加载中
                loading.setStatus(LoadingLayout.Loading);
                // A reload is a first load again, so the page resets to 1 and the adapter is
                // rebuilt on success.
                commiteWDDD(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);//刚开始加载中
        // The overlay stays in Loading until the first response or error sets another status.
        commiteWDDD(0);
    }

    private void commiteWDDD(final int type) {
        // A missing adapter also forces page 1, so a refresh or load-more that fires before any
        // successful load is treated as a first load. The response handler makes the same check
        // and builds the adapter.
        if (type==0 || adapter==null){
            currpager=1;
        }else if(type==1){
            currpager=1;
        }else {
            // For example, if currpager is 2 it becomes 3 and "3" is sent as pageIndex. If the
            // request then fails, currpager goes back to 2.
            currpager++;
        }
        // The user id and the token both come from values stored through SPUtils.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("DINDAN_USER_ID", user_id);
        // This fixed state value is the only request parameter that differs from the sibling order
        // fragment.
        map.put("DINDAN_STATE", "3");
        map.put("pageIndex", currpager + "");
        map.put("token", TokenZM.getToken((String) SPUtils.get(getContext(), "TOKEN", "")));
        OkHttpUtils.post().url("https://www.orders-api.example/FHADMINM/api/dindan/selectmydingdan.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null) return;
                // Only the next-page path advanced the counter, so only it rolls back. The next
                // load-more then asks for the same page again.
                if (type!=0&&type!=1){
                    currpager--;
                }
                // The overlay state depends on whether the device currently has a network
                // connection.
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
                // If the response is empty or does not parse, both the list and the overlay are
                // left as they are.
                if (!TextUtils.isEmpty(response) && response != null) {
                    MyOrder myOrder = JsonUtil.parseJsonToBean(response, MyOrder.class);
                    if (myOrder != null) {
                        if (myOrder.getCode().equals("200")) {
                            // The first load builds a new adapter over an empty list and attaches
                            // it, then fills the list. A tap opens the order details screen with
                            // that row's DINDAN_ID.
                            if (type==0 || adapter==null){
                                data = myOrder.getData();
                                arrayList = new ArrayList<>();
                                adapter = new WdddDaishouhuoRVAdapter(getContext(), arrayList);
                                rv.setAdapter(adapter);
                                adapter.setOnClickListener(new WdddDaishouhuoRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Intent intent = new Intent(getActivity(), MDddOrderDetailsActivity.class);
                                        // arrayList is read at tap time, so rows appended later by
                                        // load-more are found by position.
                                        intent.putExtra("id", arrayList.get(position).getDINDAN_ID());
                                        startActivity(intent);
                                    }
                                });
                                // If the first page has no rows, the Empty overlay is shown
                                // instead of Success.
                                if (data.size() > 0) {
                                    arrayList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                    loading.setStatus(LoadingLayout.Success);
                                } else {//没数据
                                    loading.setStatus(LoadingLayout.Empty);
                                }
                            }else if(type==1){
                                // On refresh, the old page and the shown rows are cleared, then
                                // replaced with page 1 in the existing adapter. The overlay status
                                // is not changed in this branch.
                                data.clear();
                                arrayList.clear();
                                data = myOrder.getData();
                                if (data.size() > 0) {
                                    arrayList.addAll(data);
                                }
                                adapter.notifyDataSetChanged();
                            }else {
                                // Load-more appends the new page after the rows already shown. An
                                // empty page adds no rows.
                                data = myOrder.getData();
                                arrayList.addAll(data);
                                adapter.notifyDataSetChanged();
                            }

                        } else {//服务器错误
                            // A non-200 code is handled like a failed request: the page is rolled
                            // back for load-more, the Error overlay is shown, and the server's
                            // message is toasted.
                            if (type!=0&&type!=1){
                                currpager--;
                            }
                            loading.setStatus(LoadingLayout.Error);
                            Toast.makeText(getActivity(), myOrder.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }
}
