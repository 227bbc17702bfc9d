/*
 * Shows a doctor's credit records for one year, chosen from a spinner. setData fills the spinner
 * with three fixed years and requests the first one, and choosing a year posts the token and that
 * year again. Each successful response replaces the list adapter with that year's records and
 * shows the year's credit total. When the total is empty, both text views are cleared.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.mineadapter.DoctorXFJLAdapter;
import com.obtavel.onhealth.bean.wd.DoctorFXJL;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DoctorMyXFJLActivity extends AppCompatActivity{

    private TextView tv_my_xf;
    private Spinner spinner_time;
    private TextView tv_xfjl_intro;
    private TextView tv_xfjl_time;
    private RecyclerView rv_xfjl;

    /**
     * Fixed year strings; the spinner's positions index this list, and index 0 is requested first.
     */
    private List<String > listTime = new ArrayList<>();//里面是时间

    /**
     * Records of the year loaded last, replaced by each successful response.
     */
    private  List<DoctorFXJL.DataBean.CreditRecordsBean> list;

    private DoctorXFJLAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_my_xfjl);
        // initView has to run before setData, because setData uses spinner_time and the request
        // callback writes into the other views.
        initView();
        setData();
    }

    private void initView() {

        //title
        View head = findViewById(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("学分记录");


        tv_my_xf = ((TextView)findViewById(R.id.tv_my_xf));

        tv_xfjl_intro = (TextView) findViewById(R.id.tv_xfjl_intro);

        tv_xfjl_time = (TextView) findViewById(R.id.tv_xfjl_time);

        spinner_time = (Spinner) findViewById(R.id.spinner_time);


        rv_xfjl = (RecyclerView) findViewById(R.id.rv_xfjl);
        rv_xfjl.setLayoutManager(new LinearLayoutManager(this));

    }

    private void setData() {

        //添加数据
        listTime.add("2018");
        listTime.add("2017");
        listTime.add("2016");
        // The adapter is built on listTime, so spinner positions match list indices.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listTime);

        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner_time.setAdapter(adapter);

        //选中
        spinner_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position indexes listTime directly. Position 1, for example, requests "2017".
                commite(listTime.get(position));//根据年份获取
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Explicit request for the first year, "2018".
        commite(listTime.get(0));//请求平台
    }

    /**
     * 接口 请求数据，获取学分数据
     * @param time //传进来 年
     */
    private void commite(final String time) {

        // The token is read on every call, so each request uses the token stored at that moment.
        String TOKEN = (String)SPUtils.get(this,"TOKEN","");
        Map<String, String> params = new HashMap<>();
        params.put("token",TokenZM.getToken(TOKEN));
        params.put("year",time);

        OkHttpUtils.post().url("https://www.medrecords.example/FHADMINM/api/jj/Credit/getCreditRecordList.do").params(params).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(DoctorMyXFJLActivity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null response is ignored and the current list and texts stay.
                        if (response != null){
                            Log.e("获取学分记录列表",response);
                            DoctorFXJL doctorFXJL = JsonUtil.parseJsonToBean(response, DoctorFXJL.class);
                            // code is compared as the string "200"; any other value shows the
                            // server's message instead.
                            if (doctorFXJL.getCode().equals("200")){

                                list = doctorFXJL.getData().getCreditRecords();//传进去一年的

                                //适配器绑定
                                adapter = new DoctorXFJLAdapter(DoctorMyXFJLActivity.this,list);
                                rv_xfjl.setAdapter(adapter);

                                //默认显示 该年的总分
                                if (!TextUtils.isEmpty(doctorFXJL.getData().getCreditCount())){
                                    //设置我的总学分
                                    tv_my_xf.setText(doctorFXJL.getData().getCreditCount());
                                    tv_xfjl_intro.setText("您"+time+"年共获得"+doctorFXJL.getData().getCreditCount()+"学分");
                                } else {
                                    tv_my_xf.setText("");
                                    tv_xfjl_intro.setText("");
                                }
                            }else {
                                // The page's list and totals are left as they were, and only the
                                // server's message is shown.
                                Toast.makeText(DoctorMyXFJLActivity.this, doctorFXJL.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
        );
    }
}
