/*
 * Drug search screen that takes an optional search term from the launching intent. It posts the
 * search text and a page number to a remote drug-search endpoint and shows the results in a
 * RecyclerView inside a pull-to-refresh layout. setView reads the term that setupViewLayout
 * stored, so setupViewLayout must run first. Every request goes through commiteSS, whose type
 * argument decides whether the page counter resets and whether results replace or extend the
 * shared arrayList the adapter displays. Pull-to-refresh, load-more, the keyboard search action
 * and the Enter key all lead into it, and tapping a row opens the detail screen with that drug's
 * id.
 */
package com.obtavel.onhealth.homeotheractivity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.DZZYListRVAdapter;
import com.obtavel.onhealth.bean.gj.DuiZhengzhaoyao;
import com.obtavel.onhealth.homegjactivity.DZZYDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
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

public class SousuoYaopinActivity extends BasemeActivity {

    private String yaopin;
    private EditText et_sousuo;
    private RecyclerView rv_dzzy;
    private NestedScrollView dzzy_scroll;
    private RelativeLayout rl_dzzy;
    /**
     * One-based page number sent as pageIndex; paging requests advance it before sending and roll
     * it back when the request fails or returns an empty page.
     */
    private int currpager=1;
    /**
     * Holds only the latest response's list, while arrayList is what the adapter shows and builds
     * up across pages.
     */
    private List<DuiZhengzhaoyao.DataBean> data;
    private DZZYListRVAdapter adapter;
    private ArrayList<DuiZhengzhaoyao.DataBean> arrayList;
    private RefreshLayout refresh_dzzy;
    private boolean FLAGE =true;


    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dzzy);
        // Null or empty when the extra is absent, in which case setView leaves the search box
        // blank.
        yaopin = getIntent().getStringExtra("yaopin");

    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SousuoYaopinActivity.this.finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("药品搜索");
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);
        rv_dzzy = (RecyclerView) fvbi(R.id.rv_dzzy);
        dzzy_scroll = (NestedScrollView) fvbi(R.id.dzzy_scroll);
        rl_dzzy = (RelativeLayout) fvbi(R.id.rl_dzzy);
        // Only the results area stays visible; the scroll view is hidden.
        dzzy_scroll.setVisibility(View.GONE);
        rl_dzzy.setVisibility(View.VISIBLE);
        rv_dzzy.setLayoutManager(new LinearLayoutManager(this));
        refresh_dzzy = (RefreshLayout) this.findViewById(R.id.refresh_dzzy);
        refresh_dzzy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The request is sent after a one-second delay, and finishRefresh runs as soon as
                // it is sent, so the header closes before the response arrives.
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
            public void onLoadmore(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Type 2 takes the paging branch in commiteSS.
                        commiteSS(2);
                        refresh_dzzy.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_dzzy.setRefreshHeader(new ClassicsHeader(this));
        refresh_dzzy.setRefreshFooter(new ClassicsFooter(this));
        if (!TextUtils.isEmpty(yaopin)){
            et_sousuo.setText(yaopin);
        }
        // Runs once on open even with an empty box, in which case content is sent as an empty
        // string.
        commiteSS(0);
        et_sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search; returning false lets the editor
                // continue its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    commiteSS(1);
                }
                return false;
            }
        });
    }

    // type 0: first load, 1: new search / refresh, otherwise: load next page
    private void commiteSS(final int type){
        // Example: with currpager at 3, type 2 sends pageIndex 4, while type 0 or 1 sends 1.
        if (type ==0){
            currpager=1;
        }else if (type==1){
            currpager=1;
        }else {
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        // The trimmed text is sent, so whitespace-only input becomes an empty content value.
        if (!TextUtils.isEmpty(et_sousuo.getText().toString().trim())){
            params.put("content", et_sousuo.getText().toString().trim());
        }else {
            params.put("content", "");
        }
        params.put("pageIndex", currpager + "");
        OkHttpUtils.post()
                .url("https://www.medsearch.example/FHADMINM/api/mt/dzzy/drugSearch.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only paging requests roll back, so a failed request for page 4 leaves
                        // currpager at 3 and the next load-more asks for page 4 again.
                        if (type!=0&&type!=1){
                            currpager--;
                        }
                        Toast.makeText(SousuoYaopinActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is ignored; otherwise the body is parsed and its code is
                        // compared as the string "200".
                        if (response!=null){
                            Log.e("对症找药",response);
                            DuiZhengzhaoyao duiZhengzhaoyao = JsonUtil.parseJsonToBean(response,DuiZhengzhaoyao.class);
                            if (duiZhengzhaoyao.getCode().equals("200")){
                                // This branch is also taken when no adapter exists yet, for
                                // example a refresh or search whose first request failed, so type
                                // 1 or 2 can build the list too. A fresh arrayList and adapter
                                // replace any earlier ones, and the click listener looks up rows
                                // by position in that new arrayList.
                                if (type==0 || adapter==null){
                                    data = duiZhengzhaoyao.getData();
                                    arrayList = new ArrayList<DuiZhengzhaoyao.DataBean>();
                                    adapter = new DZZYListRVAdapter(SousuoYaopinActivity.this,arrayList);
                                    rv_dzzy.setAdapter(adapter);
                                    if (data.size()>0) {
                                        arrayList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    }
                                    adapter.setOnClickListener(new DZZYListRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            Bundle bundle = new Bundle();
                                            // The id is turned into a string by concatenation and
                                            // passed to the detail screen under DRUG_ID.
                                            bundle.putString("DRUG_ID",arrayList.get(position).getId() + "");
                                            toClass(SousuoYaopinActivity.this,DZZYDetailsActivity.class,bundle);
                                        }
                                    });
                                }else if (type==1){
                                    // The new first page replaces the shown rows; arrayList is
                                    // changed before notifyDataSetChanged so the adapter redraws
                                    // from the updated list.
                                    arrayList.clear();
                                    data.clear();
                                    data = duiZhengzhaoyao.getData();
                                    if (data.size()>0) {
                                        arrayList.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                }else {
                                    // Appends the new page. An empty page means no further
                                    // results, so currpager steps back; for example, an empty page
                                    // 5 leaves it at 4.
                                    data = duiZhengzhaoyao.getData();
                                    arrayList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                    if (data.size() == 0) {
                                        currpager--;
                                    }
                                }
                            }else {
                                // When the server reports failure, paging gets the same rollback
                                // as a network error and the server's message is shown.
                                if (type!=0&&type!=1){
                                    currpager--;
                                }
                                Toast.makeText(SousuoYaopinActivity.this, duiZhengzhaoyao.getMessage(), Toast.LENGTH_SHORT).show();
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
                // Acts only on Enter key-down and hides the keyboard for the focused window first.
                // Unlike the first load, a blank box shows a toast here instead of sending a
                // request.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!TextUtils.isEmpty(et_sousuo.getText().toString().trim())) {
                        FLAGE=false;
                        commiteSS(1);
                    }else {
                        Toast.makeText(SousuoYaopinActivity.this,"搜索内容为空",Toast.LENGTH_SHORT).show();
                    }
                    // Returning false lets other handling of the key continue.
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
