/*
 * Shows a searchable, pageable list fetched by POST from a remote list endpoint, filtered by the
 * keyword in the search box, a section id picked on another screen and a status picked from a
 * dialog. setView wires the header, the search box, both filter buttons, pull-to-refresh,
 * load-more and reload, and setData starts the first full load. All of these paths call commite,
 * which builds the request parameters and updates the shared arrayList, adapter and loading layout
 * from the response. The page counter, chosen section id and last status are fields, so refresh
 * and load-more repeat the filters of the most recent full load. Tapping a row opens a details
 * screen with that row's id.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.SQDCListRVAdapter;
import com.obtavel.onhealth.bean.kb.MiracleStrawList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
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
 * 救命稻草列表
 */

public class MiracleStrawActivity extends BasemeActivity {

    /**
     * The text of this box is read again on each request, so refresh and load-more keep whatever
     * keyword is typed at that moment, not the one that was searched.
     */
    private EditText et_sousuo;
    /**
     * Opens the section picker, whose result arrives in onActivityResult under request code 2.
     */
    private LinearLayout ll_sqdc_ks;
    private LinearLayout ll_sqdc_statu;
    private RecyclerView rv;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_magicstraw);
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
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("救命稻草");
        RelativeLayout rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
        ImageView iv_icon = (ImageView) head.findViewById(R.id.iv_icon);
        iv_icon.setBackgroundResource(R.mipmap.jmdc_group);
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toClass(MiracleStrawActivity.this, JMDCMoreActivity.class);
            }
        });

        et_sousuo = fvbi(R.id.et_sousuo);
        ll_sqdc_ks = fvbi(R.id.ll_sqdc_ks);
        ll_sqdc_statu = fvbi(R.id.ll_sqdc_statu);
        // The activity itself is the listener, so both taps are routed through the switch in
        // onClick below.
        ll_sqdc_ks.setOnClickListener(this);
        ll_sqdc_statu.setOnClickListener(this);

        rv = fvbi(R.id.listview);
        rv.setLayoutManager(new LinearLayoutManager(this));


        refresh_sqdc = (RefreshLayout) findViewById(R.id.refresh_sqdc);
        refresh_sqdc.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // The request is sent one second after the pull, on the main thread. finishRefresh
                // runs right after the request is sent, not when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // While no adapter exists yet (no full load has succeeded), a refresh
                        // falls back to a full reload (type 0) so the list and adapter get built.
                        // Both refresh and load-more reuse keshiId and lastStatu, keeping the
                        // active filters.
                        commite(adapter == null ? 0 : 1, keshiId, lastStatu);
                        refresh_sqdc.finishRefresh();
                    }
                }, 1000);

            }
        });
        refresh_sqdc.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same fallback as refresh: without an adapter there is no list to append
                        // to, so load-more becomes a full reload from page 1.
                        commite(adapter == null ? 0 : 2, keshiId, lastStatu);
                        refresh_sqdc.finishLoadmore();
                    }
                }, 1000);

            }
        });
        refresh_sqdc.setRefreshHeader(new ClassicsHeader(this));
        refresh_sqdc.setRefreshFooter(new ClassicsFooter(this));
        et_sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a query. Passing an empty status
                // clears any status filter chosen earlier, because commite stores it as lastStatu.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loading.setStatus(LoadingLayout.Loading);
                    commite(0, keshiId, "");
                }
                return false;
            }
        });

        loading = fvbi(R.id.loading);
        // The empty text and image show when a full reload returns no items. The error and
        // no-network states are chosen in onError.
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
                // Reload restarts from page 1 with the current section but no status filter.
                commite(0, keshiId, "");
            }
        });

    }

    @Override
    protected void setData() {
        loading.setStatus(LoadingLayout.Loading);
        commite(0, keshiId, "");
    }

    /**
     * Pages start at 1. A full reload or refresh resets the counter to 1, and load-more advances
     * it.
     */
    int currpager = 1;// 分页页数
    private RefreshLayout refresh_sqdc;
    private List<MiracleStrawList.DataBean> miracleStrawListData;

    /**
     * type 0 is a full reload that rebuilds the list and adapter and drives the loading layout, 1
     * is pull-to-refresh reusing the adapter, and any other value loads the next page and appends.
     * Only the status dialog passes a statu; refresh and load-more reuse the statu of the last
     * full reload.
     */
    private void commite(final int type, String keshi_id, String statu) {

        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            // The page advances before the request is sent, so after page 1 a load-more asks for
            // pageIndex 2. The counter is rolled back if that request fails or brings no items.
            currpager += 1;
        }
        // Stored on every call, so a refresh after choosing status "1" sends DAOCAO_STATU=1 again,
        // while a search or reload resets it to empty.
        lastStatu = statu;
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", currpager + "");
        // Each filter key is always sent. An unset keyword, section or status goes out as an empty
        // string rather than being left out.
        if (!TextUtils.isEmpty(et_sousuo.getText().toString().trim())) {
            params.put("keyWord", et_sousuo.getText().toString().trim());
        } else {
            params.put("keyWord", "");
        }
        if (!TextUtils.isEmpty(keshi_id)) {
            params.put("KESHI_ID",keshi_id);
        } else {
            params.put("KESHI_ID", "");
        }
        if (!TextUtils.isEmpty(statu)) {
            params.put("DAOCAO_STATU",statu);
        } else {
            params.put("DAOCAO_STATU", "");
        }

        OkHttpUtils
                .post()
                .url("https://www.health-service.example/FHADMINM/api/daocao/daocaoList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (type != 0 && type != 1) {
                            currpager -= 1;
                        }
                        // When the utility reports a network, the layout switches to its error
                        // state. Otherwise it shows the no-network state. A failed refresh or
                        // load-more also replaces the list view with one of these states.
                        if (Util.isNetworkAvalible(MiracleStrawActivity.this)) {
                            Toast.makeText(MiracleStrawActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("神奇稻草列表", response);
                            System.out.print(response);
                            MiracleStrawList miracleStrawList = JsonUtil.parseJsonToBean(response, MiracleStrawList.class);
                            // Only the code "200" counts as success. Any other code sends the
                            // message from the response to a toast and shows the error state.
                            if (miracleStrawList.getCode().equals("200")) {
                                if (type == 0) {
                                    miracleStrawListData = miracleStrawList.getData();
                                    // A full reload throws away the old list and adapter. The
                                    // adapter is given this same ArrayList, so the later addAll
                                    // plus notifyDataSetChanged is what makes the rows appear.
                                    arrayList = new ArrayList<>();
                                    adapter = new SQDCListRVAdapter(MiracleStrawActivity.this, arrayList);
                                    rv.setAdapter(adapter);
                                    if (miracleStrawListData != null && miracleStrawListData.size() > 0) {
                                        arrayList.addAll(miracleStrawListData);
                                        adapter.notifyDataSetChanged();
                                        // The click listener is attached only here, on a full
                                        // reload that returned items. It looks up arrayList at
                                        // click time, so rows appended later by load-more resolve
                                        // to their own ids.
                                        adapter.setOnClickListener(new SQDCListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Bundle bundle= new Bundle();
                                                bundle.putString("DAOCAO_ID",arrayList.get(position).getDAOCAO_ID());
                                                toClass(MiracleStrawActivity.this, MiracleStrawDetailsActivity.class,bundle);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                        Toast.makeText(MiracleStrawActivity.this, "没有您要找的内容", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (type == 1) {
                                    // Refresh keeps the existing adapter and swaps its contents.
                                    // arrayList holds its own copies of the references, so
                                    // clearing the previous response list does not empty the rows
                                    // about to be replaced. An empty response leaves the list
                                    // empty without changing the loading state.
                                    arrayList.clear();
                                    if (miracleStrawListData != null) {
                                        miracleStrawListData.clear();
                                    }
                                    miracleStrawListData = miracleStrawList.getData();
                                    if (miracleStrawListData != null && miracleStrawListData.size() > 0) {
                                        arrayList.addAll(miracleStrawListData);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // A load-more appends the new page to the rows already shown.
                                    // If page 3 comes back empty, the counter drops back to 2, so
                                    // the next load-more asks for page 3 again.
                                    miracleStrawListData= miracleStrawList.getData();
                                    if (miracleStrawListData != null && miracleStrawListData.size() > 0) {
                                        arrayList.addAll(miracleStrawListData);

                                        adapter.notifyDataSetChanged();
                                    } else {
                                        currpager -= 1;
                                    }

                                }
                            } else {
                                // Only a load-more advanced the page, so only a load-more needs
                                // the rollback. Full reloads and refreshes already reset the
                                // counter to 1.
                                if (type != 0 && type != 1) {
                                    currpager -= 1;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(MiracleStrawActivity.this, miracleStrawList.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });

    }

    private LoadingLayout loading;
    private SQDCListRVAdapter adapter;
    private ArrayList<MiracleStrawList.DataBean> arrayList;
    /**
     * Stays null until a section is picked. Until then the request sends an empty KESHI_ID.
     */
    private String keshiId;
    /**
     * Starts empty, so refresh and load-more send no status until the dialog sets one.
     */
    private String lastStatu = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sqdc_ks:
                // Request code 2 must match the case in onActivityResult, which reads the picked
                // section id.
                toClass(MiracleStrawActivity.this, SelectSectionAcyivity.class, 2);
                break;
            case R.id.ll_sqdc_statu:
                dialogShow();
                break;
        }
    }

    private void dialogShow() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(MiracleStrawActivity.this);
        builder.setTitle("请选择状态:");
        // "已结束" sends status "2" and "进行中" sends "1". Both start a full reload that keeps the
        // current section.
        builder.setNegativeButton("已结束", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loading.setStatus(LoadingLayout.Loading);
                commite(0, keshiId, "2");
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("进行中", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loading.setStatus(LoadingLayout.Loading);
                commite(0, keshiId, "1");
                dialog.dismiss();
            }
        });
        builder.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                data.getStringExtra("KESHI");
                // The picked section id is kept for later refreshes and load-mores. The status
                // filter is reset to empty for this reload.
                keshiId = data.getStringExtra("KESHIId");
                loading.setStatus(LoadingLayout.Loading);
                commite(0, keshiId, "");


                break;
            default:

                break;
        }
    }
}
