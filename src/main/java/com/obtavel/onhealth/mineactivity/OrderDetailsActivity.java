/*
 * Loads one application's details from the server by the id passed in the launching intent, then
 * fills a details screen with them. setupViewLayout reads the id, setView looks up the header and
 * content views into fields, and setData posts the request. The request's callback writes into
 * those fields, so it relies on both earlier steps having run. The response's status value picks
 * the status icon and caption. The details row opens YiZhenDetailsActivity only once a successful
 * response has arrived.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.YiZhenShenQing;
import com.obtavel.onhealth.homekbactivity.YiZhenDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 订单详情
 */

public class OrderDetailsActivity extends BasemeActivity {
    /**
     * Application id from the intent extra "id"; it is null if the extra is absent, and it is sent
     * as-is in the request.
     */
    private String id;
    /**
     * Text views filled from the response; any view whose source field is empty keeps the layout's
     * text.
     */
    private TextView tv_qk, tv_sqr, tv_sjh, tv_yzkh, tv_biaoti, tv_weizhi, tv_ks, tv_time, tv_hdjj;
    private ImageView iv_zt;
    /**
     * ll_yzk is hidden for a failed application; ll_sqxq gets its click listener only after a
     * "200" response.
     */
    private LinearLayout ll_yzk, ll_sqxq;

    /**
     * Required by the base class; clicks are handled by the listeners attached in setView and in
     * the response callback.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_orderdetails);
        // Read here so that it is set before setData builds the request.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        // The back button in the included header just closes this screen.
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailsActivity.this.finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("订单详情");
        iv_zt = (ImageView) fvbi(R.id.iv_zt);
        tv_qk = (TextView) fvbi(R.id.tv_qk);
        tv_sqr = (TextView) fvbi(R.id.tv_sqr);
        tv_sjh = (TextView) fvbi(R.id.tv_sjh);
        tv_yzkh = (TextView) fvbi(R.id.tv_yzkh);
        tv_biaoti = (TextView) fvbi(R.id.tv_biaoti);
        tv_weizhi = (TextView) fvbi(R.id.tv_weizhi);
        tv_ks = (TextView) fvbi(R.id.tv_ks);
        tv_time = (TextView) fvbi(R.id.tv_time);
        tv_hdjj = (TextView) fvbi(R.id.tv_hdjj);
        ll_yzk = (LinearLayout) fvbi(R.id.ll_yzk);
        ll_sqxq = (LinearLayout) fvbi(R.id.ll_sqxq);
    }

    /**
     * 义诊申请详情
     */
    private void commiteYZSQ() {
        // The stored token defaults to an empty string when none is saved, and it is passed
        // through TokenZM.getToken before sending.
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(mytoken));
        map.put("yizhenApplyId", id);
        OkHttpUtils
                .post()
                .url("https://www.app-server.example/FHADMINM/api/yizhen/applyDetail.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // A request failure only shows a toast; the screen keeps its layout defaults.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(OrderDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("义诊申请详情", response);
                            final YiZhenShenQing yiZhenShenQing = JsonUtil.parseJsonToBean(response, YiZhenShenQing.class);
                            // Only code "200" fills the screen; any other code shows the server's
                            // message instead.
                            if (yiZhenShenQing.getCode().equals("200")) {
                                // The card number is read from the nested yizhenka object, but
                                // only when the application's card id is non-empty.
                                if (!TextUtils.isEmpty(yiZhenShenQing.getData().getAPPLY_YIZHENKAID()))
                                    tv_yzkh.setText(yiZhenShenQing.getData().getYizhenka().getKAHAO());
                                if (!TextUtils.isEmpty(yiZhenShenQing.getData().getUser().getUSER_NICKNAME()))
                                    tv_sqr.setText(yiZhenShenQing.getData().getUser().getUSER_NICKNAME());
                                if (!TextUtils.isEmpty(yiZhenShenQing.getData().getUser().getUSER_CELLPHONE()))
                                    tv_sjh.setText(yiZhenShenQing.getData().getUser().getUSER_CELLPHONE());
                                // The details block is optional, so all five of its fields are
                                // skipped together when it is absent.
                                if (yiZhenShenQing.getData().getYizhenDetails() != null) {
                                    if (!TextUtils.isEmpty(yiZhenShenQing.getData().getYizhenDetails().getYIZHEN_BIAOTI()))
                                        tv_biaoti.setText(yiZhenShenQing.getData().getYizhenDetails().getYIZHEN_BIAOTI());
                                    if (!TextUtils.isEmpty(yiZhenShenQing.getData().getYizhenDetails().getYIZHEN_CITY()))
                                        tv_weizhi.setText(yiZhenShenQing.getData().getYizhenDetails().getYIZHEN_CITY());
                                    if (!TextUtils.isEmpty(yiZhenShenQing.getData().getYizhenDetails().getYIZHEN_KESHINAME()))
                                        tv_ks.setText(yiZhenShenQing.getData().getYizhenDetails().getYIZHEN_KESHINAME());
                                    if (!TextUtils.isEmpty(yiZhenShenQing.getData().getYizhenDetails().getYIZHEN_TIME()))
                                        tv_time.setText(yiZhenShenQing.getData().getYizhenDetails().getYIZHEN_TIME());
                                    if (!TextUtils.isEmpty(yiZhenShenQing.getData().getYizhenDetails().getYIZHEN_JIANJIE()))
                                        tv_hdjj.setText(yiZhenShenQing.getData().getYizhenDetails().getYIZHEN_JIANJIE());
                                }
                                // Statuses "1", "2" and "3" each set an icon and a caption, and
                                // any other value leaves both unchanged; for example, "3" also
                                // hides ll_yzk.
                                if (!TextUtils.isEmpty(yiZhenShenQing.getData().getAPPLY_STATU())) {
                                    if (yiZhenShenQing.getData().getAPPLY_STATU().equals("1")) {
                                        iv_zt.setBackgroundResource(R.drawable.wdsq_jxz);
                                        tv_qk.setText("申请中");
                                    }
                                    if (yiZhenShenQing.getData().getAPPLY_STATU().equals("2")) {
                                        iv_zt.setBackgroundResource(R.mipmap.wc);
                                        tv_qk.setText("申请成功");
                                    }
                                    if (yiZhenShenQing.getData().getAPPLY_STATU().equals("3")) {
                                        ll_yzk.setVisibility(View.GONE);
                                        iv_zt.setBackgroundResource(R.mipmap.wdsq_xl);
                                        tv_qk.setText("申请失败");
                                    }
                                }
                                // Attached inside the success branch, so the row does nothing
                                // before a "200" response; the final reference keeps the parsed
                                // bean available for later clicks.
                                ll_sqxq.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        // Passes the application's linked YIZHEN id under the key
                                        // "YIZHEN_ID" to the details screen.
                                        bundle.putString("YIZHEN_ID", yiZhenShenQing.getData().getAPPLY_YIZHENID());
                                        toClass(OrderDetailsActivity.this, YiZhenDetailsActivity.class, bundle);
                                    }
                                });
                            } else {
                                Toast.makeText(OrderDetailsActivity.this, yiZhenShenQing.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A null body is reported to the user as a network problem.
                            Toast.makeText(OrderDetailsActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void setData() {
        // The request's only trigger, so the details load once each time setData runs.
        commiteYZSQ();
    }
}
