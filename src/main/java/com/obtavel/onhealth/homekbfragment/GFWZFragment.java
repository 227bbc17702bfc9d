/*
 * Shows a paged list from the institutions endpoint in a RecyclerView, with pull-to-refresh,
 * load-more, and a LoadingLayout for the loading, empty, error and no-network states. Every load
 * goes through commitegfwz with a mode. Mode 0 (first load or reload) builds a new list and
 * adapter, mode 1 (refresh) refills the existing list in place, and any other mode appends the
 * next page. currpager holds the page last requested and is stepped back when a load-more fails or
 * returns nothing. Refresh and load-more fall back to mode 0 while no adapter exists.
 */
package com.obtavel.onhealth.homekbfragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.GFWZRVAdapter;
import com.obtavel.onhealth.bean.kb.GFWZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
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

public class GFWZFragment extends Fragment {

    private RefreshLayout refresh_follow;
    private RecyclerView rv;
    /**
     * 1-based page index sent as "pageIndex". It is reset to 1 by modes 0 and 1 and incremented by
     * load-more.
     */
    private int currpager = 1; //加载分页
    private LoadingLayout loading;
    /**
     * Holds only the most recent page returned by the server.
     */
    private List<GFWZ.DataBean> gfwzData;
    private GFWZRVAdapter adapter;
    /**
     * Accumulates every page shown. The adapter holds this list, so refresh and load-more change
     * it in place and notify the adapter. Only mode 0 replaces it together with a new adapter.
     */
    private ArrayList<GFWZ.DataBean> arrayList; //适配器使用的数据集合


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_jmdc_type, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        refresh_follow = (RefreshLayout) v.findViewById(R.id.refresh_follow);
        rv = (RecyclerView) v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {

                // The request starts after a one-second delay. finishRefresh is called right after
                // the request is issued, without waiting for its response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A null adapter means no first load has produced data yet, so a pull does
                        // a full mode 0 load instead of refilling the list.
                        commitegfwz(adapter == null ? 0 : 1);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // Load-more uses the same one-second delay. finishLoadmore is likewise called as
                // soon as the request is issued.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commitegfwz(adapter == null ? 0 : 2);
                        refresh_follow.finishLoadmore();


                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));
        loading = (LoadingLayout) v.findViewById(R.id.loading);

        // Error and no-network states show only an image, because their texts are empty. The empty
        // state shows "暂无数据".
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("").setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net).
                setErrorImage(R.mipmap.define_error).setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // Reload shows the loading state again and repeats the first load from page 1.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commitegfwz(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        commitegfwz(0);
    }

    private void commitegfwz(final int type) {

        // Example: with currpager at 3, mode 2 requests page 4. If that load fails or comes back
        // empty, currpager returns to 3, so the next load-more asks for page 4 again.
        if (type == 0) {
            // 初始数据加载 ,或者再来加载时
            currpager = 1;
        } else if (type == 1) {
            //下拉刷新
            currpager = 1;
        } else {
            // 加载更多
            currpager++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", currpager + "");
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.server.example/FHADMINM/api/daocao/getInstitutionsList").params(map);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A null activity means the fragment is no longer attached, so the callback
                // returns without touching any views.
                if (getActivity() == null) return;
                if (type != 0 && type != 1) {
                    // Only load-more rolls back, because modes 0 and 1 always restart at page 1.
                    currpager--;
                }
                //网络异常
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

                    Log.e("官方网站", response);

                    GFWZ gfwz = JsonUtil.parseJsonToBean(response, GFWZ.class);
                    // A null parse result is shown as the error state with a toast.
                    if(gfwz!=null)
                    {
                        if (gfwz.getCode().equals("200")) {

                            if (type == 0) {
                                //新数据的加载

                                gfwzData = gfwz.getData();
                                arrayList = new ArrayList<>();
                                // An empty first page shows the empty state and leaves the adapter
                                // null, so later pulls run as mode 0.
                                if (gfwzData != null && gfwzData.size() > 0) {
                                    arrayList.addAll(gfwzData);
                                    adapter = new GFWZRVAdapter(getActivity(), arrayList);
                                    rv.setAdapter(adapter);
                                    // The item click listener is registered with an empty body, so
                                    // taps on rows do nothing.
                                    adapter.setOnClickListener(new GFWZRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {

                                        }
                                    });
                                    loading.setStatus(LoadingLayout.Success);
                                } else {
                                    loading.setStatus(LoadingLayout.Empty);
                                }

                            } else if (type == 1) { //刷新
                                // The old page and the shared list are cleared before the new page
                                // is copied in. The same list instance stays bound to the adapter.
                                gfwzData.clear();
                                arrayList.clear();
                                gfwzData = gfwz.getData();
                                if (gfwzData != null && gfwzData.size() > 0) {
                                    arrayList.addAll(gfwzData);
                                }
                                adapter.notifyDataSetChanged();

                            } else {

                                gfwzData = gfwz.getData();
                                // An empty or null page from load-more adds nothing and steps
                                // currpager back by one.
                                if (gfwzData != null && gfwzData.size() > 0) {
                                    arrayList.addAll(gfwzData);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    currpager--;
                                }

                            }
                        } else {
                            // A non-"200" code rolls back currpager for load-more only. It then
                            // shows the error state with the server's getMessgae text, or a fixed
                            // fallback text when that is empty.
                            if (type != 0 && type != 1) {
                                currpager--;
                            }
                            if(TextUtils.isEmpty(gfwz.getMessgae())){
                                 loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getActivity(), "官方网站数据为空", Toast.LENGTH_SHORT).show();
                            }else {
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getActivity(), gfwz.getMessgae(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                    else
                    {
                         loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(getActivity(), "网络数据异常", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };

        builder.build().execute(stringCallback);
    }
}
