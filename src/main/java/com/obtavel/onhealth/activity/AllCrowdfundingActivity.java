/*
 * Lists crowdfunding projects page by page, with pull-to-refresh and load-more. A single commit()
 * request posts the current page index. Its callback uses the shared status field to decide what
 * to do with the result: the first load (status 1) and a refresh replace the list, while a
 * load-more appends to it. curPage changes before each request and steps back when a load-more
 * fails, so the page number stays in line with the rows shown. Two footer buttons open the
 * start-a-campaign screen and the user's own campaigns, and tapping a row opens its details.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.AllCrowdfundingRVAdapter;
import com.obtavel.onhealth.bean.AllCrowdfundingList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AllCrowdfundingActivity extends AppCompatActivity {
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView mRV;
    /**
     * Starts at 1, which matches neither REFRESH nor LOADMORE, so the response handler can tell
     * the first load apart. Once a swipe sets it, the code never sets it back to 1.
     */
    private int status = 1;
    private static final int REFRESH = 2;
    private static final int LOADMORE = 3;
    private List<AllCrowdfundingList.DataBean> beanList;
    private AllCrowdfundingList allCrowdfundingList;
    private AllCrowdfundingRVAdapter adapter;
    private List<AllCrowdfundingList.DataBean> list;
    /**
     * A 1-based page index, sent as pageIndex. It holds the page last requested, which may not be
     * the last page received.
     */
    private int curPage = 1;
    private ArrayList<Integer> alist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allcrowdfunding);
        initView();
    }

    //更新数据的方法
    private void updateData() {
        // Reads status, so callers must set it first. With status still 1, neither case matches
        // and no request is sent.
        switch (status) {
            case REFRESH:
                //下拉刷新
                curPage = 1;
                commit();
                break;
            case LOADMORE:
                //加载更多
                curPage++;
                // Example: with pages 1 and 2 shown, curPage is 2; load-more raises it to 3 and
                // requests page 3.
                commit();
                break;
        }
    }

    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("得上健康筹");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        mRV = (RecyclerView) findViewById(R.id.swipe_target);
        mRV.setLayoutManager(new LinearLayoutManager(this));
        // The first load runs before the swipe listeners are attached, while status is still 1.
        commit();
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                status = REFRESH;
                updateData();
                // Runs as soon as updateData returns, not from the response callback, so the
                // refresh indicator hides once the request is issued rather than when the data
                // arrives.
                swipeToLoadLayout.setRefreshing(false);

            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                status = LOADMORE;
                updateData();
                // As with refresh, the load-more footer hides once the request is issued, not when
                // the page arrives.
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        TextView tv_fqzc = (TextView) findViewById(R.id.tv_fqzc);
        tv_fqzc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllCrowdfundingActivity.this, DSJKCActivity.class);
                intent.putExtra("FQZC", true);
                startActivity(intent);
            }
        });
        TextView tv_wd = (TextView) findViewById(R.id.tv_wd);
        tv_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllCrowdfundingActivity.this, MyCrowdfundingActivity.class);
                AllCrowdfundingActivity.this.startActivity(intent);
            }
        });
    }

    private void commit() {
        Map<String, String> params = new HashMap<>();
        // Sent as a string, e.g. "2" for the second page.
        params.put("pageIndex", curPage + "");
        String url = "https://www.app-server.example/FHADMINM/api/zhongchou/list.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (status == LOADMORE) {
                    // Undoes the increment made by updateData, so the next load-more asks for the
                    // same page again. For example, a failed request for page 3 leaves curPage at
                    // 2. A refresh needs no rollback because it always uses page 1.
                    curPage--;
                }
                Toast.makeText(AllCrowdfundingActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(final String response, int id) {
                if (response != null) {
                    Log.e("lalal", response);
                    allCrowdfundingList = JsonUtil.parseJsonToBean(response, AllCrowdfundingList.class);
                    // An empty code is treated as an unusable reply: only a toast is shown, and
                    // neither the list nor curPage changes.
                    if (!TextUtils.isEmpty(allCrowdfundingList.getCode())) {
                        // "200" marks success; for any other code the server's message is shown.
                        if (allCrowdfundingList.getCode().equals("200")) {
                            // First load: the returned list becomes the backing list of a new
                            // adapter. The row click listener reads the beanList field at tap
                            // time, so it looks the row up in whatever list the field holds then.
                            if (status == 1) {
                                beanList = allCrowdfundingList.getData();
                                Log.e("大小", beanList.size() + "");
                                adapter = new AllCrowdfundingRVAdapter(AllCrowdfundingActivity.this, beanList);
                                mRV.setAdapter(adapter);
                                adapter.setOnClickListener(new AllCrowdfundingRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Intent intent = new Intent(AllCrowdfundingActivity.this, DetailsActivity.class);
                                        intent.putExtra("zhongchouId", beanList.get(position).getZHONGCHOU_ID());
                                        intent.putExtra("MARK", "1000");
                                        startActivity(intent);
                                    }
                                });
                            } else if (status == REFRESH) {
                                // Empties the previous list before the field is pointed at the new
                                // page-1 data, which arrives as a separate list.
                                if (beanList != null) {
                                    beanList.clear();
                                }
                                beanList = allCrowdfundingList.getData();
                                Log.e("大小", beanList.size() + "");
                                adapter = new AllCrowdfundingRVAdapter(AllCrowdfundingActivity.this, beanList);
                                mRV.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                adapter.setOnClickListener(new AllCrowdfundingRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Intent intent = new Intent(AllCrowdfundingActivity.this, DetailsActivity.class);
                                        intent.putExtra("zhongchouId", beanList.get(position).getZHONGCHOU_ID());
                                        intent.putExtra("MARK", "1000");
                                        startActivity(intent);
                                    }
                                });
                            } else if (status == LOADMORE) {
                                // beanList is still null if no earlier load succeeded, so the
                                // appended page starts in a fresh list.
                                if (beanList == null) {
                                    beanList = new ArrayList<>();
                                }
                                // Row count before appending, used below to keep the view on the
                                // last row that was already shown. For example, 10 rows before
                                // plus 10 new scrolls to position 9.
                                int size = beanList.size();
                                Log.e("大小ffff", curPage + "");
                                list = allCrowdfundingList.getData();
                                if (list != null) {
                                    beanList.addAll(list);
                                }
                                Log.e("大小", beanList.size() + "");
                                // Each load-more builds a new adapter over the grown list and
                                // swaps it in, so the scroll position is restored explicitly
                                // below.
                                adapter = new AllCrowdfundingRVAdapter(AllCrowdfundingActivity.this, beanList);
                                adapter.notifyDataSetChanged();
                                mRV.setAdapter(adapter);
                                mRV.scrollToPosition(size - 1);
                                adapter.setOnClickListener(new AllCrowdfundingRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Intent intent = new Intent(AllCrowdfundingActivity.this, DetailsActivity.class);
                                        intent.putExtra("zhongchouId", beanList.get(position).getZHONGCHOU_ID());
                                        intent.putExtra("MARK", "1000");
                                        startActivity(intent);
                                    }
                                });
                            }

                        } else {
                            if (status == LOADMORE) {
                                // A non-200 reply to a load-more also rolls back the page counter,
                                // as onError does.
                                curPage--;
                            }
                            Toast.makeText(AllCrowdfundingActivity.this, allCrowdfundingList.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(AllCrowdfundingActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }


                }
            }
        });

    }
}
