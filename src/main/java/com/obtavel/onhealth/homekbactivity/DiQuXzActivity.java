/*
 * Lets the user pick a region from three linked lists: provinces, then cities, then towns, each in
 * its own RecyclerView with a DQListRVAdapter. getProvinceData fills the first list when the view
 * is set up. A click there calls getCityData with the province id, and a city click calls
 * getStreetData with the city id; both post that id as parent_id to the same endpoint. The
 * province and city names are held in shen and city until a town is clicked, which returns all
 * three names plus the town id as REGION_ID and finishes. Type 1 builds the city or town list and
 * its adapter the first time, and type 0 refills that same list on later clicks.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.DQListRVAdapter;
import com.obtavel.onhealth.bean.ProviceBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.view.SuccinctProgress;
import com.tencent.bugly.crashreport.inner.InnerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class DiQuXzActivity extends BasemeActivity {


    private RecyclerView rv_dqxz;
    private RecyclerView rv_fen;
    private RecyclerView rv_qu;
    private List<ProviceBean.DataBean> menuItem;
    private DQListRVAdapter firstadapter;
    /**
     * Raw city list from the latest response. City clicks read ids from it while names come from
     * secondList, which holds the same items in the same order.
     */
    private List<ProviceBean.DataBean> secondItem;
    private DQListRVAdapter secondadapter;
    /**
     * Backing list of the city adapter, kept as the same object once created so secondadapter can
     * be refreshed in place. A province click uses type 1 while it is null, to build the city list
     * and adapter, and type 0 afterwards, to refill it.
     */
    private ArrayList<ProviceBean.DataBean> secondList;
    /**
     * Backing list of the town adapter, built on the first city click. It is null until then,
     * which makes the first getStreetData call use type 1.
     */
    private ArrayList<ProviceBean.DataBean> thirdList;
    private DQListRVAdapter thirdadapter;
    private List<ProviceBean.DataBean> thirdItem;
    /**
     * Province and city names saved from the earlier clicks and returned together with the town
     * pick.
     */
    private String shen;
    private String city;
    /**
     * Sent with every result, including the back paths that carry an empty Intent, so a caller can
     * tell a finished pick only by its extras.
     */
    private int resultCode = 777;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {

        setContentView(R.layout.activity_dqxz);
        // The network callbacks below show their toasts through this application context.
        InnerAPI.context = getApplicationContext();
        // This spinner covers the province load started in setView, and getProvinceData's
        // callbacks dismiss it.
        SuccinctProgress.showSuccinctProgress(DiQuXzActivity.this, "正在加载中...", 3, false, true);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                setResult(resultCode, mIntent);
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("地区选择");
        rv_dqxz = (RecyclerView) fvbi(R.id.rv_dqxz);
        rv_dqxz.setLayoutManager(new LinearLayoutManager(this));
        rv_fen = (RecyclerView) fvbi(R.id.rv_fen);
        rv_fen.setLayoutManager(new LinearLayoutManager(this));
        rv_qu = (RecyclerView) fvbi(R.id.rv_qu);
        rv_qu.setLayoutManager(new LinearLayoutManager(this));
        // Only the province list is requested here; the city and town requests wait for clicks.
        getProvinceData();
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {
    }

    public void getProvinceData() {
        OkHttpUtils.post()
                .url("https://www.api-server.example/FHADMINM/api/gonggong/select_city.do")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(InnerAPI.context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();
                        // A null body leaves the lists empty and shows no message; the spinner was
                        // already dismissed above.
                        if (null != response) {
                            ProviceBean proviceBean = JsonUtil.parseJsonToBean(response, ProviceBean.class);
                            if (null == proviceBean) {
                                Toast.makeText(InnerAPI.context, "获取省份失败！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // A non-200 code only shows the server message; execution still goes
                            // on and binds getData() to the first list.
                            if (!"200".equals(proviceBean.getCode())) {
                                Toast.makeText(InnerAPI.context, proviceBean.getMessage() + "", Toast.LENGTH_SHORT).show();
                            }
                            menuItem = proviceBean.getData();
                            firstadapter = new DQListRVAdapter(DiQuXzActivity.this, menuItem);
                            rv_dqxz.setAdapter(firstadapter);
                            firstadapter.setOnClickListener(new DQListRVAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int position) {
                                    // Example: the first province click finds secondList null and
                                    // calls getCityData(id, 1) to build the city list. Every later
                                    // click finds it set and uses type 0 to refill that same list.
                                    shen = menuItem.get(position).getCity_name_zh();
                                    if (secondList != null) {
                                        getCityData(menuItem.get(position).getId(), 0);
                                    } else {
                                        getCityData(menuItem.get(position).getId(), 1);
                                    }

                                    // Towns of the previously chosen city no longer apply, so the
                                    // third list is emptied in place. thirdList is non-null only
                                    // after a town load has also created thirdadapter.
                                    if (thirdList != null) {
                                        thirdList.clear();
                                        thirdadapter.notifyDataSetChanged();
                                    }


                                }
                            });
                        }
                    }
                });


    }


    /**
     * Loads the cities of a province. Type 0 empties the shown city list at once, so old cities
     * vanish while the request runs; it therefore needs secondList and secondadapter already built
     * by an earlier type 1 call.
     */
    public void getCityData(int id, final int type) {
        if (type == 0) {
            secondList.clear();
            secondadapter.notifyDataSetChanged();
        }
        SuccinctProgress.showSuccinctProgress(DiQuXzActivity.this, "正在加载中...", 3, false, true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("parent_id", id + "");
        OkHttpUtils.post()
                .url("https://www.api-server.example/FHADMINM/api/gonggong/select_city_city.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(InnerAPI.context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();
                        if (null != response) {
                            ProviceBean proviceBean = JsonUtil.parseJsonToBean(response, ProviceBean.class);
                            if (null == proviceBean) {
                                Toast.makeText(InnerAPI.context, "获取城市失败！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (!"200".equals(proviceBean.getCode())) {
                                Toast.makeText(InnerAPI.context, proviceBean.getMessage() + "", Toast.LENGTH_SHORT).show();
                            }
                            // With no data the list stays as it was: empty after a type 0 clear,
                            // or still unbuilt for type 1.
                            if (null == proviceBean.getData()) {
                                return;
                            }
                            if (type == 1) {
                                secondItem = proviceBean.getData();
                                // A fresh copy gives the adapter a list that this activity owns
                                // and can clear and refill later.
                                secondList = new ArrayList<ProviceBean.DataBean>();
                                secondList.addAll(secondItem);
                                secondadapter = new DQListRVAdapter(DiQuXzActivity.this, secondList);
                                rv_fen.setAdapter(secondadapter);
                                secondadapter.setOnClickListener(new DQListRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        // The name comes from secondList and the id from
                                        // secondItem; both hold the response's items in the same
                                        // order, so one position picks the same city.
                                        city = secondList.get(position).getCity_name_zh();
                                        if (thirdList != null) {
                                            getStreetData(secondItem.get(position).getId(), 0);
                                        } else {
                                            getStreetData(secondItem.get(position).getId(), 1);
                                        }
                                    }
                                });
                            } else if (type == 0) {
                                // Clears the old response list before pointing secondItem at the
                                // new one. It then refills secondList, the object secondadapter
                                // already holds, so notifyDataSetChanged shows the new cities
                                // without a new adapter.
                                secondItem.clear();
                                secondList.clear();
                                secondItem = proviceBean.getData();
                                secondList.addAll(secondItem);
                                secondadapter.notifyDataSetChanged();
                                // The listener is set again with the same logic; it reads the
                                // fields at click time, so it uses the new secondItem.
                                secondadapter.setOnClickListener(new DQListRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        city = secondList.get(position).getCity_name_zh();
                                        if (thirdList != null) {
                                            getStreetData(secondItem.get(position).getId(), 0);
                                        } else {
                                            getStreetData(secondItem.get(position).getId(), 1);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Same pattern as getCityData one level down. It posts the city id as parent_id and fills the
     * town list: type 1 builds thirdadapter, and type 0 refills thirdList in place after clearing
     * it up front.
     */
    public void getStreetData(int id, final int type) {
        if (type == 0) {
            thirdList.clear();
            thirdadapter.notifyDataSetChanged();
        }
        SuccinctProgress.showSuccinctProgress(DiQuXzActivity.this, "正在加载中...", 3, false, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("parent_id", id + "");
        OkHttpUtils.post()
                .url("https://www.api-server.example/FHADMINM/api/gonggong/select_city_city.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(InnerAPI.context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();
                        if (null != response) {
                            ProviceBean proviceBean = JsonUtil.parseJsonToBean(response, ProviceBean.class);
                            if (null == proviceBean) {
                                Toast.makeText(InnerAPI.context, "获取乡镇失败！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (!"200".equals(proviceBean.getCode())) {
                                Toast.makeText(InnerAPI.context, proviceBean.getMessage() + "", Toast.LENGTH_SHORT).show();
                            }
                            if (null == proviceBean.getData()) {
                                return;
                            }
                            if (type == 1) {
                                thirdItem = proviceBean.getData();
                                thirdList = new ArrayList<ProviceBean.DataBean>();
                                thirdList.addAll(thirdItem);
                                thirdadapter = new DQListRVAdapter(DiQuXzActivity.this, thirdList);
                                rv_qu.setAdapter(thirdadapter);
                                thirdadapter.setOnClickListener(new DQListRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        // A town click ends the flow. The province and city names
                                        // saved by earlier clicks, the town name and the town id
                                        // as a string go back to the caller.
                                        Intent mIntent = new Intent();
                                        mIntent.putExtra("shenfen", shen);
                                        mIntent.putExtra("shiqu", city);
                                        mIntent.putExtra("zhenqu", thirdList.get(position).getCity_name_zh());
                                        mIntent.putExtra("REGION_ID",thirdList.get(position).getId()+"");
                                        setResult(resultCode, mIntent);
                                        finish();
                                    }
                                });
                            } else if (type == 0) {
                                // No new listener is set here, since the one attached at creation
                                // reads thirdList, which stays the same object.
                                thirdItem.clear();
                                thirdList.clear();
                                thirdItem = proviceBean.getData();
                                thirdList.addAll(thirdItem);
                                thirdadapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with the same result code and an empty Intent, as the title bar's
        // back button does; the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            setResult(resultCode, mIntent);
            finish();
        }
        return false;
    }
}
