/*
 * Shows a paged list of experts fetched from the server and hands the chosen expert's name and id
 * back to the calling screen with result code 5. setView wires the header, the pull-down and
 * pull-up listeners and the loading view, and setData then starts the first load. Every load goes
 * through getData, whose type argument picks the page number and how the response merges into the
 * shared list: 0 builds the list and adapter, 1 refills page one, 2 appends the next page. The
 * header back button and the back key also finish with code 5, but their intent carries no extras.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.ExpertListAdapter;
import com.obtavel.onhealth.bean.kb.ExpertListBean;
import com.obtavel.onhealth.interfaces.OnItemClickListener;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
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

public class ExpertChoiceActivity extends BasemeActivity {

    private RecyclerView rv_zjlist;
    private RefreshLayout refresh_expert;
    private LoadingLayout loading;
    /**
     * Backing list handed to the adapter. A type 0 load replaces it, a refresh clears and refills
     * it, and a load more appends to it; item clicks index into it.
     */
    private List<ExpertListBean.DataBean> list;
    /**
     * Rows of the most recent response. Rows are copied into list with addAll, so clearing this
     * does not empty list.
     */
    private List<ExpertListBean.DataBean> data;
    /**
     * One-based page number sent as pageIndex. A failed or empty load more rolls it back, so the
     * next pull asks for the same page again.
     */
    private int currpager;
    /**
     * Stays null until a type 0 response has rows. While it is null, both pull listeners fall back
     * to type 0, because types 1 and 2 call list and adapter directly.
     */
    private ExpertListAdapter adapter;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_expert_choice);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
// 设置结果，并进行传送
                ExpertChoiceActivity.this.setResult(5, mIntent);
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("专家选择");
        rv_zjlist = (RecyclerView) fvbi(R.id.rv_zjlist);
        rv_zjlist.setLayoutManager(new FullyLinearLayoutManager(this));
        refresh_expert = (RefreshLayout) fvbi(R.id.refresh_expert);
        loading = (LoadingLayout) fvbi(R.id.loading);

        refresh_expert.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // The handler runs the request after a 1 s delay. finishRefresh is called right
                // after getData issues the request, without waiting for its callback.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        getData(adapter == null ? 0 : 1); //1-下拉刷新
                        refresh_expert.finishRefresh();//关闭刷新动画
                    }
                }, 1000);//延时1s后执行run方法
            }
        });
        refresh_expert.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(adapter == null ? 0 : 2); //2-上拉加载
                        refresh_expert.finishLoadmore();//关闭加载动画
                    }
                }, 1000);//延时1s后执行run方法
            }
        });
        refresh_expert.setRefreshHeader(new ClassicsHeader(this));
        refresh_expert.setRefreshFooter(new ClassicsFooter(this));
        //设置各状态的文字与图片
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
                // Shows the spinner again and repeats the first load from page 1.
                loading.setStatus(LoadingLayout.Loading);
                getData(0);//0-刚进界面加载

            }
        });
    }

    @Override
    protected void setData() {
        // The callbacks later switch this to Success, Empty, Error or No_Network.
        loading.setStatus(LoadingLayout.Loading);
        getData(0);//0-刚进界面加载
    }

    /**
     * Example: after a first load and two pulls up, currpager is 3. A type 1 refresh resets it to
     * 1. A third pull up that fails moves it to 4 and then back to 3.
     */
    private void getData(final int type) {
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + currpager);

        OkHttpUtils
                .post()
                .url("https://www.api-host.example/FHADMINM/api/zhuanjia/listAll")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only a load more moved the counter forward, so only that case steps it
                        // back.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        // Sets the error view when a network is present and the no-network view
                        // when it is not.
                        if (Util.isNetworkAvalible(ExpertChoiceActivity.this)) {
                            Toast.makeText(ExpertChoiceActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取专家列表", response);
                            ExpertListBean expertListBean = JsonUtil.parseJsonToBean(response, ExpertListBean.class);
                            if (expertListBean.getCode().equals("200")) {

                                // A first load creates a new list and adapter. The click listener
                                // reads list at click time, so later refreshes and appends are
                                // seen.
                                if (type == 0) {
                                    data = expertListBean.getData();
                                    list = new ArrayList<>();
                                    if (data != null && data.size() > 0) {
                                        list.addAll(data);
                                        adapter = new ExpertListAdapter(ExpertChoiceActivity.this, list);
                                        rv_zjlist.setAdapter(adapter);
                                        adapter.setOnClickListener(new OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Intent mIntent = new Intent();
                                                // The caller receives the expert's name under
                                                // zj_name and the user id under zj_id.
                                                mIntent.putExtra("zj_name", list.get(position).getZHUANJIA_NAME());
                                                mIntent.putExtra("zj_id", list.get(position).getUSER_ID());

// 设置结果，并进行传送
                                                setResult(5, mIntent);
                                                finish();
                                            }
                                        });

                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        // The adapter stays null here, so later pulls keep issuing
                                        // type 0 loads.
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else if (type == 1) {
                                    if (data != null) {
                                        data.clear();
                                    }
                                    // list is non-null here because type 1 only runs after a type
                                    // 0 load that created the adapter.
                                    list.clear();
                                    data = expertListBean.getData();
                                    if (data != null && data.size() > 0) {
                                        list.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else if (type == 2) {
                                    data = expertListBean.getData();
                                    if (data != null && data.size() > 0) {
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // An empty page means the end of the data. For example, if
                                        // page 4 comes back empty, currpager returns to 3.
                                        currpager--;
                                    }
                                }
                            } else {
                                // A non-200 code is handled like a network error: the page rolls
                                // back for a load more and the error view is shown.
                                if (type != 0 && type != 1) {
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(ExpertChoiceActivity.this, expertListBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
// 设置结果，并进行传送
            setResult(5, mIntent);
            finish();
        }

        // After the back key has finished the activity with code 5, false is still returned, and
        // super is not called for any key.
        return false;
    }
}
