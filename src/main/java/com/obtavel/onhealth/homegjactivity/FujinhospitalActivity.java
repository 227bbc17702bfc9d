/*
 * Shows a searchable, pageable list of hospitals near the device and opens navigation to the one
 * the user taps. A single high-accuracy location fix, each search-box edit, each resume and the
 * reload button all start a fresh search through commite. Pull-to-refresh and load-more call it
 * too, after a one-second delay. commite posts coordinates, page index and search text, then
 * parses the two returned arrays into list, which the RecyclerView adapter reads. The fields
 * latitude, longitude, currpager, searchSeq and the two lists are shared by every callback, and
 * searchSeq makes sure only responses to the newest search or refresh reach the screen.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.FJYYListRVAdapter;
import com.obtavel.onhealth.bean.gj.FJYDClass;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DlgUtils;
import com.obtavel.onhealth.utils.PermissionHelper;
import com.obtavel.onhealth.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FujinhospitalActivity extends BasemeActivity {

    private EditText et_sousuo;
    private ImageView iv_delete;
    private RecyclerView rv;
    private FJYYListRVAdapter adapter;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Both coordinates stay 0 until the location listener gets a successful fix, and commite
     * treats an exact 0 as "no fix yet".
     */
    private double latitude;
    private double longitude;
    /**
     * Page index sent as pageIndex. Types 0 and 1 reset it to 1. Type 2 raises it before sending
     * and lowers it again if that request fails.
     */
    public int currpager=1;
    /**
     * Generation counter for searches. Types 0 and 1 increment it, and each request captures the
     * value it was sent with. Callbacks whose captured value no longer matches are dropped, so a
     * slow reply to an older search cannot overwrite a newer one.
     */
    private int searchSeq;
    private RefreshLayout refresh_fjyd;
    /**
     * Scratch list filled from one response and then copied into list. It is cleared at the start
     * of every successful parse.
     */
    private ArrayList<FJYDClass> arrayList=new ArrayList<>();
    /**
     * The exact list instance handed to the adapter. Clearing or appending here and then calling
     * notifyDataSetChanged is how the screen is updated, so it must never be replaced by a new
     * list.
     */
    private  ArrayList<FJYDClass> list=new ArrayList<>();
    /**
     * Assigned in setView after the text watcher is attached. Every commite call and every
     * setStatus call needs it to be non-null, and the location client is started only after it is
     * set.
     */
    private LoadingLayout loading;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fjhospital);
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
        tv_title.setText("附近医院");
        RelativeLayout relative = (RelativeLayout) head.findViewById(R.id.relative);
        relative.setBackgroundColor(getResources().getColor(R.color.zsd));
        rv = (RecyclerView) fvbi(R.id.rv);
        iv_delete = (ImageView) fvbi(R.id.iv_delete);
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);
        iv_delete.setOnClickListener(this);
        et_sousuo.setHint("请输入您要查找的医院的地区");
        rv.setLayoutManager(new LinearLayoutManager(this));
        refresh_fjyd = (RefreshLayout) findViewById(R.id.refresh_fjyd);
        // Refresh waits one second, then runs a type 1 request and closes the header at once. The
        // header therefore closes when the request is sent, not when its response arrives.
        refresh_fjyd.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite( longitude,latitude,1, et_sousuo.getText().toString().trim());
                        refresh_fjyd.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Load-more runs a type 2 request, which asks for currpager + 1 and appends the result to
        // the current list.
        refresh_fjyd.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite( longitude,latitude,2, et_sousuo.getText().toString().trim());
                        refresh_fjyd.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_fjyd.setRefreshHeader(new ClassicsHeader(this));
        refresh_fjyd.setRefreshFooter(new ClassicsFooter(this));
        // Every edit, including deleting the last character, starts a new type 0 search with the
        // trimmed text. An empty box searches with empty content. Each keystroke sends a request,
        // and searchSeq keeps only the last one's result.
        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // The two branches differ only in whether the clear button is shown. Both empty
                // the lists and show the loading state before searching.
                if (s.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                    list.clear();
                    arrayList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    loading.setStatus(LoadingLayout.Loading);
                    commite(longitude, latitude, 0, et_sousuo.getText().toString().trim());
                } else {
                    iv_delete.setVisibility(View.GONE);
                    list.clear();
                    arrayList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    loading.setStatus(LoadingLayout.Loading);
                    commite(longitude, latitude, 0, et_sousuo.getText().toString().trim());
                }
            }
        });
        // The reload button on the error or no-network view simply repeats a type 0 search with
        // the current coordinates and text.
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
                commite(longitude, latitude, 0, et_sousuo.getText().toString().trim());
            }
        });
        // Requests one high-accuracy fix. The listener below stores it and triggers a search. The
        // permission check after startLocation only shows dialogs and does not stop or restart
        // location.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(aMapLocationListener);
        mLocationOption =new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
        checkLocationPermission();
    }

    /**
     * On a fix with error code 0, stores the coordinates and starts a new type 0 search. On a
     * failure it only logs, so the coordinates keep their previous values, which are 0 before any
     * fix, and the fallback ones are sent.
     */
    public AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    aMapLocation.getLocationType();
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    loading.setStatus(LoadingLayout.Loading);
                    commite(longitude,latitude,0,et_sousuo.getText().toString().trim());
                    Log.d("=====", "latitude==" + latitude);
                    Log.d("=====", "longitude==" + longitude);
                } else {
                    Log.e("地图错误", "定位失败, 错误码:" + aMapLocation.getErrorCode() + ", 错误信息:" + aMapLocation.getErrorInfo());
                }
            }

        }
    };

    /**
     * Single entry point for all list requests. type 0 is a new search that rebuilds the adapter,
     * type 1 is a refresh that reuses it, and any other value appends the next page. Example:
     * searchSeq is 3 and the user types, so this request gets seq 4. A load-more right after also
     * gets seq 4 and page 2. If the user types again, searchSeq becomes 5 and the page-2 reply is
     * dropped.
     */
    private void commite(double longitude, double latitude, final int  type, String content) {
        final int seq = (type==0||type==1) ? ++searchSeq : searchSeq;
        // Example: currpager is 3. Type 2 sends page 4, while type 0 or 1 sends page 1.
        if (type==0){
            currpager=1;
        }else if (type==1){
            currpager=1;
        }else {
            currpager=currpager+1;
        }
        final Map<String, String> params = new HashMap<>();
        // An exact 0 is taken as "no fix", and the fixed fallback strings are sent instead. A real
        // coordinate of exactly 0 would also be replaced.
        if (longitude==0){
            params.put("longitude", "116.46");
        }else {
            params.put("longitude", longitude+"");
        }
        if (latitude==0){
            params.put("latitude", "39.92");
        }else {
            params.put("latitude", latitude+"");
        }
        Log.e("longitude",longitude+"");
        Log.e("latitude",latitude+"");
        params.put("pageIndex", currpager+"");
        params.put("content", content);
        // Both callbacks capture seq, type and params from this call, so they can ignore stale
        // replies and roll back the page for the right request type.
        OkHttpUtils.post().url("https://www.hospital-service.example/FHADMINM/api/mt/hospital/getHospitalList.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A stale failure is ignored entirely. For a current load-more failure the page is
                // lowered back, so the next load-more asks for the same page again. Example: 2
                // rises to 3, the request fails, currpager is back at 2, and the retry sends 3.
                if (seq != searchSeq) {
                    return;
                }
                if (type!=0&&type!=1){
                    currpager=currpager-1;
                }
                // The connectivity check decides whether the error view or the no-network view is
                // shown.
                if (Util.isNetworkAvalible(FujinhospitalActivity.this)) {
                    Toast.makeText(FujinhospitalActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.Error);
                } else {
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }
            @Override
            public void onResponse(String response, int id) {
                // A null or stale response changes nothing, not even the loading view.
                if (response != null && seq == searchSeq) {
                    Log.e("获得附近医院",response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // The code is compared as the string "200". Any other code shows the
                        // server's message and the error view.
                        if (code.equals("200")) {
                            // A new search replaces everything. selfList entries come first and
                            // gaodeList entries after them, in server order.
                            if (type==0){
                                arrayList.clear();
                                list.clear();
                                JSONObject data = jsonObject.getJSONObject("data");
                                JSONArray selfList = data.getJSONArray("selfList");
                                JSONArray gaodelist = data.getJSONArray("gaodeList");
                                for (int i = 0; i < selfList.length(); i++) {
                                    JSONObject selfobj = selfList.getJSONObject(i);
                                    String distance = selfobj.getString("distance");
                                    String ydmz = selfobj.getString("HOSPITAL_NAME");
                                    String address = selfobj.getString("HOSPITAL_ADDRESS");
                                    String tel =selfobj.getString("HOSPITAL_TEL");
                                    String longitude=selfobj.getString("LONGITUDE");
                                    String latitude=selfobj.getString("LATITUDE");
                                    arrayList.add(new FJYDClass(ydmz, distance, address, tel,longitude,latitude));
                                }
                                for (int i = 0; i < gaodelist.length(); i++) {
                                    JSONObject gaodeobj = gaodelist.getJSONObject(i);
                                    String distance = gaodeobj.getString("distance");
                                    String ydmz = gaodeobj.getString("name");
                                    String address = gaodeobj.getString("address");
                                    String tel =gaodeobj.getString("tel");
                                    String jwd =gaodeobj.getString("location");
                                    // The location value is read as "longitude,latitude". For
                                    // example, "12.5,34.5" gives longitude "12.5" and latitude
                                    // "34.5", kept as strings until an item is tapped.
                                    String[] split = jwd.split(",");
                                    String longitude=split[0];
                                    String latitude=split[1];
                                    // A tel value of "[]" is shown as an empty string.
                                    if (tel.equals("[]")){
                                        tel="";
                                    }else if (tel.equals("")){
                                        tel="";
                                    }
                                    arrayList.add(new FJYDClass(ydmz, distance, address, tel,longitude,latitude));
                                }
                                // Only type 0 creates the adapter. Branches 1 and 2 call
                                // notifyDataSetChanged on it once it exists.
                                adapter = new FJYYListRVAdapter(FujinhospitalActivity.this, list);
                                rv.setAdapter(adapter);
                                // With no items the empty view is shown, and no click listener is
                                // attached to the new adapter.
                                if (arrayList.size() > 0) {
                                    list.addAll(arrayList);
                                    adapter.notifyDataSetChanged();
                                    // Positions index list, which the adapter shares, so items
                                    // appended later by load-more are reached through the same
                                    // listener.
                                    adapter.setOnClickListener(new FJYYListRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            Intent intent=new Intent();
                                            // The start point is the coordinates sent to the
                                            // server, so before a fix it is the fallback values.
                                            intent.putExtra("startLng",Double.parseDouble(params.get("longitude")));
                                            intent.putExtra("startLat",Double.parseDouble(params.get("latitude")));
                                            // The hospital coordinates are parsed from the stored
                                            // strings only when tapped.
                                            intent.putExtra("endtLng",Double.parseDouble(list.get(position).getLongitude()));
                                            intent.putExtra("endtLat",Double.parseDouble(list.get(position).getLatitude()));
                                            intent.setClass(FujinhospitalActivity.this, AMapNaviActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    loading.setStatus(LoadingLayout.Success);
                                } else {
                                    loading.setStatus(LoadingLayout.Empty);
                                }
                            }else if(type==1){
                                arrayList.clear();
                                list.clear();
                                JSONObject data = jsonObject.getJSONObject("data");
                                JSONArray selfList = data.getJSONArray("selfList");
                                Log.e("本地数据",selfList.length()+"");
                                JSONArray gaodelist = data.getJSONArray("gaodeList");
                                Log.e("本地数据",gaodelist.length()+"");
                                for (int i = 0; i < selfList.length(); i++) {
                                    JSONObject selfobj = selfList.getJSONObject(i);
                                    String distance = selfobj.getString("distance");
                                    String ydmz = selfobj.getString("HOSPITAL_NAME");
                                    String address = selfobj.getString("HOSPITAL_ADDRESS");
                                    String tel =selfobj.getString("HOSPITAL_TEL");
                                    String longitude=selfobj.getString("LONGITUDE");
                                    String latitude=selfobj.getString("LATITUDE");
                                    arrayList.add(new FJYDClass(ydmz, distance, address, tel,longitude,latitude));
                                }
                                for (int i = 0; i < gaodelist.length(); i++) {
                                    JSONObject gaodeobj = gaodelist.getJSONObject(i);
                                    String distance = gaodeobj.getString("distance");
                                    String ydmz = gaodeobj.getString("name");
                                    String address = gaodeobj.getString("address");
                                    String tel =gaodeobj.getString("tel");
                                    String jwd =gaodeobj.getString("location");
                                    String[] split = jwd.split(",");
                                    String longitude=split[0];
                                    String latitude=split[1];
                                    if (tel.equals("[]")){
                                        tel="";
                                    }else if (tel.equals("")){
                                        tel="";
                                    }
                                    arrayList.add(new FJYDClass(ydmz, distance, address, tel,longitude,latitude));
                                }
                                Log.e("本地数据==",arrayList.size()+"");
                                if (arrayList.size()>0){
                                    list.addAll(arrayList);
                                }
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            else {
                                // Load-more keeps list and only appends. A page with no entries
                                // adds nothing, but currpager stays raised.
                                arrayList.clear();
                                JSONObject data = jsonObject.getJSONObject("data");
                                JSONArray selfList = data.getJSONArray("selfList");
                                Log.e("本地数据",selfList.length()+"");
                                JSONArray gaodelist = data.getJSONArray("gaodeList");
                                for (int i = 0; i < selfList.length(); i++) {
                                    JSONObject selfobj = selfList.getJSONObject(i);
                                    String distance = selfobj.getString("distance");
                                    String ydmz = selfobj.getString("HOSPITAL_NAME");
                                    String address = selfobj.getString("HOSPITAL_ADDRESS");
                                    String tel =selfobj.getString("HOSPITAL_TEL");
                                    String longitude=selfobj.getString("LONGITUDE");
                                    String latitude=selfobj.getString("LATITUDE");
                                    arrayList.add(new FJYDClass(ydmz, distance, address, tel,longitude,latitude));
                                }
                                for (int i = 0; i < gaodelist.length(); i++) {
                                    JSONObject gaodeobj = gaodelist.getJSONObject(i);
                                    String distance = gaodeobj.getString("distance");
                                    String ydmz = gaodeobj.getString("name");
                                    String address = gaodeobj.getString("address");
                                    String tel =gaodeobj.getString("tel");
                                    String jwd =gaodeobj.getString("location");
                                    String[] split = jwd.split(",");
                                    String longitude=split[0];
                                    String latitude=split[1];
                                    if (tel.equals("[]")){
                                        tel="";
                                    }else if (tel.equals("")){
                                        tel="";
                                    }
                                    arrayList.add(new FJYDClass(ydmz, distance, address, tel,longitude,latitude));
                                }
                                list.addAll(arrayList);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                                // Rolls back the page raise for a load-more rejected by the
                                // server, as onError does.
                                if (type!=0&&type!=1){
                                    currpager=currpager-1;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(FujinhospitalActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        loading.setStatus(LoadingLayout.Error);
                    }
                }
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
      switch (v.getId()){
          case R.id.iv_delete:
              // Clearing the text fires afterTextChanged, which hides the button itself and starts
              // an empty-text search.
              et_sousuo.setText("");
              iv_delete.setVisibility(View.GONE);
              break;
      }
    }
    /**
     * Runs on every resume, including the first one after creation. At startup this search usually
     * uses the fallback coordinates, and the later location fix starts a newer search that
     * supersedes it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loading.setStatus(LoadingLayout.Loading);
        commite(longitude,latitude,0,et_sousuo.getText().toString().trim());
    }

    @Override
    protected void onDestroy() {
        // Releases the location client created in setView.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
    /**
     * Only informs the user through dialogs. It shows one dialog when system location is off,
     * otherwise one when either op check returns 1. Location is requested regardless.
     */
    public void checkLocationPermission() {
        boolean locServiceEnable = PermissionHelper.isLocServiceEnable(this);
        if (!locServiceEnable) { // 检查手机系统位置信息设置是否打开
            DlgUtils.showLocServiceDialog(this);
        } else { // 检查应用权限设置中 "定位"相关权限是否开启

            // 2 和 1 为定位相关的 AppOps 操作码，结果 1 表示被忽略
            int checkResult = PermissionHelper.checkOp(this, 2, "android:fine_location");
            int checkResult2 = PermissionHelper.checkOp(this, 1, "android:fine_location");
            if (1 == checkResult || 1 == checkResult2) { // 手机禁止我们使用定位相关的权限
                DlgUtils.showLocIgnoredDialog(this);
            }
        }
    }
}
