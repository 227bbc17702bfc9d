/*
 * Shows a paged list of health information items and opens a detail screen for the one tapped.
 * setView wires the pull-to-refresh layout and the loading-state layout, and setData sets the
 * loading state and requests the first page. Every fetch goes through commite, whose type argument
 * (0 first load, 1 refresh, 2 next page) decides which page number is sent and how the response is
 * merged into the shared list the adapter displays. The page counter currpager is advanced before
 * a next-page request and rolled back when that request fails or returns nothing.
 */
package com.obtavel.onhealth.homeotheractivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.DeshangInfoListRVAdapter;
import com.obtavel.onhealth.bean.DeShangInfo;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.Util;
import com.mob.MobSDK;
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
 * 资讯列表页面
 */

public class DeShangInfoActivity extends BasemeActivity {

    private RecyclerView rv_dszx;
    private RefreshLayout refresh_follow;
    private LoadingLayout loading;
    /**
     * Items from the latest response only; each successful response replaces this reference, while
     * list keeps everything shown.
     */
    private List<DeShangInfo.DataBean> data;
    /**
     * Page number sent as pageIndex; it starts at 1 and is reset to 1 by a first load or a
     * refresh.
     */
    public int currpager = 1;//页面加载请求第几页数据
    private DeshangInfoListRVAdapter adapter;
    /**
     * Backing list handed to the adapter; a first load creates it, and refreshes and next pages
     * then clear or append to it in place, so the adapter keeps pointing at the same instance.
     */
    private List<DeShangInfo.DataBean> list;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dszx);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {//点击了返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("健康资讯");

        rv_dszx = (RecyclerView)fvbi(R.id.rv_dszx);
        rv_dszx.setLayoutManager(new LinearLayoutManager(this));
        refresh_follow = (RefreshLayout)fvbi(R.id.refresh_follow);
        // Refresh waits one second on the main thread, then refetches page 1. Before the adapter
        // exists it falls back to a first load (type 0), because the refresh branch of commite
        // uses adapter and list directly.
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                //                        刷新从1页开始加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(adapter == null ? 0 : 1);
                        // finishRefresh runs right after the request is sent, not when its
                        // response arrives, so the header closes after the one-second delay
                        // whatever the network time.
                        refresh_follow.finishRefresh();
                    }
                },1000);
            }
        });
        // Works like refresh but asks for the next page; with no adapter yet it also does a first
        // load instead.
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
//                        加载下一页
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(adapter == null ? 0 : 2);
                        refresh_follow.finishLoadmore();
                    }
                },1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(MobSDK.getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(MobSDK.getContext()));
        //        初始化进度条控件并配置参数
        loading = (LoadingLayout)fvbi(R.id.loading);
        // Error and no-network texts are empty, so those states show only their image and the
        // reload button.
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
    }

    @Override
    protected void setData() {
        //        重新加载事件
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // The reload button returns the screen to the loading state and starts over from
                // page 1.
                loading.setStatus(LoadingLayout.Loading);
                commite(0);
            }
        });
        // Set before the first fetch; for a first load, commite later moves the status to Success,
        // Empty, Error or No_Network.
        loading.setStatus(LoadingLayout.Loading);
        //        进页面从第一页开始加载
        commite(0);
    }

    /**
     * 获取数据
     */
    private void commite(final int type) {
//        判断当前获取的是第几页数据：0-首次，1-刷新，2-下一页
        if(type == 0){
            currpager = 1;
        }else if(type == 1){
            currpager = 1;
        }else{
            // For example, after pages 1 and 2 are shown currpager is 2, so the next-page call
            // sends pageIndex 3.
            currpager++;
        }
        String url="https://www.health-info.example/FHADMINM/api/dsInformation/getInformationList";
        Map<String,String> params = new HashMap<>();
//        当前请求第几页
        params.put("pageIndex",currpager+"");
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
// A failed next-page request undoes the increment so the next attempt asks for the same page
// again; first loads and refreshes already sit at page 1.
if(type != 0 && type != 1){
    currpager--;
}
//                        获取数据错误
                        if(Util.isNetworkAvalible(DeShangInfoActivity.this)){
                            Toast.makeText(DeShangInfoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        }else{
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null){
                            Log.e("获取健康咨询列表",response);
                            DeShangInfo deShangInfo = JsonUtil.parseJsonToBean(response,DeShangInfo.class);
                            // code is compared as the string "200"; any other value goes to the
                            // error branch, which shows the server's message.
                            if(deShangInfo.getCode().equals("200")){
                                // A first load builds a new list and adapter, so a reload from the
                                // error screen replaces whatever was shown before.
                                if(type == 0){
                                    data = deShangInfo.getData();
                                    list = new ArrayList<>();
//                                    初始化适配器
                                    adapter = new DeshangInfoListRVAdapter(DeShangInfoActivity.this,list);
                                    rv_dszx.setAdapter(adapter);
                                    if(data!=null&&data.size()>0){
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        // The listener reads list at click time, so items appended
                                        // later by paging open correctly; the detail screen
                                        // receives the item's INFORMATION_ID as extra "id".
                                        adapter.setOnClickListener(new DeshangInfoListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Intent intent = new Intent();
                                                intent.putExtra("id",list.get(position).getINFORMATION_ID());
                                                intent.setClass(DeShangInfoActivity.this,DeShangInfoDetailsActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    }else{
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                }else if(type == 1){
                                    if(data!=null){
                                        // data still refers to the previous response's list, which
                                        // is a separate list from list, so clearing it does not
                                        // empty what the adapter shows; list is cleared on the
                                        // next line.
                                        data.clear();
                                    }
                                    list.clear();
                                    data = deShangInfo.getData();
                                    if(data!=null&&data.size()>0){
                                        list.addAll(data);
                                    }
                                    // Notified even when the new page is empty, so a refresh that
                                    // returns nothing leaves the list blank; the loading status is
                                    // not changed on this path.
                                    adapter.notifyDataSetChanged();
                                }else{
                                    data = deShangInfo.getData();
                                    if(data!=null&&data.size()>0){
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    }else{
                                        // An empty next page steps back: with currpager at 4 and
                                        // no items it returns to 3, so a later load-more asks for
                                        // page 4 again.
                                        currpager--;
                                    }
                                }
                            }else{
                                // A non-200 reply on load-more also rolls the page back; the error
                                // status is set here for every type, including refresh and
                                // load-more.
                                if(type != 0 && type != 1){
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(DeShangInfoActivity.this, deShangInfo.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    @Override
    public void onClick(View view) {

    }
}
