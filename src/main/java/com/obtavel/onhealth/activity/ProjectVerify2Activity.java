/*
 * Collects six photos for the record identified by zhongchou_id, uploads each one, and then
 * submits the references the server returns as the next step of a verification flow. Every slot
 * runs the same chain. Its upload area asks PermissionUtils for permission, and the slot's own
 * grant callback opens PhotoPicker with a request code from 1 to 6. onActivityResult then shows
 * the chosen photo, uploads the file and stores the returned string in data1 to data6. Those six
 * fields are the state shared by the upload callbacks, isInput and commit. The next button runs
 * isInput and then commit, which posts the ids, token and stored references; on code "200" it
 * saves values with SPUtils and opens ProjectVerify4Activity.
 */
package com.obtavel.onhealth.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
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
import com.obtavel.onhealth.bean.Crowdfunding3;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each slot has its own photo list, preview views and reference field, and is tied to one request
 * code from 1 to 6 in the order the fields are declared. Tapping the upload area of slot N always
 * ends up in case N of onActivityResult.
 */
public class ProjectVerify2Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Paths returned by PhotoPicker, one list per slot. Each list stays null until a pick
     * succeeds. Only index 0 is ever read, because residuenumber limits the picker to that many
     * photos.
     */
    private ArrayList<String> selectedPhotos;
    private ArrayList<String> selectedPhotos2;
    private ArrayList<String> selectedPhotos3;
    private ArrayList<String> selectedPhotos4;
    private ArrayList<String> selectedPhotos5;
    private ArrayList<String> selectedPhotos6;
    /**
     * Maximum photo count passed to every PhotoPicker launch. With 1, each result list holds a
     * single path, which is why every read uses get(0). With a higher value the extra photos would
     * be picked but never uploaded or previewed.
     */
    private int residuenumber = 1;
    private ImageView iv_hzsfz;
    private LinearLayout ll_sfzyltp;
    private LinearLayout ll_sfzyxj;
    private TextView tv_sfz;
    private ImageView iv_zdzm;
    private LinearLayout ll_sczp_zdzm;
    private LinearLayout ll_yltp_zdzm;
    private TextView tv_zdzm;
    private ImageView iv_sfpj;
    private LinearLayout ll_sfpj_yltp;
    private LinearLayout ll_sfpj_sctp;
    private TextView tv_sfpj;
    private ImageView iv_blzp;
    private LinearLayout ll_yltp_blzp;
    private LinearLayout ll_sctt_blzp;
    private TextView tv_blzp;
    private ImageView iv_jcbb;
    private LinearLayout ll_jcbb_yltp;
    private LinearLayout ll_jcbb_sctp;
    private TextView tv_jcbb;
    private ImageView iv_cryy;
    private LinearLayout ll_ccyy_yltp;
    private LinearLayout ll_ccyy_sctp;
    private TextView tv_ccyy;
    /**
     * Server references for slots 1 to 6, set only from the "data" field of a successful upload
     * reply. Null means no finished upload. Each new pick resets its field to null before
     * uploading, so isInput blocks submission while an upload is still running or after it failed.
     */
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;
    private String data6;
    /**
     * Created by showProgressDialog on its first call and reused on later calls.
     */
    public ProgressDialog progressDialog;
    /**
     * Raw token read from SPUtils under "TOKEN" in onCreate, defaulting to an empty string. commit
     * passes it through TokenZM.getToken before sending it.
     */
    private String token;
    private ImageView iv_cryy_tmd;
    /**
     * Identifiers taken from the launching Intent and sent by commit. isInput refuses to submit
     * when zhongchou_id is null or empty; zc_patient_info_id is not checked.
     */
    private String zhongchou_id;
    private String zc_patient_info_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectverify2);
        // The token and both ids are loaded before initView, so they are in place before any click
        // can reach commit.
        token = (String) SPUtils.get(this, "TOKEN", "");
        zhongchou_id = getIntent().getStringExtra("zhongchou_id");
        zc_patient_info_id = getIntent().getStringExtra("zc_patient_info_id");
        initView();
    }

    /**
     * Binds the header and the six slots. For each slot it tints the overlay image and hides the
     * preview area until a photo exists. It registers this activity as click listener on both the
     * preview area and the upload area, so onClick can route by view id.
     */
    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = head.findViewById(R.id.rl_back);
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("项目验证");
        // The back button only finishes the activity. Picked photos and finished uploads held in
        // this activity's fields are dropped, and nothing is submitted.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //患者身份证
        iv_hzsfz = findViewById(R.id.iv_hzsfz);
        ImageView iv_hzsfz_tmd = findViewById(R.id.iv_hzsfz_tmd);
        tv_sfz = findViewById(R.id.tv_sfz_sctp);
        // Color.argb takes alpha first, so 180 out of 255 lays a partly see-through grey layer
        // over the preview image. All six overlays use the same value.
        iv_hzsfz_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_sfzyltp = findViewById(R.id.ll_yltp);
        // The preview area starts as GONE because selectedPhotos is still null. It is shown only
        // after onActivityResult has filled the list, so the preview click has a path to read.
        ll_sfzyltp.setVisibility(View.GONE);
        ll_sfzyltp.setOnClickListener(this);
        ll_sfzyxj = findViewById(R.id.ll_xj);
        ll_sfzyxj.setOnClickListener(this);
        /**
         * 诊断证明
         */
        iv_zdzm = findViewById(R.id.iv_zdzm);
        ImageView iv_zdzm_tmd = findViewById(R.id.iv_zdzm_tmd);
        iv_zdzm_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        tv_zdzm = findViewById(R.id.tv_zdzm_sctp);
        ll_yltp_zdzm = findViewById(R.id.ll_yltp_zdzm);
        ll_yltp_zdzm.setVisibility(View.GONE);
        ll_yltp_zdzm.setOnClickListener(this);
        ll_sczp_zdzm = findViewById(R.id.ll_sczp_zdzm);
        ll_sczp_zdzm.setOnClickListener(this);
        /**
         * 收费票据
         */
        iv_sfpj = findViewById(R.id.iv_sfpj);
        ImageView iv_sfpj_tmd = findViewById(R.id.iv_sfpj_tmd);
        iv_sfpj_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        tv_sfpj = findViewById(R.id.tv_sfpj_sctp);
        ll_sfpj_yltp = findViewById(R.id.ll_sfpj_yltp);
        ll_sfpj_yltp.setVisibility(View.GONE);
        ll_sfpj_yltp.setOnClickListener(this);
        ll_sfpj_sctp = findViewById(R.id.ll_sfpj_sctp);
        ll_sfpj_sctp.setOnClickListener(this);
        /**
         * 病例照片
         */
        iv_blzp = findViewById(R.id.iv_blzp);
        ImageView iv_blzp_tmd = findViewById(R.id.iv_blzp_tmd);
        iv_blzp_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        tv_blzp = findViewById(R.id.tv_blzp_sctp);
        ll_yltp_blzp = findViewById(R.id.ll_yltp_blzp);
        ll_yltp_blzp.setVisibility(View.GONE);
        ll_yltp_blzp.setOnClickListener(this);
        ll_sctt_blzp = findViewById(R.id.ll_sctt_blzp);
        ll_sctt_blzp.setOnClickListener(this);
        /**
         * 检查报告
         */
        iv_jcbb = findViewById(R.id.iv_jcbb);
        ImageView iv_jcbb_tmd = findViewById(R.id.iv_jcbb_tmd);
        iv_jcbb_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        tv_jcbb = findViewById(R.id.tv_jcbb_sctp);
        ll_jcbb_yltp = findViewById(R.id.ll_jcbb_yltp);
        ll_jcbb_yltp.setVisibility(View.GONE);
        ll_jcbb_yltp.setOnClickListener(this);
        ll_jcbb_sctp = findViewById(R.id.ll_jcbb_sctp);
        ll_jcbb_sctp.setOnClickListener(this);
        /**
         * 出院医嘱
         */
        iv_cryy = findViewById(R.id.iv_cryy);
        // Unlike the other five overlays, this one is kept in a field; it is tinted the same way.
        iv_cryy_tmd = findViewById(R.id.iv_cryy_tmd);
        iv_cryy_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        tv_ccyy = findViewById(R.id.tv_ccyy_sctp);
        ll_ccyy_yltp = findViewById(R.id.ll_ccyy_yltp);
        ll_ccyy_yltp.setVisibility(View.GONE);
        ll_ccyy_yltp.setOnClickListener(this);
        ll_ccyy_sctp = findViewById(R.id.ll_ccyy_sctp);
        ll_ccyy_sctp.setOnClickListener(this);
        // The next button is the only path to commit, and it always goes through isInput first.
        Button bt_next = findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routes by view id. Preview areas open PhotoViewD with the first picked path, upload
        // areas request permission through the slot's own grant callback, and the next button
        // validates and submits. An id not listed here falls through without any action.
        switch (v.getId()) {
            case R.id.ll_yltp:
                Intent intent1 = new Intent(this, PhotoViewD.class);
                // Reads get(0) from the slot's list. This relies on the preview area being visible
                // only after case 1 of onActivityResult has stored the list; slots 2 to 6 below
                // follow the same rule with their own case.
                intent1.putExtra("photo", selectedPhotos.get(0));
                startActivity(intent1);
                break;
            case R.id.ll_xj:
                // Every upload area passes permission code 4. The grant object is what decides
                // which request code the picker later returns with, so passing the wrong grant
                // object would put the photo into another slot.
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.ll_yltp_zdzm:
                Intent intent2 = new Intent(this, PhotoViewD.class);
                intent2.putExtra("photo", selectedPhotos2.get(0));
                startActivity(intent2);
                break;
            case R.id.ll_sczp_zdzm:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant2);
                break;
            case R.id.ll_sfpj_yltp:
                Intent intent3 = new Intent(this, PhotoViewD.class);
                intent3.putExtra("photo", selectedPhotos3.get(0));
                startActivity(intent3);
                break;
            case R.id.ll_sfpj_sctp:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant3);
                break;
            case R.id.ll_yltp_blzp:
                Intent intent4 = new Intent(this, PhotoViewD.class);
                intent4.putExtra("photo", selectedPhotos4.get(0));
                startActivity(intent4);
                break;
            case R.id.ll_sctt_blzp:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant4);
                break;
            case R.id.ll_jcbb_yltp:
                Intent intent5 = new Intent(this, PhotoViewD.class);
                intent5.putExtra("photo", selectedPhotos5.get(0));
                startActivity(intent5);
                break;
            case R.id.ll_jcbb_sctp:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant5);
                break;
            case R.id.ll_ccyy_yltp:
                Intent intent6 = new Intent(this, PhotoViewD.class);
                intent6.putExtra("photo", selectedPhotos6.get(0));
                startActivity(intent6);
                break;
            case R.id.ll_ccyy_sctp:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant6);
                break;
            case R.id.bt_next:
                // isInput shows a toast and returns false for the first missing item. commit
                // therefore runs only when slots 1 to 4 and zhongchou_id are all present.
                if (isInput()) {
                    commit();
                }
                break;
        }
    }

    /**
     * 第三步接口
     */
    private void commit() {
        // Shows the SuccinctProgress dialog before the request. Every callback branch below that
        // ends in a toast or in the next screen dismisses it first.
        SuccinctProgress.showSuccinctProgress(ProjectVerify2Activity.this,
                "正在加载中...", 3, false, true);
        // The stored token is transformed by TokenZM.getToken before it is sent. The upload
        // requests in onActivityResult send no token at all.
        String encode = TokenZM.getToken(token);
        String url = "https://www.service.example/FHADMINM/api/zhongchou/create_third.do";
        // Slots 5 and 6 are optional: isInput does not check them, so a null reference becomes an
        // empty string here before it goes into the form. Slots 1 to 4 cannot be null at this
        // point because isInput already rejected that case.
        if (data5 == null) {
            data5 = "";
        }
        if (data6 == null) {
            data6 = "";
        }
        // Form keys for the create call. Each of the six photo keys carries the string the upload
        // endpoint returned for that slot, not the file itself.
        Map<String, String> params = new HashMap<>();
        params.put("token", encode);
        params.put("zhongchou_id", zhongchou_id);
        params.put("zc_patient_info_id", zc_patient_info_id);
        params.put("sfzzp", data1);
        params.put("zdzm", data2);
        params.put("sfpj", data3);
        params.put("blzp", data4);
        params.put("jcbg", data5);
        params.put("cryzm", data6);
        // Posted as form parameters through OkHttpUtils. The result arrives later in one of the
        // two callbacks, and until then the progress dialog stays up.
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only a non-null reply is parsed and acted on.
                        if (response != null) {
                            Log.e("zhongchoudiyibu2", response);
                            // JsonUtil maps the reply onto Crowdfunding3, and its code picks the
                            // branch. For example, code "200" moves on to the next screen, "500"
                            // shows the upload-failed toast, and an empty code shows the
                            // network-error toast.
                            Crowdfunding3 crowdfunding3 = JsonUtil.parseJsonToBean(response, Crowdfunding3.class);
                            Log.e("code", "" + crowdfunding3.getCode());
                            Log.e("message", "" + crowdfunding3.getMessage());
                            if (!TextUtils.isEmpty(crowdfunding3.getCode())) {
                                if (crowdfunding3.getCode().equals("200")) {
                                    SuccinctProgress.dismiss();
                                    //存入手机中
                                    SPUtils.put(ProjectVerify2Activity.this, "zhongchou_id", zhongchou_id);
                                    SPUtils.put(ProjectVerify2Activity.this, zhongchou_id, crowdfunding3.getData().getHospital_name());
                                    // Passes the id, plus the user name, id card number and
                                    // hospital name from the reply's data object, to
                                    // ProjectVerify4Activity. finish then removes this screen, so
                                    // pressing back from the next screen does not return here.
                                    Intent intent = new Intent(ProjectVerify2Activity.this, ProjectVerify4Activity.class);
                                    intent.putExtra("zhongchou_id", zhongchou_id);
                                    intent.putExtra("NAME", crowdfunding3.getData().getUser_name());
                                    intent.putExtra("IDCARD", crowdfunding3.getData().getUser_idcard());
                                    intent.putExtra("Hospital", crowdfunding3.getData().getHospital_name());
                                    startActivity(intent);
                                    finish();
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(ProjectVerify2Activity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                SuccinctProgress.dismiss();
                                Toast.makeText(ProjectVerify2Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1 to 6 identifies the slot, because each grant callback starts the picker
        // with its own code. Each case repeats the same steps with its own list, views and data
        // field, so a change to one case has to be made in all six to keep them alike.
        switch (requestCode) {
            case 1:
                // A cancelled picker (result not OK) or a missing Intent leaves the slot exactly
                // as it was, including any earlier reference.
                if (resultCode == RESULT_OK && data != null) {
                    // The picker returns its paths under "SELECTED_PHOTOS". With a photo count of
                    // 1, only index 0 is used, for both preview and upload.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos.size() + "");
                    // Glide shows the local file at once, before the upload finishes, so the
                    // preview can be visible while the reference is still null.
                    Glide.with(this).load(selectedPhotos.get(0)).into(iv_hzsfz);
                    ll_sfzyltp.setVisibility(View.VISIBLE);
                    // The label switches to the re-upload text and keeps it even if the upload
                    // below fails.
                    tv_sfz.setText("重新上传");
                    // Clearing the old reference first ties the stored value to the photo now
                    // shown. If this upload fails, the slot reads as empty and isInput blocks
                    // submission, instead of sending the reference of an earlier photo.
                    data1 = null;
                    File file = new File(selectedPhotos.get(0));
                    SuccinctProgress.showSuccinctProgress(ProjectVerify2Activity.this,
                            "图片正在上传服务器,请稍后...", 3, false, true);
                    // Uploads the picked file as part "file". The same endpoint serves all six
                    // slots, and only the field written on success differs.
                    OkHttpUtils.post()
                            .url("https://www.service.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // The dialog is dismissed before any parsing, so every reply,
                                    // including one that is not valid JSON, ends the wait.
                                    SuccinctProgress.dismiss();
                                    if (response != null) {
                                        JSONObject jsonObject = null;
                                        try {
                                            jsonObject = new JSONObject(response);
                                            // getString throws JSONException when "code" or
                                            // "message" is missing; the catch below then leaves
                                            // data1 null. Example:
                                            // {"code":"200","message":"ok","data":"a.jpg"} sets
                                            // data1 to "a.jpg", while {"code":"400","message":"m"}
                                            // shows "m" and keeps data1 null.
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // A "200" reply that lacks "data" also throws here
                                                    // and is handled by the catch, so data1 is never set
                                                    // to a missing value.
                                                    data1 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(ProjectVerify2Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(ProjectVerify2Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                            });
                }
                break;
            // Same steps as case 1 for slot 2, writing selectedPhotos2 and data2.
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos2 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos2.size() + "");
                    Glide.with(this).load(selectedPhotos2.get(0)).into(iv_zdzm);
                    ll_yltp_zdzm.setVisibility(View.VISIBLE);
                    tv_zdzm.setText("重新上传");
                    data2 = null;
                    File file = new File(selectedPhotos2.get(0));
                    SuccinctProgress.showSuccinctProgress(ProjectVerify2Activity.this,
                            "图片正在上传服务器,请稍后...", 3, false, true);
                    OkHttpUtils.post()
                            .url("https://www.service.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos2.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (response != null) {
                                        JSONObject jsonObject = null;
                                        try {
                                            jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    data2 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(ProjectVerify2Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(ProjectVerify2Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                            });
                }
                break;
            // Same steps as case 1 for slot 3, writing selectedPhotos3 and data3.
            case 3:
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos3 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos3.size() + "");
                    Glide.with(this).load(selectedPhotos3.get(0)).into(iv_sfpj);
                    ll_sfpj_yltp.setVisibility(View.VISIBLE);
                    tv_sfpj.setText("重新上传");
                    data3 = null;
                    File file = new File(selectedPhotos3.get(0));
                    SuccinctProgress.showSuccinctProgress(ProjectVerify2Activity.this,
                            "图片正在上传服务器,请稍后...", 3, false, true);
                    OkHttpUtils.post()
                            .url("https://www.service.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos3.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (response != null) {
                                        JSONObject jsonObject = null;
                                        try {
                                            jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    data3 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(ProjectVerify2Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(ProjectVerify2Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                            });
                }
                break;
            // Same steps as case 1 for slot 4, the last slot isInput requires, writing
            // selectedPhotos4 and data4.
            case 4:
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos4 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos4.size() + "");
                    Glide.with(this).load(selectedPhotos4.get(0)).into(iv_blzp);
                    ll_yltp_blzp.setVisibility(View.VISIBLE);
                    tv_blzp.setText("重新上传");
                    data4 = null;
                    File file = new File(selectedPhotos4.get(0));
                    SuccinctProgress.showSuccinctProgress(ProjectVerify2Activity.this,
                            "图片正在上传服务器,请稍后...", 3, false, true);
                    OkHttpUtils.post()
                            .url("https://www.service.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos4.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (response != null) {
                                        JSONObject jsonObject = null;
                                        try {
                                            jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    data4 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(ProjectVerify2Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(ProjectVerify2Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                            });
                }
                break;
            // Same steps as case 1 for slot 5, writing selectedPhotos5 and data5. This slot is
            // optional at submission.
            case 5:
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos5 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos5.size() + "");
                    Glide.with(this).load(selectedPhotos5.get(0)).into(iv_jcbb);
                    ll_jcbb_yltp.setVisibility(View.VISIBLE);
                    tv_jcbb.setText("重新上传");
                    data5 = null;
                    File file = new File(selectedPhotos5.get(0));
                    SuccinctProgress.showSuccinctProgress(ProjectVerify2Activity.this,
                            "图片正在上传服务器,请稍后...", 3, false, true);
                    OkHttpUtils.post()
                            .url("https://www.service.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos5.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (response != null) {
                                        JSONObject jsonObject = null;
                                        try {
                                            jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // If this upload fails, data5 stays null, isInput
                                                    // still lets the user submit, and commit sends an
                                                    // empty string for this slot.
                                                    data5 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(ProjectVerify2Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(ProjectVerify2Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                            });
                }
                break;
            // Same steps as case 1 for slot 6, writing selectedPhotos6 and data6. Like slot 5, it
            // is optional, and a null value is sent as an empty string.
            case 6:
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos6 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos6.size() + "");
                    Glide.with(this).load(selectedPhotos6.get(0)).into(iv_cryy);
                    ll_ccyy_yltp.setVisibility(View.VISIBLE);
                    tv_ccyy.setText("重新上传");
                    data6 = null;
                    File file = new File(selectedPhotos6.get(0));
                    SuccinctProgress.showSuccinctProgress(ProjectVerify2Activity.this,
                            "图片正在上传服务器,请稍后...", 3, false, true);
                    OkHttpUtils.post()
                            .url("https://www.service.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos6.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (response != null) {
                                        JSONObject jsonObject = null;
                                        try {
                                            jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    data6 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(ProjectVerify2Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(ProjectVerify2Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProjectVerify2Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                            });
                }
                break;
        }
    }


    /**
     * 权限赋予
     */
    private int IDCARD = 1, ZHENDUAN = 2, SHOUFEI = 3,
            BINGLI = 4, JIANCHA = 5, CHURU = 6;
    /**
     * One permission callback per slot; the six differ only in the picker request code they use.
     * Each one reacts to code 4, which every upload area passes, and also to 7. Any other code
     * leaves the picker closed.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    // Opens the picker with the camera and GIFs allowed, preview turned off, and
                    // at most residuenumber photos. The result returns to onActivityResult under
                    // IDCARD, which is 1.
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ProjectVerify2Activity.this, IDCARD);
                    break;
            }
        }
    };
    /**
     * Slot 2 callback: results come back under ZHENDUAN, which is 2.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant2 = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ProjectVerify2Activity.this, ZHENDUAN);
                    break;
            }
        }
    };
    /**
     * Slot 3 callback: results come back under SHOUFEI, which is 3.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant3 = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ProjectVerify2Activity.this, SHOUFEI);
                    break;
            }
        }
    };
    /**
     * Slot 4 callback: results come back under BINGLI, which is 4. This is the same number as the
     * permission code, but it is used here as the picker's request code.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant4 = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ProjectVerify2Activity.this, BINGLI);
                    break;
            }
        }
    };
    /**
     * Slot 5 callback: results come back under JIANCHA, which is 5.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant5 = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ProjectVerify2Activity.this, JIANCHA);
                    break;
            }
        }
    };
    /**
     * Slot 6 callback: results come back under CHURU, which is 6.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant6 = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ProjectVerify2Activity.this, CHURU);
                    break;
            }
        }
    };

    /**
     * 条件检查
     */
    private boolean isInput() {
        // Checks the required slots in order from 1 to 4 and reports only the first one missing;
        // slots 5 and 6 are never required. A null check is enough because these fields hold
        // either null or a string taken from an upload reply.
        if (data1 == null) {
            Toast.makeText(this, "请上传身份证照片", Toast.LENGTH_SHORT).show();
            return false;
        } else if (data2 == null) {
            Toast.makeText(this, "请上传诊断证明", Toast.LENGTH_SHORT).show();
            return false;
        } else if (data3 == null) {
            Toast.makeText(this, "请上传收费票据", Toast.LENGTH_SHORT).show();
            return false;
        } else if (data4 == null) {
            Toast.makeText(this, "请上传病例照片", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(zhongchou_id)) {
            Toast.makeText(this, "众筹id", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // Reaching here means commit can build its form with no null values for slots 1 to 4.
            return true;
        }
    }

    //网络请求加载
    public void showProgressDialog(String title, String message) {
        // On first use, creates and shows the dialog as indeterminate and not cancellable; these
        // are the last two arguments of ProgressDialog.show.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, title, message, true, false);
        } else if (progressDialog.isShowing()) {
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
        }
        // show() runs on every path, including right after the dialog was created.
        progressDialog.show();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so it can be called
     * whether or not showProgressDialog ran.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


}
