/*
 * Shows the circles the signed-in user has joined as a paged list fetched from the server, with
 * pull-to-refresh, load-more and a status overlay. initView wires up the refresh layout and the
 * LoadingLayout, then makes the first request. Every request goes through getDate, whose type
 * argument (0 for first load or reload, 1 for refresh, anything else for load more) decides how
 * currpager moves before the call and how the reply is merged. The callback replaces or extends
 * list, which backs the adapter, and rolls currpager back when a load-more fails or returns
 * nothing. Tapping a row opens that circle's homepage with its TRIBUNE_ID.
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
import com.obtavel.onhealth.bean.sq.MyJoinQZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityHomepageActivity;
import com.obtavel.onhealth.thecommunitymalladapter.MyCommunityAdapter2;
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
 * 我的圈子——我加入的
 * */

public class MyJoinFragment extends Fragment {

    public RecyclerView rv_myJoin;
    private RefreshLayout refresh_myjoin;
    private LoadingLayout loading;
    /**
     * 1-based number of the page last requested; getDate moves it before each request and steps it
     * back after a failed or empty load-more reply.
     */
    public int currpager = 1;

    /**
     * Holds only the items of the most recent reply, while list accumulates every page and is the
     * list the adapter displays.
     */
    public List<MyJoinQZ.DataBean> data;
    public List<MyJoinQZ.DataBean> list;
    public MyCommunityAdapter2 adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_my_join,container,false);
        initView(view);
        return view;
    }

    /**
     * Runs once per view creation from onCreateView and ends by showing the loading state and
     * requesting page 1.
     */
    public void initView(View view) {
        rv_myJoin = (RecyclerView)view.findViewById(R.id.rv_myJoin);
        rv_myJoin.setLayoutManager(new LinearLayoutManager(getContext()));

        refresh_myjoin = (RefreshLayout) view.findViewById(R.id.refresh_myjoin);
        refresh_myjoin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // The request starts after a fixed 1000 ms delay, and finishRefresh is called
                // right after the request is sent, not when the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached during the delay, so the request is
                        // skipped when there is no activity.
                        if (getActivity() == null) return;
                        getDate(1,getContext());
                        refresh_myjoin.finishRefresh();
                    }
                },1000);
            }
        });
        refresh_myjoin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        // Passing type 2 makes getDate advance to the next page.
                        getDate(2,getContext());
                        refresh_myjoin.finishLoadmore();
                    }
                },1000);
            }
        });
        refresh_myjoin.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_myjoin.setRefreshFooter(new ClassicsFooter(getContext()));

        loading = (LoadingLayout) view.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("").setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error).setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // Retrying from the error or no-network screen repeats a first load, which rebuilds the
        // adapter from page 1.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading); // 设置加载中状态
                getDate(0,getContext()); // 重新加载数据
            }
        });

        // 先显示加载中的界面，如果使用了setStatus设置了其他状态，会修改为其他的
        // 数据加载成功后必须调用
        loading.setStatus(LoadingLayout.Loading);
        getDate(0,getContext());
    }

    //获取我加入的圈子
    public void getDate(final int type, final Context context){
        // Returns early when detached, because the token lookup below needs the activity.
        if (getActivity() == null) return;
        // Works out currpager before building the request. For example, with page 3 shown, a
        // load-more (type 2) asks for page 4, while type 0, type 1, a missing adapter or an empty
        // list all ask for page 1. The adapter is checked before list because both are first
        // assigned together in a successful reply, so list is non-null whenever adapter is.
        if(type == 0 || adapter == null || list.isEmpty()){
            currpager= 1;

        }else if(type == 1){
            currpager= 1;
        }else{
            currpager ++;
        }
        Map<String, String> params = new HashMap<>();
        // The stored TOKEN (an empty string when absent) goes through TokenZM.getToken before it
        // is sent, and pages are requested 10 items at a time.
        params.put("token", TokenZM.getToken((String)(SPUtils.get(getActivity(),"TOKEN",""))));
        params.put("pageIndex", currpager + "");
        params.put("pageSize", "10");
        OkHttpUtils.post()
                .url("https://www.app-server.example/FHADMINM/api/community/tribune/getMyInterestTribune.do")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null) return;
                // Only a load-more undoes its page increment, so the next load-more retries the
                // same page; a failed request for page 4 leaves currpager at 3.
                if(type != 0 && type != 1){
                    currpager--;
                }

                // When a request fails with the network up, the error view is shown; without a
                // network the user also gets a toast.
                if(Util.isNetworkAvalible(getActivity())){
                    loading.setStatus(LoadingLayout.Error);
                }else{
                    Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.No_Network);
                }

            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                if(response!=null){
                    MyJoinQZ myJoinQZ= JsonUtil.parseJsonToBean(response,MyJoinQZ.class);
                    Log.e("获取我加入的圈子",response);
                    if(myJoinQZ.getCode().equals("200")){
                        // This is the same test made before the request, but it is evaluated on
                        // the current fields when the reply arrives.
                        if(type == 0 || adapter == null || list.isEmpty()){
                            data= myJoinQZ.getData();
                            list=new ArrayList<>();
                            // A fresh list and adapter replace any earlier ones, so a reload
                            // discards every page loaded before it.
                            adapter = new MyCommunityAdapter2(list,context,MyJoinFragment.this);
                            rv_myJoin.setAdapter(adapter);
                            if(data.size()>0){
                                list.addAll(data);
                                adapter.notifyDataSetChanged();

                                // The click listener and the Success status are set only when the
                                // first page has items; an empty first page shows the Empty view
                                // instead.
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void setOnItemClickListener(View view, int position) {
                                        Intent intent= new Intent();
                                        intent.setClass(getContext(),CommunityHomepageActivity.class);
                                        // The position indexes list, the same list the adapter was
                                        // built on.
                                        intent.putExtra("id",list.get(position).getTRIBUNE_ID());
                                        startActivity(intent);
                                    }
                                });
                                loading.setStatus(LoadingLayout.Success);

                            }else{

                                loading.setStatus(LoadingLayout.Empty);

                            }

                        }else if(type == 1){
                            // A refresh empties the shown list in place, keeps the same adapter,
                            // and refills the list with page 1.
                            data.clear();
                            list.clear();
                            data= myJoinQZ.getData();
                            if(data.size()>0){
                                list.addAll(data);


                            }
                            adapter.notifyDataSetChanged();

                        }else{
                            Log.e("list.size==",""+list.size());
                            data= myJoinQZ.getData();
                            // An empty page means the end was reached. Stepping currpager back
                            // makes the next load-more ask for that page again; for example, an
                            // empty page 5 leaves currpager at 4.
                            if(data.size()==0){
                                currpager--;
                            }
                            list.addAll(data);
                            Log.e("list.size==2222",""+list.size());
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        // A non-200 code is handled like a failure: a load-more rolls back its
                        // page, the error view is shown, and the server's message appears in a
                        // toast.
                        if(type != 0 && type != 1){
                            currpager--;
                        }
                        loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(getContext(), myJoinQZ.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Nothing is reloaded on resume; the data changes only through initView, refresh, load-more
     * and reload.
     */
    @Override
    public void onResume() {
        super.onResume();


    }
}
