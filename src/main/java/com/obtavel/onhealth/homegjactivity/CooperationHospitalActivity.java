/*
 * Shows the partner hospitals as markers on an AMap map. onCreate binds the MapView, forwards the
 * saved state to it, takes its AMap and starts setDatas. setDatas posts for the hospital list and
 * adds one marker per hospital, carrying its name and id. It then shows the count in the title,
 * moves the camera to fit every marker and installs WindowAdapter as the info-window renderer and
 * the click handler. The MapView's lifecycle is forwarded from onResume, onPause,
 * onSaveInstanceState and onDestroy.
 */
package com.obtavel.onhealth.homegjactivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.WindowAdapter;
import com.obtavel.onhealth.bean.gj.MarkerBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CooperationHospitalActivity extends AppCompatActivity{
    private MapView map;
    /**
     * Taken from the MapView once in onCreate; setDatas later uses it from the network callback.
     */
    private AMap aMap;
    private TextView tv_title;
    private List<MarkerBean.DataBean> markerBeanList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_hospital);
        map= (MapView) findViewById(R.id.map);
        // The MapView needs this call, with the saved state, before getMap is used.
        map.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = map.getMap();
        }

        View v = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_title= (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("合作医院");

        setDatas();
    }
//    获取合作医院相关信息
    private void setDatas() {
        Map<String, String> params = new HashMap<>();
        // The pageIndex parameter is sent with no value.
        params.put("pageIndex","");
        OkHttpUtils.post().url("https://www.health-service.example/FHADMINM/api/hospitalInfo/list.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CooperationHospitalActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                Log.e("获取合作医院相关信息", response);
                MarkerBean markerBean = JsonUtil.parseJsonToBean(response, MarkerBean.class);

                // The markers, title count, camera move and listeners are all applied only when
                // the code string is "200"; any other code just toasts the server message.
                if (markerBean.getCode().equals("200")){
                    markerBeanList = markerBean.getData();
                    List<LatLng> markers=new ArrayList<LatLng>();
                    // The title gains the hospital count, so 12 hospitals read "合作医院(12家)".
                    tv_title.setText("合作医院"+"("+markerBeanList.size()+"家"+")");

                    for (int i = 0; i < markerBeanList.size(); i++) {
                        // Each marker's title is the hospital name and its snippet is the
                        // HOSPITAL_ID, so a listener given the marker can read the id back from
                        // the snippet.
                        aMap.addMarker(new MarkerOptions()

                                .anchor(1.5f,3.5f)
                                .position(new LatLng(markerBeanList.get(i).getGD_LAT(), markerBeanList.get(i).getGD_LONG()))
                                .title(markerBeanList.get(i).getHospital())
                                .snippet(markerBeanList.get(i).getHOSPITAL_ID())
                                .setFlat(true)
                                .draggable(true));
                        // The same coordinates are collected so the bounds below include every
                        // marker.
                        markers.add(new LatLng(markerBeanList.get(i).getGD_LAT(), markerBeanList.get(i).getGD_LONG()));

                    }
                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    for(int j = 0; j < markers.size(); j++){
                        LatLng position = markers.get(j);
                        boundsBuilder.include(position);
                    }

                    // Animates the camera to a view containing all collected points, with 15
                    // passed as the padding.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),15));
                    // Three separate WindowAdapter instances are created, one per role, each bound
                    // to this activity.
                    aMap.setInfoWindowAdapter(new WindowAdapter(CooperationHospitalActivity.this));
                    aMap.setOnInfoWindowClickListener(new WindowAdapter(CooperationHospitalActivity.this));
                    aMap.setOnMarkerClickListener(new WindowAdapter(CooperationHospitalActivity.this));
                }else Toast.makeText(CooperationHospitalActivity.this, markerBean.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Part of forwarding each activity lifecycle callback to the MapView, which needs them to
        // manage its map.
        map.onDestroy();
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
        // Stores the map's state in outState so the map.onCreate call in onCreate can restore it.
        map.onSaveInstanceState(outState);
    }
}
