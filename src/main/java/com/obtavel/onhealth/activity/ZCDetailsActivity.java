/*
 * Shows one fundraising project, chosen by the "zhongchouId" intent extra, and offers the actions
 * on it: proving, helping, sharing, reporting and ending. onCreate reads the token, verification
 * flag and user id from SPUtils. initView then binds every view and starts two independent POST
 * requests. verify asks whether the current user has already proved the project and sets btverify
 * and the prove button label; commite loads the project into details and data and fills the page.
 * Most click handlers and showShare read data, so they do nothing useful until commite has
 * succeeded, and onRestart repeats both requests so the page reflects changes made on screens
 * opened from here.
 */
package com.obtavel.onhealth.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.ImagerRVAdapter;
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.CommomDialog;
import com.obtavel.onhealth.view.FullyGridLayoutManager;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single click listener for the views registered in initView; onClick dispatches on the view id.
 */
public class ZCDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_jb, tv_name, tv_time, tv_biaoti, tv_bfb, tv_number_per, tv_mbje, tv_ycje, tv_zscs, tv_content, tv_ckqw, tv_grqz,
            tv_hzzlshz, tv_skrsfshz, tv_hz_name, tv_shjb, tv_zdyy, tv_skr,tv_fw,tv_cl,tv_bx;
    private ImageView iv_head, iv_line, iv_head1, iv_head2, iv_head3, iv_head4, iv_head5,iv_head6;
    private RelativeLayout rl_shard;
    /**
     * zhongchouId and mark come from the launching intent; token, userId and renzheng are read
     * from SPUtils once in onCreate. A non-empty mark is what lets the upload button appear for
     * projects in status 1, 2 or 3.
     */
    private String zhongchouId, mark, token, userId,renzheng;
    /**
     * details holds the whole parsed reply of the last successful commite call. data is its
     * project part and stays null until a reply with code "200" arrives, which is why several
     * click paths check it first.
     */
    private Details details;
    private RecyclerView rv_photo, bzr_rv;
    private Details.DataBean data;
    private List<Details.DataBean.ConfirmedListBean> confirmedList;
    private List<Details.DataBean.ZhongchouFileListBean> zhongchouFileList;
    private Details.CreditBean credit;
    /**
     * Set by verify from the reply's data flag. It is false until that reply arrives, so an early
     * tap on bt_btzs opens the prove screen rather than the share sheet.
     */
    private boolean btverify;
    /**
     * Created anew on each showgd call and closed by the sheet's own handlers and by the commiteTX
     * callbacks.
     */
    private Dialog bottomDialog;
    private Button bt_btzs, bt_bzt, bt_fenxiang,bt_upload_info;
    /**
     * Path of the last screenshot written by screenshot and handed to the share sheet. It keeps
     * its previous value, null at first, when capture or writing fails.
     */
    private String filePath;
    private ArrayList<String> alist;
    private LinearLayout ll_zsll, ll_zlzm, ll_payee,ll_shard,ll_zxbcsm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zcdetails);
        // Read once per creation; commiteTX reads the token from SPUtils again instead of using
        // this field.
        token = (String) SPUtils.get(this, "TOKEN", "");
        renzheng = (String) SPUtils.get(this, "USER_VERIFY", "");
        userId = (String) SPUtils.get(this, "USER_ID", "");
        // zhongchouId keys every request and share link made by this screen; MARK only decides
        // whether the upload-info button is offered.
        zhongchouId = getIntent().getStringExtra("zhongchouId");
        mark = getIntent().getStringExtra("MARK");
        initView();
    }

    /**
     * Binds every view and listener, then starts the two network calls. Both callbacks write into
     * views found here, so the calls must stay after the lookups.
     */
    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_jb = (TextView) head.findViewById(R.id.tv_jb);
        rl_shard = (RelativeLayout) head.findViewById(R.id.rl_shard);
        // The header's right-hand area is always made visible here, but commite sets its label and
        // click action later, depending on whether the viewer owns the project.
        rl_shard.setVisibility(View.VISIBLE);
        tv_title.setText("标题");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_head = (ImageView) findViewById(R.id.iv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_biaoti = (TextView) findViewById(R.id.tv_biaoti);
        tv_grqz = (TextView) findViewById(R.id.tv_geqz);
        iv_line = (ImageView) findViewById(R.id.iv_line);
        tv_bfb = (TextView) findViewById(R.id.tv_bfb);
        tv_mbje = (TextView) findViewById(R.id.tv_all_number);
        tv_ycje = (TextView) findViewById(R.id.tv_new_number);
        tv_zscs = (TextView) findViewById(R.id.tv_cishu);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_ckqw = (TextView) findViewById(R.id.tv_ckqw);
        tv_ckqw.setOnClickListener(this);

        ll_zlzm = (LinearLayout) findViewById(R.id.ll_zlzm);
        ll_payee = (LinearLayout) findViewById(R.id.ll_payee);
        bt_upload_info= (Button) findViewById(R.id.bt_upload_info);
        tv_hzzlshz = (TextView) findViewById(R.id.tv_hzzlshz);
        tv_skrsfshz = (TextView) findViewById(R.id.tv_skrsfshz);
        tv_hz_name = (TextView) findViewById(R.id.tv_hz_name);
        tv_shjb = (TextView) findViewById(R.id.tv_shjb);
        tv_zdyy = (TextView) findViewById(R.id.tv_zdyy);
        tv_skr = (TextView) findViewById(R.id.tv_skr);

        //征信报告
        ll_zxbcsm= (LinearLayout) findViewById(R.id.ll_zxbcsm);
        tv_fw= (TextView) findViewById(R.id.tv_fw);
        tv_cl= (TextView) findViewById(R.id.tv_cl);
        tv_bx= (TextView) findViewById(R.id.tv_bx);

        //证实人
        tv_number_per = (TextView) findViewById(R.id.tv_number_per);
        ll_zsll = (LinearLayout) findViewById(R.id.ll_zsll);
        iv_head1 = (ImageView) findViewById(R.id.iv_head1);
        iv_head2 = (ImageView) findViewById(R.id.iv_head2);
        iv_head3 = (ImageView) findViewById(R.id.iv_head3);
        iv_head4 = (ImageView) findViewById(R.id.iv_head4);
        iv_head5 = (ImageView) findViewById(R.id.iv_head5);
        iv_head6= (ImageView) findViewById(R.id.iv_head6);

        RelativeLayout rl_next = (RelativeLayout) findViewById(R.id.rl_next);
        rl_next.setOnClickListener(this);

        bt_btzs = (Button) findViewById(R.id.bt_btzs);
        bt_btzs.setOnClickListener(this);
        // bt_btzs is looked up just above because the verify callback writes its label.
        verify();//判断当前用户是否已证实
        LinearLayout ll_look = (LinearLayout) findViewById(R.id.ll_look);
        ll_look.setOnClickListener(this);

        rv_photo = (RecyclerView) findViewById(R.id.rv_photo);
        // Project photos are laid out four per row.
        rv_photo.setLayoutManager(new FullyGridLayoutManager(this, 4));
        bzr_rv = (RecyclerView) findViewById(R.id.bzr_rv);
        bzr_rv.setLayoutManager(new FullyLinearLayoutManager(this));
        bt_fenxiang = (Button) findViewById(R.id.bt_fenxiang);
        bt_fenxiang.setOnClickListener(this);

        bt_bzt = (Button) findViewById(R.id.bt_bzt);
        bt_bzt.setOnClickListener(this);
        // Called last so every view the response handler touches is already bound.
        commite();


    }

    /**
     * Fetches the project by zhongchouId and fills the page from the reply. This is the only place
     * data, details, confirmedList and zhongchouFileList are assigned.
     */
    private void commite() {
        Map<String, String> params = new HashMap<>();
        params.put("zhongchouId", zhongchouId);
        OkHttpUtils.post().url("https://api.example/FHADMINM/api/zhongchou/getZhongchouDetail.do").params(params).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a toast is shown; the page keeps its layout defaults and data stays null.
                Toast.makeText(ZCDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply can arrive after the user has left; returning here stops Glide loads
                // and view updates on a destroyed activity.
                if (isDestroyed()) return;
                if (response != null) {
                    Log.e("llll", response);
                    // JsonUtil maps the whole reply onto Details; its code field decides which
                    // branch follows.
                    details = JsonUtil.parseJsonToBean(response, Details.class);
                    // An empty code shows a generic toast. A code other than "200" shows the
                    // server's message and leaves the page as it was.
                    if (!TextUtils.isEmpty(details.getCode())) {
                        if (details.getCode().equals("200")) {
                            data = details.getData();
                            if (!TextUtils.isEmpty(data.getUSER_ID())) {
                                // The owner gets no help button, the header label "更多", and the
                                // bottom sheet from showgd. Any other viewer gets "举报", which
                                // opens JuBaoActivity with the project id and the stored
                                // verification flag. When USER_ID is empty, neither listener is
                                // installed here.
                                if (data.getUSER_ID().equals(userId)) {
                                    bt_bzt.setVisibility(View.GONE);
                                    tv_jb.setText("更多");
                                    rl_shard.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showgd();
                                        }
                                    });
                                } else {
                                    tv_jb.setText("举报");
                                    rl_shard.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(ZCDetailsActivity.this, JuBaoActivity.class);
                                            intent.putExtra("ZCID", data.getZHONGCHOU_ID());
                                            intent.putExtra("RENZHRNG", renzheng);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                            // The creator's photo is cropped to a circle and faded in over 1000
                            // ms.
                            Glide.with(ZCDetailsActivity.this).load(data.getUser().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head);
                            if (!TextUtils.isEmpty(data.getUser().getUSER_NICKNAME())) {
                                tv_name.setText(data.getUser().getUSER_NICKNAME());
                            } else {
                                tv_name.setText("未设置");
                            }
                            tv_biaoti.setText(data.getTITLE());
                            tv_time.setText(data.getDifference_day() + "");
                            // TYPE 1 selects the personal label; every other value shows the
                            // project label.
                            if (data.getTYPE() == 1) {
                                tv_grqz.setText("个人求助");
                            } else {
                                tv_grqz.setText("项目求助");
                            }
                            int mbjj = data.getTARGET_AMOUNT();
                            int ycjj = data.getRAISED_AMOUNT();
                            int cs = data.getConfirmedNum();

                            tv_mbje.setText(mbjj + "");
                            tv_ycje.setText(ycjj + "");
                            tv_zscs.setText(cs + "");
                            // Fraction raised, guarded so that a target of 0 gives 0 instead of
                            // dividing by zero.
                            float bfb = mbjj > 0 ? (float) ycjj / (float) mbjj : 0f;
                            // The bar width is scaled to 700 pixels and capped there. Raising 3000
                            // of a 10000 target gives 0.3 and a width of 210, while 15000 of 10000
                            // still gives 700.
                            int lineWidth = (int) (Math.min(bfb, 1f) * 700);
                            RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) iv_line.getLayoutParams();
                            para.width = lineWidth;
                            iv_line.setLayoutParams(para);
                            tv_bfb.setVisibility(View.VISIBLE);
                            // Multiplying as long keeps ycjj * 100 from overflowing int before the
                            // division, so 3000 of 10000 gives 30. The text is not capped: 15000
                            // of 10000 shows 150%.
                            int percent = mbjj > 0 ? (int) (ycjj * 100L / mbjj) : 0;
                            Log.e("bfbffff", percent + "");
                            tv_bfb.setText(percent + "%");
                            tv_content.setText(data.getCONTENT());
                            zhongchouFileList = data.getZhongchouFileList();
                            // Built as a final local so the click listener below can pass this
                            // same list to the photo viewer.
                            final ArrayList<String> arrayList = new ArrayList<>();
                            for (int i = 0; i < zhongchouFileList.size(); i++) {
                                arrayList.add(zhongchouFileList.get(i).getFILE_PATH());
                            }
                            final ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(ZCDetailsActivity.this, arrayList);
                            rv_photo.setAdapter(imagerRVAdapter);
                            imagerRVAdapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int position) {
                                    Intent intent = new Intent(ZCDetailsActivity.this, Activity_PhotoView.class);
                                    // The viewer receives every photo path plus the tapped index,
                                    // under the key "postion" as spelled.
                                    intent.putStringArrayListExtra("list", arrayList);
                                    intent.putExtra("postion", position);
                                    startActivity(intent);
                                }
                            });
                            // STATUS decides which sections are shown. Statuses 1 to 4 hide the
                            // proof, credit and payee sections; only status 5 shows and fills
                            // them. Any other value leaves these views as the layout defines them.
                            if (data.getSTATUS() == 1) {//审核中
                                ll_zlzm.setVisibility(View.GONE);
                                ll_zxbcsm.setVisibility(View.GONE);
                                ll_payee.setVisibility(View.GONE);
                                // The upload button appears only when the screen was opened with a
                                // non-empty MARK extra; here it leads to ProjectVerifyActivity
                                // with the project id.
                                if(!TextUtils.isEmpty(mark)){
                                    bt_upload_info.setVisibility(View.VISIBLE);
                                    bt_upload_info.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(ZCDetailsActivity.this, ProjectVerifyActivity.class);
                                            intent.putExtra("zhongchou_id", data.getZHONGCHOU_ID());
                                            startActivity(intent);
                                        }
                                    });
                                }else {
                                    bt_upload_info.setVisibility(View.GONE);
                                }

                            } else if (data.getSTATUS() == 2 || data.getSTATUS() == 3) {//信息认证
                                ll_zlzm.setVisibility(View.GONE);
                                ll_zxbcsm.setVisibility(View.GONE);
                                ll_payee.setVisibility(View.GONE);
                                // Statuses 2 and 3 also show the first pending label. Their upload
                                // path goes to ProjectVerify4Activity and carries the stored name
                                // and certificate number.
                                tv_hzzlshz.setVisibility(View.VISIBLE);

                                if(!TextUtils.isEmpty(mark)){
                                    bt_upload_info.setVisibility(View.VISIBLE);
                                    bt_upload_info.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(ZCDetailsActivity.this, ProjectVerify4Activity.class);
                                            intent.putExtra("zhongchou_id", data.getZHONGCHOU_ID());
                                            intent.putExtra("NAME", data.getUSER_NAME());
                                            intent.putExtra("IDCARD", data.getCERTIFICATE_NUMBER());
                                            startActivity(intent);
                                        }
                                    });
                                }else {
                                    bt_upload_info.setVisibility(View.GONE);
                                }
                            } else if (data.getSTATUS() == 4) {

                                ll_zlzm.setVisibility(View.GONE);
                                ll_zxbcsm.setVisibility(View.GONE);
                                ll_payee.setVisibility(View.GONE);
                                bt_upload_info.setVisibility(View.GONE);
                                tv_hzzlshz.setVisibility(View.VISIBLE);
                                // Status 4 shows both pending labels and never offers the upload
                                // button.
                                tv_skrsfshz.setVisibility(View.VISIBLE);
                            } else if (data.getSTATUS() == 5) {//审核通过
                                ll_zlzm.setVisibility(View.VISIBLE);
                                ll_zxbcsm.setVisibility(View.VISIBLE);
                                ll_payee.setVisibility(View.VISIBLE);
                                bt_upload_info.setVisibility(View.GONE);
                                tv_hzzlshz.setVisibility(View.GONE);
                                tv_skrsfshz.setVisibility(View.GONE);
                                // A missing patient, disease, hospital or payee value falls back
                                // to placeholder text after the same prefix.
                                if(!TextUtils.isEmpty(data.getUSER_NAME())){
                                    tv_hz_name.setText("患者:"+data.getUSER_NAME());
                                }else {
                                    tv_hz_name.setText("患者:"+"没有设置");
                                }
                                if(!TextUtils.isEmpty(data.getDISEASE_NAME())){
                                    tv_shjb.setText("所患疾病："+data.getDISEASE_NAME());
                                }else {
                                    tv_shjb.setText("所患疾病："+"没有设置");
                                }
                                if(!TextUtils.isEmpty(data.getDISEASE_NAME())){
                                    tv_shjb.setText("所患疾病："+data.getDISEASE_NAME());
                                }else {
                                    tv_shjb.setText("所患疾病："+"没有设置");
                                }
                                if(!TextUtils.isEmpty(data.getHOSPITAL_NAME())){
                                    tv_zdyy.setText("诊断医院："+data.getHOSPITAL_NAME());
                                }else {
                                    tv_zdyy.setText("诊断医院："+"无");
                                }
                                if(!TextUtils.isEmpty(data.getPAYEE_NAME())){
                                    tv_skr.setText("收款人："+data.getPAYEE_NAME());
                                }else {
                                    tv_skr.setText("收款人："+"无");
                                }

                                // The credit block is hidden when the project has no credit
                                // record, overriding the VISIBLE set just above.
                                credit = data.getCredit();
                               if(credit!=null){
                                   ll_zxbcsm.setVisibility(View.VISIBLE);
                                   int number = data.getCredit().getHOUSE_NUMBER();
                                   // Zero houses shows "无". A positive count shows the count and
                                   // price, with the selling wording when HOUSE_STATUS is 1. A
                                   // negative count leaves tv_fw unchanged.
                                   if (number == 0) {
                                       tv_fw.setText("无");
                                   } else if (number > 0) {
                                       if (data.getCredit().getHOUSE_STATUS() == 1) {
                                           String price = data.getCredit().getHOUSE_PRICE();
                                           tv_fw.setText(number + "栋价值" + price + "的房子在变卖中");
                                       } else {
                                           String price = data.getCredit().getHOUSE_PRICE();
                                           tv_fw.setText(number + "栋价值" + price + "房子");
                                       }
                                   }
                                   int car_number = credit.getCAR_NUMBER();
                                   // Cars follow the same pattern, except that any count of 0 or
                                   // less shows "无".
                                   if (car_number > 0) {
                                       String car_price = credit.getCAR_PRICE();
                                       if (credit.getCAR_STATUS() == 1) {
                                           tv_cl.setText(car_number + "辆价值" + car_price + "的车子在变卖中");
                                       } else {
                                           tv_cl.setText(car_number + "辆价值" + car_price + "的车子");
                                       }
                                   } else {
                                       tv_cl.setText("无");
                                   }
                                   // Only insurance values 0, 1 and 2 set text; any other value
                                   // leaves tv_bx as it was.
                                   int INSURANCE_STATUS = credit.getINSURANCE_STATUS();
                                   if (INSURANCE_STATUS == 0) {
                                       tv_bx.setText("无");
                                   } else if (INSURANCE_STATUS == 1) {
                                       tv_bx.setText("按时缴纳");
                                   } else if (INSURANCE_STATUS == 2) {
                                       tv_bx.setText("商业重疾保险");
                                   }
                               }else {
                                   ll_zxbcsm.setVisibility(View.GONE);
                               }
                            }
                            // The count shown is confirmedNum from the server, not the size of
                            // confirmedList, so it can exceed the number of avatars drawn.
                            tv_number_per.setText(cs + "");
                            confirmedList = data.getConfirmedList();
                            if (confirmedList == null) {
                                ll_zsll.setVisibility(View.GONE);
                            } else {
                                // Avatars fill the slots in list order. For one to four entries,
                                // the unused slots up to the fifth are hidden; three entries, for
                                // example, load slots 1 to 3 and hide 4 and 5. With five or more
                                // entries all five slots are loaded, and a sixth entry also fills
                                // iv_head6.
                                if (confirmedList.size() > 0) {
                                    ll_zsll.setVisibility(View.VISIBLE);
                                    if (confirmedList.size() == 1) {
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(0).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head1);
                                        iv_head2.setVisibility(View.GONE);
                                        iv_head3.setVisibility(View.GONE);
                                        iv_head4.setVisibility(View.GONE);
                                        iv_head5.setVisibility(View.GONE);
                                    } else if (confirmedList.size() == 2) {
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(0).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head1);
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(1).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head2);
                                        iv_head3.setVisibility(View.GONE);
                                        iv_head4.setVisibility(View.GONE);
                                        iv_head5.setVisibility(View.GONE);
                                    } else if (confirmedList.size() == 3) {
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(0).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head1);
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(1).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head2);
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(2).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head3);
                                        iv_head4.setVisibility(View.GONE);
                                        iv_head5.setVisibility(View.GONE);
                                    } else if (confirmedList.size() == 4) {
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(0).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head1);
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(1).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head2);
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(2).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head3);
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(3).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head4);
                                        iv_head5.setVisibility(View.GONE);
                                    } else if (confirmedList.size() >= 5) {
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(0).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head1);
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(1).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head2);
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(2).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head3);
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(3).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head4);
                                        Glide.with(ZCDetailsActivity.this).load(confirmedList.get(4).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head5);
                                        if (confirmedList.size() > 5) {
                                            Glide.with(ZCDetailsActivity.this).load(confirmedList.get(5).getUSER_PORTRAIT()).bitmapTransform(new CropCircleTransformation(ZCDetailsActivity.this)).crossFade(1000).into(iv_head6);
                                        }
                                    }
                                } else {
                                    // An empty list hides the avatar row, as a null list does.
                                    ll_zsll.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            Toast.makeText(ZCDetailsActivity.this, details.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ZCDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Dispatches clicks for the views registered with this listener in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ckqw:
                // data is null until commite succeeds, so taps before that are ignored.
                if (data == null) {
                    break;
                }
                Intent intent = new Intent(this, ProjectDetailsActilivity.class);
                intent.putExtra("CONTENT", data.getCONTENT());
                startActivity(intent);
                break;
            case R.id.ll_look:
                // Shows the promise text in a CommomDialog; the listener given here dismisses it
                // only on confirm.
                new CommomDialog(this, R.style.dialog, "若发起人存在违反上述承诺的行为，愿自行承担全部法律责任。", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("项目发起人已承诺，涉及本项目的文字、图片、证明等相关信息完全真实、有效，且不存在未经他人授权冒用他人名义进行求助的行为，本人收到的全部救助款项将直接用于被救助人的救助，不另行挪作他用。").show();

                break;
            case R.id.rl_next:
                if (data == null) {
                    break;
                }
                // Passes the id, title and content to the screen listing provers; the null check
                // above guards it for the same reason as the full-text link.
                Intent intent2 = new Intent(this, VerifyListActivity.class);
                intent2.putExtra("zhongchouId", zhongchouId);
                intent2.putExtra("title", data.getTITLE());
                intent2.putExtra("content", data.getCONTENT());
                startActivity(intent2);
                break;
            case R.id.bt_btzs:
                // True means the user has already proved the project, so the button shares
                // instead. False, including before verify replies, opens the prove screen.
                if (btverify == true) {
                    showShare();
                } else if (btverify == false) {
                    Intent intent1 = new Intent(this, IWantProveActivity.class);
                    intent1.putExtra("zhongchouId", zhongchouId);
                    startActivity(intent1);
                }
                break;
            case R.id.bt_bzt:
                Intent intent1 = new Intent(this, HelpTaActivity.class);
                intent1.putExtra("ZCID", zhongchouId);
                // This screen receives the raw stored token, while verify and commiteTX send it
                // through TokenZM.getToken.
                intent1.putExtra("TOKEN", token);
                startActivity(intent1);
                break;
            case R.id.bt_fenxiang:
                showShare();
                break;
        }
    }

    /**
     * Builds and shows the ShareSDK one-key share sheet for this project. It needs data, so it
     * returns before doing anything if commite has not succeeded. It captures the screen first so
     * that filePath points at a fresh image.
     */
    private void showShare() {
        if (data == null) {
            return;
        }
        screenshot();
        String projectTitle = data.getTITLE();
        // Only TYPE 1 gets a label; otherwise grqz stays empty and the title ends with a trailing
        // "-".
        String grqz = "";
        if (data.getTYPE() == 1) {
            grqz = "个人求助";
        }
        String shzt;
        // Statuses 5 and 6 have their own share wording; every other status is shared with the
        // under-review wording.
        if (data.getSTATUS() == 5) {
            shzt = "已审核";
        } else if (data.getSTATUS() == 6) {
            shzt = "已驳回";
        } else {
            shzt = "审核中";
        }

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // For the platform named "Wechat", the share type is overridden to 4 just before
                // sending; other platforms keep their defaults.
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setShareType(4);
                }
            }
        });
        oks.setTitle("【示例筹】" + shzt + "-" + projectTitle + "-" + grqz);
        // The title link, image URL, link and site link all point at the same web page, built from
        // zhongchouId.
        oks.setTitleUrl("http://share.example/FHADMINM/wap/zc/" + zhongchouId);
        oks.setText(projectTitle);
        // The local image is the file that screenshot wrote above.
        oks.setImagePath(filePath);
        oks.setImageUrl("http://share.example/FHADMINM/wap/zc/" + zhongchouId);
        oks.setUrl("http://share.example/FHADMINM/wap/zc/" + zhongchouId);
        oks.setComment(data.getTITLE());
        oks.setSite(getString(R.string.dsjk));
        oks.setSiteUrl("http://share.example/FHADMINM/wap/zc/" + zhongchouId);
        oks.show(this);
    }

    /**
     * Re-runs both requests whenever the activity returns to the foreground. This way the totals,
     * status and prove button reflect what was done on screens launched from here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        commite();
        verify();
    }

    /**
     * Captures the window's decor view through the drawing cache and writes it as a full-quality
     * PNG named screenshot.png at the external storage root, replacing the previous file. The
     * cache is released at the end whether or not a bitmap was produced.
     */
    private void screenshot() {
        View dView = getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        // getDrawingCache can return null; then no file is written and filePath is unchanged.
        if (bmp != null) {
            try {
                String sdCardPath = Environment.getExternalStorageDirectory().getPath();
                filePath = sdCardPath + File.separator + "screenshot.png";
                File file = new File(filePath);
                FileOutputStream os = new FileOutputStream(file);
                // The inner finally closes the stream even when compress or flush throws; the
                // outer catch then logs the error and shows a toast.
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    os.close();
                }
            } catch (Exception e) {
                Log.e("screenshot", "save failed", e);
                Toast.makeText(this, "截图保存失败", Toast.LENGTH_SHORT).show();
            }
        }
        // Disabling the cache afterwards frees the captured bitmap; by this point the file is
        // already on disk.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(false);
    }


    /**
     * Asks the server whether the current user has already proved this project, then updates
     * btverify and the label of bt_btzs. It is called from initView and onRestart. The reply is
     * handled in the callback, so btverify keeps its old value until then.
     */
    public void verify(){
        String endcode = TokenZM.getToken(token);
        Map<String,String> params = new HashMap<>();
        params.put("zhongchou_id",zhongchouId);
        params.put("token",endcode);
        OkHttpUtils.post().url("https://api.example/FHADMINM/api/zhongchou/checkConfirmed.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request leaves btverify and the button label unchanged.
                Toast.makeText(ZCDetailsActivity.this,"没有网络",Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                if(response!=null){
                    Log.e("bangtazhengshi",response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws when code or message is absent; the JSONException is
                        // only printed, and the button keeps its label.
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // optBoolean yields false when data is missing. Because the assignment
                        // comes before the code check, a reply other than "200" also resets
                        // btverify.
                        btverify = jsonObject.optBoolean("data");
                        if(code.equals("200")){
                            if(btverify == true){
                                bt_btzs.setText("分享让更多人帮他证实");
                            }else {
                                bt_btzs.setText("帮他证实");
                            }
                        }else {
                            Toast.makeText(ZCDetailsActivity.this,message,Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Opens the owner's bottom sheet, stretched to the screen width and anchored to the bottom
     * with its own animation. It is reachable from the header only when the viewer's USER_ID
     * matches the project's.
     */
    private void showgd() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        TextView tv_cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        LinearLayout ll_tqjs = (LinearLayout) contentView.findViewById(R.id.ll_tqjs);
        LinearLayout ll_llkf = (LinearLayout) contentView.findViewById(R.id.ll_llkf);
        LinearLayout ll_bjxm = (LinearLayout) contentView.findViewById(R.id.ll_bjxm);
        LinearLayout ll_xgyhk = (LinearLayout) contentView.findViewById(R.id.ll_xgyhk);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The width is set to the display width in pixels so the sheet spans the whole screen.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        ll_llkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer with the service number filled in rather than placing the call,
                // then closes the sheet.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));//跳转到拨号界面，同时传递电话号码
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        ll_tqjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ending with payout is requested only for an approved project, status 5, that is
                // not already stopped; every other case just opens ProjectEndActivity without
                // extras. Both branches read details, which is already set, since showgd is only
                // wired up inside commite's success path.
                if(details.getData().getSTATUS() == 5){
                    if(details.getData().getIS_STOP() != 1){//提现
                        commiteTX();
                    }else {
                        Intent intent = new Intent(ZCDetailsActivity.this, ProjectEndActivity.class);
                        startActivity(intent);
                        bottomDialog.dismiss();
                    }
                }else {
                    Intent intent = new Intent(ZCDetailsActivity.this, ProjectEndActivity.class);
                    startActivity(intent);
                    bottomDialog.dismiss();
                }
            }
        });
    }

    /**
     * Asks the server to finish the project and pay out; on success it opens ProjectEndActivity
     * with FAGER set to "1". The token is read from SPUtils again here instead of using the field.
     */
    private void commiteTX() {
        String token = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(token));
        map.put("zhongchou_id", zhongchouId);
        OkHttpUtils.post().url("https://api.example/FHADMINM/api/zhongchou/finishZhongchou.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The sheet is closed on network error, on success and on a code other than "200";
                // when the reply cannot be parsed, the exception is only printed.
                bottomDialog.dismiss();
                Toast.makeText(ZCDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("提现,结束众筹", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String mesage = jsonObject.getString("message");
                        if (code.equals("200")) {
                            Intent intent = new Intent(ZCDetailsActivity.this, ProjectEndActivity.class);
                            intent.putExtra("FAGER","1");
                            startActivity(intent);
                            bottomDialog.dismiss();
                        } else {
                            bottomDialog.dismiss();
                            Toast.makeText(ZCDetailsActivity.this, mesage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
