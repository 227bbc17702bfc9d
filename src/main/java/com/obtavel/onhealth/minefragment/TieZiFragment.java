/*
 * Lists the user's collected posts from the SelectMyShouCang endpoint, requested with type "1",
 * with pull-to-refresh, load-more paging and a LoadingLayout for empty, error and no-network
 * states. commiteTZ(type) serves all three actions: 0 for the first load and reload, 1 for
 * pull-to-refresh, and any other value (load-more passes 2) to append the next page. All three
 * share currpager, arrayList and adapter. Tapping a row opens CommunityDetailsActivity for a
 * result, and onActivityResult passes the returned flag to the adapter as a payload for that one
 * row.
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
import com.obtavel.onhealth.adapter.mineadapter.WDCCTieZiRVAdapter;
import com.obtavel.onhealth.bean.wd.WDCC_TZ;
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

/**
 * 我的收藏 -- 帖子
 */
public class TieZiFragment extends Fragment {

    private RefreshLayout refresh_follow;
    private RecyclerView rv;
    private LoadingLayout loading;
    /**
     * Items from the latest response; arrayList accumulates what is shown.
     */
    private List<WDCC_TZ.DataBean> data;
    /**
     * Backing list owned by the adapter: cleared in place on refresh, appended to on load-more,
     * and replaced only when the adapter is rebuilt.
     */
    private ArrayList<WDCC_TZ.DataBean> arrayList;
    private WDCCTieZiRVAdapter adapter;
    /**
     * 1-based and sent as pageIndex; a failed load-more steps it back so the same page is asked
     * for again.
     */
    private int currpager = 1; //页数

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_tiezi, container, false);

        initView(v);

        return v;
    }

    private void initView(View v) {
        refresh_follow = v.findViewById(R.id.refresh_follow);

        rv = v.findViewById(R.id.rv);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // After a 1000 ms delay the page-1 request is sent and the header is closed right
                // away, before the response has arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The activity can be gone by the time the delayed task runs;
                        // SharedPreferences and the views need it.
                        if (getActivity() == null) return;

                        commiteTZ(1);

                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });

        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                //上啦加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        // Mode 2 advances currpager by one; for example, 1 becomes 2.
                        commiteTZ(2);

                        refresh_follow.finishLoadmore();

                    }
                }, 1000);
            }
        });

        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));//下拉样式
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));//上拉样式

        loading = v.findViewById(R.id.loading);

        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");

        // Reload uses mode 0, which resets to page 1 and builds a new adapter.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);

                commiteTZ(0);
            }
        });

        loading.setStatus(LoadingLayout.Loading);

        commiteTZ(0);
    }

    /**
     * Works out the page from type, posts user id, type "1", token and page, then merges the
     * result into arrayList according to type.
     */
    private void commiteTZ(final int type) {

        // A pull or load-more that runs before any adapter exists is treated like a first load at
        // page 1.
        if(type == 0 || adapter == null){
            currpager = 1;
        }else if(type == 1){
            currpager = 1;
        }else{
            currpager = currpager+1;
        }

        //token
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");

        //user_id
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");

        HashMap<String, String> map = new HashMap<>();

        // The key is lower-case user_id here, unlike the applications endpoint.
        map.put("user_id", user_id);

        map.put("type", "1");

        map.put("token", TokenZM.getToken(mytoken));

        map.put("pageIndex",currpager+"");

        OkHttpUtils
                .post()
                .url("https://www.api-host.example/FHADMINM/api/shoucang/SelectMyShouCang.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        // For example, a failed request for page 3 leaves currpager at 2.
                        if(type != 0 && type != 1){
                            currpager = currpager-1;
                        }
                        // With the network up the failure shows the Error view; without it a toast
                        // appears and the No_Network view shows, even if rows were already listed.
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
                            Log.e("我的收藏-帖子", response);

                            final WDCC_TZ wdcc_tz = JsonUtil.parseJsonToBean(response, WDCC_TZ.class);

                            if (wdcc_tz.getCode().equals("200")) {
                                // This branch is taken whenever no adapter exists, whatever the
                                // mode, so the first success always sets up the list and the click
                                // listener.
                                if(type == 0 || adapter == null){
                                    data = wdcc_tz.getData();

                                    arrayList = new ArrayList<>();

                                    adapter = new WDCCTieZiRVAdapter(getActivity(),arrayList);

                                    rv.setAdapter(adapter);

                                    adapter.setOnClickListener(new WDCCTieZiRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {

                                            Intent intent = new Intent();
                                            intent.setClass(getContext(), CommunityDetailsActivity.class);
                                            // The post id is read from arrayList at the tapped
                                            // position; the position is sent along so the result
                                            // can name the row to update, and request code 1 marks
                                            // the call.
                                            intent.putExtra("post_id", arrayList.get(position).getSHOUCANG_POSTID());
                                            intent.putExtra("position", position);
                                            intent.putExtra("tag", "1");
                                            startActivityForResult(intent, 1);
                                        }
                                    });

                                    if (data.size() > 0) {

                                        arrayList.addAll(data);
                                        adapter.notifyDataSetChanged();

                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                }else if(type == 1){
                                    // arrayList is cleared in place so the existing adapter keeps
                                    // showing the same list object, now holding page 1.
                                    data.clear();
                                    arrayList.clear();
                                    data = wdcc_tz.getData();
                                    if (data.size() > 0) {
                                        arrayList.addAll(data);
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                    // Notified after both branches, so an empty refresh removes
                                    // the old rows.
                                    adapter.notifyDataSetChanged();
                                }else{
                                    // Appends without changing the loading view; an empty page
                                    // leaves the rows unchanged but currpager advanced.
                                    data = wdcc_tz.getData();
                                    arrayList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // On a non-200 code, load-more also steps the page back before the
                                // Error view and a toast of the server's message.
                                if(type != 0 && type != 1){
                                    currpager = currpager-1;
                                }
                                loading.setStatus(LoadingLayout.Error);

                                Toast.makeText(getActivity(), wdcc_tz.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, and only code 1 with data present changes anything; the
        // request code is not read.
        switch (resultCode) {
            case 1:
                if (data != null) {
                    // A missing "position" extra falls back to row 0.
                    int position = data.getIntExtra("position", 0);
                    String flag = data.getStringExtra("flag");
                    // The flag goes in as a payload so the adapter can redraw part of that row;
                    // adapter is set because rows can only be tapped after it was built.
                    adapter.notifyItemChanged(position, flag);
                }
                break;
        }
    }
}
