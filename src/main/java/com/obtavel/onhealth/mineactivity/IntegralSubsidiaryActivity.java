/*
 * Loads the current user's points history from the server and lists it in a RecyclerView. A
 * LoadingLayout covers the list and shows loading, success, empty, error or no-network states.
 * setView sets up the list and the loading layout and makes its reload button fetch again. setData
 * starts the first fetch. The user is identified by the stored USER_ID.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.JiFenMingXiRVAdapter;
import com.obtavel.onhealth.bean.wd.JiFenMingXi;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.Util;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 积分明细
 */

public class IntegralSubsidiaryActivity extends BasemeActivity {


    private RecyclerView rv_jfmx;
    private List<JiFenMingXi.DataBean> list;
    private JiFenMingXiRVAdapter adapter;

    /**
     * Status overlay; every fetch outcome ends by setting one of its states.
     */
    private LoadingLayout loading;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_integralsubsidiary);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        View back = head.findViewById(R.id.rl_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("积分明细");

        rv_jfmx = (RecyclerView) fvbi(R.id.rv_jfmx);
        rv_jfmx.setLayoutManager(new LinearLayoutManager(this));


        loading = (LoadingLayout) findViewById(R.id.loading);
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");

        // Reload shows the loading state again, then repeats the same request; each successful
        // load sets up a new adapter.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commiteMX();
            }
        });
    }

    @Override
    protected void setData() {
        loading.setStatus(LoadingLayout.Loading);
        commiteMX();
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Posts the stored USER_ID to the history endpoint and reports the outcome through the loading
     * layout.
     */
    private void commiteMX() {
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);

        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/jifenmingxi/list.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request shows the error state with a toast while the device
                        // reports a network, and the no-network state otherwise.
                        if (Util.isNetworkAvalible(IntegralSubsidiaryActivity.this)) {
                            Toast.makeText(IntegralSubsidiaryActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("积分明细", response);
                            // The whole response is mapped onto JiFenMingXi; only code "200"
                            // counts as success.
                            JiFenMingXi jiFenMingXi = JsonUtil.parseJsonToBean(response, JiFenMingXi.class);
                            if (jiFenMingXi.getCode().equals("200")) {
                                list = jiFenMingXi.getData();
                                // A null or empty data list shows the empty state instead of an
                                // empty RecyclerView.
                                if (list != null && list.size() > 0) {
                                    adapter = new JiFenMingXiRVAdapter(IntegralSubsidiaryActivity.this, list);
                                    rv_jfmx.setAdapter(adapter);
                                    loading.setStatus(LoadingLayout.Success);
                                } else {
                                    loading.setStatus(LoadingLayout.Empty);
                                }
                            } else {
                                // Any other code shows the error state and the server's message.
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(IntegralSubsidiaryActivity.this, jiFenMingXi.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
