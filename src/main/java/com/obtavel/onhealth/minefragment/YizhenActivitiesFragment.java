/*
 * Lists the signed-in user's applications to free-clinic events, paged through a token-signed POST
 * request, with pull-to-refresh and load-more. onCreateView and initView bind the refresh layout,
 * loading overlay and RecyclerView. onActivityCreated wires refresh, load-more and reload to
 * commiteYZHD, which chooses the page from its mode (0 first load, 1 refresh, other values next
 * page). The callback then rebuilds the adapter, replaces arrayList, or appends to it. Tapping a
 * row opens the order-details screen with the whole response, the row's apply ID and its position.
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
import com.obtavel.onhealth.adapter.mineadapter.WdsqYZHDRVAdapter;
import com.obtavel.onhealth.bean.wd.WDSQ_YZHD;
import com.obtavel.onhealth.mineactivity.OrderDetailsActivity;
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

public class YizhenActivitiesFragment extends Fragment {

    private RefreshLayout refresh_follow;
    private LoadingLayout loading;
    private RecyclerView rv;
    /**
     * Latest page of applications from the response; refresh clears it before replacing it.
     */
    private List<WDSQ_YZHD.DataBean.YiZhenApplyBean> yiZhenApply;
    private WdsqYZHDRVAdapter adapter;
    /**
     * One-based page number sent as pageIndex; raised for load-more and lowered again when that
     * request fails.
     */
    private int currpager = 1;
    /**
     * List shown by the adapter; it is changed in place after the adapter is created.
     */
    private ArrayList<WDSQ_YZHD.DataBean.YiZhenApplyBean> arrayList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_tiezi, container, false);
        initView(v);

        return v;
    }

    private void initView(View v) {
        refresh_follow = (RefreshLayout) v.findViewById(R.id.refresh_follow);
        loading = (LoadingLayout) v.findViewById(R.id.loading);
        rv = (RecyclerView) v.findViewById(R.id.rv);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Both gestures wait 1000 ms and then stop their indicator as soon as the request
                // is issued, without waiting for its result.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the request if the fragment was detached during the delay.
                        if (getActivity() == null) return;
                        commiteYZHD(1);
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
                        commiteYZHD(2);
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
        // The reload button restarts at page 1 through mode 0.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commiteYZHD(0);
            }
        });

        // The initial request runs with the spinner overlay showing.
        loading.setStatus(LoadingLayout.Loading);
        commiteYZHD(0);

    }

    /**
     * Page choice: mode 0 or a missing adapter gives page 1, mode 1 gives page 1, and any other
     * mode adds one. For example, currpager 2 with mode 2 requests page 3.
     */
    private void commiteYZHD(final int type) {
        if (type == 0 || adapter == null) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager += 1;
        }
        // Both values come from shared preferences with an empty-string default, so a user who is
        // not signed in sends empty values.
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        map.put("pageIndex", currpager + "");
        // The request sends type "1" and a token derived from the stored token, in addition to the
        // user ID and page.
        map.put("type", "1");
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/shenqing/SelectShenQing.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        // Only a load-more rolls the page back, so a retry requests the same page.
                        if (type != 0 && type != 1) {
                            currpager -= 1;
                        }
                        // A reachable network means the failure is shown as an error with a toast;
                        // otherwise the no-network overlay is shown.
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
                            Log.e("我的申请-义诊活动", response);
                            final WDSQ_YZHD wdsq = JsonUtil.parseJsonToBean(response, WDSQ_YZHD.class);
                            if (wdsq.getCode().equals("200")) {
                                // The adapter is created only when the first page has rows. After
                                // an empty first load, adapter stays null, so the next refresh or
                                // load-more is handled here as a first load again.
                                if (type == 0 || adapter == null) {
                                    yiZhenApply = wdsq.getData().getYiZhenApply();
                                    arrayList = new ArrayList<>();
                                    if (yiZhenApply.size() > 0) {
                                        arrayList.addAll(yiZhenApply);
                                        adapter = new WdsqYZHDRVAdapter(getActivity(),arrayList);
                                        rv.setAdapter(adapter);


                                        // The listener keeps the response from the load that
                                        // created the adapter in wdsq, while the ID comes from
                                        // arrayList at the tapped position.
                                        adapter.setOnClickListener(new WdsqYZHDRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                                                Bundle  bundle = new Bundle();
                                                bundle.putSerializable("WDSQ",wdsq);
                                                bundle.putString("id",arrayList.get(position).getYIZHENAPPLY_ID());
                                                bundle.putInt("postion",position);
                                                intent.putExtras(bundle);
                                                startActivity(intent);

                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else if (type == 1) {
                                    // Refresh clears the old page and arrayList in place and then
                                    // fills arrayList with the new page, so appended pages are
                                    // dropped.
                                    yiZhenApply.clear();
                                    arrayList.clear();
                                    yiZhenApply = wdsq.getData().getYiZhenApply();
                                    if (yiZhenApply.size() > 0) {
                                        arrayList.addAll(yiZhenApply);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Any mode other than 0 or 1 appends the page to arrayList
                                    // without changing the overlay state.
                                    yiZhenApply = wdsq.getData().getYiZhenApply();
                                    arrayList.addAll(yiZhenApply);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-success code lowers the page for a load-more, as onError
                                // does, then shows the server's message and the error overlay.
                                if (type != 0 && type != 1) {
                                    currpager -= 1;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getActivity(), wdsq.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
    }

}
