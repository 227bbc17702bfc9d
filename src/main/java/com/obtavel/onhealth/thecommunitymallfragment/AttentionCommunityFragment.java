/*
 * Shows the user's collected community posts in a paged, pull-to-refresh list, with a
 * LoadingLayout covering the loading, empty, error and no-network states. Every fetch goes through
 * getDate, which picks the page, posts the token and paging values, and in its callback either
 * builds a new list and adapter or refills or appends to the existing list. The adapter and the
 * list field share one list instance, and currpager is shared between the request and its callback
 * so a failed load-more can step back a page. Tapping a row opens CommunityDetailsActivity with
 * request code 1, and the returned position and flag refresh that one row in onActivityResult.
 */
package com.obtavel.onhealth.thecommunitymallfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.shequadapter.SQQZSCRVAdapter;
import com.obtavel.onhealth.bean.sq.QZSC;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityDetailsActivity;
import com.obtavel.onhealth.thecommunitymallview.scrollableLayout.fragment.ScrollAbleFragment;
import com.obtavel.onhealth.thecommunitymallview.scrollableLayout.scrollablelayoutlib.ScrollableHelper;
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
 * 我的收藏
 */
public class AttentionCommunityFragment extends ScrollAbleFragment implements ScrollableHelper.ScrollableContainer{
    /**
     * Hosts both the pull-to-refresh header and the load-more footer around the RecyclerView.
     */
    private RefreshLayout refresh_collection;
    private RecyclerView xrv_attention;
    /**
     * Holds the rows of the most recent response page only, while list holds every row shown.
     */
    public List<QZSC.DataBean> data;
    private LoadingLayout loading;
    /**
     * Stays null until the first successful response, so getDate checks adapter for null before it
     * reads list.
     */
    public List<QZSC.DataBean> list;
    public SQQZSCRVAdapter adapter;
    /**
     * Page number of the latest request; it starts at 1 and can drop to 0 when a failed load-more
     * had already been reset to page 1.
     */
    public int currpager=1;
    /**
     * Creates the fragment with no arguments; initUI sets up all of its state.
     */
    public static AttentionCommunityFragment newInstance() {
        return new AttentionCommunityFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention_community, container, false);
        this.initUI(view);
        return view;
    }
    /**
     * 初始化控件
     */
    public void initUI(View view) {
        //刷新
        refresh_collection = (RefreshLayout) view.findViewById(R.id.refresh_collection);
        //recycleview
        xrv_attention = (RecyclerView) view.findViewById(R.id.xrv_attention);
        //布局管理
        xrv_attention.setLayoutManager(new LinearLayoutManager(getActivity()));
        //刷新的监听
        refresh_collection.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // getDate only sends the request, so finishRefresh runs right after the one-second
                // delay rather than when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDate(1,getContext());
                        //当数据，刷新完成的时候，界面会退出刷新
                        refresh_collection.finishRefresh();
                    }
                }, 1000);

            }
        });
        //加载更多
        refresh_collection.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more appends to list through the type 2 branch; without an adapter
                        // or a row yet, it takes the first-load branch instead.
                        getDate(2,getContext());
                        //当数据，刷新完成的时候，界面会退出加载更多
                        refresh_collection.finishLoadmore();
                    }
                }, 1000);
            }
        });
        //创建刷新的头部
        refresh_collection.setRefreshHeader(new ClassicsHeader(getContext()));
        //创建刷新的尾部
        refresh_collection.setRefreshFooter(new ClassicsFooter(getContext()));
        loading = (LoadingLayout) view.findViewById(R.id.loading);
        // Leaves the error and no-network texts empty, so those states show only their images and
        // the reload button.
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // Reload goes back through the first-load path, which resets the page to 1 and rebuilds
        // the adapter.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                getDate(0,getContext());
            }
        });
        // The first request starts as soon as the view is built, with the loading layout set to
        // Loading, as the reload button also does.
        loading.setStatus(LoadingLayout.Loading);
        getDate(0,getContext());
    }
    /**
     * 获取网络数据
     */
    public void getDate(final int type, final Context context) {
        // Returns early when the fragment is detached, so a delayed refresh or load-more that
        // fires afterwards changes no state.
        if (getActivity() == null) return;
        // type 0 is the first load and reload, 1 is pull-to-refresh, 2 is load-more. Types 0 and
        // 1, and any type while there is no adapter or no row yet, reset to page 1; type 2 advances
        // the page before sending, so after a first load two load-more calls send pageIndex 2 and 3.
        if (type == 0 || adapter == null || list.isEmpty()) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }

        Map<String, String> params = new HashMap<>();
        // Reads the stored token with an empty-string default and passes it through TokenZM before
        // it is sent.
        String token = (String) SPUtils.get(getActivity(), "TOKEN","");
        params.put("token", TokenZM.getToken(token));
        params.put("pageIndex", currpager + "");
        // Pages hold 5 rows, so the third load-more after a first load requests rows 16 to 20.
        params.put("pageSize", "5");
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/community/post/getMyCollect.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The callback can arrive after the fragment is detached, and getActivity
                        // would then be null for the toast and the network check.
                        if (getActivity() == null) return;
                        // Only load-more advanced the page, so only it steps back, and a retry
                        // asks for the same page again: 3 becomes 2.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        // Shows the error image when a network is available and the no-network
                        // image otherwise, for every request type, load-more included.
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
                        Log.e("获取收藏信息", response);
                        if (response != null) {
                            // The response code is compared as the string "200"; any other code is
                            // handled in the else branch below.
                            QZSC qzsc = JsonUtil.parseJsonToBean(response, QZSC.class);
                            if (qzsc.getCode().equals("200")) {
                                // Repeats the test from getDate against the state at the time the
                                // response arrives, so the branch taken follows the current
                                // adapter and list.
                                if (type == 0 || adapter == null || list.isEmpty()) {
                                    data = qzsc.getData();
                                    // Each first load builds a fresh list and adapter, and that
                                    // replaces the previous rows completely.
                                    list = new ArrayList<>();
                                    adapter = new SQQZSCRVAdapter(context, list);
                                    //链接适配器
                                    xrv_attention.setAdapter(adapter);
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        //设置点击事件
                                        adapter.setOnClickListener(new SQQZSCRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                // The position indexes list directly, because list
                                                // is the adapter's own backing list.
                                                String post_id = list.get(position).getPost().getPOST_ID();
                                                Intent intent = new Intent();
                                                intent.putExtra("post_id", post_id);
                                                intent.putExtra("position", position);
                                                intent.setClass(getActivity(), CommunityDetailsActivity.class);
                                                // Request code 1 matches the case that
                                                // onActivityResult handles.
                                                startActivityForResult(intent,1);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else if (type == 1) {
                                    // The adapter holds the same list instance, so refresh must
                                    // clear and refill list rather than reassign it. Without an
                                    // adapter or a row yet, a refresh takes the first-load branch.
                                    data.clear();
                                    list.clear();
                                    data = qzsc.getData();
                                    // An empty refresh page leaves list empty, so the next refresh
                                    // or load-more takes the first-load branch again.
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty load-more page adds nothing but keeps the advanced
                                    // page, so after an empty page 3 the next load-more asks for
                                    // page 4.
                                    data = qzsc.getData();
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-200 code rolls back a load-more page the same way a
                                // request error does, then shows the Error state and the server's
                                // message.
                                if (type != 0 && type != 1) {
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getActivity(), qzsc.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }
    /**
     * 获取滑动视图
     */
    @Override
    public View getScrollableView() {
        // Hands the RecyclerView to the scrollable container so it can tell how far the list has
        // been scrolled.
        return xrv_attention;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                // A result without data, for example after pressing back with nothing set, changes
                // nothing.
                if (data!=null){
                    // The position comes back from the extra the click handler sent and defaults
                    // to 0 if it is missing.
                    int position = data.getIntExtra("position", 0);
                    String flag = data.getStringExtra("flag");
                    // Passes flag as a payload so the adapter can update just that row, where a
                    // full rebind would redraw the whole list.
                    adapter.notifyItemChanged(position,flag);
                }
                break;
            default:
                break;
        }
    }
}
