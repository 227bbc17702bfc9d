/*
 * Shows a project's text content, passed in the "CONTENT" extra, under a header titled project
 * details; the back area finishes the screen.
 */
package com.obtavel.onhealth.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;

public class ProjectDetailsActilivity extends AppCompatActivity {

    private String content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectdetails);
        content = getIntent().getStringExtra("CONTENT");
        initView();
    }

    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("项目详情");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        // A null or empty extra shows the placeholder "暂无内容" instead of a blank view.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }else {
            tv_content.setText("暂无内容");
        }
    }
}
