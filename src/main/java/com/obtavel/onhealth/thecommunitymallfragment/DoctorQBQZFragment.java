/*
 * Shows one page at a time of community entries fetched by POST with userType "3", with
 * pull-to-refresh, load-more and a LoadingLayout status view. getDate takes type 0 for a first
 * load or reload, 1 for refresh, and other values for load-more. It moves currpager before the
 * request and reverses that move when a load-more fails. A success builds a new list and adapter,
 * refills the list, or appends to it. Clicking a row opens CommunityHomepageActivity for a result,
 * which onActivityResult passes back to that row.
 */
package com.obtavel.onhealth.thecommunitymallfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.sq.QBQZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityHomepageActivity;
import com.obtavel.onhealth.thecommunitymalladapter.AllCommunityAdapter;
import com.obtavel.onhealth.thecommunitymalladapter.OnItemClickListener;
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
 * Public fields share the views found in initView and the paging state that every getDate call and
 * callback reads and writes.
 */
public class DoctorQBQZFragment extends Fragment {

    public RecyclerView rv_qz_common;
    public RefreshLayout refresh_common;
    /**
     * 1-based page index; refresh and first load set it to 1, load-more adds one, and a failed
     * load-more subtracts one.
     */
    public int currpager = 1;
    public AllCommunityAdapter adapter;
    /**
     * Rows bound to the adapter; the adapter keeps this instance, so later changes are made in
     * place and followed by a notify call.
     */
    public List<QBQZ.DataBean> list;
    /**
     * The page most recently received; refresh clears it before taking the new page.
     */
    public List<QBQZ.DataBean> data;
    private LoadingLayout loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for layout params, without attaching, because the
        // framework adds the returned view.
        View view = inflater.inflate(R.layout.fragment_common_qbqz, container, false);
        initView(view);
        return view;

    }

    public void initView(View view) {
        rv_qz_common = (RecyclerView) view.findViewById(R.id.rv_qz_common);
        rv_qz_common.setLayoutManager(new LinearLayoutManager(getContext()));

        //刷新
        refresh_common = (RefreshLayout) view.findViewById(R.id.refresh_common);
        refresh_common.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                //到计时器中刷新数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Type 1 restarts at page 1 and replaces the shown rows on success.
                        getDate(1, getActivity());
                        refresh_common.finishRefresh();
                    }
                }, 1000);
            }
        });

        refresh_common.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                //到计时器中刷新数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Type 2 asks for the next page, e.g. pageIndex 3 after two pages, and
                        // appends its rows.
                        getDate(2, getActivity());
                        refresh_common.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_common.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_common.setRefreshFooter(new ClassicsFooter(getContext()));

        // Status view around the list, switched by getDate's callbacks between Loading, Success,
        // Empty, Error and No_Network.
        loading = (LoadingLayout) view.findViewById(R.id.loading);
        //自定义内容文字以及图片
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        //点击重新加载
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload restarts as a first load, so a new list and adapter replace any earlier
                // ones.
                loading.setStatus(LoadingLayout.Loading);
                getDate(0, getContext());
            }
        });

        // The first request runs as type 0 as soon as the view exists.
        loading.setStatus(LoadingLayout.Loading);
        //调用数据
        getDate(0, getContext());


    }

    /**
     * Chooses the page from type, posts the request and updates the rows and status in the
     * callbacks; context is used for the adapter-less paths, the click intent and the error toast.
     */
    public void getDate(final int type, final Context context) {
        // No request while detached, because the token lookup uses getActivity and the callbacks
        // need it.
        if (getActivity() == null) return;
        // list is only read once adapter is non-null, and both are created together; with no rows
        // yet, refresh and load-more are also treated as a first load at page 1.
        if (type == 0 || adapter == null || list.isEmpty()) {//第一次进入
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {//加载
            currpager += 1;
        }
        // One page of 10 rows for userType 3; the first load sends pageIndex "1".
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", currpager + "");
        params.put("pageSize", "10");//每页加载10条数据
        params.put("userType", "3");
        // The token saved under "TOKEN", defaulting to an empty string, is transformed by
        // TokenZM.getToken before sending.
        params.put("token", TokenZM.getToken((String) SPUtils.get(getActivity(), "TOKEN", "")));
        OkHttpUtils
                .post()
                .url("https://www.community-app.example/FHADMINM/api/community/tribune/getTribuneByCreateUserType.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Callbacks may fire after the fragment is detached, so each returns early
                        // without an activity.
                        if (getActivity() == null) return;
                        // Only load-more reverses its step: a failed request for page 3 leaves
                        // currpager at 2.
                        if (type != 0 && type != 1) {
                            currpager -= 1;
                        }
                        // With connectivity the failure shows Error; without it the view shows
                        // No_Network and a toast.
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
                        Log.e("获取全部圈子的列表", response);
                        if (response != null) {
                            // Parsed into QBQZ, where only code "200" is treated as success.
                            QBQZ qbqz = JsonUtil.parseJsonToBean(response, QBQZ.class);
                            if (qbqz.getCode().equals("200")) {


                                // The pre-request test is checked again on the response; a first
                                // load discards any earlier list and adapter.
                                if (type == 0 || adapter == null || list.isEmpty()) {//第一次进入
                                    data = qbqz.getData();
                                    list = new ArrayList<>();
                                    // The adapter is bound to the new, still empty list, which is
                                    // filled and notified below.
                                    adapter = new AllCommunityAdapter(list, getContext());
                                    rv_qz_common.setAdapter(adapter);
                                    //设置数据
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        //点击查看详情
                                        adapter.setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void setOnItemClickListener(View view, int position) {
                                                Intent intent = new Intent();
                                                intent.setClass(context, CommunityHomepageActivity.class);
                                                intent.putExtra("id", list.get(position).getTRIBUNE_ID());
                                                intent.putExtra("position", position);
                                                // Request code 1 is the case onActivityResult
                                                // handles.
                                                startActivityForResult(intent, 1);

                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        // An empty first page shows Empty, and since list stays
                                        // empty the next refresh or load-more takes this branch
                                        // again.
                                        loading.setStatus(LoadingLayout.Empty);
                                    }

                                } else if (type == 1) {//刷新
                                    // Clears the old page and the shown rows, then refills the
                                    // same list so the adapter needs only notifyDataSetChanged.
                                    data.clear();
                                    list.clear();
                                    data = qbqz.getData();
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {//加载
                                    data = qbqz.getData();
                                    // The new page is appended after the rows already shown.
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }


                            } else {
                                // A non-200 code reverses a load-more page step, shows Error and
                                // toasts the server's message.
                                if (type != 0 && type != 1) {
                                    currpager -= 1;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(context, qbqz.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * 从详情页返回后刷新对应条目
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled; a missing position extra becomes 0, and flag is the
        // payload that lets the adapter rebind just that row.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    int position = data.getIntExtra("position", 0);
                    String flag = data.getStringExtra("flag");
                    adapter.notifyItemChanged(position, flag);
                }
                break;
            default:
                break;
        }
    }
}
