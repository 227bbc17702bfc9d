/*
 * Runs a drug-search screen that switches between a suggestion pane and a paged result list inside
 * a pull-to-refresh layout. The suggestion pane holds hot search words and hot drugs from the
 * server, plus search history from a local SQLite records table. setView wires the views and
 * starts those three loads. Edits to the search box, the IME search key, Enter, a hot-word chip,
 * the reload button, refresh and load-more all end in commiteSS, which picks the page from its
 * flag, stores new words in history and posts the query. Replies are dropped once the box no
 * longer holds the word that was sent, and tapping a drug row opens DZZYDetailsActivity with that
 * row's id as DRUG_ID.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.DZZYListRVAdapter;
import com.obtavel.onhealth.adapter.SeekRVAdapter;
import com.obtavel.onhealth.bean.HotWords;
import com.obtavel.onhealth.bean.gj.DuiZhengzhaoyao;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.seek.DZZYSQLiteOpenHelper;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.ExStaggeredGridLayoutManager;
import com.obtavel.onhealth.view.FlowLayout;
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

/**
 * The activity registers itself as the click listener for the clear-text icon and the
 * clear-history label, and both are handled in onClick.
 */
public class DuizhengzhaoyaoActivity extends BasemeActivity {
    private EditText et_sousuo;
    private ImageView iv_delete;
    /**
     * One-based page number sent as pageIndex. A new search or a refresh sets it to 1, a load-more
     * adds one, and a failed load-more takes it back.
     */
    private int currpager = 1;
    private RecyclerView rv_dzzy;
    private DZZYListRVAdapter adapter;
    /**
     * The page most recently returned by the server. The result adapter is never given this list;
     * it only feeds arrayList.
     */
    private List<DuiZhengzhaoyao.DataBean> data;
    /**
     * The list handed to the result adapter. Refresh and load-more change this same instance and
     * then call notifyDataSetChanged, so only the flag-0 path may swap it for a new list.
     */
    private ArrayList<DuiZhengzhaoyao.DataBean> arrayList;
    private boolean FLAGE = true;
    private RefreshLayout refresh_dzzy;
    private LoadingLayout loading;
    private NestedScrollView dzzy_scroll;
    private RelativeLayout ll_dzzy_hot;
    private RelativeLayout ll_dzzy_history;
    private RelativeLayout ll_hot_yp;
    private RecyclerView rv_dzzy_hotyp;
    private RecyclerView rv_dzzy_hot;
    private RecyclerView rv_dzzy_history;
    private SeekRVAdapter adapter1;
    private RelativeLayout rl_dzzy;
    /**
     * Created with the activity as context while fields are initialised. Every history read and
     * write goes through it.
     */
    private DZZYSQLiteOpenHelper helper = new DZZYSQLiteOpenHelper(this);
    private SQLiteDatabase db;
    /**
     * Cursor from the last history query. It stays open until the next queryData call closes it.
     */
    private Cursor cursor;
    /**
     * Names now shown as history chips, newest first. Each chip's click handler indexes into this
     * list by position.
     */
    private final List<String> nameList = new ArrayList<>();
    private TextView tv_delete;
    private FlowLayout flowLayout_hot;
    private FlowLayout flowLayout_history;
    private BaseAdapter baseAdapter;


    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dzzy);
    }

    @Override
    protected void setView() {
        View head=fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("对症找药");
        RelativeLayout relative = (RelativeLayout) head.findViewById(R.id.relative);
        relative.setBackgroundColor(getResources().getColor(R.color.zsd));
        et_sousuo = fvbi(R.id.et_sousuo);
        iv_delete = fvbi(R.id.iv_delete);
        rv_dzzy =fvbi(R.id.rv_dzzy);
        dzzy_scroll =fvbi(R.id.dzzy_scroll);
        ll_dzzy_hot = fvbi(R.id.ll_dzzy_hot);
        ll_dzzy_history = fvbi(R.id.ll_dzzy_history);
        ll_hot_yp = fvbi(R.id.ll_hot_yp);
        rv_dzzy_hotyp = (RecyclerView) fvbi(R.id.rv_dzzy_hotyp);
        rl_dzzy = fvbi(R.id.rl_dzzy);
        tv_delete = fvbi(R.id.tv_delete);
        flowLayout_hot = fvbi(R.id.flowLayout_hot);
        flowLayout_history = fvbi(R.id.flowLayout_history);
        tv_delete.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        // The hot-drug list sits inside the NestedScrollView, so its own nested scrolling is off
        // and the outer view does the scrolling.
        rv_dzzy_hotyp.setNestedScrollingEnabled(false);
        new ExStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        new ExStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_dzzy_hotyp.setLayoutManager(new LinearLayoutManager(this));
        rv_dzzy.setLayoutManager(new LinearLayoutManager(this));
        refresh_dzzy = (RefreshLayout) findViewById(R.id.refresh_dzzy);
        refresh_dzzy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // After one second this reloads page 1. finishRefresh runs as soon as commiteSS
                // has sent the request, not when the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteSS(1);
                        refresh_dzzy.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_dzzy.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                // After one second this asks for the next page. The footer is closed right after
                // the request is sent, as with refresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteSS(2);
                        refresh_dzzy.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_dzzy.setRefreshHeader(new ClassicsHeader(this));
        refresh_dzzy.setRefreshFooter(new ClassicsFooter(this));

        loading = (LoadingLayout) fvbi(R.id.loading);
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("").setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16).setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Shows the spinner again and repeats the search from page 1 with whatever the box
                // holds now.
                loading.setStatus(LoadingLayout.Loading);
                commiteSS(0);
            }
        });
        //获取热门搜索
        getHotData();
        //查询搜索历史
        queryData("");
        //获取热门药品
        getHotYP();
        // The IME search key starts over at page 1. Returning false leaves the event unconsumed,
        // so the editor's default handling still runs.
        et_sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loading.setStatus(LoadingLayout.Loading);
                    commiteSS(0);
                }
                return false;
            }
        });
        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that leaves text shows the results pane and searches page 1 at once, so
                // replies for earlier keystrokes may still arrive. The word check in commiteSS's
                // callbacks throws those away.
                if (s.length() > 0) {
                    dzzy_scroll.setVisibility(View.GONE);
                    rl_dzzy.setVisibility(View.VISIBLE);
                    iv_delete.setVisibility(View.VISIBLE);
                    loading.setStatus(LoadingLayout.Loading);
                    commiteSS(0);
                } else {
                    // An empty box brings back the suggestion pane. The result list is only
                    // hidden, not cleared.
                    dzzy_scroll.setVisibility(View.VISIBLE);
                    rl_dzzy.setVisibility(View.GONE);
                    iv_delete.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * @param flag //0 监听输入框反应
     *             //1下拉刷新
     *             //2是加载更多
     */
    private void commiteSS(int flag) {
        // The word is read once so the callbacks can compare it with the box text when the reply
        // arrives.
        final String word = et_sousuo.getText().toString().trim();
        // Flags 0 and 1 both reset the page, and any other value advances it. Example: a search
        // gives page 1 and two load-mores give 3. A failed third load-more sets 4, and the
        // callback puts it back to 3.
        if (flag==0){
            currpager=1;
        }else if (flag==1){
            currpager=1;
        }else {
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        // A non-empty word is added to history only when no identical row exists. The chips are
        // then rebuilt so the new word shows first.
        if (!TextUtils.isEmpty(et_sousuo.getText().toString().trim())) {
            params.put("content", et_sousuo.getText().toString().trim());
            boolean hasData = hasData(et_sousuo.getText().toString().trim());
            if (!hasData) {
                insertData(et_sousuo.getText().toString().trim());
                queryData("");
            }
        } else {
            // An empty box still sends a query, with an empty content value.
            params.put("content", "");
        }
        params.put("pageIndex", currpager + "");
        OkHttpUtils
                .post()
                .url("https://www.app-server.example/FHADMINM/api/mt/dzzy/drugSearch.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An error for a word the user has since changed is ignored, and so is its
                        // page rollback.
                        if (!word.equals(et_sousuo.getText().toString().trim())) {
                            return;
                        }
                        // Only a load-more advanced the page, so only a load-more is undone.
                        if (flag!=0&&flag!=1){
                            currpager--;
                        }
                        //判断是否有网络
                        if (!Util.isNetworkAvalible(DuizhengzhaoyaoActivity.this)) {
                            Toast.makeText(DuizhengzhaoyaoActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                            // The status switches to No_Network or Error, and both show the reload
                            // button set up in setView.
                            loading.setStatus(LoadingLayout.No_Network);
                        } else
                            loading.setStatus(LoadingLayout.Error);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // A null body, or a reply for a word no longer in the box, is dropped with
                        // no status change.
                        if (response != null && word.equals(et_sousuo.getText().toString().trim())) {
                            Log.e("对症找药",response);
                            DuiZhengzhaoyao duiZhengzhaoyao = JsonUtil.parseJsonToBean(response, DuiZhengzhaoyao.class);
                            // Success is the string "200" in the parsed body's code.
                            if (duiZhengzhaoyao.getCode().equals("200")) {
                                // A new search, or any reply that arrives before an adapter
                                // exists, rebuilds both the list and the adapter from scratch.
                                if (flag==0 || adapter == null) {
                                    data = duiZhengzhaoyao.getData();
                                    arrayList = new ArrayList<>();
                                    adapter = new DZZYListRVAdapter(DuizhengzhaoyaoActivity.this, arrayList);
                                    rv_dzzy.setAdapter(adapter);
                                    if (data.size() > 0) {
                                        arrayList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        // The listener reads arrayList at click time, so rows
                                        // added later by load-more open their own ids. It is
                                        // attached only when the first page has rows.
                                        adapter.setOnClickListener(new DZZYListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("DRUG_ID", arrayList.get(position).getId() + "");
                                                toClass(DuizhengzhaoyaoActivity.this, DZZYDetailsActivity.class, bundle);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        // An empty first page shows the empty view and a toast,
                                        // and leaves the new adapter with no rows.
                                        loading.setStatus(LoadingLayout.Empty);
                                        Toast.makeText(DuizhengzhaoyaoActivity.this, "没有您找的药品", Toast.LENGTH_SHORT).show();
                                    }
                                }else if(flag==1){
                                    arrayList.clear();
                                    data.clear();
                                    data = duiZhengzhaoyao.getData();
                                    if (data.size() > 0) {
                                        arrayList.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                }else {
                                    // A load-more appends the page after the current rows. An
                                    // empty page adds nothing, but currpager stays advanced, so
                                    // the next load-more asks for the page after it.
                                    data = duiZhengzhaoyao.getData();
                                    arrayList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            }else {
                                // A non-200 reply undoes a load-more's page step in the same way
                                // as a transport error, then shows the server's message.
                                if (flag!=0&&flag!=1){
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(DuizhengzhaoyaoActivity.this, duiZhengzhaoyao.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //获取热门药品
    private void getHotYP() {
        // Fetches the hot drugs. Each successful reply binds its own adapter to rv_dzzy_hotyp,
        // separate from the search adapter field.
        OkHttpUtils
                .get()
                .url("https://www.app-server.example/FHADMINM/api/mt/dzzy/getHotDrug.do")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any failure, network-related or not, shows the same no-network toast.
                        Toast.makeText(DuizhengzhaoyaoActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null) {
                            DuiZhengzhaoyao hotDrug = JsonUtil.parseJsonToBean(response, DuiZhengzhaoyao.class);
                            if (hotDrug.getCode().equals("200")) {
                                final List<DuiZhengzhaoyao.DataBean> data = hotDrug.getData();
                                final DZZYListRVAdapter adapter = new DZZYListRVAdapter(DuizhengzhaoyaoActivity.this, data);
                                rv_dzzy_hotyp.setAdapter(adapter);
                                adapter.setOnClickListener(new DZZYListRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Bundle bundle = new Bundle();
                                        // The id comes from the reply list captured in this
                                        // closure, not from arrayList.
                                        bundle.putString("DRUG_ID", data.get(position).getId() + "");
                                        toClass(DuizhengzhaoyaoActivity.this, DZZYDetailsActivity.class, bundle);
                                    }
                                });
                            } else {
                                Toast.makeText(DuizhengzhaoyaoActivity.this, hotDrug.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    /**
     * 获取热门搜索
     */
    private void getHotData() {
        Map<String,String> params=new HashMap<>();
        params.put("searchType", "1");
        // Chips are added to flowLayout_hot without clearing it first, so every successful call
        // adds another full set.
        OkHttpUtils
                .post()
                .url("https://www.app-server.example/FHADMINM/api/search/getHotWords")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(DuizhengzhaoyaoActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response!=null) {
                            Log.e("获取对症找药热门搜索",response);
                            HotWords hotWords = JsonUtil.parseJsonToBean(response, HotWords.class);
                            if (hotWords.getCode().equals("200")) {
                                if (hotWords.getData().size() > 0) {
                                    // The names are kept in a list so each chip's handler can look
                                    // up its word by the index finalI it captured.
                                    final ArrayList<String> arrayList=new ArrayList<>();
                                    for (int i = 0; i < hotWords.getData().size(); i++) {
                                        arrayList.add(hotWords.getData().get(i).getHOT_WORDS_NAME());
                                        // Inflating with attachToRoot false applies the
                                        // FlowLayout's layout params, and addView below attaches
                                        // the chip.
                                        TextView view = (TextView) LayoutInflater.from(DuizhengzhaoyaoActivity.this).inflate(R.layout.sousuo_item, flowLayout_hot, false);
                                        view.setText(hotWords.getData().get(i).getHOT_WORDS_NAME());
                                        final int finalI = i;
                                        view.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // setText also fires the TextWatcher, which shows
                                                // the results pane and starts its own page-1 search
                                                // before the call below runs.
                                                et_sousuo.setText(arrayList.get(finalI));
                                                loading.setStatus(LoadingLayout.Loading);
                                                commiteSS(0);
                                            }
                                        });
                                        flowLayout_hot.addView(view);
                                    }
                                }
                            } else {
                                Toast.makeText(DuizhengzhaoyaoActivity.this, hotWords.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    protected void setData() {
        et_sousuo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of Enter is handled, so one key press gives one search.
                // Returning false lets the key event go on.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the window token of the view that has focus.
                    imm.hideSoftInputFromWindow(DuizhengzhaoyaoActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!TextUtils.isEmpty(et_sousuo.getText().toString().trim())) {
                        FLAGE = false;
                        // Enter uses flag 1. That also resets to page 1, but when an adapter
                        // exists it refills the rows in place instead of rebuilding.
                        commiteSS(1);
                    } else {
                        Toast.makeText(DuizhengzhaoyaoActivity.this, "搜索内容为空", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clearing the text runs the TextWatcher's empty branch, which brings back the
                // suggestion pane.
                et_sousuo.setText("");
                iv_delete.setVisibility(View.GONE);
                break;
            case R.id.tv_delete:
                // The rows are deleted first, and queryData then rebuilds the now-empty history
                // and makes this label unclickable.
                deleteData();
                queryData("");
                tv_delete.setText("暂时没有数据");
                break;
        }
    }

    //查询数据库
    private void queryData(String tempName) {
        // The names and chips are cleared first so repeated calls don't stack duplicate chips.
        nameList.clear();
        flowLayout_history.removeAllViews();
        // The previous cursor is closed here because queryData keeps its cursor in a field.
        if (cursor != null) {
            cursor.close();
        }
        // The LIKE pattern has % on both sides, so it matches names that contain tempName. Every
        // caller passes an empty string, which matches every non-null name. Ordering by id
        // descending puts the rows with the highest ids first.
        cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + tempName + "%"});
        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndex("name");
            String name = cursor.getString(columnIndex);
            nameList.add(name);
        }
        if (nameList.size() > 0) {
            tv_delete.setText("清除历史记录");
            tv_delete.setClickable(true);
            flowLayout_history.setVisibility(View.VISIBLE);
            for (int i = 0; i < nameList.size(); i++) {
                TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.sousuo_item, flowLayout_history, false);
                view.setText(nameList.get(i));
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting the text fires the TextWatcher, which runs the search. The chip
                        // itself sends no request.
                        et_sousuo.setText(nameList.get(finalI));
                    }
                });
                flowLayout_history.addView(view);
            }
        } else {
            // With no history, the label reads as an empty notice and cannot be clicked.
            tv_delete.setText("暂时没有数据");
            tv_delete.setClickable(false);
            flowLayout_history.setVisibility(View.GONE);
        }

    }
    /**
     * Looks up an exact name so commiteSS can keep duplicate words out of history. The cursor is
     * closed before the result is returned.
     */
    private boolean hasData(String tempName) {
        //从Sqlite中查询数据
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name =?", new String[]{tempName});
        //判断是否有下一个
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /**
     * Deletes every history row through a writable handle, which is closed at the end. The caller
     * refreshes the chips.
     */
    private void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        nameList.clear();
        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndex("name");
            String name = cursor.getString(columnIndex);
            nameList.add(name);
        }
        db.close();
    }

    /**
     * Adds one history row with the word bound as a parameter, then closes the writable handle.
     */
    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }
}
