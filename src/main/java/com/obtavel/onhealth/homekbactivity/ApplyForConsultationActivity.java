/*
 * Builds and submits a consultation request form. setView finds the views and seeds one problem
 * row, and setData then routes the remaining click targets to the single onClick, which dispatches
 * by view id to toggles, info dialogs, picker screens and submission. Picker screens report back
 * through onActivityResult, keyed by request code 0, 2 or 777, and the birthday comes back through
 * onDateSet. Submitting runs isCommite, the patient phone check and SJH in turn, then commite.
 * commite builds a form map, including brace-wrapped strings from printData and getJJLXR, and
 * posts it with OkHttpUtils, keeping a progress indicator up until a callback branch handles the
 * result.
 */
package com.obtavel.onhealth.homekbactivity;

import android.app.Dialog;
import android.content.Intent;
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
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DateTimeDialogOnlyYMD;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//提交会诊
public class ApplyForConsultationActivity extends BasemeActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {

    /**
     * shenfen, shiqu and chengzhen are filled from the region picker result (request code 777) and
     * sent as PROVINCE, CITY and COUNTY.
     */
    private String shenfen;
    private String shiqu;
    private String chengzhen;
    /**
     * Holds only the first problem row, created while the container is empty; rows added later are
     * kept in locals and reached through problemLayout.
     */
    private View problemView;
    /**
     * Starts at "男", so a value is always present; the ll_man and ll_woman clicks replace it and
     * swap the xz/wxz icons, and commite sends it as HUANZHE_SEX.
     */
    private String sex = "男";
    /**
     * Records the code of the last picker launched (0, 2 or 777); onActivityResult switches on its
     * own parameter rather than this field.
     */
    private int requestCode;
    /**
     * Switched by the ll_xs and ll_xx clicks, which also swap their icons, and sent as IS_OFFLINE.
     */
    private String IS_OFFLINE = "0"; //　0 线上　1 线下　
    /**
     * Each dialog is kept in a field so that its OK listener, built before the dialog exists, can
     * close that same instance; hzlcDialog is also reused for the success dialog after submission.
     */
    private Dialog hzlcDialog;
    private Dialog fysmDialog;
    private Dialog mzsmDialog;
    /**
     * Created in setView with this activity as listener, so a picked date arrives in onDateSet.
     */
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYMD;
    /**
     * Formats the birthday shown in tv_sr, e.g. 3 May 1990 becomes "1990-05-03"; isCommite only
     * checks that this text is non-empty.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * While true, a click on iv_jjlxr validates contact 1 and reveals row 2; while false, the
     * click clears et_jjlxr and sets the flag back to true.
     */
    private boolean JJLXR = true;
    /**
     * True makes iv_jjlxr2 an add button that validates contact 2 and reveals row 3; the iv_jjlxr3
     * click sets it false, so iv_jjlxr2 then acts as a remove button for row 2.
     */
    private boolean JJLXR2 = true;

    /**
     * With an empty container the view argument is never read, which is why setView can pass null.
     * Later calls read the tag as a String and only react to "add". Rows tagged "remove" handle
     * their own clicks through the listener set in sortProblemViewItem.
     */
    private void addViewItem(View view) {
        // For the first row, the icon is marked "add" and et_wenti is pointed at its input, so the
        // next add click checks this row's text before adding another.
        if (problemLayout.getChildCount() == 0) {
            //加载问题描述条目
            problemView = View.inflate(ApplyForConsultationActivity.this,
                    R.layout.addproblem_item, null);
            ImageView iv_problem = (ImageView) problemView.findViewById(R.id.iv_problem);
            et_wenti = (EditText) problemView.findViewById(R.id.et_problem);
            iv_problem.setBackgroundResource(R.mipmap.jiahao);
            iv_problem.setTag("add");
            iv_problem.setOnClickListener(this);
            problemLayout.addView(problemView);
        } else {
            if (((String)view.getTag()).equals("add")) {
                //加载问题描述条目
                View problemView = View.inflate(ApplyForConsultationActivity.this,
                        R.layout.addproblem_item, null);
                problemLayout.addView(problemView);
                // The new row arrives untagged; sortProblemViewItem then retags every row so that
                // the add icon moves onto this new last row.
                sortProblemViewItem();
            }
        }
    }

