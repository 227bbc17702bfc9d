/*
 * Shows one diet-therapy recipe, identified by the YINSHI_ID extra, and lets the user share it.
 * Two requests start together when the views are set up. commite fills the image and text fields
 * and sets the share image and text, while getShareUrl stores the link to share; each writes its
 * own fields and neither waits for the other. setData fades the header in from transparent as the
 * page scrolls down over the top image. The share button passes whatever the requests have set so
 * far to the share helper, at most once per second.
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
import com.obtavel.onhealth.bean.wd.YinChiXQ;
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

public class DietotherapyDetailsActivity extends BasemeActivity {
    private ObservableScrollView scrollView;
    private RelativeLayout layoutHead;
    private ImageView imageView;
    /**
     * Height of the top image, measured after the first layout; it is the scroll distance over
     * which the header becomes opaque.
     */
    private int height;
    private TextView tv_baoti;
    private TextView tv_cpgx;
    private TextView tv_cpzf;
    private TextView tv_cpyll;
    private TextView textView5;
    private String yinshiId;
    private ImageView iv_ys_share;
    private YinChiXQ.DataBean yinchiXQData;
    public String shareUrl;
    /**
     * Time of the last accepted share tap; because it starts at creation time, taps in the first
     * second are ignored too.
     */
    private long time = System.currentTimeMillis();
    public String title;
    /**
     * Share text, built as the keywords, a colon and the recipe name; it is set only when the
     * detail has keywords.
     */
    public String content;
    public String photoUrl;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_yslfdetails);
        // The search list puts the recipe id here as a string under this key.
        yinshiId = getIntent().getStringExtra("YINSHI_ID");
        title = "我在示例应用发现一篇不错的饮食疗法";
    }

    @Override
    protected void setView() {
        fvbi(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scrollView = (ObservableScrollView) fvbi(R.id.scrollview);
        layoutHead = (RelativeLayout) fvbi(R.id.view_head);
        imageView = (ImageView) fvbi(R.id.imageView);
        iv_ys_share = (ImageView) fvbi(R.id.iv_ys_share);
        tv_baoti = (TextView) fvbi(R.id.tv_baoti);
        tv_cpgx = (TextView) fvbi(R.id.tv_cpgx);
        tv_cpzf = (TextView) fvbi(R.id.tv_cpzf);
        tv_cpyll = (TextView) fvbi(R.id.tv_cpyll);
        textView5 = (TextView) fvbi(R.id.textView5);
        iv_ys_share.setOnClickListener(this);
        commite();
        // The share link is requested with type "8" and this recipe's id, at the same time as the
        // detail request.
        getShareUrl(this,"8",yinshiId);
    }

    /**
     * 获取分享的url地址
     */
    private void getShareUrl(final Context context, String type, String id){
        Map<String,String>map = new HashMap<>();
        map.put("type",type);
        map.put("id",id);
        OkHttpUtils.post().url("https://app.example/FHADMINM/api/Share/getUrl.do")
                .params(map)
                .build().execute(new StringCallback() {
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
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        // "url" is read only on a 200 code, so a non-200 response still shows
                        // its message.
                        if(code.equals("200")){
                            shareUrl = obj.getString("url");
                        }else{
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A reply that is not JSON, or that lacks code or message, is only logged,
                        // leaving shareUrl unchanged.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void commite() {
        HashMap<String, String> map = new HashMap<>();
        map.put("YINSHI_ID", yinshiId);
        OkHttpUtils.get().url("https://app.example/FHADMINM/api/mt/yinshi/YinShiDetails.do")
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DietotherapyDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("饮食详情", response);
                    YinChiXQ yinchiXQ = JsonUtil.parseJsonToBean(response, YinChiXQ.class);
                    // Only a 200 code fills the screen; any other code is ignored without a
                    // message.
                    if (yinchiXQ.getCode().equals("200")) {
                        yinchiXQData = yinchiXQ.getData();
                        // Each field is set only when non-empty, so a missing value keeps the text
                        // or image the layout started with.
                        if (!TextUtils.isEmpty(yinchiXQData.getPicture())) {
                            Glide.with(getApplicationContext())
                                    .load(yinchiXQData.getPicture())
                                    .into(imageView);
                            photoUrl = yinchiXQData.getPicture();
                        }
                        if (!TextUtils.isEmpty(yinchiXQData.getName())) {
                            tv_baoti.setText(yinchiXQData.getName());
                        }
                        if (!TextUtils.isEmpty(yinchiXQData.getCategory())) {
                            tv_cpgx.setText(yinchiXQData.getCategory());
                        }
                        if (!TextUtils.isEmpty(yinchiXQData.getMethod())) {
                            tv_cpzf.setText(yinchiXQData.getMethod());
                        }
                        if (!TextUtils.isEmpty(yinchiXQData.getRawstock())) {
                            tv_cpyll.setText(yinchiXQData.getRawstock());
                        }
                        if (!TextUtils.isEmpty(yinchiXQData.getKeywords())) {
                            textView5.setText(yinchiXQData.getKeywords());
                            content = yinchiXQData.getKeywords() + ":" + yinchiXQData.getName();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void setData() {
        // The header starts fully transparent, matching a scroll position of 0.
        layoutHead.setBackgroundColor(Color.argb(0, 247, 247, 247));
        ViewTreeObserver vto = imageView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the height is read once, after
                // the image has been laid out, and only then is the scroll listener installed.
                imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = imageView.getHeight();
                int width = imageView.getWidth();
                scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // Past the image height the header is fully opaque.
                        if (y <= height) {
                            // Alpha grows linearly with the scroll offset: with a 600 px image, y
                            // = 300 gives a scale of 0.5 and an alpha of 127 after truncation. If
                            // the measured height is 0, y = 0 gives 0/0, which is NaN and casts to
                            // 0.
                            float scale = (float) y / height;
                            float alpha = (255 * scale);
                            layoutHead.setBackgroundColor(Color.argb((int) alpha, 247, 247, 247));
                        } else {
                            layoutHead.setBackgroundColor(Color.argb(255, 247, 247, 247));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ys_share:
                long currentTime = System.currentTimeMillis();
                // Taps less than 1000 ms after the last accepted one are ignored; content,
                // photoUrl or shareUrl not yet set by a request are passed as null.
                if (currentTime - time > 1000) {
                    Util.showShare(this, this, title, content,photoUrl,shareUrl);
                    time = currentTime;
                }

                break;
            default:
                break;
        }
    }
}
