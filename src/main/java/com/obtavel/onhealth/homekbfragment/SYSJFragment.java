/*
 * Shows a paged list of experiment data records fetched from a POST endpoint, with
 * pull-to-refresh, load-more and a LoadingLayout that switches between loading, empty, error and
 * no-network states. onCreateView inflates the layout, and initView wires the listeners and fires
 * the first request. Every fetch goes through commitesysj, whose type argument selects initial
 * load (0), refresh (1) or next page (any other value). The page counter, the backing list and the
 * adapter are shared across these calls: refresh and load-more fall back to type 0 while no
 * adapter exists, because types 1 and 2 reuse the list and adapter that a successful type 0 load
 * creates. Tapping an item opens a details screen with that record's ID.
 */
package com.obtavel.onhealth.homekbfragment;

import android.content.Intent;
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
import com.obtavel.onhealth.adapter.SYSJRVAdapter;
import com.obtavel.onhealth.bean.kb.SYSJ;
import com.obtavel.onhealth.homekbactivity.SYSJDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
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

/***
 * @包名称:com.obtavel.onhealth.homekbfragment
 * @描述:实验数据
 */

public class SYSJFragment extends Fragment {
    private RecyclerView rv;
    private RefreshLayout refresh_follow;
    private LoadingLayout loading ;
    /**
     * 1-based page index sent as pageIndex. Initial load and refresh reset it to 1, load-more
     * advances it before sending, and a failed or empty load-more steps it back so the next
     * attempt asks for the same page again.
     */
    private int currpager = 1;
    /**
     * Last page as parsed from the response, while arrayList holds every row shown so far and is
     * the very list the adapter reads.
     */
    private List<SYSJ.DataBean> sysjData;
    private ArrayList<SYSJ.DataBean> arrayList;
    /**
     * Created only when a type 0 load returns at least one row; while it is null, refresh and
     * load-more send a type 0 request instead.
     */
    private SYSJRVAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragemnt_jmdc_type, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {

        refresh_follow = (RefreshLayout)view.findViewById(R.id.refresh_follow);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        //实验数据
        commitesysj(0);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // After a 1-second delay the request is queued and the header animation is
                // finished at once, not when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Before the first non-empty load the adapter is null, so this sends 0,
                        // which can create it; after that it sends 1 and the existing list is
                        // replaced in place.
                        commitesysj(adapter == null ? 0 : 1);
                        refresh_follow.finishRefresh();
                    }
                },1000);

            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Same fallback as refresh: without an adapter there is no list to append
                        // to, so load-more starts over from page 1.
                        commitesysj(adapter == null ? 0 : 2);
                        refresh_follow.finishLoadmore();
                    }
                },1000);

            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));

        loading = (LoadingLayout) view.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // The reload button goes back to the loading state and repeats the initial load from page
        // 1.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commitesysj(0);
            }
        });
        // Starts in the loading state; the first response or error then moves it to Success,
        // Empty, Error or No_Network.
        loading.setStatus(LoadingLayout.Loading);
    }

    //请求实验数据
    private void commitesysj(final int type) {

        // Types 0 and 1 both start from page 1; any other value is a load-more and moves to the
        // next page, e.g. 2 becomes 3.
        if(type == 0){
            currpager = 1;
        }else if(type == 1){
            currpager = 1;
        }else{
            currpager++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", ""+currpager);

        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/daocao/getExperimentdataList")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The callback can arrive after the fragment has left its activity; the
                        // result is then dropped without touching views or showing a toast.
                        if (getActivity() == null) return;
                        // Undo the increment of a failed load-more so a retry requests the same
                        // page.
                        if(type != 0 && type != 1){
                            currpager--;
                        }

                        // Current connectivity decides between the generic error screen and the
                        // no-network screen with a toast.
                        if(Util.isNetworkAvalible(getActivity())){
                            loading.setStatus(LoadingLayout.Error);
                        }else {
                            Toast.makeText(getActivity(),"没有网络",Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        if (response != null){
                            Log.e("实验数据",response);
                            // A null parse result is handled by the last else branch, which shows
                            // the error state.
                            SYSJ sysj = JsonUtil.parseJsonToBean(response,SYSJ.class);
                            if(sysj != null){
                                if (sysj.getCode().equals("200")){
                                    // The initial load builds a fresh list and adapter; an empty
                                    // result keeps the previous adapter and shows the Empty state.
                                    if (type == 0){
                                        sysjData = sysj.getData();
                                        arrayList = new ArrayList<>();
                                        if(sysjData != null && sysjData.size() > 0){
                                            arrayList.addAll(sysjData);
                                            adapter = new SYSJRVAdapter(getActivity(), arrayList);
                                            rv.setAdapter(adapter);
                                            adapter.setOnClickListener(new SYSJRVAdapter.OnItemClickListener() {
                                                @Override
                                                public void ItemClickListener(View v, int position) {
                                                    Intent intent = new Intent(getActivity(), SYSJDetailsActivity.class);
                                                    // The position indexes arrayList, the same list the
                                                    // adapter displays, so rows appended later keep the
                                                    // mapping right.
                                                    intent.putExtra("ID",arrayList.get(position).getEXPERIMENTDATA_ID());
                                                    startActivity(intent);
                                                }
                                            });
                                            loading.setStatus(LoadingLayout.Success);
                                        }else {
                                            loading.setStatus(LoadingLayout.Empty);
                                        }
                                    }else if(type == 1){
                                        // Refresh refills the existing list and notifies the
                                        // adapter; arrayList and adapter are non-null here because
                                        // type 1 is only sent once an adapter exists.
                                        if(sysjData != null) sysjData.clear();
                                        arrayList.clear();
                                        sysjData = sysj.getData();
                                        if(sysjData != null && sysjData.size() > 0 ){
                                            arrayList.addAll(sysjData);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }else {
                                        // Load-more appends the page. An empty page rolls the
                                        // counter back, e.g. asking for page 3 with no rows leaves
                                        // it at 2.
                                        sysjData = sysj.getData();
                                        if(sysjData != null && sysjData.size() >0){
                                            arrayList.addAll(sysjData);
                                            adapter.notifyDataSetChanged();
                                        }else {
                                            currpager--;
                                        }
                                    }

                                }else if(TextUtils.isEmpty(sysj.getMessgae())) {
                                    // A non-200 code also rolls back a load-more; a blank server
                                    // message gets a fixed toast text, otherwise the server
                                    // message is shown.
                                    if(type != 0 && type != 1){
                                        currpager--;
                                    }
                                    loading.setStatus(LoadingLayout.Error);
                                    Toast.makeText(getActivity(),"官方网站数据为空",Toast.LENGTH_SHORT).show();
                                }else {
                                    if(type != 0 && type != 1){
                                        currpager--;
                                    }
                                    loading.setStatus(LoadingLayout.Error);
                                    Toast.makeText(getActivity(),sysj.getMessgae(),Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getActivity(),"网络数据异常",Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

    }
}
