/*
 * Lists the users recommended by the signed-in user, one page at a time, fetched by POST with a
 * fixed level of "1". getRecommendation(type) handles every load: type 0 is the first load or a
 * reload, 1 is pull-to-refresh, and 2 is load-more. On success it builds a new adapter, refills
 * the list in place, or appends to it. All setup and the first request happen inside initView,
 * which runs from onCreateView. Tapping a row opens LocalDocyorDetailsActivity with the doctor id
 * of that row's recommended user.
 */
package com.obtavel.onhealth.minefragment;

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
import com.obtavel.onhealth.adapter.mineadapter.RecommendationAdapter;
import com.obtavel.onhealth.bean.wd.Recommendation;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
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

public class CurrentRecommendationFragment extends Fragment {
    /**
     * Page list from the latest successful response; on refresh it is cleared before being
     * replaced.
     */
    private List<Recommendation.DataBean> data;
    /**
     * The list the adapter draws from; it grows as pages are appended, and click positions index
     * into it.
     */
    private List<Recommendation.DataBean> list;
    private RecommendationAdapter adapter;
    private LoadingLayout loading;
    public RecyclerView rv;
        public RefreshLayout refresh_follow;
    /**
     * 1-based page number sent as pageIndex; failed load-mores step it back.
     */
    public int currpager=1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_tiezi, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        rv = (RecyclerView) v.findViewById(R.id.rv);
        refresh_follow = (RefreshLayout) v.findViewById(R.id.refresh_follow);
        // Listeners and the first request are set up here, during onCreateView, so loading starts
        // before the view has been returned.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {

                // Waits 1000 ms before fetching; finishRefresh closes the header as soon as the
                // request is sent, not when it returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may detach during the delay, so it stops before using a
                        // null activity.
                        if (getActivity() == null) return;
                        getRecommendation(1);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        getRecommendation(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });


        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));
        // loading must be assigned before the reload listener and the first request below use it.
        loading = (LoadingLayout) v.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("").setNoNetworkImage(R.mipmap.no_net)
                .setNoNetworkText("")
                .setErrorTextSize(16)
                .setErrorImage(R.mipmap.define_error)
                .setReloadButtonText("点我重新加载哦");
        // The reload button puts the spinner back and restarts from page 1.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                getRecommendation(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        getRecommendation(0);
    }

    /**
     * Types 0 and 1 reset to page 1. Type 2 advances the page, unless list is still null because
     * no request has succeeded yet, in which case it also uses page 1. Example: with list set and
     * currpager 1, a load-more sends 2; if that call fails, currpager returns to 1.
     */
    private void getRecommendation(int type) {
        if (type==0){
            currpager=1;
        }else if (type==1||list==null){
            currpager=1;
        }else {
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        params.put("token", TokenZM.getToken(mytoken));
        params.put("pageIndex",currpager+"");
        params.put("userId", user_id);
        params.put("level", "1");
        OkHttpUtils
                .post()
                .url("https://www.clinic.example/FHADMINM/api/Users/tjlist.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        // Only a load-more advanced the page, so only that case is rolled back.
                        if (type!=0&&type!=1){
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
                        if (response!=null){
                            Log.e("获取我的推荐用户列",response);
                            Recommendation recommendation = JsonUtil.parseJsonToBean(response, Recommendation.class);
                            if (recommendation.getCode().equals("200")){
                                // A fresh list and adapter are attached every time, even when the
                                // page is empty, so a later refresh or append has a non-null list
                                // and adapter to notify.
                                if (type==0||list==null){
                                    data = recommendation.getData();
                                    list = new ArrayList<>();
                                    adapter = new RecommendationAdapter(getContext(), list,1);
                                    rv.setAdapter(adapter);
                                    // Calls data.size() directly, so the response is expected to
                                    // contain a data list.
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        // The click listener is set only when the first page has
                                        // items; it reads the doctor id from the recommended user
                                        // at that position.
                                        adapter.setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void setOnItemClickListener(View view, int position) {
                                                Intent intent = new Intent();
                                                intent.setClass(getContext(), LocalDocyorDetailsActivity.class);
                                                intent.putExtra("doctor_id", list.get(position).getTjUser().getDOCTOR_ID());
                                                startActivity(intent);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                }else if (type==1){
                                    // The previous page list and the shown list are cleared. The
                                    // same list object is then refilled, so the attached adapter
                                    // sees the new rows.
                                    data.clear();
                                    list.clear();
                                    data = recommendation.getData();
                                    if (data.size()>0) {
                                        list.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                }else if (type==2){
                                    // Load-more appends whatever page came back; an empty page
                                    // adds no rows, but currpager stays advanced.
                                    data = recommendation.getData();
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            }else {
                                // A non-200 code undoes a load-more page, shows the Error state
                                // and a toast with the server message.
                                if (type!=0&&type!=1){
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getContext(), recommendation.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
