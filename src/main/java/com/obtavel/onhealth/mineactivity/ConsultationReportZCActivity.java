/*
 * Shows one report fetched by a single POST that sends the HUIZHEN_ID extra as ZC_ID, together
 * with EXPERT_ID. A loading dialog opens in setupViewLayout, and the response or error callback
 * closes it. setView starts the request once the views it writes to are bound, and setData does
 * nothing. A "200" response with non-null data fills the avatar, nickname, time and four text
 * fields from the ZC_CKBG bean; other codes show the server message.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.ZC_CKBG;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.HashMap;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

public class ConsultationReportZCActivity extends BasemeActivity {
    /**
     * The String extras are null when absent. The request starts only when huizhenId is non-empty,
     * while expert_id is put into the map as it is.
     */
    private String huizhenId;
    private String expert_id;
    private ImageView iv_touxiang;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_6;
    private TextView tv_9;
    /**
     * Holds the data of the last "200" response.
     */
    private ZC_CKBG.DataBean data;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consultationreportzc);
        huizhenId = getIntent().getStringExtra("HUIZHEN_ID");
        expert_id = getIntent().getStringExtra("EXPERT_ID");
        // The dialog is opened before setView binds the views and before the request starts.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("会诊报告");

        iv_touxiang = (ImageView) fvbi(R.id.iv_touxiang);
        tv_name = (TextView) fvbi(R.id.tv_name);
        tv_time = (TextView) fvbi(R.id.tv_time);
        tv_1 = (TextView) fvbi(R.id.tv_1);
        tv_2 = (TextView) fvbi(R.id.tv_2);
        tv_6 = (TextView) fvbi(R.id.tv_6);
        tv_9 = (TextView) fvbi(R.id.tv_9);

        // The request starts here, after every view that the response handler writes to has been
        // bound.
        if (!TextUtils.isEmpty(huizhenId)){
            commiteHZBG();
        }
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Posts ZC_ID and EXPERT_ID, and no token, to the report-detail endpoint.
     */
    private void commiteHZBG() {
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("ZC_ID", huizhenId);
        map.put("EXPERT_ID", expert_id);
        OkHttpUtils.post()
                .url("https://www.clinic-portal.example/FHADMINM/api/ZCReport/getDetail.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The dialog is closed before the toast, so a failed load does not leave
                        // the spinner over the error.
                        SuccinctProgress.dismiss();
                        Toast.makeText(ConsultationReportZCActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            SuccinctProgress.dismiss();
                            Log.e("查看报告", response);
                            ZC_CKBG ck_hzbg = JsonUtil.parseJsonToBean(response, ZC_CKBG.class);
                            // A "200" code with null data falls through silently: the dialog is
                            // already closed and the views keep their layout text.
                            if (ck_hzbg.getCode().equals("200")){
                                data = ck_hzbg.getData();
                                if (data != null){
                                    // The avatar and nickname come from the nested user object,
                                    // and each is applied only when non-empty.
                                    if (!TextUtils.isEmpty(ck_hzbg.getData().getUser().getUSER_PHOTO())){
                                        Glide.with(getApplicationContext())
                                                .load(ck_hzbg.getData().getUser().getUSER_PHOTO())
                                                .bitmapTransform(new CropCircleTransformation(ConsultationReportZCActivity.this))
                                                .crossFade(1000)
                                                .into(iv_touxiang);
                                    }
                                    if (!TextUtils.isEmpty(ck_hzbg.getData().getUser().getUSER_NICKNAME())){
                                        tv_name.setText(ck_hzbg.getData().getUser().getUSER_NICKNAME());
                                    }
                                    if (!TextUtils.isEmpty(data.getCOMMIT_TIME())){
                                        tv_time.setText("发布于"+ data.getCOMMIT_TIME());
                                    }
                                    // These four fields are set without an emptiness check, and
                                    // tv_9 takes COST_EVALUATION, a field the other report screen
                                    // does not show.
                                    tv_1.setText(data.getFIRST_CONSIDER());
                                    tv_2.setText(data.getOTHER_CONSIDER());
                                    tv_6.setText(data.getFIRST_SUGGEST_RISK());
                                    tv_9.setText(data.getCOST_EVALUATION());
                                }
                            }else{
                                Toast.makeText(ConsultationReportZCActivity.this, ck_hzbg.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
