/*
 * Runs a paged keyword search over community posts and shows the results in a RecyclerView inside
 * a pull-to-refresh layout, with a LoadingLayout for the loading, empty, error and no-network
 * states. Every request goes through commite, and its type argument picks the mode: 0 for opening
 * the screen, tapping search or reloading, 1 for pull-down refresh, and 2 for pull-up load more.
 * The field currpager carries the page number between calls. The field list backs the adapter,
 * while data holds the latest page returned. Tapping a result opens CommunityDetailsActivity with
 * request code 1, and its reply refreshes that single row through onActivityResult.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.sq.TuiJian;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymalladapter.ChildCommunityAdapter;
import com.obtavel.onhealth.utils.JsonUtil;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CommunitySearchActivity extends BasemeActivity {

    private RelativeLayout rl_back;
    private RefreshLayout refresh_sou;
    private LoadingLayout loading;
    private RecyclerView rv_search;
    private EditText et_sousuo;
    private TextView tv_sousuo;

    /**
     * Page index sent as pageIndex. Types 0 and 1 reset it to 1 and type 2 advances it, rolling
     * back when a load-more fails or returns no posts.
     */
    private int currpager = 1;
    /**
     * Posts from the most recent successful response, kept apart from list, which gathers every
     * page shown.
     */
    private List<TuiJian.DataBean> data;
    /**
     * Rows the adapter displays; it is replaced by a new empty list whenever the adapter is
     * rebuilt.
     */
    private List<TuiJian.DataBean> list;
    private ChildCommunityAdapter adapter;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_community_search);
    }

    @Override
    protected void setView() {
        rl_back = (RelativeLayout) fvbi(R.id.rl_back);
        refresh_sou = (RefreshLayout) fvbi(R.id.refresh_sou);
        loading = (LoadingLayout) fvbi(R.id.loading);
        rv_search = (RecyclerView) fvbi(R.id.rv_search);
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);
        tv_sousuo = (TextView) fvbi(R.id.tv_sousuo);

        tv_sousuo.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        rv_search.setLayoutManager(new FullyLinearLayoutManager(this));

        // 刷新事件
        refresh_sou.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Refresh and load-more both wait 1000 ms on a Handler before sending the request,
                // then close their indicator as soon as the call is sent rather than when the
                // response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(1);
                        refresh_sou.finishRefresh();
                    }
                }, 1000);
            }
        });

        // 加载更多事件
        refresh_sou.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(2);
                        refresh_sou.finishLoadmore();
                    }
                }, 1000);
            }
        });

        refresh_sou.setRefreshHeader(new ClassicsHeader(this));
        refresh_sou.setRefreshFooter(new ClassicsFooter(this));

        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");

        // The reload button on the error or no-network view shows the loading state again and
        // repeats a type 0 request from page 1.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commite(0);
            }
        });
    }

    @Override
    protected void setData() {
        // Uses loading, so it relies on setView having already looked up the views.
        loading.setStatus(LoadingLayout.Loading);
        commite(0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_sousuo:  // 搜索
                // A new search restarts at page 1 with the current text and builds a new adapter,
                // dropping earlier results.
                commite(0);
                break;
        }
    }

    /**
     * Types 0 and 1 both restart at page 1 but are handled differently on response: 0 builds a
     * fresh adapter, while 1 refills the existing list. Any other value counts as load more.
     * Example: after the first page, two load-mores send pageIndex 2 and then 3; if page 3 comes
     * back empty, currpager falls back to 2, so the next pull asks for 3 again.
     */
    private void commite(final int type) {
        if (type == 0) {      // 进入界面请求
            currpager = 1;
        } else if (type == 1) { // 下拉刷新
            currpager = 1;
        } else {              // 上拉加载
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        // The stored TOKEN preference, or an empty string if absent, is passed through
        // TokenZM.getToken before being sent.
        params.put("token", TokenZM.getToken((String) SPUtils.get(CommunitySearchActivity.this, "TOKEN", "")));
        params.put("pageIndex", "" + currpager);
        params.put("content", et_sousuo.getText().toString().trim());
        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/community/tribune/search").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a failed load-more undoes its increment, because types 0 and 1 already
                // reset the page to 1.
                if (type != 0 && type != 1) {
                    currpager--;
                }
                // Shows the error view when a network is reported available, and otherwise a toast
                // plus the no-network view.
                if (Util.isNetworkAvalible(CommunitySearchActivity.this)) {
                    loading.setStatus(LoadingLayout.Error);
                } else {
                    Toast.makeText(CommunitySearchActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取搜索帖子信息", response);
                    TuiJian tuiJian = JsonUtil.parseJsonToBean(response, TuiJian.class);
                    if (tuiJian.getCode().equals("200")) {
                        // The adapter == null check sends a refresh or load-more that arrives
                        // before any adapter exists down this full build path as well.
                        if (type == 0 || adapter == null) {
                            data = tuiJian.getData();
                            list = new ArrayList<>();
                            adapter = new ChildCommunityAdapter(CommunitySearchActivity.this, list, CommunitySearchActivity.this);
                            rv_search.setAdapter(adapter);
                            if (data != null && data.size() > 0) {
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                                // The click listener is attached only when the first page has
                                // posts. It passes the post id, the row position and tag "1" to
                                // the detail screen.
                                adapter.setOnClickListener(new ChildCommunityAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Intent intent = new Intent(CommunitySearchActivity.this, CommunityDetailsActivity.class);
                                        intent.putExtra("post_id", list.get(position).getPOST_ID());
                                        intent.putExtra("position", position);
                                        intent.putExtra("tag", "1");
                                        startActivityForResult(intent, 1);
                                    }
                                });
                                loading.setStatus(LoadingLayout.Success);
                            } else {
                                loading.setStatus(LoadingLayout.Empty);
                            }
                        } else if (type == 1) {
                            // The previous page list is cleared before the new one is swapped in.
                            // The field list is cleared separately because it holds the rows the
                            // adapter shows.
                            if (data != null) {
                                data.clear();
                            }
                            list.clear();
                            data = tuiJian.getData();
                            if (data != null && data.size() > 0) {
                                list.addAll(data);
                            }
                            adapter.notifyDataSetChanged();
                        } else if (type == 2) {
                            data = tuiJian.getData();
                            // An empty or missing page undoes the increment, so the same page
                            // number is requested on the next load-more.
                            if (data == null || data.size() == 0) {
                                currpager--;
                            }
                            if (data != null) {
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A non-200 code also rolls back a load-more, then shows the error view
                        // and the server message.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(CommunitySearchActivity.this, tuiJian.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the result click. The detail screen returns the row position
        // (0 if missing) and a flag string, which goes to notifyItemChanged as a payload so only
        // that row is rebound.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    int position = data.getIntExtra("position", 0);
                    String flag = data.getStringExtra("flag");
                    adapter.notifyItemChanged(position, flag);
                }
                break;
        }
    }
}
