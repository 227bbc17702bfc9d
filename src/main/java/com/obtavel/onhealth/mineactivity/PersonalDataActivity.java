/*
 * Shows the signed-in user's profile and lets them edit and resubmit it. setupViewLayout takes the
 * MyInfo.DataBean passed under "GRXX" and the stored USER_TYPE. setData fills the form from that
 * profile, and hides the hospital, department, title, specialty and introduction rows when
 * USER_TYPE is "1". Clicks open pickers through toClass with a request code. onActivityResult
 * writes the returned names and ids back into fields. A photo pick uploads the file and keeps the
 * server's file name in tupianName. The submit button runs isJudge and then commite, which posts
 * the form and closes the screen on code "200".
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.MyInfo;
import com.obtavel.onhealth.homegjactivity.HospitalChooseActivity;
import com.obtavel.onhealth.homegjactivity.KeShiActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *个人信息
 */

public class PersonalDataActivity extends BasemeActivity {

    private EditText et_doctor_name, et_zhicheng, et_phone;
    private EditText et_shanchang, et_jianjie;
    private TextView tv_keshi_name, tv_hospital_name;
    /**
     * File paths returned by the photo picker; only element 0 is ever loaded or uploaded.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Photo file name sent as USER_PHOTO. setData takes it from the last path segment of the
     * current photo URL, and a successful upload replaces it with the server's "data" value;
     * isJudge refuses to submit while it is empty.
     */
    private String tupianName;
    private ImageView iv_upload_picture;
    private LinearLayout ll_ys_name, ll_keshi_name, ll_zhicheng, ll_hospital_name, ll_shanchang, ll_jianjie, ll_phone_num;
    private RelativeLayout rl_jianjie, rl_shanchang;
    private View view_1, view_2, view_3, view_4, view_5;
    private ImageView iv_head;

    private MyInfo.DataBean myInfo;
    /**
     * Set in onClick just before launching a sub-screen; onActivityResult switches on its own
     * parameter, not on this field.
     */
    private int requestCode;
    private TextView tv_grjj;
    private TextView tv_phone;
    private TextView tv_sex;
    private TextView tv_nickname;
    /**
     * Department id sent as KESHI_ID; seeded from the profile in setData and replaced by the
     * KeShiActivity result under code 6.
     */
    private String kehsinameID, keshiname;
    /**
     * Hospital id sent as ZHUANJIA_YIYUAN_ID and handed to KeShiActivity; seeded from the profile
     * and replaced by the HospitalChooseActivity result under code 5.
     */
    private String hospital_id, hospital_name;

    //  用户二维码名片;

