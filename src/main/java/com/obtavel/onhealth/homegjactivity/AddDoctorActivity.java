/*
 * Screen for adding a doctor or editing an existing one, then submitting the form to the server.
 * The launching intent decides the mode: a "YSXQ" doctor detail switches the title to edit and
 * prefills every field, while its absence leaves an empty add form. Choosing a hospital, a
 * department or an avatar opens another screen, and onActivityResult stores what comes back in
 * hospital_id, kehsinameID and tupianName. The avatar is uploaded as soon as it is picked, so only
 * the server's file name travels with the form. On confirm, isJudge must pass before commiteYSTJ
 * posts all fields together with the shared IDs, and the screen closes only on a success code.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.gj.BendiyshengXq;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDoctorActivity extends BasemeActivity {
    /**
     * The hospital and department labels double as the validation source in isJudge and as entry
     * points to the chooser screens.
     */
    private TextView tv_hospital_name, tv_keshi_name;
    private ImageView iv_upload_picture;
    private EditText et_doctor_name, et_zhicheng, et_shanchang, et_jianjie;
    private String hospital_id, tupianName;//上传图片后服务器返回的保存名
    /**
     * Doctor ID from the intent; when non-empty, the submit map sends it under "DOCTOR_ID".
     */
    private String doctor_id;
    private String hospital_name;
    /**
     * Set to 5 or 6 just before a chooser starts; onActivityResult reads its own parameter of the
     * same name, which shadows this field.
     */
    private int requestCode;
    /**
     * "TAG" extra; when empty, the submit adds the logged-in user's DOCTOR_ID from preferences.
     */
    private String tag;
    private String keshiname;
    private String kehsinameID;
    /**
     * Non-null only in edit mode; it selects the title and drives the prefill in setData.
     */
    private BendiyshengXq doctor_xq;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_adddoctor);
        //判断目前是添加医生还是修改医生,如果是添加为空
        tag = getIntent().getStringExtra("TAG");
        doctor_id = getIntent().getStringExtra("doctor_id");
        // A missing extra yields null, which puts the screen in add mode.
        doctor_xq = (BendiyshengXq) getIntent().getSerializableExtra("YSXQ");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);

        // The title is the only place in setView where the two modes differ.
        if (doctor_xq!=null){
            tv_title.setText("修改医生");
        }else {
            tv_title.setText("添加医生");
        }
        iv_upload_picture = (ImageView) fvbi(R.id.iv_upload_picture);
        iv_upload_picture.setOnClickListener(this);
        et_doctor_name = (EditText) fvbi(R.id.et_doctor_name);
        tv_hospital_name = (TextView) fvbi(R.id.tv_hospital_name);
        tv_hospital_name.setOnClickListener(this);
        tv_keshi_name = (TextView) fvbi(R.id.tv_keshi_name);
        tv_keshi_name.setOnClickListener(this);
        et_zhicheng = (EditText) fvbi(R.id.et_zhicheng);
        et_shanchang = (EditText) fvbi(R.id.et_shanchang);
        et_jianjie = (EditText) fvbi(R.id.et_jianjie);
        TextView tv_cancel = (TextView) fvbi(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        TextView tv_determine = (TextView) fvbi(R.id.tv_determine);
        tv_determine.setOnClickListener(this);
    }

    /**
     * Writes into views that setView looks up, so it must run after setView; empty fields of the
     * detail leave their views blank.
     */
    @Override
    protected void setData() {
        //如果是修改医生的状态，显示传入的医生信息
        if (doctor_xq!=null){
            //头像
            if (!TextUtils.isEmpty(doctor_xq.getData().getHead())){
                Glide.with(this)
                        .load(doctor_xq.getData().getHead())
                        .centerCrop()
                        .bitmapTransform(new CropCircleTransformation(AddDoctorActivity.this))
                        .crossFade(1000)
                        .into(iv_upload_picture);
                // Keeping the current head value means isJudge accepts the avatar and the submit
                // resends it as "file" unless a new upload replaces it.
                tupianName=doctor_xq.getData().getHead();
            }
            //姓名
            if (!TextUtils.isEmpty(doctor_xq.getData().getName())){
                et_doctor_name.setText(doctor_xq.getData().getName());

            }
            //医院名称
            if (!TextUtils.isEmpty(doctor_xq.getData().getHospital_name())){
                tv_hospital_name.setText(doctor_xq.getData().getHospital_name());
            }
            //医院ID
            if (!TextUtils.isEmpty(doctor_xq.getData().getDoctor_hospital()+"")){
                // Stored as text because the submit map holds only strings.
                hospital_id=doctor_xq.getData().getDoctor_hospital()+"";
            }

            //科室名称
            if (!TextUtils.isEmpty(doctor_xq.getData().getDepartment())){
                tv_keshi_name.setText(doctor_xq.getData().getDepartment());
            }
            //科室ID
            if (!TextUtils.isEmpty(doctor_xq.getData().getDoctor_department()+"")){
                // Pairs with the department label so that an edit can be submitted without
                // reopening the department chooser.
                kehsinameID=doctor_xq.getData().getDoctor_department()+"";
            }
            //职称
            if (!TextUtils.isEmpty(doctor_xq.getData().getTitle())){
                et_zhicheng.setText(doctor_xq.getData().getTitle());
            }
            //擅长
            if (!TextUtils.isEmpty(doctor_xq.getData().getExpertise())){
                et_shanchang.setText(doctor_xq.getData().getExpertise());
            }
            //简介
            if (!TextUtils.isEmpty(doctor_xq.getData().getExperience())){
                et_jianjie.setText(doctor_xq.getData().getExperience());
            }
        }
    }

    /**
     * 点击监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Each button maps to one action; the hospital and department cases start choosers whose
        // results come back to onActivityResult.
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.tv_determine://确定
                // isJudge shows a toast for the first missing field and blocks the submit.
                if (isJudge()) {
                    commiteYSTJ();
                }
                break;
            case R.id.iv_upload_picture://头像
                // The permission callback receives code 4 and opens the photo picker from there.
                PermissionUtils.requestPermission(this,4, mPermissionGrant);
                break;
            case R.id.tv_hospital_name://医院
                requestCode = 5;
                toClass(this, HospitalChooseActivity.class, requestCode);
                break;
            case R.id.tv_keshi_name://科室
                // The department chooser needs hospital_id, so it is refused while the hospital
                // label is empty; in edit mode the prefill has already set that label.
                if (TextUtils.isEmpty(tv_hospital_name.getText().toString().trim())) {
                    Toast.makeText(this, "您还没选择医院", Toast.LENGTH_SHORT).show();
                } else {
                    requestCode = 6;
                    Bundle bundle = new Bundle();
                    bundle.putString("hospital_id", hospital_id);
                    toClass(this, KeShiActivity.class, bundle, requestCode);
                }
                break;

        }
    }

    /**
     * Cases 4 and 7 both open the picker; onClick requests only code 4.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    // Only one photo can be picked. The result comes back to onActivityResult
                    // under request code PhotoPicker.REQUEST_CODE.
                    PhotoPicker.builder()
                            .setPhotoCount(1)//选择张数
                            .setShowCamera(true)//显示照相
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(AddDoctorActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };
    /**
     * Paths returned by the picker; only the first entry is used, matching the photo count of 1.
     */
    private ArrayList<String> selectedPhotos;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class still gets the result before the request codes below are handled.
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker.REQUEST_CODE is the photo picker. 5 and 6 are the hospital and department choosers started from
        // onClick.
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            // A cancelled pick leaves the previous preview and tupianName unchanged.
            if (resultCode == RESULT_OK && data != null) {
                //获取选中的图片
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                //显示图片
                Glide.with(this)
                        .load(selectedPhotos.get(0))
                        .centerCrop()
                        .bitmapTransform(new CropCircleTransformation(AddDoctorActivity.this))
                        .crossFade(1000)
                        .into(iv_upload_picture);
                //上传图片
                final File file = new File(selectedPhotos.get(0));
                // The progress dialog blocks the screen until one of the upload callbacks
                // dismisses it.
                SuccinctProgress.showSuccinctProgress(AddDoctorActivity.this, "图片正在上传服务器,请稍后...", 0, false, true);
                // Multipart upload of the picked file under the form field "file", using its local
                // path as the file name.
                OkHttpUtils.post()
                        .url("https://www.clinic-service.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotos.get(0))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On failure tupianName keeps its earlier value, so isJudge still
                                // rejects the form if no avatar was uploaded before.
                                SuccinctProgress.dismiss();
                                Toast.makeText(AddDoctorActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    SuccinctProgress.dismiss();
                                    try {
                                        // The reply is expected to carry "code", "message" and
                                        // "data"; a missing key throws JSONException, which is
                                        // only printed.
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // The server-side name replaces any earlier value
                                                // and is what commiteYSTJ sends as "file".
                                                tupianName = jsonObject.getString("data");
                                            } else {
                                                Toast.makeText(AddDoctorActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(AddDoctorActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                }
                            }
                        });

            }
        } else if (requestCode == 5 && data.hasExtra("hospital_id")) {//医院
            // hospital_id is overwritten even when no name comes back. The label changes only for
            // a non-empty name. A different hospital clears the chosen department.
            String oldHospitalId = hospital_id;
            hospital_id = data.getStringExtra("hospital_id");
            if (!TextUtils.equals(oldHospitalId, hospital_id)) {
                kehsinameID = null;
                tv_keshi_name.setText("");
            }
            hospital_name = data.getStringExtra("hospital_name");
            if (!TextUtils.isEmpty(hospital_name)) {
                // Debug log of the new hospital ID joined with its name.
                Log.e("ggg", hospital_id + hospital_name);
                tv_hospital_name.setText(hospital_name);
            }
        } else if (requestCode == 6 && data.hasExtra("kehsinameID")) {//科室
            // The name comes from the "kehsiname" extra; a result without "kehsinameID" is ignored
            // by the condition above.
            keshiname = data.getStringExtra("kehsiname");
            kehsinameID = data.getStringExtra("kehsinameID");
            if (!TextUtils.isEmpty(keshiname)) {
                tv_keshi_name.setText(keshiname);
            }
        }
    }

    /**
     * 添加医生或者修改医生
     */
    private void commiteYSTJ() {
        // Both values default to "" when preferences hold nothing under these keys.
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        String DOCTOR_ID = (String) SPUtils.get(this, "DOCTOR_ID", "");
        HashMap<String, String> map = new HashMap<>();
        // The stored token goes through TokenZM.getToken before it is sent.
        map.put("token", TokenZM.getToken(mytoken));
        map.put("doctorName", et_doctor_name.getText().toString().trim());//姓名
        map.put("hospitalId", hospital_id);//医院ID
        // After a hospital change this is null, but the department label is cleared at the same
        // time, so isJudge blocks the submit until a new department is chosen.
        map.put("departmentId", kehsinameID);//科室ID
        map.put("title", et_zhicheng.getText().toString().trim());//职称
        map.put("expertise", et_shanchang.getText().toString().trim());//擅长
        map.put("experience", et_jianjie.getText().toString().trim());//简介
        map.put("file", tupianName);//上传图片服务器返回文件名
        if (TextUtils.isEmpty(tag)) {//添加医生
            map.put("DOCTOR_ID", DOCTOR_ID);
        }
        // Uses the same map key as the add branch, so when both conditions hold, the intent's
        // doctor_id is the value sent.
        if (!TextUtils.isEmpty(doctor_id)) {//修改医生
            map.put("DOCTOR_ID", doctor_id);
        }
        // Form-encoded POST of the whole map; the reply decides whether the screen closes.
        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/mt/hospital/adddoctor.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(AddDoctorActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("添加医生", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    // Success shows the server message and closes the screen;
                                    // other codes show the message and keep the form open for
                                    // another try.
                                    if (code.equals("200")) {
                                        Toast.makeText(AddDoctorActivity.this, message, Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(AddDoctorActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(AddDoctorActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 添加医生时判断
     */
    private boolean isJudge() {
        // Checks run in display order and only the first failure is reported; the hospital and
        // department checks read the labels, not the stored IDs.
        if (TextUtils.isEmpty(tupianName)) {
            Toast.makeText(this, "您还没有上传头像", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_doctor_name.getText().toString().trim())) {
            Toast.makeText(this, "您还没有输入医生姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_hospital_name.getText())) {
            Toast.makeText(this, "您还没有输入医院名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_keshi_name.getText())) {
            Toast.makeText(this, "您还没有输入科室名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_zhicheng.getText().toString().trim())) {
            Toast.makeText(this, "您还没有输入您的职称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_shanchang.getText().toString().trim())) {
            Toast.makeText(this, "您还没有输入您的擅长", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_jianjie.getText().toString().trim())) {
            Toast.makeText(this, "您还没有输入您的简介", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }
}
