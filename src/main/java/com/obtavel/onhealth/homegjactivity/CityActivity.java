/*
 * Lets the user pick a city and hands the choice back to the caller through the activity result.
 * The city list is requested as soon as setView runs and is shown in a vertical RecyclerView.
 * Tapping a row returns the city's Chinese name in the "SHENFEN" extra and finishes. Both the
 * header back button and the hardware back key return the same result code with an empty intent,
 * so a caller tells a pick from a cancel by whether "SHENFEN" is present.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.ShenFenRVAdapter;
import com.obtavel.onhealth.bean.ShenFen;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;

import java.util.List;

import okhttp3.Call;

public class CityActivity extends BasemeActivity {

    private RecyclerView rv;
    private List<ShenFen.DataBean> data;
    private LinearLayout ll_ssk;
    /**
     * Used as the result code passed to setResult, not as a request code. Its value of 111 is the
     * same for a pick and for a cancel.
     */
    private int requestCode=111;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fjhospital);

    }

    @Override
    protected void setView() {
        View head=fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent=new Intent();
                setResult(requestCode,mIntent);
                finish();
            }
        });
        TextView tv_title= (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("选择城市");

        ll_ssk= (LinearLayout) fvbi(R.id.ll_ssk);
        // The search row in this layout is hidden, so the screen shows only the list.
        ll_ssk.setVisibility(View.GONE);

        rv= (RecyclerView) fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The request is started from setView, which means setData has nothing left to do.
        commiteSF();
    }
    //获取城市列表
    private void commiteSF() {
        OkHttpUtils.post().url("https://www.health-service.example/FHADMINM/api/gonggong/select_city.do").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CityActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                Log.e("省份", response);
                // The response is mapped onto ShenFen through JsonUtil, and the string code "200"
                // selects between showing the list and toasting the server message.
                ShenFen shenfen = JsonUtil.parseJsonToBean(response, ShenFen.class);
                if (shenfen.getCode().equals("200")) {
                    // Kept in a field so the click listener indexes the same list the adapter
                    // displays.
                    data = shenfen.getData();
                    ShenFenRVAdapter adapter = new ShenFenRVAdapter(CityActivity.this, data);
                    rv.setAdapter(adapter);
                    adapter.setOnClickListener(new ShenFenRVAdapter.OnItemClickListener() {
                        @Override
                        public void ItemClickListener(View view, int position) {
                            Intent mIntent=new Intent();
                            mIntent.putExtra("SHENFEN",data.get(position).getCity_name_zh());
                            setResult(requestCode,mIntent);
                            finish();
                        }
                    });
                }else Toast.makeText(CityActivity.this, shenfen.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the header back button: it sets result code 111 with no extra, then finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK ){
            Intent mIntent=new Intent();
            setResult(requestCode,mIntent);
            finish();
        }
        return false;
    }
}
