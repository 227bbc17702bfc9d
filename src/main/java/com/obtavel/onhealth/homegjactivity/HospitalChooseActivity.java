/*
 * Lets the user drill down from a province list, through a second-level list, to a hospital list,
 * and returns the picked hospital to the calling screen. Three RecyclerViews form the columns:
 * rv_dqxz holds provinces from getProvinceData, rv_fen holds the second level loaded by
 * getCityData or getStreetData, and rv_qu holds hospitals from getHospitalData. Each column's
 * click handler starts the request for the next column, so the requests run in the order province,
 * second level, hospital. The fields shen, secondList and data carry the current selections
 * between these asynchronous callbacks. A hospital click or a back press ends the activity with
 * result code 5.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.DQListRVAdapter;
import com.obtavel.onhealth.adapter.LocalDocYYAdapter;
import com.obtavel.onhealth.bean.ProviceBean;
import com.obtavel.onhealth.bean.kb.Hospital;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 地区选择界面
 */

public class HospitalChooseActivity extends BasemeActivity {
    /**
     * menuItem holds the province list from the last getProvinceData response. secondItem holds
     * the raw list from the latest second-level response, which secondList then copies.
     */
    private List<ProviceBean.DataBean> menuItem,secondItem;
    /**
     * The same code is returned on a back press and on a hospital pick; only a pick puts extras on
     * the Intent.
     */
    private int resultCode = 5;
    /**
     * rv_dqxz shows provinces, rv_fen shows the second level and rv_qu shows hospitals.
     */
    private RecyclerView rv_dqxz,rv_fen,rv_qu;
    private DQListRVAdapter firstadapter,secondadapter;
    /**
     * secondList backs secondadapter. Once any second-level list has been shown it is non-null,
     * and that decides whether a province click asks getCityData to rebuild the column (type 1) or
     * refill it (type 0).
     */
    private ArrayList<ProviceBean.DataBean>secondList;
    private LocalDocYYAdapter adapter;
    /**
     * data is the list behind adapter. Province and second-level clicks clear it, so stale
     * hospitals disappear when the selection above them changes.
     */
    private List<Hospital.DataBean> data;
    /**
     * shen is the name of the last clicked province. It is sent as the province of every hospital
     * request.
     */
    private String shen;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dqxz);
    }

    @Override
    protected void setView() {
        // The header's back button ends the screen the same way as the hardware back key in
        // onKeyDown: it returns resultCode with no extras.
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent();
                setResult(resultCode, mIntent);
                finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("地区选择");

        rv_dqxz = (RecyclerView) fvbi(R.id.rv_dqxz);
        rv_dqxz.setLayoutManager(new LinearLayoutManager(HospitalChooseActivity.this));

        rv_fen = (RecyclerView) fvbi(R.id.rv_fen);
        rv_fen.setLayoutManager(new LinearLayoutManager(HospitalChooseActivity.this));
        rv_qu = (RecyclerView) fvbi(R.id.rv_qu);
        rv_qu.setLayoutManager(new LinearLayoutManager(HospitalChooseActivity.this));
        // Only the province column is loaded up front; the other two columns fill in as the user
        // clicks.
        getProvinceData();
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }

    public void getProvinceData() {
        // Provinces come from a single POST with no parameters.
        OkHttpUtils
                .post()
                .url("https://www.health-api.example/FHADMINM/api/gonggong/select_city.do")
                .build()
                .execute(new com.obtavel.onhealth.okHttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(HospitalChooseActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // A null response does nothing, so the province column stays empty.
                        if (response != null) {
                            ProviceBean proviceBean = JsonUtil.parseJsonToBean(response, ProviceBean.class);
                            if (proviceBean == null) {
                                Toast.makeText(HospitalChooseActivity.this, "获取省份失败！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // A non-200 code only shows the server message; the list from getData
                            // is still shown below.
                            if (!"200".equals(proviceBean.getCode())) {
                                Toast.makeText(HospitalChooseActivity.this, "" + proviceBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            menuItem = proviceBean.getData();
                            firstadapter = new DQListRVAdapter(HospitalChooseActivity.this,menuItem);
                            rv_dqxz.setAdapter(firstadapter);
                            firstadapter.setOnClickListener(new DQListRVAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int position) {
                                    // The clicked province's id becomes parent_id for the
                                    // second-level request. For the four names checked below, flag
                                    // is true, which makes getCityData show the children of its
                                    // first result instead of the result itself. type is 1 while
                                    // secondList is still null and 0 afterwards. Example: a first
                                    // click on a province not in that set calls getCityData(id, 1,
                                    // false), which builds the second column.
                                    shen = menuItem.get(position).getCity_name_zh();
                                    //直辖市
                                    if (shen.equals("北京市")||shen.equals("上海市")||shen.equals("天津市")||shen.equals("重庆市")){
                                        if (secondList!=null){
                                            getCityData(menuItem.get(position).getId(),0,true);
                                        }else {
                                            getCityData(menuItem.get(position).getId(),1,true);
                                        }

                                    }else{
                                        if (secondList!=null){
                                            getCityData(menuItem.get(position).getId(),0,false);
                                        }else {
                                            getCityData(menuItem.get(position).getId(),1,false);
                                        }

                                    }
                                    // Emptying the hospital list clears rv_qu, because adapter
                                    // still shows this same list object.
                                    if (data!=null){
                                        data.clear();
                                        if (adapter!=null){
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                        }

                    }
                });
            }
    /**
     * Loads the children of the given parent id (the parameter named level) and fills the second
     * column. With flag false the children are shown directly: type 1 creates secondList and a new
     * adapter, and type 0 refills the existing secondList and notifies secondadapter. With flag
     * true the children are not shown; getStreetData instead loads the children of the first child
     * and shows those.
     */
    public void getCityData( int level,int type,boolean flag){
        HashMap<String, String> map = new HashMap<>();
        map.put("parent_id", "" + level);
        OkHttpUtils
                .post()
                .url("https://www.health-api.example/FHADMINM/api/gonggong/select_city_city.do")
                .params(map)
                .build()
                .execute(new com.obtavel.onhealth.okHttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(HospitalChooseActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                        ProviceBean proviceBean = JsonUtil.parseJsonToBean(response, ProviceBean.class);
                        if (proviceBean == null) {
                            Toast.makeText(HospitalChooseActivity.this, "获取城市失败！", Toast.LENGTH_SHORT).show();
                        } else if (proviceBean.getCode().equals("200")) {
                            if (flag) {
                                if (type == 1) {
                                    // Here secondItem is stored but not shown; the column is
                                    // filled by getStreetData, using the id of the first entry.
                                    secondItem = proviceBean.getData();
                                    // secondItem.get(0) expects the response to hold at least one
                                    // entry.
                                    getStreetData(secondItem.get(0).getId());
                                } else if (type == 0) {
                                    secondItem.clear();
                                    secondList.clear();
                                    secondItem = proviceBean.getData();
                                    getStreetData(secondItem.get(0).getId());
                                }
                            } else {
                                if (type == 1) {
                                    secondItem = proviceBean.getData();
                                    secondList = new ArrayList<>();
                                    secondList.addAll(secondItem);
                                    // Each click in the second column asks for hospitals, with the
                                    // clicked name as city and shen as province.
                                    secondadapter = new DQListRVAdapter(HospitalChooseActivity.this, secondList);
                                    rv_fen.setAdapter(secondadapter);
                                    secondadapter.setOnClickListener(new DQListRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            if (data!=null){
                                                data.clear();
                                                if (adapter!=null){
                                                    adapter.notifyDataSetChanged();
                                                }
                                                     getHospitalData(secondList.get(position).getCity_name_zh(),shen);
                                            }else {
                                                     getHospitalData(secondList.get(position).getCity_name_zh(),shen);
                                            }

                                        }
                                    });


                                } else if (type == 0) {
                                    // Refilling secondList in place keeps the list instance that
                                    // secondadapter already holds, so notifyDataSetChanged is
                                    // enough to redraw rv_fen.
                                    secondItem.clear();
                                    secondList.clear();
                                    secondItem = proviceBean.getData();
                                    secondList.addAll(secondItem);
                                    secondadapter.notifyDataSetChanged();
                                    secondadapter.setOnClickListener(new DQListRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            if (data!=null){
                                                data.clear();
                                                if (adapter!=null){
                                                    adapter.notifyDataSetChanged();
                                                }
                                                     getHospitalData(secondList.get(position).getCity_name_zh(),shen);
                                            }else {
                                                     getHospitalData(secondList.get(position).getCity_name_zh(),shen);
                                            }
                                        }
                                    });
                                }
                            }

                        } else {
                            Toast.makeText(HospitalChooseActivity.this, "" + proviceBean.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                        }
        }
    });
        }

    /**
     * Loads the children of the given parent id from the same endpoint as getCityData. On success
     * it replaces the second column with a new list and adapter. It serves the four provinces
     * handled with flag true, where the column shows the level below the province's first child.
     */
    public void getStreetData(int level){
        HashMap<String, String> map = new HashMap<>();
        map.put("parent_id", "" + level);
        OkHttpUtils
                .post()
                .url("https://www.health-api.example/FHADMINM/api/gonggong/select_city_city.do")
                .params(map)
                .build()
                .execute(new com.obtavel.onhealth.okHttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(HospitalChooseActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            ProviceBean proviceBean = JsonUtil.parseJsonToBean(response, ProviceBean.class);
                            if (proviceBean == null) {
                                Toast.makeText(HospitalChooseActivity.this, "获取乡镇失败！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (!"200".equals(proviceBean.getCode())) {
                                Toast.makeText(HospitalChooseActivity.this, "" + proviceBean.getMessage(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // clear() empties the list from the getCityData response before the
                            // field is pointed at this response's list.
                            secondItem.clear();
                            secondItem = proviceBean.getData();
                            secondList = new ArrayList<>();
                            secondList.addAll(secondItem);
                            secondadapter = new DQListRVAdapter(HospitalChooseActivity.this,secondList);
                            rv_fen.setAdapter(secondadapter);
                            secondadapter.setOnClickListener(new DQListRVAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int position) {
                                    if (data!=null){
                                        data.clear();
                                        if (adapter!=null){
                                            adapter.notifyDataSetChanged();
                                        }
                                             getHospitalData(secondList.get(position).getCity_name_zh(),shen);
                                    }else {
                                             getHospitalData(secondList.get(position).getCity_name_zh(),shen);
                                    }
                                }
                            });
                        }

                    }
                });
    }
    /**
     * Requests the hospitals for one area. The second argument is sent under province and the
     * first under city. The result Intent stores them the other way round: the first under
     * province and the second under city. Only a 200 code with a non-empty list replaces rv_qu's
     * adapter. Otherwise rv_qu keeps any previous adapter, whose list the click that started this
     * request has already emptied.
     */
    private void getHospitalData(String city_name_zh,String city) {
        Map<String, String> params = new HashMap<>();
        params.put("province", city);
        params.put("city", city_name_zh);
        Log.e("city",city_name_zh+city);
        OkHttpUtils.post().url("https://www.health-api.example/FHADMINM/api/mt/hospital/getHospitalByCity").params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(HospitalChooseActivity.this,"获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取医院信息",response);
                            Hospital hospital = JsonUtil.parseJsonToBean(response, Hospital.class);
                            if (hospital != null && "200".equals(hospital.getCode())){
                                data = hospital.getData();
                                if (data.size()>0){
                                    adapter = new LocalDocYYAdapter(HospitalChooseActivity.this,data);
                                    rv_qu.setAdapter(adapter);
                                    // A hospital click returns the hospital's id as a string, its
                                    // name and the two area names with resultCode, then ends the
                                    // activity.
                                    adapter.setOnClickListener(new LocalDocYYAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            Log.e("获取医院信息",""+data.get(position).getId());
                                            Intent mIntent = new Intent();
                                            mIntent.putExtra("hospital_id",""+data.get(position).getId());
                                            mIntent.putExtra("hospital_name",data.get(position).getHospital() );
                                            mIntent.putExtra("province",city_name_zh );
                                            mIntent.putExtra("city",city);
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
     * The back key returns resultCode with no extras. The method returns false for every key,
     * including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            setResult(resultCode, mIntent);
            finish();
        }
        return false;
    }

}
