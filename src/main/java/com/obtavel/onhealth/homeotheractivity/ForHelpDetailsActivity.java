/*
 * Shows one referral help request, fetched by the id passed in the launching Intent, and offers
 * the signed-in user an action that depends on the request's numeric state and on how they relate
 * to it. setupViewLayout reads that id and the session values saved in SPUtils, and setView binds
 * the views and calls loadDetail; onResume calls loadDetail too, so the screen refetches each time
 * it returns to the foreground. loadDetail's callback fills the text, shows or hides the sections,
 * and points the single action button at acceptReferral, createSeeOrder, the payment screen, the
 * data-entry screen or XXDialog. XXDialog collects a date and a hospital for finishReferral, and
 * the header's refund view calls requestRefund.
 */
package com.obtavel.onhealth.homeotheractivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.obtavel.onhealth.adapter.TPMSAdapter;
import com.obtavel.onhealth.bean.ReferralQBDDBean;
import com.obtavel.onhealth.bean.ZZForHelpXXBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity;
import com.obtavel.onhealth.utils.DateTimeDialogOnlyYMD;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the date listener so the picker created in setupViewLayout can hand the chosen date
 * back through onDateSet.
 */
public class ForHelpDetailsActivity extends BasemeActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {

    private RefreshLayout refresh_follow;
    /**
     * Kept as a field so both the dialog's cancel branch and finishReferral's success callback can
     * close the same dialog instance.
     */
    private Dialog dialogtime;
    private TextView tv_dzsj;
    private TextView tv_dzyy;
    private TextView tv_time;
    private String mytoken;
    /**
     * Taken from the Intent extra REFERRALFORHELP_ID and sent with every request; it is null when
     * the extra is absent.
     */
    private String referralforhelpId;
    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_state;
    private TextView tv_bdmc;
    private TextView tv_zzms;
    private TextView tv_dq;
    private LinearLayout ll_xxdz;
    private TextView tv_xxdz;
    private LinearLayout ll_phone;
    private TextView tv_phone;
    private Button button;
    private LinearLayout ll_tpms;
    private RecyclerView rv_tpms;
    private LinearLayout ll_slys;
    private ImageView iv_ys_photo;
    private TextView tv_ys_name;
    private TextView tv_ys_yy;
    private LinearLayout ll_slywy;
    private ImageView iv_ywy_photo;
    private TextView tv_ywy_name;
    private TextView tv_ywy_phone;
    private LinearLayout ll_xzys;
    private ImageView iv_xzys_photo;
    private TextView tv_xzys_name;
    private TextView tv_xzys_yy;
    private TextView tv_tuikuan;
    private RelativeLayout rl_wd;
    /**
     * Formats picked dates as a four-digit year, two-digit month and two-digit day joined by
     * hyphens, the text that finishReferral later sends as REFERRAL_TIME.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat( "yyyy-MM-dd");
    /**
     * Created once with this activity as its listener; the dialog's time field toggles it with
     * hideOrShow.
     */
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYMD;
    /**
     * Compared with "1" in the state 2, 3 and 9 branches of loadDetail to pick who gets the action
     * button.
     */
    private String userType;
    /**
     * The signed-in user's id, compared against the creator, owner, salesman, doctor and
     * collaborating doctor ids in the response; it defaults to an empty string, so those checks
     * fail when nothing is stored.
     */
    private String userID;
    /**
     * Holds the order number from the most recent successful createSeeOrder call.
     */
    private String order_no;
    private String is_salesman;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.actiivty_forhelpdetails);

        dateTimeDialogOnlyYMD = new DateTimeDialogOnlyYMD(ForHelpDetailsActivity.this, ForHelpDetailsActivity.this, true, true, true, true);

        referralforhelpId = getIntent().getStringExtra("REFERRALFORHELP_ID");


        // Stored in raw form; each request passes it through TokenZM.getToken before sending.
        mytoken = (String) SPUtils.get(ForHelpDetailsActivity.this, "TOKEN", "");
        userType = (String) SPUtils.get(ForHelpDetailsActivity.this, "USER_TYPE", "");
        userID = (String) SPUtils.get(ForHelpDetailsActivity.this, "USER_ID", "");
        is_salesman = (String) SPUtils.get(this, "Is_Salesman", "");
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
        TextView view_title = head.findViewById(R.id.tv_title);
        view_title.setText("求助详情");

        refresh_follow = findViewById(R.id.refresh_follow);
        tv_name = fvbi(R.id.tv_name);
        // The header's label view is relabelled as a refund request, and its rl_wd container
        // routes taps through onClick to requestRefund; loadDetail makes rl_wd visible only for a
        // refundable request owned by the current user.
        TextView tv_baoqian = head.findViewById(R.id.tv_baoqian);
        tv_baoqian.setText("申请退款");
        rl_wd = head.findViewById(R.id.rl_wd);
        rl_wd.setOnClickListener(this);
        tv_sex = fvbi(R.id.tv_sex);
        tv_state = fvbi(R.id.tv_state);
        tv_bdmc = fvbi(R.id.tv_bdmc);
        tv_zzms = fvbi(R.id.tv_zzms);
        tv_dq = fvbi(R.id.tv_dq);
        ll_xxdz = fvbi(R.id.ll_xxdz);
        tv_xxdz = fvbi(R.id.tv_xxdz);
        ll_phone = fvbi(R.id.ll_phone);
        tv_phone = fvbi(R.id.tv_phone);
        tv_time = fvbi(R.id.tv_time);
        button = fvbi(R.id.button);
        ll_tpms = fvbi(R.id.ll_tpms);
        rv_tpms = fvbi(R.id.rv_tpms);
        // With nested scrolling off, the list lets its scrolling parent handle scrolling and lays
        // out inside the page rather than scrolling on its own.
        rv_tpms.setNestedScrollingEnabled(false);
        rv_tpms.setLayoutManager(new LinearLayoutManager(this));
        ll_slys = fvbi(R.id.ll_slys);
        iv_ys_photo = fvbi(R.id.iv_ys_photo);
        tv_ys_name = fvbi(R.id.tv_ys_name);
        tv_ys_yy = fvbi(R.id.tv_ys_yy);
        ll_slywy = fvbi(R.id.ll_slywy);
        iv_ywy_photo = fvbi(R.id.iv_ywy_photo);
        tv_ywy_name = fvbi(R.id.tv_ywy_name);
        tv_ywy_phone = fvbi(R.id.tv_ywy_phone);
        ll_xzys = fvbi(R.id.ll_xzys);
        iv_xzys_photo = fvbi(R.id.iv_xzys_photo);
        tv_xzys_name = fvbi(R.id.tv_xzys_name);
        tv_xzys_yy = fvbi(R.id.tv_xzys_yy);
        tv_tuikuan = fvbi(R.id.tv_tuikuan);
        tv_dzsj = fvbi(R.id.tv_dzsj);
        tv_dzyy = fvbi(R.id.tv_dzyy);


        tv_tuikuan.setOnClickListener(this);

        loadDetail();
    }

    @Override
    protected void setData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wd:
                requestRefund();
                break;
        }
    }


    /**
     * Posts the token and request id to the detail endpoint and rebuilds the page from the reply,
     * so every later action that needs the UI refreshed calls this again; the other methods'
     * callbacks never re-read the stored state.
     */
    private void loadDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(mytoken));
        map.put("REFERRALFORHELP_ID", referralforhelpId);
        OkHttpUtils.post().url("https://www.referral-service.example/FHADMINM/api/referralForHelp/detail")
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ForHelpDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply is used only when its code is "200"; any other code leaves every view as
                // it was, with no message.
                if (response != null) {
                    Log.e("转诊求助详情", response);
                    final ZZForHelpXXBean zzForHelpXXBean = JsonUtil.parseJsonToBean(response, ZZForHelpXXBean.class);
                    if (zzForHelpXXBean.getCode().equals("200")) {
                        if (zzForHelpXXBean.getData().getPatient() != null) {
                            tv_name.setText(zzForHelpXXBean.getData().getPatient().getHUANZHE_NAME());
                            tv_sex.setText(zzForHelpXXBean.getData().getPatient().getHUANZHE_SEX());
                        }
                        tv_bdmc.setText(zzForHelpXXBean.getData().getDISEASE());
                        tv_zzms.setText(zzForHelpXXBean.getData().getDETAIL());
                        tv_dq.setText(zzForHelpXXBean.getData().getREGION());
                        tv_time.setText(zzForHelpXXBean.getData().getCREATE_TIME());

                        // Maps states 1 to 9 to status labels; state 6 puts the accepting doctor's
                        // name before its label and hides the button. A state outside 1 to 9
                        // leaves the label as it was.
                        if (zzForHelpXXBean.getData().getSTATE() == 1) {
                            tv_state.setText("待审核");
                        } else if (zzForHelpXXBean.getData().getSTATE() == 2) {
                            tv_state.setText("已审核等待医生选择接收");
                        } else if (zzForHelpXXBean.getData().getSTATE() == 3) {
                            tv_state.setText("等待患者请求客服帮助");
                        } else if (zzForHelpXXBean.getData().getSTATE() == 4) {
                            tv_state.setText("已支付等待平台分配客服");
                        } else if (zzForHelpXXBean.getData().getSTATE() == 5) {
                            tv_state.setText("已分配客服沟通确认中");
                        } else if (zzForHelpXXBean.getData().getSTATE() == 6) {
                            tv_state.setText(zzForHelpXXBean.getData().getDoctor().getZHUANJIA_NAME() + "医生已接收");
                            button.setVisibility(View.GONE);
                        } else if (zzForHelpXXBean.getData().getSTATE() == 7) {
                            tv_state.setText("平台驳回求助信息");
                        } else if (zzForHelpXXBean.getData().getSTATE() == 8) {
                            tv_state.setText("协作医生整理档案中");
                        } else if (zzForHelpXXBean.getData().getSTATE() == 9) {
                            tv_state.setText("等待受理医生接收中");
                        }

                        // The adapter is replaced only when the server returns at least one photo
                        // entry, so an empty or missing list on a reload keeps the earlier list on
                        // screen.
                        if (zzForHelpXXBean.getData().getPhotoAndExplian() != null && zzForHelpXXBean.getData().getPhotoAndExplian().size() > 0) {
                            TPMSAdapter tpmsAdapter = new TPMSAdapter(zzForHelpXXBean.getData().getPhotoAndExplian(), ForHelpDetailsActivity.this);
                            rv_tpms.setAdapter(tpmsAdapter);
                        }

                        // Each doctor field is written only when non-empty, so an empty value on a
                        // reload leaves the previous text or image in place.
                        if (zzForHelpXXBean.getData().getDoctor() != null) {
                            if (!TextUtils.isEmpty(zzForHelpXXBean.getData().getDoctor().getUSER_PHOTO())) {
                                Glide.with(getApplicationContext())
                                        .load(zzForHelpXXBean.getData().getDoctor().getUSER_PHOTO())
                                        .bitmapTransform(new CropCircleTransformation(ForHelpDetailsActivity.this))
                                        .crossFade(1000)
                                        .into(iv_ys_photo);
                            }

                            if (!TextUtils.isEmpty(zzForHelpXXBean.getData().getDoctor().getZHUANJIA_NAME())) {
                                tv_ys_name.setText(zzForHelpXXBean.getData().getDoctor().getZHUANJIA_NAME());
                            }
                            if (!TextUtils.isEmpty(zzForHelpXXBean.getData().getDoctor().getZHUANJIA_YIYUAN())) {
                                tv_ys_yy.setText(zzForHelpXXBean.getData().getDoctor().getZHUANJIA_YIYUAN());
                            }
                        }


                        // The patient's phone and the address are filled when the current user is
                        // the request's creator (getUser().getUSER_ID()); the salesman and
                        // collaborating doctor blocks below grant the same two fields to those
                        // users.
                        if (zzForHelpXXBean.getData().getPatient() != null) {
                            if (!TextUtils.isEmpty(zzForHelpXXBean.getData().getPatient().getHUANZHE_CELLPHONE())) {
                                if (userID.equals(zzForHelpXXBean.getData().getUser().getUSER_ID())) {
                                    tv_phone.setText(zzForHelpXXBean.getData().getPatient().getHUANZHE_CELLPHONE());
                                }
                            }
                        }
                        if (userID.equals(zzForHelpXXBean.getData().getUser().getUSER_ID())) {
                            tv_xxdz.setText(zzForHelpXXBean.getData().getADDRESS());
                        }


                        // Refund eligibility uses the data-level USER_ID, which the phone, address
                        // and photo-section checks do not use. Once shown, the refund entry is
                        // never hidden again by this method.
                        if (zzForHelpXXBean.getData().isRefund()) {
                            if (userID.equals(zzForHelpXXBean.getData().getUSER_ID())) {
                                rl_wd.setVisibility(View.VISIBLE);
                            }
                        }


                        // Salesman details follow the same rule: only non-empty values overwrite
                        // the views.
                        if (zzForHelpXXBean.getData().getSalesman() != null) {
                            if (!TextUtils.isEmpty(zzForHelpXXBean.getData().getSalesman().getUSER_PHOTO())) {
                                Glide.with(getApplicationContext())
                                        .load(zzForHelpXXBean.getData().getSalesman().getUSER_PHOTO())
                                        .bitmapTransform(new CropCircleTransformation(ForHelpDetailsActivity.this))
                                        .crossFade(1000)
                                        .into(iv_ywy_photo);
                            }

                            if (!TextUtils.isEmpty(zzForHelpXXBean.getData().getSalesman().getUSER_NICKNAME())) {
                                tv_ywy_name.setText(zzForHelpXXBean.getData().getSalesman().getUSER_NICKNAME());
                            }
                            if (!TextUtils.isEmpty(zzForHelpXXBean.getData().getSalesman().getUSER_CELLPHONE())) {
                                tv_ywy_phone.setText(zzForHelpXXBean.getData().getSalesman().getUSER_CELLPHONE());
                            }


                            // A matching salesman gets the patient phone and address without the
                            // non-empty check the creator branch applies, so an empty phone clears
                            // the field.
                            if (userID.equals(zzForHelpXXBean.getData().getSalesman().getUSER_ID())) {
                                if (zzForHelpXXBean.getData().getPatient() != null) {
                                    tv_phone.setText(zzForHelpXXBean.getData().getPatient().getHUANZHE_CELLPHONE());
                                }
                                tv_xxdz.setText(zzForHelpXXBean.getData().getADDRESS());
                            }
                        }


                        // The collaborating doctor block mirrors the salesman block, including
                        // access to the patient phone and address for a matching user.
                        if (zzForHelpXXBean.getData().getCollDoctor() != null) {
                            if (!TextUtils.isEmpty(zzForHelpXXBean.getData().getCollDoctor().getUSER_PHOTO())) {
                                Glide.with(getApplicationContext())
                                        .load(zzForHelpXXBean.getData().getCollDoctor().getUSER_PHOTO())
                                        .bitmapTransform(new CropCircleTransformation(ForHelpDetailsActivity.this))
                                        .crossFade(1000)
                                        .into(iv_xzys_photo);
                            }

                            if (!TextUtils.isEmpty(zzForHelpXXBean.getData().getCollDoctor().getZHUANJIA_NAME())) {
                                tv_xzys_name.setText(zzForHelpXXBean.getData().getCollDoctor().getZHUANJIA_NAME());
                            }
                            if (!TextUtils.isEmpty(zzForHelpXXBean.getData().getCollDoctor().getZHUANJIA_YIYUAN())) {
                                tv_xzys_yy.setText(zzForHelpXXBean.getData().getCollDoctor().getZHUANJIA_YIYUAN());
                            }
                            if (userID.equals(zzForHelpXXBean.getData().getCollDoctor().getUSER_ID())) {
                                if (zzForHelpXXBean.getData().getPatient() != null) {
                                    tv_phone.setText(zzForHelpXXBean.getData().getPatient().getHUANZHE_CELLPHONE());
                                }
                                tv_xxdz.setText(zzForHelpXXBean.getData().getADDRESS());
                            }
                        }


                        // Hides the button for anyone but the owner past state 2; the state
                        // branches below run afterwards and may show it again. For example, at
                        // state 3 with isSee true, a user whose type is "1" has the button hidden
                        // here and then made visible with the customer-service action.
                        if (!userID.equals(zzForHelpXXBean.getData().getUSER_ID())) {
                            if (zzForHelpXXBean.getData().getSTATE() > 2) {
                                button.setVisibility(View.GONE);
                            }
                        }

                        // The photo-and-description section is opened for the creator here, but
                        // the state branches below can override it; state 2 without isSee hides it
                        // even for the creator.
                        if (userID.equals(zzForHelpXXBean.getData().getUser().getUSER_ID())) {
                            ll_tpms.setVisibility(View.VISIBLE);
                        }


                        // In state 2 the doctor, salesman and collaborating doctor sections are
                        // hidden. What the button does depends on whether the user has already
                        // paid to see the full details (isSee).
                        if (zzForHelpXXBean.getData().getSTATE() == 2) {
                            ll_slys.setVisibility(View.GONE);
                            ll_slywy.setVisibility(View.GONE);
                            ll_xzys.setVisibility(View.GONE);
                            if (zzForHelpXXBean.getData().isSee()) {
                                ll_tpms.setVisibility(View.VISIBLE);
                                // Users whose type is "1" and the owner never get the accept
                                // action in state 2; everyone else who can see the details gets
                                // "受理该病人", which calls acceptReferral.
                                if (userType.equals("1") || userID.equals(zzForHelpXXBean.getData().getUSER_ID())) {
                                    button.setVisibility(View.GONE);
                                } else {
                                    button.setText("受理该病人");
                                    button.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            acceptReferral();
                                        }
                                    });
                                }
                            } else {
                                ll_tpms.setVisibility(View.GONE);
                                // The label carries the price from SEE_PRICE; for a price of 9.9
                                // it reads "查看全部详情（9.9元）".
                                button.setText("查看全部详情（" + zzForHelpXXBean.getData().getSEE_PRICE() + "元）");

                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // An existing viewing order is reused and sent to payment
                                        // with its COUNT_MONEY, so repeated taps do not create new
                                        // orders; only when none exists does createSeeOrder make
                                        // one.
                                        if (zzForHelpXXBean.getData().isSeeOrder()) {
                                            Intent intent = new Intent(ForHelpDetailsActivity.this, PayTypeActivity.class);
                                            // "PIRCE" and "DINGDANHAO" are the extra keys the
                                            // payment screen receives, as the amount text and the
                                            // order number; every launch of PayTypeActivity here
                                            // uses the same two keys.
                                            intent.putExtra("PIRCE", "" + zzForHelpXXBean.getData().getSeeOrder().getCOUNT_MONEY());
                                            intent.putExtra("DINGDANHAO", zzForHelpXXBean.getData().getSeeOrder().getORDER_NO());
                                            startActivity(intent);
                                        } else {
                                            createSeeOrder();
                                        }
                                    }
                                });
                            }
                        } else if (zzForHelpXXBean.getData().getSTATE() == 3) {
                            ll_slys.setVisibility(View.VISIBLE);
                            ll_tpms.setVisibility(View.VISIBLE);
                            if (zzForHelpXXBean.getData().isSee()) {
                                if (userType.equals("1")) {
                                    button.setVisibility(View.VISIBLE);
                                    button.setText("请求客服协助");
                                    button.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(ForHelpDetailsActivity.this, PayTypeActivity.class);
                                            intent.putExtra("PIRCE", "" + zzForHelpXXBean.getData().getOrder().getUNPAID_MONEY());
                                            intent.putExtra("DINGDANHAO", zzForHelpXXBean.getData().getOrder().getORDER_NO());
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    if (userID.equals(zzForHelpXXBean.getData().getUser().getUSER_ID())) {
                                        button.setVisibility(View.VISIBLE);
                                        button.setText("请求客服协助");
                                        button.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(ForHelpDetailsActivity.this, PayTypeActivity.class);
                                                intent.putExtra("PIRCE", "" + zzForHelpXXBean.getData().getOrder().getUNPAID_MONEY());
                                                intent.putExtra("DINGDANHAO", zzForHelpXXBean.getData().getOrder().getORDER_NO());
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        button.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (userType.equals("1")) {
                                    button.setVisibility(View.GONE);
                                } else {
                                    button.setVisibility(View.GONE);
                                }
                            }
                        } else if (zzForHelpXXBean.getData().getSTATE() == 4) {
                            ll_tpms.setVisibility(View.VISIBLE);
                            ll_slys.setVisibility(View.VISIBLE);
                            button.setVisibility(View.GONE);
                        } else if (zzForHelpXXBean.getData().getSTATE() == 5) {
                            ll_tpms.setVisibility(View.VISIBLE);
                            ll_slys.setVisibility(View.VISIBLE);
                            ll_slywy.setVisibility(View.VISIBLE);
                            button.setVisibility(View.GONE);
                        } else if (zzForHelpXXBean.getData().getSTATE() == 6) {
                            ll_tpms.setVisibility(View.VISIBLE);
                            ll_slys.setVisibility(View.VISIBLE);
                            ll_slywy.setVisibility(View.VISIBLE);
                            ll_xzys.setVisibility(View.VISIBLE);
                            button.setVisibility(View.GONE);
                        } else if (zzForHelpXXBean.getData().getSTATE() == 7) {
                            ll_tpms.setVisibility(View.VISIBLE);
                            ll_slys.setVisibility(View.VISIBLE);
                            ll_slywy.setVisibility(View.VISIBLE);
                            ll_xzys.setVisibility(View.VISIBLE);
                            button.setVisibility(View.GONE);
                        } else if (zzForHelpXXBean.getData().getSTATE() == 8) {
                            ll_tpms.setVisibility(View.VISIBLE);
                            ll_slys.setVisibility(View.VISIBLE);
                            ll_slywy.setVisibility(View.VISIBLE);
                            ll_xzys.setVisibility(View.VISIBLE);
                            // In state 8 only the collaborating doctor gets "提交患者资料", which opens
                            // ApplyReferralForHelpActivity with tag "1" and this request's id.
                            if (userID.equals(zzForHelpXXBean.getData().getCollDoctor().getUSER_ID())) {
                                button.setVisibility(View.VISIBLE);
                                button.setText("提交患者资料");
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ForHelpDetailsActivity.this, ApplyReferralForHelpActivity.class);
                                        intent.putExtra("tag", "1");
                                        intent.putExtra("REFERRALFORHELP_ID", referralforhelpId);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                button.setVisibility(View.GONE);
                            }

                        } else if (zzForHelpXXBean.getData().getSTATE() == 9) {
                            ll_tpms.setVisibility(View.VISIBLE);
                            ll_slys.setVisibility(View.VISIBLE);
                            ll_slywy.setVisibility(View.VISIBLE);
                            ll_xzys.setVisibility(View.VISIBLE);
                            // In state 9 users whose type is "1" and the creator never get an
                            // action; of the rest, only the accepting doctor gets "确认接受", which
                            // opens the date and hospital dialog.
                            if (userType.equals("1") || userID.equals(zzForHelpXXBean.getData().getUser().getUSER_ID())) {
                                button.setVisibility(View.GONE);
                            } else {
                                if (userID.equals(zzForHelpXXBean.getData().getDoctor().getUSER_ID())) {
                                    button.setVisibility(View.VISIBLE);
                                    button.setText("确认接受");
                                    button.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            XXDialog();
                                        }
                                    });
                                } else {
                                    button.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Asks the server to let the current doctor take this request. On code "200" it shows the
     * server message and reloads the details so the new state re-drives the layout; other codes
     * only show the message.
     */
    private void acceptReferral() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(mytoken));
        map.put("REFERRALFORHELP_ID", referralforhelpId);
        OkHttpUtils.post().url("https://www.referral-service.example/FHADMINM/api/referralForHelp/acceptReferral")
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ForHelpDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("医生可以接受该转诊求", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            Toast.makeText(ForHelpDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                            loadDetail();
                        } else {
                            Toast.makeText(ForHelpDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Creates the paid order for viewing full details. On code "200" it records the order number
     * and opens payment with that order's UNPAID_MONEY; other codes do nothing visible.
     */
    private void createSeeOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(mytoken));
        map.put("REFERRALFORHELP_ID", referralforhelpId);
        OkHttpUtils.post().url("https://www.referral-service.example/FHADMINM/api/referralForHelp/saveSeeOrder")
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ForHelpDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("生成查看全部详情订单", response);
                    final ReferralQBDDBean referralQBDDBean = JsonUtil.parseJsonToBean(response, ReferralQBDDBean.class);
                    if (referralQBDDBean.getCode().equals("200")) {
                        order_no = referralQBDDBean.getData().getORDER_NO();
                        Intent intent = new Intent(ForHelpDetailsActivity.this, PayTypeActivity.class);
                        intent.putExtra("PIRCE", "" + referralQBDDBean.getData().getUNPAID_MONEY());
                        intent.putExtra("DINGDANHAO", referralQBDDBean.getData().getORDER_NO());
                        startActivity(intent);
                    }

                }
            }
        });
    }


    /**
     * Builds a new dialog on each call and sends all of its clicks to one listener that branches
     * on the view id; the field values are read from DialogUtils' static tv_time1 and et_yy.
     */
    private void XXDialog() {
        dialogtime = DialogUtils.showDialog22(ForHelpDetailsActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        DialogUtils.closeDialog(dialogtime);
                        break;
                    case R.id.tv_confirm:
                        String time = DialogUtils.tv_time1.getText().toString().trim();
                        String jzyy = DialogUtils.et_yy.getText().toString().trim();
                        // The time is checked before the hospital and copied to the page before
                        // the hospital check. An empty hospital therefore still leaves the chosen
                        // time shown, and only when both are present is finishReferral called.
                        if (!TextUtils.isEmpty(time)) {
                            tv_dzsj.setText(time);
                            if (!TextUtils.isEmpty(jzyy)) {
                                tv_dzyy.setText(jzyy);
                                finishReferral(time, jzyy);
                            } else {
                                Toast.makeText(ForHelpDetailsActivity.this, "请输入就诊医院", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ForHelpDetailsActivity.this, "请选择时间", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    // The dialog's time field toggles the date picker; a picked date comes back
                    // through onDateSet into tv_time1.
                    case R.id.tv_time:
                        dateTimeDialogOnlyYMD.hideOrShow();
                        break;
                }
            }
        });

        // Each call replaces dialogtime, so later close calls act only on the newest dialog.
        dialogtime.show();


    }


    /**
     * Sends the visit time and hospital with the request id. On code "200" it closes the dialog
     * and hides the button without reloading the details; on another code the dialog stays open so
     * the user can try again.
     */
    private void finishReferral(String time, String jzyy) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", TokenZM.getToken(mytoken));
        params.put("REFERRALFORHELP_ID", referralforhelpId);
        params.put("REFERRAL_TIME", time);
        params.put("REFERRAL_HOSPATIL", jzyy);

        OkHttpUtils.post()
                .url("https://www.referral-service.example/FHADMINM/api/referralForHelp/finishReferral")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ForHelpDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取转诊完成信息", response);
                            JSONObject obj = null;
                            try {
                                obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    DialogUtils.closeDialog(dialogtime);
                                    button.setVisibility(View.GONE);
                                    Toast.makeText(ForHelpDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(ForHelpDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });

    }


    /**
     * Unlike the other calls, it sends the request id under the key "id". Success and failure both
     * only show the server message; the page is not reloaded.
     */
    private void requestRefund() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(mytoken));
        map.put("id", referralforhelpId);
        OkHttpUtils.post().url("https://www.referral-service.example/FHADMINM/api/referralForHelp/refund")
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ForHelpDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("转诊退款", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            Toast.makeText(ForHelpDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(ForHelpDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onDateSet(Date date) {
        DialogUtils.tv_time1.setText("" + mFormatter.format(date));

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDetail();
    }


}