    /**
     * Rewires all rows after an addition. Every icon first gets the chahao background, the
     * "remove" tag and a listener that drops its own row. The last row is then switched back to
     * "add" with the activity as listener, and et_wenti is pointed at its input. With three rows,
     * rows 0 and 1 show remove and row 2 shows add.
     */
    private void sortProblemViewItem() {
        for (int i = 0; i < problemLayout.getChildCount(); i++) {
            final View childAt = problemLayout.getChildAt(i);
            ImageView iv_remove = (ImageView) childAt.findViewById(R.id.iv_problem);
            iv_remove.setBackgroundResource(R.mipmap.chahao);
            iv_remove.setTag("remove");
            // childAt is captured as final, so each listener removes the row it was attached to,
            // whatever that row's index becomes later.
            iv_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    problemLayout.removeView(childAt);
                }
            });
            // This is the same ImageView as iv_remove, so setting the listener again replaces the
            // remove listener with the activity's onClick.
            if (i == problemLayout.getChildCount() - 1) {
                ImageView iv_add = (ImageView) childAt.findViewById(R.id.iv_problem);
                et_wenti = (EditText) childAt.findViewById(R.id.et_problem);
                iv_add.setBackgroundResource(R.mipmap.jiahao);
                iv_add.setTag("add");
                iv_add.setOnClickListener(this);
            }
        }
    }

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_applyforconsultation);
        // The extra may be absent; commite sends ZHUANJIA_ID only when this value is non-empty.
        zhuanjia_id = getIntent().getStringExtra("ZHUJIA_Id");
    }

    @Override
    protected void setView() {
        // head is the title bar; its back row simply finishes the activity.
        View inflate = fvbi(R.id.head);
        inflate.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_yuyue = (TextView) inflate.findViewById(R.id.tv_title);
        tv_yuyue.setText("提交会诊");

        /**疾病名称选择*/
        ll_jbmc = (LinearLayout) fvbi(R.id.ll_jbmc);
        /**显示疾病名称*/
        tv_jbmc = (TextView) fvbi(R.id.tv_jbmc);

        /**科室选择*/
        ll_ks = (LinearLayout) fvbi(R.id.ll_ks);
        /**显示科室*/
        tv_ks = (TextView) fvbi(R.id.tv_ks);

        /**提交会诊*/
        bt_tj = (Button) fvbi(R.id.bt_tj);
        /**费用说明*/
        tv_fysm = (TextView) fvbi(R.id.tv_fysm);
        /**会诊流程*/
        tv_hzlc = (TextView) fvbi(R.id.tv_hzlc);
        /**详细描述*/
        et_xxms = (EditText) fvbi(R.id.et_xxms);
        /**患者姓名*/
        et_hzxm = (EditText) fvbi(R.id.et_hzxm);
        /**患者性别*/
        ll_man = (LinearLayout) fvbi(R.id.ll_man);
        /**男*/
        iv_man = (ImageView) fvbi(R.id.iv_man);
        ll_man.setOnClickListener(this);
        ll_woman = (LinearLayout) fvbi(R.id.ll_woman);
        /**女*/
        iv_woman = (ImageView) fvbi(R.id.iv_woman);
        ll_woman.setOnClickListener(this);
        /**线上/线下*/
        LinearLayout ll_xs = (LinearLayout) fvbi(R.id.ll_xs);
        iv_xs = (ImageView) fvbi(R.id.iv_xs);
        ll_xs.setOnClickListener(this);

        LinearLayout ll_xx = (LinearLayout) fvbi(R.id.ll_xx);
        iv_xx = (ImageView) fvbi(R.id.iv_xx);
        ll_xx.setOnClickListener(this);

        ll_sr = (LinearLayout) fvbi(R.id.ll_sr);
        tv_sr = (TextView) fvbi(R.id.tv_sr);
        ll_sr.setOnClickListener(this);
        // The date dialog is opened and closed by the ll_sr click through hideOrShow.
        dateTimeDialogOnlyYMD = new DateTimeDialogOnlyYMD(this, this, true, true, true, true);
        et_moble = (EditText) fvbi(R.id.et_moble);

        et_youxiang = (EditText) fvbi(R.id.et_youxiang);
        ll_jjlxr2 = (LinearLayout) fvbi(R.id.ll_jjlxr2);
        ll_jjlxr3 = (LinearLayout) fvbi(R.id.ll_jjlxr3);
        et_jjlxr = (EditText) fvbi(R.id.et_jjlxr);
        et_jjlxr2 = (EditText) fvbi(R.id.et_jjlxr2);
        et_jjlxr3 = (EditText) fvbi(R.id.et_jjlxr3);
        iv_jjlxr = (ImageView) fvbi(R.id.iv_jjlxr);
        // These three icons drive the emergency contact rows; onClick shows and hides rows 2 and 3
        // in response.
        iv_jjlxr.setOnClickListener(this);
        iv_jjlxr2 = (ImageView) fvbi(R.id.iv_jjlxr2);
        iv_jjlxr2.setOnClickListener(this);
        iv_jjlxr3 = (ImageView) fvbi(R.id.iv_jjlxr3);
        iv_jjlxr3.setOnClickListener(this);
        /**所在地区*/
        ll_szdq = (LinearLayout) fvbi(R.id.ll_szdq);
        tv_szdq = (TextView) fvbi(R.id.tv_szdq);

        /**详细地址*/
        et_xxdz = (EditText) fvbi(R.id.et_xxdz);
        tv_mzsm = (TextView) fvbi(R.id.tv_mzsm);

        /**添加问题描述*/
        problemLayout = (LinearLayout) fvbi(R.id.ll_addView);
        //首次加载添加View
        addViewItem(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_jjlxr:
                if (JJLXR) {
                    if (!TextUtils.isEmpty(et_jjlxr.getText().toString().trim())) {
                        // Contact 1 must be exactly 11 characters after trimming and must pass
                        // checkPhoneNumber. Only then is its add icon hidden and row 2 shown;
                        // otherwise a toast reports whether it was empty, the wrong length or
                        // invalid.
                        int i = et_jjlxr.getText().toString().trim().length();
                        if (i == 11) {
                            boolean validPhone = PhoneNumber.checkPhoneNumber(et_jjlxr.getText().toString().trim());
                            if (validPhone) {
                                iv_jjlxr.setVisibility(View.GONE);
                                ll_jjlxr2.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(ApplyForConsultationActivity.this, "您输入的手机号不合法", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(ApplyForConsultationActivity.this, "您输入的手机号不正确", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ApplyForConsultationActivity.this, "您还没有添加紧急联系人1", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    JJLXR = true;
                    et_jjlxr.setText("");
                }
                break;
            case R.id.iv_jjlxr2:
                if (JJLXR2) {
                    // Mirrors the contact 1 check; a valid contact 2 hides iv_jjlxr2 and reveals
                    // row 3.
                    if (!TextUtils.isEmpty(et_jjlxr2.getText().toString().trim())) {
                        int i = et_jjlxr2.getText().toString().trim().length();
                        if (i == 11) {
                            boolean validPhone = PhoneNumber.checkPhoneNumber(et_jjlxr2.getText().toString().trim());
                            if (validPhone) {
                                iv_jjlxr2.setVisibility(View.GONE);
                                ll_jjlxr3.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(ApplyForConsultationActivity.this, "您输入的手机号不合法", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(ApplyForConsultationActivity.this, "您输入的手机号不正确", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ApplyForConsultationActivity.this, "您还没有添加紧急联系人2", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Remove mode clears contact 2, hides its row, brings back the first add icon
                    // and restores the jiahao background, returning the form to a single contact.
                    et_jjlxr2.setText("");
                    ll_jjlxr2.setVisibility(View.GONE);
                    iv_jjlxr.setVisibility(View.VISIBLE);
                    iv_jjlxr2.setBackgroundResource(R.mipmap.jiahao);
                    JJLXR2 = true;
                }
                break;
            case R.id.iv_jjlxr3:
                // Removing row 3 shows iv_jjlxr2 again with the remove icon and sets JJLXR2 to
                // false, so the next click on it removes row 2 instead of validating it.
                ll_jjlxr3.setVisibility(View.GONE);
                iv_jjlxr2.setVisibility(View.VISIBLE);
                et_jjlxr3.setText("");
                iv_jjlxr2.setBackgroundResource(R.mipmap.chahao);
                JJLXR2 = false;
                break;
            case R.id.ll_jbmc:
                //跳转疾病名称
                requestCode = 0;
                // onActivityResult case 0 reads the "JBMC" extra returned by DiseaseName2Activity
                // into tv_jbmc.
                toClass(ApplyForConsultationActivity.this, DiseaseName2Activity.class, requestCode);
                break;
            case R.id.ll_ks:
                //跳转科室
                requestCode = 2;
                // onActivityResult case 2 reads the "KESHI" extra returned by
                // SelectSectionAcyivity into tv_ks.
                toClass(ApplyForConsultationActivity.this, SelectSectionAcyivity.class, requestCode);
                break;
            case R.id.bt_tj:
                //提交会诊
                boolean commite = isCommite();
                // Submission is a chain: required fields first, then the patient phone through
                // checkPhoneNumber1, then the emergency contacts through SJH. Any failure stops
                // with a toast, and nothing is posted.
                if (commite) {
                    boolean validPhone = PhoneNumber.checkPhoneNumber1(et_moble.getText().toString().trim());
                    if (validPhone) {
                        if (SJH()){
                            commite();
                        }

                    } else {
                        Toast.makeText(ApplyForConsultationActivity.this, "您输入的患者手机号不正确", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_fysm:
                //看诊费用说明
                fysmDialog = DialogUtils.showDialog12(ApplyForConsultationActivity.this, "2", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.bt_ok:
                                DialogUtils.closeDialog(fysmDialog);
                                break;
                        }
                    }
                });
                // Each info dialog passes a different type string to showDialog12: "2" here, "1"
                // for tv_hzlc and the success dialog, and "3" for tv_mzsm. Its listener handles
                // only bt_ok, which closes the dialog.
                fysmDialog.show();
                break;
            case R.id.tv_hzlc:
                //会诊流程说明
                hzlcDialog = DialogUtils.showDialog12(ApplyForConsultationActivity.this, "1", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.bt_ok:
                                DialogUtils.closeDialog(hzlcDialog);
                                break;
                        }
                    }
                });
                hzlcDialog.show();
                break;
            case R.id.ll_woman:
                //选择女
                sex = "女";
                // The chosen option gets the xz icon and the other option gets wxz; the same
                // pattern is used for the online/offline pair.
                iv_man.setBackgroundResource(R.mipmap.wxz);
                iv_woman.setBackgroundResource(R.mipmap.xz);
                break;
            case R.id.ll_man:
                //选择男
                sex = "男";
                iv_man.setBackgroundResource(R.mipmap.xz);
                iv_woman.setBackgroundResource(R.mipmap.wxz);
                break;
            case R.id.ll_xs:
                //线上
                IS_OFFLINE = "0";
                iv_xs.setBackgroundResource(R.mipmap.xz);
                iv_xx.setBackgroundResource(R.mipmap.wxz);
                break;
            case R.id.ll_xx:
                //线下
                IS_OFFLINE = "1";
                iv_xs.setBackgroundResource(R.mipmap.wxz);
                iv_xx.setBackgroundResource(R.mipmap.xz);
                break;
            case R.id.ll_szdq:
                //跳转选择地区
                requestCode = 777;
                // onActivityResult case 777 reads the "shenfen", "shiqu" and "zhenqu" extras.
                toClass(ApplyForConsultationActivity.this, DiQuXzActivity.class, requestCode);
                break;
            case R.id.tv_mzsm:
                //会诊名字说明
                mzsmDialog = DialogUtils.showDialog12(ApplyForConsultationActivity.this, "3", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.bt_ok:
                                DialogUtils.closeDialog(mzsmDialog);
                                break;
                        }
                    }
                });
                mzsmDialog.show();
                break;
            case R.id.iv_problem:
                // et_wenti points at the last row's input, so a new row is added only when the
                // last row already has text. Icons tagged "remove" never reach this case, because
                // sortProblemViewItem replaced their listener.
                if (!TextUtils.isEmpty(et_wenti.getText().toString().trim())) {
                    addViewItem(v);
                } else {
                    Toast.makeText(ApplyForConsultationActivity.this, "您还没有添加问题描述", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_sr:
                dateTimeDialogOnlyYMD.hideOrShow();
                break;
        }
    }

    @Override
    public void onDateSet(Date date) {
        Log.e("date", date + "");
        // Future dates are rejected with a toast and tv_sr keeps its previous text. Today or
        // earlier is formatted by mFormatter, e.g. "1990-05-03".
        if (date.getTime() > System.currentTimeMillis()) {
            Toast.makeText(ApplyForConsultationActivity.this, "日期选择错误,请重新选择", Toast.LENGTH_SHORT).show();
        } else {
            tv_sr.setText(mFormatter.format(date) + "");
        }
    }

    /**
     * 提交询问
     */
    private void commite() {
        // The indicator stays up until one of the callback branches below dismisses it.
        SuccinctProgress.showSuccinctProgress(ApplyForConsultationActivity.this, "正在加载中...",
                3, false, true);
        // The stored token defaults to "" and is passed through TokenZM.getToken before being sent
        // as "token".
        String token = (String) SPUtils.get(ApplyForConsultationActivity.this, "TOKEN", "");
        String u_type = (String) SPUtils.get(ApplyForConsultationActivity.this, "USER_TYPE", "");
        Map<String, String> params = new HashMap<>();
        params.put("Z_USER_ID", PublicUtils.getUserId(ApplyForConsultationActivity.this));
        // isCommite has already required non-empty text in tv_jbmc and tv_ks, and their text is
        // sent as is.
        params.put("Z_DISEASENAME", tv_jbmc.getText() + "");
        params.put("Z_KESHI", tv_ks.getText() + "");
        params.put("Z_DETAILS", et_xxms.getText().toString().trim());
        params.put("token", TokenZM.getToken(token));
        params.put("type", "1");
        //判断问题描述
        //实现伪json的个数判断
        String wt = printData();
        // printData returns "" when no row has text, and in that case the wenti key is left out of
        // the form.
        if (!TextUtils.isEmpty(wt)) {
            params.put("wenti", wt);
        }
        // These values come straight from the region picker result held in the fields.
        params.put("PROVINCE", shenfen);
        params.put("CITY", shiqu);
        params.put("COUNTY", chengzhen);
        params.put("ADDRESS", et_xxdz.getText().toString().trim());
        params.put("HUANZHE_NAME", et_hzxm.getText().toString().trim());
        params.put("HUANZHE_SEX", sex);
        // The birthday is sent in the yyyy-MM-dd form written by onDateSet.
        params.put("HUANZHE_BIRTHDAY", tv_sr.getText().toString().trim());
        params.put("HUANZHE_CELLPHONE", et_moble.getText().toString().trim());
        params.put("HUANZHE_EMAIL", et_youxiang.getText().toString().trim());
        params.put("IS_OFFLINE", IS_OFFLINE);
        // CONTACTS is "" when contact 1 is empty; otherwise it is the brace-wrapped list built by
        // getJJLXR.
        String lxr = getJJLXR();
        params.put("CONTACTS", lxr);
        if (!TextUtils.isEmpty(zhuanjia_id)) {
            params.put("ZHUANJIA_ID", zhuanjia_id);
        }
        // The form is posted to a fixed endpoint, and the callback below handles both the error
        // and the response path.
        PostFormBuilder post = OkHttpUtils.post()
                .url("https://www.consult.example/FHADMINM/api/huizhen/add_huizhen.do");
        post.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a transport error the progress indicator is dismissed, a toast is shown, and
                // the button stays enabled so the user can retry.
                SuccinctProgress.dismiss();
                Toast.makeText(ApplyForConsultationActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("提交", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException when code or message is missing; that
                        // lands in the catch below, which shows the network error toast.
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            // Only "200" counts as success; any other non-empty code shows the
                            // server's message and leaves the form as it is.
                            if (code.equals("200")) {
                                SuccinctProgress.dismiss();
                                // Disabling the button and swapping its background blocks a second
                                // submission while the success dialog is open.
                                bt_tj.setClickable(false);
                                bt_tj.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                hzlcDialog = DialogUtils.showDialog12(ApplyForConsultationActivity.this, "1", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.bt_ok:
                                                DialogUtils.closeDialog(hzlcDialog);
                                                // Confirming the success dialog opens
                                                // WaitForReviewActivity and closes this form.
                                                toClass(ApplyForConsultationActivity.this, WaitForReviewActivity.class);
                                                finish();
                                                break;
                                        }
                                    }
                                });
                                hzlcDialog.show();
                            } else {
                                SuccinctProgress.dismiss();
                                Toast.makeText(ApplyForConsultationActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            SuccinctProgress.dismiss();
                            Toast.makeText(ApplyForConsultationActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SuccinctProgress.dismiss();
                        Toast.makeText(ApplyForConsultationActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void setData() {
        // These listeners are set on fields assigned in setView, so setView must already have run,
        // or these calls hit null.
        ll_jbmc.setOnClickListener(this);
        ll_ks.setOnClickListener(this);
        bt_tj.setOnClickListener(this);
        tv_fysm.setOnClickListener(this);
        tv_hzlc.setOnClickListener(this);
        tv_mzsm.setOnClickListener(this);
        ll_szdq.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cases match the codes launched from onClick: 777 for the region, 0 for
        // DiseaseName2Activity and 2 for SelectSectionAcyivity.
        switch (requestCode) {
            case 777:
                shenfen = data.getStringExtra("shenfen");
                shiqu = data.getStringExtra("shiqu");
                chengzhen = data.getStringExtra("zhenqu");
                // tv_szdq is set only when all three parts are non-empty, and they are joined
                // without a separator, e.g. "A", "B" and "C" give "ABC".
                if (!TextUtils.isEmpty(shenfen) && !TextUtils.isEmpty(shiqu) && !TextUtils.isEmpty(chengzhen)) {
                    tv_szdq.setText(shenfen + shiqu + chengzhen);
                }
                break;
            case 0:
                // jbmc and keshi are kept in fields, but commite sends only the TextView text.
                jbmc = data.getStringExtra("JBMC");
                if (!TextUtils.isEmpty(jbmc)) {
                    tv_jbmc.setText(jbmc);
                }
                break;
            case 2:
                keshi = data.getStringExtra("KESHI");
                if (!TextUtils.isEmpty(keshi)) {
                    tv_ks.setText(keshi);
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and toasts only the first one that is missing. It returns
     * true only when every check passes. TextView values such as tv_jbmc are checked without
     * trimming.
     */
    public boolean isCommite() {
        boolean isCommite = false;
        if (TextUtils.isEmpty(et_hzxm.getText().toString().trim())) {
            //判断患者姓名
            Toast.makeText(ApplyForConsultationActivity.this, "您还没有填写患者姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(sex)) {
            //判断患者性别
            Toast.makeText(ApplyForConsultationActivity.this, "您还没有选择患者性别", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_sr.getText().toString().trim())) {
            //判断患者生日
            Toast.makeText(ApplyForConsultationActivity.this, "您还没有选择患者出生日期", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_moble.getText().toString().trim())) {
            //判断患者手机号
            Toast.makeText(ApplyForConsultationActivity.this, "您还没有填写患者手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_jbmc.getText())) {
            //判断疾病名称
            Toast.makeText(ApplyForConsultationActivity.this, "您还没有选择疾病名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_ks.getText())) {
            //判断科室
            Toast.makeText(ApplyForConsultationActivity.this, "您还没有选择拟会诊科室", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_szdq.getText())) {
            //判断所在地区
            Toast.makeText(ApplyForConsultationActivity.this, "您还没有选择地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxdz.getText().toString().trim())) {
            //判断详细地址
            Toast.makeText(ApplyForConsultationActivity.this, "您还没有填写详细地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxms.getText().toString().trim())) {
            //检测是否填写详细描述
            Toast.makeText(ApplyForConsultationActivity.this, "您还没有填写疾病详情", Toast.LENGTH_SHORT).show();
        } else {
            isCommite = true;
        }
        return isCommite;
    }

    /**
     * 建立实现  伪Json 的功能
     */
    private String printData() {
        // Builds the wenti string by hand from each row's trimmed text. Rows "a", "b" and "c" give
        // {"a","b","c"}, a single row "a" gives {"a"}, and a single empty row leaves "".
        String wd = "";
        for (int i = 0; i < problemLayout.getChildCount(); i++) {
            View childAt = problemLayout.getChildAt(i);
            EditText et_problem = (EditText) childAt.findViewById(R.id.et_problem);
            String problem = et_problem.getText().toString().trim();
            // A lone row gets both braces. Otherwise the first row opens with { and a trailing
            // comma, middle rows append "x", and the last row closes with }.
            if (problemLayout.getChildCount() == 1) {
                if (!TextUtils.isEmpty(problem)) {
                    wd = "{" + "\"" + problem + "\"" + "}";
                }

            } else {
                if (i == problemLayout.getChildCount() - 1) {
                    if (!TextUtils.isEmpty(problem)) {
                        wd = wd + "\"" + problem + "\""+ "}";
                    }
                } else {
                    if (i == 0) {
                        if (!TextUtils.isEmpty(problem)) {
                            wd ="{"+ "\"" + problem + "\",";
                        }
                    } else {
                        if (!TextUtils.isEmpty(problem)) {
                            wd = wd + "\"" + problem + "\",";
                        }
                    }

                }
            }
        }

        return wd;
    }

    /**
     * Contacts are read in order 1, 2, 3, and each one passes through TokenZM.getToken before
     * being quoted. The chain stops at the first empty field, so contact 3 is included only when 1
     * and 2 are non-empty. For example, results t1 and t2 give {"t1","t2"}.
     */
    private String getJJLXR() {
        String trim1 = "";
        if (!TextUtils.isEmpty(et_jjlxr.getText().toString().trim())) {
            if (!TextUtils.isEmpty(et_jjlxr2.getText().toString().trim())) {
                if (!TextUtils.isEmpty(et_jjlxr3.getText().toString().trim())) {
                    String trim = TokenZM.getToken(et_jjlxr.getText().toString().trim());
                    String trim2 = TokenZM.getToken(et_jjlxr2.getText().toString().trim());
                    String trim3 = TokenZM.getToken(et_jjlxr3.getText().toString().trim());
                    trim = "{" + "\"" + trim + "\",";
                    trim2 = "\"" + trim2 + "\",";
                    trim3 = "\"" + trim3 + "\"}";
                    trim1 = trim + trim2 + trim3;
                } else {
                    String trim = TokenZM.getToken(et_jjlxr.getText().toString().trim());
                    String trim2 = TokenZM.getToken(et_jjlxr2.getText().toString().trim());
                    trim = "{" + "\"" + trim + "\",";
                    trim2 = "\"" + trim2 + "\"}";
                    trim1 = trim + trim2;
                }

            } else {
                String trim = TokenZM.getToken(et_jjlxr.getText().toString().trim());
                trim="{" + "\"" + trim + "\"}";
                trim1 = trim;
            }
        } else {
            trim1 = "";
        }
        return trim1;
    }

    /**
     * Returns true when contact 1 is empty, without looking at contacts 2 or 3. Otherwise each
     * non-empty contact must be 11 characters and pass checkPhoneNumber, checked in order, and the
     * first failure shows a toast and returns false. Contact 3 is checked only when contact 2 is
     * non-empty and valid.
     */
    private boolean SJH() {
        boolean isOK = true;
        if (!TextUtils.isEmpty(et_jjlxr.getText().toString().trim())) {
            if (et_jjlxr.getText().toString().trim().length() == 11) {
                if (PhoneNumber.checkPhoneNumber(et_jjlxr.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(et_jjlxr2.getText().toString().trim())) {
                        if (et_jjlxr2.getText().toString().trim().length() == 11) {
                            if (PhoneNumber.checkPhoneNumber(et_jjlxr2.getText().toString().trim())) {
                                if (!TextUtils.isEmpty(et_jjlxr3.getText().toString().trim())) {
                                    if (et_jjlxr3.getText().toString().trim().length() == 11) {
                                        if (PhoneNumber.checkPhoneNumber(et_jjlxr3.getText().toString().trim())) {

                                        } else {
                                            isOK = false;
                                            Toast.makeText(ApplyForConsultationActivity.this, "您输入的紧急联系人手机号不合法", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        isOK = false;
                                        Toast.makeText(ApplyForConsultationActivity.this, "您输入的紧急联系人手机号不正确", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            } else {
                                isOK = false;
                                Toast.makeText(ApplyForConsultationActivity.this, "您输入的紧急联系人手机号不合法", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            isOK = false;
                            Toast.makeText(ApplyForConsultationActivity.this, "您输入的紧急联系人手机号不正确", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    isOK = false;
                    Toast.makeText(ApplyForConsultationActivity.this, "您输入的紧急联系人手机号不合法", Toast.LENGTH_SHORT).show();
                }

            } else {
                isOK = false;
                Toast.makeText(ApplyForConsultationActivity.this, "您输入的紧急联系人手机号不正确", Toast.LENGTH_SHORT).show();
            }
        }

        return isOK;
    }

    /**
     * 疾病名称
     */
    private String jbmc;
    /**
     * 科室
     */
    private String keshi;
    /**
     * 疾病名称
     */
    private LinearLayout ll_jbmc;
    /**
     * 显示疾病名称
     */
    private TextView tv_jbmc;
    /**
     * 科室选择
     */
    private LinearLayout ll_ks;
    /**
     * 显示科室
     */
    private TextView tv_ks;
    /**
     * 提交会诊
     */
    private Button bt_tj;
    /**
     * 费用说明
     */
    private TextView tv_fysm;
    /**
     * 会诊流程
     */
    private TextView tv_hzlc;
    /**
     * 疾病详情
     */
    private EditText et_xxms;
    /**
     * 患者姓名
     */
    private EditText et_hzxm;
    /**
     * 患者性别的男
     */
    private ImageView iv_man;
    /**
     * 男
     */
    private LinearLayout ll_man;
    /**
     * 患者性别的女
     */
    private ImageView iv_woman;
    /**
     * 女
     */
    private LinearLayout ll_woman;
    /**
     * 线上
     */
    private ImageView iv_xs;
    /**
     * 线下
     */
    private ImageView iv_xx;
    /**
     * 患者生日
     */
    private LinearLayout ll_sr;
    /**
     * 日期
     */
    private TextView tv_sr;
    /**
     * 患者手机号，邮箱
     */
    private EditText et_moble, et_youxiang;
    /**
     * 紧急联系人第二个人，和第三个人
     */
    private LinearLayout ll_jjlxr2, ll_jjlxr3;
    /**
     * 紧急联系人
     */
    private EditText et_jjlxr, et_jjlxr2, et_jjlxr3;
    /**
     * 添加紧急联系人的按钮
     */
    private ImageView iv_jjlxr, iv_jjlxr2, iv_jjlxr3;
    /**
     * 选择地区的button
     */
    private LinearLayout ll_szdq;
    /**
     * 地区
     */
    private TextView tv_szdq;
    /**
     * 地址的详细地址
     */
    private EditText et_xxdz;
    /**
     * 别名说明
     */
    private TextView tv_mzsm;
    /**
     * 添加问题的容器视图
     */
    private LinearLayout problemLayout;
    /**
     * 添加问题描述的输入框
     */
    private EditText et_wenti;
    /**
     * Set in setupViewLayout from the "ZHUJIA_Id" intent extra and possibly null; commite sends it
     * only when non-empty.
     */
    private String zhuanjia_id;
}
