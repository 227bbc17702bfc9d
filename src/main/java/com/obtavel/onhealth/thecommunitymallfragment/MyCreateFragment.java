/*
 * Shows the user's own communities as a paged list with pull-to-refresh, load-more and a
 * LoadingLayout for the empty, error and no-network states. Each gesture waits one second, checks
 * the fragment is still attached and calls getDate with a type: 0 for the first load or reload, 1
 * for refresh, 2 for load more. getDate picks currpager from that type and posts the request, and
 * its callback builds a new adapter, replaces the rows in place or appends a page. Row taps open
 * CommunityHomepageActivity with the community id.
 */
package com.obtavel.onhealth.thecommunitymallfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.sq.MyCreateQZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityHomepageActivity;
import com.obtavel.onhealth.thecommunitymalladapter.MyCreateAdapter;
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
 * 我创建的圈子的类
 */

public class MyCreateFragment extends Fragment {
    private RefreshLayout refresh_myCreate;
    private RecyclerView rv_myCreate;
    /**
     * One-based page index; it goes up on load more and back down when that page fails or comes
     * back empty.
     */
    private int currpager = 1;
    /**
     * Only the latest page, replaced on every successful response.
     */
    private List<MyCreateQZ.DataBean> data;//服务器返回的集合
    /**
     * The list the adapter is built on; refresh and load more change it in place so the adapter
     * keeps its reference.
     */
    private List<MyCreateQZ.DataBean> list;//创建出来的集合
    /**
     * Null until the first successful response and assigned together with list, so a non-null
     * adapter means list is set.
     */
    private MyCreateAdapter adapter;
    private LoadingLayout loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_create, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        refresh_myCreate = (RefreshLayout) view.findViewById(R.id.refresh_myCreate);

        rv_myCreate = (RecyclerView) view.findViewById(R.id.rv_myCreate);
        rv_myCreate.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh_myCreate.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check sits in the delayed runnable because the fragment can detach
                        // during the one-second wait, and getDate does not check this itself.
                        if (getActivity() == null) return;
                        getDate(1);
                        // finishRefresh runs right after the request is queued, so the header
                        // closes before the response arrives.
                        refresh_myCreate.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_myCreate.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        getDate(2);
                        refresh_myCreate.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_myCreate.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_myCreate.setRefreshFooter(new ClassicsFooter(getContext()));

        loading = (LoadingLayout) view.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据")//显示文字
                .setEmptyImage(R.mipmap.no_data)//显示图片
                .setErrorText("")//显示文字
                .setNoNetworkText("")//显示文字
                .setNoNetworkImage(R.mipmap.no_net)//显示图片
                .setErrorImage(R.mipmap.define_error)//显示图片
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");//显示重试按钮文字
        // The reload button repeats the first load, rebuilding the adapter from page 1.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                getDate(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        getDate(0);
    }

    private void getDate(final int type) {
        // Checking adapter first means list is never read before the first response; with no
        // adapter or no rows, any type restarts from page 1.
        if (type == 0 || adapter == null || list.isEmpty()) {
            currpager = 1;

        } else if (type == 1) {
            currpager = 1;

        } else {
            // For example, currpager 2 becomes 3 and pageIndex "3" is sent with pageSize 10.
            currpager = ++currpager;
        }
        Map<String, String> params = new HashMap<String, String>();
        // The token is read from shared preferences under "TOKEN", with "" as the default, and
        // passed through TokenZM.getToken.
        params.put("token", TokenZM.getToken((String) SPUtils.get(getActivity(), "TOKEN", "")));
        params.put("pageIndex", currpager + "");
        params.put("pageSize", "10");
        OkHttpUtils
                .post()
                .url("https://www.community-app.example/FHADMINM/api/community/tribune/getTribuneByCreateUserID")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        // Rolls back the load-more step so a retry asks for the same page.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        // Shows the error view when the network is up, otherwise a toast and the
                        // no-network view.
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
                        if (response != null) {
                            final MyCreateQZ myCreateQZ = JsonUtil.parseJsonToBean(response, MyCreateQZ.class);
                            if (myCreateQZ.getCode().equals("200")) {
                                // Checked again at response time, so a load more sent with an
                                // empty list is handled as a first load here.
                                if (type == 0 || adapter == null || list.isEmpty()) {
                                    data = myCreateQZ.getData();
                                    // A new list and adapter replace any earlier adapter on the
                                    // RecyclerView.
                                    list = new ArrayList<>();
                                    adapter = new MyCreateAdapter(list, getContext());
                                    rv_myCreate.setAdapter(adapter);
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        // The listener is attached only when the first page has
                                        // rows, and it reads list at click time.
                                        adapter.setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void setOnItemClickListener(View view, int position) {
                                                Intent intent = new Intent();
                                                intent.setClass(getContext(), CommunityHomepageActivity.class);
                                                intent.putExtra("id", list.get(position).getTRIBUNE_ID());
                                                // Opened without a result request, so no row here is
                                                // repainted on return.
                                                startActivity(intent);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }

                                } else if (type == 1) {
                                    // Refresh empties the shared list and refills it with page 1
                                    // before notifying the same adapter.
                                    data.clear();
                                    list.clear();
                                    data = myCreateQZ.getData();
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();

                                } else {
                                    data = myCreateQZ.getData();
                                    // An empty page means the end was reached, so the increment is
                                    // undone: currpager 3 returns to 2, and the next load more
                                    // asks for page 3 again.
                                    if (data.size() == 0) {
                                        currpager--;
                                    }
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-200 code rolls back a load-more step, then shows the error
                                // view and the server's message.
                                if (type != 0 && type != 1) {
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getContext(), myCreateQZ.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
    }
}
