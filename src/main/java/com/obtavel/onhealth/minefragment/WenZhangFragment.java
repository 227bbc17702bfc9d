/*
 * Shows the signed-in user's saved articles in a paged list with pull-to-refresh and load-more.
 * When the view is created it shows the loading state and calls commiteWZ(0). The refresh and
 * load-more listeners call it with 1 or 2 after a one-second delay, and the reload button calls it
 * with 0. commiteWZ sets the page counter and posts the token, user id and page number. Its
 * callback then builds a new adapter, replaces the adapter's list, or appends to it. The page
 * counter is shared between request and callback and is stepped back when a type 2 request fails.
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
import com.obtavel.onhealth.adapter.WenZhangRVAdapter;
import com.obtavel.onhealth.bean.wd.WDSC_WZ;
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

/**
 * 文章的fragment
 */
public class WenZhangFragment extends Fragment {

    private LoadingLayout loading;
    private RefreshLayout refresh_follow;

    private RecyclerView rv;
    /**
     * Holds the list from the latest successful response; a pull-to-refresh clears this list
     * before replacing it with the new one.
     */
    private List<WDSC_WZ.DataBean> data;
    private WenZhangRVAdapter adapter;
    /**
     * Backing list of the adapter; a new one is made with each new adapter, and refresh and
     * load-more change it in place so notifyDataSetChanged shows the change.
     */
    private ArrayList<WDSC_WZ.DataBean> arrayList;
    /**
     * Starts at 1; first load and refresh set it to 1, load-more adds one.
     */
    private int currpager = 1;//当前的页码

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragemnt_tiezi, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {

        refresh_follow = (RefreshLayout) view.findViewById(R.id.refresh_follow);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {//下拉刷新
                // Waits one second before requesting; the getActivity check drops the request if
                // the fragment has detached. finishRefresh runs as soon as the request is posted,
                // not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        commiteWZ(1);
                        refresh_follow.finishRefresh();
                    }
                }, 1 * 1000L);
            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载
            @Override
            public void onLoadmore(RefreshLayout refresh) {

                // Same one-second delay and detach check; finishLoadmore likewise runs before the
                // response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        commiteWZ(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1 * 1000L);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));

        //无数据 无网络 加载失败
        loading = (LoadingLayout) view.findViewById(R.id.loading);

        // Sets how the empty, error and no-network states look, plus the label of the reload
        // button.
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload repeats the first load, which builds a fresh adapter on success.
                loading.setStatus(LoadingLayout.Loading);
                commiteWZ(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);

        commiteWZ(0);
    }


    /**
     * 请求我收藏的文章的数据
     */
    private void commiteWZ(final int type) {
        // A null adapter means no load has succeeded yet, so any type starts at page 1. For
        // example, after page 3 has loaded, load-more asks for page 4; if that fails, the callback
        // brings the counter back to 3.
        if (type == 0 || adapter == null) {//第一次加载
            currpager = 1;
        } else if (type == 1) {//下拉加载
            currpager = 1;
        }else {//上拉加载
            currpager ++;
        }
        // Token and user id come from stored preferences and default to empty strings.
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_id", user_id);
        map.put("type", "2");
        map.put("token", TokenZM.getToken(mytoken));
        map.put("pageIndex", currpager + "");
        OkHttpUtils
                .post()
                .url("https://www.app-server.example/FHADMINM/api/shoucang/SelectMyShouCang.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        // Type 2 calls step the page counter back by one, so the next load-more
                        // asks for the same page again.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        // The network check picks between the error screen and the no-network
                        // screen plus a toast.
                        if (Util.isNetworkAvalible(getActivity())) {//有网络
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
                            Log.e("我的收藏-文章",response);
                            WDSC_WZ json = JsonUtil.parseJsonToBean(response, WDSC_WZ.class);
                            if (json.getCode().equals("200")) {
                                // With a null adapter, a refresh or load-more that arrives first
                                // is handled like the first load.
                                if (type == 0 || adapter == null){
                                    data = json.getData();
                                    arrayList = new ArrayList<>();
                                    adapter = new WenZhangRVAdapter(getActivity(), arrayList);
                                    rv.setAdapter(adapter);
                                    if (data.size()>0){
                                        arrayList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        //rv条目点击事件
                                        adapter.setOnClickListener(new WenZhangRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Intent intent = new Intent(getActivity(), YBGLDetailsActivity.class);
                                                intent.putExtra("yibao_id",arrayList.get(position).getWenzhang().getYIBAO_ID());//传递yibao_id
                                                startActivity(intent);
                                            }
                                        });
                                        // Success is set only on this path; refresh and load-more
                                        // results never change the status shown.
                                        loading.setStatus(LoadingLayout.Success);

                                    }else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                    
                                }else if (type ==1){//下拉刷新
                                    // Clears the old response list, then the adapter list. A
                                    // refresh that returns no items leaves an empty list without
                                    // setting the empty status.
                                    data.clear();
                                    arrayList.clear();
                                    data = json.getData();
                                    if (data.size()>0){
                                        arrayList.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {//上拉加载
                                    data = json.getData();
                                    // A null page adds nothing, but the page counter stays
                                    // advanced.
                                    if (data != null) arrayList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            }else {
                                // A non-200 code rolls back a type 2 page step as onError does,
                                // then shows the error status and the server message.
                                if (type != 0 && type != 1) {
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getActivity(), json.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

}
