/*
 * Form that either creates a family member record or edits an existing one. The choice comes from
 * the "tag" extra: "1" creates, and any other value edits. When the tag is "2", setData prefills
 * the form from the serialized FamilyList.DataBean extra. Sex is kept in a field set by the two
 * toggle rows or by the prefill. The birthday text arrives from the date dialog through onDateSet.
 * On submit, the user id check, isCJDA and the 11-digit phone check must all pass before the form
 * fields are posted to the add or update endpoint.
 */
package com.obtavel.onhealth.homekbactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.kb.FamilyList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DateTimeDialogOnlyYMD;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建家庭成员
 */
public class AddFamilyActivity extends BasemeActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {
    /**
     * A value of "1" means create and any other value means edit. setData and onClick call
     * tag.equals without a null check, so the extra has to be supplied.
     */
    private String tag;
    private EditText et_name, et_moble, et_xxms;
    private LinearLayout ll_man, ll_woman, ll_sr;
    private ImageView iv_man, iv_woman;
    private TextView tv_sr;
    /**
     * The record being edited. setData reads it only when tag is "2", but changeCommite reads its
     * HUANZHE_ID for every tag other than "1".
     */
    private FamilyList.DataBean data;
    /**
     * Holds "男" or "女". It stays null until a row is tapped or the prefill runs, and isCJDA blocks
     * submission while it is empty.
     */
    private String sex;
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYMD;
    /**
     * Turns a picked date into the birthday text sent as HUANZHE_BIRTHDAY; for example, 5 March
     * 1990 becomes "1990-03-05".
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");


    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_addfamily);
        PublicUtils.jyToken(AddFamilyActivity.this, this);
        tag = getIntent().getStringExtra("tag");
        data = (FamilyList.DataBean) getIntent().getSerializableExtra("data");

    }

    @Override
    protected void setView() {
        Button bt_cjda = (Button) fvbi(R.id.bt_cjda);
        bt_cjda.setOnClickListener(this);
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        // Title and button text change only for a non-empty tag. A missing tag keeps the layout's
        // defaults, though setData would then fail on tag.equals.
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("1")) {
                tv_title.setText("信息录");
            } else {
                tv_title.setText("修改家庭成员");
                bt_cjda.setText("修改档案");
            }
        }


        et_name = (EditText) fvbi(R.id.et_name);
        et_moble = (EditText) fvbi(R.id.et_moble);
        et_xxms = (EditText) fvbi(R.id.et_xxms);
        ll_man = (LinearLayout) fvbi(R.id.ll_man);
        iv_man = (ImageView) fvbi(R.id.iv_man);
        ll_man.setOnClickListener(this);
        ll_woman = (LinearLayout) fvbi(R.id.ll_woman);
        iv_woman = (ImageView) fvbi(R.id.iv_woman);
        ll_woman.setOnClickListener(this);
        ll_sr = (LinearLayout) fvbi(R.id.ll_sr);
        tv_sr = (TextView) fvbi(R.id.tv_sr);
        ll_sr.setOnClickListener(this);
        // Built once and reused by the birthday row through hideOrShow. This activity is passed as
        // the date listener, so a picked date arrives in onDateSet.
        dateTimeDialogOnlyYMD = new DateTimeDialogOnlyYMD(this, this, true, true, true, true);


    }

    @Override
    protected void setData() {
        // Prefill runs only for tag "2". Each getter result is converted with toString, so every
        // one of these fields must be non-null in the passed record.
        if (tag.equals("2")) {
            et_name.setText(data.getHUANZHE_NAME().toString());
            et_moble.setText(data.getHUANZHE_CELLPHONE().toString());
            et_xxms.setText(data.getHUANZHE_BINGLI().toString());
            tv_sr.setText(data.getHUANZHE_BIRTHDAY().toString());

            // Any stored value other than exactly "男", including an empty string, selects female.
            if (data.getHUANZHE_SEX().equals("男")) {
                sex = "男";
                // The two icons are always set as a pair: xz goes on the chosen sex's icon and wxz
                // on the other, so only one looks selected.
                iv_man.setBackgroundResource(R.mipmap.xz);
                iv_woman.setBackgroundResource(R.mipmap.wxz);

            } else {
                sex = "女";
                iv_man.setBackgroundResource(R.mipmap.wxz);
                iv_woman.setBackgroundResource(R.mipmap.xz);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping a row records the sex and swaps the icons, using the same pairing as the
            // prefill.
            case R.id.ll_man:
                sex = "男";
                iv_man.setBackgroundResource(R.mipmap.xz);
                iv_woman.setBackgroundResource(R.mipmap.wxz);
                break;
            case R.id.ll_woman:
                sex = "女";
                iv_man.setBackgroundResource(R.mipmap.wxz);
                iv_woman.setBackgroundResource(R.mipmap.xz);
                break;
            case R.id.ll_sr:
                dateTimeDialogOnlyYMD.hideOrShow();
                break;
            // Checks run in order: the token step, the user id check, the required fields, then
            // the phone number. Each failed step returns early, so no request is sent.
            case R.id.bt_cjda:
                PublicUtils.jyToken(AddFamilyActivity.this, this);
                if (!PublicUtils.isUserId(PublicUtils.getUserId(this), this)) {
                    return;
                } else {
                    if (!isCJDA()) {
                        return;
                    } else {
                        String phone = et_moble.getText().toString().trim();
                        // A phone shorter than 11 characters shows a toast. Exactly 11 goes on to
                        // the format check. A phone longer than 11 characters matches neither
                        // branch, so the click ends with no message and no request.
                        if (phone.length() < 11) {
                            Toast.makeText(this, "您输入的手机号少于11位", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (phone.length() == 11) {
                            if (PhoneNumber.checkPhoneNumber(phone)) {
                                // Tag "1" posts a new record. Any other tag posts an update keyed
                                // by data's HUANZHE_ID.
                                if (tag.equals("1")) {
                                    commite();
                                } else {
                                    changeCommite();
                                }

                            } else {
                                Toast.makeText(this, "您输入的手机号不合法", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;

        }
    }

    /**
     * Posts the form as a new record. The stored TOKEN, defaulting to "", is passed through
     * TokenZM.getToken. A reply with code "200" closes the screen; any other code shows the
     * server's message.
     */
    private void commite() {
        String token = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params;
        params = new HashMap<>();
        // The "" prefix turns each value into a String. sex has no prefix, but isCJDA has already
        // required it to be non-empty.
        params.put("HUANZHE_NAME", "" + et_name.getText().toString().toString());
        params.put("HUANZHE_SEX", sex);
        params.put("HUANZHE_BIRTHDAY", "" + tv_sr.getText());
        params.put("HUANZHE_CELLPHONE", "" + et_moble.getText().toString().toString());
        params.put("HUANZHE_BINGLI", "" + et_xxms.getText().toString().toString());
        params.put("HUANZHE_USER_ID", PublicUtils.getUserId(this));
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post().url("https://service.example/FHADMINM/api/huizhen/add_huanzhe.do")
                .params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(AddFamilyActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is ignored. A body that is not JSON, or that lacks "code" or
                        // "message", only prints a stack trace, so the user sees nothing.
                        if (response != null) {
                            Log.e("创建家庭成员", response);

                            try {
                                JSONObject jsonobject = new JSONObject(response);
                                String code = jsonobject.getString("code");
                                String message = jsonobject.getString("message");
                                if (code.equals("200")) {
                                    finish();
                                } else {
                                    Toast.makeText(AddFamilyActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * Sends the same fields as commite plus HUANZHE_ID. Success and failure both only toast the
     * server message, and the screen stays open after a successful update.
     */
    private void changeCommite() {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
        params.put("HUANZHE_NAME", et_name.getText().toString().toString());
        params.put("HUANZHE_BIRTHDAY", "" + tv_sr.getText());
        params.put("HUANZHE_SEX", sex);
        params.put("HUANZHE_CELLPHONE", et_moble.getText().toString().toString());
        params.put("HUANZHE_BINGLI", et_xxms.getText().toString().toString());
        params.put("HUANZHE_USER_ID", PublicUtils.getUserId(this));
        params.put("HUANZHE_ID", data.getHUANZHE_ID());
        OkHttpUtils.post().url("https://service.example/FHADMINM/api/huizhen/update_huanzhe.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(AddFamilyActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取修改患者信息", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        // getString throws when "data" is missing. A reply without that key
                        // therefore skips both toasts and ends in the catch block.
                        obj.getString("data");
                        if (code.equals("200")) {
                            Toast.makeText(AddFamilyActivity.this, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AddFamilyActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }


    @Override
    public void onDateSet(Date date) {
        // The dialog's date is written to the birthday row. isCJDA later reads that text back, and
        // both requests send it.
        tv_sr.setText("" + mFormatter.format(date));
    }

    /**
     * Checks name, sex, birthday and phone in that order. Only the first empty one gets a toast,
     * and the method then returns false. The checks test emptiness only; the phone format is
     * checked afterwards in onClick.
     */
    public boolean isCJDA() {
        boolean complete = false;
        if (TextUtils.isEmpty(et_name.getText().toString().toString())) {
            Toast.makeText(this, "没有输入姓名", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(sex)) {
            Toast.makeText(this, "没有选择性别", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(tv_sr.getText())) {
            Toast.makeText(this, "没有填写出生日期", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(et_moble.getText().toString().toString())) {
            Toast.makeText(this, "没有填写手机号", Toast.LENGTH_SHORT).show();

        } else {
            complete = true;
        }
        return complete;
    }
}
