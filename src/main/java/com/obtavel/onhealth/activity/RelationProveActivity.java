/*
 * Lists relations for a person who vouches for a patient; a tap opens IWantProveActivity with the
 * project id and the chosen relation, and closes this list.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;

/**
 * 证实人选择与患者的关系，选中后回到“我要证实”并带上关系
 */
public class RelationProveActivity extends AppCompatActivity {

    /**
     * A tapped position indexes this array directly, and the text is sent as the relation extra.
     */
    private final String[] relations = {"亲属", "朋友", "同事", "同学", "邻居", "医生", "其他"};
    private String zhongchouId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation);
        // Only passed on to IWantProveActivity; it is null if the extra is missing.
        zhongchouId = getIntent().getStringExtra("zhongchouId");
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("与患者关系");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView lv_relation = (ListView) findViewById(R.id.lv_relation);
        lv_relation.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, relations));
        lv_relation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Instead of returning a result, this starts a new IWantProveActivity and finishes
                // the list; the back arrow closes the list without one.
                Intent intent = new Intent(RelationProveActivity.this, IWantProveActivity.class);
                intent.putExtra("zhongchouId", zhongchouId);
                intent.putExtra("relation", relations[position]);
                startActivity(intent);
                finish();
            }
        });
    }
}
