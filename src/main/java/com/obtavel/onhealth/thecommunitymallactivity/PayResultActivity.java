/*
 * Confirmation screen opened after a successful points order. It sets its layout, title and back
 * arrow, and its tv_qd button just finishes it; the listener and logicDispose hooks are left
 * empty.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;

//支付结果
public class PayResultActivity extends BaseActivity {
    @Override
    public void setupViewLayout() {
        setContentView(R.layout.activity_pay_result);
        setTitle("支付成功");
        isVisibilityBack(true);
    }

    @Override
    public void initView() {
        TextView tv_qd = findViewById(R.id.tv_qd);
        tv_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void listener() {

    }

    @Override
    public void logicDispose() {

    }
}
