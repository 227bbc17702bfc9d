/*
 * Lets the user find an appointment location by keyword on an AMap map and passes the chosen place
 * on to SettingTimeActivity. On creation it starts a single high-accuracy location fix and checks
 * the location service and permission state. Each change to the search box starts a new
 * asynchronous POI search for up to 10 results. onPoiSearched then refills the list, replaces the
 * map markers and zooms to fit them. Tapping a result forwards the type, title, coordinates and
 * RESERVATIONSETTING_ID taken from the incoming intent, then closes this screen.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.LocationAdapter;
import com.obtavel.onhealth.interfaces.OnItemClickListener;
import com.obtavel.onhealth.utils.DlgUtils;
import com.obtavel.onhealth.utils.PermissionHelper;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索预约地点
 */
public class AppointmentLocationActivity extends BasemeActivity implements PoiSearch.OnPoiSearchListener {
    private MapView map;
    private AMap aMap;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private EditText et_sousuo;
    private ImageView iv_delete;
    private RecyclerView rv_location;
    /**
     * currentLatitude, currentLongitude and address are written by the location callback when a
     * fix succeeds.
     */
    private double currentLatitude;
    private double currentLongitude;
    /**
     * setView pre-fills the search box with this only if it is already non-empty at that moment.
     */
    private String address;
    /**
     * After each successful search loop these hold the last item's coordinates, as strings.
     */
    private String latitude;
    private String longitude;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * type and reservationsetting_id are passed unchanged to SettingTimeActivity.
     */
    private String type;                   // 上一界面传入的类型
    private String reservationsetting_id;  // 预约设置ID

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_appointment_location);
        /*其他界面传来的值*/
        type = getIntent().getStringExtra("type");
        reservationsetting_id = getIntent().getStringExtra("RESERVATIONSETTING_ID");
        map = (MapView) fvbi(R.id.map);
        // The MapView must receive onCreate with the saved state before getMap. onResume, onPause,
        // onSaveInstanceState and onDestroy below keep it in step with the activity.
        map.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = map.getMap();
        }

        // Uses the application context; the client is released in onDestroy.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(aMapLocationListener);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        mLocationOption.setOnceLocation(true);

        // Options are applied before startLocation. With setOnceLocation(true) the listener
        // receives a single fix.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

        // Runs after locating has started. It only shows dialogs and does not stop or restart the
        // client.
        checkLocationPermission();
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        View rl_back = head.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("选择预约地点");
        et_sousuo = (EditText) fvbi(R.id.et_sousuo);
        iv_delete = (ImageView) fvbi(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
        rv_location = (RecyclerView) fvbi(R.id.rv_location);
        rv_location.setLayoutManager(new FullyLinearLayoutManager(AppointmentLocationActivity.this));
        if (!TextUtils.isEmpty(address)) {
            et_sousuo.setText(address);
        }
        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The delete icon is visible only while there is text. Every edit, including one
                // that empties the box, starts a search.
                if (s.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
                setAddress(et_sousuo.getText().toString().trim());
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Setting empty text already fires afterTextChanged, which searches; the explicit
                // call here starts another search with the same empty keyword.
                et_sousuo.setText("");
                setAddress(et_sousuo.getText().toString().trim());
                break;
        }
    }

    /*地图开始*/
    public AMapLocationListener aMapLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                // Error code 0 means a usable fix. Otherwise the code and info are logged and the
                // fields keep their previous values.
                if (location.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    int locationType = location.getLocationType();
                    //获取纬度
                    currentLatitude = location.getLatitude();
                    //获取经度
                    currentLongitude = location.getLongitude();
                    address = location.getAddress();
                    Log.d("=====", "latitude==" + latitude);
                    Log.d("=====", "longitude==" + longitude);

                } else {
                    Log.e("地图错误", "定位失败, 错误码:" + location.getErrorCode() + ", 错误信息:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * 按关键字搜索地点
     */
    private void setAddress(String address) {
        // Keyword only, with empty type and city, so the search is limited by neither category nor
        // city. Only the first page of at most 10 items is requested.
        query = new PoiSearch.Query(address, "", "");

        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页

        // A new PoiSearch is created for each keyword. The listener is registered right after the
        // asynchronous call is issued, and results arrive in onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(this);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Handles only result code 1000 with a non-null result. Any other outcome leaves the
        // previous list and markers on screen.
        if (i == 1000 && poiResult != null) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            final List<LatLng> markers = new ArrayList<LatLng>();// 存放经纬度
            final ArrayList<PoiItem> items = poiResult.getPois();

            // The adapter is rebuilt for each search, and a click position indexes straight into
            // this search's items.
            final LocationAdapter adapter = new LocationAdapter(this, items);
            rv_location.setAdapter(adapter);
            adapter.setOnClickListener(new OnItemClickListener() {
                @Override
                public void ItemClickListener(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putString("address", items.get(position).getTitle());
                    // Coordinates are turned into strings by concatenation; for example, a
                    // latitude of 39.9 is sent as "39.9".
                    bundle.putString("latitude", items.get(position).getLatLonPoint().getLatitude() + "");
                    bundle.putString("longitude", items.get(position).getLatLonPoint().getLongitude() + "");
                    bundle.putString("RESERVATIONSETTING_ID", reservationsetting_id);
                    // The activity finishes after starting the next screen, so going back from
                    // there skips this screen.
                    toClass(AppointmentLocationActivity.this, SettingTimeActivity.class, bundle);
                    finish();
                }
            });
            // Removes the previous search's markers before new ones are added.
            aMap.clear();
            for (int i1 = 0; i1 < items.size(); i1++) {
                LatLonPoint latLonPoint = items.get(i1).getLatLonPoint();
                latitude = latLonPoint.getLatitude() + "";
                longitude = latLonPoint.getLongitude() + "";
                Log.e("经纬度==", "经度==" + longitude + ";纬度==" + latLonPoint);
                aMap.addMarker(new MarkerOptions().anchor(1.5f, 3.5f)
                        .position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                        .title(items.get(i1).getTitle()).snippet(items.get(i1).getSnippet())
                        .setFlat(true)
                        .draggable(true));
                markers.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
            }
            for (int i1 = 0; i1 < markers.size(); i1++) {
                boundsBuilder.include(markers.get(i1));
            }
            // Skips the camera move when the search returned no items. 15 is the padding passed to
            // newLatLngBounds around the fitted area.
            if (!markers.isEmpty()) {
                LatLngBounds bounds = boundsBuilder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 15));
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view and the location client together when the activity is destroyed.
        map.onDestroy();
        mLocationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * If the location service is off, shows the service dialog. Otherwise it runs two checkOp
     * calls and shows the ignored dialog when either one returns 1.
     */
    public void checkLocationPermission() {
        if (!PermissionHelper.isLocServiceEnable(this)) {
            DlgUtils.showLocServiceDialog(this);
        } else {
            int checkResult = PermissionHelper.checkOp(this, 2, "android:fine_location");
            int checkResult2 = PermissionHelper.checkOp(this, 1, "android:fine_location");
            if ((1 == checkResult) || (1 == checkResult2)) {
                DlgUtils.showLocIgnoredDialog(this);
            }
        }
    }
}
