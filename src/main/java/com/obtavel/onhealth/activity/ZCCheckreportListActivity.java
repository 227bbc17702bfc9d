/*
 * Lists the experts of one consultation, one row per expert id, and opens the crowdfunding
 * consultation report for the tapped expert. setupViewLayout keeps HUIZHEN_ID and splits the
 * comma-separated EXPERT_ID extra into arrayList. setData passes that list to the adapter and maps
 * a tapped row's position back to its id. setData uses mRV from setView, so setView has to run
 * before it.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.CKZCBGListRVAdapter;
import com.obtavel.onhealth.mineactivity.ConsultationReportZCActivity;

import java.util.ArrayList;

public class ZCCheckreportListActivity extends BasemeActivity {
    private String[] expertIds;
    private RecyclerView mRV;
    /**
     * Expert ids in the order they appear in the extra; the list stays empty when the extra is
     * null or empty.
     */
    private ArrayList<String> arrayList = new ArrayList<String>();
    private String huizhenId;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zcckbglist);
        huizhenId = getIntent().getStringExtra("HUIZHEN_ID");
        String expert_id =  getIntent().getStringExtra("EXPERT_ID");
        if(!TextUtils.isEmpty(expert_id)) {
           // For example, "12,34" gives rows 12 and 34; split drops trailing empty pieces, so
           // "12,34," also gives those two.
           expertIds = expert_id.split(",");
        }
        if (expertIds != null) {
            for(int i =0; i<expertIds.length; i++) {
                arrayList.add(expertIds[i]);
            }
        }
    }

    @Override
    protected void setView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView title = (TextView) head.findViewById(R.id.tv_title);
        title.setText("众筹报告");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        mRV = (RecyclerView) findViewById(R.id.rv);
        mRV.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setData() {
        CKZCBGListRVAdapter adapter = new CKZCBGListRVAdapter(this,arrayList);
        mRV.setAdapter(adapter);
        adapter.setOnClickListener(new CKZCBGListRVAdapter.OnItemClickListener() {
            @Override
            public void ItemClickListener(View itemView, int position) {
                Intent intent = new Intent(ZCCheckreportListActivity.this, ConsultationReportZCActivity.class);
                intent.putExtra("HUIZHEN_ID",huizhenId);
                // The position indexes arrayList directly; this works because the adapter was
                // built from this same list.
                intent.putExtra("EXPERT_ID",arrayList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
