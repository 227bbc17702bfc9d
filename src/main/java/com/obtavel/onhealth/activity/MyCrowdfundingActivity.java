/*
 * Menu screen with four rows, each opening another activity when tapped; the activity handles the
 * row clicks itself in onClick by switching on the view id. The row that opens MyBusinessActivity
 * is shown only when the stored VOLUNTEER_STATUS is "1".
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.utils.SPUtils;

public class MyCrowdfundingActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycrowdfunding);
        initView();
    }

    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = head.findViewById(R.id.rl_back);
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("我的项目");

        // Back only finishes this activity, returning to whatever started it.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The rows are looked up on the activity layout, while back and title are looked up inside
        // the included head view.
        RelativeLayout rl_wdck = findViewById(R.id.rl_wdck);
        rl_wdck.setOnClickListener(this);
        RelativeLayout rl_wdjz = findViewById(R.id.rl_wdjz);
        rl_wdjz.setOnClickListener(this);
        RelativeLayout rl_ye = findViewById(R.id.rl_ye);
        rl_ye.setOnClickListener(this);
        RelativeLayout rl_wdyw = findViewById(R.id.rl_wdyw);
        rl_wdyw.setOnClickListener(this);

        // Read once when the screen is created; a missing value comes back as an empty string,
        // which hides the row just like any value other than "1".
        String status = (String) SPUtils.get(MyCrowdfundingActivity.this, "VOLUNTEER_STATUS", "");
        if (TextUtils.isEmpty(status) || !status.equals("1")) {
            rl_wdyw.setVisibility(View.GONE);
        }else {
            rl_wdyw.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the four row ids registered above reach this switch; any other id falls through
        // with no action.
        switch (view.getId()) {
            case R.id.rl_wdck:
                Intent wdck = new Intent(MyCrowdfundingActivity.this, MyFundraisingActivity.class);
                startActivity(wdck);
                break;
            case R.id.rl_wdjz:
                Intent wdjz = new Intent(MyCrowdfundingActivity.this, MyAssistanceActivity.class);
                startActivity(wdjz);
                break;
            case R.id.rl_ye:
                Intent ye = new Intent(MyCrowdfundingActivity.this, YuEActivity.class);
                startActivity(ye);
                break;
            case R.id.rl_wdyw:
                Intent wdyw = new Intent(MyCrowdfundingActivity.this, MyBusinessActivity.class);
                startActivity(wdyw);
                break;
        }
    }
}
