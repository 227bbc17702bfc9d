/*
 * Shows the current user's published posts as a paged list with pull-to-refresh and load-more,
 * inside a LoadingLayout for the loading, empty, error and no-network states. Every fetch goes
 * through commiteTZ, whose type argument picks the mode: 0 for a first load or reload, 1 for a
 * refresh, and any other value for the next page. currpager, arrayList and adapter are shared
 * across calls. A first load builds arrayList and the adapter, a refresh empties and refills
 * arrayList, and load-more appends to it; refresh and load-more then call notifyDataSetChanged.
 * The page counter moves forward before a next-page request and moves back when that request
 * fails.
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
import com.obtavel.onhealth.adapter.mineadapter.WDFBTieZiRVAdapter;
import com.obtavel.onhealth.bean.wd.WDFBTiZi;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityDetailsActivity;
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

public class WDFBTieZiFragment extends Fragment {
    public RecyclerView rv;
    private LoadingLayout loading;
    /**
     * The page most recently returned by the server. It is kept apart from arrayList, which
     * gathers every page shown.
     */
    private List<WDFBTiZi.DataBean.TieziBean> tieziBeen;
    /**
     * Data section of the last successful response, passed to the adapter when the adapter is
     * created.
     */
    private WDFBTiZi.DataBean data;
    private WDFBTieZiRVAdapter adapter;
    private ArrayList<WDFBTiZi.DataBean.TieziBean> arrayList;
    public RefreshLayout refresh_follow ;
    /**
     * One-based page index sent as pageIndex. It is set or adjusted before each request and rolled
     * back after a failed next-page request.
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
        refresh_follow = (RefreshLayout) v.findViewById(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // The fetch starts one second after the gesture. finishRefresh is called as soon
                // as commiteTZ returns, which is once the request is sent, not when its response
                // arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        // Type 1 resets to page 1 and replaces the list contents.
                        commiteTZ(1);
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
                        // Type 2 takes the load-more branch of commiteTZ, which requests currpager
                        // + 1 as long as an adapter exists.
                        commiteTZ(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));
        loading = (LoadingLayout) v.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data).setErrorText("").setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net).setErrorImage(R.mipmap.define_error).setErrorTextSize(16).setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                // Reload uses type 0, so it starts again from page 1 and rebuilds the adapter.
                commiteTZ(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        commiteTZ(0);
    }

    // type: 0 first load, 1 refresh, otherwise load next page
    private void commiteTZ(final int type) {
        // If there is no adapter yet, for example because the first load came back empty, any
        // request is treated as a first load and asks for page 1, even a load-more. Example: with
        // currpager at 3, type 2 requests page 4, while type 0 or 1 requests page 1.
        if(type==0 || adapter == null){
            currpager = 1;
        }else if(type ==1 ) {
            currpager = 1;
        }else{
            currpager++;
        }
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        // Missing values are read as empty strings. The user id is sent as is, while the token
        // goes through TokenZM.getToken.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        map.put("token", TokenZM.getToken(mytoken));
        map.put("pageIndex",""+currpager);
        OkHttpUtils.post()
                .url("https://www.app-backend.example/FHADMINM/api/fabu/SelectTieZi.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null) return;
                // Undoes the increment made for a load-more request. A failed request for page 4
                // leaves currpager at 3, so the next load-more asks for page 4 again.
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
                // Skips all UI work when the response arrives after the fragment has been detached
                // from its activity.
                if (getActivity() == null) return;

                if (response != null) {
                    Log.e("我的发布-帖子", response);
                    WDFBTiZi wdfbTiZi = JsonUtil.parseJsonToBean(response, WDFBTiZi.class);
                    if (wdfbTiZi.getCode().equals("200")) {
                        data = wdfbTiZi.getData();
                        // Repeats the test from the top of commiteTZ, so this branch handles a
                        // request that was sent for page 1 as a first load.
                        if(type==0 || adapter == null) {
                            tieziBeen = wdfbTiZi.getData().getTiezi();
                            // An empty first page leaves adapter null and shows Empty, so the next
                            // refresh or load-more is again handled as a first load.
                            if (tieziBeen.size() > 0) {
                                arrayList = new ArrayList<>();
                                arrayList.addAll(tieziBeen);
                                // arrayList is the list given to the adapter and read by the click
                                // listener. Later pages are therefore added to it, not to
                                // tieziBeen.
                                adapter = new WDFBTieZiRVAdapter(getActivity(), arrayList, data, "0");
                                rv.setAdapter(adapter);
                                adapter.setOnClickListener(new WDFBTieZiRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Intent intent = new Intent();
                                        // The position indexes arrayList as it is at click time,
                                        // so items appended by load-more can also be opened.
                                        intent.putExtra("post_id", arrayList.get(position).getPOST_ID());
                                        intent.setClass(getActivity(), CommunityDetailsActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                loading.setStatus(LoadingLayout.Success);
                            } else {
                                loading.setStatus(LoadingLayout.Empty);
                            }
                        }else if(type==1){
                            // A refresh clears the previous page list and arrayList in place, then
                            // refills arrayList from the new page 1. An empty page 1 leaves the
                            // list empty without switching to the Empty state.
                            tieziBeen.clear();
                            arrayList.clear();
                            tieziBeen = wdfbTiZi.getData().getTiezi();
                            if (tieziBeen.size() > 0) {
                                arrayList.addAll(tieziBeen);
                            }
                            adapter.notifyDataSetChanged();
                        }else{
                            // Load-more appends the new page after the rows already in arrayList.
                            // An empty page adds nothing, but currpager stays advanced.
                            tieziBeen = wdfbTiZi.getData().getTiezi();
                           arrayList.addAll(tieziBeen);
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        // A non-200 code on a next-page request also rolls the page counter back.
                        if(type!=0&&type!=1){
                            currpager--;
                        }
                        loading.setStatus(LoadingLayout.Error);
                        // The toast text here is fixed and does not show the server's message.
                        Toast.makeText(getActivity(), "您还没有发布过帖子", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }
}
