/*
 * Lists the aid campaigns the signed-in user takes part in, fetched from the server with the
 * stored token. initView wires up the title bar, pull-to-refresh and a LoadingLayout, then calls
 * commite. commite drives that layout through its loading, success, empty, error and no-network
 * states. Tapping a row opens DetailsActivity for that campaign.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.WDJZRVAdapter;
import com.obtavel.onhealth.bean.WDJZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyAssistanceActivity extends AppCompatActivity{

    private RecyclerView mRV;
    private RefreshLayout refresh_follow;
    private LoadingLayout loading;
    private String token;
    /**
     * Holds the latest successful result; the click listener indexes into it, so it must match the
     * adapter's list.
     */
    private List<WDJZ.DataBean> data;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myassistance);
        // Runs before the token is read, so whatever jyToken does with the session happens before
        // the request is built.
        PublicUtils.jyToken(this,this);
        // Read once in onCreate; a token changed later is not seen by commite until the activity
        // is created again.
        token = (String) SPUtils.get(this, "TOKEN", "");
        initView();
    }

    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("我的救助");
        //标题栏点击事件
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRV = (RecyclerView) findViewById(R.id.rv);
        mRV.setLayoutManager(new LinearLayoutManager(this));
        refresh_follow = (RefreshLayout) findViewById(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 1000 ms delay it starts commite and ends the refresh at once, so the
                // spinner closes before the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite();
                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more fetches nothing; it only closes the footer after 1000 ms, so paging
                // through the list adds no items.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(this));//setRefreshHeader(ClassicsHeader)
        refresh_follow.setRefreshFooter(new ClassicsFooter(this));

        loading = (LoadingLayout) findViewById(R.id.loading);
        loading
                .setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // The reload button shows the loading state again and repeats the request.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commite();
            }
        });
        // Shows the loading state before the first request so the screen is never blank while it
        // runs.
        loading.setStatus(LoadingLayout.Loading);
        commite();
    }

    private void commite() {
        // The stored token is transformed by TokenZM.getToken before it is sent as the token
        // parameter.
        String endcode = TokenZM.getToken(token);
        Log.e("我的筹款", "commite");
        Map<String, String> params = new HashMap<>();
        params.put("token", endcode);
        OkHttpUtils.post()
                .url("https://api.onhealth.example/FHADMINM/api/zhongchou/getMyParticipateZhongchouList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure, Util.isNetworkAvalible decides the screen: with a connection
                        // it is an error plus toast, without one the no-network view.
                        if (Util.isNetworkAvalible(MyAssistanceActivity.this)) {
                            Toast.makeText(MyAssistanceActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("我的救助", response);

                            // A body that fails to parse, or has an empty code, falls to the
                            // generic error branch below.
                            WDJZ m = JsonUtil.parseJsonToBean(response, WDJZ.class);
                            if (m != null && !TextUtils.isEmpty(m.getCode())) {
                                if (m.getCode().equals("200")) {
                                    data = m.getData();
                                    // A "200" reply with a null or empty list shows the empty view
                                    // rather than an error.
                                    if (data != null && data.size() > 0) {
                                        // A new adapter is created on every successful load, which
                                        // replaces the list and its click listener.
                                        WDJZRVAdapter adapter = new WDJZRVAdapter(MyAssistanceActivity.this, data);
                                        mRV.setAdapter(adapter);
                                        adapter.setOnClickListener(new WDJZRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View v, int position) {
                                                // Every status branch below, including the final
                                                // else, starts the same DetailsActivity intent with
                                                // the campaign id and MARK "1000". Status therefore
                                                // does not change where the tap leads.
                                                int status = data.get(position).getSTATUS();
                                                if (status == 1) {
                                                    Intent intent = new Intent(MyAssistanceActivity.this, DetailsActivity.class);
                                                    intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                                    intent.putExtra("MARK","1000");
                                                    startActivity(intent);
                                                } else if (status == 2) {
                                                    Intent intent = new Intent(MyAssistanceActivity.this, DetailsActivity.class);
                                                    intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                                    intent.putExtra("MARK","1000");
                                                    startActivity(intent);
                                                } else if (status == 3) {
                                                    Intent intent = new Intent(MyAssistanceActivity.this, DetailsActivity.class);
                                                    intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                                    intent.putExtra("MARK","1000");
                                                    startActivity(intent);
                                                } else if (status == 4) {
                                                    Intent intent = new Intent(MyAssistanceActivity.this, DetailsActivity.class);
                                                    intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                                    intent.putExtra("MARK","1000");
                                                    startActivity(intent);
                                                } else if (status == 5) {
                                                    Intent intent = new Intent(MyAssistanceActivity.this, DetailsActivity.class);
                                                    intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                                    intent.putExtra("MARK","1000");
                                                    startActivity(intent);
                                                } else if (status == 6) {
                                                    Intent intent = new Intent(MyAssistanceActivity.this, DetailsActivity.class);
                                                    intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                                    intent.putExtra("MARK","1000");
                                                    startActivity(intent);
                                                } else if (status == 7) {
                                                    Intent intent = new Intent(MyAssistanceActivity.this, DetailsActivity.class);
                                                    intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                                    intent.putExtra("MARK","1000");
                                                    startActivity(intent);
                                                } else if (status == 8) {
                                                    Intent intent = new Intent(MyAssistanceActivity.this, DetailsActivity.class);
                                                    intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                                    intent.putExtra("MARK","1000");
                                                    startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(MyAssistanceActivity.this, DetailsActivity.class);
                                                    intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                                    intent.putExtra("MARK","1000");
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    }else{
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else {
                                    // A non-"200" code shows the server's message text in the
                                    // toast.
                                    loading.setStatus(LoadingLayout.Error);
                                    Toast.makeText(MyAssistanceActivity.this, m.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(MyAssistanceActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            loading.setStatus(LoadingLayout.Error);
                            Toast.makeText(MyAssistanceActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
