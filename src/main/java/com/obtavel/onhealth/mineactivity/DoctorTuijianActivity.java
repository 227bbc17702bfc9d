/*
 * Shows a list of users from the invitation-list endpoint and lets the user recommend the case
 * record named by the "bingli_id" intent extra to one of them. setView wires the header, the
 * RecyclerView and the pull-to-refresh layout, then starts the first load with commite(0).
 * Pull-to-refresh calls commite(1) and load-more calls commite(2), each after a one-second delay.
 * commite's response handler builds or updates arrayList, which the adapter displays, and sets the
 * LoadingLayout status. Tapping a row calls commiteTJBL with that row's position, which reads the
 * user ID from the same arrayList and closes the screen when the server answers code "200".
 */
package com.obtavel.onhealth.mineactivity;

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
import com.obtavel.onhealth.bean.sq.DSWDTJLBBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymalladapter.YaoQingTJYYRvAdapter;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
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

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorTuijianActivity extends BasemeActivity {

    public  RecyclerView rv_myJoin;
    /**
     * Reassigned on every successful response, so it points to the rows of the most recent
     * response.
     */
    private List<DSWDTJLBBean.DataBean> doctorlistData;
    /**
     * Null until the first code-200 response; the response handler checks this to decide whether
     * to build the list from scratch.
     */
    private YaoQingTJYYRvAdapter doctorListRVAdapter;
    public int currpager = 1;
    /**
     * Sent with every recommendation request; read once when the layout is set up.
     */
    private String bingli_id;
    private LoadingLayout loading;
    private RefreshLayout refresh_myjoin;
    private String idd;
    /**
     * Backing list given to the adapter and changed in place, so notifyDataSetChanged shows each
     * change; click positions index into it.
     */
    private ArrayList<DSWDTJLBBean.DataBean> arrayList;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_doctor_tuijian);
        bingli_id = getIntent().getStringExtra("bingli_id");
    }

    @Override
    protected void setView() {
        // The included header holds a back button that closes the screen and the title text view.
        View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) v.findViewById(R.id.tv_title)).setText("推荐");

        rv_myJoin = findViewById(R.id.rv_myJoin);
        rv_myJoin.setLayoutManager(new LinearLayoutManager(this));

        refresh_myjoin = findViewById(R.id.refresh_myjoin);
        refresh_myjoin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // The request starts after a 1000 ms delay, and finishRefresh runs right after it
                // is sent, so the spinner stops before the response arrives, whatever its outcome.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(1);
                        refresh_myjoin.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Load-more follows the same delay pattern, but with type 2 the response rows are
        // appended.
        refresh_myjoin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(2);
                        refresh_myjoin.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_myjoin.setRefreshHeader(new ClassicsHeader(this));
        refresh_myjoin.setRefreshFooter(new ClassicsFooter(this));
        // Type 0 is the first load, which creates the adapter.
        commite(0);
        loading = (LoadingLayout) findViewById(R.id.loading);
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data).setErrorText("")
                .setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net).setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16).setReloadButtonText("点我重新加载哦");
        // The reload button shown in the error or no-network state reruns the first load, which
        // builds a fresh adapter and list.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //重新加载逻辑
                loading.setStatus(LoadingLayout.Loading);
                commite(0);
            }
        });
        // The spinner stays until a response sets Success, Empty or Error.
        loading.setStatus(LoadingLayout.Loading);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The request body is the same for every type: 0 = first load, 1 = refresh, 2 = load more. The
     * type only decides how the response is merged into arrayList.
     */
    private void commite(final int type) {
        // The stored token defaults to an empty string and goes through TokenZM before it is sent.
        String token = (String) SPUtils.get(this, "TOKEN", "");

        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("type", "1");
        params.put("content", "");
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/dswd/question/invitationList")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are split by connectivity: with a network the user sees a toast
                        // and the Error state; without one, only the No_Network state.
                        if (Util.isNetworkAvalible(DoctorTuijianActivity.this)) {
                            Toast.makeText(DoctorTuijianActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // If the body does not parse into a bean, the list and the loading state
                        // stay as they were.
                        if (response != null) {
                            Log.e("推荐列表",response);
                            DSWDTJLBBean doctorlist = JsonUtil.parseJsonToBean(response, DSWDTJLBBean.class);
                            if (doctorlist != null) {
                                if (doctorlist.getCode().equals("200")) {
                                    // 首次加载未成功时按首次加载处理
                                    if(type==0 || doctorListRVAdapter == null){
                                        // Replacing arrayList and the adapter drops any rows
                                        // already shown. The click listener is attached once for
                                        // each new adapter.
                                        doctorlistData = doctorlist.getData();
                                        arrayList = new ArrayList<>();
                                        doctorListRVAdapter = new YaoQingTJYYRvAdapter(DoctorTuijianActivity.this, arrayList,"");
                                        rv_myJoin.setAdapter(doctorListRVAdapter);
                                        doctorListRVAdapter.setOnClickListener(new YaoQingTJYYRvAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                commiteTJBL(position);
                                            }
                                        });
                                        // An empty or missing data list shows the Empty state
                                        // instead of the list.
                                        if(doctorlistData != null && doctorlistData.size()>0){
                                            arrayList.addAll(doctorlistData);
                                            doctorListRVAdapter.notifyDataSetChanged();
                                            loading.setStatus(LoadingLayout.Success);
                                        }else{
                                            loading.setStatus(LoadingLayout.Empty);
                                        }
                                    }else if(type == 1){
                                        // The list is cleared in place so the adapter keeps the
                                        // same reference. The status is set to Success only when
                                        // rows exist, so an empty refresh leaves an empty list and
                                        // the current status.
                                        arrayList.clear();
                                        if(doctorlistData != null){
                                            // The previous response's list is emptied before the
                                            // reference is replaced.
                                            doctorlistData.clear();
                                        }
                                        doctorlistData = doctorlist.getData();
                                        if(doctorlistData != null && doctorlistData.size()>0){
                                            arrayList.addAll(doctorlistData);
                                            loading.setStatus(LoadingLayout.Success);
                                        }
                                        doctorListRVAdapter.notifyDataSetChanged();
                                    }else{
                                        // Rows are appended. For example, 10 shown rows plus 10
                                        // returned gives 20, and the new rows take positions 10 to
                                        // 19.
                                        doctorlistData = doctorlist.getData();
                                        if(doctorlistData != null){
                                            arrayList.addAll(doctorlistData);
                                            doctorListRVAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    // Any code other than "200" shows the Error state and the
                                    // server's message.
                                    loading.setStatus(LoadingLayout.Error);
                                    Toast.makeText(DoctorTuijianActivity.this, doctorlist.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });

    }


    // 推荐 给谁
    private void commiteTJBL(int position) {
        String token = (String) SPUtils.get(this, "TOKEN", "");

        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("bingli_id", bingli_id);
        // The position comes from the adapter, which was built on this same arrayList, so it
        // selects the tapped user.
        params.put("recommended_user_id", arrayList.get(position).getUSER_ID());
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/mt/bingli/recommend.do")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only shows a toast; the screen stays open so the user
                        // can tap again.
                        Toast.makeText(DoctorTuijianActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("推荐医生",response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws JSONException when "code" or "message" is
                                // missing; the catch below handles that with the generic error
                                // toast.
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (code.equals("200")) {
                                    // On success the screen closes and returns to the previous
                                    // activity.
                                    finish();
                                } else {
                                    Toast.makeText(DoctorTuijianActivity.this, message,Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(DoctorTuijianActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }
}
