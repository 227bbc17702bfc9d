/*
 * Shows one category of popular-science articles as a paged list with pull-to-refresh, load-more
 * and a loading/empty/error overlay. The category id comes from the "index" argument, and every
 * request goes through commitexq, whose type picks the mode: 0 builds a new list and adapter, 1
 * replaces the list contents, 2 appends the next page. currpager is the shared page counter: modes
 * 0 and 1 reset it to 1, and mode 2 advances it, then rolls it back when that page fails or comes
 * back empty. Tapping a row opens KePuDetailsActivity with the article id and cover picture.
 */
package com.obtavel.onhealth.homegjfragment;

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
import com.obtavel.onhealth.adapter.KePuRVAdapter;
import com.obtavel.onhealth.bean.gj.KanKePuList;
import com.obtavel.onhealth.homegjactivity.KePuDetailsActivity;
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
import java.util.Map;

import okhttp3.Call;

/**
 * @类名 看科普的Fragmengt
 */
public class DiseaseFragment extends Fragment {

    private RecyclerView rv;
    /**
     * Null until the first successful mode-0 response; refresh and load-more test it to fall back
     * to mode 0, so modes 1 and 2 only run once it exists.
     */
    private KePuRVAdapter adapter;
    /**
     * The list backing the adapter; it is changed in place and then followed by
     * notifyDataSetChanged, so the adapter keeps the same reference.
     */
    private ArrayList<KanKePuList.DataBean> arrayList;
    /**
     * Category id from the "index" argument, sent as kepu_type_id on every request.
     */
    private String index;
    private LoadingLayout loading;
    /**
     * Page number of the last request; starts at 1.
     */
    private int currpager=1;
    private RefreshLayout refresh_kankepu;
    /**
     * The page list from the latest response, copied into arrayList with addAll.
     */
    private List<KanKePuList.DataBean> kanKePuListData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lookkepu,container,false);
        index = getArguments().getString("index");//tabLayout位置
        initView(v);
        return v;
    }

    private void initView(View v) {

        rv=v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));


        //刷新加载
        refresh_kankepu = v.findViewById(R.id.refresh_kankepu);
        refresh_kankepu.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // Waits 1000 ms, then reloads page 1, or does a first load if there is no adapter
                // yet; finishRefresh runs right after the request is sent, not when its reply
                // arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commitexq(adapter == null ? 0 : 1);
                        refresh_kankepu.finishRefresh();
                    }
                },1000);
            }
        });
        refresh_kankepu.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                // Same delay for load-more; with no adapter yet it does a first load instead of
                // asking for the next page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commitexq(adapter == null ? 0 : 2);
                        refresh_kankepu.finishLoadmore();
                    }
                },1000);
            }
        });
        refresh_kankepu.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_kankepu.setRefreshFooter(new ClassicsFooter(getContext()));



        //加载图
        loading = v.findViewById(R.id.loading);
        // Texts and images for the overlay's empty, error and no-network states.
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // The reload button shows the spinner again and restarts with mode 0, which builds a fresh
        // list and adapter.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commitexq(0);
            }
        });
        // First load on view creation: the spinner is shown first, then a mode-0 request for page
        // 1 is sent.
        loading.setStatus(LoadingLayout.Loading);
        commitexq(0);
    }

    private void commitexq(final int type) {

        // Example: after two load-mores currpager is 3; a first load (0) or refresh (1) sets it
        // back to 1, while another load-more asks for page 4.
        if (type==0){
            currpager=1;
        }else if(type==1){
            currpager=1;
        }else{
            currpager++;
        }

        Map<String,String> params = new HashMap<>();
        params.put("kepu_type_id",index);//获得科普tabLayout使用类型  kepu_type_id
        params.put("pageIndex",currpager+"");
        OkHttpUtils.post().url("https://api.health-app.example/FHADMINM/api/mt/kepu/getArticleList.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null) return;
                // A failed load-more undoes its increment, so the next attempt asks for the same
                // page again.
                if (type!=0&&type!=1){
                    currpager--;
                }
                // If the network is still reported available, the request failed for another
                // reason and the error state is shown; otherwise a Toast appears and the
                // no-network state is shown.
                if (Util.isNetworkAvalible(getActivity())){
                    loading.setStatus(LoadingLayout.Error);
                }else{
                    Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                if (response!=null){
                    Log.e("获得看科普类别详情",response);
                    KanKePuList kanKePuList = JsonUtil.parseJsonToBean(response, KanKePuList.class);
                    if (kanKePuList.getCode().equals("200")){//请求成功

                        // Mode 0 always replaces arrayList and the adapter, dropping any earlier
                        // rows, and shows the empty state when the page has no items.
                        if (type==0){//初始化

                            kanKePuListData = kanKePuList.getData();
                            arrayList = new ArrayList<>();

                            adapter = new KePuRVAdapter(getActivity(),arrayList);//适配
                            rv.setAdapter(adapter);

                            if (kanKePuListData!=null&&kanKePuListData.size()>0){

                                arrayList.addAll(kanKePuListData);
                                adapter.notifyDataSetChanged();

                                //点击事件
                                adapter.setOnClickListener(new KePuRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Intent intent = new Intent(getActivity(), KePuDetailsActivity.class);
                                        intent.putExtra("KEPUARTICLE_ID",arrayList.get(position).getKEPUARTICLE_ID());//科普文章id
                                        intent.putExtra("photoUrl",arrayList.get(position).getTITLE_PAGE_PIC_PATH());//文章图片
                                        startActivity(intent);
                                    }
                                });

                                loading.setStatus(LoadingLayout.Success);

                            }else{
                                loading.setStatus(LoadingLayout.Empty);
                            }

                        }else if(type==1){//刷新

                            // Refresh empties the shown rows before adding page 1 and leaves the
                            // overlay status unchanged; clearing the old kanKePuListData does not
                            // touch arrayList, which holds its own references after addAll.
                            arrayList.clear();
                            if (kanKePuListData!=null){
                                kanKePuListData.clear();
                            }
                            kanKePuListData = kanKePuList.getData();

                            if (kanKePuListData!=null&&kanKePuListData.size()>0){
                                arrayList.addAll(kanKePuListData);
                            }
                            adapter.notifyDataSetChanged();

                        }else{//加载
                            // A null or empty page rolls currpager back: if page 4 is empty,
                            // currpager returns to 3 and the next load-more asks for page 4 again.
                            kanKePuListData = kanKePuList.getData();
                            if (kanKePuListData!=null&&kanKePuListData.size()>0){
                                arrayList.addAll(kanKePuListData);
                                adapter.notifyDataSetChanged();
                            }else{
                                currpager--;
                            }
                        }

                    }else{//请求失败
                        // A non-200 reply also undoes a load-more's increment, switches the
                        // overlay to the error state in every mode and shows the server's message.
                        if (type!=0&&type!=1){
                            currpager--;
                        }
                        loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(getActivity(), kanKePuList.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }
}
