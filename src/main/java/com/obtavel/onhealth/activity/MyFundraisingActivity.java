/*
 * Lists the fundraising projects the user started, fetched in one request from
 * getMyInitiatedZhongchouList.do and shown in a RecyclerView inside a pull-to-refresh layout and a
 * LoadingLayout. commite is the single fetch path, used by the first load, the reload button and
 * pull-to-refresh, and each successful reply replaces the adapter with a new one built on the
 * returned list. Tapping an item routes by its STATUS to a different activity, passing the project
 * id and, for some statuses, extra fields. The token is read from shared preferences once in
 * onCreate and reused by every later request.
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
import com.obtavel.onhealth.adapter.WDCKRVAdapter;
import com.obtavel.onhealth.bean.WDCK;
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

public class MyFundraisingActivity extends AppCompatActivity {
    private RecyclerView mRV;
    /**
     * Items from the last successful reply; the click listener reads this field, so positions
     * refer to the list currently shown.
     */
    private List<WDCK.DataBean> data;
    /**
     * Raw token read once in onCreate; commite encodes it with TokenZM on each call.
     */
    private String token;
    private LoadingLayout loading;
    private RefreshLayout refresh_follow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfundraising);
        PublicUtils.jyToken(this, this);
        // Read after PublicUtils.jyToken returns; a later change to the stored token is not seen
        // until the activity is created again.
        token = (String) SPUtils.get(this,"TOKEN","");
        initView();
    }

    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = head.findViewById(R.id.rl_back);
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("我的筹款");

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mRV = findViewById(R.id.rv);
        mRV.setLayoutManager(new LinearLayoutManager(this));
        refresh_follow = findViewById(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {

                // Refresh repeats the full request one second after the pull; finishRefresh runs
                // as soon as the request is sent, before the reply.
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
            public void onLoadmore(RefreshLayout refresh) {
                // The request takes no page index, so pulling up only closes the footer after one
                // second without fetching anything.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(this));
        refresh_follow.setRefreshFooter(new ClassicsFooter(this));
        loading = findViewById(R.id.loading);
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

                // Reload shows the spinner and repeats the same full request.
                loading.setStatus(LoadingLayout.Loading);
                commite();
            }
        });

        // The spinner covers the list area until the first reply or error arrives.
        loading.setStatus(LoadingLayout.Loading);

        commite();
    }

    private void commite() {
        String endcode = TokenZM.getToken(token);
        Map<String, String> params = new HashMap<>();
        params.put("token",endcode);
        OkHttpUtils.post().url("https://www.server.example/FHADMINM/api/zhongchou/getMyInitiatedZhongchouList.do")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The failure state depends on connectivity at the time: with a network it is the
                // error view plus a toast, without one the no-network view.
                boolean networkAvalible = Util.isNetworkAvalible(MyFundraisingActivity.this);
                if (networkAvalible) {
                    Toast.makeText(MyFundraisingActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.Error);
                } else {
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Three failure paths end in the Error view: a null body, a reply that does not
                // parse or has a blank code, and a non-200 code; only the last shows the server's
                // own message.
                if (response!=null){
                    Log.e("我的筹款",response);
                    WDCK wdck = JsonUtil.parseJsonToBean(response, WDCK.class);
                    // Guards against a null bean and a null or empty code before equals is called
                    // on it.
                    if (wdck != null && !TextUtils.isEmpty(wdck.getCode())){
                        if (wdck.getCode().equals("200")){
                            data = wdck.getData();
                            // A null or empty list shows the Empty view and leaves whatever
                            // adapter mRV already had.
                            if (data != null && data.size() > 0) {
                                // A fresh adapter is attached on every success, so a refresh
                                // replaces the list instead of appending to it.
                                WDCKRVAdapter wdckrvAdapter = new WDCKRVAdapter(MyFundraisingActivity.this, data);
                                mRV.setAdapter(wdckrvAdapter);
                                wdckrvAdapter.setOnClickListener(new WDCKRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        // Routing by STATUS: 1 opens ProjectVerifyActivity, 2
                                        // ProjectVerifyzlscActivity, 3 ProjectVerify4Activity, 6
                                        // BoHui1Activity, and 4, 5 or any other value
                                        // DetailsActivity. Each passes the project's ZHONGCHOU_ID,
                                        // under "zhongchou_id" for 1 to 3 and "zhongchouId"
                                        // otherwise.
                                        int status = data.get(position).getSTATUS();
                                        if (status == 1) {
                                            //待审核
                                            Intent intent = new Intent(MyFundraisingActivity.this, ProjectVerifyActivity.class);
                                            intent.putExtra("zhongchou_id", data.get(position).getZHONGCHOU_ID());
                                            startActivity(intent);
                                        } else if (status == 2) {
                                            //审核通过(待完善)
                                            String patient_info = (String) SPUtils.get(MyFundraisingActivity.this, data.get(position).getZHONGCHOU_ID() + "patient","");
                                            Intent intent = new Intent(MyFundraisingActivity.this, ProjectVerifyzlscActivity.class);
                                            intent.putExtra("zhongchou_id", data.get(position).getZHONGCHOU_ID());
                                            intent.putExtra("zc_patient_info_id", patient_info);
                                            startActivity(intent);
                                        } else if (status == 3) {
                                            //完善中(未上线)(审核不通过)
                                            Intent intent = new Intent(MyFundraisingActivity.this, ProjectVerify4Activity.class);
                                            intent.putExtra("zhongchou_id", data.get(position).getZHONGCHOU_ID());
                                            // Status 3 also passes USER_NAME as "NAME" and ZC_ID
                                            // as "IDCARD".
                                            intent.putExtra("NAME", data.get(position).getUSER_NAME());
                                            intent.putExtra("IDCARD", data.get(position).getZC_ID());
                                            startActivity(intent);
                                        } else if (status == 4) {
                                            //筹款中
                                            Intent intent = new Intent(MyFundraisingActivity.this, DetailsActivity.class);
                                            intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                            startActivity(intent);
                                        } else if (status == 5) {
                                            //结束筹款(已上线和未上线)
                                            Intent intent = new Intent(MyFundraisingActivity.this, DetailsActivity.class);
                                            intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                            startActivity(intent);
                                        } else if (status == 6) {
                                            //驳回
                                            Intent intent = new Intent(MyFundraisingActivity.this, BoHui1Activity.class);
                                            intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(MyFundraisingActivity.this, DetailsActivity.class);
                                            intent.putExtra("zhongchouId", data.get(position).getZHONGCHOU_ID());
                                            startActivity(intent);
                                        }
                                    }
                                });
                                // Success is set only after the adapter and its click listener are
                                // in place.
                                loading.setStatus(LoadingLayout.Success);
                            } else {
                                loading.setStatus(LoadingLayout.Empty);
                            }

                        }else {
                            loading.setStatus(LoadingLayout.Error);
                            // Non-200 reply: the server's message is shown as it came.
                            Toast.makeText(MyFundraisingActivity.this, wdck.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(MyFundraisingActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    loading.setStatus(LoadingLayout.Error);
                    Toast.makeText(MyFundraisingActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
