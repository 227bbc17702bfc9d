/*
 * Shows the waiting-for-review screen, with one of two panels chosen by the "TAG" extra: a
 * non-empty value shows ll_zzqz and an empty or missing value shows ll_hz. PublicUtils.jyToken
 * runs at creation, before any view is bound. The header back control and both buttons only finish
 * the activity.
 */
package com.obtavel.onhealth.homekbactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.utils.PublicUtils;

/**
 * 等待审核
 */
public class WaitForReviewActivity extends BasemeActivity {
    private String tag;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_waitforreview);
        PublicUtils.jyToken(this,this);
        // Read before setView runs, because setView uses it to pick the visible panel.
        tag = getIntent().getStringExtra("TAG");

    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WaitForReviewActivity.this.finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("等待审核");
        LinearLayout ll_hz = (LinearLayout) fvbi(R.id.ll_hz);
        Button bt_qd = (Button) fvbi(R.id.bt_qd);
        bt_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WaitForReviewActivity.this.finish();
            }
        });
        LinearLayout ll_zzqz = (LinearLayout) fvbi(R.id.ll_zzqz);
        Button bt_fhsy = (Button) fvbi(R.id.bt_fhsy);
        bt_fhsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WaitForReviewActivity.this.finish();
            }
        });
        // Exactly one panel is visible: a non-empty tag shows ll_zzqz, and anything else,
        // including null, shows ll_hz.
        if (!TextUtils.isEmpty(tag)) {
            ll_hz.setVisibility(View.GONE);
            ll_zzqz.setVisibility(View.VISIBLE);
        } else {
            ll_zzqz.setVisibility(View.GONE);
            ll_hz.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }
}
