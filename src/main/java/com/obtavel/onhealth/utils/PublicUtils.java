package com.obtavel.onhealth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * The login checks. A user is logged in when TOKEN is stored and the server's
 * {@code api/Users/selectTokenisLogin.do} answers code "200" for it; otherwise the login screen opens.
 */
public class PublicUtils {
    public static final String TOKEN_URL = "https://www.health-service.example/FHADMINM/api/Users/selectTokenisLogin.do";
    private static final String LOGIN_ACTIVITY = "com.obtavel.onhealth.activity.LoginActivity";

    private LoginListener listener;

    /** Called when the login check of {@link #isToken2} passes. */
    public interface LoginListener {
        void ItemClickListener();
    }

    public void setOnClickListener(LoginListener listener) {
        this.listener = listener;
    }

    /** Whether a token is stored. */
    public static boolean isToken(Context context) {
        return !TextUtils.isEmpty((String) SPUtils.get(context, "TOKEN", ""));
    }

    /** Whether {@code userId} is set. */
    public static boolean isUserId(String userId, Context context) {
        return !TextUtils.isEmpty(userId);
    }

    /** The stored USER_ID, "" when there is none. */
    public static String getUserId(Context context) {
        return (String) SPUtils.get(context, "USER_ID", "");
    }

    /**
     * Checks the stored token with the server; when it is good the listener set by
     * {@link #setOnClickListener} runs, otherwise the login screen opens.
     */
    public void isToken2(final Context context) {
        if (!isToken(context)) {
            CXLogin(context);
            return;
        }
        checkToken(context, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if ("200".equals(code(response))) {
                    if (listener != null) {
                        listener.ItemClickListener();
                    }
                } else {
                    CXLogin(context);
                }
            }
        });
    }

    /** Checks the stored token as a screen opens; without a good token the screen closes for the login screen. */
    public static void jyToken(final Context context, final Activity activity) {
        if (!isToken(context)) {
            CXLogin(context);
            activity.finish();
            return;
        }
        checkToken(context, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (!"200".equals(code(response))) {
                    CXLogin(context);
                    activity.finish();
                }
            }
        });
    }

    /** Shows a reply's message; a message about the login sends the user to log in again. */
    public static void JyMessage(String message, Context context, Activity activity) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        if (message != null && (message.contains("登录") || message.toLowerCase().contains("token"))) {
            CXLogin(context);
        }
    }

    /** Log in again: the session is cleared and the login screen opens. */
    public static void CXLogin(Context context) {
        SPUtils.put(context, "TOKEN", "");
        SPUtils.put(context, "USER_ID", "");
        SPUtils.put(context, "USER_TYPE", "");
        SPUtils.put(context, "USER_VERIFY", "");
        SPUtils.put(context, "DOCTOR_ID", "");
        SPUtils.put(context, "DOC_ISVERIFY", "");
        Login(context);
    }

    /** Opens the login screen. */
    public static void Login(Context context) {
        SPUtils.put(context, "LOGIN_FIRST", false);
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void checkToken(Context context, StringCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(context, "TOKEN", "")));
        OkHttpUtils.post().url(TOKEN_URL).params(params).build().execute(callback);
    }

    private static String code(String response) {
        try {
            return new JSONObject(response).optString("code");
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
