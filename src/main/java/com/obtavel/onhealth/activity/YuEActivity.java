/*
 * Shows the signed-in user's balance, today's and total raised amounts, and a list of fundraisers
 * fetched from the server, each row opening DetailsActivity. initView reads the stored token into
 * a field, then starts two independent POST requests. commiteGRXX fills the three amount views,
 * and commite fills the RecyclerView and drives the LoadingLayout status. Pull-to-refresh reruns
 * both requests; the reload button on the loading view reruns only the list request.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.WDCKYETXRVAdapter;
import com.obtavel.onhealth.bean.WDCK;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的余额
 */

public class YuEActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * tv_ye, tv_jrck and tv_ljck are written only by commiteGRXX, from the response fields
     * User_BALANCE, todaylRaisedAmount and allRaisedAmount.
     */
    private TextView tv_ye;
    private TextView tv_tx;
    private TextView tv_jrck;
    private TextView tv_ljck;
    /**
     * Its status is changed only by onReload, the end of initView and the callbacks of commite;
     * the balance request never touches it.
     */
    private LoadingLayout loading;

    /**
     * Gets a new adapter on each successful non-empty list response, so the old rows are replaced
     * rather than appended to.
     */
    private RecyclerView rv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yue);
        // Runs before initView, so before either request is sent.
        PublicUtils.jyToken(this, YuEActivity.this);
        initView();
    }


    private RefreshLayout refresh_follow;
    /**
     * Raw value stored under the key "TOKEN", with an empty string as the default. Both requests
     * send TokenZM.getToken(token), never the raw value.
     */
    private String token;

    private void initView() {

        //token
        token = (String) SPUtils.get(this, "TOKEN", "");

        View head = findViewById(R.id.head);
        RelativeLayout rl_back = head.findViewById(R.id.rl_back);
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("我的余额");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_ye = findViewById(R.id.tv_ye);
        tv_tx = findViewById(R.id.tv_tx);
        tv_jrck = findViewById(R.id.tv_jrck);
        tv_ljck = findViewById(R.id.tv_ljck);
        LinearLayout ll_tx = findViewById(R.id.ll_tx);
        ll_tx.setOnClickListener(this);
        // The balance request starts here. The list request starts at the end of initView, only
        // after the loading view is set to Loading.
        commiteGRXX();
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new FullyLinearLayoutManager(this));
        refresh_follow = findViewById(R.id.refresh_follow);

        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // After a one-second delay both requests are resent. finishRefresh runs as soon as
                // they are sent, not when their responses arrive, so the header closes whatever
                // the result. Unlike onReload, this path does not set the loading view back to
                // Loading.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteGRXX();
                        commite();
                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // Load-more sends no request. It only closes the footer after one second.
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
        //Loading
        loading = findViewById(R.id.loading);
        // The empty text and image appear when commite sets Empty. The error and no-network texts
        // are blank, so those states show only their images.
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("").setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net).setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16).setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Status Loading is set before each list request. The list callbacks then replace it
                // with Success when items exist, Empty when the list is empty, Error on a server or response
                // error, and No_Network when there is no network.
                loading.setStatus(LoadingLayout.Loading);
                commite();
            }
        });
        loading.setStatus(LoadingLayout.Loading);

        commite();
    }

    private void commiteGRXX() {
        Map<String, String> params = new HashMap<>();
        // The request body carries only the encoded token.
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post()
                .url("https://www.service-host.example/FHADMINM/api/zhongchou/getBalance.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed balance request only shows a toast. The three amount views keep
                        // whatever text they had before.
                        Toast.makeText(YuEActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("我的钱包", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws JSONException when a key is missing. The catch
                                // below only prints the stack trace, so no toast appears.
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // The code is compared as the string "200". Any other code shows
                                // the server's message and leaves the amounts unchanged.
                                if (code.equals("200")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // empty values are shown as "0"
                                    if (!TextUtils.isEmpty(data.getString("User_BALANCE"))) {
                                        tv_ye.setText(data.getString("User_BALANCE"));
                                    } else {
                                        tv_ye.setText("0");
                                    }
                                    // A missing key here throws after tv_ye has already been set.
                                    // For example, if todaylRaisedAmount is absent, the balance
                                    // updates but tv_jrck and tv_ljck keep their old values.
                                    if (!TextUtils.isEmpty(data.getString("todaylRaisedAmount"))) {
                                        tv_jrck.setText(data.getString("todaylRaisedAmount"));
                                    } else {
                                        tv_jrck.setText("0");
                                    }
                                    if (!TextUtils.isEmpty(data.getString("allRaisedAmount"))) {
                                        tv_ljck.setText(data.getString("allRaisedAmount"));
                                    } else {
                                        tv_ljck.setText("0");
                                    }

                                } else {
                                    Toast.makeText(YuEActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tx:

                break;
        }
    }

    /**
     * Sends the encoded token and turns the reply into a list plus a LoadingLayout status. It is
     * called from initView, pull-to-refresh and the reload button.
     */
    private void commite() {
        String endcode = TokenZM.getToken(token);
        Map<String, String> params = new HashMap<>();
        params.put("token", endcode);
        OkHttpUtils.post()
                .url("https://www.service-host.example/FHADMINM/api/zhongchou/getMyInitiatedZhongchouList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The failure is split by connectivity. With a network available it shows
                        // a toast and the Error state. Without one it shows No_Network and no
                        // toast.
                        if (Util.isNetworkAvalible(YuEActivity.this)) {
                            Toast.makeText(YuEActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("我的筹款", response);
                            // A null result from parseJsonToBean is handled by the check below and
                            // never dereferenced.
                            final WDCK wdck = JsonUtil.parseJsonToBean(response, WDCK.class);
                            // An unparsable body or an empty code is reported as a network error.
                            if (wdck != null && !TextUtils.isEmpty(wdck.getCode())) {
                                if (wdck.getCode().equals("200")) {
                                    // A null or zero-size data list leaves the previous adapter in
                                    // place and shows the Empty view over it.
                                    if (wdck.getData() != null && wdck.getData().size() > 0) {
                                        WDCKYETXRVAdapter adapter = new WDCKYETXRVAdapter(YuEActivity.this, wdck.getData());
                                        rv.setAdapter(adapter);
                                        //点击事件
                                        adapter.setOnClickListener(new WDCKYETXRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View v, int position) {
                                                //跳转到筹款详情页
                                                Intent intent = new Intent(YuEActivity.this, DetailsActivity.class);
                                                // The listener reads the final wdck captured from
                                                // this response, so position indexes the same list
                                                // the adapter shows. For example, tapping the third
                                                // row sends data.get(2)'s ZHONGCHOU_ID under the
                                                // extra "zhongchouId".
                                                intent.putExtra("zhongchouId", wdck.getData().get(position).getZHONGCHOU_ID());
                                                startActivity(intent);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else {
                                    // A non-200 code shows the Error view and the server's
                                    // message.
                                    loading.setStatus(LoadingLayout.Error);
                                    Toast.makeText(YuEActivity.this, wdck.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(YuEActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A null body is treated the same way as an unparsable one.
                            loading.setStatus(LoadingLayout.Error);
                            Toast.makeText(YuEActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
