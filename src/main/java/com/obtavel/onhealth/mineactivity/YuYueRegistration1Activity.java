/*
 * Shows a doctor's appointment records as date groups and offers pull-to-refresh and load-more
 * paging. Setup reads the stored user id and the Model_id extra, wires the views, then calls
 * commite(0) for page 1. commite posts the page request, and its callback either rebuilds the
 * adapter (first load or reload), replaces the list (refresh) or appends to it (load-more). After
 * each of these, getGroups regroups the whole accumulated list. Page number, record list and group
 * lists are shared fields that commite and getGroups both change.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.YYGHList3Adapter;
import com.obtavel.onhealth.bean.wd.GroupEntity;
import com.obtavel.onhealth.bean.wd.YYGHList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.ListUtils;
import com.obtavel.onhealth.utils.SPUtils;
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

public class YuYueRegistration1Activity extends BasemeActivity {

    public RecyclerView rv;
    private LoadingLayout loading;
    public RefreshLayout refresh_follow;
    private String user_id;
    /**
     * Page index sent as pageIndex; commite resets or advances it before each request, and a
     * failed load-more steps it back.
     */
    private int currpager = 1;
    /**
     * Every record loaded so far across pages, while data holds only the most recent page;
     * getGroups always regroups this whole list.
     */
    private List<YYGHList.DataBean> list;
    private List<YYGHList.DataBean> data;
    private YYGHList3Adapter adapter;
    private String model_id;
    private TextView tv_setting;
    /**
     * Child lists by position: entry i holds the records for date i of newList, and getGroups
     * rebuilds both together so the indices stay matched.
     */
    private ArrayList<ArrayList<YYGHList.DataBean>> mChilds = new ArrayList<>();
    /**
     * The adapter keeps this exact instance, so getGroups refills it in place rather than
     * replacing it.
     */
    private ArrayList<GroupEntity> mGroups;//父布局
    private ArrayList<YYGHList.DataBean> mChildList;//子布局
    private List<String> newList;
    private String user_id1;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_yu_yue_registration);
        // The stored user id, defaulting to "" when none is saved, is sent as DOCTOR_ID in every
        // request.
        user_id = (String) SPUtils.get(this, "USER_ID", "");
        // Only forwarded to the settings screen in onClick.
        model_id = getIntent().getStringExtra("Model_id");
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
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("预约挂号");
        tv_setting = (TextView) fvbi(R.id.tv_setting);
        tv_setting.setOnClickListener(this);
        rv = (RecyclerView) fvbi(R.id.rv);
        rv.setLayoutManager(new FullyLinearLayoutManager(this));
        refresh_follow = (RefreshLayout) fvbi(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {

                // After a one-second delay this sends the request and closes the refresh indicator
                // at once, so the indicator closes before the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(1);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // Same pattern for load-more: the footer closes right after the request is sent,
                // not when the page has loaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(this));
        refresh_follow.setRefreshFooter(new ClassicsFooter(this));
        loading = (LoadingLayout) fvbi(R.id.loading);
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
                // A reload goes back to page 1 and rebuilds the adapter, discarding anything
                // already shown.
                commite(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        commite(0);
    }

    @Override
    protected void setData() {

    }

    /**
     * type 0 is the first load or a reload, 1 is pull-to-refresh and 2 is load-more; only type 2
     * with an existing adapter advances the page, e.g. from 3 to 4.
     */
    private void commite(final int type) {
        if (type == 0) {
            currpager = 1;
        } else if (type == 1 || adapter == null) {
            currpager = 1;
        } else {
            currpager += 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("DOCTOR_ID", user_id);
        params.put("DATE", "");
        params.put("pageIndex", currpager + "");
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/reservationapply/list")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // This undoes the increment of a load-more, e.g. page 4 falls back to 3 so
                        // the next attempt asks for 4 again.
                        if (type != 0 && type != 1) {
                            currpager -= 1;
                        }
                        if (Util.isNetworkAvalible(YuYueRegistration1Activity.this)) {
                            Toast.makeText(YuYueRegistration1Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取医生预约记录列表", response);
                            YYGHList yyghList = JsonUtil.parseJsonToBean(response, YYGHList.class);
                            if (yyghList.getCode().equals("200")) {
                                // With no adapter yet, any type takes this branch, so a load-more
                                // before the first success acts as a first load.
                                if (type == 0 || adapter == null) {
                                    data = yyghList.getData();
                                    list = new ArrayList<>();
                                    mGroups = new ArrayList<>();
                                    newList = new ArrayList<>();
                                    // The adapter is handed the new, still empty mGroups; the
                                    // records are added afterwards.
                                    adapter = new YYGHList3Adapter(YuYueRegistration1Activity.this, mGroups);
                                    rv.setAdapter(adapter);
                                    if (data != null && data.size() > 0) {
                                        list.addAll(data);
                                        // getGroups clears and refills the same mGroups object and
                                        // returns it, so the adapter already holds the filled
                                        // list.
                                        mGroups = getGroups(list);
                                        adapter.notifyDataSetChanged();
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else if (type == 1) {
                                    // On a refresh that returns no records the list is cleared but
                                    // the loading status is left unchanged.
                                    list.clear();
                                    data = yyghList.getData();
                                    if (data != null && data.size() > 0) {
                                        list.addAll(data);
                                        loading.setStatus(LoadingLayout.Success);
                                    }
                                    mGroups = getGroups(list);
                                    adapter.notifyDataSetChanged();
                                } else if (type == 2) {
                                    data = yyghList.getData();
                                    // An empty page still leaves currpager advanced, because the
                                    // page is stepped back only on a failed request or a non-200
                                    // code.
                                    if (data != null) {
                                        list.addAll(data);
                                    }
                                    mGroups = getGroups(list);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-200 code steps back the page the same way as a failed
                                // request and shows the server's message.
                                if (type != 0 && type != 1) {
                                    currpager -= 1;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(YuYueRegistration1Activity.this, yyghList.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * The date keys come from ListUtils.getNewList applied to every record's CREATE_DATE. Each
     * record whose CREATE_DATE equals a key is collected into that key's group, in key order. It
     * needs mGroups and newList to be non-null, which holds once the first-load branch has run.
     */
    private ArrayList<GroupEntity> getGroups(List<YYGHList.DataBean> list) {
        // All three lists are cleared first, so a refresh or another page rebuilds every group
        // instead of adding to the old ones.
        newList.clear();
        mChilds.clear();
        mGroups.clear();
        List<String> timeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            timeList.add(list.get(i).getCREATE_DATE());
        }
        Log.e("timelist", timeList.toString());
        newList = ListUtils.getNewList(timeList);
        Log.e("newList", newList.toString());
        // Each key scans the whole list; if a key occurs twice in newList, its records fill two
        // groups.
        for (int i = 0; i < newList.size(); i++) {
            mChildList = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                if (TextUtils.equals(newList.get(i), list.get(j).getCREATE_DATE())) {
                    mChildList.add(list.get(j));
                }
            }
            mChilds.add(mChildList);
        }
        Log.e("contentLists", mChilds.toString());

        for (int i = 0; i < newList.size(); i++) {
            // Each group gets the date as its title, an empty second field, and the child list at
            // the same index.
            mGroups.add(new GroupEntity(newList.get(i), "", mChilds.get(i)));
            Log.e("mChilds.size==", mChilds.get(i).size() + "");
        }
        return mGroups;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                // Opens the settings screen with the Model_id this screen received.
                Intent intent = new Intent(this, YuYueSettingctivity.class);
                intent.putExtra("Model_id", model_id);
                startActivity(intent);
                break;
        }
    }

}
