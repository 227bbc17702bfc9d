/*
 * Lists relations to the patient and returns the tapped one as the RELATION extra with RESULT_OK;
 * the back arrow and the Back key return RESULT_CANCELED instead.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;

/**
 * 选择发起人与患者的关系，选中后以 RELATION 返回
 */
public class RelationHZActivity extends AppCompatActivity {

    /**
     * A tapped position indexes this array directly, so the shown order and the returned text both
     * come from it.
     */
    private final String[] relations = {"本人", "父母", "子女", "夫妻", "兄弟姐妹", "其他亲属", "朋友"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation);
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("与患者关系");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels with an empty intent, not null, so the caller receives non-null data.
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        });
        ListView lv_relation = (ListView) findViewById(R.id.lv_relation);
        lv_relation.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, relations));
        lv_relation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent();
                mIntent.putExtra("RELATION", relations[position]);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is handled, with a cancelled result before finish; false is returned for every
        // key, Back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
        return false;
    }
}
