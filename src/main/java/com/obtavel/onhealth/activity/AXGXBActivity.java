/*
 * Shows a paged list fetched from the server for the id passed in the "zcid" extra, with
 * pull-to-refresh and load-more. setView wires the header, the RecyclerView and the refresh
 * layout, then starts the first load. Both gestures wait one second and then call commiteAXGXB,
 * with type 1 to refresh and type 2 to load more. commiteAXGXB owns the page counter currpager: it
 * sets the counter before each request, rolls it back when a load-more fails, and then builds,
 * replaces or extends arrayList to match the type.
 */
package com.obtavel.onhealth.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.AXGXBRVAdapter;
import com.obtavel.onhealth.bean.AXGXBBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class AXGXBActivity extends BasemeActivity {


    /**
     * Id read from the "zcid" extra and sent as "zhongchou_id" on every request.
     */
    private String   zcid;
    private RecyclerView   rv_axgxb;
    private AXGXBRVAdapter   adapter;
    private List<AXGXBBean.DataBean>   axgxbData;
    /**
     * 1-based page number sent as "pageIndex"; only commiteAXGXB changes it.
     */
    private int    currpager=1;
    /**
     * Backing list for the adapter; refresh and load-more mutate this list in place and then call
     * notifyDataSetChanged.
     */
    private ArrayList<AXGXBBean.DataBean>   arrayList;
    private RefreshLayout   refreshLayout;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_axgxb);

        zcid = getIntent().getStringExtra("zcid");
    }

    @Override
    protected void setView() {

        View head   = findViewById(R.id.head);
        RelativeLayout rl_back   = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title   = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("爱心贡献榜");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout = (RefreshLayout)findViewById(R.id.refresh);
        rv_axgxb = (RecyclerView) findViewById(R.id.rv_axgxb);
        rv_axgxb.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // First load (type 0); it creates the adapter only if page 1 has rows.
        commiteAXGXB(0);



        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is closed right after the request is sent, not when the
                        // response arrives.
                        commiteAXGXB(1);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteAXGXB(2);
                        refreshLayout.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }



    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }

    // type: 0 first load, 1 refresh, otherwise load the next page
    private void commiteAXGXB(final int type){

        // Page arithmetic: the first load asks for page 1, two load-mores ask for pages 2 and 3,
        // and a refresh resets the counter to 1.
        if (type==0){
            currpager=1;
        }else if(type==1){
            currpager=1;
        }else {
            currpager++;
        }
        HashMap<String,String> map   = new HashMap<>();
        map.put("zhongchou_id",zcid);
        map.put("pageIndex",""+currpager);
        OkHttpUtils.post().url("https://www.backend.example/FHADMINM/api/zhongchou/getContributeList")
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only load-more advanced the counter, so only load-more rolls it back. If page 3
                // fails, the counter returns to 2 and the next load-more asks for page 3 again.
                if (type!=0&&type!=1){
                    currpager--;
                }
                Toast.makeText(AXGXBActivity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response!=null){
                    Log.e("爱心贡献榜",response);
                    AXGXBBean   axgxb   = JsonUtil.parseJsonToBean(response, AXGXBBean.class);
                    if (axgxb!=null){
                        // The server code is compared as the string "200".
                        if (axgxb.getCode().equals("200")){
                            if(type==0){
                                axgxbData = axgxb.getData();
                                // If page 1 is empty, no adapter is set. A later refresh then
                                // finds arrayList null and creates the adapter in the type 1
                                // branch.
                                if (axgxbData!=null&&axgxbData.size()>0){
                                    arrayList = new ArrayList<>();
                                    arrayList.addAll(axgxbData);
                                    adapter   = new AXGXBRVAdapter(AXGXBActivity.this,arrayList);
                                    rv_axgxb.setAdapter(adapter);
                                }
                            }else if(type==1){
                                // A refresh keeps the same list instance, clearing it rather than
                                // replacing it. The existing adapter keeps its reference and only
                                // needs notifyDataSetChanged.
                                if (arrayList!=null){
                                    arrayList.clear();
                                }else {
                                    arrayList = new ArrayList<>();
                                    adapter   = new AXGXBRVAdapter(AXGXBActivity.this,arrayList);
                                    rv_axgxb.setAdapter(adapter);
                                }
                                axgxbData = axgxb.getData();
                                if (axgxbData!=null&&axgxbData.size()>0&&arrayList!=null){
                                    arrayList.addAll(axgxbData);
                                }
                                adapter.notifyDataSetChanged();
                            }else {
                                axgxbData = axgxb.getData();
                                // Load-more appends only when a list already exists. If the first
                                // load returned nothing, these rows are dropped, although
                                // currpager stays advanced.
                                if (axgxbData!=null&&axgxbData.size()>0&&arrayList!=null){
                                    arrayList.addAll(axgxbData);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                        }else {
                            // A server-side failure also undoes the load-more page step, the same
                            // way as onError.
                            if (type!=0&&type!=1){
                                currpager--;
                            }
                            Toast.makeText(AXGXBActivity.this, axgxb.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // Reached when the response could not be parsed into AXGXBBean.
                        Toast.makeText(AXGXBActivity.this,"网络异常",Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }
}
