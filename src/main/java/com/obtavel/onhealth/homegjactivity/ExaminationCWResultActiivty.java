/*
 * Shows the result of a submitted exam, taken from the serialized TijiaoDaAn passed as the "DAAN"
 * extra, together with the course's title, cover, summary, learner count and credits.
 * setupViewLayout stores the answer object that setView then reads, so it has to run before
 * setView. Clicks on the teaching-info row and on the retest button both go to onClick, which
 * starts the next screen and closes this one.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.gj.TijiaoDaAn;

public class ExaminationCWResultActiivty extends BasemeActivity {
    /**
     * Submitted-answer result from the launching intent; every label and both click targets read
     * from it.
     */
    private TijiaoDaAn tijiaoDaAn;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ksresultcw);
        tijiaoDaAn= (TijiaoDaAn) getIntent().getSerializableExtra("DAAN");
    }

    @Override
    protected void setView() {
        View head=fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("考试结果");
        TextView tv_fenshu=fvbi(R.id.tv_fenshu);//分数
        TextView tv_biaoti=fvbi(R.id.tv_biaoti);//标题
        TextView tv_message=fvbi(R.id.tv_message);//内容
        TextView tv_ren=fvbi(R.id.tv_ren);//学习人数
        TextView tv_xuefen=fvbi(R.id.tv_xuefen);//学分
        ImageView iv_tupain=fvbi(R.id.iv_tupain);

        LinearLayout ll_jxxx=fvbi(R.id.ll_jxxx);//查看教学
        Button bt_tj=fvbi(R.id.bt_tj);//再次考试


        ll_jxxx.setOnClickListener(this);
        bt_tj.setOnClickListener(this);

        // The accuracy value is shown as a percentage, e.g. 80 becomes "80%".
        tv_fenshu.setText(tijiaoDaAn.getData().getZql()+"%");
        // Title, cover and summary are set only when non-empty, so the layout's own content stays
        // in place otherwise.
        if (!TextUtils.isEmpty(tijiaoDaAn.getData().getKecheng().getKECHENG_NAME())){
            tv_biaoti.setText(tijiaoDaAn.getData().getKecheng().getKECHENG_NAME());
        }
        if (!TextUtils.isEmpty(tijiaoDaAn.getData().getKecheng().getCOVER_PHOTO())){
            Glide.with(this).load(tijiaoDaAn.getData().getKecheng().getCOVER_PHOTO()).into(iv_tupain);
        }
        if (!TextUtils.isEmpty(tijiaoDaAn.getData().getKecheng().getJIANJIE())){
            tv_message.setText(tijiaoDaAn.getData().getKecheng().getJIANJIE());
        }
        // Counts are concatenated into the label text, e.g. 120 learners reads "120人学习" and 5
        // credits reads "5学分".
        tv_ren.setText(tijiaoDaAn.getData().getKecheng().getSTUDY_USER_COUNT()+"人"+"学习");
        tv_xuefen.setText(tijiaoDaAn.getData().getKecheng().getXUEFEN_COUNT()+"学分");
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_jxxx:   //查看详情
                Bundle bundle = new Bundle();
                // Course details are opened for the course id carried in the result.
                bundle.putString("kecheng_id", tijiaoDaAn.getData().getKecheng().getKECHENG_ID());
                toClass(this,CourseDetailsActivity.class, bundle);
                finish();
                break;
            case R.id.bt_tj:     //再次考试
                // A retest opens the online test for the same outline, passing its DAGANG_ID as
                // "dagang". The finish() call that follows closes this result screen, so back does
                // not return to it.
                Intent intent = new Intent(ExaminationCWResultActiivty.this, OnlineTestActiivty.class);
                intent.putExtra("dagang",tijiaoDaAn.getData().getDagang().getDAGANG_ID());
                startActivity(intent);
                finish();
                break;
        }
    }
}