    private ImageView img_erweima;
    /**
     * Read with an empty default; only the value "1" selects the reduced layout in setData.
     */
    private String user_type;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.actiivty_personaldata);
        // The caller's profile may be absent, in which case setData leaves every field blank.
        myInfo = (MyInfo.DataBean) getIntent().getSerializableExtra("GRXX");
        user_type = (String) SPUtils.get(this, "USER_TYPE", "");
    }

    @Override
    protected void setView() {
        // The included header holds the back button and the title text.
        View v = fvbi(R.id.head);
        //设置titttle
        RelativeLayout rl_back = ((RelativeLayout) v.findViewById(R.id.rl_back));
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("个人资料");

        iv_upload_picture = ((ImageView) fvbi(R.id.iv_upload_picture));
        // Every click listener set in this method is the activity itself, so onClick dispatches
        // them by view id.
        iv_upload_picture.setOnClickListener(this);//上传医生图片

        et_doctor_name = ((EditText) fvbi(R.id.et_doctor_name));//医生姓名

        tv_hospital_name = ((TextView) fvbi(R.id.tv_hospital_name));//点击选择医院
        tv_hospital_name.setOnClickListener(this);

        tv_keshi_name = ((TextView) fvbi(R.id.tv_keshi_name));//点击选择所在科室
        tv_keshi_name.setOnClickListener(this);

        et_zhicheng = ((EditText) fvbi(R.id.et_zhicheng));//输入职称

        et_phone = ((EditText) fvbi(R.id.et_phone));//输入手机号

        et_shanchang = ((EditText) fvbi(R.id.et_shanchang));//专业擅长

        et_jianjie = ((EditText) fvbi(R.id.et_jianjie));//个人简介

        ll_ys_name = ((LinearLayout) fvbi(R.id.ll_ys_name));
        ll_hospital_name = ((LinearLayout) fvbi(R.id.ll_hospital_name));

        ll_keshi_name = ((LinearLayout) fvbi(R.id.ll_keshi_name));
        ll_zhicheng = ((LinearLayout) fvbi(R.id.ll_zhicheng));

        ll_shanchang = ((LinearLayout) fvbi(R.id.ll_shanchang));

        ll_jianjie = ((LinearLayout) fvbi(R.id.ll_jianjie));

        ll_phone_num = ((LinearLayout) fvbi(R.id.ll_phone_num));

        rl_shanchang = ((RelativeLayout) fvbi(R.id.rl_shanchang));
        rl_jianjie = ((RelativeLayout) fvbi(R.id.rl_jianjie));

        // Row separators; setData hides view_2 to view_4 together with the doctor-only rows.
        view_1 = (fvbi(R.id.view_1));
        view_2 = (fvbi(R.id.view_2));
        view_3 = (fvbi(R.id.view_3));
        view_4 = (fvbi(R.id.view_4));
        view_5 = (fvbi(R.id.view_5));

        TextView tv_cancel = (TextView) fvbi(R.id.tv_cancel);//取消
        tv_cancel.setOnClickListener(this);

        TextView tv_determine = (TextView) fvbi(R.id.tv_determine);//提交
        tv_determine.setOnClickListener(this);

    }

    @Override
    protected void setData() {
        // An ordinary user keeps only the photo, name and phone rows, so the professional rows and
        // their separators are hidden.
        if (user_type.equals("1")) {
            //普通用户
            ll_hospital_name.setVisibility(View.GONE);
            ll_jianjie.setVisibility(View.GONE);
            ll_keshi_name.setVisibility(View.GONE);
            ll_shanchang.setVisibility(View.GONE);
            ll_zhicheng.setVisibility(View.GONE);
            rl_jianjie.setVisibility(View.GONE);
            rl_shanchang.setVisibility(View.GONE);

            view_2.setVisibility(View.GONE);
            view_3.setVisibility(View.GONE);
            view_4.setVisibility(View.GONE);
            //设置设置个人头像
            if (myInfo != null) {
                Glide.with(this).load(myInfo.getUSER_PHOTO()).centerCrop().bitmapTransform(new CropCircleTransformation(this))
                        .crossFade(1000)
                        .into(iv_upload_picture);
                // Example: a photo URL ending in "/img/a1.png" splits on "/" into segments whose
                // last element is "a1.png", which becomes tupianName. Resubmitting without a new
                // photo then reuses that name. An empty URL gives the one-element array {""}, so
                // tupianName is "" and isJudge blocks submission.
                String[] arr = TextUtils.isEmpty(myInfo.getUSER_PHOTO()) ? new String[]{""} : myInfo.getUSER_PHOTO().split("/");
                Log.e("arr==", arr.toString());
                tupianName = arr[arr.length - 1];

                iv_head = ((ImageView) fvbi(R.id.iv_head));
                LinearLayout ll_touxing = ((LinearLayout) fvbi(R.id.ll_touxing));
                if (!TextUtils.isEmpty(myInfo.getUSER_PHOTO())) {
                    // The round head image gets the same photo, skipped when the URL is empty.
                    Glide.with(this).load(myInfo.getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(this))
                            .crossFade(1000)
                            .into(iv_head);
                }

                LinearLayout ll_nickname = ((LinearLayout) fvbi(R.id.ll_nickname));
                tv_nickname = ((TextView) fvbi(R.id.tv_nickname));
                LinearLayout ll_zxing = ((LinearLayout) fvbi(R.id.ll_zxing));

                // Both branches put the nickname into the name field; commite sends it back under
                // both ZHUANJIA_NAME and USER_NICKNAME.
                if (!TextUtils.isEmpty(myInfo.getUSER_NICKNAME())) {
                    et_doctor_name.setText(myInfo.getUSER_NICKNAME());
                }

                if (!TextUtils.isEmpty(myInfo.getUSER_CELLPHONE())) {
                    et_phone.setText(myInfo.getUSER_CELLPHONE());
                }
            }
        } else {
            if (myInfo != null) {
                Glide.with(this).load(myInfo.getUSER_PHOTO()).centerCrop().bitmapTransform(new CropCircleTransformation(this))
                        .crossFade(1000)
                        .into(iv_upload_picture);
                // Same file-name extraction as in the ordinary-user branch, so both user types
                // start with the current photo's name.
                String[] arr = TextUtils.isEmpty(myInfo.getUSER_PHOTO()) ? new String[]{""} : myInfo.getUSER_PHOTO().split("/");
                Log.e("arr==", arr.toString());
                tupianName = arr[arr.length - 1];
                //姓名
                if (!TextUtils.isEmpty(myInfo.getUSER_NICKNAME())) {
                    et_doctor_name.setText(myInfo.getUSER_NICKNAME());
                }
                //手机号
                if (!TextUtils.isEmpty(myInfo.getUSER_CELLPHONE())) {
                    et_phone.setText(myInfo.getUSER_CELLPHONE());
                }
                //医院名称
                if (!TextUtils.isEmpty(myInfo.getZHUANJIA_YIYUAN())) {
                    tv_hospital_name.setText(myInfo.getZHUANJIA_YIYUAN());
                }

                // The id is kept as text so it can be sent and passed to KeShiActivity even if the
                // user never reopens the hospital picker.
                if (!TextUtils.isEmpty("" + myInfo.getZHUANJIA_YIYUAN_ID())) {
                    hospital_id = myInfo.getZHUANJIA_YIYUAN_ID() + "";
                }

                //科室
                if (!TextUtils.isEmpty(myInfo.getZHUANJIA_KESHI())) {
                    tv_keshi_name.setText(myInfo.getZHUANJIA_KESHI());
                }
                // Likewise keeps the profile's department id, so an unchanged department is still
                // sent as KESHI_ID.
                if (!TextUtils.isEmpty("" + myInfo.getKESHI_ID())) {
                    kehsinameID = myInfo.getKESHI_ID() + "";
                }
                //职位
                if (!TextUtils.isEmpty(myInfo.getZHUANJIA_ZHIWEI())) {
                    et_zhicheng.setText(myInfo.getZHUANJIA_ZHIWEI());
                }
                //专家擅长
                if (!TextUtils.isEmpty(myInfo.getZHUANJIA_SHANCHANG())) {
                    et_shanchang.setText(myInfo.getZHUANJIA_SHANCHANG());
                }

                //个人简介
                if (!TextUtils.isEmpty(myInfo.getZHUANJIA_JIESHAO())) {
                    et_jianjie.setText(myInfo.getZHUANJIA_JIESHAO());
                }
            }

        }
        // The QR-code image is bound after both branches, so it opens ZXingActivity for either
        // user type.
        img_erweima = (ImageView) fvbi(R.id.img_erweima);
        img_erweima.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each picker case stores a request code and launches through toClass, and its answer
        // comes back through onActivityResult under that code.
        switch (view.getId()) {
            case R.id.iv_upload_picture://上传头像
                //申请相机权限
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.ll_grjj://个人简介
                requestCode = 103;
                // Codes 100, 101 and 103 pass the current value to the edit screen only when it is
                // non-empty, so the editor starts prefilled or blank.
                if (!TextUtils.isEmpty(myInfo.getZHUANJIA_JIESHAO())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("JIESHAO", myInfo.getZHUANJIA_JIESHAO());
                    toClass(this, ModificationGRJJActivity.class, bundle, requestCode);
                } else {
                    toClass(this, ModificationGRJJActivity.class, requestCode);
                }

                break;
            case R.id.ll_nickname://昵称
                requestCode = 100;
                if (!TextUtils.isEmpty(myInfo.getUSER_NICKNAME())) {
                    Bundle bundleS1 = new Bundle();
                    bundleS1.putString("NICKNANE", myInfo.getUSER_NICKNAME());
                    bundleS1.putString("FAGER", "nickname");
                    toClass(this, ModificationXXActivity.class, bundleS1, requestCode);
                } else {
                    Bundle bundleS1 = new Bundle();
                    bundleS1.putString("FAGER", "nickname");
                    toClass(this, ModificationXXActivity.class, bundleS1, requestCode);
                }
                break;
            case R.id.ll_sex://性别

                requestCode = 101;
                if (!TextUtils.isEmpty(myInfo.getUSER_SEX())) {
                    Bundle bundleS2 = new Bundle();
                    bundleS2.putString("USER_SEX", myInfo.getUSER_SEX());
                    toClass(this, ModificationSEXActivity.class, bundleS2, requestCode);

                } else {
                    toClass(this, ModificationSEXActivity.class, requestCode);
                }
                break;

            case R.id.tv_hospital_name://选择医院
                // The hospital picker answers under code 5 with "hospital_id" and "hospital_name".
                requestCode = 5;
                toClass(this, HospitalChooseActivity.class, requestCode);
                break;
            case R.id.tv_keshi_name://选择科室
                // A department can only be chosen after the hospital field shows text, because the
                // department screen is given the stored hospital_id.
                if (!TextUtils.isEmpty(tv_hospital_name.getText().toString().trim())) {
                    requestCode = 6;
                    Bundle bundle = new Bundle();
                    bundle.putString("hospital_id", hospital_id);
                    toClass(this, KeShiActivity.class, bundle, requestCode);
                } else {
                    Toast.makeText(this, "您还没选择医院", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.tv_determine://提交
                // Posts only when a photo name, a name and a phone number are present.
                if (isJudge()) {
                    commite();
                }
                break;
            case R.id.img_erweima:
            case R.id.ll_zxing:
                Bundle bundle = new Bundle();
                // Passes the nickname, or null when no profile was supplied.
                bundle.putString("NICKNANE", myInfo != null ? myInfo.getUSER_NICKNAME() : null);
                toClass(this, ZXingActivity.class, bundle);
                break;

        }
    }


    //提交信息
    private void commite() {
        // Builds the update form. The token, phone, photo name and name are always sent. Title,
        // specialty, introduction, department and hospital ids are added only when non-empty, so
        // blank inputs are left out rather than sent as empty strings.
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");

        Map<String, String> params = new HashMap<>();
        // The stored token is passed through TokenZM.getToken before it goes into the request.
        params.put("token", TokenZM.getToken(mytoken));
        params.put("USER_CELLPHONE", et_phone.getText().toString());
        params.put("USER_PHOTO", tupianName);
        params.put("ZHUANJIA_NAME", et_doctor_name.getText().toString());
        //	所属科室ID
        if (!TextUtils.isEmpty(kehsinameID) && kehsinameID != null) {
            params.put("KESHI_ID", kehsinameID);
        }
        //	专家职位
        if (!TextUtils.isEmpty(et_zhicheng.getText().toString())) {
            params.put("ZHUANJIA_ZHIWEI", et_zhicheng.getText().toString());
        }

        if (!TextUtils.isEmpty(hospital_id) && hospital_id != null) {
            //所属医院ID
            params.put("ZHUANJIA_YIYUAN_ID", hospital_id);
        }
        //擅长
        if (!TextUtils.isEmpty(et_shanchang.getText().toString())) {
            params.put("ZHUANJIA_SHANCHANG", et_shanchang.getText().toString());
        }

        // The qualification number and sex cannot be edited here, so they are copied from the
        // profile when it has them.
        if (myInfo != null && !TextUtils.isEmpty(myInfo.getYISHENG_ZIGEZHENG()) && myInfo.getYISHENG_ZIGEZHENG() != null) {
            //医生资格证编号
            params.put("YISHENG_ZIGEZHENG", myInfo.getYISHENG_ZIGEZHENG());
        }
        //	用户昵称
        params.put("USER_NICKNAME", et_doctor_name.getText().toString());
        //	专家介绍
        if (!TextUtils.isEmpty(et_jianjie.getText().toString())) {
            params.put("ZHUANJIA_JIESHAO", et_jianjie.getText().toString());
        }
        //	用户性别
        if (myInfo != null && !TextUtils.isEmpty(myInfo.getUSER_SEX()) && myInfo.getUSER_SEX() != null) {
            params.put("USER_SEX", myInfo.getUSER_SEX());
        }

        // The reply is read as JSON with "code" and "message". Code "200" closes the screen and
        // shows the message, any other code just shows it, and a parse failure or transport error
        // shows a generic error toast. A null reply does nothing.
        OkHttpUtils.post().url("https://www.clinic-app.example/FHADMINM/api/Users/update.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(PersonalDataActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取用户修改信息", response);
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            finish();
                            Toast.makeText(PersonalDataActivity.this, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PersonalDataActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(PersonalDataActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                String nickname = data.getStringExtra("XX");
                if (!TextUtils.isEmpty(nickname)) {
                    tv_nickname.setText(nickname);
                }

                break;
            case 101:
                String sex = data.getStringExtra("sexx");
                if (!TextUtils.isEmpty(sex)) {
                    tv_sex.setText(sex);
                }
                break;
            case 102:
                String phone = data.getStringExtra("PHONE");
                if (!TextUtils.isEmpty(phone)) {
                    tv_phone.setText(phone);
                }
                break;
            case 103:
                String grjj = data.getStringExtra("GRJJ");
                if (!TextUtils.isEmpty(grjj)) {
                    tv_grjj.setText(grjj);
                }

                break;
            case 5:
                // Overwrites the stored hospital id with the returned extra, which commite later
                // sends; the label changes only when a name came back.
                hospital_id = data.getStringExtra("hospital_id");
                hospital_name = data.getStringExtra("hospital_name");
                if (!TextUtils.isEmpty(hospital_name)) {
                    Log.e("ggg", hospital_id + hospital_name);
                    tv_hospital_name.setText(hospital_name);
                }
                break;
            case 6:
                keshiname = data.getStringExtra("kehsiname");
                // The department id is replaced the same way, and the label is updated only for a
                // non-empty name.
                kehsinameID = data.getStringExtra("kehsinameID");
                if (!TextUtils.isEmpty(keshiname)) {
                    tv_keshi_name.setText(keshiname);
                }
                break;
            case 2000://修改头像
                // Code 2000 shows the first picked photo in the round head image and uploads it
                // with commiteTx; a cancelled pick or missing data is ignored.
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Glide.with(this)
                            .load(selectedPhotos.get(0))
                            .bitmapTransform(new CropCircleTransformation(this))
                            .crossFade(1000)
                            .into(iv_head);
                    commiteTx();
                }
                break;
        }

        // 图片选择返回
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            Glide.with(this)
                    .load(selectedPhotos.get(0))
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(this))
                    .crossFade(1000)
                    .into(iv_upload_picture);

            File file = new File(selectedPhotos.get(0));
            SuccinctProgress.showSuccinctProgress(this, "图片正在上传服务器,请稍后...", 0, false, true);
            OkHttpUtils.post().
                    url("https://www.clinic-app.example/FHADMINM/tools/updateFile.do")
                    .file("file", file, selectedPhotos.get(0))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    SuccinctProgress.dismiss();
                    Toast.makeText(PersonalDataActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        // The progress dialog is closed before parsing, so a malformed reply does
                        // not leave it on screen.
                        SuccinctProgress.dismiss();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            // An empty code is reported as a network error; code "200" takes the
                            // uploaded file's name from "data".
                            if (!TextUtils.isEmpty(code)) {
                                if (code.equals("200")) {
                                    tupianName = jsonObject.getString("data");
                                } else {
                                    Toast.makeText(PersonalDataActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(PersonalDataActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(PersonalDataActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    private boolean isJudge() {
        // Checks the photo name, then the name, then the phone, and shows a toast for the first
        // one missing. Name and phone are trimmed, so whitespace alone counts as empty; the photo
        // name is not trimmed.
        boolean isYes = false;
        if (TextUtils.isEmpty(tupianName)) {
            Toast.makeText(this, "您还没有上传头像", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_doctor_name.getText().toString().trim())) {
            Toast.makeText(this, "您还没有输入姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            Toast.makeText(this, "您还没有输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            isYes = true;
        }
        return isYes;
    }
    //获取camera相机权限
    /**
     * 请求拍照权限的回调
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        // Codes 4 and 7 both open a single-photo picker with camera and GIFs allowed and preview
        // off. It reports back under code PhotoPicker.REQUEST_CODE.
        @Override
        public void onPermissionGranted(int requestCode) {
            // Code 4 is the one requested in onClick; any other code is ignored.
            switch (requestCode) {
                case 4:
                case 7:
                    //申请权限成功
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(PersonalDataActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    /**
     * Uploads the first selected photo as "photo" together with USER_ID and the token. It does not
     * change tupianName, so the form submission still uses the name from the PhotoPicker.REQUEST_CODE upload.
     */
    private void commiteTx() {
        // The user id and token come from SPUtils with empty defaults and are sent as form fields
        // next to the photo file.
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        map.put("token", TokenZM.getToken(mytoken));
        File file = new File(selectedPhotos.get(0));
        OkHttpUtils.post().
                url("https://www.clinic-app.example/FHADMINM/api/Users/updateUserPhoto.do")
                .params(map)
                .file("photo", file, selectedPhotos.get(0))
                .build().execute(new StringCallback() {


            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(PersonalDataActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("上传头像", response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // On code "200" the returned photoName is read but kept nowhere; any other
                        // code shows the server message.
                        if (code.equals("200")) {
                            String photoName = jsonObject.getString("photoName");
                        } else {
                            Toast.makeText(PersonalDataActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        // A reply that is not valid JSON is only logged, with no toast.
                        e.printStackTrace();
                    }

                }
            }
        });

    }
}
