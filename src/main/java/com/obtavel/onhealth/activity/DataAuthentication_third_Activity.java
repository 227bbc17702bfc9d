/*
 * Last step of the doctor sign-up. It receives phone and password from the previous step. The
 * bt_wc button passes them to LoginActivity under sjh and mm and then closes this screen. The back
 * control only closes the screen, and the inherited click handler does nothing.
 */
package com.obtavel.onhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obtavel.onhealth.R;

/**
 * 资料认证
 */

public class DataAuthentication_third_Activity extends BasemeActivity {
    private String sj;
    private String mm;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zlrz_third);
        // Null when launched without these extras; both are passed on unchanged.
        sj = getIntent().getStringExtra("SJ");
        mm = getIntent().getStringExtra("MM");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("资料认证");

        Button bt_wc = (Button) fvbi(R.id.bt_wc);
        bt_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("sjh", sj);
                bundle.putString("mm", mm);
                toClass(DataAuthentication_third_Activity.this, LoginActivity.class, bundle);
                finish();
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }
}
