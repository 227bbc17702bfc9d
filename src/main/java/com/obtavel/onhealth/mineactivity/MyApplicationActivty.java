/*
 * Shows the user's application list as tabs whose set and order come from the server.
 * setupViewLayout reads the stored token. setView wires the back button and title, finds the tab
 * and pager views, creates the title list and calls getService. getService posts the encoded
 * token, and on a "200" code adds one title and one fragment per recognised module, in server
 * order. The pager adapter is attached only inside that response, so the screen shows no tabs
 * until the reply arrives, and none at all if the request fails.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.MyService;
import com.obtavel.onhealth.minefragment.SPZXFragment;
import com.obtavel.onhealth.minefragment.TWZXFragment;
import com.obtavel.onhealth.minefragment.YYGHFragment;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyApplicationActivty extends BasemeActivity {


    TabLayout mTabLayout;
    ViewPager mViewPager;
    private List<Fragment> mFragment = new ArrayList<>();
    /**
     * Tab titles, appended in the response callback in step with mFragment so that title n labels
     * fragment n.
     */
    private ArrayList<String> arrayList;
    /**
     * Raw token from SharedPreferences under "TOKEN" ("" when absent); getService encodes it with
     * TokenZM before sending.
     */
    private String stoken;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activit_myissue);
        PublicUtils.jyToken(this,MyApplicationActivty.this);
        stoken = (String) SPUtils.get(this, "TOKEN", "");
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
        ((TextView)(head.findViewById(R.id.tv_title))).setText("我的申请");

        mTabLayout = (TabLayout) fvbi(R.id.tl_tab);
        mViewPager = (ViewPager) fvbi(R.id.vp_pager);




        // Created before the request starts so onResponse has a list to append to.
        arrayList = new ArrayList<>();


        getService();



    }

    // Builds one tab per service module returned by the server
    private void getService() {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(stoken));

        OkHttpUtils.post().url("https://www.clinic.example/FHADMINM/api/doctorModel/getAllList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(MyApplicationActivty.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null response is dropped silently; no toast and no tabs.
                        if (response != null) {
                            Log.e("获取所有的服务功能", response);
                            MyService myService = JsonUtil.parseJsonToBean(response, MyService.class);
                            // The code is compared as the string "200"; any other value only shows
                            // the server's message and leaves the pager without an adapter.
                            if (myService.getCode().equals("200")) {
                                List<MyService.DataBean> data = myService.getData();
                                // Modules are matched by M_NAME_PINYIN, and unmatched ones add
                                // nothing. For example, data with keys [twzx, other, yygh] yields
                                // two tabs, 图文咨询 then 预约挂号. A module named 私人医生 also adds no tab.
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getM_NAME_PINYIN().equals("twzx")) {
                                        arrayList.add("图文咨询");
                                        // The text and video consult fragments are built with the
                                        // module's ADDITIONALMODEL_ID; the appointment fragment
                                        // takes no argument.
                                        mFragment.add(TWZXFragment.getInstance(data.get(i).getADDITIONALMODEL_ID()));
                                    } else if (data.get(i).getM_NAME_PINYIN().equals("spwz")) {
                                        arrayList.add("视频咨询");
                                        mFragment.add(SPZXFragment.getInstance(data.get(i).getADDITIONALMODEL_ID()));
                                    } else if (data.get(i).getM_NAME_PINYIN().equals("yygh")) {
                                        arrayList.add("预约挂号");
                                        mFragment.add(new YYGHFragment());
                                    } else if (data.get(i).getNAME().equals("私人医生")) {
                                    }
                                }
                                mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                                    @Override
                                    public CharSequence getPageTitle(int position) {
                                        // Positions stay below getCount, so the modulo returns the
                                        // position itself; with 2 titles, position 1 gives
                                        // arrayList.get(1).
                                        return arrayList.get(position % arrayList.size());
                                    }

                                    @Override
                                    public Fragment getItem(int position) {

                                        return mFragment.get(position);
                                    }

                                    @Override
                                    public int getCount() {
                                        // Title count doubles as page count, which equals
                                        // mFragment's size because each branch adds to both lists
                                        // together.
                                        return arrayList.size();
                                    }
                                });
                                // Builds the tabs from getPageTitle, so tab order follows
                                // arrayList.
                                mTabLayout.setupWithViewPager(mViewPager);

                                // Selecting a tab moves the pager to the same index.
                                mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {
                                        mViewPager.setCurrentItem(tab.getPosition());
                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {

                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {


                                    }
                                });
                            } else {
                                Toast.makeText(MyApplicationActivty.this, myService.getMessage(), Toast.LENGTH_SHORT).show();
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

    }
}
