/*
 * Shows the clinic-card screen: a header with a back button and title, plus one confirm button.
 * Clicking the confirm button opens PaySuccessActivity. Nothing is loaded in setData, and no data
 * is handed to the next screen.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;

/*
* 义诊卡/就诊卡
* */
public class YiZhenKaJiuZhenKaActivity extends BasemeActivity {
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_yzkjzk);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YiZhenKaJiuZhenKaActivity.this.finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("义诊卡/就诊卡");
        Button bt_qrzf = (Button) fvbi(R.id.bt_qrzf);
        // Registering the activity itself routes this button's clicks to onClick below.
        bt_qrzf.setOnClickListener(this);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {
        // bt_qrzf is the only view registered with this activity, so other ids are ignored.
        switch (view.getId()) {
            case R.id.bt_qrzf:
                toClass(this, PaySuccessActivity.class);
                break;
        }
    }
}
