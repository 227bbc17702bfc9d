/*
 * Shows the current user's published articles as a paged list with pull-to-refresh and load-more,
 * inside a LoadingLayout for the loading, empty, error and no-network states. All fetches go
 * through commiteWZ, and its type argument selects the mode: 0 for a first load or reload, 1 for a
 * refresh, and any other value for the next page. The page counter, arrayList and adapter carry
 * over between calls. A first load creates them, a refresh refills arrayList in place, and
 * load-more appends to it; refresh and load-more then call notifyDataSetChanged. The page number
 * is raised before a next-page request and lowered again if that request fails or returns a
 * non-200 code.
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
import com.obtavel.onhealth.adapter.mineadapter.WDFBWenZhangRVAdapter;
import com.obtavel.onhealth.bean.wd.WDFB_WZ;
import com.obtavel.onhealth.homegjactivity.YBGLDetailsActivity;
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

public class WDFBWenZhangFragment extends Fragment {
    public RecyclerView rv;
    private LoadingLayout loading;
    /**
     * The page most recently returned by the server, kept apart from arrayList, which gathers all
     * pages shown.
     */
    private List<WDFB_WZ.DataBean> dataBeen;
    private WDFBWenZhangRVAdapter adapter;
    private ArrayList<WDFB_WZ.DataBean> arrayList;
    public RefreshLayout refresh_follow ;
    /**
     * One-based page index sent as pageIndex. It changes before each request and is rolled back
     * after a failed next-page request.
     */
    private int currpager = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_tiezi, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        rv = (RecyclerView) v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        loading = (LoadingLayout) v.findViewById(R.id.loading);
        refresh_follow = (RefreshLayout) v.findViewById(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // The request is delayed by one second. finishRefresh runs once commiteWZ has sent
                // the request, not once its response has arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        commiteWZ(1);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        // Any type other than 0 or 1 means load the next page.
                        commiteWZ(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data).setErrorText("").setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net).setErrorImage(R.mipmap.define_error).setErrorTextSize(16).setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                // Reload uses type 0, so it starts again at page 1 and builds a new adapter.
                commiteWZ(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        commiteWZ(0);
    }

    // type: 0 first load, 1 refresh, otherwise load next page
    private void commiteWZ(final int type) {
        // Without an adapter, for example after an empty first page, every request is treated as a
        // first load for page 1, including a load-more. Example: with currpager at 2, type 2
        // requests page 3, while type 1 requests page 1.
        if(type==0 || adapter == null){
            currpager = 1;
        }else if(type ==1 ) {
            currpager = 1;
        }else{
            currpager++;
        }
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        // Missing values are read as empty strings. Only the token is passed through
        // TokenZM.getToken.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        map.put("token", TokenZM.getToken(mytoken));
        map.put("pageIndex",""+currpager);
        OkHttpUtils.post()
                .url("https://www.app-backend.example/FHADMINM/api/fabu/SelectWenZhang.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null) return;
                // Rolls back the increment made for load-more. A failed request for page 3 returns
                // currpager to 2, so the next attempt asks for page 3 again.
                if(type!=0&&type!=1){
                    currpager--;
                }
                if (Util.isNetworkAvalible(getActivity())) {
                    loading.setStatus(LoadingLayout.Error);
                } else {
                    Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // A response that arrives after the fragment is detached is dropped without
                // touching any views.
                if (getActivity() == null) return;
                if (response != null) {
                    Log.e("我的发布-文章", response);
                    WDFB_WZ wdfb_wz = JsonUtil.parseJsonToBean(response, WDFB_WZ.class);
                    if (wdfb_wz.getCode().equals("200")) {
                        // Same test as at the top of commiteWZ, so a request sent as a first load
                        // is handled here.
                        if(type==0 || adapter == null) {
                            dataBeen = wdfb_wz.getData();
                            // arrayList is created before the size check, so it exists even when
                            // the first page is empty. The adapter stays null in that case, and
                            // the Empty state is shown.
                            arrayList = new ArrayList<>();
                            if (dataBeen.size() > 0) {
                                arrayList.addAll(dataBeen);
                                // The adapter receives arrayList, which the refresh and load-more
                                // branches later change in place.
                                adapter = new WDFBWenZhangRVAdapter(getActivity(), arrayList);
                                rv.setAdapter(adapter);
                                adapter.setOnClickListener(new WDFBWenZhangRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Intent intent = new Intent(getActivity(), YBGLDetailsActivity.class);
                                        // Reads arrayList at click time, so rows added by
                                        // load-more open the details screen with their own
                                        // yibao_id.
                                        intent.putExtra("yibao_id", arrayList.get(position).getYIBAO_ID());
                                        startActivity(intent);
                                    }
                                });
                                loading.setStatus(LoadingLayout.Success);
                            } else {
                                loading.setStatus(LoadingLayout.Empty);
                            }
                        }else if(type == 1){
                            // A refresh empties the previous page list and arrayList, then refills
                            // arrayList with the new page 1. If page 1 is empty, the list is left
                            // blank and the LoadingLayout state is not changed.
                            dataBeen.clear();
                            arrayList.clear();
                            dataBeen = wdfb_wz.getData();
                            if(dataBeen.size()>0){
                                arrayList.addAll(dataBeen);
                            }
                            adapter.notifyDataSetChanged();
                        }else{
                            // New rows are appended after the existing ones. An empty page adds
                            // nothing, and currpager keeps its raised value.
                            dataBeen= wdfb_wz.getData();
                            arrayList.addAll(dataBeen);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-200 reply to a next-page request also undoes the page increment.
                        if(type!=0&&type!=1){
                            currpager--;
                        }
                        loading.setStatus(LoadingLayout.Error);
                        // Shows the server's own message, unlike the posts screen, which uses
                        // fixed text.
                        Toast.makeText(getActivity(), wdfb_wz.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

    }
}
