/*
 * Loads the list of visit-card types on sale and shows it in a vertical RecyclerView. The request
 * starts from setView once the list's layout manager is set. A successful response keeps the items
 * in gmjzkData and attaches an adapter. Tapping an item opens VisitCardDetailsActivty with that
 * item's type ID, card number and flag "2". setData and onClick do nothing.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.BuyJZkRVAdapter;
import com.obtavel.onhealth.bean.wd.JZK_GMJZK;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BuyVisitCardActivity extends BasemeActivity {

    private RecyclerView rv;
    /**
     * Holds the items from the last successful response. The item-click listener indexes it by
     * position, which matches the adapter because both use this same list.
     */
    private List<JZK_GMJZK.DataBean> gmjzkData;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activit_buyvisitcard);
    }

    @Override
    protected void setView() {
        View v=fvbi(R.id.head);
        RelativeLayout rl_back= (RelativeLayout) v.findViewById(R.id.rl_back);
        RelativeLayout rl_wd= (RelativeLayout) v.findViewById(R.id.rl_wd);
        TextView  tv_baoqian= (TextView) v.findViewById(R.id.tv_baoqian);
        // The header's extra "我的" button is shown here. Like the back button, it just finishes
        // this screen.
        rl_wd.setVisibility(View.VISIBLE);
        tv_baoqian.setText("我的");

        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView tv_title= (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("购买就诊卡");
        rv= (RecyclerView) fvbi(R.id.rv);
        // The layout manager is set before the request starts, so the adapter can be attached and
        // laid out whenever the response arrives.
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The list is requested once per activity creation. There is no refresh path.
        commiteGMJZK();
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }

    /*
     加载可出售就诊卡类型列表
    */
    private void commiteGMJZK() {
        // The stored token defaults to "" when none is saved, and is passed through
        // TokenZM.getToken before sending.
        String mytoken = (String) SPUtils.get(BuyVisitCardActivity.this, "TOKEN", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://www.clinic-app.example/FHADMINM/api/JiuZhenKaTYpe/list.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only a toast appears, and the list stays empty.
                        Toast.makeText(BuyVisitCardActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("可售就诊卡类型列表", response);
                            // The raw JSON is mapped onto JZK_GMJZK. Code "200" is the only
                            // success value, and any other code shows the server's message
                            // instead.
                            JZK_GMJZK gmjzk = JsonUtil.parseJsonToBean(response, JZK_GMJZK.class);
                            if (gmjzk.getCode().equals("200")) {
                                gmjzkData = gmjzk.getData();
                                BuyJZkRVAdapter adapter = new BuyJZkRVAdapter(BuyVisitCardActivity.this, gmjzkData);
                                rv.setAdapter(adapter);
                                // The click listener is registered after the adapter is set, and
                                // each click reads the tapped item from gmjzkData.
                                adapter.setOnClickListener(new BuyJZkRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Intent intent=new Intent(BuyVisitCardActivity.this,VisitCardDetailsActivty.class);
                                        intent.putExtra("id",gmjzkData.get(position).getJZKTYPE_ID());
                                        intent.putExtra("number",gmjzkData.get(position).getKA_NO());
                                        // The details screen receives flag "2" along with the card
                                        // type ID and card number.
                                        intent.putExtra("flag","2");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                Toast.makeText(BuyVisitCardActivity.this, gmjzk.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

}
