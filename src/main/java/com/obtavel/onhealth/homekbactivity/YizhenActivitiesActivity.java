/*
 * Shows a paged list of YiZhenList entries from the server, filtered by a search keyword, a
 * department ID returned by a picker screen and a city ID chosen in a cascading pop-up menu.
 * Initial load, onResume, the search key, every text change, reload, a menu pick and a department
 * result all call commite with type 0. Pull-to-refresh and load-more call it with type 1 or 2 once
 * an adapter exists. commite rebuilds its parameters from the shared fields on each call. It tags
 * each request with a sequence number so that only the newest request's callback touches
 * currpager, data, arrayList, adapter and the loading view.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.YiZhenListRVAdapter;
import com.obtavel.onhealth.bean.kb.YiZhenList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.shengshiqu.CascadingMenuPopWindow;
import com.obtavel.onhealth.shengshiqu.CascadingMenuViewOnSelectListener;
import com.obtavel.onhealth.utils.JsonUtil;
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

/**
 *义诊活动
 */
public class YizhenActivitiesActivity extends BasemeActivity {


    private EditText et_sousuo;
    private ImageView iv_delete;
    private RecyclerView rv;

    /**
     * 1-based page index sent as pageIndex. Types 0 and 1 reset it to 1, type 2 advances it, and a
     * failed or empty load-more steps it back.
     */
    int currpager = 1;
    /**
     * Raised by every request except load-more. A callback whose captured number no longer matches
     * returns without doing anything, so a slow earlier search cannot overwrite a newer one.
     */
    private int searchSeq;
    /**
     * data holds the last page parsed from the server, and arrayList is the adapter's backing
     * list, which gathers pages. arrayList stays null until the first type-0 success, and the text
     * watcher checks this before it touches adapter.
     */
    private List<YiZhenList.DataBean> data;
    private ArrayList<YiZhenList.DataBean> arrayList;
    private YiZhenListRVAdapter adapter;
    private RefreshLayout refresh_yzhd;
    private LinearLayout ll_dq;
    private ImageView iv_dp;
    private CascadingMenuPopWindow cascadingMenuPopWindow = null;
    private LoadingLayout loading;

    /**
     * Flips on each region click to switch the arrow between its two images. It starts true, so
     * the first click sets the xss image.
     */
    private boolean FLAGE=true;

