/*
 * Collects the details for an 智能发起 request on one form and sends them back to the calling screen
 * as Intent extras. Two rows open picker screens: relation uses request code 1 and home region
 * uses 777. onActivityResult writes each picker's result into its row. The diagnosis date comes
 * from a year-month-day dialog that reports back through onDateSet. On submit, isZNFQ checks every
 * field and the values are returned with result code 66. Back, whether the header button or the
 * hardware key, also returns 66, but with an empty Intent.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.homekbactivity.DiQuXzActivity;
import com.obtavel.onhealth.utils.DateTimeDialogOnlyYMD;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 智能发起页面
 */

public class ZNFQActivity extends BasemeActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {

    /**
     * Form inputs typed by the user; the TextViews tv_wsck, tv_hzjx and tv_qzrq are filled only by
     * the picker results and the date callback.
     */
    private EditText et_name, et_hz_name, et_jb_name, et_szyy, et_hfje;
    private TextView tv_wsck, tv_hzjx, tv_qzrq;
    private LinearLayout ll_hz_name;
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYMD;
    /**
     * The formatted text is what gets returned under FQ_QZRQ, so the caller receives this
     * year-month-day text with Chinese unit characters rather than a timestamp.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy年MM月dd日");
    private String relation;
    /**
     * Last region parts returned by DiQuXzActivity; they are only stored, and the form uses their
     * concatenation.
     */
    private String shenfen, shiqu, chengzhen;
    /**
     * True when the chosen relation is anything other than "本人"; it shows ll_hz_name, makes the
     * patient name required and decides whether FQ_HZ_NAME carries that name.
     */
    private boolean FAGE = false;
    /**
     * Records the code of the last picker launched; onActivityResult switches on its own
     * parameter, not on this field.
     */
    private int requestCode;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_znfq);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("智能发起");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent();
                // The same code 66 is used for a successful submit, so the caller gets an Intent
                // without any FQ_ extras in this case.
                setResult(66, mIntent);
                finish();
            }
        });
        et_name = (EditText) fvbi(R.id.et_name);
        LinearLayout ll_wsck = (LinearLayout) fvbi(R.id.ll_wsck);
        tv_wsck = (TextView) fvbi(R.id.tv_wsck);
        ll_wsck.setOnClickListener(this);
        ll_hz_name = (LinearLayout) fvbi(R.id.ll_hz_name);
        et_hz_name = (EditText) fvbi(R.id.et_hz_name);
        LinearLayout ll_hzjx = (LinearLayout) fvbi(R.id.ll_hzjx);
        tv_hzjx = (TextView) fvbi(R.id.tv_hzjx);
        ll_hzjx.setOnClickListener(this);
        et_jb_name = (EditText) fvbi(R.id.et_jb_name);
        LinearLayout ll_qzrq = (LinearLayout) fvbi(R.id.ll_qzrq);
        tv_qzrq = (TextView) fvbi(R.id.tv_qzrq);
        ll_qzrq.setOnClickListener(this);
        // This activity is passed as the MyOnDateSetListener, so a picked date arrives in
        // onDateSet below.
        dateTimeDialogOnlyYMD = new DateTimeDialogOnlyYMD(this, this, true, true, true, true);
        et_szyy = (EditText) fvbi(R.id.et_szyy);
        et_hfje = (EditText) fvbi(R.id.et_hfje);
        TextView tv_qr = (TextView) fvbi(R.id.tv_qr);
        tv_qr.setOnClickListener(this);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wsck:
                // Code 1 must match the case in onActivityResult that reads RELATION.
                requestCode = 1;
                toClass(ZNFQActivity.this, RelationHZActivity.class, requestCode);
                break;
            case R.id.ll_hzjx:
                // Code 777 must match the case in onActivityResult that reads the three region
                // extras.
                requestCode = 777;
                toClass(ZNFQActivity.this, DiQuXzActivity.class, requestCode);
                break;
            case R.id.ll_qzrq:
                // Only toggles the dialog; the field changes when onDateSet accepts a date.
                dateTimeDialogOnlyYMD.hideOrShow();
                break;
            case R.id.tv_qr:
                // When validation fails, isZNFQ has already shown a toast for the first missing
                // field, and the screen stays open.
                if (isZNFQ()) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("FQ_NAME", et_name.getText().toString().trim());
                    mIntent.putExtra("FQ_WSCK", tv_wsck.getText().toString().trim());
                    if (FAGE) {
                        mIntent.putExtra("FQ_HZ_NAME", et_hz_name.getText().toString().trim());
                    } else {
                        // For "本人" any text left in et_hz_name is ignored, even if typed before
                        // the relation changed.
                        mIntent.putExtra("FQ_HZ_NAME", "");//关系为本人时为空
                    }
                    mIntent.putExtra("FQ_HZJX", tv_hzjx.getText().toString().trim());
                    mIntent.putExtra("FQ_JBMC", et_jb_name.getText().toString().trim());
                    mIntent.putExtra("FQ_QZRQ", tv_qzrq.getText().toString().trim());
                    mIntent.putExtra("FQ_SZYY", et_szyy.getText().toString().trim());
                    // The amount is passed as trimmed raw text and is not parsed as a number here.
                    mIntent.putExtra("FQ_YHJE", et_hfje.getText().toString().trim());
                    setResult(66, mIntent);
                    finish();
                    break;
                }
        }
    }

    // 获取返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code passed in, which is 777 for region or 1 for relation.
        switch (requestCode) {
            case 777:
                shenfen = data.getStringExtra("shenfen");
                shiqu = data.getStringExtra("shiqu");
                chengzhen = data.getStringExtra("zhenqu");
                // The three parts are joined without separators, and only when all three are
                // non-empty; otherwise the earlier text stays.
                if (!TextUtils.isEmpty(shenfen) && !TextUtils.isEmpty(shiqu) && !TextUtils.isEmpty(chengzhen)) {
                    tv_hzjx.setText(shenfen + shiqu + chengzhen);
                }
                break;
            case 1:
                relation = data.getStringExtra("RELATION");
                // An empty relation leaves the label, FAGE and the patient-name row as they were.
                if (!TextUtils.isEmpty(relation)) {
                    tv_wsck.setText(relation);
                    // Exact match on the literal "本人"; any other non-empty relation counts as
                    // someone else and makes the patient name required.
                    if (relation.equals("本人")) {
                        FAGE = false;
                        ll_hz_name.setVisibility(View.GONE);
                    } else {
                        FAGE = true;
                        ll_hz_name.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void onDateSet(Date date) {
        // Any date later than the current time is rejected with a toast, and tv_qzrq keeps its
        // previous value.
        if ((date.getTime()) > System.currentTimeMillis()) {
            Toast.makeText(ZNFQActivity.this, "日期选择错误,请重新选择", Toast.LENGTH_SHORT).show();
        } else {
            tv_qzrq.setText("" + mFormatter.format(date));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same result as the header back button: code 66 with an empty Intent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            setResult(66, mIntent);
            finish();
        }
        return false;
    }

    /**
     * Checks the fields in screen order and shows a toast only for the first empty one; the
     * patient name is checked last, and only when FAGE is true.
     */
    private boolean isZNFQ() {

        boolean isOk = false;
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(ZNFQActivity.this, "请填写您的姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_wsck.getText())) {
            Toast.makeText(ZNFQActivity.this, "您还没有选择为谁筹款", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_hzjx.getText())) {
            Toast.makeText(ZNFQActivity.this, "您还没有选择患者家乡", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_jb_name.getText().toString().trim())) {
            Toast.makeText(ZNFQActivity.this, "您还没有填写疾病名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_qzrq.getText())) {
            Toast.makeText(ZNFQActivity.this, "您还没有选择确诊日期", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_szyy.getText().toString().trim())) {
            Toast.makeText(ZNFQActivity.this, "您还没有填写所在医院", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_hfje.getText().toString().trim())) {
            Toast.makeText(ZNFQActivity.this, "您还没有填写已经花费的金额", Toast.LENGTH_SHORT).show();
        } else if (FAGE) {
            if (TextUtils.isEmpty(et_hz_name.getText().toString().trim())) {
                Toast.makeText(ZNFQActivity.this, "您还没有填写患者姓名", Toast.LENGTH_SHORT).show();
            } else {
                isOk = true;
            }
        } else {
            isOk = true;
        }
        return isOk;
    }
}
