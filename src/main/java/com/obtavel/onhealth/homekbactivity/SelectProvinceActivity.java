/*
 * Fetches the list of provinces and cities and returns the chosen name under the "city" extra with
 * result code 1. This class extends AppCompatActivity directly, so onCreate calls initView and
 * then setData itself. The header back button and the back key return an empty "city" value with
 * the same code. currentPosition01 records the last clicked row so its isSelect flag can be
 * cleared when another row is chosen.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.LocalDocCityAdapter;
import com.obtavel.onhealth.bean.kb.Province;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;

import java.util.List;

import okhttp3.Call;

public class SelectProvinceActivity extends AppCompatActivity {

    private RecyclerView rv_province;
    /**
     * Index of the previously clicked row. It starts at 0, so row 0 is treated as the prior
     * selection on the first click.
     */
    private int currentPosition01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_province);

        initView();
        setData();
    }

    private void initView() {
        View head = findViewById(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 Intent intent = new Intent();
                 // The caller always gets a "city" extra; it is an empty string when nothing was
                 // chosen.
                 intent.putExtra("city","");
                 setResult(1,intent);
                 finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("选择省份");
        rv_province = (RecyclerView) findViewById(R.id.rv_province);
        rv_province.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setData() {
        // The request carries no parameters, and the whole list comes back in one response.
        OkHttpUtils
                .post()
                .url("https://www.api-host.example/FHADMINM/api/gonggong/select_city.do")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(SelectProvinceActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("所有省市", response);
                            Province province = JsonUtil.parseJsonToBean(response, Province.class);
                            if (province.getCode().equals("200")) {
                                final List<Province.DataBean> data = province.getData();
                                // The adapter is only attached when rows exist. An empty list
                                // leaves the view blank with no message.
                                if (data.size()>0){
                                    final LocalDocCityAdapter adapter = new LocalDocCityAdapter(SelectProvinceActivity.this, data, 3);
                                    rv_province.setAdapter(adapter);

                                    adapter.setOnClickListener(new LocalDocCityAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            // Example: with currentPosition01 at 0, clicking row 4
                                            // sets row 4 selected, clears row 0 and stores 4. A
                                            // later click on row 0 clears row 4. Clicking the
                                            // stored row again clears nothing.
                                            data.get(position).isSelect = true;
                                            adapter.notifyDataSetChanged();
                                            //点击了其他条目时，取消之前选中条目的选中状态
                                            if (position != 0 && position != currentPosition01) {
                                                data.get(currentPosition01).isSelect = false;
                                                adapter.notifyDataSetChanged();
                                            } else if (position == 0 && currentPosition01 != 0) {
                                                data.get(currentPosition01).isSelect = false;
                                                adapter.notifyDataSetChanged();
                                            }
                                            currentPosition01=position;

                                            Intent intent=new Intent();
                                            // The Chinese name of the clicked row is returned. The
                                            // activity then finishes, so the selection flags only
                                            // matter until it closes.
                                            intent.putExtra("city",data.get(position).getCity_name_zh());
                                            setResult(1,intent);
                                            finish();
                                        }
                                    });
                                }
                                       } else {
                                Toast.makeText(SelectProvinceActivity.this, province.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled like the header back button, returning code 1 with an empty
        // "city".
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            mIntent.putExtra("city","");
            setResult(1, mIntent);
            finish();
        }

        return false;
    }

}
