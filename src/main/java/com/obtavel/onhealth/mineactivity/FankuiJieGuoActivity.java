/*
 * A static confirmation screen with no data to load. It sets its layout and header title, and both
 * the header back control and the bt_qd button just finish the activity.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;

public class FankuiJieGuoActivity extends BasemeActivity {


    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fkcg);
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
        ((TextView) head.findViewById(R.id.tv_title)).setText("反馈成功");

        Button bt_qd = (Button) fvbi(R.id.bt_qd);
        bt_qd.setOnClickListener(new View.OnClickListener() {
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
     * Empty because both controls here use their own anonymous listeners rather than the activity.
     */
    @Override
    public void onClick(View v) {

    }
}
