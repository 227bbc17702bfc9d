/*
 * Static payment-result screen with two ways out, the back button in the header and the ll_ckxm
 * row, and both simply finish the activity, returning to the screen below it. All setup happens in
 * setView; setData and onClick are left empty.
 */
package com.obtavel.onhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;

/**
 * 支付成功
 */
public class PayResultsActivity extends BasemeActivity {

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_payresults);
    }

    @Override
    protected void setView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = head.findViewById(R.id.rl_back);
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("支付成功");

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Behaves the same as back: it only finishes this activity.
        LinearLayout ll_ckxm = findViewById(R.id.ll_ckxm);
        ll_ckxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void setData() {

    }

    /**
     * Clicks are handled by the anonymous listeners above, so this override has nothing to do.
     */
    @Override
    public void onClick(View view) {

    }
}
