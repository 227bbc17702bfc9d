/*
 * A form activity for publishing an entry, assembled from several sources before it is posted. On
 * start, getZjINFO fetches the signed-in expert's profile and pre-fills the hospital, department,
 * doctor and city labels. It also stores the matching ids in fields that only that response sets.
 * A photo is uploaded as soon as it is picked, and the server path it returns is kept in
 * photo_url. The disease name comes back from a picker activity under request code 0, and the date
 * comes from a DatePickerDialog as zero-padded year-month-day text. On submit, is_empty checks the
 * required fields, then commite posts text, ids and photo path together and closes the screen on
 * code "200".
 */
package com.obtavel.onhealth.mineactivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.MyZJInfo;
import com.obtavel.onhealth.homekbactivity.DiseaseName2Activity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FBYiZhenActivity extends BasemeActivity {

    private ImageView iv_picture, iv_del;
    /**
     * Paths returned by the photo picker; only the first is uploaded, and the whole list is handed
     * to the photo viewer when the picture is tapped.
     */
    private ArrayList<String> selectedPhotos;
    private EditText et_yz_tittle, et_yz_introduction, et_yz_num;
    private TextView tv_yz_disease, tv_yz_time, tv_yz_city, tv_yz_hospital, tv_yz_keshi, tv_yz_doctor, tv_yz_tj;
    /**
     * Set to 0 just before launching the disease picker; onActivityResult matches that value to
     * read the returned name.
     */
    private int requestCode;
    /**
     * Server-side path of the uploaded picture; an empty value means no picture, which decides
     * both what tapping iv_picture does and whether validation passes.
     */
    private String photo_url;
    /**
     * Raw stored token; it is passed through TokenZM.getToken before being sent.
     */
    private String stoken;
    /**
     * Last chosen date with a zero-based month, as Calendar and DatePickerDialog use; it seeds the
     * dialog each time it opens.
     */
    private int mYear, mMonth, mDay;
    /**
     * Set only from a successful profile response in getZjINFO and sent unchanged by commite.
     */
    private String hospital_id, keshi_id, city_id, ZJ_ID;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fbyi_zhen);
        // Reads the saved token with "" as default; the String cast relies on the value having
        // been stored as a String.
        stoken = (String) SPUtils.get(this, "TOKEN", "");

        // Seeds the picker fields with today, so the first dialog opens on the current date.
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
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

        ((TextView) head.findViewById(R.id.tv_title)).setText("发布义诊");

        iv_picture = (ImageView) fvbi(R.id.iv_picture);
        iv_del = (ImageView) fvbi(R.id.iv_del);
        et_yz_tittle = (EditText) fvbi(R.id.et_yz_tittle);
        et_yz_introduction = (EditText) fvbi(R.id.et_yz_introduction);
        et_yz_num = (EditText) fvbi(R.id.et_yz_num);
        tv_yz_disease = (TextView) fvbi(R.id.tv_yz_disease);
        tv_yz_time = (TextView) fvbi(R.id.tv_yz_time);
        tv_yz_city = (TextView) fvbi(R.id.tv_yz_city);
        tv_yz_hospital = (TextView) fvbi(R.id.tv_yz_hospital);
        tv_yz_keshi = (TextView) fvbi(R.id.tv_yz_keshi);
        tv_yz_doctor = (TextView) fvbi(R.id.tv_yz_doctor);
        tv_yz_tj = (TextView) fvbi(R.id.tv_yz_tj);

        // The activity is the shared listener for these five views, and onClick dispatches on the
        // view id.
        iv_picture.setOnClickListener(this);
        iv_del.setOnClickListener(this);
        tv_yz_tj.setOnClickListener(this);
        tv_yz_disease.setOnClickListener(this);
        tv_yz_time.setOnClickListener(this);


    }

    @Override
    protected void setData() {
        // Loading happens here so the pre-filled labels and ids are ready before the user submits.
        getZjINFO();
    }

    private void getZjINFO() {
        Map<String, String> map = new HashMap<>();
        map.put("TOKEN", TokenZM.getToken(stoken));

        OkHttpUtils.post().url("https://www.health-portal.example/FHADMINM/api/Users/selectUser.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(FBYiZhenActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("专家信息", response);
                    // A code other than "200" shows the server's message and leaves every label
                    // and id untouched.
                    MyZJInfo myZJInfo = JsonUtil.parseJsonToBean(response, MyZJInfo.class);
                    if (myZJInfo.getCode().equals("200")) {

                        // Each field is copied only when non-empty, so a blank profile value keeps
                        // whatever the layout already shows.
                        if (!TextUtils.isEmpty(myZJInfo.getData().getZHUANJIA_YIYUAN())) {
                            tv_yz_hospital.setText(myZJInfo.getData().getZHUANJIA_YIYUAN());
                        }

                        if (!TextUtils.isEmpty("" + myZJInfo.getData().getZHUANJIA_YIYUAN_ID())) {
                            hospital_id = "" + myZJInfo.getData().getZHUANJIA_YIYUAN_ID();
                        }

                        if (!TextUtils.isEmpty(myZJInfo.getData().getZHUANJIA_KESHI())) {
                            tv_yz_keshi.setText(myZJInfo.getData().getZHUANJIA_KESHI());
                        }
                        if (!TextUtils.isEmpty(myZJInfo.getData().getKESHI_ID())) {
                            keshi_id = myZJInfo.getData().getKESHI_ID();
                        }
                        if (!TextUtils.isEmpty(myZJInfo.getData().getZHUANJIA_NAME())) {
                            tv_yz_doctor.setText(myZJInfo.getData().getZHUANJIA_NAME());
                        }

                        if (!TextUtils.isEmpty(myZJInfo.getData().getUSER_ID())) {
                            ZJ_ID = myZJInfo.getData().getUSER_ID();
                        }

                        // The city label is shown only when both province and county are present,
                        // as province followed by county.
                        if (!TextUtils.isEmpty(myZJInfo.getData().getZHUANJIA_COUNTY()) && !TextUtils.isEmpty(myZJInfo.getData().getZHUANJIA_PROVINCE())) {
                            tv_yz_city.setText(myZJInfo.getData().getZHUANJIA_PROVINCE() + myZJInfo.getData().getZHUANJIA_COUNTY());
                        }
                        if (!TextUtils.isEmpty("" + myZJInfo.getData().getZHUANJIA_COUNTY_ID())) {
                            city_id = "" + myZJInfo.getData().getZHUANJIA_COUNTY_ID();
                        }


                    } else {
                        Toast.makeText(FBYiZhenActivity.this, myZJInfo.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_picture:
                // With a picture already uploaded, tapping opens the viewer; otherwise permission
                // request 4 is made, and its grant launches the picker through mPermissionGrant.
                if (!TextUtils.isEmpty(photo_url)) {
                    Intent intent = new Intent(this, Activity_PhotoView.class);
                    intent.putStringArrayListExtra("list", selectedPhotos);
                    // Extra keys are matched by name on the receiving side, so they must stay
                    // spelled exactly as written.
                    intent.putExtra("postion", 1);
                    intent.putExtra("tag", "1");
                    startActivity(intent);
                } else {
                    PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                }
                break;

            // Clearing photo_url makes validation demand a picture again and makes the next tap
            // open the picker; selectedPhotos keeps the old paths.
            case R.id.iv_del:
                //删除
                iv_del.setVisibility(View.GONE);
                photo_url = "";
                Glide.with(FBYiZhenActivity.this).load(R.mipmap.add_img).into(iv_picture);
                break;

            case R.id.tv_yz_disease:
                //疾病名称
                requestCode = 0;
                // The chosen disease comes back in onActivityResult under this request code, read
                // from the "JBMC" extra.
                toClass(this, DiseaseName2Activity.class, requestCode);
                break;
            case R.id.tv_yz_time:
                //时间选择
                new DatePickerDialog(FBYiZhenActivity.this, onDateSetListener, mYear, mMonth, mDay).show();
                break;
            case R.id.tv_yz_tj:
                //提交

                if (is_empty()) {
                    commite();
                }
                break;


        }
    }

    /**
     * Checks run in order: photo, title, introduction, count, disease, date. The first empty one
     * gets a toast and false is returned; true comes only when all six are present. The pre-filled
     * hospital, department, city and doctor values are not checked here.
     */
    private boolean is_empty() {
        if (TextUtils.isEmpty(photo_url)) {
            Toast.makeText(this, "请选择一张图片", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_yz_tittle.getText().toString())) {
            Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_yz_introduction.getText().toString())) {
            Toast.makeText(this, "简介不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_yz_num.getText())) {
            Toast.makeText(this, "义诊个数不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_yz_disease.getText().toString())) {
            Toast.makeText(this, "请选择疾病", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_yz_time.getText().toString())) {
            Toast.makeText(this, "请选择一个有效时间", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Collects the form into one POST; photo_url is sent as the bare server path, without the
     * media host used for display.
     */
    private void commite() {
        Map<String, String> params = new HashMap<>();
        params.put("YIZHEN_PHOTO", photo_url);
        params.put("YIZHEN_BIAOTI", et_yz_tittle.getText().toString());
        params.put("YIZHEN_CITY", city_id);
        params.put("YIZHEN_KESHI", keshi_id);
        // Sends the label text as shown, in the padded form built by onDateSetListener.
        params.put("YIZHEN_JIEZHITIME", tv_yz_time.getText().toString());
        params.put("YIZHEN_NUMBER", et_yz_num.getText().toString());
        params.put("YIZHEN_JIANJIE", et_yz_introduction.getText().toString());
        params.put("YIZHEN_JIBING", tv_yz_disease.getText().toString());
        params.put("YIZHEN_YIYUAN_ID", hospital_id);
        params.put("ZHUANJIA_ID", ZJ_ID);

        // On code "200" the server message is shown and the screen closes; any other code shows
        // the message and keeps the form, so the user can edit and resubmit; unparsable JSON shows
        // a generic error.
        OkHttpUtils.post().url("https://www.health-portal.example/FHADMINM/api/yizhen/fabu").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(FBYiZhenActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取发布信息", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            Toast.makeText(FBYiZhenActivity.this, message, Toast.LENGTH_SHORT).show();
                            FBYiZhenActivity.this.finish();
                        } else {
                            Toast.makeText(FBYiZhenActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(FBYiZhenActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the disease picker is handled in this switch; the photo result is checked
        // separately below because its request code is the PhotoPicker constant.
        switch (requestCode) {

            case 0:
                // An empty name leaves the previously chosen disease in place.
                String jbmc = data.getStringExtra("JBMC");
                if (!TextUtils.isEmpty(jbmc)) {
                    tv_yz_disease.setText(jbmc);
                }
                break;
            default:
                break;
        }

        // A photo result is used only with RESULT_OK and non-null data; a cancelled picker changes
        // nothing.
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // The picker is limited to one photo by setPhotoCount(1), so only the first
                    // path is uploaded.
                    File file = new File(selectedPhotos.get(0));
                    // The progress dialog stays up until the upload callback dismisses it in its
                    // error, success, failure-code and parse-error branches.
                    SuccinctProgress.showSuccinctProgress(FBYiZhenActivity.this, "正在加载中...", 3, false, true);
                    OkHttpUtils.post().url("https://www.health-portal.example/FHADMINM/tools/updateFile.do").file("file", file, selectedPhotos.get(0)).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            SuccinctProgress.dismiss();
                            Toast.makeText(FBYiZhenActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                Log.e("添加图片", response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    if (!TextUtils.isEmpty(code)) {
                                        if (code.equals("200")) {
                                            // On success, "data" holds the stored path, which
                                            // becomes photo_url and is displayed by prefixing the
                                            // media host; an empty path leaves the old picture.
                                            String data = jsonObject.getString("data");
                                            if (!TextUtils.isEmpty(data)) {
                                                photo_url = data;
                                                // The application context is used for this Glide
                                                // load because the upload callback can finish after
                                                // the activity.
                                                Glide.with(getApplicationContext()).load("http://media.health-portal.example/ds17070301/" + photo_url).into(iv_picture);
                                                iv_del.setVisibility(View.VISIBLE);
                                            }
                                            SuccinctProgress.dismiss();
                                        } else {
                                            SuccinctProgress.dismiss();
                                            Toast.makeText(FBYiZhenActivity.this, message, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(FBYiZhenActivity.this, "网络错误", Toast.LENGTH_SHORT).show();

                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(FBYiZhenActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

                }
            }
        }
    }

    /**
     * Permission codes 4 and 7 both open a single-photo picker with camera and GIFs allowed; other
     * codes are ignored. The result returns to onActivityResult under PhotoPicker.REQUEST_CODE.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setShowCamera(true)
                            .setPhotoCount(1)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(FBYiZhenActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    //选择时间
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            String days;
            if (mMonth + 1 < 10) {
                if (mDay < 10) {
                    days = new StringBuffer().append(mYear).append("-").append("0").append(mMonth + 1).append("-").append("0").append(mDay).toString();
                } else {
                    days = new StringBuffer().append(mYear).append("-").append("0").append(mMonth + 1).append("-").append(mDay).toString();
                }
            } else {
                if (mDay < 10) {
                    days = new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-").append("0").append(mDay).toString();
                } else {
                    days = new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay).toString();
                }
            }
            tv_yz_time.setText(days);
        }
    };

}
