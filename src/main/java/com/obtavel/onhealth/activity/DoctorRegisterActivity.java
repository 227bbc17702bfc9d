/*
 * Runs a doctor sign-up screen in two modes, chosen by whether the intent carries a doctor record
 * under "YSXQ". The user enters a phone number, and the server first checks it (verifyMobile) and
 * then sends an SMS code (sendCode). After the user enters the code and a password and accepts the
 * agreement, checkingcode verifies the code and passes the phone, password and avatar path on to
 * DataAuthentication_frist_Activity. The network callbacks share state through fields: sessionId
 * and codePhone from sendCode, selectedPhotos from the photo picker, url from the agreement fetch,
 * and flag from the agreement toggle.
 */
package com.obtavel.onhealth.activity;

import android.app.Activity;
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
import com.obtavel.onhealth.bean.gj.BendiyshengXq;
import com.obtavel.onhealth.mineactivity.PlatformActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.CountDownTimerUtils;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.PhoneNumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own views, since setData passes this to every
 * setOnClickListener, and fills in the hook methods of BasemeActivity.
 */
public class DoctorRegisterActivity extends BasemeActivity {
    
    private EditText et_code;
    private Button bt_code;
    private EditText et_cellphone;
    private ImageView iv_head;
    private Button bt_register;
    /**
     * Stays null until the photo picker returns an OK result; only the first entry is ever read.
     */
    private ArrayList<String> selectedPhotos;
    private EditText et_password;
    /**
     * Session handle returned by send_code and sent back to verify_code; it is null until a code
     * has been sent successfully.
     */
    private String sessionId;
    /**
     * The number the last code was sent to; checkingcode rejects any other number before
     * contacting the server.
     */
    private String codePhone;
    private RelativeLayout rl_agree,rl_yhxy;
    private LinearLayout ll_agree;
    private ImageView iv_agree;
    /**
     * True once the user has accepted the agreement; only the rl_agree case in onClick toggles it.
     */
    private boolean flag = false;
    /**
     * Agreement page address; it stays null if the fetch fails or returns empty data, and then
     * PlatformActivity receives null.
     */
    private String url;
    /**
     * Non-null means the existing-doctor mode: a different button label, the record's head image,
     * and an optional avatar.
     */
    private BendiyshengXq doctor_xq;
    private String doctor_id;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ptzc);
        // Both extras are read here so later hooks and callbacks can branch on doctor_xq and
        // forward doctor_id.
        doctor_id = getIntent().getStringExtra("doctor_id");
        doctor_xq = (BendiyshengXq) getIntent().getSerializableExtra("YSXQ");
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
        // These inputs are found inside the included head view rather than through fvbi on the
        // whole layout.
        et_cellphone = (EditText) head.findViewById(R.id.et_cellphone);
        et_code = (EditText) head.findViewById(R.id.editText);
        et_password = (EditText) head.findViewById(R.id.editText2);
        bt_code = (Button) head.findViewById(R.id.bt_code);
        bt_register = (Button) fvbi(R.id.bt_register);
        iv_agree = (ImageView) fvbi(R.id.iv_agree);
        ll_agree = (LinearLayout) fvbi(R.id.ll_agree);
        rl_agree = (RelativeLayout) fvbi(R.id.rl_agree);
        rl_yhxy = (RelativeLayout) fvbi(R.id.rl_yhxy);
        if(doctor_xq!=null){
            // The image is only loaded when the record has a non-empty head URL; otherwise the
            // layout's default image stays.
            if(!TextUtils.isEmpty(doctor_xq.getData().getHead()))
            Glide.with(this).load(doctor_xq.getData().getHead())
                    .bitmapTransform(new CropCircleTransformation(this))
                    .crossFade(1000)
                    .into(iv_head);
        }
    }
    
    @Override
    protected void setData() {
        iv_head.setOnClickListener(this);
        bt_code.setOnClickListener(this);
        if(doctor_xq!=null){
            // The button label is the only visible difference between the two modes before the
            // user taps register.
            bt_register.setText("我要证实");}else {
            bt_register.setText("医生注册");
        }
        bt_register.setOnClickListener(this);
        ll_agree.setOnClickListener(this);
        rl_agree.setOnClickListener(this);
        rl_yhxy.setOnClickListener(this);
        // Fetches the agreement URL at startup so it is ready when the user taps rl_yhxy.
        commite();
    }
    
    /**
     * GETs the agreement address and stores it in url when the server answers code "200" with
     * non-empty data; any other code shows the server message.
     */
    private void commite() {
        String Url = "https://www.clinicapp.example/FHADMINM/api/gonggong/getUserAgreement";
        OkHttpUtils.get().url(Url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DoctorRegisterActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }
            
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获得用户协议", response);
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String data = obj.getString("data");
                        String message = obj.getString("message");
                        // getString turns a numeric JSON code into text, so both {"code":200} and
                        // {"code":"200"} pass this check.
                        if (code.equals("200")) {
                            if (!TextUtils.isEmpty(data)) {
       
                                url = data;
                            }
                        } else {
                            Toast.makeText(DoctorRegisterActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    
    @Override
    public void onClick(View v) {
        String mob = null;
        switch (v.getId()) {
            // Only checks that the phone field is non-empty; the format check runs later, at
            // register time.
            case R.id.bt_code:
                mob = et_cellphone.getText().toString().trim();
                if (isVerfiy()) {
                    verifyMobile(et_cellphone.getText().toString().trim());
                }
                break;
            case R.id.bt_register:
                // In existing-doctor mode no avatar is required. The checks short-circuit left to
                // right, so only the first failing one shows its toast; with both phone and code
                // empty, only the missing-phone message appears.
                if(doctor_xq!=null){
                    if (isVerfiy() && isCode() && isPassWord()) {
                        String phone = et_cellphone.getText().toString().trim();
                        // The phone format is validated only at this point, after the empty-field
                        // checks pass.
                        if (PhoneNumber.checkPhoneNumber1(phone)) {
                            if (flag) {
                                // the photo is optional here, the doctor's existing head image is used instead
                                checkingcode(et_code.getText().toString().trim(), this,
                                        et_cellphone.getText().toString().trim(), et_password.getText().toString().trim(),
                                        selectedPhotos != null ? selectedPhotos.get(0) : null);
                            } else {
                                Toast.makeText(this, "请同意用户注册协议", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "您输入的手机号是错误的", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    // ispath runs first, so for a new doctor a missing avatar is reported before
                    // any empty text field.
                    if (ispath()&&isVerfiy() && isCode() && isPassWord()) {
                        String phone = et_cellphone.getText().toString().trim();
                        if (PhoneNumber.checkPhoneNumber1(phone)) {
                            if (flag) {
                                // selectedPhotos is non-null here because ispath passed.
                                checkingcode(et_code.getText().toString().trim(), this,
                                        et_cellphone.getText().toString().trim(), et_password.getText().toString().trim(), selectedPhotos.get(0));
                            } else {
                                Toast.makeText(this, "请同意用户注册协议", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "您输入的手机号是错误的", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                
                break;
            case R.id.imageView2:
                
                // Asks for the permission with request code 4; mPermissionGrant opens the picker
                // once it is granted.
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.rl_agree:
                // Each tap flips flag and switches the check icon between the two drawables.
                if (flag) {
                    flag = false;
                    iv_agree.setBackgroundResource(R.drawable.wxz);
                    
                } else {
                    flag = true;
                    iv_agree.setBackgroundResource(R.drawable.wxzz);
                }
                
                break;
            case R.id.rl_yhxy:
                // Opens PlatformActivity with the agreement address and tag "2".
                Intent intent1 = new Intent();
                intent1.putExtra("url", url);
                intent1.putExtra("tag", "2");
                intent1.setClass(this, PlatformActivity.class);
                startActivity(intent1);
                break;
            default:
                
                break;
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK and non-null data are handled; the new selection
        // replaces any earlier one and is shown as a circular preview.
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Glide.with(this).load(selectedPhotos.get(0))
                            .centerCrop()
                            .bitmapTransform(new CropCircleTransformation(this))
                            .crossFade(1000)
                            .into(iv_head);
                }
            }
        }
        
    }
    
    /**
     * Shows a toast and returns false when the trimmed phone field is empty, so input made only of
     * spaces counts as empty.
     */
    private boolean isVerfiy() {
        boolean isOk = false;
        if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(this, "没有输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }
    
    /**
     * Same empty check as isVerfiy, applied to the SMS code field.
     */
    private boolean isCode() {
        boolean isOk = false;
        if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
            Toast.makeText(this, "没有输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }
    
    /**
     * Same empty check, applied to the password field; no length or strength rule is applied here.
     */
    private boolean isPassWord() {
        boolean isOk = false;
        if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
            Toast.makeText(this, "没有输入密码", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }
    /**
     * Checks only whether the picker has returned a selection, not whether the file exists.
     */
    private boolean ispath() {
        boolean isOk = false;
        if (selectedPhotos==null) {
            Toast.makeText(this, "没有上传头像", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }
    
    /**
     * Opens the photo picker once the requested permission is granted.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                // Cases 4 and 7 both open the picker; this screen only requests code 4.
                case 4:
                case 7:
                    // Limits the picker to a single photo with the camera option shown; its result
                    // comes back through onActivityResult.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(DoctorRegisterActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
                default:
                    break;
            }
        }
    };
    
    /**
     * First step of the code flow: posts the number to the registration check, and only a "200"
     * reply goes on to sendCode with the same number. Any other reply shows the server message
     * instead.
     */
    public void verifyMobile(final String mob) {
    
        Map<String, String> params = new HashMap<>();
        params.put("USER_CELLPHONE", mob);
        String url = "https://www.clinicapp.example/FHADMINM/api/Users/selectUserReister.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DoctorRegisterActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }
            
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("yanzhnegshoujihao", response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            sendCode(mob);
                        } else {
                            Toast.makeText(DoctorRegisterActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        
    }
    
    
    /**
     * Second step: asks the server to text a code, and on "200" stores the session and the target
     * number, then starts the resend countdown.
     */
    public void sendCode(final String mob) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_CELLPHONE", mob);
        String url = "https://www.clinicapp.example/FHADMINM/api/Users/send_code.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DoctorRegisterActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }
            
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("yanzhnegshoujihao", response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            // The reply must carry an object under "data" with "SessionId";
                            // otherwise a JSONException is printed and no session is stored or
                            // countdown started.
                            JSONObject data = (JSONObject) jsonObject.get("data");
                            sessionId = data.getString("SessionId");
                            // sessionId and codePhone are set together, so a later verification
                            // always pairs the session with the number it was sent to.
                            codePhone = mob;
                            Toast.makeText(DoctorRegisterActivity.this, message, Toast.LENGTH_SHORT).show();
                            // Runs a countdown on bt_code for 60000 ms, ticking every 1000 ms,
                            // which is 60 one-second steps.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(bt_code, 60000, 1000);
                            mCountDownTimerUtils.start();
                        } else {
                            Toast.makeText(DoctorRegisterActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        
    }
    
    
    /**
     * Final step, called from onClick. If the code was sent to number A and the field now holds B,
     * or if no code was ever sent (codePhone null), the call stops with a mismatch toast and no
     * request is made.
     */
    public void checkingcode(final String yzmstr, final Activity mActivity, final String mob, final String pas, final String path) {
        if (mob == null || !mob.equals(codePhone)) {
            Toast.makeText(mActivity, "手机号与验证码不匹配", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Sends back the session from sendCode together with the code the user typed.
        params.put("SessionId", sessionId);
        params.put("code", yzmstr);
        String url = "https://www.clinicapp.example/FHADMINM/api/Users/verify_code.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mActivity, "没有网络", Toast.LENGTH_SHORT).show();
            }
            
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("yanzhnegshoujihao", response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // On success, builds the bundle for the authentication screen: phone,
                        // password, avatar path, plus the doctor id and record in existing-doctor
                        // mode.
                        if (code.equals("200")) {
                            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                            Bundle bundle = new Bundle();
                            bundle.putString("Cellphone", mob);
                            bundle.putString("Password", pas);
                            if (doctor_xq != null) {
                                bundle.putString("YS_ID", doctor_id);
                                bundle.putSerializable("YSXQ", doctor_xq);
                                // A newly picked non-empty photo takes precedence; otherwise the
                                // record's current head URL is passed as PATH.
                                if(selectedPhotos != null && !TextUtils.isEmpty(selectedPhotos.get(0))){
                                    bundle.putString("PATH", selectedPhotos.get(0));
                                }else{
                                    bundle.putString("PATH", doctor_xq.getData().getHead());
                                }
    
                            }else{
                                // For a new doctor the picked photo is always the avatar.
                                bundle.putString("PATH", selectedPhotos.get(0));
                            }
                            // Calling finish right after navigating keeps this screen off the back
                            // stack.
                            toClass(DoctorRegisterActivity.this, DataAuthentication_frist_Activity.class, bundle);
                            finish();
                        } else {
                            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        
    }
}
