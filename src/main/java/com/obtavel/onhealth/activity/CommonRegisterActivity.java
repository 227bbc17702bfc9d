/*
 * Runs a registration form that needs an avatar photo, a phone number, an SMS code, a password and
 * an agreement tick before handing off to RegisterUtils. setupViewLayout sets the layout, setView
 * looks up the views, and setData routes taps to onClick and fetches the agreement link through
 * commite. Tapping the avatar asks PermissionUtils for request code 4. When it is granted,
 * mPermissionGrant opens PhotoPicker, and onActivityResult keeps the chosen path in selectedPhotos
 * and draws it as a circle. The register button checks each field in turn and passes the first
 * photo path, along with the phone, code and password, to RegisterUtils.checkingcode.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.mineactivity.PlatformActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.RegisterUtils;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonRegisterActivity  extends BasemeActivity{
    private ImageView iv_head;
    private EditText et_cellphone, et_code, et_password;
    private Button bt_code, bt_register;
    private LinearLayout ll_agree;
    private ImageView iv_agree;
    private RelativeLayout rl_agree,rl_yhxy;
    /**
     * Agreement tick. It starts false and each tap on rl_agree flips it. Registration goes ahead
     * only while it is true.
     */
    private boolean flag = false;
    /**
     * Stays null until the picker returns a result; ispath relies on that.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Agreement link from commite. It is null until a successful response with non-empty data.
     */
    private String url;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ptzc);
    }

    @Override
    protected void setView() {
        ImageView iv_back = (ImageView) fvbi(R.id.iv_back);
        fvbi(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_head = (ImageView) fvbi(R.id.imageView2);
        View head = fvbi(R.id.head);
        et_cellphone = (EditText) head.findViewById(R.id.et_cellphone);
        et_code = (EditText) head.findViewById(R.id.editText);
        et_password = (EditText) head.findViewById(R.id.editText2);
        bt_code = (Button) head.findViewById(R.id.bt_code);
        bt_register = (Button) fvbi(R.id.bt_register);
        ll_agree = (LinearLayout) fvbi(R.id.ll_agree);
        iv_agree = (ImageView) fvbi(R.id.iv_agree);
        rl_agree = (RelativeLayout) fvbi(R.id.rl_agree);
        rl_yhxy = (RelativeLayout) fvbi(R.id.rl_yhxy);

    }

    @Override
    protected void setData() {
        // Each listener is this activity, so every tap lands in onClick, which branches on the
        // view id.
        iv_head.setOnClickListener(this);
        bt_code.setOnClickListener(this);
        bt_register.setOnClickListener(this);
        ll_agree.setOnClickListener(this);
        rl_agree.setOnClickListener(this);
        rl_yhxy.setOnClickListener(this);
        commite();
    }

    private void commite() {

        OkHttpUtils.get().url("https://www.service.example/FHADMINM/api/gonggong/getUserAgreement")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CommonRegisterActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获得用户协议", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException when any of code, data or message is
                        // missing. The catch below then leaves url unchanged and shows no toast.
                        String code = jsonObject.getString("code");
                        String data = jsonObject.getString("data");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            // Empty data keeps whatever url was already stored.
                            if (!TextUtils.isEmpty(data)) {
                                url = data;
                            }
                        } else {
                            Toast.makeText(CommonRegisterActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        Intent intent2;
        switch (view.getId()){
            case R.id.imageView2:
                // Request code 4 comes back through mPermissionGrant, which treats 4 and 7 the
                // same way.
                PermissionUtils.requestPermission(this,4,mPermissionGrant);
                break;
            case R.id.bt_code:
                String trim = et_cellphone.getText().toString().trim();
                // Only emptiness of the trimmed phone is checked here. RegisterUtils.verifyMobile
                // then gets the trimmed phone, this activity and bt_code.
                if (isVerfiy()) {
                    RegisterUtils.verifyMobile(et_cellphone.getText().toString().trim(), this, bt_code);
                }
                break;
            case R.id.bt_register:
                // The checks run in the order photo, phone, code, password, agreement, and the
                // first to fail shows its toast and stops. For example, no photo and an empty
                // phone report only "没有上传头像".
                if (ispath()) {
                    if (isVerfiy()) {
                        if (isCode()) {
                            if (isPassWord()) {
                                if (flag) {
                                    RegisterUtils.checkingcode(et_code.getText().toString().trim(), this,
                                            et_cellphone.getText().toString().trim(), et_password.getText().toString().trim(),
                                            selectedPhotos.get(0));
                                } else {
                                    Toast.makeText(this, "请同意用户注册协议", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.rl_yhxy:
                intent2 = new Intent();
                // url may still be null if commite has not succeeded yet. It is sent to
                // PlatformActivity with tag "2".
                intent2.putExtra("url", url);
                intent2.putExtra("tag", "2");
                intent2.setClass(this, PlatformActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_agree:
                // Flips the tick and its image: wxzz while agreed, wxz while not.
                if (flag) {
                    flag = false;
                    iv_agree.setBackgroundResource(R.drawable.wxz);
                } else {
                    flag = true;
                    iv_agree.setBackgroundResource(R.drawable.wxzz);
                }

                break;
        }
    }
     private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    // Opens the picker for a single photo, with camera and GIFs allowed and
                    // preview off. The result returns to onActivityResult under
                    // PhotoPicker.REQUEST_CODE.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(CommonRegisterActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK is used. A cancelled pick keeps the previous
        // selection.
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // Replaces any earlier selection. Registration and the avatar both use index 0.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Center-crops the photo, clips it to a circle and fades it in over 1000 ms.
                Glide.with(this).load(selectedPhotos.get(0)).centerCrop()
                        .bitmapTransform(new CropCircleTransformation(this)).crossFade(1000).into(iv_head);
            }
        }
    }

    /**
     * 手机号是否为空
     */
    private boolean isVerfiy() {
        // This local flag is separate from the agreement field. The method returns true only for a
        // non-empty trimmed phone; "  " gives false and a toast.
        boolean flag = false;
        if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(this, "没有输入手机号", Toast.LENGTH_SHORT).show();
            return flag;
        }
        flag = true;
        return flag;
    }

    /**
     * 验证码是否为空
     */
    private boolean isCode() {
        boolean flag = false;
        if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
            Toast.makeText(this, "没有输入验证码", Toast.LENGTH_SHORT).show();
            return flag;
        }
        flag = true;
        return flag;
    }

    /**
     * 密码是否为空
     */
    private boolean isPassWord() {
        boolean flag = false;
        if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
            Toast.makeText(this, "没有输入密码", Toast.LENGTH_SHORT).show();
            return flag;
        }
        flag = true;

        return flag;
    }

    /**
     * 头像是否为空
     */
    private boolean ispath() {
        boolean flag = false;
        // Only null is checked, so any picker result counts as an uploaded avatar.
        if (selectedPhotos == null) {
            Toast.makeText(this, "没有上传头像", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }
}
