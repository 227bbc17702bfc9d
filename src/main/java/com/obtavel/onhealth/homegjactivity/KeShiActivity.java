/*
 * Lets the user pick one department from the list fetched for the hospital id passed in the
 * launching intent, and returns the choice to the caller as an activity result. setupViewLayout
 * reads the id, and setView wires the header, the refresh layout and the LoadingLayout, then
 * starts the first fetch through commite. Pull-to-refresh, load-more and the reload button all
 * call commite again, which fetches the whole list again rather than another page. Tapping an item
 * finishes with result code 6 and the item's name and id as extras. Header back and the back key
 * finish with the same code and no extras.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.KeShiRVAdapter;
import com.obtavel.onhealth.bean.gj.KeShiXZBean;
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

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 科室
 */

public class KeShiActivity extends BasemeActivity {
    /**
     * Holds the list from the last successful non-empty response. The item click listener indexes
     * into it by adapter position, so it must be the same list the current adapter shows.
     */
    private List<KeShiXZBean.DataBean> keShiXZBeanData;
    private RecyclerView mRv;
    /**
     * Every exit path (item pick, header back, hardware back) sends this same code, so the caller
     * can only tell a pick from a cancel by whether the extras are present.
     */
    private int resultCode=6;
    private String hospital_id;
    private LoadingLayout loading;
    private RefreshLayout refresh_follow;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.avtivity_keshi);
        // Read once and sent by commite as "hospitalId". If the extra is absent, null goes into
        // the params map.
        hospital_id = getIntent().getStringExtra("hospital_id");
    }

    @Override
    protected void setView() {


        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("科室名称");

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent();
                // An empty intent, so the caller gets result code 6 without the "kehsiname"
                // extras.
                setResult(resultCode, mIntent);
                finish();
            }
        });
        refresh_follow = (RefreshLayout)fvbi(R.id.refresh_follow);
        mRv = (RecyclerView) fvbi(R.id.rv);
        mRv.setLayoutManager(new LinearLayoutManager(this));

        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // commite only starts an asynchronous request, so finishRefresh runs one second
                // after the pull, not when the data arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite();
                        refresh_follow.finishRefresh();//结束下拉刷新
                    }
                }, 1000);
            }
        });

        // Load-more does not page here. It repeats the same request, and a successful response
        // replaces the adapter.
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite();
                        refresh_follow.finishLoadmore();//结束上拉加载
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(this));
        refresh_follow.setRefreshFooter(new ClassicsFooter(this));
        loading = (LoadingLayout)fvbi(R.id.loading);
        // Sets up the states that commite's callbacks switch between: Loading, Success, Empty,
        // Error and No_Network.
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

                // Shows the loading state again before the new request, so the error or no-network
                // view does not stay up while it runs.
                loading.setStatus(LoadingLayout.Loading);
                commite();
            }
        });
        // The first fetch is started here, because setData is empty.
        loading.setStatus(LoadingLayout.Loading);
        commite();
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled. The method returns false for every key, including back
        // after finish has been called, so the event is not marked as consumed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent mIntent = new Intent();
                setResult(resultCode, mIntent);
                finish();
                break;
        }
        return false;
    }


    /**
     * "hospitalId"  //医院id
     */
    private void commite() {
        // Posts the hospital id and maps the outcome onto the LoadingLayout. A transport error
        // gives Error plus a toast if the network is available, otherwise No_Network. Code "200"
        // with data gives Success. "200" with null or empty data gives Empty and the server
        // message. Any other code, or a body that does not parse, gives Error. A null response
        // string leaves the state unchanged.
        HashMap<String, String> map=new HashMap<>();
        map.put("hospitalId",hospital_id);
        OkHttpUtils.post()
                .url("https://www.health-api.example/FHADMINM/api/mt/hospital/getDepartmentByHospital.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //网络可用
                        if (Util.isNetworkAvalible(KeShiActivity.this)) {
                            Toast.makeText(KeShiActivity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            //网络不可用
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("科室详情",response);
                            KeShiXZBean keShiXZBean= JsonUtil.parseJsonToBean(response, KeShiXZBean.class);
                            if(keShiXZBean!=null){
                                // The code is compared as the string "200", not as a number.
                                if(keShiXZBean.getCode().equals("200")){
                                    keShiXZBeanData = keShiXZBean.getData();
                                    if(keShiXZBeanData!=null&&keShiXZBeanData.size()>0){
                                        // A new adapter is built on each success, so a refresh or
                                        // load-more replaces the shown list instead of appending
                                        // to it.
                                        KeShiRVAdapter keShiRVAdapter=new KeShiRVAdapter(KeShiActivity.this,keShiXZBeanData);
                                        mRv.setAdapter(keShiRVAdapter);
                                        keShiRVAdapter.setOnClickListener(new KeShiRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Intent mIntent = new Intent();
                                                mIntent.putExtra("kehsiname",keShiXZBeanData.get(position).getDepartment02());
                                                // The id is turned into a string by concatenation,
                                                // so an id of 12 is returned as "12" under
                                                // "kehsinameID".
                                                mIntent.putExtra("kehsinameID",keShiXZBeanData.get(position).getId()+"");
                                                setResult(resultCode, mIntent);
                                                finish();
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    }else{
                                        loading.setStatus(LoadingLayout.Empty);
                                        Toast.makeText(KeShiActivity.this,keShiXZBean.getMessage(),Toast.LENGTH_SHORT).show();
                                    }
                                }else{
                                    loading.setStatus(LoadingLayout.Error);
                                    Toast.makeText(KeShiActivity.this,keShiXZBean.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                loading.setStatus(LoadingLayout.Error);
                            }
                        }
                    }
                });
    }
}
