/*
 * Loads one article by the id in its intent and fills the title, time, view count and HTML body,
 * then lets the user reply to a comment. HFK stores the comment id in huifu_id and shows the reply
 * box. The send button checks login and calls HFCommite, which posts that id with the typed text
 * and, on code 200, empties and hides the box. Both requests read a JSON reply whose "code" field
 * decides between using the data and toasting "message".
 */
package com.obtavel.onhealth.homegjactivity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.HttpUtils;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * A popular-science article (extra "KEPUARTICLE_ID"): its title, time, views and text. HFK opens
 * the reply box for a comment; send posts the reply for a logged-in user.
 */
public class KePuDetailsActivity extends BasemeActivity {
    private String kepuarticleId;
    private TextView tv_kp_title, tv_kp_time, tv_kp_ll, tv_kp_content;
    private View rl_plk;
    private EditText et_pl;
    /**
     * The comment being replied to; only HFK sets it and HFCommite reads it, so a reply goes to
     * whichever comment HFK last received.
     */
    private String huifu_id;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kepudetails);
        kepuarticleId = getIntent().getStringExtra("KEPUARTICLE_ID");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(this);
        ((TextView) head.findViewById(R.id.tv_title)).setText("科普详情");
        tv_kp_title = (TextView) fvbi(R.id.tv_kp_title);
        tv_kp_time = (TextView) fvbi(R.id.tv_kp_time);
        tv_kp_ll = (TextView) fvbi(R.id.tv_kp_ll);
        tv_kp_content = (TextView) fvbi(R.id.tv_kp_content);
        rl_plk = fvbi(R.id.rl_plk);
        et_pl = (EditText) fvbi(R.id.et_pl);
        fvbi(R.id.bt_fs).setOnClickListener(this);
    }

    @Override
    protected void setData() {
        Map<String, String> params = new HashMap<>();
        params.put("KEPUARTICLE_ID", kepuarticleId);
        OkHttpUtils.post().url(HttpUtils.getArticleDetail).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(KePuDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                Log.e("科普详情", response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // getString throws JSONException when "code" is absent, and the catch below
                    // only logs it, so the screen stays blank and no toast appears.
                    String code = obj.getString("code");
                    if (code.equals("200")) {
                        JSONObject data = obj.getJSONObject("data");
                        // optString turns any missing field into an empty string, so absent fields
                        // show as blank text instead of failing.
                        tv_kp_title.setText(data.optString("TITLE"));
                        tv_kp_time.setText(data.optString("CREATE_TIME"));
                        tv_kp_ll.setText("浏览 " + data.optString("CLICK_NUM"));
                        // CONTENT holds HTML; Html.fromHtml turns its markup into styled text, so
                        // tags are rendered and not shown literally.
                        tv_kp_content.setText(Html.fromHtml(data.optString("CONTENT")));
                    } else {
                        Toast.makeText(KePuDetailsActivity.this, obj.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Opens the reply box for the comment P_PINGLUN_ID. */
    public void HFK(String P_PINGLUN_ID) {
        huifu_id = P_PINGLUN_ID;
        rl_plk.setVisibility(View.VISIBLE);
        et_pl.requestFocus();
    }

    private void HFCommite() {
        // Only an empty field is refused; the text is sent untrimmed.
        if (TextUtils.isEmpty(et_pl.getText().toString())) {
            Toast.makeText(this, "回复不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("P_USER_ID", (String) SPUtils.get(this, "USER_ID", ""));
        params.put("P_PARENTPINGLUN_ID", huifu_id);
        params.put("P_CONTENT", et_pl.getText().toString());
        // P_TYPE is fixed to "6" for every reply sent from this screen.
        params.put("P_TYPE", "6");
        // The stored TOKEN goes through TokenZM.getToken before it is sent under the lower-case
        // key "token".
        params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
        OkHttpUtils.post().url(HttpUtils.HuiFu).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(KePuDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(response);
                    // The server's message is toasted whether or not the reply succeeded; only
                    // code 200 clears the text and hides the box, so a failed reply keeps what was
                    // typed.
                    Toast.makeText(KePuDetailsActivity.this, obj.optString("message"), Toast.LENGTH_SHORT).show();
                    if (obj.getString("code").equals("200")) {
                        et_pl.setText("");
                        rl_plk.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_fs:
                // Replying needs a login: without one, PublicUtils.CXLogin is called instead and
                // nothing is posted.
                if (PublicUtils.isToken(this)) {
                    HFCommite();
                } else {
                    PublicUtils.CXLogin(this);
                }
                break;
            default:
                break;
        }
    }
}
