/*
 * Loads one crowdfunding application by the id passed in the launching Intent, fills the detail
 * screen from it, and sends the main button to a follow-up screen chosen by the record's status.
 * setupViewLayout reads the id and shows a progress dialog. setView binds the views and starts two
 * independent POST requests: commiteXq for the details and getShareUrl for the share link. Their
 * callbacks store myYWXQBean, title and shareUrl in fields that onClick reads later, so a tap
 * before a response arrives sees the older values. Only the details request dismisses the progress
 * dialog.
 */
package com.obtavel.onhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.FamilysRVAdapter;
import com.obtavel.onhealth.bean.FamilysBean;
import com.obtavel.onhealth.bean.MyYWXQBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZCApplicationDetailsActivity extends BasemeActivity {

    private TextView tv_name;
    private TextView tv_yhzgx;
    private TextView tv_sjh;
    private TextView tv_hz_name;
    private TextView tv_hz_sex;
    private TextView tv_hz_age;
    private TextView tv_hz_doctor;
    private TextView tv_hz_hospital;
    private TextView tv_hz_qzhospital;
    private TextView tv_hz_zyjb;
    private TextView tv_zh_sfzh;
    private TextView tv_hz_sjh;
    private TextView tv_qzyy;
    private TextView tv_yhfje;
    private TextView tv_yjcyje;
    private TextView tv_shjl;
    private RecyclerView rv_jtcy;
    /**
     * Record id taken from the Intent extra and sent to both requests; setView reads it, so
     * setupViewLayout has to run first.
     */
    private String zc_collection_info_id;
    /**
     * Set from every non-null details response, even when its code is not 200; the button branch
     * of onClick returns early while this or its data is null.
     */
    private MyYWXQBean myYWXQBean;
    /**
     * Share title built from the initiator name, and only when the details code is 200; null until
     * then.
     */
    private String title;
    /**
     * Share link, set only when the share response has code 200.
     */
    private String shareUrl;
    /**
     * Time of the last accepted share tap; it starts at object creation, so the one-second
     * debounce also ignores taps during the first second the screen exists.
     */
    private long time = System.currentTimeMillis();

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zcsqzyzxx);
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        zc_collection_info_id = getIntent().getStringExtra("zc_collection_info_id");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZCApplicationDetailsActivity.this.finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("我的业务详情");
        RelativeLayout rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
        ImageView iv_icon = (ImageView) head.findViewById(R.id.iv_icon);
        iv_icon.setBackgroundResource(R.drawable.gd);
        // The right-hand header button is handled by the rl_wd share branch of onClick.
        rl_wd.setOnClickListener(this);
        tv_name = (TextView) fvbi(R.id.tv_name);
        tv_yhzgx = (TextView) fvbi(R.id.tv_yhzgx);
        tv_sjh = (TextView) fvbi(R.id.tv_sjh);
        tv_hz_name = (TextView) fvbi(R.id.tv_hz_name);
        tv_hz_sex = (TextView) fvbi(R.id.tv_hz_sex);
        tv_hz_age = (TextView) fvbi(R.id.tv_hz_age);
        tv_hz_doctor = (TextView) fvbi(R.id.tv_hz_doctor);
        tv_hz_hospital = (TextView) fvbi(R.id.tv_hz_hospital);
        tv_hz_qzhospital = (TextView) fvbi(R.id.tv_hz_qzhospital);
        tv_hz_zyjb = (TextView) fvbi(R.id.tv_hz_zyjb);
        tv_zh_sfzh = (TextView) fvbi(R.id.tv_zh_sfzh);
        tv_hz_sjh = (TextView) fvbi(R.id.tv_hz_sjh);
        tv_qzyy = (TextView) fvbi(R.id.tv_qzyy);
        tv_yhfje = (TextView) fvbi(R.id.tv_yhfje);
        tv_yjcyje = (TextView) fvbi(R.id.tv_yjcyje);
        tv_shjl = (TextView) fvbi(R.id.tv_shjl);

        rv_jtcy = (RecyclerView) fvbi(R.id.rv_jtcy);
        rv_jtcy.setLayoutManager(new FullyLinearLayoutManager(this));
        Button bt_bzfq = (Button) fvbi(R.id.bt_bzfq);
        bt_bzfq.setOnClickListener(this);
        // The two requests start together and may finish in either order; neither one uses the
        // other's result.
        commiteXq();
        getShareUrl(this,"19",zc_collection_info_id);
    }

    private void commiteXq() {
        // The stored raw token is passed through TokenZM before it is sent; if no token is stored,
        // an empty string is used.
        String mytoken = (String) SPUtils.get(this, "TOKEN","");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(mytoken));
        params.put("zc_collection_info_id", zc_collection_info_id);
        OkHttpUtils.post().url("https://www.app-backend.example/FHADMINM/api/volunteer/myBusinessDetail")
                .params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(ZCApplicationDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();
                        // A null response leaves every view empty; the dialog has already been
                        // dismissed.
                        if (response != null) {
                            myYWXQBean = JsonUtil.parseJsonToBean(response, MyYWXQBean.class);
                            // Only code "200" fills the views and sets the share title; any other
                            // code shows the server's message as a toast.
                            if (myYWXQBean.getCode().equals("200")) {
                                tv_name.setText(myYWXQBean.getData().getINITIATOR_USER_NAME());
                                title = myYWXQBean.getData().getINITIATOR_USER_NAME() + "的众筹申请";
                                tv_yhzgx.setText(myYWXQBean.getData().getINITIATOR_RELATIONSHIP());
                                tv_sjh.setText(myYWXQBean.getData().getINITIATOR_PHONE());
                                tv_hz_name.setText(myYWXQBean.getData().getPATIENT_NAME());
                                tv_hz_sex.setText(myYWXQBean.getData().getPATIENT_SEX());
                                tv_hz_age.setText(myYWXQBean.getData().getPATIENT_AGE());
                                tv_hz_doctor.setText(myYWXQBean.getData().getPATIENT_DOCTOR());
                                tv_hz_hospital.setText(myYWXQBean.getData().getPATIENT_XJZYY());
                                tv_hz_qzhospital.setText(myYWXQBean.getData().getPATIENT_ZYJBQZYY());
                                tv_hz_zyjb.setText(myYWXQBean.getData().getPATIENT_ZYJB());
                                tv_zh_sfzh.setText(myYWXQBean.getData().getPATIENT_IDCARD());
                                tv_hz_sjh.setText(myYWXQBean.getData().getPATIENT_PHONE());

                                tv_qzyy.setText(myYWXQBean.getData().getHELP_REASON());

                                // Amounts are shown as returned, with the currency suffix
                                // appended; for example, 500 becomes "500元".
                                tv_yhfje.setText(myYWXQBean.getData().getYHFJE() + "元");
                                tv_yjcyje.setText(myYWXQBean.getData().getYJCYJE() + "元");

                                tv_shjl.setText(myYWXQBean.getData().getSHJL());

                                // Family members arrive as a JSON string inside the data, not as
                                // parsed objects, so they are parsed by hand below.
                                String family = myYWXQBean.getData().getPATIENT_FAMILY();
                                // A single family member may arrive as a bare object; wrap it into an array
                                if (family.contains("[") == false) {
                                    // For example, {"xingming":"A"} becomes [{"xingming":"A"}]; a
                                    // '[' anywhere in the string, even inside a value, skips the
                                    // wrap.
                                    family = "[" + family + "]";
                                }
                                ArrayList<FamilysBean> listFamily = new ArrayList<FamilysBean>();

                                try {
                                    JSONArray jsonArray = new JSONArray(family);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                        // optString returns an empty string for any missing key,
                                        // so a member with missing fields still gets a row with
                                        // blanks.
                                        listFamily.add(new FamilysBean(jsonObject.optString("xingming"),
                                                jsonObject.optString("guanxi"),
                                                jsonObject.optString("xueli"),
                                                jsonObject.optString("zhiye"),
                                                jsonObject.optString("shouru")
                                        ));
                                    }
                                    // The adapter is attached only after every entry parses, so
                                    // the list is all or nothing.
                                    FamilysRVAdapter adapter = new FamilysRVAdapter(ZCApplicationDetailsActivity.this, listFamily);
                                    rv_jtcy.setAdapter(adapter);
                                } catch (JSONException e) {
                                    // A malformed family string leaves the list without an
                                    // adapter, while the text fields filled above stay shown.
                                    e.printStackTrace();
                                }

                            } else {
                                Toast.makeText(ZCApplicationDetailsActivity.this, myYWXQBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wd:
                long currentTime = System.currentTimeMillis();
                long dTime = currentTime - time;
                String photoUrl = "http://oss.app-backend.example/share/3fbe463f1b22469aa0529b35ce392e90.jpg";
                String content = "用得上、帮得上，得上健康";
                Log.e("分享链接",title+content+photoUrl+shareUrl);
                // Ignore repeated taps within one second
                if(dTime > 1000) {
                    Util.showShare(this, this,title,content,photoUrl,shareUrl);
                    time = currentTime;
                }
                break;
            case R.id.bt_bzfq:
                // Guards taps made before the details have loaded, or after a response whose data
                // is null.
                if (myYWXQBean == null || myYWXQBean.getData() == null) {
                    break;
                }
                // ZHONGCHOU_STATUS picks the next screen, and each branch passes the ids that
                // screen reads; a status of 6, or any value outside 0 to 5, does nothing.
                if (myYWXQBean.getData().getZHONGCHOU_STATUS() == 0) {
                    Bundle bundle = new Bundle();
                    // Status 0 sends its ids in a Bundle through toClass; the other branches build
                    // Intents directly.
                    bundle.putString("zc_collection_info_id", myYWXQBean.getData().getZC_COLLECTION_INFO_ID());
                    bundle.putString("volunteer_id", myYWXQBean.getData().getVOLUNTEER_ID());
                    toClass(this, HelpFQ1Activity.class, bundle);
                } else if (myYWXQBean.getData().getZHONGCHOU_STATUS() == 1) {
                    Intent intent = new Intent(this, HelpFQ2Activity.class);
                    intent.putExtra("zhongchou_id", myYWXQBean.getData().getZHONGCHOU_ID());
                    startActivity(intent);
                } else if (myYWXQBean.getData().getZHONGCHOU_STATUS() == 2) {
                    // The patient info id is read from preferences under the key ZHONGCHOU_ID +
                    // "patient"; if nothing was stored, an empty string is passed on.
                    String patient_info = (String) SPUtils.get(this, myYWXQBean.getData().getZHONGCHOU_ID() + "patient", "");
                    Intent intent = new Intent(this, HelpFQ3Activity.class);
                    intent.putExtra("zhongchou_id", myYWXQBean.getData().getZHONGCHOU_ID());
                    intent.putExtra("zc_patient_info_id", patient_info);
                    startActivity(intent);
                } else if (myYWXQBean.getData().getZHONGCHOU_STATUS() == 3) {
                    Intent intent = new Intent(this, HelpFQ4Activity.class);
                    intent.putExtra("zhongchou_id", myYWXQBean.getData().getZHONGCHOU_ID());
                    intent.putExtra("NAME", myYWXQBean.getData().getPATIENT_NAME());
                    intent.putExtra("IDCARD", myYWXQBean.getData().getPATIENT_IDCARD());
                    startActivity(intent);
                } else if (myYWXQBean.getData().getZHONGCHOU_STATUS() == 4) {
                    Intent intent = new Intent(this, VolunteerLaunchDetailsActivity.class);
                    // These last two screens read the id under "zhongchouId", not "zhongchou_id"
                    // as the earlier branches use.
                    intent.putExtra("zhongchouId", myYWXQBean.getData().getZHONGCHOU_ID());
                    startActivity(intent);
                } else if (myYWXQBean.getData().getZHONGCHOU_STATUS() == 5) {
                    Intent intent = new Intent(this, ZYZZCDetailsActivity.class);
                    intent.putExtra("zhongchouId", myYWXQBean.getData().getZHONGCHOU_ID());
                    startActivity(intent);
                } else if (myYWXQBean.getData().getZHONGCHOU_STATUS() == 6) {
                }
                break;
        }
    }

    /**
     * Requests the share link for the given type and record id and stores it in shareUrl; setView
     * calls it with type "19" and this screen's record id.
     */
    private void getShareUrl(final Context context, String type, String id) {
        String mytoken = (String) SPUtils.get(context,"TOKEN","");
        Map<String, String> params = new HashMap<>();
        params.put("type",type);
        params.put("id",id);
        params.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils.post().url("https://www.app-backend.example/FHADMINM/api/Share/getUrl.do")
                .params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast and leaves shareUrl as it was.
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取分享地址信息", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // code and message use getString, so a response missing either one
                                // throws and is only logged; url uses optString and becomes an
                                // empty string when absent.
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                String url = obj.optString("url");
                                if(code.equals("200")){
                                    // Read later by the share branch of onClick; a later
                                    // successful response would overwrite it.
                                    shareUrl = url;
                                }else{
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                });
    }
}
