/*
 * Confirmation screen after a project verification is submitted. The back area finishes it, and
 * the "view project" row opens DetailsActivity for the project id passed in.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;

public class ProjectSuccessActivity extends AppCompatActivity {

    /**
     * Taken from the "zhongchouId" extra and forwarded unchanged, under the same key, to
     * DetailsActivity. It stays null if the extra is absent.
     */
    private String zcid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectsuccess);
        zcid = getIntent().getStringExtra("zhongchouId");
        initView();
    }

    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("项目验证提交成功");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /*查看项目*/
        LinearLayout ll_ckxm = (LinearLayout) findViewById(R.id.ll_ckxm);
        // The whole row is the click target, not just its text.
        ll_ckxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProjectSuccessActivity.this, DetailsActivity.class);
                intent.putExtra("zhongchouId", zcid);
                startActivity(intent);
                // Finishing after starting the details screen keeps this confirmation off the back
                // stack.
                finish();
            }
        });
    }
}
