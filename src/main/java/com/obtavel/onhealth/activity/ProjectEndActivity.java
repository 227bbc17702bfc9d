/*
 * One layout serves two states, chosen by whether the "FAGER" extra is non-empty. A value shows
 * that the project ended early and offers a balance screen. No value shows that the project is
 * still awaiting review and offers only to close. Title, image, texts and the action button's
 * behaviour all branch on the same emptiness check.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;

public class ProjectEndActivity extends AppCompatActivity {

    /**
     * Only emptiness matters: any non-empty value, whatever its content, selects the ended state.
     */
    private String faget;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectend);
        faget = getIntent().getStringExtra("FAGER");
        initView();
    }

    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        // For example, starting with FAGER set to any text shows the "项目已结束" title; starting
        // without it shows "项目验证".
        if (!TextUtils.isEmpty(faget)) {
            tv_title.setText("项目已结束");
        } else {
            tv_title.setText("项目验证");
        }
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ImageView iv_tupian = (ImageView) findViewById(R.id.iv_tupian);
        TextView tv_baoti = (TextView) findViewById(R.id.tv_baoti);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        TextView tv_jieguo = (TextView) findViewById(R.id.tv_jieguo);
        // Same check as the title, so image, heading, body text and button label always match the
        // chosen state.
        if (!TextUtils.isEmpty(faget)) {
            iv_tupian.setBackgroundResource(R.mipmap.zc_wanc);
            tv_baoti.setText("提前结束成功");
            tv_content.setText("项目提前结束成功,预计30分钟自动结束");
            tv_jieguo.setText("查看余额");
        } else {
            iv_tupian.setBackgroundResource(R.mipmap.zc_jieshu);
            tv_baoti.setText("项目未审核");
            tv_content.setText("项目审核还没有通过,请耐心等待");
            tv_jieguo.setText("确定");
        }
        // In the ended state the button opens YuEActivity and finishes this screen, so back does
        // not return here. Otherwise it only finishes.
        tv_jieguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(faget)) {
                    Intent intent = new Intent(ProjectEndActivity.this, YuEActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }

            }
        });
    }
}
