/*
 * Shows one pushed message. The title and body come from the starting Intent's "title" and
 * "content" extras and are placed in two text views, and the header's back area closes the screen.
 */
package com.obtavel.onhealth.homeotheractivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;

/**
 * 推送消息的详情
 */
public class TongZhiXingqingActivity extends AppCompatActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tuisong);
        View v = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("消息详情");

        TextView tv_titile = (TextView) findViewById(R.id.tv_titile);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent, and that null is passed straight to
        // setText below.
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        tv_titile.setText(title);
        tv_content.setText(content);

    }
}
