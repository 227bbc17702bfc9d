/*
 * Reuses TWZXActivity's whole screen and setup, changing only the header title, which is set after
 * super.setView so it replaces the parent's text.
 */
package com.obtavel.onhealth.homegjactivity;

import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;

/**
 * 提交视频咨询：与图文咨询是同一张表单，按传入的Model_id（医生开通的视频问诊服务）提交
 */
public class SPZXActivity extends TWZXActivity {

    @Override
    protected void setView() {
        super.setView();
        View head = fvbi(R.id.head);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("提交视频咨询");
    }
}
