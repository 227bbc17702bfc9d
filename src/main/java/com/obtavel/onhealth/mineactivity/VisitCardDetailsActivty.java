/*
 * Loads and shows one visit card's number, money, time and explanation. The intent supplies an id,
 * a flag and an optional number. setData picks the request key and endpoint from the flag, posts
 * them with the token, and fills the text views from the parsed reply. A number passed in is shown
 * at once and stays unless the reply carries a non-empty KA_NO.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.JZKDetails;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.HttpUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 就诊卡详情. flag "1": one of the user's cards, found by its id. flag "2": a card type on sale,
 * found by its type id, with the card number passed as "number".
 */
public class VisitCardDetailsActivty extends BasemeActivity {
    /**
     * Sent as JZKTYPE_ID or JIUZHENKA_ID, depending on flag.
     */
    private String id;
    private String flag;
    private String number;
    private TextView tv_ka_no;
    private TextView tv_money;
    private TextView tv_istime;
    private TextView tv_explain;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_visit_card_details);
        id = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");
        number = getIntent().getStringExtra("number");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        View back = head.findViewById(R.id.rl_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("就诊卡详情");
        tv_ka_no = (TextView) fvbi(R.id.tv_ka_no);
        tv_money = (TextView) fvbi(R.id.tv_money);
        tv_istime = (TextView) fvbi(R.id.tv_istime);
        tv_explain = (TextView) fvbi(R.id.tv_explain);
        // Shows the passed number before the request returns; without one the view keeps its
        // layout text until the reply.
        if (!TextUtils.isEmpty(number)) {
            tv_ka_no.setText(number);
        }
    }

    @Override
    protected void setData() {
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(mytoken));
        String url;
        // Only the exact string "2" picks the type lookup on UnJZkDetils. Null or any other value,
        // such as "1", falls to the card-id lookup on JZkDetils; writing "2".equals keeps a null
        // flag from throwing.
        if ("2".equals(flag)) {
            params.put("JZKTYPE_ID", id);
            url = HttpUtils.UnJZkDetils;
        } else {
            params.put("JIUZHENKA_ID", id);
            url = HttpUtils.JZkDetils;
        }
        // Inside this callback, id is the callback's int parameter, which hides the field of the
        // same name.
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(VisitCardDetailsActivty.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("就诊卡详情", response);
                    JZKDetails jzkDetails = JsonUtil.parseJsonToBean(response, JZKDetails.class);
                    // Success needs both code "200" and a non-null data object. Otherwise the
                    // server message is toasted and the views keep what they showed.
                    if (jzkDetails.getCode().equals("200") && jzkDetails.getData() != null) {
                        JZKDetails.DataBean data = jzkDetails.getData();
                        // KA_NO replaces the passed number only when non-empty, so a reply without
                        // a number keeps the caller's value.
                        if (!TextUtils.isEmpty(data.getKA_NO())) {
                            tv_ka_no.setText(data.getKA_NO());
                        }
                        // Money, time and explanation are set with no emptiness check, unlike the
                        // card number.
                        tv_money.setText(data.getKA_MONEY());
                        tv_istime.setText(data.getKA_ISTIME());
                        tv_explain.setText(data.getExplain());
                    } else {
                        Toast.makeText(VisitCardDetailsActivty.this, jzkDetails.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
