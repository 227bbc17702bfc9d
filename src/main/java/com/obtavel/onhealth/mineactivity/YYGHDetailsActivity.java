/*
 * Shows one appointment record fetched from the server by the id passed in the launching intent,
 * and lets the user cancel it or navigate to its address. Layout setup stores the intent extras,
 * view setup starts a one-shot high-accuracy location request and binds the widgets, and data
 * setup posts the detail request whose callback fills those widgets. The location listener writes
 * latitude and longitude into fields that the address click handler later reads as the route
 * start. The cancel request sends the same record id and closes the screen on success. The
 * location client is released in onDestroy.
 */
package com.obtavel.onhealth.mineactivity;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.YYXQRVAdapter;
import com.obtavel.onhealth.bean.wd.YYGHXXBean;
import com.obtavel.onhealth.homegjactivity.AMapNaviActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DlgUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionHelper;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class YYGHDetailsActivity extends BasemeActivity {
    /**
     * Record id taken from the intent extra and sent as RESERVATIONRECORD_ID by both the detail
     * and the cancel request; it stays null if the extra is absent.
     */
    private String reservationrecordId;
    private TextView tv_yysj;
    private LinearLayout ll_yysj;
    private TextView tv_yyaddress;
    private LinearLayout ll_yyaddress;
    private TextView tv_bdmc;
    private TextView tv_jzr;
    private TextView tv_sex;
    private TextView tv_age;
    private TextView tv_sjh;
    private TextView tv_yy;
    private TextView tv_ks;
    private TextView tv_sqrq;
    private TextView tv_dz;
    private TextView tv_blxq;
    private TextView tv_xxdz;
    private LinearLayout ll_blzl;
    private TextView tv_xiugai;
    private RecyclerView rv_blxq;
    private LinearLayout ll_youxiang;
    private TextView tv_youxiang;
    private LinearLayout ll_jjlxr;
    private TextView tv_jjlxr;
    private LinearLayout ll_jjlxr2;
    private TextView tv_jjlxr2;
    private LinearLayout ll_jjlxr3;
    private TextView tv_jjlxr3;
    private TextView tv_spms;
    private LinearLayout ll_zx;
    private RecyclerView rv_zxwt;
    /**
     * Intent extra read in setView: when it is null or empty the cancel action appears in the
     * header, and any other value leaves that action hidden.
     */
    private String fager;
    /**
     * Photo entries from the last successful detail response; the adapter receives this list
     * together with the URLs extracted from it in the same order.
     */
    private List<YYGHXXBean.DataBean.PhotosBean> photos;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consultationdetails);
        // Both extras are stored here because setView and commiteYYXQ read these fields later.
        reservationrecordId = getIntent().getStringExtra("RESERVATIONRECORD_ID");
        fager = getIntent().getStringExtra("fager");
    }


    @Override
    protected void setView() {
        //单次高精度定位，获取起点坐标
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // The listener must be attached before startLocation so that the single fix is delivered
        // to aMapLocationListener.
        mLocationClient.setLocationListener(aMapLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode: the client delivers a single result rather than periodic updates.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
        // The permission check runs after the request has already started; it only shows dialogs
        // and does not stop or restart the location client.
        checkLocationPermission();
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = (TextView) head.findViewById(R.id.tv_title);
        textView.setText("预约详情");
        // The header shows the cancel button wired to QXYY only when the fager extra is missing or
        // empty.
        if (TextUtils.isEmpty(fager)) {
            RelativeLayout  rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
            rl_wd.setVisibility(View.VISIBLE);
            TextView tv_baoqian = (TextView) head.findViewById(R.id.tv_baoqian);
            tv_baoqian.setText("取消预约");
            rl_wd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QXYY();
                }
            });
        }
        ll_yysj = (LinearLayout) fvbi(R.id.ll_yysj);
        ll_yyaddress = (LinearLayout) fvbi(R.id.ll_yyaddress);
        tv_yysj = (TextView) fvbi(R.id.tv_yysj);
        tv_yyaddress = (TextView) fvbi(R.id.tv_yyaddress);

        tv_bdmc = (TextView) fvbi(R.id.tv_bdmc);
        tv_jzr = (TextView) fvbi(R.id.tv_jzr);
        tv_sex = (TextView) fvbi(R.id.tv_sex);
        tv_age = (TextView) fvbi(R.id.tv_age);
        tv_sjh = (TextView) fvbi(R.id.tv_sjh);
        tv_yy = (TextView) fvbi(R.id.tv_yy);
        tv_ks = (TextView) fvbi(R.id.tv_ks);


        tv_sqrq = (TextView) fvbi(R.id.tv_sqrq);
        tv_dz = (TextView) fvbi(R.id.tv_dz);
        tv_blxq = (TextView) fvbi(R.id.tv_blxq);
        tv_xxdz = (TextView) fvbi(R.id.tv_xxdz);
        ll_blzl = (LinearLayout) fvbi(R.id.ll_blzl);
        tv_xiugai = (TextView) fvbi(R.id.tv_xiugai);
        rv_blxq = (RecyclerView) fvbi(R.id.rv_blxq);
        rv_blxq.setLayoutManager(new FullyLinearLayoutManager(this));
        ll_youxiang = (LinearLayout) fvbi(R.id.ll_youxiang);
        tv_youxiang = (TextView) fvbi(R.id.tv_youxiang);
        ll_jjlxr = (LinearLayout) fvbi(R.id.ll_jjlxr);
        tv_jjlxr = (TextView) fvbi(R.id.tv_jjlxr);
        ll_jjlxr2 = (LinearLayout) fvbi(R.id.ll_jjlxr2);
        tv_jjlxr2 = (TextView) fvbi(R.id.tv_jjlxr2);
        ll_jjlxr3 = (LinearLayout) fvbi(R.id.ll_jjlxr3);
        tv_jjlxr3 = (TextView) fvbi(R.id.tv_jjlxr3);
        // The ll_hzzt section of the layout is always hidden on this screen.
        View ll_hzzt = fvbi(R.id.ll_hzzt);
        ll_hzzt.setVisibility(View.GONE);
        ll_zx = (LinearLayout) fvbi(R.id.ll_zxwt);
        rv_zxwt = (RecyclerView) fvbi(R.id.rv_zxwt);
        rv_zxwt.setLayoutManager(new FullyLinearLayoutManager(this));
    }


    @Override
    protected void setData() {
        // Loading is a single detail request; the widgets stay unfilled until its callback runs.
        commiteYYXQ();

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Posts the record id and the token that TokenZM builds from the stored TOKEN value. On code
     * 200 it fills the widgets and sets up navigation and photos; on any other code it only toasts
     * the server message.
     */
    private void commiteYYXQ() {
        String mytoken = (String) SPUtils.get(YYGHDetailsActivity.this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("RESERVATIONRECORD_ID", reservationrecordId);
        params.put("token", TokenZM.getToken(mytoken));
        PostFormBuilder post = OkHttpUtils.post().url("https://app.server.example/FHADMINM/api/reservationapply/detail");
        post.params(params);
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(YYGHDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null body is ignored without any message; only a non-null body is parsed into
                // YYGHXXBean.
                if (response != null) {
                    Log.e("会诊详情", response);
                    final YYGHXXBean yyghxxBean = JsonUtil.parseJsonToBean(response, YYGHXXBean.class);
                    String code = yyghxxBean.getCode();
                    if (code.equals("200")) {
                        // The time and address rows become visible only after a successful
                        // response.
                        ll_yysj.setVisibility(View.VISIBLE);
                        tv_yysj.setText(yyghxxBean.getData().getCREATE_DATE());
                        ll_yyaddress.setVisibility(View.VISIBLE);
                        tv_yyaddress.setText(yyghxxBean.getData().getADDRESS());
                        tv_bdmc.setText(yyghxxBean.getData().getJIBING());
                        // Concatenating with an empty string turns the age value into text for
                        // setText.
                        tv_age.setText(""+yyghxxBean.getData().getHUANZHE().getAge());
                        tv_jzr.setText(yyghxxBean.getData().getHUANZHE().getHUANZHE_NAME());
                        tv_ks.setText(yyghxxBean.getData().getKESHI().getKESHI_NAME());
                        tv_sex.setText(yyghxxBean.getData().getHUANZHE().getHUANZHE_SEX());
                        tv_sjh.setText(yyghxxBean.getData().getHUANZHE().getHUANZHE_CELLPHONE());
                        tv_sqrq.setText(yyghxxBean.getData().getCREATE_DATE());
                        // Joins the province, city and county names with no separator, so names A,
                        // B and C display as ABC.
                        tv_dz.setText(yyghxxBean.getData().getPROVINCE().getCity_name_zh() + yyghxxBean.getData().getCITY().getCity_name_zh() +
                                yyghxxBean.getData().getCOUNTY().getCity_name_zh());
                        tv_xxdz.setText(yyghxxBean.getData().getADDRESS());
                        tv_blxq.setText(yyghxxBean.getData().getDETAIL());
                        //导航到预约的地址使用
                        ll_yyaddress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("startLng",longitude);
                                intent.putExtra("startLat",latitude);
                                intent.putExtra("endtLng",Double.parseDouble(yyghxxBean.getData().getBD_LONG()));
                                intent.putExtra("endtLat",Double.parseDouble(yyghxxBean.getData().getBD_LAT()));
                                intent.setClass(YYGHDetailsActivity.this,AMapNaviActivity.class);
                                startActivity(intent);
                            }
                        });
                        //病历照片显示详情
                        photos = yyghxxBean.getData().getPhotos();
                        // An adapter is set only when at least one photo exists; with no photos,
                        // rv_blxq gets no adapter from this response.
                        if (photos != null && photos.size() > 0) {
                            ArrayList<String> imgUrls=new ArrayList<String>();
                            // Builds imgUrls index-aligned with photos: two photos give a
                            // two-element list in the same order.
                            for (int i = 0; i < photos.size(); i++) {
                                imgUrls.add(photos.get(i).getZ_HUIZHEN_PHOTO());
                            }
                            YYXQRVAdapter blzlRVAdapter = new YYXQRVAdapter(YYGHDetailsActivity.this, photos,imgUrls);
                            rv_blxq.setAdapter(blzlRVAdapter);
                        }

                    }else {
                        Toast.makeText(YYGHDetailsActivity.this,yyghxxBean.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Sends the record id, the token and type 0 to the update endpoint. On code 200 it toasts the
     * message and finishes; on any other code it only toasts. A body lacking code or message ends
     * in the JSONException branch and shows the generic error toast.
     */
    private void QXYY() {
        String mytoken = (String) SPUtils.get(YYGHDetailsActivity.this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("RESERVATIONRECORD_ID", reservationrecordId);
        params.put("token", TokenZM.getToken(mytoken));
        params.put("type", "0");
        PostFormBuilder post = OkHttpUtils.post().url("https://app.server.example/FHADMINM/api/reservationapply/update");
        post.params(params);
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(YYGHDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("取消预约", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            Toast.makeText(YYGHDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(YYGHDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(YYGHDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Start coordinates for navigation; they hold 0.0 until the listener receives a fix with error
     * code 0.
     */
    private double latitude;
    private double longitude;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明mLocationClient对象
    public AMapLocationClient mLocationClient = null;
    /**
     * 高德定位
     */
    public AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only error code 0 updates the coordinates; any other code is logged with its error
            // info and leaves the previous values unchanged.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    amapLocation.getLocationType();//可在其中解析amapLocation获取相应内容。
                    latitude = amapLocation.getLatitude();//获取纬度
                    longitude = amapLocation.getLongitude();//获取经度
                    Log.d("=====", "latitude==" + latitude);
                    Log.d("=====", "longitude==" + longitude);
                } else {
                    //定位失败,
                    Log.e("地图错误", "定位失败, 错误码:" + amapLocation.getErrorCode() + ", 错误信息:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * If location services are off, only the service dialog is shown. Otherwise the fine-location
     * app-op is queried twice, with arguments 2 and 1, and the ignored dialog is shown if either
     * result is MODE_IGNORED.
     */
    public void checkLocationPermission() {
        if (!PermissionHelper.isLocServiceEnable(this)) {
            DlgUtils.showLocServiceDialog(this);
        } else {
            int opState2 = PermissionHelper.checkOp(this, 2, AppOpsManager.OPSTR_FINE_LOCATION);
            int opState1 = PermissionHelper.checkOp(this, 1, AppOpsManager.OPSTR_FINE_LOCATION);
            // 检测权限是否被禁用，用于适配首次拒绝并勾选禁止后，不再授权弹窗的机型
            if (AppOpsManager.MODE_IGNORED == opState2 || AppOpsManager.MODE_IGNORED == opState1) {
                DlgUtils.showLocIgnoredDialog(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before setView has created the client; calling
        // onDestroy on the client releases it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
