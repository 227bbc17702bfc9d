/*
 * Shows one consultation's details, fetched by the HUIZHEN_ID extra, and decides whether to offer
 * an edit action. setupViewLayout reads the HUIZHEN_ID, STATUE and STEMFROM extras and calls
 * PublicUtils.jyToken. setView binds the text views and the RecyclerView, then commiteHZXX posts
 * the id with the stored token. On a 200 response the callback fills the views and hands any
 * photos to HZXQRVAdapter. When there are no photos, it sets the visibility and click target of
 * tv_xiugai from STEMFROM, the stored USER_TYPE and, in one branch, whether the stored USER_ID
 * created the request.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.HZXQRVAdapter;
import com.obtavel.onhealth.bean.wd.WDHZ_HZXQ;
import com.obtavel.onhealth.homekbactivity.ApplyYizhenActivity;
import com.obtavel.onhealth.homekbactivity.YSSHApplyForConsultationActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ConsultationDetailsPTActivity extends BasemeActivity {
    private TextView tv_bdmc;
    private TextView tv_jzr;
    private TextView tv_sex;
    private TextView tv_age;
    private TextView tv_sjh;
    private TextView tv_yy;
    private TextView tv_ks;
    private TextView tv_sqrq;
    private TextView tv_dz;
    private TextView tv_blxq;
    private TextView tv_xxdz;
    private LinearLayout ll_jzrbs;
    private TextView tv_jzrbs;
    private LinearLayout ll_blzl;
    private TextView tv_xiugai;
    private RecyclerView rv_blxq;
    private String huizhenID;
    /**
     * Photo entries from the latest detail response; passed to HZXQRVAdapter together with a
     * parallel list of their Z_HUIZHEN_PHOTO values.
     */
    private List<WDHZ_HZXQ.DataBean.PHOTOSBean> photos;
    private String statue;
    /**
     * Only the value "1" is tested; any other value takes the second branch of the no-photo logic.
     */
    private String stemfrom;//判断是谁的会诊详情

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consultationdetails);

        huizhenID = getIntent().getStringExtra("HUIZHEN_ID");
        Log.e("huizhneid", huizhenID);
        statue = getIntent().getStringExtra("STATUE");
        stemfrom = getIntent().getStringExtra("STEMFROM");

        PublicUtils.jyToken(this, this);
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
        ((TextView) head.findViewById(R.id.tv_title)).setText("会诊详情");
        tv_bdmc = fvbi(R.id.tv_bdmc);
        tv_jzr = fvbi(R.id.tv_jzr);
        tv_sex = fvbi(R.id.tv_sex);
        tv_age = fvbi(R.id.tv_age);
        tv_sjh = fvbi(R.id.tv_sjh);
        tv_yy = fvbi(R.id.tv_yy);
        tv_ks = fvbi(R.id.tv_ks);
        tv_sqrq = fvbi(R.id.tv_sqrq);
        tv_dz = fvbi(R.id.tv_dz);
        tv_blxq = fvbi(R.id.tv_blxq);
        tv_xxdz = fvbi(R.id.tv_xxdz);
        ll_jzrbs = fvbi(R.id.ll_jzrbs);
        tv_jzrbs = fvbi(R.id.tv_jzrbs);
        ll_blzl = fvbi(R.id.ll_blzl);
        tv_xiugai = fvbi(R.id.tv_xiugai);
        rv_blxq = fvbi(R.id.rv_blxq);
        FullyLinearLayoutManager mFullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        // The layout manager is attached before the request is sent, so the RecyclerView can lay
        // out the adapter that the response sets later.
        rv_blxq.setLayoutManager(mFullyLinearLayoutManager);


        //请求会诊详情
        commiteHZXX();
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }

    //会诊详情
    private void commiteHZXX() {
        // Declared final because the anonymous callback reads them after this method has returned.
        final String user_type = (String) SPUtils.get(this, "USER_TYPE", "");
        final String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("HUIZHEN_ID", huizhenID);
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://www.clinic-api.example/FHADMINM/api/huizhen/SelectHuiZhenXiangQing.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(ConsultationDetailsPTActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (s != null) {
                            Log.e("会诊详情", s);
                            final WDHZ_HZXQ hzxx = JsonUtil.parseJsonToBean(s, WDHZ_HZXQ.class);
                            // Any code other than "200" skips all view updates and shows only the
                            // server message.
                            if (hzxx.getCode().equals("200")) {
                                tv_bdmc.setText(hzxx.getData().getZ_DISEASENAME());
                                // Appending "" turns whatever getAge returns into text, so setText
                                // shows it as a string.
                                tv_age.setText(hzxx.getData().getAge() + "");
                                tv_jzr.setText(hzxx.getData().getHUANZHE_NAME());
                                tv_ks.setText(hzxx.getData().getZ_KESHI());
                                tv_sex.setText(hzxx.getData().getHUANZHE_SEX());
                                tv_sjh.setText(hzxx.getData().getHUANZHE_CELLPHONE());
                                tv_sqrq.setText(hzxx.getData().getZ_TIME());
                                // Province, city and county are joined with no separator, e.g.
                                // parts A, B and C give "ABC".
                                tv_dz.setText(hzxx.getData().getPROVINCE() + hzxx.getData().getCITY() + hzxx.getData().getCOUNTY());
                                tv_xxdz.setText(hzxx.getData().getADDRESS());
                                tv_blxq.setText(hzxx.getData().getZ_DETAILS());

                                photos = hzxx.getData().getPHOTOS();

                                //自己的病例信息
                                if (!TextUtils.isEmpty(hzxx.getData().getHUANZHE_BINGLI())) {
                                    ll_jzrbs.setVisibility(View.VISIBLE);
                                    tv_jzrbs.setText(hzxx.getData().getHUANZHE_BINGLI());
                                }
                                // With photos present, ll_blzl and tv_xiugai are not touched here,
                                // so they keep their layout visibility and no edit action is set
                                // up.
                                if (photos != null && photos.size() > 0) {
                                    ArrayList<String> mlist = new ArrayList<String>();
                                    // mlist is built in the same order as photos, so index i in
                                    // both lists refers to the same image.
                                    for (int i1 = 0; i1 < photos.size(); i1++) {
                                        mlist.add(photos.get(i1).getZ_HUIZHEN_PHOTO());
                                    }
                                    HZXQRVAdapter mAdapter = new HZXQRVAdapter(ConsultationDetailsPTActivity.this, photos, mlist);
                                    rv_blxq.setAdapter(mAdapter);
                                } else {
                                    // With no photos, both views are hidden first, so every branch
                                    // below starts from a hidden state and only the edit-allowed
                                    // cases make tv_xiugai visible.
                                    ll_blzl.setVisibility(View.GONE);
                                    tv_xiugai.setVisibility(View.GONE);

                                    if (stemfrom.equals("1")) {
                                        // User types "3" and "2" get an edit button that opens
                                        // YSSHApplyForConsultationActivity for this id; all other
                                        // types keep it hidden.
                                        if (user_type.equals("3") || user_type.equals("2")) {
                                            ll_blzl.setVisibility(View.GONE);
                                            tv_xiugai.setVisibility(View.VISIBLE);
                                            tv_xiugai.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(ConsultationDetailsPTActivity.this, YSSHApplyForConsultationActivity.class);
                                                    intent.putExtra("HUIZHEN_ID", huizhenID);
                                                    startActivity(intent);
                                                    // finish removes this screen, so going back from the
                                                    // edit screen does not return to these details.
                                                    finish();
                                                }
                                            });
                                        } else {
                                            ll_blzl.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // Outside STEMFROM "1", the same two user types may edit,
                                        // but only if they did not create the request.
                                        if (user_type.equals("3") || user_type.equals("2")) {
                                            ll_blzl.setVisibility(View.GONE);
                                            tv_xiugai.setVisibility(View.GONE);

                                            //只有不是自己发起的申请时才展示修改按钮
                                            String user_id = (String) SPUtils.get(ConsultationDetailsPTActivity.this, "USER_ID", "");
                                            // The stored USER_ID is compared with the request's
                                            // Z_USER_ID; a match hides the edit action.
                                            if (user_id.equals(hzxx.getData().getZ_USER_ID())) {
                                                ll_blzl.setVisibility(View.GONE);
                                                tv_xiugai.setVisibility(View.GONE);
                                            } else {
                                                ll_blzl.setVisibility(View.GONE);
                                                tv_xiugai.setVisibility(View.VISIBLE);
                                                tv_xiugai.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(ConsultationDetailsPTActivity.this, ApplyYizhenActivity.class);
                                                        intent.putExtra("HUIZHEN_ID", huizhenID);
                                                        // FAGER "2" goes to ApplyYizhenActivity along with
                                                        // the same HUIZHEN_ID.
                                                        intent.putExtra("FAGER", "2");
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                });
                                            }
                                        } else {
                                            ll_blzl.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(ConsultationDetailsPTActivity.this, hzxx.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

}
