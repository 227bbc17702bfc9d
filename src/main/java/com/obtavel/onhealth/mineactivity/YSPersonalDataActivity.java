/*
 * Shows a personal profile passed in through the launching Intent under "GRXX", lets the user edit
 * each field or replace the avatar, and reflects the changes on screen. setupViewLayout stores the
 * profile in myInfo, and setView reads it to fill the rows, so setView relies on setupViewLayout
 * having run first. Each field row opens an editing screen with its own request code from 100 to
 * 106, and onActivityResult uses that code to pick the TextView to update. The avatar path goes
 * through a permission request, then a one-photo picker (request 2000), then commiteTx, which
 * uploads the chosen file together with the stored user id and token.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.MyYSInfo;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen callbacks come from BasemeActivity: setupViewLayout loads the layout and data, setView
 * wires the widgets, and setData is left empty here.
 */
public class YSPersonalDataActivity extends BasemeActivity {

    private ImageView iv_head;//头像
    private LinearLayout ll_nickname;//昵称
    private LinearLayout ll_sex;//性别
    private LinearLayout ll_phone;//电话
    private LinearLayout ll_grjj;//个人简介
    private LinearLayout ll_yy;//所属医院
    private LinearLayout ll_zc;//职称
    private LinearLayout ll_sc;//擅长
    private TextView tv_nickname;
    private TextView tv_sex;
    private TextView tv_phone;
    private TextView tv_grjj;
    private TextView tv_yy;
    private TextView tv_zc;
    private TextView tv_sc;
    /**
     * Snapshot of the profile taken from the Intent extra; onActivityResult changes only the
     * TextViews and leaves this object as it was.
     */
    private MyYSInfo.DataBean myInfo;
    private ImageView img_erweima;


    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {//加载布局文件
        setContentView(R.layout.actiivty_yspersonaldata);
        // The extra is cast directly to MyYSInfo.DataBean; if it is absent, myInfo is null and the
        // first getter call in setView throws a NullPointerException.
        myInfo = (MyYSInfo.DataBean) getIntent().getSerializableExtra("GRXX");
    }

