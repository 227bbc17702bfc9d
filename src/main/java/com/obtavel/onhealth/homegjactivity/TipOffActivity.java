/*
 * Lets the user report an item, identified by the "id" and "type" extras of the launching Intent,
 * under one of three fixed reasons or a typed reason. Three checkboxes act as a single-choice
 * group, and the fourth row opens a dialog with a text box. Each submit path first stores the
 * chosen text in the shared field content and then calls commiteJB. That method reads content and
 * posts it with the token, type and id. The activity closes right after starting the request,
 * without waiting for the server's reply, and the reply's message is shown as a toast from the
 * callback.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//举报
public class TipOffActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Only rl_cause04 (opens the custom-reason dialog) and rl_back (closes the screen) get click
     * listeners, in listener().
     */
    private RelativeLayout rl_cause01,rl_cause02,rl_cause03,rl_cause04,rl_back;
    /**
     * tv_tip1 to tv_tip3 hold the label text that is sent as the report content for checkbox01 to
     * checkbox03.
     */
    private TextView tv_tip1,tv_tip2,tv_tip3,tv_tip4;
    private Button btn_tipoff;
    /**
     * onClick checks the tapped box and unchecks the other two, so at most one is checked when the
     * user submits.
     */
    private CheckBox checkbox01,checkbox02,checkbox03;
    /**
     * content is assigned just before every commiteJB call, which reads it; id and type are sent
     * unchanged as REFERIENCE_ID and REPORT_TYPE.
     */
    private String content,id,type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_off);
        Intent intent = getIntent();
        // getStringExtra returns null when the caller omits the extra, and that null is then
        // placed into the request params.
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        // initView must run before listener, because listener calls methods on the views that
        // initView looks up.
        initView();
        listener();
    }

    private void initView() {
        rl_cause01 = (RelativeLayout) findViewById(R.id.rl_cause01);
        rl_cause02 = (RelativeLayout) findViewById(R.id.rl_cause02);
        rl_cause03 = (RelativeLayout) findViewById(R.id.rl_cause03);
        rl_cause04 = (RelativeLayout) findViewById(R.id.rl_cause04);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_tip1 = (TextView) findViewById(R.id.tv_tip1);
        tv_tip2 = (TextView) findViewById(R.id.tv_tip2);
        tv_tip3 = (TextView) findViewById(R.id.tv_tip3);
        tv_tip4 = (TextView) findViewById(R.id.tv_tip4);
        checkbox01 = (CheckBox) findViewById(R.id.checkbox01);
        checkbox02 = (CheckBox) findViewById(R.id.checkbox02);
        checkbox03 = (CheckBox) findViewById(R.id.checkbox03);
        btn_tipoff = (Button) findViewById(R.id.btn_tipoff);
    }

    private void listener() {
        checkbox01.setOnClickListener(this);
        checkbox02.setOnClickListener(this);
        checkbox03.setOnClickListener(this);
        rl_cause04.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        btn_tipoff.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.checkbox01:
                // A tap on an already checked box toggles it off first, and setting true here
                // turns it back on, so a second tap keeps the choice.
                checkbox01.setChecked(true);
                checkbox02.setChecked(false);
                checkbox03.setChecked(false);
                break;
            case R.id.checkbox02:
                checkbox01.setChecked(false);
                checkbox02.setChecked(true);
                checkbox03.setChecked(false);
                break;
            case R.id.checkbox03:
                checkbox01.setChecked(false);
                checkbox02.setChecked(false);
                checkbox03.setChecked(true);
                break;
            case R.id.rl_cause04:
                dialogShow();
                break;
            case R.id.rl_back:
                finish();
                break;
            // The checks run in order 1, 2, 3, but only one box can be checked. finish() follows
            // the request call at once, so the screen closes before the server answers.
            case R.id.btn_tipoff:
                if (checkbox01.isChecked()){
                    content = tv_tip1.getText().toString();
                    commiteJB();
                    finish();
                }else if (checkbox02.isChecked()){
                    content = tv_tip2.getText().toString();
                    commiteJB();
                    finish();
                }else if (checkbox03.isChecked()){
                    content = tv_tip3.getText().toString();
                    commiteJB();
                    finish();
                }else {
                    // Nothing is sent when no box is checked; the user is asked to pick a reason
                    // and the screen stays open.
                    Toast.makeText(TipOffActivity.this, "请选择举报原因", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void dialogShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.tipoff_dialog, null);
        builder.setView(view);
        // builder.show() both creates and displays the dialog, and the returned instance is what
        // the two button listeners dismiss.
        final AlertDialog dialog = builder.show();
        final EditText et_cause = (EditText) view.findViewById(R.id.et_cause);
        Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
        RelativeLayout rl_cancel = (RelativeLayout) view.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects null or zero-length text, so a reason made only
                // of spaces is still submitted.
                if (!TextUtils.isEmpty(et_cause.getText())){
                    content = et_cause.getText().toString();
                    commiteJB();
                    dialog.dismiss();
                    finish();
                }else {
                    Toast.makeText(TipOffActivity.this, "举报原因不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void commiteJB() {
        PublicUtils.jyToken(this,this);
        Map<String, String> params = new HashMap<>();
        // The token is stored under "TOKEN", with "" used when none is saved; the value sent is
        // TokenZM.getToken of it, not the stored string.
        String token = (String) SPUtils.get(this, "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        params.put("REPORT_TYPE",type);
        params.put("REFERIENCE_ID",id);
        params.put("REPORT_CONTENT",content);
        OkHttpUtils.post().url("https://www.appserver.example/FHADMINM/api/community/report/saveReport.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(TipOffActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // getString throws JSONException when "code" or "message" is missing; that
                // exception is only printed, so no toast appears.
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        // The server's message is shown whether the code is "200" or not.
                        if (code.equals("200")){
                            Toast.makeText(TipOffActivity.this, message, Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(TipOffActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
