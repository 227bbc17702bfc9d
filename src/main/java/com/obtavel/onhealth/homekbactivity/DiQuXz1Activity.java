/*
 * Region-selection screen on BasemeActivity: setupViewLayout sets the activity_dqxz layout, and
 * setView wires the header and gives rv_dqxz a LinearLayoutManager; setData and onClick do
 * nothing, and no adapter is set here.
 */
package com.obtavel.onhealth.homekbactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;

public class DiQuXz1Activity extends BasemeActivity {

    private RecyclerView rv_dqxz;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dqxz);
    }

    @Override
    protected void setView() {
        View view = fvbi(R.id.head);
        // The back control inside the included header closes this screen, and the header's title
        // view gets the screen title.
        view.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)view.findViewById(R.id.tv_title)).setText("地区选择");



        rv_dqxz = (RecyclerView) fvbi(R.id.rv_dqxz);
        rv_dqxz.setLayoutManager(new LinearLayoutManager(this));



    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }
}
