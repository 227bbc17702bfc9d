/*
 * Shows a paged list of 医保攻略 entries for one city, fetched by POST either as a plain city listing
 * or as a keyword search, and lets the user change the city or open an entry's detail screen.
 * setView wires the views, pull-to-refresh and load-more, and starts the location lookup; setData
 * wires the city picker, the iv_pl button and the search box, then sends the first listing
 * request. Both request methods take the same type code (0 rebuilds the list, 1 refills page 1, 2
 * appends the next page) and share one sequence counter, so only the newest request's response is
 * applied. The city in tv_didian comes from reverse geocoding or from the picker result, and it is
 * read into each request when that request is built.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.YBGLRVAdapter;
import com.obtavel.onhealth.bean.kb.Yibaogonglue;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * 医保攻略
 */
public class MedicareStrategyActivity extends BasemeActivity {
    private static final String TAG = "FujindrugstoreActivity";
    /**
     * Stays null until the first type-0 response builds it. Refresh and load-more test it so that
     * they send type 0 until then.
     */
    private YBGLRVAdapter adapter;
    /**
     * Holds the items of the most recent response page. The adapter shows list, which copies these
     * items.
     */
    private List<Yibaogonglue.DataBean> data;
    /**
     * Page number that commite sends for the city listing. Types 0 and 1 reset it to 1 and type 2
     * increments it. It steps back when that load-more fails, is rejected or returns an empty
     * page.
     */
    private int currpager = 1;
    private RecyclerView mRv;
    private LoadingLayout loading;
    private LinearLayout ll_didian;
    private TextView tv_didian;
    private ImageView iv_pl;
    /**
     * Last non-empty value returned by the city picker under the SHENFEN extra, before its
     * suffixes are stripped.
     */
    private String shenfen;
    private EditText et_sousuo;
    private ImageView iv_delete;
    /**
     * Page counter for commiteSearch, kept apart from currpager and following the same rules.
     */
    private int pageIndex = 1;
    /**
     * Shared by commite and commiteSearch. Types 0 and 1 increment it and type 2 reuses the
     * current value. A callback whose captured seq no longer matches drops its result, so a
     * listing response that arrives after a newer search is ignored, and the same holds the other
     * way round.
     */
    private int searchSeq;
    /**
     * Backing list handed to the adapter. Type 0 replaces it, type 1 clears and refills it, and
     * type 2 appends to it. Item clicks index into it.
     */
    private List<Yibaogonglue.DataBean> list;
    private LocationManager locationManager;
    /**
     * Set to 111 before the city picker opens. onActivityResult matches the same literal.
     */
    private int requestCode;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ybgl);
    }

    @Override
    protected void setView() {
        fvbi(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loading = (LoadingLayout) fvbi(R.id.loading);

        ll_didian = (LinearLayout) fvbi(R.id.ll_didian);
        tv_didian = (TextView) fvbi(R.id.tv_didian);
        iv_pl = (ImageView) fvbi(R.id.iv_pl);
        iv_delete = (ImageView) fvbi(R.id.iv_delete);
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);
        iv_delete.setOnClickListener(this);
        mRv = (RecyclerView) fvbi(R.id.rv);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        refresh_ybgl = (RefreshLayout) findViewById(R.id.refresh_ybgl);
        // Waits 1000 ms on the main thread and then re-fetches page 1 in whichever mode the search
        // box selects: any text means a search, and empty text means the city listing. If no
        // adapter exists yet, type 0 is sent instead of 1.
        refresh_ybgl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(et_sousuo.getText().toString())) {
                            commiteSearch(adapter == null ? 0 : 1, et_sousuo.getText().toString().trim(), tv_didian.getText().toString().trim());
                        } else {
                            commite(adapter == null ? 0 : 1);
                        }

                        // This ends the header animation as soon as the request is posted. The
                        // response is applied later by the callback.
                        refresh_ybgl.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Same delay and mode choice as refresh, but asks for the next page. Example: when
        // browsing with currpager at 2, this sends type 2 and pageIndex 3.
        refresh_ybgl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(et_sousuo.getText().toString())) {
                            commiteSearch(adapter == null ? 0 : 2, et_sousuo.getText().toString().trim(), tv_didian.getText().toString().trim());

                        } else {
                            commite(adapter == null ? 0 : 2);
                        }

                        refresh_ybgl.finishLoadmore();
                    }
                }, 1000);
            }
        });

        refresh_ybgl.setRefreshHeader(new ClassicsHeader(this));
        refresh_ybgl.setRefreshFooter(new ClassicsFooter(this));
        // May overwrite tv_didian from a location fix. A new city affects only the requests built
        // after it is set.
        getGPSInfo();
        // Texts and images for the empty, error and no-network states that the request callbacks
        // switch to.
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // Retries from page 1 with type 0 in the current mode. It tests the untrimmed length, so
        // text made only of spaces counts as a search and sends an empty keyword.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                if (et_sousuo.getText().length() > 0) {
                    commiteSearch(0, et_sousuo.getText().toString().trim(), tv_didian.getText().toString().trim());
                } else {
                    commite(0);
                }
            }
        });

    }

    @Override
    protected void setData() {


        ll_didian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCode = 111;
                toClass(MedicareStrategyActivity.this, CityActivity.class, requestCode);
            }
        });
        iv_pl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Hands the displayed city to the next screen under the key city.
                bundle.putString("city", tv_didian.getText().toString().trim());
                toClass(MedicareStrategyActivity.this, FaBuYBGLActivity.class, bundle);
            }
        });
        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a fresh type-0 search, so each keystroke rebuilds the list, and
                // the sequence check drops earlier in-flight replies. Emptying the box switches
                // back to the city listing.
                if (editable.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                    loading.setStatus(LoadingLayout.Loading);
                    commiteSearch(0, et_sousuo.getText().toString().trim(), tv_didian.getText().toString().trim());

                } else {
                    iv_delete.setVisibility(View.GONE);
                    loading.setStatus(LoadingLayout.Loading);
                    commite(0);
                }
            }
        });
        // This is the initial fetch. It shows the loading state until a response or error
        // replaces it.
        loading.setStatus(LoadingLayout.Loading);
        commite(0);
    }


    /**
     * Posts a request for one page of the city listing, using the city taken from tv_didian at
     * call time. Type 0 resets to page 1 and builds a new list and adapter. Type 1 resets to page
     * 1 and refills the existing list. Any other value, which is 2 from load-more, advances
     * currpager and appends.
     */
    private void commite(final int type) {
        // Example: a search left searchSeq at 5, so commite(0) takes 6. The search's late reply
        // then sees 5 != 6 and returns. A commite(2) sent next also carries 6.
        final int seq = type == 2 ? searchSeq : ++searchSeq;
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("city", tv_didian.getText().toString().trim());
        params.put("pageIndex", "" + currpager);
        OkHttpUtils.post().url("https://www.medguide.example/FHADMINM/api/mt/yibao/getYibaoList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // For a superseded request the callback changes neither the page counter
                        // nor the view.
                        if (seq != searchSeq) {
                            return;
                        }
                        // Only a failed load-more undoes its page increment, so the next load-more
                        // asks for the same page again.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        // A failure while the network is reachable shows the error state.
                        // Otherwise it shows the no-network state.
                        if (Util.isNetworkAvalible(MedicareStrategyActivity.this)) {
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            Toast.makeText(MedicareStrategyActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != searchSeq) {
                            return;
                        }
                        // A null body is skipped and leaves the loading view in its current state.
                        if (response != null) {
                            Log.e("医保攻略", response);
                            Yibaogonglue ybgl = JsonUtil.parseJsonToBean(response, Yibaogonglue.class);
                            // Only a code equal to the string "200" counts as success. Any other
                            // code goes to the error branch below.
                            if (ybgl.getCode().equals("200")) {
                                // Type 0 installs a new list and adapter before checking the size,
                                // so the old rows disappear even when the new page is empty.
                                if (type == 0) {
                                    data = ybgl.getData();
                                    list = new ArrayList<>();
                                    adapter = new YBGLRVAdapter(MedicareStrategyActivity.this, list);
                                    mRv.setAdapter(adapter);
                                    if (data.size() > 0) {

                                        //头一次加载，绑定数据
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        // Reads the row from list at click time and sends its
                                        // YIBAO_ID under yibao_id, so rows added by later
                                        // load-more pages open correctly too.
                                        adapter.setOnClickListener(new YBGLRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("yibao_id", list.get(position).getYIBAO_ID());
                                                toClass(MedicareStrategyActivity.this, YBGLDetailsActivity.class, bundle);
                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else if (type == 1) {
                                    // Types 1 and 2 reuse the list and adapter built by an earlier
                                    // type-0 response. Until one has arrived, refresh and load-more
                                    // send type 0 instead.
                                    data.clear();
                                    // Clearing list in place keeps the adapter bound to the same
                                    // object, so notifyDataSetChanged redraws with the new first
                                    // page.
                                    list.clear();
                                    data = ybgl.getData();
                                    if (data.size() > 0) {
                                        list.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Load-more appends the new page to the adapter's list. An
                                    // empty page adds nothing and gives its page number back.
                                    data = ybgl.getData();
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                    if (data.size() == 0) {
                                        currpager--;
                                    }
                                }
                            } else {
                                // A rejected load-more also gives back its page number. Every type
                                // then shows the error state together with the server's message.
                                if (type != 0 && type != 1) {
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(MedicareStrategyActivity.this, ybgl.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    // 获取根据关键字查询所有医保攻略信息
    private void commiteSearch(final int type, String searchContent, String city) {
        final int seq = type == 2 ? searchSeq : ++searchSeq;
        if (type == 0) {
            pageIndex = 1;
        } else if (type == 1) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("searchContent", searchContent);
        params.put("pageIndex", "" + pageIndex);
        params.put("city", city);
        OkHttpUtils.post().url("https://www.medguide.example/FHADMINM/api/mt/yibao/searchYibaoList.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (seq != searchSeq) {
                    return;
                }
                if (type != 0 && type != 1) {
                    pageIndex--;
                }
                // As in commite, the no-network state is chosen only when the device reports no
                // connection.
                if (Util.isNetworkAvalible(MedicareStrategyActivity.this)) {
                    loading.setStatus(LoadingLayout.Error);
                } else {
                    Toast.makeText(MedicareStrategyActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (seq != searchSeq) {
                    return;
                }
                if (response != null) {
                    Log.e("获取搜索的医保攻略信息", response);
                    Yibaogonglue ybgl = JsonUtil.parseJsonToBean(response, Yibaogonglue.class);
                    if (ybgl.getCode().equals("200")) {
                        if (type == 0) {
                            data = ybgl.getData();
                            list = new ArrayList<>();
                            adapter = new YBGLRVAdapter(MedicareStrategyActivity.this, list);
                            mRv.setAdapter(adapter);
                            if (data.size() > 0) {
                                //头一次加载，绑定数据
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                                adapter.setOnClickListener(new YBGLRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("yibao_id", list.get(position).getYIBAO_ID());
                                        toClass(MedicareStrategyActivity.this, YBGLDetailsActivity.class, bundle);
                                    }
                                });
                                loading.setStatus(LoadingLayout.Success);
                            } else {
                                // Unlike the listing, an empty first search page also tells the
                                // user by toast that nothing matched.
                                loading.setStatus(LoadingLayout.Empty);
                                Toast.makeText(MedicareStrategyActivity.this, "没有您找的内容", Toast.LENGTH_SHORT).show();
                            }
                        } else if (type == 1) {
                            data.clear();
                            list.clear();
                            data = ybgl.getData();
                            if (data.size() > 0) {
                                list.addAll(data);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            data = ybgl.getData();
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                            if (data.size() == 0) {
                                // Example: with pageIndex 3, load-more sends 4. An empty page 4
                                // sets the counter back to 3, so the next load-more asks for 4
                                // again.
                                pageIndex--;
                            }
                        }
                    } else {
                        if (type != 0 && type != 1) {
                            pageIndex--;
                        }
                        // Shown for every type, including refresh and load-more, whose successful
                        // replies never change the loading status.
                        loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(MedicareStrategyActivity.this, ybgl.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Only iv_delete is registered with this listener. Emptying the box also fires
     * afterTextChanged, which hides the button and reloads the city listing with type 0.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                et_sousuo.setText("");
                iv_delete.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * If both GPS and network location are off, shows a toast and opens the system location
     * settings, whose result code 0 matches no case in onActivityResult. Otherwise it geocodes the
     * last known fix, trying GPS first and then network, and registers locationListener on both
     * providers for updates at least 3 seconds and 5 metres apart.
     */
    public void getGPSInfo() {
        //获取地理位置管理器
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        //获取GPS是否是开启
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            //说明GPS没开启
            Toast.makeText(this, "请打开网络或GPS定位功能!", Toast.LENGTH_SHORT).show();
            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(locationIntent,0);
        } else {
            try {
                //获取GPS当前位置
                Location location = locationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) {
                    Log.d(TAG, "onCreate.location = null");
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                Log.d(TAG, "onCreate.location = " + location);
                // A location that is still null here makes getAddrByhandler show its failure
                // toast.
                getAddrByhandler(location);
                //注册监听获取地理变化
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3 * 1000, 5,
                        locationListener);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3 * 1000, 5,
                        locationListener);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives fixes from both providers registered in getGPSInfo and re-geocodes each one.
     * tv_didian can therefore change while the screen is open without a new request being sent.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Log.d(TAG, "onProviderDisabled.location = " + location);
            getAddrByhandler(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.d(TAG, "onStatusChanged() called with provider = [" + provider + "], status = [" + status + "], extras = [" + extras + "]");
            switch (status) {
                case LocationProvider.OUT_OF_SERVICE:
                    Log.i(TAG, "OUT_OF_SERVICE");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.i(TAG, "TEMPORARILY_UNAVAILABLE");
                    break;
                case LocationProvider.AVAILABLE:
                    Log.i(TAG, "AVAILABLE");
                    break;
            }
        }
        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "onProviderEnabled() called with provider = [" + provider + "]");
            try {
                // Uses the last known fix of the provider that was just enabled. That fix may be
                // null, which leads to the failure toast.
                Location location = locationManager.getLastKnownLocation(provider);
                Log.d(TAG, "onProviderDisabled.location = " + location);
                getAddrByhandler(location);
            } catch (SecurityException e) {
                //这里使用了一个选择： 在此没有做处理
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "onProviderDisabled() called with provider = [" + provider + "]");
        }
    };
    /**
     * Recreated on every getAddrByhandler call, so the field only keeps the latest instance.
     */
    private Geocoder geocoder = null;
    /**
     * Assigned in setView and used by both delayed refresh callbacks to end their animation.
     */
    private RefreshLayout refresh_ybgl;

    /**
     * Reverse-geocodes one location into at most one Address and, when the conditions below hold,
     * shows its shortened admin area in tv_didian. Geocoder I/O or argument errors are logged and
     * treated as no result. getFromLocation blocks and runs here on the calling thread.
     */
    private void getAddrByhandler(Location location) {
        geocoder = new Geocoder(this, Locale.getDefault());//用于解析地址的实例类对象
        List<Address> addresses = null;//保存用经纬度解析出来的地址信息
        if (location != null) {
            try {
                addresses = geocoder.getFromLocation(
                        location.getLatitude(), location.getLongitude(),
                        1);
            } catch (IOException ioException) {
                Log.e(TAG, "服务不可用！", ioException);
            } catch (IllegalArgumentException illegalArgumentException) {
                Log.e(TAG, "无效的经纬度. Latitude = " + location.getLatitude() +
                        ", Longitude = " + location.getLongitude(), illegalArgumentException);


            }
            String cityName = null;//定义城市变量用于保存从Address类对象中解析出来的城市
            if (addresses == null || addresses.size() == 0) {
                Log.e(TAG, "没有找到相关地址!");
            } else {
                Address address = addresses.get(0);
                ArrayList<String> addressFragments = new ArrayList<>();//用于拼接地址的碎片
                String curAddr = "";
                // Collects lines from index 0 up to, but not including, getMaxAddressLineIndex().
                // With a maximum index of 0, no line is added and the fragment list stays empty.
                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    addressFragments.add(address.getAddressLine(i));
                    curAddr = curAddr + address.getAddressLine(i);
                }
                //Address类的getFeatureName()方法返回了周边范围信息
                if (!TextUtils.isEmpty(address.getFeatureName())) {
                    // The city is taken only when at least one address line was collected and the
                    // last line differs from the feature name. In every other case tv_didian is
                    // left unchanged.
                    if (!addressFragments.isEmpty() && !addressFragments.get(addressFragments.size() - 1).equals(address.getFeatureName())) {
                        addressFragments.add(address.getFeatureName());
                        cityName = address.getAdminArea();
                        double latitude = address.getLatitude();
                        double longitude = address.getLongitude();
                        // Strips these suffixes in order. Example: 广西壮族自治区 loses 自治区 and then 壮族,
                        // which leaves 广西. 香港特别行政区 becomes 香港.
                        cityName = cityName.replace("市", "").replace("省", "").replace("自治区", "").replace("壮族", "").replace("回族", "").replace("维吾尔族", "").replace("特别行政区", "");
                        tv_didian.setText(cityName);
                    }
                }
                Log.e(TAG, "详情地址已经找到,地址:" + curAddr);
            }
        } else {
            Toast.makeText(this, "定位失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's code 111 is handled. The settings screen, opened with code 0,
        // falls through unchanged.
        switch (requestCode) {
            case 111:
                // 未选择城市直接返回时没有结果数据
                if (data == null) {
                    break;
                }
                shenfen = data.getStringExtra("SHENFEN");
                if (!TextUtils.isEmpty(shenfen)) {
                    // Uses the same suffix stripping as getAddrByhandler. The chosen city then
                    // reloads the city listing from page 1 with type 0, whatever the search box
                    // holds.
                    String cityName = shenfen.replace("市", "").replace("省", "").replace("自治区", "").replace("壮族", "").replace("回族", "").replace("维吾尔族", "").replace("特别行政区", "");
                    tv_didian.setText(cityName);
                    loading.setStatus(LoadingLayout.Loading);
                    commite(0);
                }

                break;
        }
    }


}
