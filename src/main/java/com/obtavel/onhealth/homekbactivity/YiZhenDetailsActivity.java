/*
 * Shows the details of one event whose id arrives as the YIZHEN_ID intent extra, and lets the user
 * apply for it or share it. Once the views are looked up, three independent POST requests run: the
 * detail request fills the layout and the shared data field, the apply-status request greys out
 * the apply button when the user has already applied, and the share request stores the link used
 * by the share icon. The responses are asynchronous and may arrive in any order. Each writes its
 * own fields, but both the detail and apply-status callbacks can disable bt_sqyz. The detail and
 * apply-status requests are sent again in onResume, so the page picks up changes made on screens
 * opened from it.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.YiZhenXqRVAdapter;
import com.obtavel.onhealth.bean.kb.YiZhenXQ;
import com.obtavel.onhealth.homegjactivity.HospitalDetailsActivit;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the page through the BasemeActivity hooks setupViewLayout, setView and setData, and uses
 * itself as the shared click listener for the apply button and the share icon.
 */
public class YiZhenDetailsActivity extends BasemeActivity {

    private Button bt_sqyz;
    private ImageView iv_yzphoto,iv_yz_shard;
    private TextView tv_baoti;
    private TextView tv_wz;
    private TextView tv_type;
    private TextView tv_time;
    private TextView tv_me;
    private TextView tv_hdjj;
    private TextView tv_zbyy;
    private TextView tv_yzjb;
    private TextView tv_yzjb1;
    private RelativeLayout ll_yzjb;
    private LinearLayout ll_zbyy;
    private RecyclerView rv_teachlist;
    private LinearLayout ll_zkqb;
    private LinearLayout ll_yzyy;
    /**
     * Doctor list from the last detail response, kept as a field so the item click listener
     * indexes the same list the adapter was built from.
     */
    private List<YiZhenXQ.DataBean.YISHENGBean> yisheng;
    /**
     * Last parsed detail payload with code 200; stays null until such a response arrives, which is
     * why the apply callback checks it before reading the id.
     */
    private YiZhenXQ.DataBean data;
    /**
     * Event id from the launching intent; it is sent by all three requests, so each request
     * carries whatever this extra held, including null if it was absent.
     */
    private String yzId;
    /**
     * shareUrl is filled by getShareUrl, photoUrl and content by the detail response; each stays
     * null until its value arrives and is left as is when the server field is empty.
     */
    private String shareUrl;
    private String content;
    private String photoUrl;
    private String title;
    /**
     * Time of the last accepted share tap, starting at construction, so a tap within the first
     * second after the activity is created is ignored too.
     */
    private long time = System.currentTimeMillis();

    @Override
    protected void setupViewLayout(Bundle painstate) {
        // The layout must be set here because setView looks up its views; the id and share title
        // are also fixed before any request is built.
        setContentView(R.layout.activity_yizhendetails);
        yzId = getIntent().getStringExtra("YIZHEN_ID");
        title = "我在云医汇发现一个义诊活动";
        // The progress dialog stays up until the detail request in commite finishes; both its
        // success and error paths call SuccinctProgress.dismiss().
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 1, false, true);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        // The back arrow in the included header only closes this activity.
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("义诊活动");

