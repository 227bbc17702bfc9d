/*
 * Searches popular-science articles: sends the text of the search box with a page index to a POST
 * search endpoint and shows the results in a paged list with pull-to-refresh and load-more.
 * setupViewLayout sets the layout and reads an optional query from the "yaopin" extra. setView
 * uses that query to prefill the box, wires the refresh listeners and runs the first search, and
 * setData adds an Enter-key handler. Every search goes through commiteSS, where 0 is the first
 * load, 1 a new search or refresh from page 1, and any other value the next page; the page
 * counter, result list and adapter are shared by these calls. Tapping a result opens the article
 * details screen with its article ID in a Bundle.
 */
package com.obtavel.onhealth.homeotheractivity;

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
import com.obtavel.onhealth.adapter.SSKPListRVAdapter;
import com.obtavel.onhealth.bean.SouSuoKePu;
import com.obtavel.onhealth.homegjactivity.KePuDetailsActivity;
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

public class SousuoKepuActivity extends BasemeActivity {

    private EditText et_sousuo;

    private RecyclerView rv_dzzy;
    private NestedScrollView dzzy_scroll;
    private RefreshLayout refresh_dzzy;
    private RelativeLayout rl_dzzy;
    /**
     * Last page returned by the server, while arrayList accumulates every displayed row and backs
     * the adapter.
     */
    private List<SouSuoKePu.DataBean> data;
    private ArrayList<SouSuoKePu.DataBean> arrayList;
    private SSKPListRVAdapter adapter;
    /**
     * Page index sent as pageIndex. It is reset to 1 for a new search, incremented before a
     * load-more, and decremented when that load-more fails or comes back empty.
     */
    private int currpager = 1;
    private String yaopin;
    private boolean FLAGE = true;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dzzy);
        yaopin = getIntent().getStringExtra("yaopin");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("科普搜索");
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);

        rv_dzzy = (RecyclerView) fvbi(R.id.rv_dzzy);

        dzzy_scroll = (NestedScrollView) fvbi(R.id.dzzy_scroll);
        rl_dzzy = (RelativeLayout) fvbi(R.id.rl_dzzy);
        // Only the list container is shown; the scroll view is hidden.
        dzzy_scroll.setVisibility(View.GONE);
        rl_dzzy.setVisibility(View.VISIBLE);

        rv_dzzy.setLayoutManager(new LinearLayoutManager(this));
        refresh_dzzy = (RefreshLayout) findViewById(R.id.refresh_dzzy);

        refresh_dzzy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // After a 1-second delay the request is queued and the header animation is
                // finished at once, not when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Refresh re-runs the current box text as a new search from page 1.
                        commiteSS(1);
                        refresh_dzzy.finishRefresh();
                    }
                },1000);

            }
        });
        refresh_dzzy.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        commiteSS(2);
                        refresh_dzzy.finishLoadmore();
                    }
                },1000);

            }
        });
        refresh_dzzy.setRefreshHeader(new ClassicsHeader(this));
        refresh_dzzy.setRefreshFooter(new ClassicsFooter(this));

        // A passed-in query prefills the box so the first search below uses it; without one an
        // empty content string is sent.
        if (!TextUtils.isEmpty(yaopin)){
            et_sousuo.setText(yaopin);
        }

        commiteSS(0);

        et_sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard's search action starts a new search from page 1; returning false
                // leaves the event unconsumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    commiteSS(1);
                }
                return false;
            }
        });

    }

    //搜索
    private void commiteSS(final int type) {

        // Types 0 and 1 both start from page 1; any other value is a load-more and moves to the
        // next page, e.g. 1 becomes 2.
        if(type == 0){
            currpager = 1;
        }else if(type == 1){
            currpager = 1;
        }else{
            currpager++;
        }
        Map<String,String> params = new HashMap<>();
        // The trimmed text is sent; blank input still sends the content key, with an empty value.
        if (!TextUtils.isEmpty(et_sousuo.getText().toString().trim())){
            params.put("content",et_sousuo.getText().toString().trim());
        }else {
            params.put("content","");
        }
        params.put("pageIndex",""+currpager);

        OkHttpUtils.post()
                .url("https://api.example/FHADMINM/api/search/searchKepu")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undo the increment of a failed load-more; any failure is reported as no
                        // network.
                        if(type != 0 && type != 1){
                            currpager--;
                        }
                        Toast.makeText(SousuoKepuActivity.this,"没有网络",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null){
                            Log.e("科普文章",response);
                            SouSuoKePu souSuoKePu = JsonUtil.parseJsonToBean(response,SouSuoKePu.class);
                            if(souSuoKePu.getCode().equals("200")){
                                // The first load attaches an adapter and the click listener even for
                                // an empty result.
                                if (type == 0 || adapter == null){
                                    data = souSuoKePu.getData();
                                    arrayList = new ArrayList<>();
                                    adapter = new SSKPListRVAdapter(SousuoKepuActivity.this,arrayList);
                                    rv_dzzy.setAdapter(adapter);
                                    // Rows are added after the adapter is attached, so
                                    // notifyDataSetChanged is needed to show them. The adapter ==
                                    // null case also sends a refresh or load-more through here
                                    // when no response has yet succeeded.
                                    if(data.size() > 0){
                                        arrayList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    }
                                    adapter.setOnClickListener(new SSKPListRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View v, int position) {
                                            Bundle bundle = new Bundle();
                                            // The ID is turned into a String by concatenation
                                            // before it goes into the Bundle.
                                            bundle.putString("KEPUARTICLE_ID",arrayList.get(position).getKEPUARTICLE_ID()+"");
                                            toClass(SousuoKepuActivity.this,KePuDetailsActivity.class,bundle);
                                        }
                                    });

                                }else if(type == 1){
                                    // A new search empties and refills the existing list in place,
                                    // so the adapter keeps the same list reference.
                                    arrayList.clear();
                                    data.clear();
                                    data = souSuoKePu.getData();
                                    if(data.size() > 0){
                                        arrayList.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                }else {
                                    // Load-more appends the page. An empty page rolls the counter
                                    // back, e.g. an empty page 4 leaves it at 3, so the next
                                    // load-more asks for page 4 again.
                                    data = souSuoKePu.getData();
                                    arrayList.addAll(data);
                                    adapter.notifyDataSetChanged();
                                    if (data.size() == 0) {
                                        currpager--;
                                    }
                                }

                            }else {
                                // A non-200 code rolls back a load-more and shows the server's
                                // message.
                                if(type != 0 && type != 1){
                                    currpager--;
                                }
                                Toast.makeText(SousuoKepuActivity.this,souSuoKePu.getMessage(),Toast.LENGTH_SHORT).show();
                            }




                        }
                    }
                });

    }

    @Override
    protected void setData() {
        // On Enter key-down the soft keyboard is hidden, then a non-empty query starts a new
        // search from page 1 and a blank one only shows a toast. Returning false lets other
        // handlers still see the key.
        et_sousuo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!TextUtils.isEmpty(et_sousuo.getText().toString().trim())){
                        FLAGE = false;
                        //提交SS
                        commiteSS(1);
                    }else {
                        Toast.makeText(SousuoKepuActivity.this,"搜索内容为空",Toast.LENGTH_SHORT).show();
                    }

                }
                return false;
            }
        });
    }


    @Override
    public void onClick(View view) {

    }
}
