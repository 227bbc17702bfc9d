/*
 * Shows the doctors of one department and opens a doctor's detail page when one is clicked. The
 * department name and id arrive as Intent extras in setupViewLayout. setView binds the views and
 * configures the refresh and loading layouts, and setData then starts commit(). commit() posts the
 * id and moves the LoadingLayout to Loading, Success, Empty, Error or No_Network depending on the
 * outcome. The reload button runs the same request again.
 */
package com.obtavel.onhealth.homegjactivity;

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
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.BDDoctorListRVAdapter;
import com.obtavel.onhealth.bean.gj.Bendiyisheng;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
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
import java.util.Map;

import okhttp3.Call;

/**
 * 科室医生
 */

public class KSDoctorActivity extends BasemeActivity {
    private RelativeLayout rl_back;
    private TextView tv_ks_name;
    private RefreshLayout refresh_doctor;
    private LoadingLayout loading;
    private RecyclerView rv_doctor;
    private String name;
    private String id;
    private BDDoctorListRVAdapter adapter;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ksdoctor);
        //接收传过来的数据
        name = getIntent().getStringExtra("name");
        // id is later sent as department_id by commit(). Both extras are read here, before setView
        // uses name for the title.
        id = getIntent().getStringExtra("id");
        Log.e("id===", id);
    }

    @Override
    protected void setView() {
        rl_back = (RelativeLayout) fvbi(R.id.rl_back);
        tv_ks_name = (TextView) fvbi(R.id.tv_ks_name);
        refresh_doctor = (RefreshLayout) fvbi(R.id.refresh_doctor);
        loading = (LoadingLayout) fvbi(R.id.loading);
        rv_doctor = (RecyclerView) fvbi(R.id.rv_doctor);
        //点击返回
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //科室名称
        tv_ks_name.setText(name);
        //医生
        rv_doctor.setLayoutManager(new LinearLayoutManager(KSDoctorActivity.this));
        // Pull-to-refresh only ends its animation after 1000 ms; it does not call commit(), so the
        // list is not reloaded. The load-more listener below behaves the same way.
        refresh_doctor.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                //延时操作
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_doctor.finishRefresh();

                    }
                },1000);
            }
        });
        //上拉加载
        refresh_doctor.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                //延时操作
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_doctor.finishLoadmore();
                    }
                },1000);
            }
        });
        //配置刷新头部
        refresh_doctor.setRefreshHeader(new ClassicsHeader(this));
        //配置刷新底部
        refresh_doctor.setRefreshFooter(new ClassicsFooter(this));
        //配置加载页面
        //创建视图
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data).setErrorText("").setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net).setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16).setReloadButtonText("点我重新加载哦");
        //重载
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            // As setData does, this resets the layout to Loading before repeating the request.
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commit();
            }
        });
    }

    @Override
    protected void setData() {
        //开始加载数据
        loading.setStatus(LoadingLayout.Loading);
        commit();

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Fetches the doctors of department id and installs a new adapter on every call, replacing any
     * earlier list.
     */
    private void commit() {
        Map<String, String> params = new HashMap<>();
        params.put("department_id",id);
        OkHttpUtils
                .post()
                .url("https://www.health-api.example/FHADMINM/api/mt/mymk/getDocListByDep")
                .params(params)
                .build()
                .execute(new com.obtavel.onhealth.okHttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request shows Error with a toast when the device has a network,
                        // and No_Network otherwise.
                        if (Util.isNetworkAvalible(KSDoctorActivity.this)) {
                            Toast.makeText(KSDoctorActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取医生信息", response);
                            final Bendiyisheng bdyy = JsonUtil.parseJsonToBean(response, Bendiyisheng.class);
                            // Only a 200 code leads to the list; any other code shows Error along
                            // with the server message.
                            if (bdyy.getCode().equals("200")) {
                                final List<Bendiyisheng.DataBean> data = bdyy.getData();
                                // The adapter is set even for an empty list, so an earlier list is
                                // replaced in both cases.
                                adapter = new BDDoctorListRVAdapter(KSDoctorActivity.this, data);
                                rv_doctor.setAdapter(adapter);
                                if (data.size() > 0) {
                                    adapter.notifyDataSetChanged();
                                    adapter.setOnClickListener(new BDDoctorListRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            //跳转到医生详情
                                            Bundle bundle = new Bundle();
                                            // The doctor id is passed as a string under doctor_id
                                            // to LocalDocyorDetailsActivity.
                                            bundle.putString("doctor_id", data.get(position).getId() + "");
                                            toClass(KSDoctorActivity.this, LocalDocyorDetailsActivity.class, bundle);
                                        }
                                    });
                                    loading.setStatus(LoadingLayout.Success);
                                } else {
                                    // An empty list shows the empty view, with the text and image
                                    // set in setView.
                                    loading.setStatus(LoadingLayout.Empty);
                                    Toast.makeText(KSDoctorActivity.this, "没有找到符合该条件的医生", Toast.LENGTH_SHORT).show();
                                }


                            } else {
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(KSDoctorActivity.this, bdyy.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
    }

}