        iv_yzphoto = (ImageView) fvbi(R.id.iv_yzphoto);
        iv_yz_shard = (ImageView) fvbi(R.id.iv_yz_shard);
        tv_baoti = (TextView) fvbi(R.id.tv_baoti);
        tv_wz = (TextView) fvbi(R.id.tv_wz);
        tv_type = (TextView) fvbi(R.id.tv_type);
        tv_time = (TextView) fvbi(R.id.tv_time);
        tv_me = (TextView) fvbi(R.id.tv_me);
        tv_hdjj = (TextView) fvbi(R.id.tv_hdjj);
        tv_zbyy = (TextView) fvbi(R.id.tv_zbyy);
        tv_yzjb = (TextView) fvbi(R.id.tv_yzjb);
        tv_yzjb1 = (TextView) fvbi(R.id.tv_yzjb1);
        ll_yzjb = (RelativeLayout) fvbi(R.id.ll_yzjb);
        ll_zbyy = (LinearLayout) fvbi(R.id.ll_zbyy);
        rv_teachlist = (RecyclerView) fvbi(R.id.rv_teachlist);
        // The doctor list gets its layout manager now, before any adapter is attached in the
        // detail callback.
        rv_teachlist.setLayoutManager(new FullyLinearLayoutManager(this));
        ll_zkqb = (LinearLayout) fvbi(R.id.ll_zkqb);
        ll_yzyy = (LinearLayout) fvbi(R.id.ll_yzyy);
        bt_sqyz = (Button) fvbi(R.id.bt_sqyz);

    }

    @Override
    protected void setData() {
        // Setting a click listener makes a view clickable. This runs before any response is
        // handled, so the later setClickable(false) calls in the callbacks are not undone by it.
        // Both views need setView to have run first.
        bt_sqyz.setOnClickListener(this);
        iv_yz_shard.setOnClickListener(this);
        // Apply status and details are requested here and again in onResume; the share link is
        // fetched only once.
        isApply(); //判断是否申请了义诊活动
        commite();
       // The share request passes the type code "9" as given, together with the event id.
       getShareUrl(this,"9",yzId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_sqyz:
                //申请义诊
                PublicUtils publicUtils = new PublicUtils();
                // The apply screen is not opened directly here; only the LoginListener registered
                // on the next line starts it, when PublicUtils calls it back.
                publicUtils.isToken2(this);   //判断是否登录
                publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                    @Override
                    public void ItemClickListener() {
                        //跳转到申请义诊
                        if (data == null) {
                            return;
                        }
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("YZID", data.getYIZHEN_ID());
                        toClass(YiZhenDetailsActivity.this, ApplyYizhenActivity.class, bundle1);
                    }
                });
                break;
            case R.id.iv_yz_shard:
                // Share throttle: with time = T, a tap at T+1500 shares and sets time to T+1500; a
                // tap at T+1800 differs by 300 ms and is ignored.
                long currentTime = System.currentTimeMillis();
                if (currentTime - time > 1000) {
                    Util.showShare(this, this, title,content, photoUrl, shareUrl);
                    time = currentTime;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume lets the button show "applied" after returning from the apply
        // screen, and updates the remaining count.
        isApply(); //判断是否申请了义诊活动
        commite();
    }

    //获取分享链接
    private void getShareUrl(final Context context, String type, String id) {
        // The stored token defaults to an empty string when absent and is always passed through
        // TokenZM.getToken before being sent.
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils.post()
                .url("https://www.service.example/FHADMINM/api/Share/getUrl.do")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only a toast is shown; shareUrl keeps its previous
                        // value, null if no earlier call succeeded.
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取分享地址信息", response);
                            JSONObject obj = null;

                            try {
                                // getString throws JSONException when code or message is missing,
                                // which the catch below absorbs without changing anything.
                                // optString returns an empty string for a missing url instead of
                                // throwing.
                                obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                String url = obj.optString("url");
                                // The code is compared as the string "200"; any other code shows
                                // the server's message and leaves shareUrl untouched.
                                if (code.equals("200")) {
                                    shareUrl = url;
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
     * 发送id请求数据
     */
    private void commite() {
        Map<String, String> params = new HashMap<>();
        // The detail request sends only the event id, with no token.
        params.put("YIZHEN_ID", yzId);
        Log.e("id==", yzId);
        OkHttpUtils.post()
                .url("https://www.service.example/FHADMINM/api/yizhen/yizhenDetails.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(YiZhenDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is dismissed before parsing, so it closes even when the body
                        // cannot be used.
                        SuccinctProgress.dismiss();
                        if (response != null) {
                            Log.e("义诊活动详情", response);
                            YiZhenXQ yiZhenXQ = JsonUtil.parseJsonToBean(response, YiZhenXQ.class);
                            // Any code other than "200" shows the server message and leaves all
                            // views and fields as they were.
                            if (yiZhenXQ.getCode().equals("200")) {
                                //给布局填充数据
                                data = yiZhenXQ.getData();
                                if (data != null){
                                    //填充图片
                                    if (!TextUtils.isEmpty(data.getYIZHEN_PHOTO())){
                                        Glide.with(getApplicationContext()).load(data.getYIZHEN_PHOTO()).into(iv_yzphoto);
                                        // The photo address is kept for the share dialog as well
                                        // as shown here.
                                        photoUrl = data.getYIZHEN_PHOTO();
                                    }
                                    //填充标题
                                    if (!TextUtils.isEmpty(data.getYIZHEN_BIAOTI())){
                                        tv_baoti.setText(data.getYIZHEN_BIAOTI());
                                    }
                                    //填充所在位置
                                    if (!TextUtils.isEmpty(data.getYIZHEN_CITY())){
                                        tv_wz.setText(data.getYIZHEN_CITY());
                                    }
                                    //填充所在位置
                                    if (!TextUtils.isEmpty(data.getYIZHEN_CITY())){
                                        tv_wz.setText(data.getYIZHEN_CITY());
                                    }
                                    //填充科室
                                    if (!TextUtils.isEmpty(data.getYIZHEN_KESHINAME())){
                                        tv_type.setText(data.getYIZHEN_KESHINAME());
                                    }
                                    //填充截止日期
                                    if (!TextUtils.isEmpty(data.getYIZHEN_JIEZHITIME())){
                                        tv_time.setText(data.getYIZHEN_JIEZHITIME());
                                    }
                                    //填充主办医院
                                    if (!TextUtils.isEmpty(data.getYIZHEN_YIYUAN_ID())){
                                        ll_zbyy.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("id",data.getYIZHEN_YIYUAN_ID());
                                                toClass(YiZhenDetailsActivity.this, HospitalDetailsActivit.class,bundle);
                                            }
                                        });
                                    }else {
                                        ll_zbyy.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Toast.makeText(YiZhenDetailsActivity.this, "暂时还没有这个医院信息", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }

                                    //填充剩余个数
                                    if (data.getYIZHEN_STATU() == 1){
                                        if (data.getYIZHEN_NUMBER() == 0){
                                            bt_sqyz.setClickable(false);
                                            bt_sqyz.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                            tv_me.setBackgroundResource(R.drawable.rectangle_red);
                                            tv_me.setTextColor(Color.parseColor("#ff424f"));
                                            tv_me.setText("已满额");
                                        }else {
                                            tv_me.setText("剩余"+data.getYIZHEN_NUMBER()+"个");
                                        }
                                    }else if (data.getYIZHEN_STATU() == 2){
                                        bt_sqyz.setClickable(false);
                                        bt_sqyz.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                        tv_me.setBackgroundResource(R.drawable.rectangle_huise);
                                        tv_me.setTextColor(Color.parseColor("#ffffff"));
                                        tv_me.setText("已结束");
                                    }
                                    //填充活动简介
                                    if(!TextUtils.isEmpty(data.getYIZHEN_JIANJIE())){
                                        tv_hdjj.setText(data.getYIZHEN_JIANJIE());
                                        content =data.getYIZHEN_JIANJIE();
                                    }
                                    //填充主办医院
                                    if(!TextUtils.isEmpty(data.getYIZHEN_YIYUAN())){
                                        tv_zbyy.setText(data.getYIZHEN_YIYUAN());
                                    }
                                    //填充义诊疾病
                                    if(!TextUtils.isEmpty(data.getYIZHEN_JIBING())){
                                        tv_yzjb.setText(data.getYIZHEN_JIBING());
                                        // The length is measured on the text the view now holds.
                                        // With 15 characters, tapping the row hides the short view
                                        // and shows the full text in tv_yzjb1. With 12 or fewer,
                                        // no listener is set and tv_yzjb1 is hidden.
                                        if (tv_yzjb.getText().length() > 12){
                                            ll_yzjb.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    tv_yzjb.setVisibility(View.GONE);
                                                    tv_yzjb1.setVisibility(View.VISIBLE);
                                                    tv_yzjb1.setText(data.getYIZHEN_JIBING());
                                                }
                                            });
                                        }else {
                                            tv_yzjb1.setVisibility(View.GONE);
                                        }
                                    }
                                    //填充义诊医生
                                    yisheng = data.getYISHENG();
                                    // With at least one doctor, a new adapter is attached on each
                                    // response and the collapse row is hidden. With none, both the
                                    // doctor section and that row are hidden.
                                    if (yisheng.size() > 0){
                                        ll_zkqb.setVisibility(View.GONE);
                                        YiZhenXqRVAdapter yiZhenXqRVAdapter = new YiZhenXqRVAdapter(YiZhenDetailsActivity.this,yisheng);
                                        rv_teachlist.setAdapter(yiZhenXqRVAdapter);
                                        yiZhenXqRVAdapter.setOnClickListener(new YiZhenXqRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                // Items without a nested doctor object are ignored
                                                // on tap; otherwise that doctor's id is passed to
                                                // the detail screen as "doctor_id".
                                                if(yisheng.get(position).getYIZHEN_YISHENG() != null){
                                                    Intent intent = new Intent();
                                                    intent.setClass(YiZhenDetailsActivity.this,LocalDocyorDetailsActivity.class);
                                                    intent.putExtra("doctor_id",yisheng.get(position).getYIZHEN_YISHENG().getDOCTOR_ID());
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }else {
                                        ll_yzyy.setVisibility(View.GONE);
                                        ll_zkqb.setVisibility(View.GONE);
                                    }
                                }
                            }else {
                                Toast.makeText(YiZhenDetailsActivity.this,yiZhenXQ.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //判断用户是否申请义诊活动，若申请过则不能在申请
    private void isApply(){
        Map<String, String> params = new HashMap<>();
        // The same stored token is sent with the event id, so the server answers for the current
        // user.
        String token = (String) SPUtils.get(YiZhenDetailsActivity.this, "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        params.put("YIZHEN_ID", yzId);
        OkHttpUtils.post()
                .url("https://www.service.example/FHADMINM/api/yizhen/isApply.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(YiZhenDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取用户是否申请信息", response);
                            JSONObject obj = null;

                            try {
                                obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                // "data" is read before the code is checked; if it is missing or
                                // not a boolean, the JSONException is caught and the button stays
                                // as it is.
                                boolean data = obj.getBoolean("data");
                                if (code.equals("200")) {
                                    // Only true changes the button: it is disabled and relabelled.
                                    // False never re-enables it, so a full or ended state set by
                                    // the detail callback remains.
                                    if (data){
                                        bt_sqyz.setClickable(false);
                                        bt_sqyz.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                        bt_sqyz.setText("已申请");
                                    }
                                } else {
                                    Toast.makeText(YiZhenDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                });
    }
}
