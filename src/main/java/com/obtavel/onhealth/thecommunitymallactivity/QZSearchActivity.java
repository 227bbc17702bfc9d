/*
 * Shows a community search screen: on start it loads a list of hot communities, and as the user
 * types it swaps that list for a paged result list for the search text, or for a paged list of all
 * communities when the text is empty. Typing, the Enter key, pull-to-refresh and load-more all
 * lead to commit or getData, which share one page counter, one adapter field and one request
 * sequence number. Each reply is checked against that sequence number, so only replies from the
 * latest search or refresh generation update the list. Tapping any row opens
 * CommunityHomepageActivity with that row's TRIBUNE_ID as the "id" extra.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.sq.QBQZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymalladapter.OnItemClickListener;
import com.obtavel.onhealth.thecommunitymalladapter.QZSearchAdapter;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 社区搜索界面
 */

public class QZSearchActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout rl_qz_back, ll_qz_rmss,rl_refresh;
    public EditText et_qz_search;
    public NestedScrollView qzss_scroll;
    public RecyclerView rv_search_hot,rv_qz_search;
    /**
     * data and list hold keyword-search results (data is the last page received, list is what the
     * adapter shows); data1 and list1 do the same for the all-communities listing. list and list1
     * stay null until their first successful reply, and a null list makes any request type rebuild
     * the list and adapter.
     */
    public List<QBQZ.DataBean> data,data1,list,list1;
    /**
     * Shared by commit and getData: whichever path last built an adapter owns this field, and
     * later refresh and load-more replies on either path notify this same object.
     */
    public QZSearchAdapter adapter;
    private RefreshLayout refresh_search;
    /**
     * Page index sent as pageIndex for both listings; reset to 1 for types 0 and 1, raised before
     * a load-more request and lowered again when that request fails, gets a non-200 code or
     * returns an empty page.
     */
    public int currpager = 1;
    /**
     * Generation counter: every request that is not a load-more bumps it, and callbacks whose
     * captured value no longer matches return early, so a reply to an older keystroke or refresh
     * cannot overwrite newer results.
     */
    private int searchSeq;
    public RelativeLayout rl_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qzsearch);
        PublicUtils.jyToken(this, this);
        initView();
        // The hot list loads once here and does not use the sequence counter or the page counter.
        getHotData();
    }

    /**
     * 获取热门社区列表
     */
    public void getHotData(){
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(QZSearchActivity.this, "TOKEN", "")));
        OkHttpUtils.post().url("https://www.sample-host.example/FHADMINM/api/community/tribune/getHotTribune.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(QZSearchActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取热门搜索圈子", response);
                    final QBQZ qbqz = JsonUtil.parseJsonToBean(response, QBQZ.class);
                    // Only code "200" counts as success; any other code shows the server's message
                    // instead.
                    if (qbqz.getCode().equals("200")) {
                        final List<QBQZ.DataBean> data = qbqz.getData();
                        // A local adapter rather than the shared field, so the hot list and the
                        // paged result list never replace each other's adapter; the current search
                        // text is passed along.
                        QZSearchAdapter adapter = new QZSearchAdapter(data, QZSearchActivity.this, QZSearchActivity.this, et_qz_search.getText().toString());
                        rv_search_hot.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void setOnItemClickListener(View view, int position) {
                                //跳转到详情界面
                                Intent intent = new Intent();
                                intent.setClass(QZSearchActivity.this, CommunityHomepageActivity.class);
                                // The listener captures this reply's data list, so positions map
                                // to that list.
                                intent.putExtra("id", data.get(position).getTRIBUNE_ID());
                                startActivity(intent);
                            }
                        });
                    } else {
                        Toast.makeText(QZSearchActivity.this,qbqz.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Must run before any request, since every callback reads et_qz_search and the RecyclerViews
     * bound here.
     */
    public void initView() {
        rl_qz_back = (RelativeLayout) findViewById(R.id.rl_qz_back);
        et_qz_search = (EditText) findViewById(R.id.et_qz_search);
        rl_qz_back.setOnClickListener(this);
        et_qz_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down half of Enter so one press triggers one search;
                // returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Whitespace-only input is rejected here with a toast, even though the text
                    // watcher has already sent a request on each change.
                    if(!TextUtils.isEmpty(et_qz_search.getText().toString().trim())){
                        commit(0,QZSearchActivity.this);
                    }else{
                        Toast.makeText(QZSearchActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });

        ll_qz_rmss = (RelativeLayout) findViewById(R.id.ll_qz_rmss);
        qzss_scroll = (NestedScrollView) findViewById(R.id.qzss_scroll);
        rl_refresh = (RelativeLayout) findViewById(R.id.rl_refresh);
        refresh_search = (RefreshLayout) findViewById(R.id.refresh_search);
        rv_qz_search = (RecyclerView) findViewById(R.id.rv_qz_search);

        rv_search_hot = (RecyclerView) findViewById(R.id.rv_search_hot);

        // Disabled so the hot list scrolls with the enclosing NestedScrollView instead of on its
        // own.
        rv_search_hot.setNestedScrollingEnabled(false);
        rv_search_hot.setLayoutManager(new LinearLayoutManager(this));
        rv_qz_search.setLayoutManager(new LinearLayoutManager(this));

        et_qz_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit fires a fresh type-0 request; the sequence counter discards replies
                // to earlier keystrokes, e.g. typing "ab" sends two requests and only the reply
                // for "ab" fills the list.
                if(s.length()>0){
                    //隐藏热门搜索
                    qzss_scroll.setVisibility(View.GONE);
                    rl_refresh.setVisibility(View.VISIBLE);
                    //关键字搜索
                    commit(0,QZSearchActivity.this);
                }else{
                    // Clearing the text brings back the hot list and reloads all communities from
                    // page 1 into the shared adapter, while the result area is hidden.
                    qzss_scroll.setVisibility(View.VISIBLE);
                    rl_refresh.setVisibility(View.GONE);
                    //返回全部列表数据
                    getData(0, QZSearchActivity.this);
                }
            }
        });

        refresh_search.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                //延迟后请求最新数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checks the untrimmed text, so whitespace-only text goes to commit, which
                        // then falls back to getData(0) and resets the list to page 1.
                        if (!TextUtils.isEmpty(et_qz_search.getText().toString())) {
                            commit(1, QZSearchActivity.this);
                        }else{
                            getData(1, QZSearchActivity.this);
                        }
                        // Called right after the request is sent, not when it returns, so the
                        // header closes after the fixed 1000 ms delay whatever the network time.
                        refresh_search.finishRefresh();
                    }
                }, 1000);
            }
        });

        refresh_search.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(et_qz_search.getText().toString())) {
                            commit(2, QZSearchActivity.this);
                        }else{
                            getData(2, QZSearchActivity.this);
                        }
                        // Like the refresh path, the footer closes as soon as the request is sent,
                        // before its reply arrives.
                        refresh_search.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_search.setRefreshHeader(new ClassicsHeader(this));
        refresh_search.setRefreshFooter(new ClassicsFooter(this));
    }


    /**
     * 获取圈子列表
     */
    public void getData(final int type, final Context context) {
        // Load-more (type 2) reuses the current generation, so its reply is kept only if no search
        // or refresh started meanwhile; types 0 and 1 open a new one. Example: searchSeq is 4 and
        // a load-more goes out with seq 4; a refresh then makes it 5, and the load-more reply is
        // ignored.
        final int seq = type == 2 ? searchSeq : ++searchSeq;
        //0是初始化数据，1是下拉刷新，2是上拉加载
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            // Raised before sending; the callbacks undo this on error, non-200 code or an empty
            // page so the next load-more asks for the same page again, e.g. currpager goes from 3
            // to 4, page 4 comes back empty, and it returns to 3.
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + currpager);
        params.put("pageSize", "10");
        // Only this all-communities listing sends userType, read from the stored USER_TYPE
        // preference.
        String user_type = (String) SPUtils.get(context, "USER_TYPE", "");
        params.put("userType", user_type);
        params.put("token", TokenZM.getToken((String) SPUtils.get(context, "TOKEN", "")));
        //查询所有圈子
        OkHttpUtils.post().url("https://www.sample-host.example/FHADMINM/api/community/tribune/getTribuneByCreateUserType.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (seq != searchSeq) {
                    return;
                }
                // Only a load-more advanced the page, so only a load-more is rolled back.
                if (type != 0 && type != 1) {
                    currpager--;
                }
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (seq != searchSeq) {
                    return;
                }
                Log.e("获取全部圈子的列表", response);
                if (response != null) {
                    QBQZ qbqz = JsonUtil.parseJsonToBean(response, QBQZ.class);
                    if (qbqz.getCode().equals("200")) {
                        // A null list1 means no listing has loaded yet, so even a refresh or
                        // load-more builds the list and adapter from scratch here.
                        if (type == 0 || list1 == null) {
                            data1 = qbqz.getData();
                            list1 = new ArrayList<>();
                            // The adapter wraps list1 itself, so later clear and addAll calls on
                            // list1 show up after notifyDataSetChanged.
                            adapter = new QZSearchAdapter(list1, context, QZSearchActivity.this, et_qz_search.getText().toString());
                            rv_qz_search.setAdapter(adapter);
                            if (data1.size() > 0) {
                                list1.addAll(data1);
                                adapter.notifyDataSetChanged();
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void setOnItemClickListener(View view, int position) {
                                        //跳转到详情界面
                                        Intent intent = new Intent();
                                        intent.setClass(context, CommunityHomepageActivity.class);
                                        intent.putExtra("id", list1.get(position).getTRIBUNE_ID());
                                        startActivity(intent);
                                    }
                                });
                            }
                        } else if (type == 1) {
                            // Refresh replaces the contents in place and keeps the current adapter
                            // object.
                            data1.clear();
                            list1.clear();
                            data1 = qbqz.getData();
                            if (data1.size() > 0) {
                                list1.addAll(data1);
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void setOnItemClickListener(View view, int position) {
                                        //跳转到详情界面
                                        Intent intent = new Intent();
                                        intent.setClass(context, CommunityHomepageActivity.class);
                                        intent.putExtra("id", list1.get(position).getTRIBUNE_ID());
                                        startActivity(intent);
                                    }
                                });
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            data1 = qbqz.getData();
                            // An empty page undoes the increment so the next load-more retries the
                            // same page number.
                            if (data1.size() == 0) {
                                currpager--;
                            }
                            list1.addAll(data1);
                            adapter.notifyDataSetChanged();
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void setOnItemClickListener(View view, int position) {
                                    //跳转到详情界面
                                    Intent intent = new Intent();
                                    intent.setClass(context, CommunityHomepageActivity.class);
                                    intent.putExtra("id", list1.get(position).getTRIBUNE_ID());
                                    startActivity(intent);
                                }
                            });
                        }
                    } else {
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        Toast.makeText(context, qbqz.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Hides the soft keyboard for the given view's window, getting the input method service from
     * the application context.
     */
    public static void hidenInputMethod(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.rl_qz_back:
                finish();
                break;
        }
    }

    /**
     * 搜索提交按钮
     */
    public void commit(final int type, final Context context) {
        // Same generation rule as getData: only load-more keeps the current value.
        final int seq = type == 2 ? searchSeq : ++searchSeq;

        //0是初始化数据，1是下拉刷新，2是上拉加载
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }

        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + currpager);
        params.put("pageSize", "10");
        // Unlike getData, no userType is sent; the trimmed search text goes as title.
        params.put("token", TokenZM.getToken((String) SPUtils.get(context, "TOKEN", "")));
        if (!TextUtils.isEmpty(et_qz_search.getText().toString().trim())) {
            params.put("title", et_qz_search.getText().toString().trim());
            Log.e("title", et_qz_search.getText().toString());
            OkHttpUtils.post().url("https://www.sample-host.example/FHADMINM/api/community/tribune/getTribuneOrderbyFanscountDesc.do").params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (seq != searchSeq) {
                        return;
                    }
                    if (type != 0 && type != 1) {
                        currpager--;
                    }
                    Toast.makeText(QZSearchActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (seq != searchSeq) {
                        return;
                    }
                    if (response != null) {
                        Log.e("获取圈子搜索列表", response);
                        QBQZ qbqz = JsonUtil.parseJsonToBean(response, QBQZ.class);
                        if (qbqz.getCode().equals("200")) {
                            // A null list means no search has loaded yet, so any type rebuilds the
                            // list and adapter here, replacing whatever adapter getData had set.
                            if (type == 0 || list == null) {
                                data = qbqz.getData();
                                list = new ArrayList<>();
                                adapter = new QZSearchAdapter(list, QZSearchActivity.this, QZSearchActivity.this, et_qz_search.getText().toString());
                                rv_qz_search.setAdapter(adapter);
                                if(data.size()>0){
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                    adapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void setOnItemClickListener(View view, int position) {
                                            //跳转到详情界面
                                            Intent intent = new Intent();
                                            intent.setClass(QZSearchActivity.this, CommunityHomepageActivity.class);
                                            intent.putExtra("id", list.get(position).getTRIBUNE_ID());
                                            startActivity(intent);
                                        }
                                    });
                                }else{
                                    // Only a type-0 or first search reports no matches; an empty
                                    // refresh just empties the list.
                                    Toast.makeText(QZSearchActivity.this, "没有该圈子", Toast.LENGTH_SHORT).show();
                                }
                            } else if (type == 1) {
                                list.clear();
                                data.clear();
                                data = qbqz.getData();
                                if(data.size()>0){
                                    list.addAll(data);
                                    adapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void setOnItemClickListener(View view, int position) {
                                            //跳转到详情界面
                                            Intent intent = new Intent();
                                            intent.setClass(QZSearchActivity.this, CommunityHomepageActivity.class);
                                            intent.putExtra("id", list.get(position).getTRIBUNE_ID());
                                            startActivity(intent);
                                        }
                                    });
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                data = qbqz.getData();
                                // An empty page undoes the load-more increment, as in getData.
                                if (data.size() == 0) {
                                    currpager--;
                                }
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void setOnItemClickListener(View view, int position) {
                                        //跳转到详情界面
                                        Intent intent = new Intent();
                                        intent.setClass(QZSearchActivity.this, CommunityHomepageActivity.class);
                                        intent.putExtra("id", list.get(position).getTRIBUNE_ID());
                                        startActivity(intent);
                                    }
                                });
                            }
                        } else {
                            // Only a load-more advanced the page, so only a load-more is rolled
                            // back.
                            if (type != 0 && type != 1) {
                                currpager--;
                            }
                            Toast.makeText(QZSearchActivity.this, qbqz.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        } else {
            // Empty or whitespace-only text falls back to the all-communities listing from page 1,
            // whatever type was requested; getData bumps searchSeq again, so the seq captured in
            // this call is never checked.
            getData(0,QZSearchActivity.this);
        }
    }
}