    /**
     * 城市id
     */
    private String cityID;
    private LinearLayout ll_ks;
    private ImageView iv_ks;
    private String keshi;
    /**
     * Set to 2 before the department picker opens, and matched by case 2 in onActivityResult.
     */
    private int requestCode;
    private String keshiID;
    /**
     * True only while afterTextChanged runs. commite is called synchronously inside it and skips
     * hiding the keyboard, so the user can keep typing.
     */
    private boolean textChanging;


    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_yzhd);
    }

    @Override
    protected void setView() {
        View head=fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ((TextView)head.findViewById(R.id.tv_title)).setText("义诊活动");

        et_sousuo=(EditText)fvbi(R.id.et_sousuo);
        iv_delete=(ImageView)fvbi(R.id.iv_delete);
        iv_delete.setOnClickListener(this);

        rv=(RecyclerView)fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));


        refresh_yzhd=(RefreshLayout)findViewById(R.id.refresh_yzhd);

        refresh_yzhd.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // commite only enqueues the request, so finishRefresh runs about one second after
                // the pull, whether or not the response has arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Before any successful type-0 load, adapter is null, so a pull becomes an
                        // initial load that builds the adapter. Otherwise type 1 reloads page 1
                        // into the existing list.
                        commite(adapter == null ? 0 : 1,cityID);
                        refresh_yzhd.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_yzhd.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The same null check keeps a load-more from appending to arrayList before
                        // it exists, by turning it into a type-0 load.
                        commite(adapter == null ? 0 : 2,cityID);
                        refresh_yzhd.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_yzhd.setRefreshHeader(new ClassicsHeader(this));
        refresh_yzhd.setRefreshFooter(new ClassicsFooter(this));

        ll_dq=(LinearLayout)fvbi(R.id.ll_dq);
        iv_dp=(ImageView)fvbi(R.id.iv_dp);
        ll_dq.setOnClickListener(this);

        loading=(LoadingLayout)fvbi(R.id.loading);
        ll_ks=(LinearLayout)fvbi(R.id.ll_ks);
        iv_ks=(ImageView)fvbi(R.id.iv_ks);
        ll_ks.setOnClickListener(this);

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
                // Only a type-0 response sets Success or Empty, so the spinner is shown before
                // each type-0 request.
                loading.setStatus(LoadingLayout.Loading);
                commite(0,cityID);
            }
        });

        //编辑框设置监听
        et_sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i==EditorInfo.IME_ACTION_SEARCH){
                    loading.setStatus(LoadingLayout.Loading);
                    commite(0,cityID);

                }
                // Returning false lets the editor go on with its default handling of the action.
                return false;
            }
        });

        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both branches clear the shown list and issue a fresh page-1 search. Only the
                // delete icon's visibility differs. Typing "abc" sends three requests, and the
                // searchSeq check lets only the last one apply.
                textChanging=true;
                if (editable.length()>0){
                    iv_delete.setVisibility(View.VISIBLE);
                    if (arrayList!=null){
                        arrayList.clear();
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    loading.setStatus(LoadingLayout.Loading);
                    commite(0,cityID);
                }else {
                    iv_delete.setVisibility(View.GONE);
                    if (arrayList!=null){
                        arrayList.clear();
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    loading.setStatus(LoadingLayout.Loading);
                    commite(0,cityID);
                }
                textChanging=false;
            }
        });
    }

    @Override
    protected void setData() {
        // onResume also issues a type-0 request. When both fire, only the later response is
        // applied, because of the sequence check.
        loading.setStatus(LoadingLayout.Loading);
        commite(0,cityID);
    }

    /**
     * 数据请求
     * @param type  0  初始数据  1  刷新 2  加载
     * @param cityId
     */
    private  void commite(final int type, String cityId){
        // Example: two searches take seq 1 and 2, and a load-more after them reuses 2. If a third
        // search raises searchSeq to 3 before the load-more returns, that load-more callback is
        // dropped.
        final int seq = type == 2 ? searchSeq : ++searchSeq;
        // Types 0 and 1 both restart at page 1. Any other value is treated as load-more and asks
        // for the next page.
        if(type==0){
            currpager=1;
        }else if (type==1){
            currpager=1;
        }else {
            currpager++;
        }

        Map<String, String> params = new HashMap<>();
        params.put("pageIndex",""+currpager);

        // Unset filters are sent as empty strings, so all four keys are present in every request.
        if (!TextUtils.isEmpty(keshiID)){
            params.put("KESHI_ID",keshiID);

        }else {
            params.put("KESHI_ID","");
        }
        if (!TextUtils.isEmpty(et_sousuo.getText().toString().trim())){
            params.put("keyWord",et_sousuo.getText().toString().trim());
        }else {
            params.put("keyWord","");
        }

        if (!TextUtils.isEmpty(cityId)){
            params.put("CITY_ID",cityId);
            Log.e("ciytId",cityId);
        }else {
            params.put("CITY_ID","");
        }

        if (!textChanging) hidenInputMethod(et_sousuo,this);//隐藏软键盘

        OkHttpUtils
                .post()
                .url("https://www.health-service.example/FHADMINM/api/yizhen/yizhenList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A stale callback returns before any state change, including the page
                        // rollback below.
                        if (seq != searchSeq) {
                            return;
                        }
                        // Load-more failure moves back to the last page that loaded. Example:
                        // asking for page 3 fails, currpager returns to 2, and the next load-more
                        // asks for 3 again.
                        if(type!=0&&type!=1){
                            currpager--;
                        }

                        // Picks the No_Network view when the device is offline, and Error with a
                        // toast otherwise.
                        if (Util.isNetworkAvalible(YizhenActivitiesActivity.this)){
                            Toast.makeText(YizhenActivitiesActivity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        }else{
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != searchSeq) {
                            return;
                        }

                        if (response != null) {
                            Log.e("义诊活动", response);
                            YiZhenList yzlist = JsonUtil.parseJsonToBean(response, YiZhenList.class);

                            // The code is compared as the string "200". Any other code shows the
                            // server message and the Error view for every type.
                            if (yzlist.getCode().equals("200")) {
                                // Type 0 replaces the adapter and its list, so earlier pages are
                                // dropped. The click handler is attached only when the page has
                                // items, and it reads YIZHEN_ID from arrayList at click time.
                                if (type==0){
                                    data = yzlist.getData();
                                    arrayList = new ArrayList<>();
                                    adapter = new YiZhenListRVAdapter(YizhenActivitiesActivity.this, arrayList);
                                    rv.setAdapter(adapter);
                                    Log.e("data.size",""+data.size());

                                    if (data.size()>0){
                                        arrayList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        adapter.setOnClickListener(new YiZhenListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Bundle bundle=new Bundle();
                                                bundle.putString("YIZHEN_ID",arrayList.get(position).getYIZHEN_ID());
                                                toClass(YizhenActivitiesActivity.this, YiZhenDetailsActivity.class,bundle);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);

                                    }else {
                                        loading.setStatus(LoadingLayout.Empty);
                                        Toast.makeText(YizhenActivitiesActivity.this,"没有您要找的内容",Toast.LENGTH_SHORT).show();
                                    }
                                }else if (type==1){

                                    // Refresh clears both lists, then refills them with page 1
                                    // through the adapter already in place.
                                    arrayList.clear();
                                    if (data != null) {
                                        data.clear();
                                    }

                                    data = yzlist.getData();
                                    if (data != null && data.size()>0){
                                        arrayList.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                                else {
                                    // Load-more appends. An empty page undoes the increment, so if
                                    // page 4 comes back empty, currpager returns to 3.
                                    data = yzlist.getData();
                                    if (data != null && data.size()>0){
                                        arrayList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        currpager--;
                                    }
                                }

                            } else {
                                if(type!=0&&type!=1){
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(YizhenActivitiesActivity.this, yzlist.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

    }

    /**
     * 隐藏输入法
     * @param v
     * @param context
     */
    public static void hidenInputMethod(View v,Context context){
        // Uses the application context's input-method service. HIDE_NOT_ALWAYS leaves the keyboard
        // up if the user opened it explicitly.
        InputMethodManager inputManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_delete:

                // Setting empty text fires afterTextChanged's empty branch, which reloads page 1
                // without a keyword.
                et_sousuo.setText("");
                iv_delete.setVisibility(View.GONE);
                break;

            case R.id.ll_dq:
                if (FLAGE){
                    FLAGE=false;
                    iv_dp.setBackgroundResource(R.mipmap.xss);
                }else {
                    FLAGE=true;
                    iv_dp.setBackgroundResource(R.mipmap.xll);
                }
                showPopMenu();
                break;

            case R.id.ll_ks://科室
                // The picker's result comes back through onActivityResult case 2.
                requestCode=2;
                toClass(this, SelectSectionAcyivity.class,requestCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 2:
                // Reloads only when the returned department ID is non-empty. The stored keshiID is
                // sent with every later request.
                keshi = data.getStringExtra("KESHI");
                keshiID=data.getStringExtra("KESHIId");
                if (!TextUtils.isEmpty(keshiID)){
                    loading.setStatus(LoadingLayout.Loading);
                    commite(0,cityID);
                }
                break;
        }
    }

    /**
     * 选择区域
     */
    private void showPopMenu() {
        // 得到location
        int[] location = new int[2];
        // The menu is placed at the horizontal centre of ll_dq, from its on-screen x plus half its
        // width, at a fixed y of 5.
        ll_dq.getLocationOnScreen(location);

        // The pop-up is created and shown on the first click. Later clicks alternate between
        // dismissing it and showing it again.
        if (cascadingMenuPopWindow == null) {
            cascadingMenuPopWindow = new CascadingMenuPopWindow(
                    getApplicationContext());
            cascadingMenuPopWindow
                    .setMenuViewOnSelectListener(new NMCascadingMenuViewOnSelectListener());

            cascadingMenuPopWindow.showAtLocation(ll_dq, Gravity.NO_GRAVITY,
                    location[0]+ ll_dq.getWidth()/2, 5);
        } else if (cascadingMenuPopWindow != null
                && cascadingMenuPopWindow.isShowing()) {
            cascadingMenuPopWindow.dismiss();
        } else {
            cascadingMenuPopWindow.showAtLocation(ll_dq, Gravity.NO_GRAVITY,
                    location[0]+ ll_dq.getWidth()/2, 5);
        }
    }


    class NMCascadingMenuViewOnSelectListener implements CascadingMenuViewOnSelectListener {

        @Override
        public void getValue(String city, String QuYu, String xxdz, int IDarea) {
            // The numeric area ID becomes the city filter string, which all later requests pass to
            // commite through cityID.
            cityID=""+IDarea;
            Log.e("城市ID",cityID);
            loading.setStatus(LoadingLayout.Loading);
            commite(0,cityID);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1 with the current filters, which discards any
        // extra pages loaded with load-more.
        loading.setStatus(LoadingLayout.Loading);
        commite(0,cityID);
    }
}
