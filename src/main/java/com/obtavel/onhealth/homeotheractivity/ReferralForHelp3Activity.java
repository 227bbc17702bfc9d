/*
 * Shows a paged list of referral help requests loaded from a server endpoint, with
 * pull-to-refresh, load-more and a loading, empty and error overlay. setupViewLayout reads stored
 * user fields and the "tag" extra. setView wires the header, list and refresh controls, then
 * starts the first load with commite(0). commite keeps the page number in currpager and posts it
 * with the user filter; the response either rebuilds the adapter over a fresh arrayList, refills
 * that list or appends to it. Tapping a row checks the login token and opens the detail screen
 * with that row's id, while the header button opens the publish screen.
 */
package com.obtavel.onhealth.homeotheractivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.ReferralForHelpListAdapter;
import com.obtavel.onhealth.bean.ReferralBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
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

import okhttp3.Call;

/**
 * 求助列表
 */
public class ReferralForHelp3Activity extends BasemeActivity {
    /**
     * Created anew on each type-0 response; load-more checks it for null to choose between a first
     * load and an append.
     */
    private ReferralForHelpListAdapter adapter;
    /**
     * Read from shared preferences in setupViewLayout; commite reads USER_TYPE again on each call.
     */
    private String userType,is_salesman;
    private RecyclerView mRV;
    private RefreshLayout refresh_follow;
    private LoadingLayout loading;
    /**
     * Holds only the rows of the latest response, while arrayList accumulates every row shown.
     */
    private List<ReferralBean.DataBean> dataBeans;
    /**
     * Backing list handed to the adapter. It is replaced on type 0 and changed in place otherwise,
     * so the adapter is notified after each change.
     */
    private ArrayList<ReferralBean.DataBean> arrayList;
    /**
     * Value of the "tag" extra: "1" sends the stored user id and type as filters, and any other
     * value sends empty strings. commite calls equals on it, so the extra must be present.
     */
    private String tag;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_referralforhelp);
        userType = (String) SPUtils.get(this, "USER_TYPE", "");
        is_salesman = (String) SPUtils.get(this, "Is_Salesman", "");
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    protected void setView() {
        View head = findViewById(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = head.findViewById(R.id.tv_title);
        title.setText("求助列表");
        RelativeLayout rl_wd = head.findViewById(R.id.rl_wd);
        rl_wd.setVisibility(View.VISIBLE);
        TextView tv_baoqian = head.findViewById(R.id.tv_baoqian);
        tv_baoqian.setText("发布");
        // The activity itself handles this click in onClick.
        rl_wd.setOnClickListener(this);
        mRV = (RecyclerView) findViewById(R.id.rv);
        mRV.setLayoutManager(new LinearLayoutManager(this));
        refresh_follow=findViewById(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a one-second delay, reloads from page 1 with type 0, which builds a new
                // adapter, then closes the refresh header.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(0);
                        refresh_follow.finishRefresh();
                    }
                },1000);
            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no adapter yet, for example when the first load has not succeeded,
                        // load-more falls back to a first load; otherwise type 2 advances
                        // currpager and appends.
                        commite(adapter == null ? 0 : 2);
                        refresh_follow.finishLoadmore();
                    }
                },1000);
            }
        });
        //设置 Header 为 经典样式
        refresh_follow.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer 为 经典样式
        refresh_follow.setRefreshFooter(new ClassicsFooter(this));
        loading= (LoadingLayout) findViewById(R.id.loading);
        // Error and no-network texts are blanked, so those states show only their images and the
        // reload button.
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data).setErrorText("").setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net).setErrorImage(R.mipmap.define_error).setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // The reload button restarts from page 1 and shows the loading state until a response sets
        // another.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commite(0);
            }
        });
        // The first load runs as soon as the views are wired.
        loading.setStatus(LoadingLayout.Loading);
        commite(0);
    }

    @Override
    protected void setData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_wd:
                // Opens the publish screen with tag "0".
                Intent intent = new Intent(this, ApplyReferralForHelpActivity.class);
                intent.putExtra("tag","0");
                startActivity(intent);
                break;
        }
    }
    /**
     * Page index sent as pageIndex, starting at 1. It is incremented before a load-more request
     * and decremented when that request fails, returns a non-200 code or returns no rows, so the
     * next load-more asks for the same page. E.g. at page 3 a load-more sends 4, and an empty
     * reply leaves it at 3.
     */
    public int currpager=1;//页码
    /**
     * type 0 is a first load, 1 a refresh in place, and any other value appends the next page; the
     * callbacks close over type to pick their branch.
     */
    private void  commite(int type){
        if (type==0) {//初始化
            currpager=1;
        } else if (type==1) {//刷新
            currpager=1;
        } else {
            currpager+=1;
        }
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        String user_type = (String) SPUtils.get(this, "USER_TYPE", "");
        HashMap<String, String> map = new HashMap<>();
        if (tag.equals("1")){
            map.put("userId",user_id);
            map.put("type",user_type);
        }else {
            map.put("userId","");
            map.put("type","");
        }
        map.put("pageIndex",currpager+"");
        OkHttpUtils.post()
                .url("https://referral.example/FHADMINM/api/referralForHelp/list")
                .params(map)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only appends roll the page number back; types 0 and 1 always restart
                        // from 1.
                        if (type!=0&&type!=1) {
                            currpager-=1;
                        }
                        //联网失败
                        if (Util.isNetworkAvalible(ReferralForHelp3Activity.this)){
                            // The network is reachable here, so the failure is shown as a data
                            // error rather than as no network.
                            Toast.makeText(ReferralForHelp3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        }else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is ignored, and the overlay keeps its current state.
                        if (response != null) {
                            Log.e("转诊求助列表", response);
                            // Code "200" means success; any other code shows the error overlay and
                            // the server message. equals is called on getCode, so the parsed bean
                            // and its code must be non-null.
                            ReferralBean myBean = JsonUtil.parseJsonToBean(response, ReferralBean.class);
                            if(myBean.getCode().equals("200")){
                                if (type==0) {
                                    // A first load replaces the adapter and its backing list,
                                    // discarding rows from earlier pages.
                                    dataBeans = myBean.getData();
                                    arrayList=new ArrayList<>();
                                    adapter=new ReferralForHelpListAdapter(ReferralForHelp3Activity.this,arrayList,"3");
                                    mRV.setAdapter(adapter);
                                    // Rows and the click listener are set only when the reply has
                                    // data; an empty reply shows the empty overlay.
                                    if (dataBeans.size() > 0) {
                                        arrayList.addAll(dataBeans);
                                        adapter.notifyDataSetChanged();
                                        adapter.setOnClickListener(new ReferralForHelpListAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, final int position) {
                                                // With a stored token, isToken2 leads to the
                                                // listener callback that opens the detail screen;
                                                // without one, the login flow starts instead.
                                                if (PublicUtils.isToken(ReferralForHelp3Activity.this)) {
                                                    PublicUtils utils=new PublicUtils();
                                                    utils.isToken2(ReferralForHelp3Activity.this);
                                                    utils.setOnClickListener(new PublicUtils.LoginListener() {
                                                        @Override
                                                        public void ItemClickListener() {
                                                            Bundle bundle = new Bundle();
                                                            // position indexes arrayList when the click happens,
                                                            // the same list the adapter renders, so rows from
                                                            // appended pages resolve too.
                                                            bundle.putString("REFERRALFORHELP_ID", arrayList.get(position).getREFERRALFORHELP_ID());
                                                            toClass(ReferralForHelp3Activity.this, ForHelpDetailsActivity.class, bundle);
                                                        }
                                                    });
                                                }else {
                                                    PublicUtils.Login(ReferralForHelp3Activity.this);
                                                }
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                }else if (type==1) {
                                    // Empties the shown list and the previous response list, then
                                    // refills from the new page-1 reply while keeping the same
                                    // adapter.
                                    arrayList.clear();
                                    dataBeans.clear();
                                    dataBeans = myBean.getData();
                                    if (dataBeans.size() > 0) {
                                        arrayList.addAll(dataBeans);
                                    }
                                    adapter.notifyDataSetChanged();
                                }else {
                                    // Appends the new page below the existing rows; an empty page
                                    // undoes the increment so that page is requested again.
                                    dataBeans = myBean.getData();
                                    arrayList.addAll(dataBeans);
                                    adapter.notifyDataSetChanged();
                                    if (dataBeans.size() == 0) {
                                        currpager-=1;
                                    }
                                }
                            }else {
                                if (type!=0&&type!=1) {
                                    currpager-=1;
                                }
                                // The error overlay is set for every type, covering rows already
                                // shown.
                                loading.setStatus(LoadingLayout.Error);
                                if (!TextUtils.isEmpty(myBean.getMessage()))
                                    Toast.makeText(ReferralForHelp3Activity.this, myBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
