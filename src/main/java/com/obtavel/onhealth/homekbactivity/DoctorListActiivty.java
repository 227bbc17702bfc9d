/*
 * Shows a paged, filterable list of doctors loaded by POST requests, and opens a doctor's detail
 * screen when an item is tapped. commite fetches one page and either rebuilds the adapter (first
 * load), replaces its contents (refresh) or appends to it (load more), using currpager as the page
 * cursor. The city chosen in a cascading popup and the department returned from
 * SelectSectionAcyivity are kept in cityID and keshi, and each choice reloads page 1 with both
 * filters. Typing in the search box instead calls commiteSearch, which swaps in a separate
 * adapter. textFromPicker keeps programmatic text changes from being treated as searches.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.BDDoctorListRVAdapter;
import com.obtavel.onhealth.bean.gj.Bendiyisheng;
import com.obtavel.onhealth.bean.kb.Province;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.shengshiqu.CascadingMenuPopWindow;
import com.obtavel.onhealth.shengshiqu.CascadingMenuViewOnSelectListener;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.SuccinctProgress;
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

public class DoctorListActiivty extends BasemeActivity {
    private ImageView iv_qbdq;
    private LinearLayout ll_qbdq,ll_px,ll_ks;
    private CascadingMenuPopWindow cascadingMenuPopWindow=null;
    /**
     * Province data stored by getProvince once the city list request succeeds.
     */
    private List<Province.DataBean> Pdata;
    private EditText et_sousuo;
    private ImageView iv_delete;
    private RecyclerView rv;
    /**
     * Accumulated rows shown by doctorListRVAdapter; it stays null until the first type-0 response
     * with code "200", and item clicks index into it.
     */
    private ArrayList<Bendiyisheng.DataBean> doctorlistData_All;
    /**
     * Rows of the most recent page response only, before they are copied into doctorlistData_All.
     */
    private List<Bendiyisheng.DataBean> doctorlistData;
    private BDDoctorListRVAdapter doctorListRVAdapter;
    /**
     * Id of the city picked in the popup; it stays null until a pick, and commite then sends an
     * empty city_id.
     */
    private String cityID;
    private String keshi;
    private String keshiId;//科室id
    private LoadingLayout loading;
    /**
     * 1-based page index sent as pageIndex; load-more raises it before the request and takes it
     * back when that page fails or comes back empty.
     */
    private int currpager = 1;
    private RefreshLayout refresh_myb;
    /**
     * True while the city arrow shows the xll1 image; each tap on ll_qbdq flips it.
     */
    private boolean FLAGE = true;
    /**
     * Set only while the code writes a city or department name into the search box, so the text
     * watcher does not start a keyword search for it.
     */
    private boolean textFromPicker = false;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_doctorlist);
        // The city list is requested here, before the views are wired; it arrives later on the
        // callback.
        getProvince();
    }
    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("名医榜");
        RelativeLayout relative = (RelativeLayout) head.findViewById(R.id.relative);
        relative.setBackgroundColor(getResources().getColor(R.color.zsd));
        loading = (LoadingLayout) fvbi(R.id.loading);
        ll_qbdq = (LinearLayout) fvbi(R.id.ll_qbdq);
        ll_px = (LinearLayout) fvbi(R.id.ll_px);
        ll_ks = (LinearLayout) fvbi(R.id.ll_ks);
        ll_qbdq.setOnClickListener(this);
        ll_px.setOnClickListener(this);
        ll_ks.setOnClickListener(this);
        iv_qbdq = (ImageView) fvbi(R.id.iv_qbdq);
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);
        iv_delete = (ImageView) fvbi(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
        rv = (RecyclerView) fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        refresh_myb = (RefreshLayout) findViewById(R.id.refresh_myb);
        //刷新
        refresh_myb.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh (type 1) needs the adapter and list built by a successful
                        // first load, so while doctorlistData_All is still null it falls back to a
                        // full first load (type 0).
                        commite(doctorlistData_All == null ? 0 : 1, cityID, "", keshi);
                        // The indicator is closed as soon as the request is sent, not when its
                        // response arrives.
                        refresh_myb.finishRefresh();
                    }
                }, 1000);
            }
        });
        //加载更多
        refresh_myb.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more likewise becomes a full first load if no list exists yet;
                        // otherwise type 2 asks for the next page.
                        commite(doctorlistData_All == null ? 0 : 2, cityID, "", keshi);
                        refresh_myb.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_myb.setRefreshHeader(new ClassicsHeader(this));
        refresh_myb.setRefreshFooter(new ClassicsFooter(this));
        //输入框的监听事件
        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When a picker writes the text, only the clear icon follows the text length and
                // no request is made.
                if (textFromPicker) {
                    iv_delete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                    return;
                }
                // Every user edit sends a request: non-empty text runs a keyword search, and
                // clearing the box reloads page 1 of the filtered list.
                if (s.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                    loading.setStatus(LoadingLayout.Loading);
                    commiteSearch();
                } else {
                    iv_delete.setVisibility(View.GONE);
                    loading.setStatus(LoadingLayout.Loading);
                    commite(0, cityID, "", keshi);
                }
            }
        });
        //页面没有数据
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
                // Retrying from the error or empty view always starts again at page 1 with the
                // current city and department.
                loading.setStatus(LoadingLayout.Loading);
                commite(0, cityID, "", keshi);
            }
        });
    }

    @Override
    protected void setData() {
        // Relies on loading having been assigned in setView before this runs.
        loading.setStatus(LoadingLayout.Loading);
        commite(0, cityID, "", keshi);
    }
    //type=0第一次进入，type=1，刷新数据，type=2,加载更多
    private void commite(final int type, String city, String sort, String keshi) {
        // A first load and a refresh both restart at page 1. Only type 2 advances, e.g. from 3 to
        // 4.
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + currpager);
        // A null or empty city and department are sent as empty strings, so both parameters are
        // always present in the request.
        if (!TextUtils.isEmpty(city)){
            params.put("city_id", city);
        } else {
            params.put("city_id", "");
        }
        params.put("wenzhenshu", "");
        if (!TextUtils.isEmpty(keshi)) {
            params.put("keshi", keshi);
            Log.e("keshi_id", keshi);
        } else {
            params.put("keshi", "");
        }
        OkHttpUtils.post()
                .url("https://api.example/FHADMINM/api/zhuanjia/zhuanjia_list.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only load-more undoes its page increment, so a later load-more asks for
                        // the same page again (4 falls back to 3); types 0 and 1 are already at 1.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        // A failure with the network available shows the error view and a toast,
                        // and without it the no-network view.
                        if (Util.isNetworkAvalible(DoctorListActiivty.this)){
                            Toast.makeText(DoctorListActiivty.this,"获取数据错误",Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("名医帮列表", response);
                            Bendiyisheng doctorlist = JsonUtil.parseJsonToBean(response, Bendiyisheng.class);
                            if (doctorlist != null) {
                                if (doctorlist.getCode().equals("200")) {
                                    // Type 0 makes a new list and adapter each time, discarding
                                    // any earlier rows and any adapter that a search attached.
                                    if (type == 0) {
                                        doctorlistData = doctorlist.getData();
                                        doctorlistData_All = new ArrayList<>();
                                        doctorListRVAdapter = new BDDoctorListRVAdapter(DoctorListActiivty.this, doctorlistData_All);
                                        rv.setAdapter(doctorListRVAdapter);
                                        SuccinctProgress.dismiss();
                                        // The click listener is only attached when the page has
                                        // rows, and the Success state is only set then; an empty
                                        // first page shows the Empty view instead.
                                        if (doctorlistData != null && doctorlistData.size() > 0) {
                                            doctorlistData_All.addAll(doctorlistData);
                                            doctorListRVAdapter.notifyDataSetChanged();
                                            //点击事件
                                            doctorListRVAdapter.setOnClickListener(new BDDoctorListRVAdapter.OnItemClickListener() {
                                                @Override
                                                public void ItemClickListener(View view, int position) {
                                                    Bundle bundle = new Bundle();
                                                    // The position indexes doctorlistData_All, the list
                                                    // this adapter displays.
                                                    bundle.putString("doctor_id", "" + doctorlistData_All.get(position).getId());
                                                    toClass(DoctorListActiivty.this,LocalDocyorDetailsActivity.class,bundle);
                                                }
                                            });
                                            loading.setStatus(LoadingLayout.Success);
                                        } else {
                                            loading.setStatus(LoadingLayout.Empty);
                                        }
                                    } else if (type == 1) {
                                        // Refresh empties the accumulated list before adding page
                                        // 1, so earlier pages disappear. doctorlistData_All must
                                        // already exist here, which the type check in the refresh
                                        // listener ensures.
                                        doctorlistData_All.clear();
                                        if (doctorlistData != null) {
                                            doctorlistData.clear();
                                        }
                                        doctorlistData = doctorlist.getData();
                                        if (doctorlistData != null && doctorlistData.size() > 0) {
                                            doctorlistData_All.addAll(doctorlistData);
                                        }
                                        doctorListRVAdapter.notifyDataSetChanged();
                                    } else {
                                        // Load-more appends the new page below the rows already
                                        // shown.
                                        doctorlistData = doctorlist.getData();
                                        if (doctorlistData != null && doctorlistData.size() > 0) {
                                            doctorlistData_All.addAll(doctorlistData);
                                            doctorListRVAdapter.notifyDataSetChanged();
                                        } else {
                                            // An empty page means there are no more rows, so the
                                            // cursor goes back and the next load-more asks for the
                                            // same page again.
                                            currpager--;
                                        }
                                    }
                                } else {
                                    // A non-200 code undoes a load-more increment in the same way
                                    // as a transport error, then shows the server's message.
                                    if (type != 0 && type != 1) {
                                        currpager--;
                                    }
                                    loading.setStatus(LoadingLayout.Error);
                                    Toast.makeText(DoctorListActiivty.this, doctorlist.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Searches doctors by the trimmed search-box text, with no city, department or paging.
     */
    private void commiteSearch() {
        Map<String, String> params = new HashMap<>();
        params.put("searchContent", et_sousuo.getText().toString().trim());
        OkHttpUtils.post()
                .url("https://api.example/FHADMINM/api/zhuanjia/searchZhuanJiaList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (Util.isNetworkAvalible(DoctorListActiivty.this)){
                            Toast.makeText(DoctorListActiivty.this,"获取数据错误",Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取专家信息", response);
                            Bendiyisheng doctorlist = JsonUtil.parseJsonToBean(response, Bendiyisheng.class);
                            if (doctorlist == null) {
                                loading.setStatus(LoadingLayout.Error);
                                return;
                            }
                            if (doctorlist.getCode().equals("200")) {
                                final List<Bendiyisheng.DataBean> data = doctorlist.getData();
                                if (data != null && data.size() > 0) {
                                    // Results get their own adapter over the response list,
                                    // replacing the paged adapter; doctorlistData_All keeps its
                                    // earlier contents.
                                    BDDoctorListRVAdapter adapter = new BDDoctorListRVAdapter(DoctorListActiivty.this, data);
                                    rv.setAdapter(adapter);
                                    //点击事件
                                    adapter.setOnClickListener(new BDDoctorListRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            Bundle bundle = new Bundle();
                                            // Clicks here index the search result list, not
                                            // doctorlistData_All.
                                            bundle.putString("doctor_id", "" + data.get(position).getId());
                                            toClass(DoctorListActiivty.this,LocalDocyorDetailsActivity.class,bundle);
                                        }
                                    });
                                    loading.setStatus(LoadingLayout.Success);
                                } else {
                                    loading.setStatus(LoadingLayout.Empty);
                                    Toast.makeText(DoctorListActiivty.this, "没有您要找的专家", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(DoctorListActiivty.this, doctorlist.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qbdq:
                // Flips the arrow image on each tap while showPopMenu opens or closes the popup.
                if (FLAGE) {
                    FLAGE = false;
                    iv_qbdq.setBackgroundResource(R.mipmap.xss);
                } else {
                    FLAGE = true;
                    iv_qbdq.setBackgroundResource(R.mipmap.xll1);
                }
                showPopMenu();
                break;
            case R.id.ll_px:
                // Reloads page 1 with the current city and department.
                commite(0, cityID, "a", keshi);
                break;
            case R.id.ll_ks:
                // 2 is the request code that onActivityResult checks for the department pick.
                toClass(DoctorListActiivty.this,SelectSectionAcyivity.class, 2);
                break;
            case R.id.iv_delete:
                // Clearing the text also triggers the watcher's empty-text branch, which reloads
                // page 1.
                et_sousuo.setText("");
                iv_delete.setVisibility(View.GONE);
                loading.setStatus(LoadingLayout.Loading);
                commite(0, cityID, "", keshi);
                break;
        }
    }
    /**
     * Creates the city popup on the first call and shows it under ll_qbdq; later calls show it if
     * hidden and dismiss it if showing.
     */
    private void showPopMenu() {
        if (cascadingMenuPopWindow == null) {
            cascadingMenuPopWindow = new CascadingMenuPopWindow(getApplicationContext());
            cascadingMenuPopWindow.setMenuViewOnSelectListener(new NMCascadingMenuViewOnSelectListener());
            cascadingMenuPopWindow.showAsDropDown(ll_qbdq);
        } else if (cascadingMenuPopWindow != null
                && !cascadingMenuPopWindow.isShowing()) {
            cascadingMenuPopWindow.showAsDropDown(ll_qbdq);
        } else if (cascadingMenuPopWindow != null && cascadingMenuPopWindow.isShowing()) {
            cascadingMenuPopWindow.dismiss();
        }
    }
    /**
     * Receives the place chosen in the cascading popup and reloads the list for it.
     */
    class NMCascadingMenuViewOnSelectListener implements CascadingMenuViewOnSelectListener {
        @Override
        public void getValue(String province, String city, String country, int id) {
            iv_qbdq.setBackgroundResource(R.mipmap.xll1);
            // The numeric id passed in becomes the city filter, e.g. id 12 is sent as city_id
            // "12".
            cityID = id + "";
            // The flag is raised only around setText, so the watcher sees the place name as picker
            // text and does not run a keyword search; the reload below uses the filter instead.
            textFromPicker = true;
            et_sousuo.setText(province + city + country);
            // The flag must be cleared again so that later typing by the user is treated as a
            // search.
            textFromPicker = false;
            commite(0, cityID, "", keshi);
        }
    }
    /**
     * Fetches the province and city data on creation; a code other than "200" shows the server
     * message as a toast.
     */
    private void getProvince() {
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/gonggong/select_city.do")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(DoctorListActiivty.this,"获取数据错误",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("所有省市", response);
                            System.err.print("所有省市" + response);
                            Province province = JsonUtil.parseJsonToBean(response, Province.class);
                            if (province.getCode().equals("200")) {
                                Pdata = province.getData();
                            } else {
                                Toast.makeText(DoctorListActiivty.this, province.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
    //返回结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the department picker result. The returned name becomes the keshi filter
        // and is shown in the search box without starting a search, and the list then reloads from
        // page 1.
        if (requestCode == 2){
            keshi = data.getStringExtra("KESHI");
            keshiId = data.getStringExtra("KESHIId");
            textFromPicker = true;
            et_sousuo.setText(keshi);
            textFromPicker = false;
            commite(0, cityID, "", keshi);
        }
    }
}
