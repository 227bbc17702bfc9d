/*
 * Shows a read-only report screen and fills it from one or two POST requests, chosen by the intent
 * extras. setupViewLayout reads the extras. setView binds the views and picks the title from
 * FAGER. setData then starts the requests, so setView must run before setData. With ZHUANJIA_ID
 * present, the HUIZHEN_ID call fills the expert header, two yes/no lines, eight text fields and an
 * optional video; with FAGER "0", the CONID call hides the expert block and fills the same eight
 * fields. Video playback is released on pause, and back presses reach the player first.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.CK_HZBG;
import com.obtavel.onhealth.bean.wd.ZXBG;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

public class ConsultationReportActivity extends BasemeActivity {

    /**
     * The String extras are read once in setupViewLayout and are null when the intent does not
     * carry them.
     */
    private String huizhenId;
    private String zhuanjiaId;
    private ImageView iv_touxiang;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private TextView tv_5;
    private TextView tv_6;
    private TextView tv_7;
    private TextView tv_8;
    private TextView tv_jszz;
    private TextView tv_jsqwhz;
    /**
     * Set only in the success branch of commiteHZBG, where it feeds the eight report fields.
     */
    private CK_HZBG.DataBean ck_hzbgData;
    /**
     * Drives both the title and the request choice: "1", null or empty gives the first title, "0"
     * gives the second title plus the CONID request, and any other value gives the third title.
     */
    private String fager;
    private LinearLayout ll_zhuanjia;
    private LinearLayout ll_video;
    private JZVideoPlayerStandard videoplayer;
    private String conid;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consultationreport);
        huizhenId = getIntent().getStringExtra("HUIZHEN_ID");
        zhuanjiaId = getIntent().getStringExtra("ZHUANJIA_ID");
        fager = getIntent().getStringExtra("FAGER");
        conid = getIntent().getStringExtra("CONID");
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
        // Example: FAGER "2" fails both equality checks and lands in the last else branch; a
        // missing extra is caught by isEmpty first, so it never reaches equals and shows the same
        // title as "1".
        if (!TextUtils.isEmpty(fager)){
            if (fager.equals("1")){
                tv_title.setText("会诊报告");
            }else if (fager.equals("0")){
                tv_title.setText("咨询报告");
            }else{
                tv_title.setText("义诊报告");
            }
        }else{
            tv_title.setText("会诊报告");
        }

        // iv_sxt is hidden whatever the extras are.
        ImageView iv_sxt = (ImageView) fvbi(R.id.iv_sxt);
        iv_sxt.setVisibility(View.GONE);

        iv_touxiang = (ImageView) fvbi(R.id.iv_touxiang);
        tv_name = (TextView) fvbi(R.id.tv_name);
        tv_jszz = (TextView) fvbi(R.id.tv_jszz);
        tv_jsqwhz = (TextView) fvbi(R.id.tv_jsqwhz);
        tv_time = (TextView) fvbi(R.id.tv_time);
        tv_1 = (TextView) fvbi(R.id.tv_1);
        tv_2 = (TextView) fvbi(R.id.tv_2);
        tv_3 = (TextView) fvbi(R.id.tv_3);
        tv_4 = (TextView) fvbi(R.id.tv_4);
        tv_5 = (TextView) fvbi(R.id.tv_5);
        tv_6 = (TextView) fvbi(R.id.tv_6);
        tv_7 = (TextView) fvbi(R.id.tv_7);
        tv_8 = (TextView) fvbi(R.id.tv_8);
        ll_zhuanjia = (LinearLayout) fvbi(R.id.ll_zhuanjia);
        ll_video = (LinearLayout) fvbi(R.id.ll_video);
        videoplayer = (JZVideoPlayerStandard) fvbi(R.id.videoplayer);

    }

    @Override
    protected void setData() {
        // The two checks are independent: with ZHUANJIA_ID set and FAGER "0", both requests run,
        // and whichever response is handled last decides what tv_1 to tv_8 show.
        if (!TextUtils.isEmpty(zhuanjiaId)){
            commiteHZBG();
        }

        if (!TextUtils.isEmpty(fager) && fager.equals("0")){
            // The expert block is hidden before the request, so it stays hidden even if the
            // request fails.
            ll_zhuanjia.setVisibility(View.GONE);
            commiteZXBG();
        }
    }

    /**
     * Posts CONID, with no token, to the inquiry-detail endpoint. On code "200" it copies eight
     * string fields of the ZXBG data into tv_1 to tv_8; any other code shows the server message as
     * a toast.
     */
    private void commiteZXBG() {
        Map<String, String> params = new HashMap<>();
        params.put("CONID", conid);
        OkHttpUtils
                .post()
                .url("https://www.clinic-portal.example/FHADMINM/api/inquiryResponse/detail")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast is shown, and the views keep whatever
                        // they held.
                        Toast.makeText(ConsultationReportActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response!= null){
                            Log.e("获取咨询报告信息", response);
                            ZXBG zxbg = JsonUtil.parseJsonToBean(response, ZXBG.class);
                            // Success is an exact string match on "200"; any other code text takes
                            // the message branch.
                            if (zxbg.getCode().equals("200")){
                                ZXBG.DataBean data = zxbg.getData();
                                // The mapping is fixed per view and matches commiteHZBG: tv_3
                                // takes FURTHER_SUGGEST, tv_4 takes FIRST_SUGGEST, and tv_6 to
                                // tv_8 take the two risk fields around the charge field.
                                tv_1.setText(data.getFIRST_CONSIDER());
                                tv_2.setText(data.getOTHER_CONSIDER());
                                tv_3.setText(data.getFURTHER_SUGGEST());
                                tv_4.setText(data.getFIRST_SUGGEST());
                                tv_5.setText(data.getOTHER_SUGGEST());
                                tv_6.setText(data.getFIRST_SUGGEST_RISK());
                                tv_7.setText(data.getFIRST_SUGGEST_CHARGE());
                                tv_8.setText(data.getOTHER_SUGGEST_RISK());
                            }else{
                                Toast.makeText(ConsultationReportActivity.this, zxbg.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * No view in this screen registers this activity as a click listener, so the handler has
     * nothing to do.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Reads the saved TOKEN from SPUtils, with an empty string as the default, and passes it
     * through TokenZM.getToken. It posts that token with ZHUANJIA_ID as USER_ID and with
     * HUIZHEN_ID.
     */
    private void commiteHZBG() {
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", zhuanjiaId);
        map.put("HUIZHEN_ID", huizhenId);
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils.post()
                .url("https://www.clinic-portal.example/FHADMINM/api/huizhen/SelectHuiZhenBaoGao.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ConsultationReportActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("查看报告", response);
                            CK_HZBG ck_hzbg = JsonUtil.parseJsonToBean(response, CK_HZBG.class);
                            if (ck_hzbg.getCode().equals("200")){
                                ck_hzbgData = ck_hzbg.getData();
                                // The avatar, name and time are set only when non-empty, so a
                                // blank value leaves the layout's default text or image in place.
                                if (!TextUtils.isEmpty(ck_hzbg.getData().getZ_ZHUANJIA().getUSER_PHOTO())){
                                    // Glide is given the application context, so the load follows
                                    // the application's lifecycle rather than this activity's. The
                                    // image is cropped to a circle and cross-fades over 1000 ms.
                                    Glide.with(getApplicationContext())
                                            .load(ck_hzbg.getData().getZ_ZHUANJIA().getUSER_PHOTO())
                                            .bitmapTransform(new CropCircleTransformation(ConsultationReportActivity.this))
                                            .crossFade(1000)
                                            .into(iv_touxiang);
                                }
                                if (!TextUtils.isEmpty(ck_hzbg.getData().getZ_ZHUANJIA().getZHUANJIA_NAME())){
                                    tv_name.setText(ck_hzbg.getData().getZ_ZHUANJIA().getZHUANJIA_NAME());
                                }
                                if (!TextUtils.isEmpty(ck_hzbg.getData().getCOMMIT_TIME())){
                                    tv_time.setText("发布于"+ ck_hzbg.getData().getCOMMIT_TIME());
                                }
                                // ISTRANSFER and ISGO are ints, and only 1 selects the accept
                                // text; 0, 2 or any other value shows the refusing text.
                                if (ck_hzbg.getData().getISTRANSFER() == 1){
                                    tv_jszz.setText("接受转诊");
                                }else{
                                    tv_jszz.setText("不接受转诊");
                                }

                                if (ck_hzbg.getData().getISGO() == 1){
                                    tv_jsqwhz.setText("接受前往会诊");
                                }else{
                                    tv_jsqwhz.setText("不接受前往会诊");
                                }
                                // Unlike the header fields, these eight are set with no emptiness
                                // check, so an empty value replaces the layout's text.
                                tv_1.setText(ck_hzbgData.getFIRST_CONSIDER());
                                tv_2.setText(ck_hzbgData.getOTHER_CONSIDER());
                                tv_3.setText(ck_hzbgData.getFURTHER_SUGGEST());
                                tv_4.setText(ck_hzbgData.getFIRST_SUGGEST());
                                tv_5.setText(ck_hzbgData.getOTHER_SUGGEST());
                                tv_6.setText(ck_hzbgData.getFIRST_SUGGEST_RISK());
                                tv_7.setText(ck_hzbgData.getFIRST_SUGGEST_CHARGE());
                                tv_8.setText(ck_hzbgData.getOTHER_SUGGEST_RISK());
                                // When a video URL is present, the player gets that URL and a
                                // fixed thumbnail, and ll_video is hidden. With no URL, the player
                                // is not set up.
                                if (!TextUtils.isEmpty(ck_hzbgData.getREPORT_VIDEO())){//视频地址
                                    ll_video.setVisibility(View.GONE);
                                    videoplayer.setUp(ck_hzbgData.getREPORT_VIDEO(), 0, "会诊报告");
                                    videoplayer.thumbImageView.setImageResource(R.mipmap.dsjkc);
                                }
                            }else{
                                Toast.makeText(ConsultationReportActivity.this, ck_hzbg.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the video player handled the press itself, and in that case
        // the activity stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground, so playback does not carry
        // on behind other screens.
        JZVideoPlayerStandard.releaseAllVideos();
    }
}
