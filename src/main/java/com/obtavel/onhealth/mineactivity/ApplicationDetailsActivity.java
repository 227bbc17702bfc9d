/*
 * Shows the application details screen: it inflates its layout, reads the WDSQ_YZHD passed in the
 * launching intent under the key WDSQ, and sets up the shared header so its back area closes the
 * screen and its title reads 申请详情.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.WDSQ_YZHD;

/**
 * 申请详情Activity
 */

public class ApplicationDetailsActivity extends BasemeActivity {

    private WDSQ_YZHD wdsq;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_applicationdetails);
        // The cast expects the caller to have put a serialized WDSQ_YZHD under the key WDSQ. If
        // that extra is missing, wdsq stays null.
        wdsq = (WDSQ_YZHD) getIntent().getSerializableExtra("WDSQ");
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
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("申请详情");
    }


    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }
}
