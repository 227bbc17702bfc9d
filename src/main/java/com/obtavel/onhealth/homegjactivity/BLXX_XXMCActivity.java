/*
 * Screen that edits a single text value and hands it back to the caller as a result. The result
 * code echoes the caller's "requestcode" extra, which defaults to 88, so the caller can tell which
 * field it asked about. The header's "修改" button returns the trimmed text under "JBMC" only when
 * it is non-empty. The header back button and the device back key return the same code with an
 * empty intent, so the caller tells a cancel from an edit by whether "JBMC" is present.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;

public class BLXX_XXMCActivity extends BasemeActivity {

    private EditText et_xgzl;
    /**
     * Holds the caller's request code, reused as the result code for every way of leaving.
     */
    private int resultCode;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_blxx_xxmc);
        // For example, a caller that sends no "requestcode" gets 88 back.
        resultCode = getIntent().getIntExtra("requestcode", 88);
    }

    @Override
    protected void setView() {
        View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        RelativeLayout rl_wd = (RelativeLayout) v.findViewById(R.id.rl_wd);
        TextView tv_baoqian = (TextView) v.findViewById(R.id.tv_baoqian);
        // The header's right-hand button is hidden by default in this layout and is shown here as
        // the confirm action.
        rl_wd.setVisibility(View.VISIBLE);
        tv_baoqian.setText("修改");
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("修改资料");
        et_xgzl = (EditText) fvbi(R.id.et_xgzl);
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input does nothing, so the screen stays open.
                if (!TextUtils.isEmpty(et_xgzl.getText().toString().trim())) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("JBMC", et_xgzl.getText().toString().trim());  //将输入的值回传回去
                    BLXX_XXMCActivity.this.setResult(resultCode, mIntent);
                    finish();
                }
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets a result without "JBMC", which the caller reads as no change.
                Intent mIntent = new Intent();
                BLXX_XXMCActivity.this.setResult(resultCode, mIntent);
                finish();
            }
        });
    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the header back button, so leaving by the key also reports the caller's code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();


            setResult(resultCode, mIntent);

            finish();
        }
        // Returns false for every key, including back after finish has been called.
        return false;
    }
}
