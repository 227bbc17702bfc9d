/*
 * Shows the current user's family members in a RecyclerView and routes to AddFamilyActivity for
 * both adding and editing. The list is fetched in setView and again in onRestart, so returning
 * from the edit screen shows fresh data. Both fetches run only when PublicUtils.isUserId accepts
 * the stored user id. The add button sends tag "1" with no entry; tapping a row sends tag "2"
 * together with that row's data object.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.FamilyManagementRVAdapter;
import com.obtavel.onhealth.bean.kb.FamilyList;
import com.obtavel.onhealth.homekbactivity.AddFamilyActivity;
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

public class FamilyManagementActivity extends BasemeActivity {

    private RecyclerView mRv;
    /**
     * Latest list from the server; row clicks index into it, and each successful fetch replaces
     * it.
     */
    private List<FamilyList.DataBean> data;
    private String user_id;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xzjtcy);
        user_id = PublicUtils.getUserId(this);
        PublicUtils.jyToken(this, this);

    }


    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("家庭成员管理");
        mRv = (RecyclerView) fvbi(R.id.rv);
        // A vertical linear layout is set once here, while the adapter is created anew on each
        // fetch.
        mRv.setLayoutManager(new LinearLayoutManager(this));

        Button bt_tj = (Button) fvbi(R.id.bt_tj);
        bt_tj.setOnClickListener(this);

        // Without an accepted user id nothing is fetched and the list stays empty.
        if (PublicUtils.isUserId(user_id, this)) {
            commite();
        }

    }

    /**
     * Left empty because loading is done in setView and onRestart.
     */
    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_tj:
                Intent intent = new Intent();
                // Tag "1" with no data extra marks a new entry for AddFamilyActivity; rows send
                // tag "2" instead.
                intent.putExtra("tag", "1");
                intent.setClass(this, AddFamilyActivity.class);
                startActivity(intent);

                break;
        }
    }

    /**
     * onRestart runs when the user comes back from AddFamilyActivity, so the edited or added
     * member is reloaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (PublicUtils.isUserId(user_id, this)) {
            commite();
        }
    }

    /**
     * Posts the user id and transformed token. On code "200" a new adapter is built from the
     * returned list and attached; any other code shows the server message and leaves the previous
     * list shown.
     */
    private void commite() {
        String token = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("HUANZHE_USER_ID", user_id);
        params.put("token", TokenZM.getToken(token));

        OkHttpUtils.post().url("https://www.health-portal.example/FHADMINM/api/huizhen/select_huanzheList.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(FamilyManagementActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("家庭成员", response);
                    FamilyList familyList = JsonUtil.parseJsonToBean(response, FamilyList.class);
                    if (familyList.getCode().equals("200")) {
                        data = familyList.getData();
                        FamilyManagementRVAdapter adapter = new FamilyManagementRVAdapter(FamilyManagementActivity.this, data);
                        mRv.setAdapter(adapter);
                        adapter.setOnClickListener(new FamilyManagementRVAdapter.OnItemClickListener() {
                            @Override
                            public void ItemClickListener(View view, int position) {
                                Intent intent = new Intent();
                                // putExtra with an object requires DataBean to be Serializable or
                                // Parcelable, so that must be kept if the bean changes.
                                intent.putExtra("data", data.get(position));
                                intent.putExtra("tag", "2");
                                intent.setClass(FamilyManagementActivity.this, AddFamilyActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Toast.makeText(FamilyManagementActivity.this, familyList.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

        });

    }


}
