/*
 * Takes a help amount for a crowdfunding project and opens PayTypeActivity to pay it. The project
 * id arrives as the ZCID extra and is passed on as DINGDANHAO, with the trimmed amount as PIRCE.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity;

/**
 * 帮助TA：为众筹项目（ZCID）输入帮助金额，交给支付页面 PayTypeActivity 支付。
 */
public class HelpTaActivity extends AppCompatActivity {

    private String zcid;
    private String token;
    private EditText et_money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpta);
        zcid = getIntent().getStringExtra("ZCID");
        token = getIntent().getStringExtra("TOKEN");
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("帮助TA");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_money = (EditText) findViewById(R.id.et_money);
        Button bt_pay = (Button) findViewById(R.id.bt_pay);
        bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; the amount has no numeric or range check before it is
                // passed on.
                if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
                    Toast.makeText(HelpTaActivity.this, "请输入帮助金额", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(HelpTaActivity.this, PayTypeActivity.class);
                    intent.putExtra("PIRCE", et_money.getText().toString().trim());
                    // This screen stays open under the payment page.
                    intent.putExtra("DINGDANHAO", zcid);
                    startActivity(intent);
                }
            }
        });
    }
}
