/*
 * Shows a searchable, paged list of nearby drugstores and opens navigation to the one the user
 * taps. setView wires the views and registers the search, pull-to-refresh and load-more handlers,
 * then starts a one-shot high-accuracy location fix. onResume, each search edit, the reload button
 * and a successful fix all request page one through commite; refresh also requests page one, and
 * load-more requests the next page. commite posts the coordinates, page index and search text, and
 * a sequence counter lets only the newest page-one request, and load-more requests made after it,
 * apply their responses. Each response merges platform-entered stores and map-service stores into
 * the shown list and sets the loading view's status.
 */
package com.obtavel.onhealth.homegjactivity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.FJYDListRVAdapter;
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

public class FujindrugstoreActivity extends BasemeActivity {
    private RecyclerView rv;
    private EditText et_sousuo;
    private ImageView iv_delete;
    private LoadingLayout loading;
    //声明定位参数对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Both stay 0.0 until a successful location fix; commite treats an exact 0.0 as no fix and
     * sends fixed fallback strings, but these fields keep 0.0.
     */
    private double longitude, latitude;
    /**
     * Sent as pageIndex: page-one requests reset it to 1, load-more increments it before sending,
     * and a failed or non-200 load-more decrements it again.
     */
    public int currpager = 1;
    /**
     * Generation counter: each page-one request (type 0 or 1) increments it, and a response is
     * applied only if the value captured when it was sent still equals this field.
     */
    private int searchSeq;
    /**
     * Backing list of the adapter; rows appear only after they are copied in here and the adapter
     * is notified.
     */
    private ArrayList<FJYDClass> list = new ArrayList<>();
    /**
     * Scratch list for the rows parsed from one response; it is cleared before each parse and then
     * copied into list.
     */
    private ArrayList<FJYDClass> arrayList = new ArrayList<>();
    private RefreshLayout refresh_fjyd;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fjhospital);
    }

    @Override
    protected void setView() {
        //头部
        View head = fvbi(R.id.head);
        // The back button in the header closes this screen.
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("附近药店");
        RelativeLayout relative = (RelativeLayout) head.findViewById(R.id.relative);
        relative.setBackgroundColor(getResources().getColor(R.color.zsd));

        rv = (RecyclerView) fvbi(R.id.rv);
        iv_delete = (ImageView) fvbi(R.id.iv_delete);
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);
        iv_delete.setOnClickListener(FujindrugstoreActivity.this);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // Both handlers wait one second before requesting, and finishRefresh or finishLoadmore
        // runs right after the request is sent, not when its response arrives, so the indicator
        // can stop before new rows appear.
        refresh_fjyd = (RefreshLayout)findViewById(R.id.refresh_fjyd);
        refresh_fjyd.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        commite(longitude, latitude,1,et_sousuo.getText().toString().trim());
                        refresh_fjyd.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_fjyd.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        commite(longitude, latitude,2,et_sousuo.getText().toString().trim());
                        refresh_fjyd.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_fjyd.setRefreshHeader(new ClassicsHeader(this));
        refresh_fjyd.setRefreshFooter(new ClassicsFooter(this));

        // Every edit, including the clearing done by the delete icon, empties the shown rows and
        // starts a page-one search with the trimmed text. Fast typing fires several requests, and
        // the sequence check in commite keeps only the last one's result.
        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The two branches differ only in showing or hiding the delete icon; empty text
                // still sends a search with empty content.
                if (s.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                    list.clear();
                    arrayList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    loading.setStatus(LoadingLayout.Loading);
                    commite(longitude, latitude,0,et_sousuo.getText().toString().trim());
                } else {
                    iv_delete.setVisibility(View.GONE);
                    list.clear();
                    arrayList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    loading.setStatus(LoadingLayout.Loading);
                    commite(longitude, latitude,0,et_sousuo.getText().toString().trim());
                }
            }
        });
        // The watcher above reads this field only when the text changes, and the text does not
        // change inside setView.
        loading = (LoadingLayout)fvbi(R.id.loading);
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // Reload retries page one with the current coordinates and search text.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commite(longitude, latitude,0,et_sousuo.getText().toString().trim());
            }
        });
        //初始化 AMapLocationClient
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听，这里要实现AMapLocationListener接口，AMapLocationListener接口只有onLocationChanged方法可以实现，用于接收异步返回的定位结果，参数是AMapLocation类型。
        mLocationClient.setLocationListener(aMapLocationListener);
        //对定位参数进行配置
        //初始化 AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //选择是否是单次定位
        mLocationOption.setOnceLocation(true);
        //将定位参数给定位client
        mLocationClient.setLocationOption(mLocationOption);
        //开始定位
        mLocationClient.startLocation();
        // Location was already requested above; this only shows a dialog when location service is
        // off or the permission check reports ignored, and it neither stops nor restarts the
        // client.
        checkLocationPermission();
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    /**
     * Fires once per startLocation because of setOnceLocation(true). On success it stores the fix
     * and reloads page one, so a request sent earlier with fallback coordinates, such as the one
     * from onResume, is superseded through searchSeq. On failure it only logs, and the list keeps
     * whatever the fallback request produced.
     */
    public AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    // 获取纬度
                    latitude = amapLocation.getLatitude();
                    // 获取经度
                    longitude = amapLocation.getLongitude();
                    loading.setStatus(LoadingLayout.Loading);
                    commite(longitude, latitude,0,et_sousuo.getText().toString().trim());
                    Log.d("=====","latitude=="+latitude);
                    Log.d("=====","longitude=="+longitude);
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("地图错误", "定位失败, 错误码:" + amapLocation.getErrorCode() + ", 错误信息:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    private FJYDListRVAdapter adapter;
    /**
     * Sends one page request. Types 0 and 1 load page one: type 0 rebuilds the adapter and sets
     * the loading status, and type 1 refills in place. Any other type loads the next page and
     * appends it. Inside the parse loops, locals named longitude and latitude hold each row's
     * strings, not these parameters.
     */
    private void commite(final double longitude, final double latitude, final int type,String content) {
        // Example: searchSeq is 4; a search makes seq 5; a load-more then reuses 5; a refresh
        // makes 6, so responses tagged 5 that arrive afterward are ignored.
        final int seq = (type==0||type==1) ? ++searchSeq : searchSeq;
        // Types 0 and 1 act the same here; only load-more advances the page, and it does so before
        // the request, so failures must undo it.
        if(type==0){
            currpager = 1;
        }else if(type==1){
            currpager = 1;
        }else {
            currpager++;
        }
       final Map<String, String> params = new HashMap<>();
        // No fix yet, so the fixed fallback values go into the request; the same check applies to
        // latitude below.
        if(longitude==0.0){
            params.put("longitude","116.46");
        }else{
            params.put("longitude",""+longitude);
        }
        if(latitude==0.0){
            params.put("latitude","39.92");
        }else{
            params.put("latitude",""+latitude);
        }
        params.put("pageIndex",""+currpager);
        params.put("content",content);
        Log.e("longitude",""+longitude);
        Log.e("latitude",""+latitude);
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/mt/yaodian/getYaodianList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A superseded request returns here without touching the loading view or
                        // currpager.
                        if (seq != searchSeq) {
                            return;
                        }
                        // Undoes the load-more increment, so the next load-more asks for the same
                        // page again; page-one requests need no undo.
                        if(type!=0&&type!=1){
                            currpager--;
                        }
                        // Chooses the view: an error view and a toast when the network is up, the
                        // no-network view otherwise.
                        if(Util.isNetworkAvalible(FujindrugstoreActivity.this)) {
                            Toast.makeText(FujindrugstoreActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        }else{
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null response or a superseded one is ignored entirely.
                        if(response!=null && seq == searchSeq) {
                            Log.e("获得附近药店", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // code and message are read with getString, so a response missing
                                // either one throws JSONException and goes to the catch below.
                                if (code.equals("200")) {
                                    // A type 0 response clears both lists before it fills them
                                    // again.
                                    if(type==0) {
                                        arrayList.clear();
                                        list.clear();
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        JSONArray selfList = data.getJSONArray("selfList");
                                        Log.e("wode集合大小", "" + selfList.length());
                                        JSONArray gaodelist = data.getJSONArray("gaodeList");
                                        //平台录入药店
                                        if (selfList != null && selfList.length() > 0 && !TextUtils.isEmpty(selfList.toString())) {
                                            for (int i = 0; i < selfList.length(); i++) {
                                                JSONObject self = selfList.getJSONObject(i);
                                                String distance = self.getString("distance");
                                                String ydmz = self.getString("YAODIAN_NAME");
                                                String address = self.getString("YAODIAN_ADDRESS");
                                                String tel = self.getString("YAODIAN_TEL");
                                                String longitude = self.getString("LONGITUDE");
                                                String latitude = self.getString("LATITUDE");
                                                arrayList.add(new FJYDClass(ydmz, distance, address, tel, longitude, latitude));
                                            }
                                        }
                                        //高德地图药店
                                        for (int i = 0; i < gaodelist.length(); i++) {
                                            JSONObject gaode = gaodelist.getJSONObject(i);
                                            String distance = gaode.getString("distance");
                                            String ydmz = gaode.getString("name");
                                            String address = gaode.getString("address");
                                            String tel = gaode.getString("tel");
                                            // location holds "longitude,latitude"; for example
                                            // "116.5,39.9" gives longitude "116.5" and latitude
                                            // "39.9".
                                            String[] split = gaode.getString("location").split(",");
                                            String longitude = split[0];
                                            String latitude = split[1];
                                            // A tel of "[]" is shown as an empty string; the
                                            // second branch leaves tel as it is.
                                            if (tel.equals("[]")) {
                                                tel = "";
                                            } else if (tel.equals("")) {
                                                tel = "";
                                            }
                                            arrayList.add(new FJYDClass(ydmz, distance, address, tel, longitude, latitude));
                                        }

                                        // Each type 0 success sets a fresh adapter. It wraps list
                                        // itself, so the addAll below shows through it once
                                        // notifyDataSetChanged runs.
                                        adapter = new FJYDListRVAdapter(FujindrugstoreActivity.this, list);
                                        rv.setAdapter(adapter);
                                        // The click listener is attached only when rows were
                                        // found; with none, the empty view is shown instead.
                                        if (arrayList.size() > 0) {
                                            list.addAll(arrayList);
                                            adapter.notifyDataSetChanged();
                                            adapter.setOnClickListener(new FJYDListRVAdapter.OnItemClickListener() {
                                                @Override
                                                public void ItemClickListener(View view, int position) {
                                                    Intent intent = new Intent();
                                                    // The start point is the current location field.
                                                    // It can still be 0.0 before any fix, because the
                                                    // fallback above only goes into the request
                                                    // params. The end point is parsed from the
                                                    // row's text, so a non-numeric coordinate throws
                                                    // NumberFormatException here.
                                                    intent.putExtra("startLng", FujindrugstoreActivity.this.longitude);
                                                    intent.putExtra("startLat", FujindrugstoreActivity.this.latitude);
                                                    intent.putExtra("endtLng", Double.parseDouble(list.get(position).getLongitude()));
                                                    intent.putExtra("endtLat", Double.parseDouble(list.get(position).getLatitude()));
                                                    intent.setClass(FujindrugstoreActivity.this, AMapNaviActivity.class);
                                                    startActivity(intent);
                                                }
                                            });
                                            loading.setStatus(LoadingLayout.Success);
                                        } else {
                                            loading.setStatus(LoadingLayout.Empty);
                                        }
                                    }else if(type==1){
                                         // Type 1 reuses the adapter from the last type 0 response
                                         // and leaves the loading status unchanged; if no type 0
                                         // response has arrived yet, adapter is null and the
                                         // refilled rows wait for one.
                                         arrayList.clear();
                                         list.clear();
                                    //头部刷新page=1
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    JSONArray selfList = data.getJSONArray("selfList");
                                    Log.e("wode集合大小", "" + selfList.length());
                                    JSONArray gaodelist = data.getJSONArray("gaodeList");
                                    //平台录入药店
                                    for (int i = 0; i < selfList.length(); i++) {
                                        JSONObject self = selfList.getJSONObject(i);
                                        String distance = self.getString("distance");
                                        String ydmz = self.getString("YAODIAN_NAME");
                                        String address = self.getString("YAODIAN_ADDRESS");
                                        String tel = self.getString("YAODIAN_TEL");
                                        String longitude = self.getString("LONGITUDE");
                                        String latitude = self.getString("LATITUDE");
                                        arrayList.add(new FJYDClass(ydmz, distance, address, tel, longitude, latitude));
                                    }
                                    //高德地图药店
                                    for (int i = 0; i < gaodelist.length(); i++) {
                                        JSONObject gaode = gaodelist.getJSONObject(i);
                                        String distance = gaode.getString("distance");
                                        String ydmz = gaode.getString("name");
                                        String address = gaode.getString("address");
                                        String tel = gaode.getString("tel");
                                        String[] split = gaode.getString("location").split(",");
                                        String longitude = split[0];
                                        String latitude = split[1];
                                        if (tel.equals("[]")) {
                                            tel = "";
                                        } else if (tel.equals("")) {
                                            tel = "";
                                        }
                                        arrayList.add(new FJYDClass(ydmz, distance, address, tel, longitude, latitude));
                                    }
                                    // When the refreshed page is empty, the cleared list is
                                    // still shown through notifyDataSetChanged.
                                    if (arrayList.size() > 0) {
                                        list.addAll(arrayList);
                                    }
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                      }else{
                                         //底部加载page=2,3,4
                                        arrayList.clear();
                                        // Load-more keeps list and appends only this page's rows;
                                        // an empty page appends nothing, and currpager stays
                                        // advanced.
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        JSONArray selfList = data.getJSONArray("selfList");
                                        Log.e("wode集合大小", "" + selfList.length());
                                        JSONArray gaodelist = data.getJSONArray("gaodeList");
                                        //平台录入药店
                                        for (int i = 0; i < selfList.length(); i++) {
                                            JSONObject self = selfList.getJSONObject(i);
                                            String distance = self.getString("distance");
                                            String ydmz = self.getString("YAODIAN_NAME");
                                            String address = self.getString("YAODIAN_ADDRESS");
                                            String tel = self.getString("YAODIAN_TEL");
                                            String longitude = self.getString("LONGITUDE");
                                            String latitude = self.getString("LATITUDE");
                                            arrayList.add(new FJYDClass(ydmz, distance, address, tel, longitude, latitude));
                                        }
                                        //高德地图药店
                                        for (int i = 0; i < gaodelist.length(); i++) {
                                            JSONObject gaode = gaodelist.getJSONObject(i);
                                            String distance = gaode.getString("distance");
                                            String ydmz = gaode.getString("name");
                                            String address = gaode.getString("address");
                                            String tel = gaode.getString("tel");
                                            String[] split = gaode.getString("location").split(",");
                                            String longitude = split[0];
                                            String latitude = split[1];
                                            if (tel.equals("[]")) {
                                                tel = "";
                                            } else if (tel.equals("")) {
                                                tel = "";
                                            }
                                            arrayList.add(new FJYDClass(ydmz, distance, address, tel, longitude, latitude));
                                        }
                                        list.addAll(arrayList);
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                        }
                            }else {
                                // The same load-more rollback as in onError, for a response whose
                                // code is not "200".
                                if(type!=0&&type!=1){
                                    currpager--;
                                }
                                // A non-200 code shows the error view with the server's message. A
                                // JSONException shows the error view too.
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(FujindrugstoreActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                            } catch (JSONException e) {
                                // Prints the trace; currpager keeps the value commite gave it.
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


    /**
     * Runs on every resume, including the first, so returning from navigation reloads page one;
     * before any fix it sends the fallback coordinates. It uses loading and et_sousuo, which
     * setView assigns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loading.setStatus(LoadingLayout.Loading);
        commite(longitude, latitude,0,et_sousuo.getText().toString().trim());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client, so the listener gets no further fixes.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Setting empty text fires afterTextChanged, which hides the icon and reloads page
                // one with empty content.
                et_sousuo.setText("");
                iv_delete.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
    /**
     * 检测地理位置权限
     */
    public void checkLocationPermission() {
        // 判断是否开启定位服务
        if (!PermissionHelper.isLocServiceEnable(FujindrugstoreActivity.this)) {
            // Only the dialog is shown here; the location request started in setView is left
            // running.
            DlgUtils.showLocServiceDialog(FujindrugstoreActivity.this);
        } else {
            // 按操作码 2 和 1 检查定位权限，结果 1 表示被忽略
            int checkResult = PermissionHelper.checkOp(this, 2, "android:fine_location");
            int checkResult2 = PermissionHelper.checkOp(this, 1, "android:fine_location");
            if (1 == checkResult || 1 == checkResult2) {
                // 没有定位权限
                DlgUtils.showLocIgnoredDialog(FujindrugstoreActivity.this);
            }
        }
    }
}
