/*
 * Shows a static payment-success screen whose header back button closes it; it loads no data and
 * handles no other clicks.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;

public class PaySuccessActivity extends BasemeActivity {


    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paysuccesss);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        // The back button only finishes this activity and sets no result for the caller.
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaySuccessActivity.this.finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("支付成功");
    }

    /**
     * Empty: the screen shows only its layout and title.
     */
    @Override
    protected void setData() {

    }

}
