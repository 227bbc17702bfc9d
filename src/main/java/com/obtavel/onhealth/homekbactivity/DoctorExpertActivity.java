/*
 * Shows an expert's profile page for the ZHUANJIA_ID passed in the intent and lets the user share
 * the page or apply for a consultation. setData fires three independent posts. The first fetches
 * profile details, which fill the header views and set content and photoUrl. The second fetches
 * the evaluation list, which is bound to rv_pl, and the third fetches the share link, which is
 * stored in shareUrl. These fields and the fixed title make up the share action, so a share tapped
 * before the responses arrive passes null for any part still missing. The consultation entry
 * routes by the stored USER_TYPE, and pull-to-refresh and load-more only close their indicators
 * after a delay.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.ExpertAppraiseAdapter;
import com.obtavel.onhealth.bean.kb.AppraiseList;
import com.obtavel.onhealth.bean.kb.DoctorDetails;
import com.obtavel.onhealth.bean.kb.DoctorPingLun;
import com.obtavel.onhealth.homegjactivity.HospitalDetailsActivit;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorExpertActivity extends BasemeActivity {

    private ImageView iv_tx;
    private ImageView iv_zk;
    private TextView tv_name, tv_zhiwei, tv_keshi, tv_shanchang, tv_wzl, tv_yy, tv_dz, tv_zjjs, tv_pls,tv_zkqb,tv_zjbl;
    private RecyclerView rv_pl;
    private RatingBar zj_ratingBar;
    /**
     * Read from the intent in setupViewLayout and sent as the key in every request that setData
     * makes.
     */
    private String zhuanjia_id;
    public int currpager = 1;
    public int flag = 0;
    public List<DoctorPingLun.DataBean> data;
    public List<DoctorPingLun.DataBean> list;
    public RefreshLayout refreshLayout;
    private RelativeLayout rl_yy,rl_dz;
    private LinearLayout ll_zkqb,ll_sqhz;
    private int lineCount;
    /**
     * content and photoUrl are set by commite from the intro text and the photo, and shareUrl is
     * set by getShareUrl. Each one stays null until its response succeeds with a usable value.
     */
    public   String content;
    /**
     * Holds the time of the last accepted share tap, starting from construction; onClick ignores
     * share taps within 1000 ms of it.
     */
    private long time=System.currentTimeMillis();
    public   String photoUrl;
    public   String title;
    public   String shareUrl;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zjsy);
        zhuanjia_id = getIntent().getStringExtra("ZHUANJIA_ID");
        // The share title is fixed, while the share text, image and link arrive later from the
        // responses.
        title = "我在医友平台发现一位好专家";
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("专家首页");
        RelativeLayout rl_wd = head.findViewById(R.id.rl_wd);
        ImageView iv_icon = head.findViewById(R.id.iv_icon);
        iv_icon.setBackgroundResource(R.drawable.dzzy_fx);
        rl_wd.setOnClickListener(this);
        iv_tx = fvbi(R.id.iv_tx);
        iv_zk = fvbi(R.id.iv_zk);
        tv_name = fvbi(R.id.tv_name);
        tv_zhiwei = fvbi(R.id.tv_zhiwei);
        tv_wzl = fvbi(R.id.tv_wzl);
        rl_yy = fvbi(R.id.rl_yy);
        tv_yy = fvbi(R.id.tv_yh);
        rl_dz = fvbi(R.id.rl_dz);
        tv_dz = fvbi(R.id.tv_wz);
        tv_keshi = fvbi(R.id.tv_keshi);
        tv_shanchang = fvbi(R.id.tv_shanchang);
        tv_zjjs = fvbi(R.id.tv_zjjs);
        tv_zkqb = fvbi(R.id.tv_zkqb);
        ll_zkqb = fvbi(R.id.ll_zkqb);
        tv_pls = fvbi(R.id.tv_pls);
        zj_ratingBar = fvbi(R.id.zj_ratingBar);
        ll_sqhz = fvbi(R.id.ll_sqhz);
        ll_sqhz.setOnClickListener(this);
        RelativeLayout rl_sqhz = fvbi(R.id.rl_sqhz);
        rl_sqhz.setOnClickListener(this);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        rv_pl = findViewById(R.id.rv_pl);
        rv_pl.setNestedScrollingEnabled(false);
        rv_pl.setLayoutManager(new FullyLinearLayoutManager(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                   // Only closes the refresh header after 1000 ms; neither the profile nor the
                   // comments are requested again.
                   new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                  // Closes the footer after the same one-second delay; currpager is not advanced
                  // and no further page is requested.
                  new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        tv_zjbl=fvbi(R.id.tv_zjbl);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wd:
                long currentTime = System.currentTimeMillis();
                // Example: a tap 600 ms after the last accepted one, or after creation, gives 600,
                // which is not above 1000, so no share opens and time stays unchanged. A tap at
                // 1500 ms opens the share and resets time to that moment.
                if (currentTime - time> 1000) {
                    Log.e("分享","题目:"+title+"内容:"+content+"图片:"+photoUrl+"分享地址:"+shareUrl);
                    Util.showShare(this, DoctorExpertActivity.this, title, content, photoUrl, shareUrl);
                    time = currentTime;
                }

                break;
            case R.id.ll_sqhz:
                PublicUtils publicUtils = new PublicUtils();
                // isToken2 receives this activity, and the listener is attached afterwards. The
                // USER_TYPE routing below runs only through that listener's callback.
                publicUtils.isToken2(DoctorExpertActivity.this);
                publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                    @Override
                    public void ItemClickListener() {
                        String user_type = (String) SPUtils.get(DoctorExpertActivity.this, "USER_TYPE", "");
                        // An empty USER_TYPE opens nothing. Type "1" goes to
                        // ApplyForConsultationActivity and any other value goes to
                        // ApplyForConsultationPTActivity. Both receive flag "1" and the expert id
                        // under the key ZHUJIA_Id.
                        if (!TextUtils.isEmpty(user_type)) {
                            //根据用户类型进入不同的申请页面
                            if (user_type.equals("1")) {
                                Intent intent = new Intent(DoctorExpertActivity.this, ApplyForConsultationActivity.class);
                                intent.putExtra("flag", "1");
                                intent.putExtra("ZHUJIA_Id", zhuanjia_id);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(DoctorExpertActivity.this, ApplyForConsultationPTActivity.class);
                                intent.putExtra("flag", "1");
                                intent.putExtra("ZHUJIA_Id", zhuanjia_id);
                                startActivity(intent);
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void setData() {
        // The three requests run independently, so their callbacks can arrive in any order; each
        // one writes different views or fields.
        commite();
        commitePJ();
        // Share type "1" is sent together with this expert's id.
        getShareUrl(this,"1",zhuanjia_id);
    }

    private void commitePJ() {
        // 评价列表参数

        Map<String, String> params = new HashMap<String, String>();
        params.put("PJDX_ID", zhuanjia_id);
        Log.e("PJDX_ID", zhuanjia_id);
        OkHttpUtils.post().url("https://www.healthapp.example/FHADMINM/api/doctorEvaluate/evaluateList.do")
                .params(params).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed comments request only shows a toast; rv_pl keeps whatever adapter it
                // already had.
                Toast.makeText(DoctorExpertActivity.this, "获取数据错误", Toast.LENGTH_SHORT)
                        .show();
            }


            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取评价列表", response);
                    // When JsonUtil yields no bean, the callback returns without any toast.
                    AppraiseList appraiseList = JsonUtil.parseJsonToBean(response, AppraiseList.class);
                    if (appraiseList == null) {
                        return;
                    }
                    if (appraiseList.getCode().equals("200")) {
                        List<AppraiseList.DataBean> data = appraiseList.getData();
                        // A missing or empty list leaves rv_pl without an adapter, so the comment
                        // area stays blank.
                        if (data != null && data.size() > 0) {
                            // 设置数据并刷新页面
                            ExpertAppraiseAdapter adapter = new ExpertAppraiseAdapter(DoctorExpertActivity.this, data, "0");
                            rv_pl.setAdapter(adapter);
                        }
                    } else {
                        // Any code other than "200" shows the server's message instead of the
                        // list.
                        Toast.makeText(DoctorExpertActivity.this, appraiseList.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void commite() {
        // 名医详情参数

        Map<String, String> params = new HashMap<String, String>();
        params.put("ZHUANJIA_ID", zhuanjia_id);
        OkHttpUtils.post().url("https://www.healthapp.example/FHADMINM/api/zhuanjia/zhuanjia_details.do").params(params)
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed details request leaves every profile view at its layout default.
                Toast.makeText(DoctorExpertActivity.this, "获取数据错误", Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("名医详情", response);
                    System.out.print(response);

                    // Declared final so the hospital click listener created below can read the
                    // parsed details after this callback returns.
                    final DoctorDetails doctordetails = JsonUtil.parseJsonToBean(response, DoctorDetails.class);
                    if (doctordetails != null) {
                        if (doctordetails.getCode().equals("200")) {
                            if (doctordetails.getData() != null) {
                                if (!TextUtils.isEmpty(doctordetails.getData().getUSER_PHOTO())) {
                                    Glide.with(getApplicationContext())
                                            .load(doctordetails.getData().getUSER_PHOTO())
                                            .bitmapTransform(new CropCircleTransformation(DoctorExpertActivity.this))
                                            .crossFade(1000)
                                            .into(iv_tx);
                                        // photoUrl is kept only when the photo is non-empty, and
                                        // it then serves as the share image.
                                        photoUrl=doctordetails.getData().getUSER_PHOTO();
                                }
                                if (!TextUtils.isEmpty(doctordetails.getData().getZHUANJIA_NAME())) {
                                    tv_name.setText(doctordetails.getData().getZHUANJIA_NAME());
                                }
                                if (!TextUtils.isEmpty(doctordetails.getData().getZHUANJIA_ZHIWEI())) {
                                    tv_zhiwei.setText(doctordetails.getData().getZHUANJIA_ZHIWEI());
                                }
                                // Appending "" turns the count into a String, so setText shows it
                                // as text. If the value were an int, setText would instead look it
                                // up as a resource id.
                                tv_wzl.setText(doctordetails.getData().getZHUANJIA_FANGWENLIANG() + "");
                                if (!TextUtils.isEmpty(doctordetails.getData().getZHUANJIA_KESHI())) {
                                    tv_keshi.setText(doctordetails.getData().getZHUANJIA_KESHI());
                                }
                                if (!TextUtils.isEmpty(doctordetails.getData().getZHUANJIA_SHANCHANG())) {
                                    tv_shanchang.setText(doctordetails.getData().getZHUANJIA_SHANCHANG());
                                }
                                if (!TextUtils.isEmpty(doctordetails.getData().getSCORE())){
                                    // SCORE arrives as text; for example "4.5" becomes 4.5f for
                                    // the rating bar. Text that is not a number throws
                                    // NumberFormatException at this point.
                                    Float score = Float.valueOf(doctordetails.getData().getSCORE());
                                    zj_ratingBar.setRating(score);
                                }

                                if (!TextUtils.isEmpty(doctordetails.getData().getZHUANJIA_YIYUAN())) {
                                    tv_yy.setText(doctordetails.getData().getZHUANJIA_YIYUAN());
                                    // The hospital row becomes clickable only when a hospital name
                                    // is present. It opens HospitalDetailsActivit with the
                                    // hospital id, as a String, under the key "id".
                                    rl_yy.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("id", doctordetails.getData().getZHUANJIA_YIYUAN_ID() + "");
                                            Log.e("id====", doctordetails.getData().getZHUANJIA_YIYUAN_ID() + "");
                                            toClass(DoctorExpertActivity.this, HospitalDetailsActivit.class, bundle);
                                        }
                                    });
                                }
                                if (!TextUtils.isEmpty(doctordetails.getData().getZHUANJIA_COUNTY())) {
                                    // Province, city and county are joined with no separators, and
                                    // only when the county is non-empty.
                                    tv_dz.setText(doctordetails.getData().getZHUANJIA_PROVINCE() + doctordetails.getData().getZHUANJIA_CITY() +
                                            doctordetails.getData().getZHUANJIA_COUNTY());
                                }
                                // SHOWCASE 1 shows the case-list link, which opens
                                // ZJBLListActivity with the expert id under "ID" and fager "1";
                                // any other value hides the link.
                                if (doctordetails.getData().getSHOWCASE()==1) {
                                    tv_zjbl.setVisibility(View.VISIBLE);
                                    tv_zjbl.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("ID", zhuanjia_id);
                                            bundle.putString("fager", "1");
                                            toClass(DoctorExpertActivity.this, ZJBLListActivity.class, bundle);
                                        }
                                    });
                                }else {
                                    tv_zjbl.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(doctordetails.getData().getZHUANJIA_JIESHAO())) {
                                    tv_zjjs.setText(doctordetails.getData().getZHUANJIA_JIESHAO());
                                     // content, the share text, is set only from a non-empty
                                     // intro.
                                     content = doctordetails.getData().getZHUANJIA_JIESHAO();
                                   // Fewer than three lines hides the expand control; three or
                                   // more lines show it.
                                   lineCount = tv_zjjs.getLineCount();
                                    if (lineCount < 3) {
                                        ll_zkqb.setVisibility(View.GONE);
                                    } else {
                                        ll_zkqb.setVisibility(View.VISIBLE);
                                        ll_zkqb.setOnClickListener(new View.OnClickListener() {
                                            // This listener keeps its own toggle state, where true
                                            // means collapsed. The first tap sets it to false,
                                            // removes the ellipsis, allows multiple lines and
                                            // shows the collapse label. The next tap sets it back
                                            // to true, restores single-line text ending in an
                                            // ellipsis and shows the expand label again.
                                            Boolean flag = true;
                                            @Override
                                            public void onClick(View view) {
                                                if (flag) {
                                                    flag = false;
                                                    tv_zkqb.setText("收起全文");
                                                    iv_zk.setBackgroundResource(R.mipmap.xss);
                                                    tv_zjjs.setEllipsize(null);
                                                    tv_zjjs.setSingleLine(flag);
                                                } else {
                                                    flag = true;
                                                    tv_zkqb.setText("展开全部");
                                                    iv_zk.setBackgroundResource(R.mipmap.xll1);
                                                    tv_zjjs.setEllipsize(TextUtils.TruncateAt.END);
                                                    tv_zjjs.setSingleLine(flag);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            // A details response with a code other than "200" shows the server
                            // message, while a null parse result shows nothing.
                            Toast.makeText(DoctorExpertActivity.this, doctordetails.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }
        /*
     * 获取分享地址信息
     */

    private void getShareUrl(final Context context, String s, String id) {
        // The stored token, empty if none was saved, goes through TokenZM.getToken before it is
        // sent.
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("type", s);
        params.put("id", id);
        params.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://www.healthapp.example/FHADMINM/api/Share/getUrl.do")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Error toasts use the context passed in, which setData supplies as this
                        // activity.
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取分享地址信息", response);
                            JSONObject obj;
                            try {
                                obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                // url is read only after the code check, so a non-200 response
                                // without "url" still shows its message toast.
                                if (code.equals("200")) {
                                    // Until a 200 response stores the link here, shareUrl stays
                                    // null, and a share started before then passes null as its
                                    // link.
                                    shareUrl=obj.getString("url");
                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } catch (JSONException e) {
                                // Malformed JSON or a missing code or message key is only printed:
                                // no toast is shown and shareUrl keeps its previous value.
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }
}
