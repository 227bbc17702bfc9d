/*
 * Loads a server-paged list of recommended courses into a RecyclerView and lets a tapped course
 * open its details screen after the login token is checked. Initial load, pull-to-refresh and
 * load-more all go through commiteTJKC, whose type argument picks how the page counter moves and
 * how the response changes the list: 0 builds a fresh list and adapter, 1 refills page one in
 * place, and any other value appends the next page. The fields currpager, data, tjkeList and
 * adapter are shared between these request callbacks and the item-click path. A LoadingLayout
 * shows loading, empty, error and no-network states, and its reload button repeats the initial
 * load.
 */
package com.obtavel.onhealth.homegjactivity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.TuijianCourseRVAdapter;
import com.obtavel.onhealth.bean.gj.TuijianKeCheng;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TuiJianCourseActivity extends BasemeActivity {

    private RecyclerView rv;
    private TuijianCourseRVAdapter adapter;
    /**
     * Holds the course list from the latest successful response; its items are copied into
     * tjkeList, not shown directly.
     */
    private List<TuijianKeCheng.DataBean> data;
    /**
     * Backing list given to the adapter; replaced on an initial load and cleared or extended in
     * place on refresh and load-more, and indexed by clicked position in judgeToken1.
     */
    private ArrayList<TuijianKeCheng.DataBean> tjkeList;
    private RefreshLayout refreshLayout;
    /**
     * One-based page number sent as pageIndex; load-more raises it before the request and lowers
     * it again if the request fails.
     */
    private int currpager = 1;
    private LoadingLayout loading;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activty_tuijiancourse);
    }

    /**
     * Wires the back button, title, list layout and the refresh header and footer, and assigns
     * loading, which setData uses, so this must run before setData.
     */
    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("推荐课程");
        refreshLayout = fvbi(R.id.refresh);
        rv = fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // After a 1000 ms delay it requests page one as a refresh; finishRefresh runs right after
        // the request is sent, so the header closes before the response arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteTJKC(1);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Same delayed pattern for load-more; type 2 makes commiteTJKC advance currpager and
        // append results.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteTJKC(2);
                        refreshLayout.finishLoadmore();
                    }
                }, 1000);
            }
        });
        loading = fvbi(R.id.loading);
        // Configures the empty, error and no-network placeholders and the reload button text that
        // LoadingLayout shows for each status.
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data).setErrorText("").setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error).setErrorTextSize(16).setReloadButtonText("点我重新加载哦");
    }

    /**
     * Starts the first load in the Loading state; the reload listener repeats exactly that initial
     * load, so a reload also resets to page one and builds a new adapter.
     */
    @Override
    protected void setData() {
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commiteTJKC(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        commiteTJKC(0);
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Asks the server whether the stored token is still logged in before opening a course; posite
     * is the clicked adapter position and is read from tjkeList only when the reply arrives. Code
     * "200" opens CourseDetailsActivity, any other non-empty code goes to the login flow, an empty
     * code shows a toast, and a malformed reply is only logged.
     */
    private void judgeToken1(final int posite) {
        String token = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post()
                .url("https://www.api-host.example/FHADMINM/api/Users/selectTokenisLogin.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(TuiJianCourseActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("检查token", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                // getString throws JSONException when a key is absent, so a reply
                                // without "message" falls into the catch and nothing is opened.
                                jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        //跳转课程详情界面
                                        Bundle bundle = new Bundle();
                                        // The course id is passed under the key "kecheng_id",
                                        // which the details screen is expected to read from the
                                        // bundle.
                                        bundle.putString("kecheng_id", tjkeList.get(posite).getKECHENG_ID());
                                        toClass(TuiJianCourseActivity.this, CourseDetailsActivity.class, bundle);
                                    } else {
                                        PublicUtils.CXLogin(TuiJianCourseActivity.this);
                                    }
                                } else {
                                    Toast.makeText(TuiJianCourseActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Example: with currpager at 3, a load-more sets it to 4 and requests page 4; types 0 and 1
     * always request page 1.
     */
    private void commiteTJKC(final int type) {
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager += 1;
        }
        String token = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + currpager);
        // Department, sort rule and filter are sent empty, so the server's unfiltered recommended
        // list is requested.
        params.put("keshi_name", "");
        params.put("sortrule", "");
        params.put("filter", "");
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post()
                .url("https://www.api-host.example/FHADMINM/api/jj/kecheng/getTuijianKechengList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only load-more undoes its increment on failure, so a failed fourth page
                        // leaves currpager at 3 and the next load-more asks for page 4 again.
                        if (type != 0 && type != 1) {
                            currpager -= 1;
                        }
                        // A failure while a network is available shows the Error state; otherwise
                        // it shows a toast and the No_Network state.
                        if (Util.isNetworkAvalible(TuiJianCourseActivity.this)) {
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            Toast.makeText(TuiJianCourseActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("推荐课程", response);
                            // The whole reply is mapped to TuijianKeCheng; getCode decides
                            // success, and only "200" counts.
                            TuijianKeCheng tuijianKeCheng = JsonUtil.parseJsonToBean(response, TuijianKeCheng.class);
                            if (tuijianKeCheng.getCode().equals("200")) {
                                // Initial load: a new list and adapter replace any previous ones,
                                // and the click listener is attached only when the page has items,
                                // otherwise the Empty state is shown.
                                if (type == 0) {
                                    data = tuijianKeCheng.getData();
                                    tjkeList = new ArrayList<>();
                                    adapter = new TuijianCourseRVAdapter(TuiJianCourseActivity.this, tjkeList);
                                    rv.setAdapter(adapter);
                                    if (data != null && data.size() > 0) {
                                        tjkeList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        adapter.setOnClickListener(new TuijianCourseRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                // A local token check comes first; only then is the
                                                // token verified with the server before navigation.
                                                if (PublicUtils.isToken(TuiJianCourseActivity.this)) {
                                                    judgeToken1(position);
                                                } else {
                                                    PublicUtils.CXLogin(TuiJianCourseActivity.this);
                                                }
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }

                                } else if (type == 1) {
                                    if (data != null) {
                                        data.clear();
                                    }
                                    if (tjkeList != null) {
                                        tjkeList.clear();
                                    }
                                    data = tuijianKeCheng.getData();
                                    if (data != null && data.size() > 0 && tjkeList != null) {
                                        tjkeList.addAll(data);
                                    }
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    data = tuijianKeCheng.getData();
                                    if (data != null && data.size() > 0 && tjkeList != null) {
                                        tjkeList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // A non-"200" code undoes a load-more increment like a network
                                // failure, then shows the Error state and the server's message in
                                // a toast.
                                if (type != 0 && type != 1) {
                                    currpager -= 1;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(TuiJianCourseActivity.this, tuijianKeCheng.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

}
