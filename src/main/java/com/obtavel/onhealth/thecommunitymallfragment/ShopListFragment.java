/*
 * Shows products of one type, given by the "index" argument, in a two-column grid fetched page by
 * page from the server, with pull-to-refresh and load-more. onCreateView reads the argument before
 * calling initView, which sets up the refresh layout and the grid and requests page 1. Every
 * request goes through commiteSPLB, whose type (0 for first load, 1 for refresh, otherwise load
 * more) decides how currpager moves and how the reply is merged into arrayList, the list the
 * adapter shows. Tapping a product opens its detail screen.
 */
package com.obtavel.onhealth.thecommunitymallfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.shangchengadapter.ShopListRVAdapter;
import com.obtavel.onhealth.bean.sc.SPLB;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.StoreDetailActivity;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.view.FullyGridLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 商品列表
 */

public class ShopListFragment extends Fragment {

    /**
     * Accumulates every loaded page and backs the adapter; data holds only the items of the latest
     * reply.
     */
    private ArrayList<SPLB.DataBean> arrayList;
    private RecyclerView rv;
    private ShopListRVAdapter adapter;
    private List<SPLB.DataBean> data;
    private RefreshLayout refresh_shop;
    public int currpager = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragemnt_shoplist,container,false);
        // getArguments() must carry an "index" string. It is read before initView because initView
        // immediately requests the first page with it.
        index=this.getArguments().getString("index");
        initView(v);
        return v;

    }

    private void initView(View v) {
        refresh_shop = (RefreshLayout) v.findViewById(R.id.refresh_shop);
        refresh_shop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // Both listeners wait 1000 ms, send the request and finish the animation at once,
                // without waiting for the reply.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteSPLB(1,index);
                        refresh_shop.finishRefresh();
                    }
                },1000);
            }
        });
        refresh_shop.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteSPLB(2,index);
                        refresh_shop.finishLoadmore();
                    }
                },1000);
            }
        });
        refresh_shop.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_shop.setRefreshFooter(new ClassicsFooter(getContext()));
        rv = (RecyclerView) v.findViewById(R.id.rv);
        // FullyGridLayoutManager with a span count of 2 lays the products out two per row.
        rv.setLayoutManager(new FullyGridLayoutManager(getActivity(),2));
        commiteSPLB(0,index);
    }
    /**
     * Product type id, sent as typeId on every request.
     */
    String index;
    //根据类型检索商品列表
    public void commiteSPLB(final int type, final String index) {

        // Only a missing adapter forces page 1 here. For example, from page 2 a load-more (type 2)
        // requests page 3, while type 0 or 1 requests page 1.
        if(type == 0 || adapter == null){
            currpager= 1;

        }else if(type == 1){
            currpager= 1;
        }else{
            currpager ++;
        }
        HashMap<String,String> map=new HashMap<>();
        // No page size is sent, so the server decides how many items a page holds.
        map.put("pageIndex", currpager + "");
        map.put("typeId",index);
        Log.e("currentItem",index+"shopListFragment");
        Log.e("currentItem",currpager+"shopListFragment");
        OkHttpUtils.post().url("https://www.app-server.example/FHADMINM/api/shangpin/drugSearchByType.do")
                .params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null) return;
                // A failed load-more undoes its increment so the next one retries that page. Every
                // failure shows the same no-network toast.
                if(type != 0 && type != 1){
                    currpager--;
                }
                Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                if(response!=null){
                    Log.e("商品列表",response);
                    SPLB splb= JsonUtil.parseJsonToBean(response,SPLB.class);
                    // Only a reply with code "200" changes the list.
                    if(splb.getCode().equals("200")){
                        if(type == 0 || adapter == null){
                            data= splb.getData();
                            // A first load builds a new list and adapter, dropping any pages
                            // loaded earlier.
                            arrayList=new ArrayList<>();
                            adapter=new ShopListRVAdapter(getActivity(), arrayList);
                            rv.setAdapter(adapter);
                            adapter.setOnClickListener(new ShopListRVAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int position) {
                                    Intent intent=new Intent(getActivity(),StoreDetailActivity.class);
                                    // The detail screen receives, in the "data" extra, a JSON
                                    // string holding the product's SHANGPIN_ID.
                                    intent.putExtra("data",new com.alibaba.fastjson.JSONObject().fluentPut("SHANGPIN_ID",arrayList.get(position).getSHANGPIN_ID()).toJSONString());
                                    startActivity(intent);
                                }
                            });
                            if (data!=null && data.size()>0) {
                                arrayList.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }else if(type == 1){
                            // A refresh clears the shown list in place and refills it from page 1
                            // on the same adapter.
                            arrayList.clear();
                            if(data!=null) data.clear();
                            adapter.notifyDataSetChanged();
                            data= splb.getData();
                            if(data!=null&&data.size()>0){
                                arrayList.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }else{
                            data= splb.getData();
                            if(data!=null&&data.size()>0){
                                arrayList.addAll(data);
                                adapter.notifyDataSetChanged();
                            }else{
                                // A null or empty page steps currpager back so the next load-more
                                // asks for that page again; for example, an empty page 4 leaves
                                // currpager at 3.
                                currpager--;
                            }
                        }

                    }
                }
            }
        });
    }
}
