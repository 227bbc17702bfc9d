/*
 * Lets the user pick a disease name in two steps. getJBData loads the major classes into
 * rv_jbtype, and a click there calls getJBChild, which loads that class's names into rv_jbname. A
 * click on a name marks it, returns its name as JBMC and its id as JIBING_ID, and finishes. tv_add
 * opens AddDiseaseActivity, whose returned JBMC is shown in tv_addname, and a click on tv_addname
 * returns that text as JBMC alone. jbChildRequest numbers the getJBChild calls so that only the
 * reply to the latest click is shown.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.LocalDocJB02Adapter;
import com.obtavel.onhealth.adapter.LocalDocJBAdapter;
import com.obtavel.onhealth.bean.gj.JiBing02;
import com.obtavel.onhealth.bean.kb.JiBing;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 疾病名称的二级分类选择界面
 */
public class DiseaseName2Activity extends BasemeActivity {

    private RecyclerView rv;
    private RecyclerView rv_jbtype;
    private RecyclerView rv_jbname;
    private TextView tv_addname;
    /**
     * 选择状态判断
     */
    private int currentPosition03, currentPosition06;
    /**
     * 传递参数的标志
     */
    private int resultCode = 0;
    /**
     * 最近一次二级分类请求的序号
     */
    private int jbChildRequest = 0;


    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {

        setContentView(R.layout.activity_diseasename2);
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
        tv_title.setText("疾病名称");
        tv_addname = fvbi(R.id.tv_addname);
        // Both views are handled in onClick below.
        tv_addname.setOnClickListener(this);
        fvbi(R.id.tv_add).setOnClickListener(this);

        rv_jbtype = (RecyclerView) fvbi(R.id.rv_jbtype);
        rv_jbtype.setLayoutManager(new LinearLayoutManager(this));

        rv_jbname = (RecyclerView) fvbi(R.id.rv_jbname);
        rv_jbname.setLayoutManager(new LinearLayoutManager(this));


        getJBData();
    }

    private void getJBData() {

        // The spinner is dismissed in onError or in the branches of onResponse.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        OkHttpUtils.post()
                .url("https://www.api-server.example/FHADMINM/api/gonggong/getMajorClass")//地址
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(DiseaseName2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (null != response) {
                            Log.e("检查token", response + "");
                            final JiBing jiBing = JsonUtil.parseJsonToBean(response, JiBing.class);
                            // An empty code is shown as a network error, and a non-200 code shows
                            // the server's message.
                            if (!TextUtils.isEmpty(jiBing.getCode())) {
                                if (jiBing.getCode().equals("200")) {
                                    final List<JiBing.DataBean> data = jiBing.getData();
                                    if (data.size() > 0) {
                                        final LocalDocJBAdapter adapter = new LocalDocJBAdapter(DiseaseName2Activity.this, data, 1);
                                        rv_jbtype.setAdapter(adapter);
                                        adapter.setOnClickListener(new LocalDocJBAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                // The child names are requested before the highlight
                                                // changes, and their reply arrives later through the
                                                // callback.
                                                getJBChild(data.get(position).getMajor_class());
                                                data.get(position).isSelect = true;
                                                adapter.notifyDataSetChanged();
                                                // Moves the highlight: the clicked item is marked,
                                                // then the previous one is cleared unless it is the
                                                // same item. Example: with currentPosition03 at 2, a
                                                // click on 0 marks 0 and clears 2, while a second
                                                // click on 2 keeps 2 marked and clears nothing.
                                                if (position != 0 && position != currentPosition03) {
                                                    data.get(currentPosition03).isSelect = false;
                                                    adapter.notifyDataSetChanged();
                                                } else if (position == 0 && currentPosition03 != 0) {
                                                    data.get(currentPosition03).isSelect = false;
                                                    adapter.notifyDataSetChanged();
                                                }
                                                currentPosition03 = position;
                                            }
                                        });
                                    }
                                    // Dismissed whether or not the list had items.
                                    SuccinctProgress.dismiss();
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(DiseaseName2Activity.this, jiBing.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                SuccinctProgress.dismiss();
                                Toast.makeText(DiseaseName2Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });

    }

    /**
     * 获取二级分类疾病
     * 表单提交参数 majorClass
     *
     * @param majorClass 疾病大分类
     */
    private void getJBChild(String majorClass) {
        Map<String, String> params = new HashMap<String, String>();
        // Captured for this call so its callback can compare it with the latest value.
        final int request = ++jbChildRequest;
        params.put("majorClass", majorClass);//疾病大分类
        OkHttpUtils.post()
                .url("https://www.api-server.example/FHADMINM/api/gonggong/getAllNameZh")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(DiseaseName2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Example: clicks on class A and then B give requests 1 and 2. If A's
                        // reply arrives after B's, 1 != 2 and it is ignored, so the name list
                        // shows B. onError has no such check and still shows a toast.
                        if (request != jbChildRequest) {
                            return;
                        }
                        if (null != response) {
                            Log.e("获取疾病的子分类", response + "");
                            final JiBing02 jiBing02 = JsonUtil.parseJsonToBean(response, JiBing02.class);
                            if (jiBing02.getCode().equals("200")) {
                                final List<JiBing02.DataBean> data = jiBing02.getData();
                                if (data.size() > 0) {
                                    final LocalDocJB02Adapter adapter = new LocalDocJB02Adapter(DiseaseName2Activity.this, data, 2);
                                    rv_jbname.setAdapter(adapter);
                                    adapter.setOnClickListener(new LocalDocJB02Adapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            // Same highlight logic as the class list, using
                                            // currentPosition06, before the pick is returned and
                                            // the activity finishes.
                                            data.get(position).isSelect = true;
                                            adapter.notifyDataSetChanged();
                                            if (position != 0 && position != currentPosition06) {
                                                data.get(currentPosition06).isSelect = false;
                                                adapter.notifyDataSetChanged();
                                            } else if (position == 0 && currentPosition06 != 0) {
                                                data.get(currentPosition06).isSelect = false;
                                                adapter.notifyDataSetChanged();
                                            }
                                            currentPosition06 = position;
                                            Intent mIntent = new Intent();
                                            // Both the display name and the disease id go back,
                                            // unlike the tv_addname path, which sends only JBMC.
                                            mIntent.putExtra("JBMC", data.get(position).getAll_name_zh());
                                            mIntent.putExtra("JIBING_ID", data.get(position).getDisease_id());
                                            setResult(resultCode, mIntent);
                                            finish();
                                        }
                                    });
                                } else {
                                    // An empty reply removes the previous class's names instead of
                                    // leaving them on screen.
                                    rv_jbname.setAdapter(null);
                                }
                            } else {
                                Toast.makeText(DiseaseName2Activity.this, jiBing02.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Request code 0 here matches the case 0 handled in onActivityResult.
                toClass(this, AddDiseaseActivity.class, 0);
                break;
            case R.id.tv_addname:
                Intent mIntent = new Intent();
                // Returns the text that onActivityResult placed in tv_addname from
                // AddDiseaseActivity's reply; this path sends no JIBING_ID.
                mIntent.putExtra("JBMC", tv_addname.getText());
                setResult(resultCode, mIntent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same empty result as the title bar's back button; the method returns false for every
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            setResult(resultCode, mIntent);
            finish();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // tv_addname is made visible only when AddDiseaseActivity sent back a non-empty
                // JBMC.
                if (!TextUtils.isEmpty(data.getStringExtra("JBMC"))) {
                    tv_addname.setVisibility(View.VISIBLE);
                    tv_addname.setText(data.getStringExtra("JBMC"));
                }
                break;
        }
    }
}
