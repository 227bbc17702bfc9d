/*
 * Form screen for adding a hospital, with editable name, feature, introduction, address, phone and
 * website fields, plus selectable region, type and grade. setView wires the views and makes the
 * activity the click listener for region, type, grade, cancel and confirm. setData loads nothing,
 * and onClick acts only on cancel, which closes the screen without sending the entered values
 * anywhere.
 */
package com.obtavel.onhealth.homegjactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;

/*添加医院*/
public class AddHospitalActivity extends BasemeActivity {
    private EditText tv_yymc, tv_feature, tv_introduce, tv_address, et_phone, et_net;//医院名称,特色,简介,详细地址
    private TextView tv_ssqx, tv_type, tv_grade, tv_cancel, tv_determine;//所属区域，医院类型，医院等级,取消,确定

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_hospital);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        // The header back button closes the screen directly, the same way cancel does.
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("添加医院");
        //所属区域
        tv_ssqx = (TextView) fvbi(R.id.tv_ssqx);
        //医院类型
        tv_type = (TextView) fvbi(R.id.tv_type);
        //医院等级
        tv_grade = (TextView) fvbi(R.id.tv_grade);
        //取消
        tv_cancel = (TextView) fvbi(R.id.tv_cancel);
        //确定
        tv_determine = (TextView) fvbi(R.id.tv_determine);
        //医院名称
        tv_yymc = (EditText) fvbi(R.id.tv_yymc);
        //特色
        tv_feature = (EditText) fvbi(R.id.tv_feature);
        //简介
        tv_introduce = (EditText) fvbi(R.id.tv_introduce);
        //详细地址
        tv_address = (EditText) fvbi(R.id.tv_address);
        //电话
        et_phone = (EditText) fvbi(R.id.et_phone);
        //网址
        et_net = (EditText) fvbi(R.id.et_net);

        // All five views report to onClick, so any new action for them belongs in its switch.
        tv_ssqx.setOnClickListener(this);//所属区域
        tv_type.setOnClickListener(this);//医院类型
        tv_grade.setOnClickListener(this);//医院等级
        tv_cancel.setOnClickListener(this);//取消
        tv_determine.setOnClickListener(this);//确定

    }

    @Override
    protected void setData() {

    }

    /**
     * 点击监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Only cancel has a case here; clicks from the other registered views match no branch.
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                finish();
                break;

        }
    }
}
