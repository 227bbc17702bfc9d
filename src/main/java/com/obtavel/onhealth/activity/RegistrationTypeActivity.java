/*
 * Lets the user choose a registration type, common user or doctor, and opens the matching register
 * screen.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;

/**
 * 选择注册类型：普通用户或医生
 */
public class RegistrationTypeActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_type);
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("注册");
        rl_back.setOnClickListener(this);
        findViewById(R.id.rl_common).setOnClickListener(this);
        findViewById(R.id.rl_doctor).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_common:
                // Each choice finishes this chooser after starting the register screen, so Back
                // from that screen does not return here.
                startActivity(new Intent(this, CommonRegisterActivity.class));
                finish();
                break;
            case R.id.rl_doctor:
                startActivity(new Intent(this, DoctorRegisterActivity.class));
                finish();
                break;
        }
    }
}
