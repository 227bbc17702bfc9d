/*
 * Collects a volunteer application (name, phone number, ID number and two ID-card photos) and
 * posts it to the server. Tapping either photo view requests permission through PermissionUtils.
 * The grant callback then opens PhotoPicker with request code 1 or 2. onActivityResult shows the
 * picked image with Glide, uploads it at once, and stores the server-returned string in
 * positive_photo or reverse_photo. The submit button runs isInputComplete, then the phone check,
 * then the ID format check, and only then commiteSQZYZ, which sends the text fields plus both
 * stored photo strings. The photo fields are filled only by uploads that return code 200, so
 * submission stays blocked until both have succeeded.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请志愿者
 */
public class ApplyVolunteersActivity extends BasemeActivity {
    /**
     * Bound once in setView; their text is read again at submit time, both for validation and for
     * the request body.
     */
    private EditText et_name, et_sjh, et_sfz;
    private ImageView iv_sfzzm, iv_sfzfm;
    private Button bt_qd;
    /**
     * IDCARD and ZHENDUAN are the PhotoPicker request codes. onActivityResult matches the literals
     * 1 and 2, so these values and those cases must change together or picked photos will not be
     * handled.
     */
    private int IDCARD = 1;   //读取图片
    private int ZHENDUAN = 2;   //读取图片
    /**
     * Set only from the data field of a successful upload response. A later failed upload leaves
     * the earlier value in place, and isInputComplete requires it to be non-empty.
     */
    private String positive_photo; //身份证正面照
    /**
     * Filled the same way as positive_photo, but by the request-code-2 branch of onActivityResult.
     */
    private String reverse_photo;  //身份证反面照

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apply_volunteers);
    }

    @Override
    protected void setView() {
        // The back button and title sit inside the included header view, so they are looked up on
        // that view rather than on the activity.
        View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("申请成为志愿者");
        et_name = (EditText) fvbi(R.id.et_name);
        et_sjh = (EditText) fvbi(R.id.et_sjh);
        et_sfz = (EditText) fvbi(R.id.et_sfz);
        iv_sfzzm = (ImageView) fvbi(R.id.iv_sfzzm);
        iv_sfzfm = (ImageView) fvbi(R.id.iv_sfzfm);
        bt_qd = (Button) fvbi(R.id.bt_qd);

        // The activity itself is the click listener for all three views; onClick tells them apart
        // by view id.
        iv_sfzzm.setOnClickListener(this);
        iv_sfzfm.setOnClickListener(this);
        bt_qd.setOnClickListener(this);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        // Both photo views ask for permission with code 4. They pass different grant callbacks, so
        // the picked photo is routed to the front slot or the back slot.
        switch (v.getId()) {
            case R.id.iv_sfzzm: // 身份证正面照
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.iv_sfzfm: // 身份证反面照
                PermissionUtils.requestPermission(this, 4, mPermissionGrant2);
                break;
            case R.id.bt_qd: // 确定，提交申请
                // Checks run in order: empty fields and missing uploads, then phone format, then
                // ID format. Each failure shows its own toast and nothing is sent.
                if (isInputComplete()) {
                    if (PhoneNumber.checkPhoneNumber1(et_sjh.getText().toString().trim())) {
                        if (PhoneNumber.isIDCard(et_sfz.getText().toString().trim())) {
                            commiteSQZYZ();
                        } else {
                            Toast.makeText(this, "身份证号不正确", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "手机号不正确", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * 权限获取后选择身份证正面照
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        // Opens a single-photo picker with camera and GIFs shown and preview off; the result
        // returns with request code IDCARD. Request codes other than 4 and 7 do nothing.
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    // 拍照
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ApplyVolunteersActivity.this, IDCARD);
                    break;
            }
        }
    };

    /**
     * 权限获取后选择身份证反面照
     */
    private PermissionUtils.PermissionGrant mPermissionGrant2 = new PermissionUtils.PermissionGrant() {
        // Same picker setup as mPermissionGrant, except the result returns with ZHENDUAN so the
        // image goes to the back slot.
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    // 拍照
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ApplyVolunteersActivity.this, ZHENDUAN);
                    break;
            }
        }
    };

    /**
     * Paths returned by the picker for each slot. Only index 0 is read, since the photo count is
     * 1.
     */
    private ArrayList<String> selectedPhotos;
    private ArrayList<String> selectedPhotos2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the front photo and 2 is the back. A result other than RESULT_OK, or
        // null data, leaves the shown image and stored value unchanged.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        Log.e("fjkl", "" + selectedPhotos.size());
                        // The image is displayed before the upload finishes, so a photo can be
                        // visible while its stored value is still empty or stale.
                        Glide.with(ApplyVolunteersActivity.this).load(selectedPhotos.get(0)).into(iv_sfzzm);
                        // The progress dialog is dismissed in both onError and onResponse, so
                        // every upload outcome closes it.
                        SuccinctProgress.showSuccinctProgress(ApplyVolunteersActivity.this, "正在加载中...",
                                3, false, true);
                        File file = new File(selectedPhotos.get(0));
                        // Multipart upload under the form field name file, with the local path as
                        // the filename. The JSON reply carries code, message and data.
                        OkHttpUtils.post().url("https://www.app-server.example/FHADMINM/tools/updateFile.do")
                              .file("file", file, selectedPhotos.get(0))
                              .build()
                              .execute(new StringCallback() {
                                  @Override
                                  public void onError(Call call, Exception e, int i) {
                                      SuccinctProgress.dismiss();
                                      Toast.makeText(ApplyVolunteersActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                  }

                                  @Override
                                  public void onResponse(String s, int i) {
                                      SuccinctProgress.dismiss();
                                      // Only code 200 stores data into positive_photo. Any other
                                      // non-empty code shows the server message, and an empty code
                                      // shows a network-error toast. Because message is read with
                                      // getString before code is tested, a reply without a message
                                      // key throws JSONException and shows the generic error, even
                                      // if its code is 200.
                                      if (s != null) {
                                          try {
                                              JSONObject jsonObject = new JSONObject(s);
                                              String code = jsonObject.getString("code");
                                              String message = jsonObject.getString("message");
                                              if (!TextUtils.isEmpty(code)) {
                                                  if (code.equals("200")) {
                                                      positive_photo = jsonObject.getString("data");
                                                  } else {
                                                      Toast.makeText(ApplyVolunteersActivity.this, message, Toast.LENGTH_SHORT).show();
                                                  }
                                              } else {
                                                  Toast.makeText(ApplyVolunteersActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                              }
                                          } catch (JSONException e) {
                                              e.printStackTrace();
                                              Toast.makeText(ApplyVolunteersActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                          }
                                      }
                                  }
                              });
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        selectedPhotos2 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        Log.e("fjkl", "" + selectedPhotos2.size());
                        // Glide is bound to the application context here. The upload and reply
                        // handling otherwise mirror case 1, but fill reverse_photo.
                        Glide.with(getApplicationContext()).load(selectedPhotos2.get(0)).into(iv_sfzfm);
                        File file = new File(selectedPhotos2.get(0));
                        SuccinctProgress.showSuccinctProgress(ApplyVolunteersActivity.this, "正在加载中...",
                                3, false, true);
                        OkHttpUtils.post().url("https://www.app-server.example/FHADMINM/tools/updateFile.do")
                              .file("file", file, selectedPhotos2.get(0))
                              .build()
                              .execute(new StringCallback() {
                                  @Override
                                  public void onError(Call call, Exception e, int i) {
                                      SuccinctProgress.dismiss();
                                      Toast.makeText(ApplyVolunteersActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                  }

                                  @Override
                                  public void onResponse(String s, int i) {
                                      SuccinctProgress.dismiss();
                                      if (s != null) {
                                          try {
                                              JSONObject jsonObject = new JSONObject(s);
                                              String code = jsonObject.getString("code");
                                              String message = jsonObject.getString("message");
                                              if (!TextUtils.isEmpty(code)) {
                                                  if (code.equals("200")) {
                                                      // Code 200 is the only path that sets reverse_photo,
                                                      // which isInputComplete later requires.
                                                      reverse_photo = jsonObject.getString("data");
                                                  } else {
                                                      Toast.makeText(ApplyVolunteersActivity.this, message, Toast.LENGTH_SHORT).show();
                                                  }
                                              } else {
                                                  Toast.makeText(ApplyVolunteersActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                              }
                                          } catch (JSONException e) {
                                              e.printStackTrace();
                                              Toast.makeText(ApplyVolunteersActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                          }
                                      }
                                  }
                              });
                    }
                }
                break;
        }
    }

    /**
     * 提交志愿者申请
     */
    private void commiteSQZYZ() {
        // Reads the stored token through SPUtils with an empty-string default and passes it
        // through TokenZM.getToken before sending.
        String stoken = (String) SPUtils.get(ApplyVolunteersActivity.this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<String, String>();
        String token = TokenZM.getToken(stoken);
        map.put("token", token);
        map.put("user_name", et_name.getText().toString().trim());
        map.put("cellphone", et_sjh.getText().toString().trim());
        map.put("idcard", et_sfz.getText().toString().trim());
        // Both photo values are the strings returned by the uploads, not local file paths.
        map.put("positive_photo", positive_photo);  // 志愿者身份证正面
        map.put("reverse_photo", reverse_photo);   // 志愿者身份证反面
        // Sent as form parameters. No progress dialog is shown here, so a failure only produces a
        // toast.
        OkHttpUtils.post().url("https://www.app-server.example/FHADMINM/api/volunteer/applyVolunteer")
              .params(map).build()
              .execute(new StringCallback() {
                  @Override
                  public void onError(Call call, Exception e, int id) {
                      Toast.makeText(ApplyVolunteersActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                  }

                  @Override
                  public void onResponse(String response, int id) {
                      if (response != null) {
                          Log.e("志愿者申请", response);
                          try {
                              JSONObject jsonObject = new JSONObject(response);
                              String code = jsonObject.getString("code");
                              String message = jsonObject.getString("message");
                              if (!TextUtils.isEmpty(code)) {
                                  // On code 200 the server message is shown and the activity
                                  // closes. Any other code shows the message and keeps the form
                                  // open for another try. An empty code shows nothing at all.
                                  if (code.equals("200")) {
                                      Toast.makeText(ApplyVolunteersActivity.this, message, Toast.LENGTH_SHORT).show();
                                      finish();
                                  } else {
                                      Toast.makeText(ApplyVolunteersActivity.this, message, Toast.LENGTH_SHORT).show();
                                  }
                              }
                          } catch (JSONException e) {
                              e.printStackTrace();
                              Toast.makeText(ApplyVolunteersActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                          }

                      }
                  }
              });
    }

    /**
     * 检查输入内容
     */
    private boolean isInputComplete() {
        // Tests the raw, untrimmed text, while commiteSQZYZ sends trimmed values.
        if (TextUtils.isEmpty(et_name.getText())) {
            Toast.makeText(ApplyVolunteersActivity.this, "您还没有输入姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_sjh.getText())) {
            Toast.makeText(ApplyVolunteersActivity.this, "您还没有输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_sfz.getText())) {
            Toast.makeText(ApplyVolunteersActivity.this, "您还没有输入身份证号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Checks the upload results rather than the picked images, so a displayed photo whose
        // upload failed still counts as missing.
        if (TextUtils.isEmpty(positive_photo)) {
            Toast.makeText(ApplyVolunteersActivity.this, "您还没有选择身份证正面照", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(reverse_photo)) {
            Toast.makeText(ApplyVolunteersActivity.this, "您还没有选择身份证反面照", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
