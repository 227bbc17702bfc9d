/*
 * Shows the login screen and signs the user in, either with phone and password or with WeChat
 * authorization through ShareSDK. A stored LOGIN_FIRST flag sends an already signed-in user
 * straight to MainActivity. Password login is checked by isYZ and then handed to
 * RegisterUtils.login. WeChat login runs authorize, then the ShareSDK callbacks, then
 * handleMessage on the UI thread, then LoginCommite. LoginCommite either stores the session in
 * SPUtils and opens MainActivity, or passes the WeChat profile on to ThirdRegisterActivity.
 */
package com.obtavel.onhealth.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.RegisterUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面
 */

public class LoginActivity extends BasemeActivity implements PlatformActionListener, Handler.Callback {

    //登录
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;
    private static final int MSG_ACTION_CCALLBACK = 0;
    private RelativeLayout rl_close;
    private Button bt_login;
    private TextView tv_register;
    private TextView tv_forget;
    private EditText et_cellphone;
    private EditText et_password;
    private RelativeLayout rl_register;
    private RelativeLayout rl_forget;
    /**
     * Never assigned in this class; the type passed to authorize comes from its own parameter, not
     * this field.
     */
    private int type;
    /**
     * Holds only the dialog created most recently by showProgressDialog, and hideProgressDialog
     * dismisses that one.
     */
    private ProgressDialog progressDialog;
    private ImageView iv_wx;
    private Handler handler;
    private ImageView iv_qq;
    private ImageView iv_wb;
    private String sjh;
    private String mm;
    private String cellphone;
    private boolean login_first;
    private String password;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        // Extras sjh and mm let the screen that opened this one prefill the phone and password
        // fields.
        sjh = getIntent().getStringExtra("sjh");
        mm = getIntent().getStringExtra("mm");
        // Phone number saved under CELLPHONE, used by setView when no sjh extra is given.
        cellphone = (String) SPUtils.get(this, "CELLPHONE","");
        //查看用户是否已经登录
        login_first = (boolean) SPUtils.get(this, "LOGIN_FIRST",false);
        // LOGIN_FIRST set to true means a session exists, for example after a successful WeChat
        // login in LoginCommite, so the screen is skipped.
        if (login_first == true) {
            Intent intent=new Intent(this,MainActivity.class);
            startActivity(intent);
            finish();
        }else{
            SPUtils.put(this, "LOGIN_FIRST", false);
        }
    }

    @Override
    protected void setView() {
        rl_close = fvbi(R.id.rl_close);
        et_cellphone = fvbi(R.id.et_cellphone);
        et_password = fvbi(R.id.et_password);
        bt_login = fvbi(R.id.bt_login);
        tv_register = fvbi(R.id.tv_register);
        tv_forget = fvbi(R.id.tv_forget);
        iv_wx = fvbi(R.id.iv_wx);
        rl_register = fvbi(R.id.rl_register);
        rl_forget = fvbi(R.id.rl_forget);

        // An sjh extra wins over the stored CELLPHONE; the password field is filled only from the
        // mm extra.
        if (!TextUtils.isEmpty(sjh)) {
            et_cellphone.setText(sjh);
        }else if(!TextUtils.isEmpty(cellphone)){
            et_cellphone.setText(cellphone);//填写上次存本地的账号
        }

        if (!TextUtils.isEmpty(mm)) {
            et_password.setText(mm);
        }
    }

    @Override
    protected void setData() {
        rl_close.setOnClickListener(this);
        rl_register.setOnClickListener(this);
        rl_forget.setOnClickListener(this);
        bt_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        iv_wx.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                // Blanks every stored session key and sets LOGIN_FIRST to true before closing, so
                // the next setupViewLayout goes straight to MainActivity.
                SPUtils.put(this, "TOKEN", "");
                SPUtils.put(this, "USER_ID", "");
                SPUtils.put(this, "USER_TYPE", "");
                SPUtils.put(this, "USER_VERIFY", "");
                SPUtils.put(this, "LOGIN_FIRST", true);
                SPUtils.put(this, "DOC_ISVERIFY", "");
                SPUtils.put(this, "DOCTOR_ID", "");
                SPUtils.put(this, "huanJing_TYPE","");
                finish();
                break;
            case R.id.bt_login:
                // isYZ has already shown a toast when it returns false, so nothing more is done
                // here.
                boolean isOk = isYZ();
                if (isOk == true) {
                    // Both fields are trimmed, and the button is passed along with the credentials
                    // to RegisterUtils.login.
                    RegisterUtils.login(et_cellphone.getText().toString().trim() + "", et_password.getText().toString().trim() + "", this, bt_login);
                }
                break;
            case R.id.tv_register:
                Intent intent1 = new Intent(this, RegistrationTypeActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_forget:
                Intent intent2 = new Intent(this, FindPassWordActivity.class);
                startActivity(intent2);
                break;
            case R.id.iv_wx:
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                // Results of the authorization come back through onComplete, onError and onCancel
                // on this activity.
                wx.setPlatformActionListener(this);
                // With false passed to SSOSetting, ShareSDK may use the installed WeChat client
                // for authorization.
                wx.SSOSetting(false);
                // The 1 selects the WeChat text for the progress dialog.
                authorize(wx,1);
                break;
        }
    }


    /**
     * Shows a progress dialog, clears any stored authorization, then asks the platform for the
     * user profile. A type other than 1 or 2 shows no dialog, but the request still runs.
     */
    private void authorize(Platform plat,int type) {
        //判断是否存在授权凭条的用户平台，只在你想做一个这样的操作的时候才有用。
        switch (type) {
            case 1:
                showProgressDialog(getString(R.string.opening_wechat));
                break;
            case 2:
                showProgressDialog(getString(R.string.opening_qq));
                break;
        }

        if (plat.isAuthValid()) {//如果授权就删除授权资料
            // Removing a valid account forces a fresh authorization on every tap instead of
            // reusing cached credentials.
            plat.removeAccount(true);
        }
        plat.showUser(null);
    }


    /**
     * 显示进度对话框并设置提示信息
     */
    public void showProgressDialog(String message) {
        // A new dialog is built on each call and replaces the field's earlier reference.
        progressDialog = new ProgressDialog(LoginActivity.this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.show();

    }


    /**
     * 隐藏进度对话框
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // ShareSDK callbacks may arrive off the UI thread, so each one is posted through UIHandler
        // to handleMessage. arg1 carries the outcome: 1 for complete, 2 for error, 3 for cancel.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        msg.arg2 = android.R.attr.action;
        // The platform goes into obj so handleMessage can read the authorized user's data from its
        // db.
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.arg2 = android.R.attr.action;
        msg.obj = throwable;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.arg2 = android.R.attr.action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * 判断输入框是否有内容
     *
     * @return
     */
    private boolean isYZ() {
        boolean isOk = false;
        // The phone is checked first, so when both fields are empty only the missing-phone toast
        // appears.
        if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(this, "没有输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
            Toast.makeText(this, "没有输入密码", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }


    @Override
    public boolean handleMessage(Message message) {
        // Switches on arg1, the outcome code set by the callbacks; all three callbacks use the
        // same what value.
        switch (message.arg1) {
            case 3:
                hideProgressDialog();
                Toast.makeText(LoginActivity.this, "授权登陆取消", Toast.LENGTH_SHORT).show();

                break;
            case 2:
                hideProgressDialog();
                Toast.makeText(LoginActivity.this, "授权登陆失败", Toast.LENGTH_SHORT).show();

                break;
            case 1:
                // The progress dialog stays open on success until a LoginCommite callback hides
                // it.
                Toast.makeText(LoginActivity.this, "授权登陆成功", Toast.LENGTH_SHORT).show();

                Platform wx1 = (Platform) message.obj;

                String userId = wx1.getDb().getUserId();

                String userName = wx1.getDb().getUserName();//获得微信昵称；

                String userIcon = wx1.getDb().getUserIcon();//获得微信头像资源路径

                String userGender = wx1.getDb().getUserGender();//获得微信性别，m = 男, f =女，如果微信没有设置性别,默认返回null


                // unionid and openid are read from a fresh ShareSDK platform lookup rather than
                // from wx1; only unionid goes to the server.
                Platform weChat=ShareSDK.getPlatform(Wechat.NAME);

                String unionid=weChat.getDb().get("unionid");

                String  openid=weChat.getDb().get("openid");
                Log.e("unionid",String.valueOf(unionid));
                Log.e("unionid1",String.valueOf(openid));
                Log.e("unionid2",String.valueOf(userId));

                String sex="";
                // "f" maps to the female label and any other non-empty value to male. A null or
                // empty gender leaves sex as an empty string.
                if(!TextUtils.isEmpty(userGender)){
                    if(userGender.equals("f")){
                        sex="女";
                    }else{
                        sex="男";
                    }
                }

                LoginCommite(unionid,userName,userIcon,sex);
        }
        // Returning false reports that the message was not fully consumed by this callback.
        return false;
    }



    /**
     * 三方登录接口
     * @param sfid--USER_ID
     * @param name--昵称
     * @param photo--微信头像
     * @param sex--性别
     */
    private void LoginCommite(final String sfid, final String name, final String photo, final String sex) {
        HashMap<String,String> map=new HashMap<>();
                map.put("USER_SFID",sfid);
        OkHttpUtils.post()
                .url("https://api.onhealth.example/FHADMINM/wap/login/SF_Login.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        Toast.makeText(LoginActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("三方登录", "response received");
                            try {
                                JSONObject jsonobjest = new JSONObject(response);
                                // getString throws JSONException when a key is absent, so a reply
                                // missing code or message lands in the catch block.
                                String code = jsonobjest.getString("code");
                                String message = jsonobjest.getString("message");
                                if(code.equals("200")){
                                    hideProgressDialog();
                                    JSONObject data=jsonobjest.getJSONObject("data");
                                    SPUtils.put(LoginActivity.this, "TOKEN",data.getString("TOKEN"));
                                    SPUtils.put(LoginActivity.this, "USER_ID", data.getString("USER_ID"));
                                    SPUtils.put(LoginActivity.this, "USER_TYPE", data.getString("USER_TYPE"));
                                    SPUtils.put(LoginActivity.this, "USER_VERIFY",data.getString("USER_VERIFY"));
                                    // Setting LOGIN_FIRST here makes later launches of this screen
                                    // skip straight to MainActivity.
                                    SPUtils.put(LoginActivity.this, "LOGIN_FIRST",true);
                                    Intent intent=new Intent(LoginActivity.this,MainActivity.class);
                                    startActivity(intent);
                                    finish();

                                }else{
                                    hideProgressDialog();
                                    Bundle bundle=new Bundle();
                                    bundle.putString("NICKNAME",name);
                                    bundle.putString("PHOTO",photo);
                                    // ThirdRegisterActivity reads these keys, so they must stay
                                    // spelled exactly as written here.
                                    bundle.putString("USRE_ID",sfid);
                                    bundle.putString("SEX",sex);
                                    toClass(LoginActivity.this,ThirdRegisterActivity.class,bundle);
                                  finish();

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                hideProgressDialog();
                                Toast.makeText(LoginActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }



}
