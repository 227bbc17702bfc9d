/*
 * Lists the signed-in user's family members from the server and returns the chosen member's name
 * and id to the caller. The list loads from setView and again from onRestart whenever the stored
 * user id passes PublicUtils.isUserId. Because of that reload, returning from AddFamilyActivity
 * (opened by the add button) shows any new member. A pick, the header back button and the back key
 * all finish with the same result code; only a pick adds the FAMILY and HUANZHE_ID extras.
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
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.FamilyListRVAdapter;
import com.obtavel.onhealth.bean.kb.FamilyList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SelectFamilyActivity extends BasemeActivity {
    private RecyclerView mRv;
    /**
     * Rows of the latest successful response. Each reload replaces it, and item clicks read it by
     * position.
     */
    private List<FamilyList.DataBean> data;
    private String user_id;

    /**
     * A pick and a back press share this code, so the caller can only tell them apart by the
     * presence of extras.
     */
    private  int resultCode=1;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {

        setContentView(R.layout.activity_xzjtcy);
        // The user id is read once. Both setView and onRestart send this stored value.
        user_id = PublicUtils.getUserId(SelectFamilyActivity.this);

    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
// 设置结果，并进行传送
                SelectFamilyActivity.this.setResult(resultCode, mIntent);
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText(R.string.xzjtcy);
        mRv = (RecyclerView) fvbi(R.id.rv);
        mRv.setLayoutManager(new LinearLayoutManager(SelectFamilyActivity.this));
        Button bt_tj = (Button) fvbi(R.id.bt_tj);
        bt_tj.setOnClickListener(this);

        /**
         * 判断是否登录
         */
        if (PublicUtils.isUserId(user_id, SelectFamilyActivity.this)) {
            commite();
        }
    }

    //获取家庭成员列表
    private void commite() {
        // The saved token defaults to an empty string and is passed through TokenZM.getToken
        // before being posted.
        String token = (String) SPUtils.get(SelectFamilyActivity.this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("HUANZHE_USER_ID", user_id);
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils

                .post()
                .url("https://www.api-host.example/FHADMINM/api/huizhen/select_huanzheList.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(SelectFamilyActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("家庭成员", response);
                            FamilyList familyList = JsonUtil.parseJsonToBean(response, FamilyList.class);
                            if (familyList.getCode().equals("200")) {
                                data = familyList.getData();
                                // A new adapter is built on each response and replaces the old
                                // one, so a reload does not duplicate rows.
                                FamilyListRVAdapter adapter = new FamilyListRVAdapter(SelectFamilyActivity.this, data);
                                mRv.setAdapter(adapter);
                                adapter.setOnClickListener(new FamilyListRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Intent mIntent = new Intent();
                                        // The name goes under FAMILY and the id under HUANZHE_ID;
                                        // the caller reads these keys.
                                        mIntent.putExtra("FAMILY", data.get(position).getHUANZHE_NAME());
                                        mIntent.putExtra("HUANZHE_ID", data.get(position).getHUANZHE_ID());
// 设置结果，并进行传送
                                        setResult(resultCode, mIntent);
                                        finish();
                                    }
                                });

                            } else {
                                // The server's message is shown when it has one; otherwise a fixed
                                // toast about having no family members is shown.
                                if (!TextUtils.isEmpty(familyList.getMessage())) {
                                    Toast.makeText(SelectFamilyActivity.this, familyList.getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(SelectFamilyActivity.this, "亲，您暂时还没有添加家庭成员", Toast.LENGTH_SHORT).show();
                                }


                            }


                        }
                    }
                });

    }

    /**
     * Loading starts from setView and onRestart, so this step has nothing to do.
     */
    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            //添加家庭成员
            case R.id.bt_tj:
                bundle = new Bundle();
                // Tag "1" is passed to AddFamilyActivity. When this screen restarts, onRestart
                // fetches the list again.
                bundle.putString("tag", "1");
                toClass(this, AddFamilyActivity.class, bundle);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        /**
         * 判断是否登录
         */
        if (PublicUtils.isUserId(user_id, SelectFamilyActivity.this)) {
            commite();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
// 设置结果，并进行传送
            setResult(resultCode, mIntent);
            finish();
        }

        return false;
    }
}
