/*
 * Second step of the doctor sign-up. It reads the values gathered by the first step from extras,
 * lets the user pick one certificate photo, and posts a multipart registration request. Tapping
 * the image requests a permission through PermissionUtils with code 4; once granted, PhotoPicker
 * opens and its result fills selectedPhotos and the preview. Next calls register only when a
 * non-empty first path exists. A response code of 200 passes phone and password to
 * DataAuthentication_third_Activity and closes this screen; any other code only shows the server
 * message.
 */
package com.obtavel.onhealth.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DataAuthentication_second_Activity extends BasemeActivity {
    private ImageView imageView6;
    /**
     * Paths returned by PhotoPicker; null until a pick succeeds, and only the first entry is used.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Avatar file path from the TX extra, uploaded as USER_PHOTO.
     */
    private String tx;
    private String dh;
    private String mm;
    private String xm;
    private String ksid;
    private String zc;
    private String yy;
    private String yy_id;
    private String sc;
    private String doctor_id;
    private String doctor_xq;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zlrz_second);
        tx = getIntent().getStringExtra("TX");
        dh = getIntent().getStringExtra("DH");
        mm = getIntent().getStringExtra("MM");
        xm = getIntent().getStringExtra("XM");
        ksid = getIntent().getStringExtra("KSID");
        zc = getIntent().getStringExtra("ZC");
        yy = getIntent().getStringExtra("YY");
        yy_id = getIntent().getStringExtra("YY_ID");
        sc = getIntent().getStringExtra("SC");

        doctor_id = getIntent().getStringExtra("YS_ID");
        doctor_xq = getIntent().getStringExtra("YSXQ");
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
        ((TextView) head.findViewById(R.id.tv_title)).setText("资料认证");
        imageView6 = (ImageView) fvbi(R.id.imageView6);
        imageView6.setOnClickListener(this);
        Button bt_next = (Button) fvbi(R.id.bt_next);
        bt_next.setOnClickListener(this);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView6:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.bt_next:
                // register reads selectedPhotos.get(0), so a null or empty list must be stopped
                // here to avoid an exception.
                if (selectedPhotos != null && !selectedPhotos.isEmpty() && ! TextUtils.isEmpty(selectedPhotos.get(0))) {
                    register();
                } else {
                    Toast.makeText(this, "请上传医生职业资格证", Toast.LENGTH_SHORT).show();
                }


                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so an earlier selection stays in place.
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Shows the first path as a preview; setPhotoCount(1) limits the pick to one
                // photo.
                Glide.with(this).load(selectedPhotos.get(0)).into(imageView6);
            }
        }

    }

    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                // Codes 4 and 7 both open the picker for one photo, with camera and GIFs allowed
                // and preview off; other granted codes do nothing.
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(DataAuthentication_second_Activity.this, PhotoPicker.REQUEST_CODE);
                    break;
                default:
                    break;
            }
        }
    };


    //注册
    public void register() {
        //生成files文档实例
        File tx_file = new File(tx);
        //职业资格证实例
        File zgz_file = new File(selectedPhotos.get(0));
        // USER_TYPE is fixed to 3 in this flow. DOCTOR_ID is sent only when YS_ID was passed and
        // is non-empty.
        Map<String,String> params = new HashMap<>();
        params.put("USER_CELLPHONE",dh);
        params.put("USER_PASSWORD",mm);
        params.put("USER_TYPE","3");
        params.put("ZHUANJIA_NAME",xm);
        params.put("KESHI_ID",ksid);
        params.put("ZHUANJIA_ZHIWEI",zc);
        params.put("ZHUANJIA_YIYUAN_ID",yy_id);
        params.put("ZHUANJIA_SHANCHANG",sc);
        if (!TextUtils.isEmpty(doctor_id)){
            params.put("DOCTOR_ID",doctor_id);
        }
        // Both images go as multipart file parts, each named with its full local path; the other
        // fields go as form params.
        OkHttpUtils.post()
                .url("https://www.service.example/FHADMINM/api/Users/Reister.do")
                .params(params)
                .file("USER_PHOTO",tx_file,tx)
                .file("YISHENG_ZIGEZHENG",zgz_file,selectedPhotos.get(0))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(DataAuthentication_second_Activity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // code and message are read with getString, so a reply missing either
                        // throws JSONException. That exception is only printed, leaving the user
                        // on this screen with no toast.
                        if (response != null){
                            Log.e("医生注册",response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");

                                if (code.equals("200")){
                                    Toast.makeText(DataAuthentication_second_Activity.this,message,Toast.LENGTH_SHORT).show();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("SJ", dh);
                                    bundle.putString("MM", mm);
                                    toClass(DataAuthentication_second_Activity.this,DataAuthentication_third_Activity.class, bundle);
                                    // Closing this step means back from the next screen does not
                                    // return to this form.
                                    finish();
                                }else {
                                    Toast.makeText(DataAuthentication_second_Activity.this, message,Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });

    }


}
