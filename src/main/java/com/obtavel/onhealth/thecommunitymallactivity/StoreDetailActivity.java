/*
 * Shows one store product. The JSON string passed in the launching intent becomes the query for a
 * background request, and a successful reply fills the banner, title, price, points, sold count
 * and HTML description. Until that reply sets data, the banner shows three placeholder images and
 * the two purchase buttons do nothing. Once data is set, each button opens its purchase screen
 * with the product JSON and id. json first holds the request parameters and is then overwritten
 * with the parsed reply.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.network.action.BeanBasic;
import com.obtavel.onhealth.network.action.SealAction;
import com.obtavel.onhealth.network.async.AsyncTaskManager;
import com.obtavel.onhealth.network.async.OnDataListener;
import com.obtavel.onhealth.network.http.HttpException;
import com.obtavel.onhealth.network.utils.NToast;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends BaseActivity implements View.OnClickListener, OnDataListener {

    TextView tv_integral;
    TextView tv_cashBuy;
    ImageView iv_back;
    Banner banner;
    TextView activity_store_detail_title;
    TextView activity_store_detail_price;
    TextView activity_store_detail_jifen;
    TextView activity_store_detail_yishou;
    WebView activity_store_detail_webview;
    /**
     * The "data" object from a successful reply. It stays null until then, and while it is null
     * the purchase buttons are ignored.
     */
    JSONObject data;
    List<Integer> imageList;

    /**
     * Routes the query through request, then doInBackground, then onSuccess or onFailure.
     */
    private static final int REQ1 = 1;//查询

    private JSONObject json = new JSONObject();
    private AsyncTaskManager req = AsyncTaskManager.getInstance(this);

    @Override
    public void setupViewLayout() {
        setContentView(R.layout.activity_store_detail);
    }

    @Override
    public void initView() {
        tv_integral = findViewById(R.id.tv_integral);
        tv_cashBuy = findViewById(R.id.tv_cashBuy);
        iv_back = findViewById(R.id.iv_back);
        banner = findViewById(R.id.banner);
        activity_store_detail_title = findViewById(R.id.activity_store_detail_title);
        activity_store_detail_price = findViewById(R.id.activity_store_detail_price);
        activity_store_detail_jifen = findViewById(R.id.activity_store_detail_jifen);
        activity_store_detail_yishou = findViewById(R.id.activity_store_detail_yishou);
        activity_store_detail_webview = findViewById(R.id.activity_store_detail_webview);
        initDate();
    }

    private void initDate() {
        Intent intent= getIntent();
        String data = intent.getStringExtra("data");
        // The intent extra becomes the request parameters that doInBackground passes to
        // SelectDetails.
        json=JSON.parseObject(data);
        // The result comes back to this activity's OnDataListener methods under REQ1.
        req.request(REQ1, this);
    }

    @Override
    public void listener() {
        tv_integral.setOnClickListener(this);
        tv_cashBuy.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void logicDispose() {
        // 设置滚动图片数据
        imageList = new ArrayList<>();
        imageList.add(R.drawable.head4);
        imageList.add(R.drawable.head4);
        imageList.add(R.drawable.head4);
        // Three placeholder images, which onSuccess replaces with the product photo.
        banner.setImages(imageList)
                .setImageLoader(new GlideImageLoader())
                .start();
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        // Back always works. Every other view is ignored until the reply has set data.
        if (v.getId() != R.id.iv_back && data == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_integral:
                intent = new Intent(this, IntegralExchangeActivity.class);
                // Each purchase screen receives the full product JSON and, separately, its
                // SHANGPIN_ID.
                intent.putExtra("data", data.toJSONString());
                intent.putExtra("shangpin_id", data.getString("SHANGPIN_ID"));
                startActivity(intent);
                break;

            case R.id.tv_cashBuy:
                intent = new Intent(this, CashBuyActivity.class);
                intent.putExtra("data", data.toJSONString());
                intent.putExtra("shangpin_id", data.getString("SHANGPIN_ID"));
                startActivity(intent);
                break;
        }
    }

    // 滚动图片样式
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide loads both the drawable resource ids from logicDispose and the photo string
            // from onSuccess.
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public Object doInBackground(int requestCode, String parameter) throws HttpException {
        BeanBasic basic = null;
        switch (requestCode) {
            case REQ1:
                // Any other request code returns null, which onSuccess ignores.
                basic = new SealAction(this).SelectDetails(json);
                break;
        }
        return basic;
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        if (result == null) {
            return;
        }
        switch (requestCode) {
            case REQ1:
                BeanBasic bean1 = (BeanBasic) result;
                Log.e("key",bean1.getJson());
                try {
                    // json is replaced by the parsed reply. Only code "200" fills the views.
                    json = JSON.parseObject(bean1.getJson());
                    if ("200".equals(json.getString("code"))) {
                        data = json.getJSONObject("data");
                        List<String> imagelist = new ArrayList<>();
                        // The banner is reduced to the single SHANGPIN_PHOTO image.
                        imagelist.add(data.getString("SHANGPIN_PHOTO"));
                        banner.setImages(imagelist).setImageLoader(new GlideImageLoader()).start();
                        activity_store_detail_title.setText(data.getString("SHANGPIN_BIAOTI"));
                        activity_store_detail_price.setText("¥" + data.getString("SHANGPIN_JINE"));
                        activity_store_detail_jifen.setText(data.getString("SHANGPIN_JIFEN") + "积分可兑换");
                        activity_store_detail_yishou.setText("已售：" + data.getString("SHANGPIN_YISHOU"));
                        activity_store_detail_webview.setWebViewClient(new WebViewClient());
                        // The description HTML is loaded with a null base URL. Setting a
                        // WebViewClient keeps link navigation inside this WebView.
                        activity_store_detail_webview.loadDataWithBaseURL(null, data.getString("SHANGPIN_JIESHAO"), "text/html", "utf-8", null);
                    } else {
                        NToast.longToast(this, "查询错误");
                    }

                } catch (Exception e) {
                    // Reached when parsing or filling throws, for example on a non-JSON reply, or
                    // when a "200" reply has no data object, so data.getString throws.
                    NToast.longToast(this, "查询异常");
                }
                break;

        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        switch (requestCode) {
            case REQ1:
                // Fires when the request itself fails, as opposed to onSuccess's error toasts for
                // a bad reply.
                NToast.longToast(this, "查询数据失败");
                break;
        }
    }
}
