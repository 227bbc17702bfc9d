/*
 * Shows a paged list of MyFollow entries from the SelectMyGuanZhu endpoint, using a loading
 * overlay plus pull-to-refresh and load-more gestures. All requests go through commitegz: type 0
 * means an initial load or overlay reload, 1 means pull-to-refresh, and any other value requests
 * the next page. currpager is shared between requests and callbacks. It is set before sending and
 * decreased when a load-more fails, so later load-mores stay in step with the pages actually
 * shown. Rows from each page are collected in list, which the adapter displays, and a tap opens
 * the chosen user's home page.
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
import com.obtavel.onhealth.adapter.mineadapter.MyFollowRVAdapter;
import com.obtavel.onhealth.bean.wd.MyFollow;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.PersonHomePageActivity;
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

public class FollowFragment extends Fragment {
    /**
     * Holds only the entries of the latest successful reply.
     */
    public List<MyFollow.DataBean> data;
    /**
     * Accumulated rows across all loaded pages. While null, any call to commitegz is handled as a
     * first load.
     */
    public List<MyFollow.DataBean> list;
    public MyFollowRVAdapter adapter;
    public RecyclerView rv;
    public RefreshLayout refresh_follow;
    private LoadingLayout loading;
    /**
     * The page last requested. Reloads and refreshes set it to 1, and each load-more adds one.
     */
    public  int currpager = 1;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_tiezi, container, false);
        initView(v);
        return v;
    }

    public void initView(View v) {
        rv = (RecyclerView) v.findViewById(R.id.rv);
        refresh_follow = (RefreshLayout) v.findViewById(R.id.refresh_follow);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // The request is issued after a one-second delay, and finishRefresh is called
                // right after issuing it rather than in the response callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Guards the delayed task against running after the fragment has been
                        // detached from its activity.
                        if (getActivity() == null) return;
                        commitegz(1);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);

            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // Load-more follows the same one-second delay and closes the footer right after
                // sending.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        commitegz(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));

        loading = (LoadingLayout) v.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据")
                //没有数据时的空页面提示文字
                .setEmptyImage(R.mipmap.no_data)
                //没有数据时的空页面提示图片
                .setErrorText("")
                //加载出错时的提示文字
                .setNoNetworkText("")
                //没有网络时的提示文字
                .setNoNetworkImage(R.mipmap.no_net)
                //没有网络时的提示图片
                .setErrorImage(R.mipmap.define_error)
                //加载出错时的提示图片
                .setErrorTextSize(16)
                //加载出错时的额提示文字大小（sp）
                .setReloadButtonText("点我重新加载哦");
        // Reload sends type 0, which restarts at page 1 and replaces the list and adapter.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commitegz(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        commitegz(0);
    }

    public void commitegz(final int type) {
        // Reading the stored TOKEN and USER_ID needs the activity, so a detached fragment sends
        // nothing.
        if (getActivity() == null) return;
        if (type == 0){
            currpager = 1;
        }else if (type == 1 || list == null){
            currpager = 1;
        }else {
            // Each load-more asks for one page past the previous one. For example, starting at 1,
            // the first load-more sends pageIndex "2".
            currpager++;
        }
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        String user_id = (String)SPUtils.get(getActivity(),"USER_ID","");
        HashMap<String, String> map = new HashMap<>();
        // user_id and the converted token are both sent as form fields, with user_id read under
        // the same default-empty rule as TOKEN.
        map.put("user_id",user_id);
        map.put("token", TokenZM.getToken(mytoken));
        Log.e("user_id",user_id);
        map.put("pageIndex",""+currpager);

        OkHttpUtils
                .post()
                .url("https://www.app-backend.example/FHADMINM/api/guanzhu/SelectMyGuanZhu.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        // Rolling back only for load-more means a failed page is requested again
                        // on the next attempt. For example, a failed request for page 2 leaves
                        // currpager at 1.
                        if (type != 0 && type != 1){
                            currpager--;
                        }
                        // A reachable network shows the Error page; no network shows the
                        // No_Network page along with a toast.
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
                        if (response!=null){
                            Log.e("我的关注",response);
                            MyFollow myFollow = JsonUtil.parseJsonToBean(response,MyFollow.class);
                            // An unparseable reply shows the Error page without touching list,
                            // adapter or currpager.
                            if (myFollow == null){
                                loading.setStatus(LoadingLayout.Error);
                                return;
                            }
                            if (myFollow.getCode().equals("200")){
                                // The first-load branch builds a fresh list and adapter,
                                // discarding rows from any earlier load.
                                if (type == 0 || list == null){
                                    data = myFollow.getData();
                                    list = new ArrayList<>();
                                    adapter = new MyFollowRVAdapter(getContext(),list,FollowFragment.this);
                                    rv.setAdapter(adapter);
                                    // An empty first page shows the Empty page, and no click
                                    // listener is attached.
                                    if (data.size()>0){
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        adapter.setOnClickListener(new MyFollowRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Intent intent = new Intent();
                                                // The tapped row's user id is passed under "id".
                                                // list is read when the row is tapped, so appended
                                                // rows resolve to the correct user.
                                                intent.putExtra("id",list.get(position).getUser().getUSER_ID());
                                                intent.setClass(getContext(),PersonHomePageActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    }else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                }else{
                                    // Refresh empties the previous page and the shown rows, then
                                    // refills them with page 1 on the adapter already set.
                                    if (type == 1){
                                        data.clear();
                                        list.clear();
                                        data = myFollow.getData();
                                        if (data.size()>0){
                                            list.addAll(data);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }else {
                                        // Load-more appends the new page to the rows already
                                        // shown, keeping their order.
                                        data = myFollow.getData();
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }else {
                                // A non-200 code undoes a load-more's page increment, shows the
                                // Error page and toasts the server's message.
                                if (type != 0 && type != 1){
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getContext(), myFollow.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }
}
