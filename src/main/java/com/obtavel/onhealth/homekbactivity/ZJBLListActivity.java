/*
 * Shows a paged list of ZJBL posts for the user given by the intent extras "ID" and "fager", and
 * sends a token derived from the stored "TOKEN" preference with each request. setupViewLayout
 * reads the extras first, setView wires refresh, load-more and reload, and setData starts the
 * type-0 load. commiteZJBL adjusts currpager and merges each response into arrayList, which the
 * adapter displays. A result with request code 1 passes a position and a flag to the adapter as a
 * partial item update.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Intent;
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
import com.obtavel.onhealth.adapter.ZJBLListRVAdapter;
import com.obtavel.onhealth.bean.sq.ZJBL;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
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

import okhttp3.Call;

/**
 *专家列表
 */
public class ZJBLListActivity extends BasemeActivity{

    private RecyclerView rv;
    private RefreshLayout refresh_follow;
    private LoadingLayout loading;
    /**
     * postList is the last page from the server, and arrayList is the adapter's backing list,
     * which gathers pages. Both stay null until a type-0 response succeeds.
     */
    private List<ZJBL.PostListBean> postList;
    private ArrayList<ZJBL.PostListBean> arrayList;
    private ZJBLListRVAdapter adapter;
    /**
     * 1-based page index. Types 0 and 1 reset it, type 2 advances it, and a failed or empty
     * load-more steps it back.
     */
    private int currpager = 1;
    private String id;
    private String fager;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zjbllist);
        // Both extras are sent unchanged with every request, as user_id and type.
        id=getIntent().getStringExtra("ID");
        fager=getIntent().getStringExtra("fager");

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
        ((TextView)head.findViewById(R.id.tv_title)).setText("专家病例");

        rv=(RecyclerView)fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));


        refresh_follow=(RefreshLayout)fvbi(R.id.refresh_follow);

        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no adapter yet, a pull becomes a type-0 load. Here the refresh
                        // indicator is closed in the request callbacks, not right after the call.
                        commiteZJBL(adapter == null ? 0 : 1);
                    }
                }, 1000);
            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The null check turns load-more into a type-0 load, so it never appends
                        // to a null arrayList.
                        commiteZJBL(adapter == null ? 0 : 2);
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(this));
        refresh_follow.setRefreshFooter(new ClassicsFooter(this));

        loading=(LoadingLayout)fvbi(R.id.loading);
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
                loading.setStatus(LoadingLayout.Loading);
                commiteZJBL(0);
            }
        });
        // The spinner is set here, and setData's type-0 request replaces it with Success, Empty,
        // Error or No_Network.
        loading.setStatus(LoadingLayout.Loading);
    }

    @Override
    protected void setData() {
        commiteZJBL(0);
    }

    /**
     * 数据加载
     * @param type  0  初始数据  1  刷新 2  加载
     */
    private void commiteZJBL(final int type) {

        // Types 0 and 1 both restart at page 1. Any other value asks for the next page.
        if(type==0){
            currpager=1;
        }else if (type==1){
            currpager=1;
        }else {
            currpager++;
        }

        HashMap<String, String> map = new HashMap<>();
        // The stored "TOKEN" preference defaults to an empty string when missing, and
        // TokenZM.getToken turns it into the value sent with the request.
        map.put("token", TokenZM.getToken((String) SPUtils.get(this,"TOKEN","")));
        map.put("pageIndex", "" + currpager);
        map.put("user_id", id);
        map.put("type",fager);
        // There is no sequence check, so overlapping requests are applied in the order their
        // responses arrive.
        OkHttpUtils.post()
                .url("https://www.health-service.example/FHADMINM/api/community/post/getZjblOrYtldByUserId.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // Both indicators are finished on every callback, because the
                                 // code does not track which gesture started the request.
                                 refresh_follow.finishRefresh();
                                 refresh_follow.finishLoadmore();
                                 // Load-more failure moves back to the last loaded page. Example:
                                 // page 3 fails, currpager returns to 2, and the next load-more
                                 // retries 3.
                                 if(type!=0&&type!=1){
                                     currpager--;
                                 }
                                 // Only a failed initial load changes the loading view. Failed
                                 // refresh and load-more keep the list visible, with a toast when
                                 // online and nothing shown when offline.
                                 if (Util.isNetworkAvalible(ZJBLListActivity.this)) {
                                     Toast.makeText(ZJBLListActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                     if (type == 0) {
                                         loading.setStatus(LoadingLayout.Error);
                                     }
                                 } else if (type == 0) {
                                     loading.setStatus(LoadingLayout.No_Network);
                                 }
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 refresh_follow.finishRefresh();
                                 refresh_follow.finishLoadmore();
                                 if (response != null) {
                                     Log.e("专家列表", response);
                                     ZJBL zjbl = JsonUtil.parseJsonToBean(response, ZJBL.class);

                                     // A null parse result shows the Error view with a toast,
                                     // whatever the type.
                                     if (zjbl != null) {
                                         if (zjbl.getCode().equals("200")) {
                                             // Type 0 creates a new list and adapter, so earlier
                                             // pages are dropped. The Empty view is shown when the
                                             // page is null or has no items.
                                             if (type == 0) {
                                                 postList = zjbl.getPostList();
                                                 arrayList = new ArrayList<>();
                                                 adapter = new ZJBLListRVAdapter(ZJBLListActivity.this, arrayList,ZJBLListActivity.this);
                                                 rv.setAdapter(adapter);


                                                 if (postList != null && postList.size() > 0) {
                                                     arrayList.addAll(postList);
                                                     adapter.notifyDataSetChanged();
                                                     adapter.setOnClickListener(new ZJBLListRVAdapter.OnItemClickListener() {
                                                         @Override
                                                         public void ItemClickListener(View view, int position) {

                                                         }
                                                     });
                                                     loading.setStatus(LoadingLayout.Success);

                                                 } else {
                                                     loading.setStatus(LoadingLayout.Empty);
                                                 }
                                             } else if (type == 1) {

                                                 // Refresh empties both lists and refills them with
                                                 // page 1 through the existing adapter.
                                                 arrayList.clear();
                                                 if (postList != null) {
                                                     postList.clear();
                                                 }

                                                 postList = zjbl.getPostList();
                                                 if (postList != null && postList.size() > 0) {
                                                     arrayList.addAll(postList);
                                                 }
                                                 adapter.notifyDataSetChanged();
                                             } else {
                                                 // Load-more appends. A null or empty page undoes the
                                                 // increment, so if page 4 is empty, currpager
                                                 // returns to 3.
                                                 postList = zjbl.getPostList();
                                                 if (postList != null && postList.size() > 0) {
                                                     arrayList.addAll(postList);
                                                     adapter.notifyDataSetChanged();
                                                 } else {
                                                     currpager--;
                                                 }
                                             }
                                         } else {
                                             // A non-200 code undoes a load-more increment and
                                             // sets Error for every type. The toast shows the
                                             // server message, or a fixed text when that message
                                             // is empty.
                                             if(type!=0&&type!=1){
                                                 currpager--;
                                             }
                                             if (TextUtils.isEmpty(zjbl.getMessage())){
                                                 loading.setStatus(LoadingLayout.Error);
                                                 Toast.makeText(ZJBLListActivity.this,"专家列表获取失败",Toast.LENGTH_SHORT).show();
                                             }else { loading.setStatus(LoadingLayout.Error);
                                                 Toast.makeText(ZJBLListActivity.this,zjbl.getMessage(),Toast.LENGTH_SHORT).show();
                                             }

                                         }
                                     } else {
                                         loading.setStatus(LoadingLayout.Error);
                                         Toast.makeText(ZJBLListActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                                     }
                                 }
                             }

                         }

                );
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries "position" (default 0) and "flag". The flag is the payload of
        // notifyItemChanged, so the adapter can update just that row.
        switch (requestCode){
            case 1:
                if (data != null){
                    int position = data.getIntExtra("position", 0);
                    String flag = data.getStringExtra("flag");
                    adapter.notifyItemChanged(position,flag);
                }
                break;
        }
    }

    }
