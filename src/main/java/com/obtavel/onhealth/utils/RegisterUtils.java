/*
 * Runs sign-up in a fixed order. verifyMobile asks the server whether the number is free and, on
 * code 200, calls sendCode. A successful send keeps the SMS session id and the number in static
 * fields. checkingcode then checks the typed code against that session, and when it passes,
 * register creates the account with its photo. login is separate: it posts phone and password,
 * saves the returned session values through SPUtils and opens MainActivity. Each reply is read as
 * JSON with code and message, and only "200" counts as success.
 */
package com.obtavel.onhealth.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.activity.LoginActivity;
import com.obtavel.onhealth.bean.Login;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Sign-up and sign-in through the backend: check the phone number is free, send the SMS code,
 * check the code and register, and log in with phone and password.
 */
public class RegisterUtils {

    /**
     * This is set only by a successful sendCode and sent back by checkingcode. Because it is
     * static, a newer send replaces it for every screen.
     */
    private static String sessionId;
    /**
     * Holds the number the last code was sent to. checkingcode refuses any other number, so
     * changing the number after sending needs a new code.
     */
    private static String codePhone;

    /**
     * 验证手机号是否已注册，未注册就发送验证码
     */
    public static void verifyMobile(final String mob, final Activity mActivity, final Button bt_code) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_CELLPHONE", mob);
        // A "200" reply is taken to mean the number is free, and only then is an SMS sent.
        OkHttpUtils.post().url(HttpUtils.verifycellphone).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mActivity, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            sendCode(mob, mActivity, bt_code);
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

    /**
     * 发送验证码
     */
    public static void sendCode(final String mob, final Activity mActivity, final Button bt_code) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_CELLPHONE", mob);
        OkHttpUtils.post().url(HttpUtils.send_code).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mActivity, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            // The session id sits in the data object of a successful reply, and
                            // checkingcode needs it later.
                            JSONObject data = jsonObject.getJSONObject("data");
                            sessionId = data.getString("SessionId");
                            codePhone = mob;
                            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                            // Counts down 60 seconds in 1-second ticks on the code button.
                            new CountDownTimerUtils(bt_code, 60000, 1000).start();
                        } else {
                            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * 校验验证码，通过后注册
     */
    public static void checkingcode(String yzmstr, final Activity mActivity, final String mob, final String pas, final String path) {
        // This is checked on the device before any request: the number must be the one the code
        // was sent to, and a null number fails here as well.
        if (mob == null || !mob.equals(codePhone)) {
            Toast.makeText(mActivity, "手机号与验证码不匹配", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // If nothing was sent before, the id goes out as an empty string.
        params.put("SessionId", sessionId == null ? "" : sessionId);
        params.put("code", yzmstr);
        OkHttpUtils.post().url(HttpUtils.verify_code).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mActivity, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            register(mActivity, mob, pas, path);
                        } else {
                            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * 普通用户注册，成功后回到登录页
     */
    public static void register(final Activity mActivity, final String mob, final String pas, String path) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_CELLPHONE", mob);
        params.put("USER_PASSWORD", pas);
        // USER_TYPE is fixed at "1" for every account made here.
        params.put("USER_TYPE", "1");
        OkHttpUtils.post().url(HttpUtils.Reister)
                .params(params)
                .file("USER_PHOTO", new File(path), path)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mActivity, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // The server's message is shown whether or not the sign-up
                                // succeeded.
                                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                                if (code.equals("200")) {
                                    Intent intent = new Intent(mActivity, LoginActivity.class);
                                    // The login screen gets the number as sjh and the password as
                                    // mm.
                                    intent.putExtra("sjh", mob);
                                    intent.putExtra("mm", pas);
                                    mActivity.startActivity(intent);
                                    mActivity.finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 手机号密码登录，成功后保存登录信息并进入首页
     */
    public static void login(final String mob, String pas, final Activity mActivity, final Button bt_login) {
        // The button stays disabled until a reply or an error arrives, which blocks repeat taps
        // while the request runs.
        bt_login.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("USER_CELLPHONE", mob);
        params.put("USER_PASSWORD", pas);
        OkHttpUtils.post().url(HttpUtils.LoginPassword).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                bt_login.setEnabled(true);
                Toast.makeText(mActivity, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                bt_login.setEnabled(true);
                if (response != null) {
                    Log.e("登录", "response received");
                    Login login = JsonUtil.parseJsonToBean(response, Login.class);
                    // Success needs both code "200" and a data object; otherwise the server's
                    // message is shown.
                    if ("200".equals(login.getCode()) && login.getData() != null) {
                        Login.DataBean data = login.getData();
                        SPUtils.put(mActivity, "TOKEN", data.getTOKEN());
                        SPUtils.put(mActivity, "USER_ID", data.getUSER_ID());
                        // Appending "" stores these values as strings.
                        SPUtils.put(mActivity, "USER_TYPE", data.getUSER_TYPE() + "");
                        SPUtils.put(mActivity, "USER_VERIFY", data.getUSER_VERIFY() + "");
                        // A missing doctor id is stored as "", the same value CXLogin writes when
                        // the session is cleared.
                        SPUtils.put(mActivity, "DOCTOR_ID", data.getDOCTOR_ID() == null ? "" : data.getDOCTOR_ID());
                        SPUtils.put(mActivity, "DOC_ISVERIFY", data.getDOC_ISVERIFY() + "");
                        SPUtils.put(mActivity, "CELLPHONE", mob);
                        // LOGIN_FIRST is true after a login here, and PublicUtils.Login sets it
                        // back to false when the login screen opens.
                        SPUtils.put(mActivity, "LOGIN_FIRST", true);
                        // The login screen is finished, so going back does not return to it.
                        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                        mActivity.finish();
                    } else {
                        Toast.makeText(mActivity, login.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