    @Override
    protected void setView() {//初始化控件
        // The included header view holds both the back button, which just finishes this screen,
        // and the title text.
        View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("个人资料");

        iv_head = fvbi(R.id.iv_head);
        iv_head = fvbi(R.id.iv_head);
        img_erweima = fvbi(R.id.img_erweima);
        LinearLayout ll_touxing = fvbi(R.id.ll_touxing);
        // When the photo URL is empty, Glide is not called and the image from the layout stays;
        // otherwise the image is cropped to a circle with a 1000 ms cross-fade.
        if (!TextUtils.isEmpty(myInfo.getUSER_PHOTO())) {
            Glide.with(YSPersonalDataActivity.this).load(myInfo.getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(YSPersonalDataActivity.this)).crossFade(1000).into(iv_head);
        }
        ll_nickname = fvbi(R.id.ll_nickname);
        tv_nickname = fvbi(R.id.tv_nickname);
        // Each field follows the same pattern: an empty value leaves the layout's default text in
        // place instead of showing a blank.
        if (!TextUtils.isEmpty(myInfo.getUSER_NICKNAME())) {
            tv_nickname.setText(myInfo.getUSER_NICKNAME());
        }
        ll_sex = fvbi(R.id.ll_sex);
        tv_sex = fvbi(R.id.tv_sex);
        if (!TextUtils.isEmpty(myInfo.getUSER_SEX())) {
            tv_sex.setText(myInfo.getUSER_SEX());
        }
        ll_phone = fvbi(R.id.ll_phone);
        tv_phone = fvbi(R.id.tv_phone);
        if (!TextUtils.isEmpty(myInfo.getUSER_CELLPHONE())) {
            tv_phone.setText(myInfo.getUSER_CELLPHONE());
        }
        ll_grjj = fvbi(R.id.ll_grjj);
        tv_grjj = fvbi(R.id.tv_grjj);
        if (!TextUtils.isEmpty(myInfo.getZHUANJIA_JIESHAO())) {
            tv_grjj.setText(myInfo.getZHUANJIA_JIESHAO());
        }
        ll_yy = fvbi(R.id.ll_yy);
        tv_yy = fvbi(R.id.tv_yy);
        if (!TextUtils.isEmpty(myInfo.getZHUANJIA_YIYUAN())) {
            tv_yy.setText(myInfo.getZHUANJIA_YIYUAN());
        }
        ll_zc = fvbi(R.id.ll_zc);
        tv_zc = fvbi(R.id.tv_zc);
        if (!TextUtils.isEmpty(myInfo.getZHUANJIA_ZHIWEI())) {
            tv_zc.setText(myInfo.getZHUANJIA_ZHIWEI());
        }
        ll_sc = fvbi(R.id.ll_sc);
        tv_sc = fvbi(R.id.tv_sc);
        if (!TextUtils.isEmpty(myInfo.getZHUANJIA_SHANCHANG())) {
            tv_sc.setText(myInfo.getZHUANJIA_SHANCHANG());
        }

        LinearLayout ll_zxing = fvbi(R.id.ll_zxing);
        // All of these views share one listener, and onClick below tells them apart by view id.
        ll_zxing.setOnClickListener(this);
        iv_head.setOnClickListener(this);
        ll_nickname.setOnClickListener(this);
        ll_sex.setOnClickListener(this);
        ll_phone.setOnClickListener(this);
        ll_grjj.setOnClickListener(this);
        ll_yy.setOnClickListener(this);
        ll_zc.setOnClickListener(this);
        ll_sc.setOnClickListener(this);
        img_erweima.setOnClickListener(this);
    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View view) {
        // Each field case stores its request code and, only when the current value is non-empty,
        // passes it in a Bundle so the editor can prefill it; with an empty value the editor is
        // opened without any extras.
        switch (view.getId()) {
            case R.id.iv_head://添加头像
                // Request code 4 is handed to PermissionUtils, and mPermissionGrant treats codes 4
                // and 7 the same way, opening the photo picker once permission is granted.
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);

                break;
            case R.id.ll_nickname://昵称
                requestCode = 100;
                if (!TextUtils.isEmpty(myInfo.getUSER_NICKNAME())) {
                    Bundle bundle = new Bundle();
                    // The Bundle keys sent here do not always match the keys read back in
                    // onActivityResult; for example, the nickname goes out as "NICKNANE" and comes
                    // back as "XX".
                    bundle.putString("NICKNANE", myInfo.getUSER_NICKNAME());
                    toClass(this, ModificationXXActivity.class, bundle, requestCode);
                } else {
                    toClass(this, ModificationXXActivity.class, requestCode);
                }
                break;
            case R.id.ll_sex://性别
                requestCode = 101;
                if (!TextUtils.isEmpty(myInfo.getUSER_SEX())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_SEX", myInfo.getUSER_SEX());
                    toClass(this, ModificationSEXActivity.class, bundle, requestCode);
                } else {
                    toClass(this, ModificationSEXActivity.class, requestCode);
                }
                break;
            case R.id.ll_phone://电话
                requestCode = 102;
                if (!TextUtils.isEmpty(myInfo.getUSER_CELLPHONE())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CELLPHONE", myInfo.getUSER_CELLPHONE());
                    toClass(this, ModificationPhoneActivity.class, bundle, requestCode);
                } else {
                    toClass(this, ModificationPhoneActivity.class, requestCode);
                }
                break;
            case R.id.ll_grjj://个人简介
                requestCode = 103;
                if (!TextUtils.isEmpty(myInfo.getZHUANJIA_JIESHAO())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("JIESHAO", myInfo.getZHUANJIA_JIESHAO());
                    toClass(this, ModificationGRJJActivity.class, bundle, requestCode);
                } else {
                    toClass(this, ModificationGRJJActivity.class, requestCode);
                }
                break;
            case R.id.ll_yy://所属医院
                requestCode = 104;
                if (!TextUtils.isEmpty(myInfo.getZHUANJIA_YIYUAN())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("YIYUAN", myInfo.getZHUANJIA_YIYUAN());
                    toClass(this, ModificationYYActivity.class, bundle, requestCode);
                } else {
                    toClass(this, ModificationYYActivity.class, requestCode);
                }
                break;
            case R.id.ll_zc://职称
                requestCode = 105;
                if (!TextUtils.isEmpty(myInfo.getZHUANJIA_ZHIWEI())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ZHICHENG", myInfo.getZHUANJIA_ZHIWEI());
                    toClass(this, ModificationZCActivity.class, bundle, requestCode);
                } else {
                    toClass(this, ModificationZCActivity.class, requestCode);
                }
                break;
            case R.id.ll_sc://擅长
                requestCode = 106;
                if (!TextUtils.isEmpty(myInfo.getZHUANJIA_SHANCHANG())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("SHANGCHANG", myInfo.getZHUANJIA_SHANCHANG());
                    toClass(this, ModificationSCActivity.class, bundle, requestCode);
                } else {
                    toClass(this, ModificationSCActivity.class, requestCode);
                }
                break;
            // Both QR entry points open the same screen without a request code, so
            // onActivityResult has no case for them.
            case R.id.ll_zxing://二维码
            case R.id.img_erweima://二维码
                toClass(this, ZXingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Filled by onActivityResult for request 2000 and then read by commiteTx, so it must be set
     * before commiteTx runs.
     */
    private ArrayList<String> selectedPhotos;
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    // The picker is limited to a single photo, with the camera and GIFs allowed
                    // and preview turned off; its results return under request code 2000.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(YSPersonalDataActivity.this, 2000);
                    break;
            }
        }
    };


    /**
     * Written by onClick just before each editor is launched; inside onActivityResult the
     * parameter of the same name hides this field, so the switch there uses the code that the
     * system hands back.
     */
    private int requestCode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { //获取回传的参数（针对修改信息）
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without a result (e.g. back pressed) delivers no data
        if (data == null) {
            return;
        }
        // Each case reads the extra key that its editor returns and overwrites the TextView only
        // when the value is non-empty, so an empty reply keeps the text already shown.
        switch (requestCode) {
            case 100://设置昵称
                String nickname = data.getStringExtra("XX");
                if (!TextUtils.isEmpty(nickname)) {
                    tv_nickname.setText(nickname);
                }
                break;
            case 101://设置性别
                String sex = data.getStringExtra("sexx");
                if (!TextUtils.isEmpty(sex)) {
                    tv_sex.setText(sex);
                }
                break;
            case 102://设置电话
                String phone = data.getStringExtra("PHONE");
                if (!TextUtils.isEmpty(phone)) {
                    tv_phone.setText(phone);
                }

                break;
            case 103://设置个人简介
                String grjj = data.getStringExtra("GRJJ");
                if (!TextUtils.isEmpty(grjj)) {
                    tv_grjj.setText(grjj);
                }
                break;
            case 104://设置所属医院
                String yy = data.getStringExtra("YIYUAN");
                if (!TextUtils.isEmpty(yy)) {
                    tv_yy.setText(yy);
                }
                break;
            case 105://设置职称
                String zc = data.getStringExtra("ZHICHENG");
                if (!TextUtils.isEmpty(zc)) {
                    tv_zc.setText(zc);
                }
                break;
            case 106://设置擅长
                String sc = data.getStringExtra("SHANGCHANG");
                if (!TextUtils.isEmpty(sc)) {
                    tv_sc.setText(sc);
                }
                break;
            // Only a successful pick goes on. The first selected path is used both to show the new
            // circular avatar and as the file to upload.
            case 2000:
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    //修改照片
                    Glide.with(YSPersonalDataActivity.this).load(selectedPhotos.get(0)).bitmapTransform(new CropCircleTransformation(YSPersonalDataActivity.this)).crossFade(1000).into(iv_head);
                    // The new image is displayed before the upload starts, so it stays on screen
                    // whatever the server later answers.
                    commiteTx();
                }
                break;
        }
    }

    /**
     * Uploads the first entry of selectedPhotos as the new avatar; this is only called from the
     * 2000 case, after that list has been filled.
     */
    private void commiteTx() {
        // SPUtils.get is given an empty-string default and its result is cast to String, so a
        // missing TOKEN or USER_ID is sent as an empty value rather than null.
        String mytoken = (String) SPUtils.get(YSPersonalDataActivity.this, "TOKEN", "");
        String user_id = (String) SPUtils.get(YSPersonalDataActivity.this, "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        // The server receives the stored token only after it has passed through TokenZM.getToken.
        map.put("token", TokenZM.getToken(mytoken));
        File file = new File(selectedPhotos.get(0));
        // The request is a multipart POST that carries the map as form parameters plus a "photo"
        // file part whose file name is the full local path.
        OkHttpUtils.post()
                .url("https://api.clinic.example/FHADMINM/api/Users/updateUserPhoto.do")
                .params(map)
                .file("photo", file, selectedPhotos.get(0))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures only show a short toast; the avatar already displayed is not
                // rolled back.
                Toast.makeText(YSPersonalDataActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("上传头像", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException when a key is absent. A reply without
                        // "code" or "message" therefore ends in the catch below, which shows an error.
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // The status arrives as a string, so it is compared with "200" as text.
                        // Any other code shows the server's message field as the toast text.
                        if (code.equals("200")) {
                            String photoName = jsonObject.getString("photoName");
                        } else {
                            Toast.makeText(YSPersonalDataActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        // The JSON parse error lands here along with the missing-key case, and
                        // both show the same generic toast that onError uses.
                        e.printStackTrace();
                        Toast.makeText(YSPersonalDataActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
