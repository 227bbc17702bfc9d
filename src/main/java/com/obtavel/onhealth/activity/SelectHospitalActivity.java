/*
 * Lets the user drill down from province to city, or to district for a municipality, and then to
 * hospital, and returns the chosen hospital to the caller. setData starts getSheng. A province tap
 * calls getShi, which either lists that province's cities in rv_shi or, when flag marks one of
 * four municipalities, calls getShi02 to list the first child's districts in rv_shi instead. A
 * city or district tap calls getHospital, and a hospital tap sets the result with its name and id
 * and finishes. Leaving by the back button or the back key returns an empty "Hospital" extra with
 * the same resultCode.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.LocalDocCityAdapter;
import com.obtavel.onhealth.adapter.LocalDocYYAdapter;
import com.obtavel.onhealth.bean.kb.Hospital;
import com.obtavel.onhealth.bean.kb.Province;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 选择医院
 */
public class SelectHospitalActivity extends BasemeActivity {
    private RecyclerView rv_sheng;
    private RecyclerView rv_shi;
    private RecyclerView rv_hospital;
    /**
     * These hold the index of the highlighted row in the province, city and municipality-district
     * lists respectively. Each starts at 0 and is used to clear the previous highlight when
     * another row is tapped.
     */
    private int currentPosition01;
    private int currentPosition02;
    private int currentPosition03;
    private List<Province.DataBean> dataBeen;
    private LocalDocCityAdapter cityAdapter;
    /**
     * This is the code passed to setResult on every exit. It comes from the starting intent and is
     * 0 when absent.
     */
    private int resultCode;
    /**
     * Set by a province tap and read later in getShi's response. Because it is read only when the
     * reply arrives, it reflects the most recent province tap at that moment.
     */
    private boolean flag = false;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_hospital);
        resultCode = getIntent().getIntExtra("resultCode", 0);
        // The dialog shown here covers getSheng's request; getSheng's callbacks dismiss it on both
        // success and error.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                // An empty "Hospital" extra tells the caller that nothing was chosen. onKeyDown
                // sends the same result for the back key.
                mIntent.putExtra("Hospital", "");
                setResult(resultCode, mIntent);
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("选择医院");

        rv_sheng = (RecyclerView) fvbi(R.id.rv_sheng);
        rv_shi = (RecyclerView) fvbi(R.id.rv_shi);
        rv_hospital = (RecyclerView) fvbi(R.id.rv_hospital);

        // All three lists use FullyLinearLayoutManager.
        rv_sheng.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_shi.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_hospital.setLayoutManager(new FullyLinearLayoutManager(this));

    }

    @Override
    protected void setData() {
        getSheng();
    }

    /**
     * 获取所有省份
     */
    private void getSheng() {
        OkHttpUtils.post().url("https://www.app-backend.example/FHADMINM/api/gonggong/select_city.do")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(SelectHospitalActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();
                        if (response != null) {
                            Log.e("所有省市", response);
                            Province province = JsonUtil.parseJsonToBean(response, Province.class);
                            // A non-200 code shows the server's message. A 200 reply with an empty
                            // list leaves rv_sheng without any adapter.
                            if (province.getCode().equals("200")) {
                                List<Province.DataBean> data = province.getData();
                                if (data.size() > 0) {
                                    LocalDocCityAdapter sheng = new LocalDocCityAdapter(SelectHospitalActivity.this, data, 1);
                                    rv_sheng.setAdapter(sheng);
                                    sheng.setOnClickListener(new LocalDocCityAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            // The tapped name is compared against the four
                                            // municipality names, and flag is set before getShi
                                            // because getShi's response reads it. Apart from flag,
                                            // both branches call getShi the same way.
                                            if (data.get(position).getCity_name_zh().equals("北京市")
                                                    || data.get(position).getCity_name_zh().equals("天津市")
                                                    || data.get(position).getCity_name_zh().equals("上海市")
                                                    || data.get(position).getCity_name_zh().equals("重庆市")) {
                                                flag = true;
                                                getShi(data.get(position).getId(), data.get(position).getCity_name_zh());
                                            } else {
                                                flag = false;
                                                getShi(data.get(position).getId(), data.get(position).getCity_name_zh());
                                            }
                                            // The tapped row is marked, then the previous row is
                                            // cleared if it differs. For example, if
                                            // currentPosition01 is 3 and the user taps 0, the
                                            // second branch clears row 3 and the position becomes
                                            // 0. Tapping 0 again hits neither branch, so row 0
                                            // stays marked.
                                            data.get(position).isSelect = true;
                                            sheng.notifyDataSetChanged();

                                            if (position != 0 && position != currentPosition01) {
                                                data.get(currentPosition01).isSelect = false;
                                                sheng.notifyDataSetChanged();
                                            } else if (position == 0 && currentPosition01 != 0) {
                                                data.get(currentPosition01).isSelect = false;
                                                sheng.notifyDataSetChanged();
                                            }
                                            currentPosition01 = position;
                                        }
                                    });
                                }
                            } else {
                                Toast.makeText(SelectHospitalActivity.this, province.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * 获取该省下面的市
     */
    private void getShi(int id, String city_name_zh) {
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        Map<String, String> params = new HashMap<>();
        // The numeric id is sent as text; an id of 12 becomes "12".
        params.put("parent_id", id + "");
        OkHttpUtils.post().url("https://www.app-backend.example/FHADMINM/api/gonggong/select_city_city.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(SelectHospitalActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();
                        if (response != null) {
                            Log.e("获取二级城市信息", response);
                            Province province = JsonUtil.parseJsonToBean(response, Province.class);
                            // dataBeen and cityAdapter are replaced before the code check. A
                            // non-200 reply therefore still overwrites these fields, but rv_shi
                            // keeps its previous adapter.
                            dataBeen = province.getData();
                            cityAdapter = new LocalDocCityAdapter(SelectHospitalActivity.this, dataBeen, 2);
                            // 新的城市列表，之前选中的位置不再有效
                            currentPosition02 = 0;
                            if (province.getCode().equals("200")) {

                                if (dataBeen.size() > 0) {
                                    // flag is reset here so that the next province tap decides
                                    // afresh. The first entry's id becomes the parent for fetching
                                    // the municipality's districts, and the province name is
                                    // carried on for getHospital.
                                    if (flag) {
                                        flag = false;
                                        getShi02(dataBeen.get(0).getId(), city_name_zh);
                                    } else {
                                        rv_shi.setAdapter(cityAdapter);
                                        // These locals shadow the fields, so this listener keeps
                                        // using this response's list and adapter even if a later
                                        // province tap replaces the fields.
                                        final List<Province.DataBean> dataBeen = SelectHospitalActivity.this.dataBeen;
                                        final LocalDocCityAdapter cityAdapter = SelectHospitalActivity.this.cityAdapter;
                                        cityAdapter.setOnClickListener(new LocalDocCityAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                // The city name is passed first and the province
                                                // name second, matching the order of getHospital's
                                                // parameters.
                                                getHospital(dataBeen.get(position).getCity_name_zh(), city_name_zh);
                                                dataBeen.get(position).isSelect = true;
                                                cityAdapter.notifyDataSetChanged();

                                                // The highlight rule is the same as for the province
                                                // list, here using currentPosition02.
                                                if (position != 0 && position != currentPosition02) {
                                                    dataBeen.get(currentPosition02).isSelect = false;
                                                    cityAdapter.notifyDataSetChanged();
                                                } else if (position == 0 && currentPosition02 != 0) {
                                                    dataBeen.get(currentPosition02).isSelect = false;
                                                    cityAdapter.notifyDataSetChanged();
                                                }
                                                currentPosition02 = position;
                                            }
                                        });

                                    }

                                }
                            } else {
                                Toast.makeText(SelectHospitalActivity.this, province.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    /**
     * 获取直辖市的地区
     */
    private void getShi02(final int id, final String city_name_zh) {
        // Uses the same endpoint as getShi, but the id here is the municipality's first child
        // rather than a province.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        Map<String, String> params = new HashMap<>();
        params.put("parent_id", id + "");
        OkHttpUtils.post().url("https://www.app-backend.example/FHADMINM/api/gonggong/select_city_city.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();

                        Toast.makeText(SelectHospitalActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();

                        if (response != null) {
                            Log.e("获取直辖市的地区信息", response);
                            Province province = JsonUtil.parseJsonToBean(response, Province.class);
                            // Unlike getShi, a non-200 reply here shows no message and leaves
                            // rv_shi as it was.
                            if (province.getCode().equals("200")) {
                                List<Province.DataBean> data = province.getData();
                                LocalDocCityAdapter cityAdapter = new LocalDocCityAdapter(SelectHospitalActivity.this, data, 2);
                                // 新的地区列表，之前选中的位置不再有效
                                currentPosition03 = 0;
                                // The districts go into rv_shi, the same list that shows cities
                                // for other provinces.
                                rv_shi.setAdapter(cityAdapter);
                                cityAdapter.setOnClickListener(new LocalDocCityAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        getHospital(data.get(position).getCity_name_zh(), city_name_zh);

                                        data.get(position).isSelect = true;
                                        cityAdapter.notifyDataSetChanged();

                                        // The highlight rule is the same as for the province list,
                                        // here using currentPosition03.
                                        if (position != 0 && position != currentPosition03) {
                                            data.get(currentPosition03).isSelect = false;
                                            cityAdapter.notifyDataSetChanged();
                                        } else if (position == 0 && currentPosition03 != 0) {
                                            data.get(currentPosition03).isSelect = false;
                                            cityAdapter.notifyDataSetChanged();
                                        }
                                        currentPosition03 = position;
                                    }
                                });

                            }
                        }

                    }
                });
    }

    /**
     * 根据省和市加载医院
     */
    private void getHospital(String city_name_zh, String city_name_zh1) {
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        Map<String, String> params = new HashMap<>();
        // The province parameter takes the second argument and city takes the first. For a
        // municipality, province is the municipality's name and city is one of its districts.
        params.put("province", city_name_zh1);
        params.put("city", city_name_zh);
        Log.e("city", city_name_zh + city_name_zh1);

        OkHttpUtils.post().url("https://www.app-backend.example/FHADMINM/api/mt/hospital/getHospitalByCity")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();

                        Toast.makeText(SelectHospitalActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();

                        if (response != null) {
                            Log.e("获取医院信息", response);
                            Hospital hospital = JsonUtil.parseJsonToBean(response, Hospital.class);
                            // The hospital list is cleared first. A null parse, a non-200 code or
                            // an empty list then leaves it empty instead of still showing the
                            // previous city's hospitals.
                            rv_hospital.setAdapter(null);
                            if (hospital != null && "200".equals(hospital.getCode())) {
                                List<Hospital.DataBean> data = hospital.getData();
                                if (data.size() > 0) {
                                    LocalDocYYAdapter localDocYYAdapter = new LocalDocYYAdapter(SelectHospitalActivity.this, data);
                                    rv_hospital.setAdapter(localDocYYAdapter);
                                    localDocYYAdapter.setOnClickListener(new LocalDocYYAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {

                                            Intent mIntent = new Intent();
                                            // The caller receives the hospital's name under
                                            // "Hospital" and its id under "HospitalId", with the
                                            // same resultCode as a cancel. The id extra and the
                                            // non-empty name distinguish a real choice from a
                                            // cancel.
                                            mIntent.putExtra("Hospital", data.get(position).getHospital());
                                            mIntent.putExtra("HospitalId", data.get(position).getId());
                                            setResult(resultCode, mIntent);
                                            finish();
                                        }
                                    });
                                }

                            }
                        }

                    }
                });
    }

    /**
     * Left empty because clicks here are handled by the listeners set in setView and on the
     * adapters.
     */
    @Override
    public void onClick(View v) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled, and it gives the same empty result as rl_back. The method
        // returns false for every key and does not call the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent mIntent = new Intent();
                mIntent.putExtra("Hospital", "");
                setResult(resultCode, mIntent);
                finish();
                break;
        }
        return false;
    }
}
