/*
 * Shows the details of one drug, identified by the DRUG_ID intent extra, and lets the user share
 * it. setView binds the views and then sends two independent POST requests. One fills the text
 * fields, using a placeholder for empty values, and records the first picture and the indications
 * text. The other stores the share link. All of these feed the share action in onClick. setData
 * starts the header fully transparent, and once the image has been laid out it fades the header in
 * as the scroll view moves down across the image's height.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.gj.DZZYDetails;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.ObservableScrollView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DZZYDetailsActivity extends BasemeActivity {
    /**
     * Filled only by commite's response handler; until then they keep whatever the layout defines.
     */
    private TextView tv_blfy, tv_bz, tv_baoti, tv_cfyl, tv_syzz, tv_gnzz, tv_ypge;
    private TextView tv_jjsm, tv_yxq, tv_scqy, tv_ywxhzy;
    /**
     * Starts at construction time, so a share tap within the first second after the activity is
     * created is ignored by the throttle in onClick.
     */
    private long time = System.currentTimeMillis();
    private RelativeLayout layoutHead;
    private ObservableScrollView scrollView;
    private ImageView imageView;
    /**
     * Measured image height in pixels, set once in the layout listener before the scroll listener
     * that divides by it is attached.
     */
    private int height;
    /**
     * photoUrl, shareUrl and content stay null until their requests succeed, so a share tap before
     * that passes null for them.
     */
    public String photoUrl;
    private String drug_id;
    public String shareUrl;
    public String title;
    public String content;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dzzydetails);
        // setView sends this id in both requests, so it must be read here first; a missing extra
        // leaves it null and it is sent as is.
        drug_id = getIntent().getStringExtra("DRUG_ID");
        title = "我在示例应用发现一种好药";

    }

    @Override
    protected void setView() {
        scrollView = (ObservableScrollView) fvbi(R.id.scrollview);
        layoutHead = (RelativeLayout) fvbi(R.id.view_head);
        imageView = (ImageView) fvbi(R.id.imageView);
        ImageView iv_back = (ImageView) fvbi(R.id.iv_back);
        iv_back.setOnClickListener(this);
        ImageView iv_shard = (ImageView) fvbi(R.id.iv_dzzy_shard);
        iv_shard.setOnClickListener(this);
        tv_baoti = (TextView) fvbi(R.id.tv_baoti);
        tv_bz = (TextView) fvbi(R.id.tv_bz);
        tv_cfyl = (TextView) fvbi(R.id.tv_cfyl);
        tv_syzz = (TextView) fvbi(R.id.tv_syzz);
        tv_jjsm = (TextView) fvbi(R.id.tv_jjsm);
        tv_gnzz = (TextView) fvbi(R.id.tv_gnzz);
        tv_ypge = (TextView) fvbi(R.id.tv_ypge);
        tv_blfy = (TextView) fvbi(R.id.tv_blfy);
        tv_yxq = (TextView) fvbi(R.id.tv_yxq);
        tv_scqy = (TextView) fvbi(R.id.tv_scqy);
        tv_ywxhzy = (TextView) fvbi(R.id.tv_ywxhzy);
        // Both calls are asynchronous and unrelated, so their callbacks can complete in either
        // order.
        commite();
        getShareUrl(this, "4",drug_id);
    }

    /**
     * Posts the type and id, then stores the returned url only when the response code is "200".
     * Any other code shows the server's message instead. A body that cannot be parsed is only
     * logged, and shareUrl keeps its previous value.
     */
    private void getShareUrl(final Context context, String type, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/Share/getUrl.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取分享地址信息", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // getString throws when code or message is absent, which skips to the
                        // catch. optString gives an empty string for a missing url, so a "200"
                        // reply without a url sets shareUrl to "".
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        String url = obj.optString("url");
                        if (code.equals("200")) {
                            shareUrl=url;
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches the drug detail for drug_id, maps the parsed bean's fields onto the text views on
     * "200", and shows the server message otherwise.
     */
    private void commite() {
        Map<String, String> params = new HashMap<>();
        params.put("drug_id", drug_id);
        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/mt/dzzy/getDrugDetail.do").params(params).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(DZZYDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("药品详情", response);
                            DZZYDetails dzzyDetails = JsonUtil.parseJsonToBean(
                                    response, DZZYDetails.class);
                            if (dzzyDetails.getCode().equals("200")) {
                                // The name and the tv_bz field are left untouched when empty. The
                                // later fields fall back to "无" instead.
                                if (!TextUtils.isEmpty(dzzyDetails.getData().getTym())) {
                                    tv_baoti.setText(dzzyDetails.getData().getTym());
                                }
                                if (!TextUtils.isEmpty(dzzyDetails.getData().getXz())) {
                                    tv_bz.setText(dzzyDetails.getData().getXz());
                                }
                                // Only the first picture is shown, and the same URL becomes the
                                // image passed to the share call.
                                if (dzzyDetails.getData().getPictureList() != null && dzzyDetails.getData().getPictureList().size() > 0) {
                                    Glide.with(getApplicationContext()).load(dzzyDetails.getData().getPictureList().get(0)).into(imageView);
                                    photoUrl=dzzyDetails.getData().getPictureList().get(0);
                                }
                                if (!TextUtils.isEmpty(dzzyDetails.getData().getCf())) {
                                    tv_cfyl.setText(dzzyDetails.getData().getCf());
                                }else{
                                    tv_cfyl.setText("无");
                                }
                                if (!TextUtils.isEmpty(dzzyDetails.getData().getJj())) {
                                    tv_jjsm.setText(dzzyDetails.getData().getJj());
                                } else {
                                    tv_jjsm.setText("无");
                                }
                                if (!TextUtils.isEmpty(dzzyDetails.getData().getSyz())) {
                                    tv_syzz.setText(dzzyDetails.getData().getSyz());
                                    // Indications double as the share content. When they are
                                    // empty, content keeps its previous value, which is null on
                                    // first load.
                                    content=dzzyDetails.getData().getSyz();
                                } else {
                                    tv_syzz.setText("无");
                                }
                                if (!TextUtils.isEmpty(dzzyDetails.getData().getZysx())) {
                                    tv_gnzz.setText(dzzyDetails.getData().getZysx());
                                } else {
                                    tv_gnzz.setText("无");
                                }
                                if (!TextUtils.isEmpty(dzzyDetails.getData().getGg())) {
                                    tv_ypge.setText(dzzyDetails.getData().getGg());
                                } else {
                                    tv_ypge.setText("无");
                                }
                                if (!TextUtils.isEmpty(dzzyDetails.getData().getBlfy())) {
                                    tv_blfy.setText(dzzyDetails.getData().getBlfy());
                                } else {
                                    tv_blfy.setText("无");
                                }
                                if (!TextUtils.isEmpty(dzzyDetails.getData().getYxq())) {
                                    tv_yxq.setText(dzzyDetails.getData().getYxq());
                                } else {
                                    tv_yxq.setText("无");
                                }
                                if (!TextUtils.isEmpty(dzzyDetails.getData().getScqy())) {
                                    tv_scqy.setText(dzzyDetails.getData().getScqy());
                                } else {
                                    tv_scqy.setText("无");
                                }
                                if (!TextUtils.isEmpty(dzzyDetails.getData().getYwxhzy())) {
                                    tv_ywxhzy.setText(dzzyDetails.getData().getYwxhzy());
                                } else {
                                    tv_ywxhzy.setText("无");
                                }

                            } else {
                                Toast.makeText(DZZYDetailsActivity.this, dzzyDetails.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
        );
    }

    @Override
    protected void setData() {
        // An alpha of 0 makes the header invisible over the image until the user scrolls.
        layoutHead.setBackgroundColor(Color.argb((int) 0, 247, 247, 247));
        ViewTreeObserver vto = imageView.getViewTreeObserver();
        // The image's width and height are zero before layout, so reading them waits for a global
        // layout pass. The listener removes itself first so this setup runs once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = imageView.getHeight(); //获取高度
                int with = imageView.getWidth();
                // Attached only here, so scroll events never use a height that has not been
                // measured.
                scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                                int oldx, int oldy) {
                        // Fade the header in as the image scrolls out of view
                        if (y <= height) {
                            // Alpha grows linearly with scroll offset. For example, with a height
                            // of 600 and y of 300, scale is 0.5 and alpha is 127.5, cast to 127.
                            // At y equal to height it reaches 255. Offsets beyond height leave the
                            // colour as last set, so a jump past the image can leave it partly
                            // transparent.
                            float scale = (float) y / height;
                            float alpha = (255 * scale);
                            layoutHead.setBackgroundColor(Color
                                    .argb((int) alpha, 247, 247, 247));
                        }
                    }

                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles both clickable icons registered in setView, since the activity itself is their
        // listener.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_dzzy_shard:
                // Share taps are throttled to one per second. With time at 10000, a tap at 10800
                // is ignored, while a tap at 11200 shares and moves time to 11200. Ignored taps do
                // not reset the window.
                long untime = System.currentTimeMillis();
                if (untime - time > 1000) {
                    Util.showShare(this, this,title, content, photoUrl,shareUrl);
                    time = untime;
                }
                break;
        }
    }
}
